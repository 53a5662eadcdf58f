/*
 * A member predicate for use as a memberFilter: it accepts a member only when it is not static.
 * The argument must be a JavaMember, and the shared INSTANCE avoids one allocation per use.
 */
package app.reflect.scope;

import functions.Function1;

import runtime.Lambda;

import structure.JavaMember;
import structure.JavaModifierOwner;

public final class NonStaticFilter extends Lambda implements Function1 {
    public static final NonStaticFilter INSTANCE = new NonStaticFilter();

    @Override
    public Object invoke(Object o) {
        JavaModifierOwner member = (JavaMember) o;
        return !member.isStatic();
    }

    public NonStaticFilter() {
        super(1);
    }
}
