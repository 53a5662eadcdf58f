/*
 * Value pair of two required strings, a title and a point text; equality, hash and string form all
 * come from both.
 */
package app.point;

import kotlin.jvm.internal.Intrinsics;

public final class PointItem {
    public final String title;
    public final String point;

    public PointItem(String title, String point) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(point, "point");

        this.title = title;
        this.point = point;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PointItem)) return false;

        final PointItem other = (PointItem) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.point, other.point)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The title hash times 31 plus the point hash; both fields are non-null, so no null check
        // is needed.
        return title.hashCode() * 31 + point.hashCode();
    }

    @Override
    public String toString() {
        // Log output starts with Point00Item rather than the class name, so search logs by that
        // prefix.
        return "Point00Item(title=" + title + ", point=" + point + ')';
    }
}
