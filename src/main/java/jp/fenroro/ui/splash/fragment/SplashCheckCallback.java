package jp.fenroro.ui.splash.fragment;

import ma.q_2;

import qd.d0_2;

import xa.l_2;

import ya.i_2;

public final class SplashCheckCallback extends i_2 implements l_2 {
    public final SplashFragment fragment;

    public SplashCheckCallback(SplashFragment splashFragment) {
        super(1);
        this.fragment = splashFragment;
    }

    /**
     * Casts the argument to Class and passes it to the view model as the navigation target; other
     * types throw.
     */
    @Override
    public Object invoke(Object obj) {
        Class<?> cls = (Class) obj;
        d0_2.n(cls, "it");
        this.fragment.getViewModel().navigateTo(cls);
        return q_2.a;
    }
}
