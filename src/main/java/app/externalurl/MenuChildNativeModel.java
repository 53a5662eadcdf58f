/*
 * Immutable menu entry identified by a nativePageId string that fills in the MenuItem2 contract
 * through four getters over its own fields. nativePageId, name and menuIcon are required, while
 * parentName may be null; equals and hashCode handle that null case.
 */
package app.externalurl;

import kotlin.jvm.internal.Intrinsics;

public final class MenuChildNativeModel implements MenuItem2 {
    public final String nativePageId;
    public final String name;
    /**
     * Read back through getVisibleDivider; nothing in this class acts on it.
     */
    public final boolean visibleDivider;
    public final MenuIcon menuIcon;
    public final String parentName;

    public MenuChildNativeModel(String nativePageId, String name, boolean visibleDivider, MenuIcon menuIcon, String parentName) {
        super();
        Intrinsics.checkNotNullParameter(nativePageId, "nativePageId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(menuIcon, "menuIcon");
        this.nativePageId = nativePageId;
        this.name = name;
        this.visibleDivider = visibleDivider;
        this.menuIcon = menuIcon;
        this.parentName = parentName;
    }

    /**
     * menuIcon is compared with != because MenuIcon is an enum, whose constants are single
     * instances; parentName uses the null-tolerant comparison.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof MenuChildNativeModel)) {
            return false;
        } else {
            MenuChildNativeModel other = (MenuChildNativeModel) object;
            if (!Intrinsics.areEqual(this.nativePageId, other.nativePageId)) {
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
     * Folds the fields in declaration order with multiplier 31; a null parentName adds 0, so an
     * entry with no parent hashes as if the last term were absent.
     */
    public int hashCode() {
        int result = this.nativePageId.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + (this.visibleDivider ? 1 : 0);
        result = result * 31 + this.menuIcon.hashCode();
        return result * 31 + (this.parentName == null ? 0 : this.parentName.hashCode());
    }

    public String toString() {
        return "MenuChildNativeModel(nativePageId=" + this.nativePageId + ", name=" + this.name + ", visibleDivider=" + this.visibleDivider + ", menuIcon=" + this.menuIcon + ", parentName=" + this.parentName + ')';
    }

    /**
     * Returns the stored value unchanged, so a null parentName reaches MenuItem2 callers as null.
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
