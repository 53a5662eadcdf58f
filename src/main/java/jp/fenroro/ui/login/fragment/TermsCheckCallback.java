/*
 * Turns a single Class argument into a navigateTo call on the held TermsFragment's view model,
 * with Unit as the result.
 */
package jp.fenroro.ui.login.fragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TermsCheckCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TermsFragment fragment;

    public TermsCheckCallback(TermsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object obj) {
        Class<?> cls = (Class) obj;
        // A null argument throws here, so navigation never runs with a null target. The super(1)
        // call sets the arity to one for Function1.
        Intrinsics.checkNotNullParameter(cls, "it");
        this.fragment.getViewModel().navigateTo(cls);
        return Unit.INSTANCE;
    }
}
