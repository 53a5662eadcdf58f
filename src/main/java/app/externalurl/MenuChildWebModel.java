/*
 * Immutable menu entry whose action is an ActionTarget, plus a shouldAppendParams flag. It fills
 * in the MenuItem2 contract from its own name, divider flag, icon and optional parent name.
 * transitionType, name and menuIcon are required, parentName may be null, and equals, hashCode and
 * toString cover all six fields.
 */
package app.externalurl;

import app.ui.progress.ActionTarget;

import kotlin.jvm.internal.Intrinsics;

public final class MenuChildWebModel implements MenuItem2 {
    public final ActionTarget transitionType;
    /**
     * Only stored, compared and hashed here; whatever appending it controls happens in the code
     * that reads it.
     */
    public final boolean shouldAppendParams;
    public final String name;
    public final boolean visibleDivider;
    public final MenuIcon menuIcon;
    public final String parentName;

    /**
     * The null checks cover transitionType, name and menuIcon only; a null parentName is allowed.
     */
    public MenuChildWebModel(ActionTarget transitionType, boolean shouldAppendParams, String name, boolean visibleDivider, MenuIcon menuIcon, String parentName) {
        super();
        Intrinsics.checkNotNullParameter(transitionType, "transitionType");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(menuIcon, "menuIcon");
        this.transitionType = transitionType;
        this.shouldAppendParams = shouldAppendParams;
        this.name = name;
        this.visibleDivider = visibleDivider;
        this.menuIcon = menuIcon;
        this.parentName = parentName;
    }

    /**
     * Two entries with the same target but different shouldAppendParams values are unequal, so
     * hash-based collections of this model keep both.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof MenuChildWebModel)) {
            return false;
        } else {
            MenuChildWebModel other = (MenuChildWebModel) object;
            if (!Intrinsics.areEqual(this.transitionType, other.transitionType)) {
                return false;
            } else if (this.shouldAppendParams != other.shouldAppendParams) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (this.visibleDivider != other.visibleDivider) {
                return false;
            } else if (this.menuIcon != other.menuIcon) {
                return false;
            } else if (!Intrinsics.areEqual(this.parentName, other.parentName)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Starts from transitionType.hashCode, which the constructor guarantees is non-null; the flag
     * adds 1 or 0 after one multiplication by 31, and a null parentName adds 0 at the end.
     */
    public int hashCode() {
        int result = this.transitionType.hashCode();
        result = result * 31 + (this.shouldAppendParams ? 1 : 0);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + (this.visibleDivider ? 1 : 0);
        result = result * 31 + this.menuIcon.hashCode();
        return result * 31 + (this.parentName == null ? 0 : this.parentName.hashCode());
    }

    public String toString() {
        return "MenuChildWebModel(transitionType=" + this.transitionType + ", shouldAppendParams=" + this.shouldAppendParams + ", name=" + this.name + ", visibleDivider=" + this.visibleDivider + ", menuIcon=" + this.menuIcon + ", parentName=" + this.parentName + ')';
    }

    /**
     * Passes parentName through unchanged, null included.
     */
    @Override
    public String getParentName() {
        return this.parentName;
    }

    @Override
    public boolean getVisibleDivider() {
        return this.visibleDivider;
    }

    @Override
    public MenuIcon getMenuIcon() {
        return this.menuIcon;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
