/*
 * Binds the favorites screen. setFragment and setStoreState store a FavoriteFragment and a
 * FavoriteModel and mark bits 1 and 2, and executeBindings uses the model to toggle the content,
 * empty, favorite and belonging sections and set their titles. It uses the fragment to wire two
 * info buttons to Function0 actions, which are cached on the binding and pointed at the current
 * fragment on each bind. When clicked, the actions open dialogs through DialogBuilder. Bit 4 marks
 * a full invalidation and is part of both masks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.dialog.DialogBuilder;
import app.externalurl.FavoriteModel;
import app.util.ViewBindingAdapters;
import kotlin.jvm.functions.Function0;
import jp.fenroro.R;
import jp.fenroro.ui.favorite.fragment.FavoriteFragment;

public class FavoriteBinding extends FavoriteBindingBase {
    /**
     * These views have ids but no binding expression; they are mapped into slots 10 to 13 so
     * mapBindings can find them, out of 14 slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView recommendShopDivider;
    public final AppCompatTextView countText;
    /**
     * Both actions are created on the first bind that has a fragment and are then reused, with
     * only their fragment field changing.
     */
    public FavoriteBinding.ShowInfoDialogAction showInfoDialogAction;
    public FavoriteBinding.ShowErrorDialogAction showErrorDialogAction;
    /**
     * Bit 1 is the fragment, bit 2 the store state and bit 4 a full invalidation; the field holds
     * -1 until the constructor's invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.belonging_container, 10);
        sViewsWithIds.put(R.id.favorite_title, 11);
        sViewsWithIds.put(R.id.favorite_store, 12);
        sViewsWithIds.put(R.id.icon, 13);
    }

    public FavoriteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private FavoriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives eleven of the slots, including the id-only views at 10 to 13, while
        // slots 0, 5 and 9 stay here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (FrameLayout) bindings[10], (AppCompatImageView) bindings[3], (RecyclerView) bindings[4], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[7], (RecyclerView) bindings[12], (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[13]);
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag((Object) null);
        this.belongingInfoButton.setTag((Object) null);
        this.belongingList.setTag((Object) null);
        this.belongingTitleText.setTag((Object) null);
        this.emptyLayout.setTag((Object) null);
        this.favoriteLayout.setTag((Object) null);
        this.favoriteInfoButton.setTag((Object) null);
        ((ScrollView) bindings[0]).setTag((Object) null);
        this.recommendShopDivider = (TextView) bindings[5];
        this.recommendShopDivider.setTag((Object) null);
        this.countText = (AppCompatTextView) bindings[9];
        this.countText.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FavoriteFragment fragment = this.fragment;
        FavoriteModel item = this.storeState;
        // Mask 5 means the fragment changed or everything is invalid.
        long fragmentFlags = 5L & mDirtyFlags;
        FavoriteBinding.ShowInfoDialogAction infoAction = null;
        FavoriteBinding.ShowErrorDialogAction errorAction;
        // With a null fragment both actions stay null, so the click setters below receive null.
        if (fragmentFlags != 0L && fragment != null) {
            infoAction = this.showInfoDialogAction;
            if (infoAction == null) {
                infoAction = new FavoriteBinding.ShowInfoDialogAction();
                this.showInfoDialogAction = infoAction;
            }

            infoAction.fragment = fragment;
            errorAction = this.showErrorDialogAction;
            if (errorAction == null) {
                errorAction = new FavoriteBinding.ShowErrorDialogAction();
                this.showErrorDialogAction = errorAction;
            }

            errorAction.fragment = fragment;
        } else {
            errorAction = null;
        }

        // Mask 6 means the store state changed or everything is invalid.
        long itemFlags = mDirtyFlags & 6L;
        boolean itemShowBelonging = false;
        boolean contentLayoutVisible = false;
        boolean dividerVisible;
        boolean belongingListVisible;
        int itemEmptyTitleValue;
        boolean favoriteLayoutVisible;
        boolean emptyLayoutVisible;
        int itemBelongingTitleValue;
        if (itemFlags != 0L) {
            int itemBelongingTitle;
            boolean itemShowEmpty;
            boolean itemShowFavorite;
            int itemEmptyTitle;
            // A null model leaves every show flag false and both titles 0.
            if (item != null) {
                itemShowBelonging = item.showBelonging;
                itemBelongingTitle = item.belongingTitle;
                itemShowEmpty = item.showEmpty;
                itemShowFavorite = item.showFavorite;
                itemEmptyTitle = item.emptyTitle;
            } else {
                itemBelongingTitle = 0;
                itemShowEmpty = false;
                itemShowFavorite = false;
                itemEmptyTitle = 0;
            }

            // The divider is the inverse of showBelonging, and the content layout is the inverse
            // of showEmpty.
            boolean itemHideBelonging = !itemShowBelonging;
            belongingListVisible = ViewDataBinding.safeUnbox(itemShowBelonging);
            itemBelongingTitleValue = ViewDataBinding.safeUnbox(itemBelongingTitle);
            emptyLayoutVisible = ViewDataBinding.safeUnbox(itemShowEmpty);
            favoriteLayoutVisible = ViewDataBinding.safeUnbox(itemShowFavorite);
            itemEmptyTitleValue = ViewDataBinding.safeUnbox(itemEmptyTitle);
            dividerVisible = ViewDataBinding.safeUnbox(itemHideBelonging);
            // Worked case: a null model gives showEmpty false and showBelonging false, so
            // contentLayout and the divider are visible while the belonging list and the empty and
            // favorite layouts are hidden.
            contentLayoutVisible = ViewDataBinding.safeUnbox(!itemShowEmpty);
        } else {
            belongingListVisible = false;
            itemBelongingTitleValue = 0;
            emptyLayoutVisible = false;
            favoriteLayoutVisible = false;
            dividerVisible = false;
            itemEmptyTitleValue = 0;
        }

        if (itemFlags != 0L) {
            ViewBindingAdapters.setVisible(this.contentLayout, contentLayoutVisible);
            ViewBindingAdapters.setVisible(this.belongingList, belongingListVisible);
            // The title values are int values from the model, handed to
            // ViewBindingAdapters.setText; countText below takes emptyTitle.
            ViewBindingAdapters.setText(this.belongingTitleText, itemBelongingTitleValue);
            ViewBindingAdapters.setVisible(this.emptyLayout, emptyLayoutVisible);
            ViewBindingAdapters.setVisible(this.favoriteLayout, favoriteLayoutVisible);
            ViewBindingAdapters.setVisible(this.recommendShopDivider, dividerVisible);
            ViewBindingAdapters.setText(this.countText, itemEmptyTitleValue);
        }

        if (fragmentFlags != 0L) {
            // The belonging info button gets the error-dialog action, and the favorite info button
            // gets the info-dialog action.
            ViewBindingAdapters.setOnClick(this.belongingInfoButton, errorAction);
            ViewBindingAdapters.setOnClick(this.favoriteInfoButton, infoAction);
        }
    }

    @Override
    public void setFragment(FavoriteFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Observers of the fragment property are notified, then a rebind is scheduled.
        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public void setStoreState(FavoriteModel StoreState) {
        // The model is assigned before the bit is set, so the next bind reads the new model.
        this.storeState = StoreState;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    /**
     * Shows a dialog with the model's belongingTitle as title and belongingDialogHintTitle as
     * message. It does nothing when the current store state or either id is null.
     */
    public static class ShowErrorDialogAction implements Function0<Object> {
        /**
         * executeBindings sets this before the action is attached to a button.
         */
        public FavoriteFragment fragment;

        @Override
        public Object invoke() {
            FavoriteFragment fragment = this.fragment;
            // The model is read from the view model at click time, not from the bound storeState,
            // so the dialog follows whatever value the view model holds then.
            FavoriteModel favoriteModel = fragment.getViewModel().getFavoriteModel().getValue();
            Integer titleId;
            if (favoriteModel != null) {
                titleId = favoriteModel.belongingTitle;
            } else {
                titleId = null;
            }

            if (titleId != null) {
                int titleValue = titleId;
                FavoriteModel favoriteModel1 = fragment.getViewModel().getFavoriteModel().getValue();
                Integer messageId;
                if (favoriteModel1 != null) {
                    messageId = favoriteModel1.belongingDialogHintTitle;
                } else {
                    messageId = null;
                }

                if (messageId != null) {
                    int messageValue = messageId;
                    DialogBuilder.Builder builder = new DialogBuilder.Builder();
                    builder.titleResId = titleValue;
                    builder.messageResId = messageValue;
                    // The dialog has only a close button, and show takes the fragment as its host.
                    builder.positiveResId = R.string.dialog_button_close;
                    builder.build().show(fragment);
                }
            }

            return null;
        }
    }

    public static class ShowInfoDialogAction implements Function0<Object> {
        public FavoriteFragment fragment;

        @Override
        public Object invoke() {
            FavoriteFragment fragment = this.fragment;
            // This throws NullPointerException if the action runs before a fragment has been
            // assigned.
            Objects.requireNonNull(fragment);
            DialogBuilder.Builder builder = new DialogBuilder.Builder();
            // Title and message are fixed string resources, unlike the error action, which takes
            // its ids from the model.
            builder.titleResId = R.string.sh00_0000_dialog_02;
            builder.messageResId = R.string.sh00_0000_dialog_03;
            builder.positiveResId = R.string.dialog_button_close;
            builder.build().show(fragment);
            // The method returns null because Function0 must return a value.
            return null;
        }
    }
}
