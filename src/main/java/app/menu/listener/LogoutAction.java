/*
 * Starts the view model's logout when invoked. LogoutClickListener installs it as the positive
 * action of its confirmation dialog, so logout only begins after the user confirms.
 */
package app.menu.listener;

import jp.fenroro.ui.menu.fragment.MenuListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogoutAction extends Lambda<Unit> implements Function0<Unit> {
    public final MenuListFragment fragment;

    public LogoutAction(MenuListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        fragment.getViewModel().logout();
        return Unit.INSTANCE;
    }
}
