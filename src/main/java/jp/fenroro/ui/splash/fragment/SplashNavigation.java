/*
 * Zero-argument callback whose only effect is calling proceed on the held SplashFragment's view
 * model. The view model is looked up on each call, not at construction.
 */
package jp.fenroro.ui.splash.fragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashNavigation extends Lambda<Unit> implements Function0<Unit> {
    public final SplashFragment fragment;

    public SplashNavigation(SplashFragment splashFragment) {
        super(0);
        this.fragment = splashFragment;
    }

    @Override
    public Unit invoke() {
        this.fragment.getViewModel().proceed();
        return Unit.INSTANCE;
    }
}
