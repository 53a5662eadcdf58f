/*
 * Immutable value holder for one row of the new-arrivals list: a date, an optional message and
 * url, an int style value, four display flags and an optional action target. Only date is
 * required. equals, hashCode and toString cover all nine fields, with null-safe handling of
 * message, url and transitionType.
 */
package app.externalurl;

import app.ui.progress.ActionTarget;

import kotlin.jvm.internal.Intrinsics;

/**
 *　新着一覧
 */
public final class NewArrivalNoticeModel {
    public final String date;
    public final String message;
    public final int messageStyleRes;
    public final boolean clickableItem;
    public final boolean visibleArrow;
    public final boolean invisibleDate;
    public final boolean visibleTopArea;
    /**
     * Stored alongside transitionType; both may be null, and nothing here requires either one when
     * clickableItem is true.
     */
    public final String url;
    public final ActionTarget transitionType;

    /**
     * Only date is checked for null; every other argument, including url and transitionType, is
     * stored as given.
     */
    public NewArrivalNoticeModel(String date, String message, int messageStyleRes, boolean clickableItem, boolean visibleArrow, boolean invisibleDate, boolean visibleTopArea, String url, ActionTarget transitionType) {
        super();
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.message = message;
        this.messageStyleRes = messageStyleRes;
        this.clickableItem = clickableItem;
        this.visibleArrow = visibleArrow;
        this.invisibleDate = invisibleDate;
        this.visibleTopArea = visibleTopArea;
        this.url = url;
        this.transitionType = transitionType;
    }

    /**
     * Compares in declaration order and returns at the first difference; Intrinsics.areEqual makes
     * two null urls, messages or targets equal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof NewArrivalNoticeModel)) {
            return false;
        } else {
            NewArrivalNoticeModel other = (NewArrivalNoticeModel) object;
            if (!Intrinsics.areEqual(this.date, other.date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            } else if (this.messageStyleRes != other.messageStyleRes) {
                return false;
            } else if (this.clickableItem != other.clickableItem) {
                return false;
            } else if (this.visibleArrow != other.visibleArrow) {
                return false;
            } else if (this.invisibleDate != other.invisibleDate) {
                return false;
            } else if (this.visibleTopArea != other.visibleTopArea) {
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

    /**
     * date is hashed directly because the constructor rejects null; the other three reference
     * fields add 0 when null, so with null message, url and target only date, the style value and
     * the flags shape the result.
     */
    public int hashCode() {
        int result = this.date.hashCode();
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        result = result * 31 + Integer.hashCode(this.messageStyleRes);
        result = result * 31 + (this.clickableItem ? 1 : 0);
        result = result * 31 + (this.visibleArrow ? 1 : 0);
        result = result * 31 + (this.invisibleDate ? 1 : 0);
        result = result * 31 + (this.visibleTopArea ? 1 : 0);
        result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
        return result * 31 + (this.transitionType == null ? 0 : this.transitionType.hashCode());
    }

    public String toString() {
        return "NewArrivalNoticeModel(date=" + this.date + ", message=" + this.message + ", messageStyleRes=" + this.messageStyleRes + ", clickableItem=" + this.clickableItem + ", visibleArrow=" + this.visibleArrow + ", invisibleDate=" + this.invisibleDate + ", visibleTopArea=" + this.visibleTopArea + ", url=" + this.url + ", transitionType=" + this.transitionType + ')';
    }
}
