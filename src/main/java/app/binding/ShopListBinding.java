/*
 * Abstract binding for the shop stores screen: a RecyclerView under a common toolbar, with a
 * LiveData shop variable and a stores view model set through abstract setters. inflate is the
 * entry point; the library builds the concrete subclass, which passes the two views to the
 * constructor here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.R;

public abstract class ShopListBinding
    extends LayoutDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // bound fields
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final jp.fenroro.view.CommonToolbar toolbar;
    // variables
    @Nullable
    public androidx.lifecycle.LiveData<jp.fenroro.model.entity.zennerex.Shop> shop;

    @Nullable
    public app.zennerex.ShopStoresViewModel viewModel;

    public ShopListBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, jp.fenroro.view.CommonToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public static ShopListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing null uses the default binding component; the inferred return type fixes the
        // binding class expected for this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zennerex_shop_stores, root, attachToRoot, null);
    }

    public abstract void setShop(@Nullable androidx.lifecycle.LiveData<jp.fenroro.model.entity.zennerex.Shop> Shop);
    public abstract void setViewModel(@Nullable app.zennerex.ShopStoresViewModel ViewModel);

}
