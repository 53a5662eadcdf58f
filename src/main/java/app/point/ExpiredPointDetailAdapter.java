/*
 * Shows one card per expiry group in details: an expiry date header and a nested vertical list of
 * that group's expired-point entries. The header reads ptYukoKigen as year, month and day digits
 * into a Calendar and formats it in the Japanese locale with a weekday. Any parsing failure falls
 * back to a dashed placeholder. Entries whose point name, kmtName and amount are all null or empty
 * are dropped before a new ExpiredPointAdapter is attached to the nested list.
 */
package app.point;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.VersionTextBinding;
import app.binding.RecyclerBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.fenroro.R;
import jp.fenroro.model.entity.Contents09;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * 失効予定ポイント詳細情報のアダプテーションクラス。
 */
public final class ExpiredPointDetailAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and is filled by callers; getItemCount and binding read it directly.
     */
    public final List<Contents09.ExpiredPointDetail> details;

    public ExpiredPointDetailAdapter() {
        super();

        this.details = new ArrayList<>();
    }

    public static final class ExpiredPointDetailViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerBinding binding;

        public ExpiredPointDetailViewHolder(RecyclerBinding binding) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final RecyclerBinding binding =
                (RecyclerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.parts_ts06_0100, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");

        return new ExpiredPointDetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int position
    ) {
        final ExpiredPointDetailViewHolder holder = (ExpiredPointDetailViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        final Contents09.ExpiredPointDetail expiredPointDetail = this.details.get(position);

        final VersionTextBinding expiryDateLabel = holder.binding.includedLayout;

        String expiryDateText;
        // 失効予定日
        final String ptYukoKigen = expiredPointDetail.getPtYukoKigen();
        // Calendar.getInstance starts from the current moment and only year, month and day are
        // replaced, so the leftover time of day has no effect on the printed text.
        try {
            final Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNull(ptYukoKigen);

            // Characters 0 to 3 are the year, 4 and 5 the month, and everything from 6 on the day;
            // a null value, a string shorter than 6 characters or a non-digit part throws and
            // lands in the catch.
            final String year = ptYukoKigen.substring(0, 4);
            Intrinsics.checkNotNullExpressionValue(year, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            calendar.set(1, Integer.parseInt(year));

            final String month = ptYukoKigen.substring(4, 6);
            Intrinsics.checkNotNullExpressionValue(month, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            // Calendar months count from zero, so the digits 03 become month 2; the default
            // lenient Calendar rolls an out-of-range value such as month 13 into the next year
            // instead of throwing.
            calendar.set(2, Integer.parseInt(month) - 1);

            final String day = ptYukoKigen.substring(6);
            Intrinsics.checkNotNullExpressionValue(day, "this as java.lang.String).substring(startIndex)");
            calendar.set(5, Integer.parseInt(day));

            expiryDateText = new SimpleDateFormat("yyyy.MM.dd（E）", Locale.JAPAN).format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(expiryDateText, "{\n            val calend\u2026(calendar.time)\n        }");
        } catch (Exception e) {
            expiryDateText = "----.--.--（--）";
        }

        expiryDateLabel.setText(expiryDateText);

        // 失効予定積算ポイント・付与ポイントリスト
        final RecyclerView list = holder.binding.list;

        Context context = list.getContext();
        // Orientation 1 is vertical and the list is not reversed; a new manager is set on every
        // bind and replaces the one left on a recycled card.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
        list.setLayoutManager(layoutManager);

        final List<Contents09.ExpiredPoint> expiredPoints = expiredPointDetail.getExpiredPointList();
        if (expiredPoints != null) {
            final List<Contents09.ExpiredPoint> filtered = new ArrayList<>();
            // An entry is kept when at least one of its point name, kmtName and amount is non-null
            // and non-empty, and the break adds it only once. For example (null, "", "100") is
            // kept, while (null, "", null) is dropped.
            for (Contents09.ExpiredPoint e : expiredPoints) {
                final List<String> s = Arrays.asList(
                        new String[]{
                                e.getPointName(),
                                e.getKmtName(),
                                e.getSikkoYoteiPt()
                        }
                );
                if (!s.isEmpty()) {
                    final Iterator<String> iterator = s.iterator();
                    while (iterator.hasNext()) {
                        final String value = iterator.next();
                        if (value != null && !value.isEmpty()) {
                            filtered.add(e);
                            break;
                        }
                    }
                }
            }

            // A fresh inner adapter on every bind holds only this group's filtered entries.
            final ExpiredPointAdapter adapter = new ExpiredPointAdapter(filtered);
            list.setAdapter(adapter);
        }

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return details.size();
    }
}
