/*
 * Shows each expired-point entry of the given list as one row: its kmtName, its point name and its
 * sikkoYoteiPt amount formatted by DisplayFormats.formatPrice. A name row is set to GONE when its
 * text is null or empty, so a missing name collapses the row instead of leaving a blank line.
 * ExpiredPointDetailAdapter builds one of these adapters for each detail card, passing it an
 * already filtered list.
 */
package app.point;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PointInfoBinding;

import java.util.List;

import jp.fenroro.R;
import jp.fenroro.model.entity.Contents09;

import app.brand.DisplayFormats;

import kotlin.jvm.internal.Intrinsics;

/**
 * 失効予定積算ポイント・付与ポイントのアダプテーションクラス。
 */
public final class ExpiredPointAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, not copied, so later changes to the caller's list show here once the
     * adapter is notified.
     */
    public final List<Contents09.ExpiredPoint> points;

    public static final class ExpiredPointViewHolder extends RecyclerView.ViewHolder {
        public final PointInfoBinding binding;

        public ExpiredPointViewHolder(PointInfoBinding binding) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }
    }

    public ExpiredPointAdapter(List<Contents09.ExpiredPoint> expirePointList) {
        super();

        Intrinsics.checkNotNullParameter(expirePointList, "expirePointList");
        this.points = expirePointList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final PointInfoBinding binding =
                (PointInfoBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.parts_ts06_0100_inner, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");

        return new ExpiredPointViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int position
    ) {
        final ExpiredPointViewHolder holder = (ExpiredPointViewHolder) viewHolder;
        // The cast lets null through, so this check is what rejects a null holder before any view
        // is touched.
        Intrinsics.checkNotNullParameter(holder, "holder");

        Contents09.ExpiredPoint expiredPoint = this.points.get(position);

        // 付与ポイントの種類
        TextView kmtNameText = holder.binding.kmtNameText;
        kmtNameText.setText(expiredPoint.getKmtName());

        final String kmtName = expiredPoint.getKmtName();
        // 0 means show and 1 means hide; the same variable is reused for the point name below, and
        // both branches assign it before it is read.
        int visibility;
        if ((kmtName != null) && kmtName.length() != 0) {
            visibility = 0;
        } else {
            visibility = 1;
        }

        kmtNameText.setVisibility(visibility == 0 ? View.VISIBLE : View.GONE);

        // ポイントの種類
        TextView pointText = holder.binding.pointText;
        pointText.setText(expiredPoint.getPointName());

        final String pointName = expiredPoint.getPointName();
        // Same rule as kmtName: null or an empty string hides the row, while a string of only
        // spaces still counts as text and is shown.
        if ((pointName != null) && pointName.length() != 0) {
            visibility = 0;
        } else {
            visibility = 1;
        }

        pointText.setVisibility(visibility != 0 ? View.GONE : View.VISIBLE);

        // 失効予定ポイント
        final String remainderPointString = DisplayFormats.formatPrice(expiredPoint.getSikkoYoteiPt());
        holder.binding.pointLabelText.setText(remainderPointString);

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return points.size();
    }
}
