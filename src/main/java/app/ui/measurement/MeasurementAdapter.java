/*
 * Shows a list of measurement items in a RecyclerView. Each row is inflated from the
 * measurement_item layout through data binding, and binding a row passes the item at that position
 * to the row binding's profile variable. The list is stored by reference rather than copied, so
 * the row count follows the caller's list; changes to it still need the usual adapter
 * notifications before rows are redrawn.
 */
package app.ui.measurement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseProfileDetailBinding;
import app.menu.IntermediateServerViewModel;

import java.util.List;

import jp.fenroro.R;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LayoutInflater inflater;
    public final List<IntermediateServerViewModel.MeasurementItem> items;

    public MeasurementAdapter(Context context, List<IntermediateServerViewModel.MeasurementItem> list) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        // The inflater is built once from the context and reused for every row.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row must not be attached to the parent here, because RecyclerView adds the row view
        // itself.
        BaseProfileDetailBinding measurementItemBinding = DataBindingUtil.inflate(this.inflater, R.layout.measurement_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(measurementItemBinding, "inflate(inflater, parent, false)");
        return new MeasurementViewHolder(measurementItemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates MeasurementViewHolder.
        MeasurementViewHolder measurementViewHolder = (MeasurementViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(measurementViewHolder, "holder");
        IntermediateServerViewModel.MeasurementItem measurementItem = this.items.get(i);
        Intrinsics.checkNotNullParameter(measurementItem, "item");
        measurementViewHolder.binding.setProfile(measurementItem);
    }

    /**
     * As an inner, non-static class, each holder also refers to its adapter. It keeps only the
     * binding, whose root view is the row.
     */
    public final class MeasurementViewHolder extends RecyclerView.ViewHolder {
        public final BaseProfileDetailBinding binding;

        public MeasurementViewHolder(BaseProfileDetailBinding measurementItemBinding) {
            super(measurementItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(measurementItemBinding, "binding");
            this.binding = measurementItemBinding;
        }
    }
}
