package app.zennerex;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ShopItemBinding3;

import java.util.ArrayList;
import java.util.List;

import jp.co.toyota_finance.ts3.R;
import jp.fenroro.model.entity.zennerex.Shop;

import qd.d0_2;

public final class TopMenuAdapter extends RecyclerView.e_2 {
    public final OnShopClickListener listener;
    /**
     * Starts empty, so the list shows no rows until shops are added.
     */
    public final List<Shop> shops = new ArrayList();

    public interface OnShopClickListener {
        void onShopClick(Shop shop);
    }

    public static final class ShopViewHolder extends RecyclerView.b0_2 {
        public ShopItemBinding3 binding;

        public ShopViewHolder(ShopItemBinding3 shopItemBinding3) {
            super(shopItemBinding3.e_4);
            d0_2.n(shopItemBinding3, "binding");
            this.binding = shopItemBinding3;
        }
    }

    public TopMenuAdapter(OnShopClickListener onShopClickListener) {
        d0_2.n(onShopClickListener, "listener");
        this.listener = onShopClickListener;
    }

    @Override
    public int c() {
        return this.shops.size();
    }

    @Override
    public void g(RecyclerView.b0_2 b0_2, int i) {
        d0_2.n(b0_2, "holder");
        ShopViewHolder shopViewHolder = (ShopViewHolder) b0_2;
        shopViewHolder.binding.setShop(this.shops.get(i));
        shopViewHolder.binding.setViewModel(this.listener);
    }

    @Override
    public RecyclerView.b0_2 i(ViewGroup viewGroup, int i) {
        d0_2.n(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int bindingIndex = ShopItemBinding3.DEFAULT_INDEX;
        androidx.databinding.d_2 component = androidx.databinding.g_2.a;
        ShopItemBinding3 inflate = (ShopItemBinding3) ViewDataBinding.k(from, R.layout.adapter_zennerex_top_menu, viewGroup, false, null);
        d0_2.m(inflate, "inflate(layoutInflater, parent, false)");
        return new ShopViewHolder(inflate);
    }
}
