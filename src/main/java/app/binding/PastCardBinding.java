/*
 * Binds a past card face. A listener item supplies a billing-date string for the name text, while
 * the card image, its background and the arrow icon come from fixed drawable pairs set only on a
 * full refresh. One included layout is held as a child binding; it is flushed, invalidated and
 * given the lifecycle owner together with this one. Bit 1 marks a new listener and bit 2 a full
 * refresh.
 */
package app.binding;

import app.binding.adapter.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.fenroro.R;
import jp.fenroro.ui.home.fragment.HomePastCardFaceFragment;

public class PastCardBinding extends CardFaceBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Seven slots. The view in slot 3 holds one include of the arrow layout, placed in slot 5,
        // which the constructor reads as cardInclude.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(3,
                new String[]{"parts_arrow_right_white"},
                new int[]{5},
                new int[]{R.layout.parts_arrow_right_white});
        VIEW_IDS = new SparseIntArray();
        // The card id goes to slot 6, which is handed to the superclass together with slot 3.
        VIEW_IDS.put(R.id.card, 6);
    }

    public final AppCompatImageView imageView;
    public final PlainBinding cardInclude;
    public final AppCompatTextView nameView;
    public final AppCompatImageView arrowView;
    public long dirtyFlags;

    public PastCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    /**
     * Slot 0 is the frame root, 1 the image, 2 the name text and 4 the arrow image; slots 3 and 6
     * go up to the superclass as linear layouts.
     */
    private PastCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((LinearLayoutCompat) bindings[6]), ((LinearLayoutCompat) bindings[3]));
        // All bits are set until invalidateAll narrows them to 2, so the first pass sets the
        // drawables.
        this.dirtyFlags = -1L;

        ((FrameLayout) bindings[0]).setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.cardInclude = (PlainBinding) bindings[5];
        setContainedBinding(this.cardInclude);
        this.arrowView = (AppCompatImageView) bindings[4];
        this.arrowView.setTag(null);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomePastCardFaceFragment.CardFaceItem listener = this.listener;
        java.lang.String nameViewString = null;

        // 3 = 2 | 1: a new listener or a full refresh re-reads billingDate, and a null listener
        // leaves the text null.
        if ((dirtyFlags & 3L) != 0L) {
            if (listener != null) {
                nameViewString = listener.billingDate;
            }
        }

        // Each image gets a default and a Lexus variant
        if ((dirtyFlags & 2L) != 0L) {
            // Each drawable is looked up from its target view's own context, and the adapter takes
            // two drawables per call.
            ImageBindingAdapter.setImageDrawables(this.imageView, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.bg_card_big_red), AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.bg_card_big_lexus));
            ImageBindingAdapter.setBackgrounds(this.imageView, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.selector_card_background), AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.selector_card_background_lexus));
            ImageBindingAdapter.setImageDrawables(this.arrowView, AppCompatResources.getDrawable(this.arrowView.getContext(), R.drawable.ic_home_past_time), AppCompatResources.getDrawable(this.arrowView.getContext(), R.drawable.ic_home_past_time_dark));
        }
        // Uses the same mask of 3 as above, so the text is written whenever it was recomputed.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, nameViewString);
        }
        // Flushes the included layout in the same pass.
        this.cardInclude.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the include counts as pending work here.
        if (this.cardInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit 1. Both masks used in executeBindings (3 and 2) include bit
            // 2, so no branch is skipped.
            dirtyFlags = 2L;
        }
        this.cardInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing marks the binding dirty here.
        return false;
    }

    @Override
    public void setListener(HomePastCardFaceFragment.CardFaceItem listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cardInclude.setLifecycleOwner(lifecycleOwner);
    }

}
