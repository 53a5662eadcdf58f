/*
 * Abstract binding base for a list screen that holds a RecyclerView and an empty-state text. A
 * subclass implements setAdapter to take a MenuViewModel, and inflate builds the binding from the
 * layout resource.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuViewModel;

public abstract class ListBinding extends LayoutDataBinding {

    /**
     * Always zero, assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;

    public final RecyclerView recyclerView;
    public final AppCompatTextView emptyText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, AppCompatTextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public abstract void setAdapter(MenuViewModel adapter);

    /** Inflates fragment_menu_top through the app's binding mapper. */
    public static ListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; with false it is
        // returned detached.
        return ViewDataBinding.inflateInternal(inflater, jp.fenroro.R.layout.fragment_menu_top, root, attachToRoot, null);
    }
}
