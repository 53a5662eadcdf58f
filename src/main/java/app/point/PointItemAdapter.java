/*
 * Shows PointItem rows from the items list, each inflated from one two-text layout, with the point
 * text in primaryText and the title in secondaryText. The list starts empty and is filled by
 * callers; the adapter reads it only for the count and for binding.
 */
package app.point;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TwoTextBinding;

import java.util.ArrayList;
import java.util.List;

import jp.fenroro.R;

import kotlin.jvm.internal.Intrinsics;

public final class PointItemAdapter extends RecyclerView.Adapter {
    public final Context context;

    /**
     * Created empty in the constructor and final, so callers add to this same list and then notify
     * the adapter.
     */
    public final List<PointItem> items;

    public static final class PointItemViewHolder extends RecyclerView.ViewHolder {
        public final TwoTextBinding binding;

        public PointItemViewHolder(TwoTextBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    public PointItemAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final TwoTextBinding binding =
                (TwoTextBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.parts_ts06_0000_02, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");

        return new PointItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int position
    ) {
        final PointItemViewHolder holder = (PointItemViewHolder) viewHolder;
        // The cast lets null through, so this check is what fails a null holder.
        Intrinsics.checkNotNullParameter(holder, "holder");

        final PointItem item = items.get(position);
        holder.binding.secondaryText.setText(item.title);
        holder.binding.primaryText.setText(item.point);
        // Applies the binding at once so a reused row does not show the previous item's text.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
