package ui;

import android.view.View;

/**
 * View helpers that the layouts' bindings call.
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    /** Shows the view when visible is true and removes it from the layout (GONE) otherwise. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Runs the action on a click; a null action removes the listener. */
    public static void setOnClickAction(View view, kotlin.jvm.functions.Function0<?> action) {
        view.setOnClickListener(action == null ? null : v -> action.invoke());
    }
}
