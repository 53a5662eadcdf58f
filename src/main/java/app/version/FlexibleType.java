/*
 * Represents a type with a lower and an upper bound, both stored as final fields in the
 * constructor. Member scope, built-ins, arguments, constructor and nullability are all read from
 * whatever getDelegate returns. A subclass therefore picks which type answers for it. toString
 * hands the whole object to a shared renderer, while subclasses supply their own renderInternal.
 */
package app.version;

import java.util.List;

import qd.d0_2;

public abstract class FlexibleType extends k1_2 implements id.g_2 {
    public final l0_2 lowerBound;
    public final l0_2 upperBound;

    public FlexibleType(l0_2 lowerBound, l0_2 upperBound) {
        super(null);
        d0_2.n(lowerBound, "lowerBound");
        d0_2.n(upperBound, "upperBound");
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public yc.i_2 getMemberScope() {
        return getDelegate().getMemberScope();
    }

    public abstract l0_2 getDelegate();

    @Override
    public pb.h_2 getBuiltIns() {
        return getDelegate().getBuiltIns();
    }

    @Override
    public List<SimpleType> getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public w0_2 getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    public abstract String renderInternal(qc.c_2 renderer, qc.i_2 options);

    @Override
    public String toString() {
        return qc.c_2.b_5.v(this);
    }
}
