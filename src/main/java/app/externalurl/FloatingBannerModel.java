/*
 * Immutable value holder for a floating banner: a URL, its type value as a string, and the action
 * target to run. The constructor rejects null for all three, which is why hashCode calls each
 * field's hashCode with no null guard.
 */
package app.externalurl;

import app.ui.progress.ActionTarget;

import kotlin.jvm.internal.Intrinsics;

public final class FloatingBannerModel {
    public final String urlTypeValue;
    public final String url;
    public final ActionTarget transitionType;

    public FloatingBannerModel(String urlTypeValue, String url, ActionTarget transitionType) {
        super();
        Intrinsics.checkNotNullParameter(urlTypeValue, "urlTypeValue");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(transitionType, "transitionType");
        this.urlTypeValue = urlTypeValue;
        this.url = url;
        this.transitionType = transitionType;
    }

    /**
     * All three fields must match; for non-null values Intrinsics.areEqual falls back to equals,
     * so transitionType equality depends on ActionTarget's own equals.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof FloatingBannerModel)) {
            return false;
        } else {
            FloatingBannerModel other = (FloatingBannerModel) object;
            if (!Intrinsics.areEqual(this.urlTypeValue, other.urlTypeValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transitionType, other.transitionType)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = this.urlTypeValue.hashCode();
        result = result * 31 + this.url.hashCode();
        return result * 31 + this.transitionType.hashCode();
    }

    /**
     * Prints the full url, so any query string it holds appears wherever this string is logged.
     */
    public String toString() {
        return "FloatingBannerModel(urlTypeValue=" + this.urlTypeValue + ", url=" + this.url + ", transitionType=" + this.transitionType + ')';
    }
}
