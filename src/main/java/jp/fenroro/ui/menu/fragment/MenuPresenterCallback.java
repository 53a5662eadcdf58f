package jp.fenroro.ui.menu.fragment;

import app.binding.CodeInputBinding;

import ma.q_2;

import ya.i_2;

public final class MenuPresenterCallback extends i_2 implements xa.a_2 {
    public final CodeInputBinding presenter;

    public MenuPresenterCallback(CodeInputBinding codeInputBinding) {
        super(0);
        this.presenter = codeInputBinding;
    }

    /**
     * Resets the held binding's toolbar every time it is invoked; it returns nothing else.
     */
    @Override
    public Object invoke() {
        this.presenter.toolbar.reset();
        return q_2.a;
    }
}
