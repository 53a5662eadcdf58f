/*
 * Value holder with final fields for a point summary: balance from zndk, an optional kmtList, and
 * periodPoints from kikanPtKei. Equality, hashing and toString all use these three fields.
 */
package app.point;

import java.util.List;

import jp.fenroro.model.entity.Contents07;

import kotlin.jvm.internal.Intrinsics;

public final class PointDetails {
    public final String balance;
    public final List<Contents07.Kmt> kmtList;
    public final String periodPoints;

    public PointDetails(
            String zndk,
            List<Contents07.Kmt> kmtList,
            String kikanPtKei
    ) {
        // Only the two strings are required; kmtList may be null and is stored as given, without a
        // copy.
        Intrinsics.checkNotNullParameter(zndk, "zndk");
        Intrinsics.checkNotNullParameter(kikanPtKei, "kikanPtKei");

        this.balance = zndk;
        this.kmtList = kmtList;
        this.periodPoints = kikanPtKei;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PointDetails)) return false;

        final PointDetails other = (PointDetails) obj;
        if (!Intrinsics.areEqual(this.balance, other.balance)) return false;
        if (!Intrinsics.areEqual(this.kmtList, other.kmtList)) return false;
        if (!Intrinsics.areEqual(this.periodPoints, other.periodPoints)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with factor 31, counting a null kmtList as 0; this matches equals,
        // which treats two null lists as equal.
        return ((balance.hashCode() * 31 + (kmtList == null ? 0 : kmtList.hashCode())) * 31) + periodPoints.hashCode();
    }

    @Override
    public String toString() {
        // The labels use the constructor parameter names zndk and kikanPtKei, not the field names.
        return "PointDetails(zndk=" + balance + ", kmtList=" + kmtList + ", kikanPtKei=" + periodPoints + ')';
    }
}
