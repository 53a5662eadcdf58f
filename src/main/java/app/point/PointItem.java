package app.point;

import qd.d0_2;

public final class PointItem {
    public final String title;
    public final String point;

    /**
     * Both values must be non-null, because hashCode dereferences them without a check.
     */
    public PointItem(String title, String point) {
        d0_2.n(title, "title");
        d0_2.n(point, "point");

        this.title = title;
        this.point = point;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PointItem)) return false;

        final PointItem other = (PointItem) obj;
        if (!d0_2.i(this.title, other.title)) return false;
        if (!d0_2.i(this.point, other.point)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal title and point always give the same hash.
        return title.hashCode() * 31 + point.hashCode();
    }

    @Override
    public String toString() {
        return "Point00Item(title=" + title + ", point=" + point + ')';
    }
}
