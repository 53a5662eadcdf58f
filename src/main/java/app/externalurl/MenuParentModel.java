/*
 * Immutable menu entry that groups child entries and itself implements MenuItem2, so parents and
 * children can share one list. getParentName always returns null here. Equality and hashing
 * include the whole children list, so they recurse into each child's equals and hashCode.
 */
package app.externalurl;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MenuParentModel implements MenuItem2 {
    public final List<MenuItem2> children;
    public final String name;
    public final boolean visibleDivider;
    public final MenuIcon menuIcon;

    /**
     * The wildcard list is cast to List<MenuItem2> and stored as the same reference without
     * copying, so later changes the caller makes to it change this entry's equality and hash.
     */
    public MenuParentModel(List<? extends MenuItem2> children, String name, boolean visibleDivider, MenuIcon menuIcon) {
        super();
        Intrinsics.checkNotNullParameter(children, "children");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(menuIcon, "menuIcon");
        this.children = (List<MenuItem2>) children;
        this.name = name;
        this.visibleDivider = visibleDivider;
        this.menuIcon = menuIcon;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof MenuParentModel)) {
            return false;
        } else {
            MenuParentModel other = (MenuParentModel) object;
            if (!Intrinsics.areEqual(this.children, other.children)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (this.visibleDivider != other.visibleDivider) {
                return false;
            } else if (this.menuIcon != other.menuIcon) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Hashing the children list calls hashCode on every child, so a deep tree costs time in
     * proportion to its total size.
     */
    public int hashCode() {
        int result = this.children.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + (this.visibleDivider ? 1 : 0);
        return result * 31 + this.menuIcon.hashCode();
    }

    public String toString() {
        return "MenuParentModel(children=" + this.children + ", name=" + this.name + ", visibleDivider=" + this.visibleDivider + ", menuIcon=" + this.menuIcon + ')';
    }

    /**
     * A parent entry has no parent of its own, so this returns null whatever the stored fields
     * hold.
     */
    @Override
    public String getParentName() {
        return null;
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
