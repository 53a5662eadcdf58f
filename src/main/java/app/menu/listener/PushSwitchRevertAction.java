/*
 * Undoes a switch change by setting the fragment's awaitingResponse flag and then setting the
 * button to the opposite of the captured state. The flag must be set first, so that
 * PushSwitchListener ignores the resulting change if it receives it, instead of sending a new
 * request.
 */
package app.menu.listener;

import android.widget.CompoundButton;

import jp.fenroro.ui.menu.fragment.MenuListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushSwitchRevertAction extends Lambda<Unit> implements Function0<Unit> {
    public final MenuListFragment fragment;
    public final CompoundButton button;
    public final boolean checked;

    public PushSwitchRevertAction(MenuListFragment fragment, CompoundButton button, boolean checked) {
        super(0);
        this.fragment = fragment;
        this.button = button;
        this.checked = checked;
    }

    @Override
    public Unit invoke() {
        fragment.awaitingResponse = true;
        button.setChecked(!checked);
        return Unit.INSTANCE;
    }
}
