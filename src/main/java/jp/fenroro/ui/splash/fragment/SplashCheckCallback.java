/*
 * One-argument callback that forwards a Class to navigateTo on the held SplashFragment's view
 * model and returns Unit.
 */
package jp.fenroro.ui.splash.fragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SplashCheckCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SplashFragment fragment;

    public SplashCheckCallback(SplashFragment splashFragment) {
        super(1);
        this.fragment = splashFragment;
    }

    @Override
    public Unit invoke(Object obj) {
        Class<?> cls = (Class) obj;
        // Throws on a null Class before any navigation; a non-Class argument has already failed at
        // the cast.
        Intrinsics.checkNotNullParameter(cls, "it");
        this.fragment.getViewModel().navigateTo(cls);
        return Unit.INSTANCE;
    }
}
