package jp.fenroro.ui.menu.fragment;

import androidx.activity.m_2;

import jp.fenroro.R;

import ma.q_2;

import ya.i_2;

public final class MenuPasscodeChangeNavigation extends i_2 implements xa.a_2 {
    public final MenuPasscodeChangeReInputFragment fragment;

    public MenuPasscodeChangeNavigation(MenuPasscodeChangeReInputFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Navigates from this fragment along the action_menu_to_login_setting action, passing null for
     * both remaining arguments.
     */
    @Override
    public Object invoke() {
        m_2.w(this.fragment).m(R.id.action_menu_to_login_setting, null, null);
        return q_2.a;
    }
}
