package jp.fenroro.ui.login.fragment;

import ma.q_2;

import qd.d0_2;

import xa.l_2;

import ya.i_2;

public final class PermissionsCheckCallback extends i_2 implements l_2 {
    public final PermissionsCheckFragment fragment;

    public PermissionsCheckCallback(PermissionsCheckFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Expects a Class argument; anything else fails the cast with ClassCastException before the
     * view model is reached.
     */
    @Override
    public Object invoke(Object obj) {
        Class<?> cls = (Class) obj;
        d0_2.n(cls, "it");
        this.fragment.getViewModel().navigateTo(cls);
        return q_2.a;
    }
}
