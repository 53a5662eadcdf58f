/*
 * A RecyclerView adapter listing shops from a mutable list owned by the adapter. Each row binds
 * its Shop and the click listener, passed as the binding's view model, so the row layout can call
 * onShopClick. There is one view type, so every holder created is a ShopViewHolder.
 */
package app.zennerex;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ShopItemBinding3;

import java.util.ArrayList;
import java.util.List;

import jp.fenroro.R;
import jp.fenroro.model.entity.zennerex.Shop;

import kotlin.jvm.internal.Intrinsics;

public final class TopMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OnShopClickListener listener;
    /**
     * Starts empty and is public; whoever edits it must notify the adapter, or RecyclerView shows
     * stale rows.
     */
    public final List<Shop> shops = new ArrayList();

    public interface OnShopClickListener {
        void onShopClick(Shop shop);
    }

    public static final class ShopViewHolder extends RecyclerView.ViewHolder {
        public ShopItemBinding3 binding;

        public ShopViewHolder(ShopItemBinding3 shopItemBinding3) {
            super(shopItemBinding3.getRoot());
            Intrinsics.checkNotNullParameter(shopItemBinding3, "binding");
            this.binding = shopItemBinding3;
        }
    }

    public TopMenuAdapter(OnShopClickListener onShopClickListener) {
        Intrinsics.checkNotNullParameter(onShopClickListener, "listener");
        this.listener = onShopClickListener;
    }

    @Override
    public int getItemCount() {
        return this.shops.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder only ever returns ShopViewHolder.
        ShopViewHolder shopViewHolder = (ShopViewHolder) holder;
        shopViewHolder.binding.setShop(this.shops.get(i));
        // The same listener is bound to every row; the Shop set above identifies which row was
        // tapped.
        shopViewHolder.binding.setViewModel(this.listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Inflated unattached, since RecyclerView attaches the item view itself.
        ShopItemBinding3 inflate = DataBindingUtil.inflate(from, R.layout.adapter_zennerex_top_menu, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return new ShopViewHolder(inflate);
    }
}
