/*
 * Zero-argument callback that finds the navigation controller for the held
 * MenuPasscodeChangeReInputFragment and follows action_menu_to_login_setting, with no arguments or
 * options.
 */
package jp.fenroro.ui.menu.fragment;

import androidx.navigation.fragment.NavHostFragment;

import jp.fenroro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuPasscodeChangeNavigation extends Lambda<Unit> implements Function0<Unit> {
    public final MenuPasscodeChangeReInputFragment fragment;

    public MenuPasscodeChangeNavigation(MenuPasscodeChangeReInputFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // findNavController throws if the fragment is not inside a NavHostFragment hierarchy, so
        // invoke this only while the fragment is attached there.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_menu_to_login_setting, null, null);
        return Unit.INSTANCE;
    }
}
