package jp.fenroro.ui.splash.fragment;

import ma.q_2;

import ya.i_2;

public final class SplashNavigation extends i_2 implements xa.a_2 {
    public final SplashFragment fragment;

    public SplashNavigation(SplashFragment splashFragment) {
        super(0);
        this.fragment = splashFragment;
    }

    /**
     * Tells the splash view model to proceed; this object holds only the fragment.
     */
    @Override
    public Object invoke() {
        this.fragment.getViewModel().proceed();
        return q_2.a;
    }
}
