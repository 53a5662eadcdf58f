/*
 * Abstract binding that exposes a RecyclerView and an empty-state container, with inflate()
 * creating a concrete binding for the fragment_combined_billing layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends LayoutDataBinding {

    public static final int ZERO_ID = 0;

    public final LinearLayoutCompat emptyContainer;
    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object bindingComponent, View view, int fieldId,
                        LinearLayoutCompat emptyContainer, RecyclerView recyclerView) {
        super(bindingComponent, view, fieldId);
        this.emptyContainer = emptyContainer;
        this.recyclerView = recyclerView;
    }

    public static RecyclerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so the result comes back typed as RecyclerListBinding; a
        // null component is passed.
        return ViewDataBinding.inflateInternal(inflater, jp.fenroro.R.layout.fragment_combined_billing, root, attachToRoot, null);
    }
}
