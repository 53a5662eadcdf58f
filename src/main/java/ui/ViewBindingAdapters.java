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
}
