/*
 * A RecyclerView adapter over BindingItems. Each item's layout id is its view type, so
 * onCreateViewHolder inflates that layout directly and the item's bind fills it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Shows a list of {@link BindingItem}s, each in the binding layout it names. */
public final class BindingItemAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {

    private final List<BindingItem> items = new ArrayList<>();

    /**
     * Copies newItems into the adapter's own list, so later changes to the caller's list are not
     * seen. Each call redraws every row.
     */
    public void setItems(List<? extends BindingItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayoutId();
    }

    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int layoutId) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewDataBinding> holder, int position) {
        items.get(position).bind(holder.binding, position);
        // Makes the bind take effect now, so the row holds its values when RecyclerView measures
        // it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
