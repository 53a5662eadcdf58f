/*
 * One-argument callback that takes a Class, asks the held PermissionsCheckFragment's view model to
 * navigate to it, and returns Unit.
 */
package jp.fenroro.ui.login.fragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PermissionsCheckCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PermissionsCheckFragment fragment;

    public PermissionsCheckCallback(PermissionsCheckFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object obj) {
        Class<?> cls = (Class) obj;
        // A null argument throws here before the view model is touched; a non-Class argument has
        // already failed at the cast above.
        Intrinsics.checkNotNullParameter(cls, "it");
        this.fragment.getViewModel().navigateTo(cls);
        return Unit.INSTANCE;
    }
}
