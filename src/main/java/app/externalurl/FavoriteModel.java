/*
 * Immutable value holder for a favorites screen state: two string lists, four int values used for
 * titles and hints, and three show flags. The constructor rejects null lists but keeps the given
 * list references, so a caller that later mutates a list changes what equals, hashCode and
 * toString see. Equality and hashing cover all nine fields.
 */
package app.externalurl;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteModel {
    public final int belongingTitle;
    public final List<String> belongings;
    public final int belongingDialogHintTitle;
    public final int belongingDialogHintMessage;
    /**
     * showBelonging, showFavorite and showEmpty are independent booleans; nothing here ties them
     * to whether the lists are empty, so the code that builds the model has to keep them
     * consistent.
     */
    public final boolean showBelonging;
    public final List<String> favorites;
    public final boolean showFavorite;
    public final boolean showEmpty;
    public final int emptyTitle;

    /**
     * Only the two lists are checked for null; the int values are stored as given, with no range
     * check.
     */
    public FavoriteModel(int belongingTitle, List<String> belongings, int belongingDialogHintTitle, int belongingDialogHintMessage, boolean showBelonging, List<String> favorites, boolean showFavorite, boolean showEmpty, int emptyTitle) {
        super();
        Intrinsics.checkNotNullParameter(belongings, "belongings");
        Intrinsics.checkNotNullParameter(favorites, "favorites");
        this.belongingTitle = belongingTitle;
        this.belongings = belongings;
        this.belongingDialogHintTitle = belongingDialogHintTitle;
        this.belongingDialogHintMessage = belongingDialogHintMessage;
        this.showBelonging = showBelonging;
        this.favorites = favorites;
        this.showFavorite = showFavorite;
        this.showEmpty = showEmpty;
        this.emptyTitle = emptyTitle;
    }

    /**
     * Lists are compared with List.equals, so the same strings in a different order make two
     * models unequal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof FavoriteModel)) {
            return false;
        } else {
            FavoriteModel other = (FavoriteModel) object;
            if (this.belongingTitle != other.belongingTitle) {
                return false;
            } else if (!Intrinsics.areEqual(this.belongings, other.belongings)) {
                return false;
            } else if (this.belongingDialogHintTitle != other.belongingDialogHintTitle) {
                return false;
            } else if (this.belongingDialogHintMessage != other.belongingDialogHintMessage) {
                return false;
            } else if (this.showBelonging != other.showBelonging) {
                return false;
            } else if (!Intrinsics.areEqual(this.favorites, other.favorites)) {
                return false;
            } else if (this.showFavorite != other.showFavorite) {
                return false;
            } else if (this.showEmpty != other.showEmpty) {
                return false;
            } else if (this.emptyTitle != other.emptyTitle) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Integer.hashCode returns the int itself and an empty list hashes to 1, so with all ints 0,
     * both lists empty and all flags false the running value goes 0, then 1, then 31; later steps
     * wrap silently once the int range is passed.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.belongingTitle);
        result = result * 31 + this.belongings.hashCode();
        result = result * 31 + Integer.hashCode(this.belongingDialogHintTitle);
        result = result * 31 + Integer.hashCode(this.belongingDialogHintMessage);
        result = result * 31 + (this.showBelonging ? 1 : 0);
        result = result * 31 + this.favorites.hashCode();
        result = result * 31 + (this.showFavorite ? 1 : 0);
        result = result * 31 + (this.showEmpty ? 1 : 0);
        return result * 31 + Integer.hashCode(this.emptyTitle);
    }

    public String toString() {
        return "FavoriteModel(belongingTitle=" + this.belongingTitle + ", belongings=" + this.belongings + ", belongingDialogHintTitle=" + this.belongingDialogHintTitle + ", belongingDialogHintMessage=" + this.belongingDialogHintMessage + ", showBelonging=" + this.showBelonging + ", favorites=" + this.favorites + ", showFavorite=" + this.showFavorite + ", showEmpty=" + this.showEmpty + ", emptyTitle=" + this.emptyTitle + ')';
    }
}
