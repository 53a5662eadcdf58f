/*
 * Holds the favourite-store screen's views and the two objects bound to them. There are two
 * sections, favourites and belonging, each with a title, an info button and a list. The belonging
 * section also has its own container, and there are a content layout, an empty layout and an icon.
 * The other two objects are the fragment and the FavoriteModel. inflate builds the concrete
 * binding from fragment_sh00_0000, and the two abstract setters are where the subclass receives
 * the fragment and the model.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.externalurl.FavoriteModel;
import jp.fenroro.R;
import jp.fenroro.ui.favorite.fragment.FavoriteFragment;

/**
 * Base of the favorite-store screen's binding (fragment_sh00_0000): its views, the fragment and
 * the model shown.
 */
public abstract class FavoriteBindingBase extends LayoutDataBinding {
    public final ConstraintLayout contentLayout;
    public final FrameLayout belongingContainer;
    public final AppCompatImageView belongingInfoButton;
    public final RecyclerView belongingList;
    public final AppCompatTextView belongingTitleText;
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout favoriteLayout;
    public final AppCompatImageView favoriteInfoButton;
    public final RecyclerView favoriteStore;
    public final AppCompatTextView favoriteTitle;
    public final AppCompatImageView icon;
    /**
     * Unlike the final views, these are mutable fields with no initializer, so each reads null
     * until something assigns it.
     */
    public FavoriteFragment fragment;
    public FavoriteModel storeState;

    /**
     * The eleven views must arrive in exactly this order. Same-typed neighbours, such as the two
     * info buttons or the two lists, can be swapped without a compile error but would then bind
     * the wrong views.
     */
    public FavoriteBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout contentLayout, FrameLayout belongingContainer, AppCompatImageView belongingInfoButton, RecyclerView belongingList, AppCompatTextView belongingTitleText, ConstraintLayout emptyLayout, ConstraintLayout favoriteLayout, AppCompatImageView favoriteInfoButton, RecyclerView favoriteStore, AppCompatTextView favoriteTitle, AppCompatImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.belongingContainer = belongingContainer;
        this.belongingInfoButton = belongingInfoButton;
        this.belongingList = belongingList;
        this.belongingTitleText = belongingTitleText;
        this.emptyLayout = emptyLayout;
        this.favoriteLayout = favoriteLayout;
        this.favoriteInfoButton = favoriteInfoButton;
        this.favoriteStore = favoriteStore;
        this.favoriteTitle = favoriteTitle;
        this.icon = icon;
    }

    /**
     * This goes through the same mapper lookup as the other bindings, with the default component.
     * A layout mapped to another binding class fails at the cast to this type.
     */
    public static FavoriteBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sh00_0000, root, attachToRoot, null);
    }

    public abstract void setFragment(FavoriteFragment fragment);

    public abstract void setStoreState(FavoriteModel storeState);
}
