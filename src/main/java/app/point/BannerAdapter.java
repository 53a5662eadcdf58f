/*
 * Shows point-screen banners, one card per BannerInfo in the public banners list, with the title
 * as text and the image URL bound as the card label. Binding a row sends two display analytics
 * events. Each card gets a BannerClickListener holding this adapter and its banner, so what a tap
 * does depends on onBannerClick as it is set at tap time.
 */
package app.point;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.binding.BaseCardBinding;
import app.screens.PointTopScreen;

import java.util.ArrayList;
import java.util.List;

import jp.fenroro.R;
import jp.fenroro.model.entity.laboon.BannerInfo;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class BannerAdapter extends RecyclerView.Adapter {
    /**
     * Read directly by getItemCount and onBindViewHolder; after changing it, RecyclerView must be
     * notified before rows update.
     */
    public final List<BannerInfo> banners = new ArrayList<>();
    /**
     * Receives the banner's link URL on tap; while it is null, taps still send analytics but no
     * callback runs.
     */
    public Function1<? super String, Unit> onBannerClick;

    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final BaseCardBinding binding;

        public BannerViewHolder(BaseCardBinding binding) {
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
        final BaseCardBinding binding =
                (BaseCardBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.parts_point_recommend_banner, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");

        return new BannerViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final BannerViewHolder holder = (BannerViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        final BannerInfo banner = banners.get(position);


        final String bannerText = banner.getTitle();
        final String bannerId = banner.getId();
        // These events go out on every bind, so a banner that is scrolled off and back again is
        // reported as displayed again.
        AnalyticsTracker.INSTANCE.sendEvent(new PointTopScreen.FreeAreaBannerDisplay(
                bannerText // 項目名
        ));
        AnalyticsTracker.INSTANCE.sendEvent(new PointTopScreen.FreeAreaBannerIdDisplay(
                bannerId // バナーID
        ));

        holder.binding.valueText.setText(banner.getTitle());
        holder.binding.setLabel(banner.getImageUrl());
        // A new listener is set on every bind and replaces the one for the row's previous banner,
        // so a recycled card never reports or opens the old banner.
        holder.binding.getRoot().setOnClickListener(new BannerClickListener(this, banner));
        holder.binding.executePendingBindings();
    }
}
