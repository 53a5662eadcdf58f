/*
 * Shows point history rows from the public history list, one row per HistoryDetail. Each row shows
 * the getTorihikiBi value formatted by DisplayFormats.formatDate, the point value formatted by
 * DisplayFormats.formatPrice, and the getFuyoRiyu text as given. Each view holder keeps its
 * inflated binding, so binding a row only sets three texts.
 */
package app.point;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PointBinding2;

import java.util.ArrayList;
import java.util.List;

import jp.fenroro.R;
import jp.fenroro.model.entity.Contents08;

import app.brand.DisplayFormats;

import kotlin.jvm.internal.Intrinsics;

public final class PointHistoryAdapter extends RecyclerView.Adapter {
    public static final class PointHistoryViewHolder extends RecyclerView.ViewHolder {
        public final PointBinding2 binding;

        public PointHistoryViewHolder(PointBinding2 binding) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }
    }

    /**
     * Starts empty and is filled by callers; item count and binding read it directly, so
     * RecyclerView must be notified after changes.
     */
    public final List<Contents08.HistoryDetail> history = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final PointBinding2 binding =
                (PointBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.parts_ts06_0200, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");

        return new PointHistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int position
    ) {
        final PointHistoryViewHolder holder = (PointHistoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        // This local shadows the history field inside the method, so here history means the single
        // row, not the list.
        final Contents08.HistoryDetail history = this.history.get(position);

        holder.binding.pointDateBinding.setText(
                DisplayFormats.formatDate(history.getTorihikiBi())
        );
        holder.binding.pointValueText.setText(
                DisplayFormats.formatPrice(history.getPoint())
        );
        holder.binding.pointReasonText.setText(history.getFuyoRiyu());

        // Applies the pending binding changes at once so a recycled row does not show stale text
        // when it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return history.size();
    }
}
