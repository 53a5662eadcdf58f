package jp.fenroro.ui.login.fragment;

import ma.q_2;

import qd.d0_2;

import xa.l_2;

import ya.i_2;

public final class TermsCheckCallback extends i_2 implements l_2 {
    public final TermsFragment fragment;

    public TermsCheckCallback(TermsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Forwards the destination class to the fragment's view model; a non-Class argument throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        Class<?> cls = (Class) obj;
        d0_2.n(cls, "it");
        this.fragment.getViewModel().navigateTo(cls);
        return q_2.a;
    }
}
