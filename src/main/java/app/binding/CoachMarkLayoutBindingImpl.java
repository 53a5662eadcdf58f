/*
 * Binds a coach mark panel that embeds an indicator layout as a nested binding. Its only flag, bit
 * 1, is set by invalidateAll, and the pass it triggers gives the action button two selector
 * backgrounds and sets the indicator's count to 1. Every pass then runs the nested binding's
 * pending work, and invalidateAll and hasPendingBindings also reach into it, so the two bindings
 * stay in step.
 */
package app.binding;

import app.binding.adapter.ImageBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import jp.fenroro.R;

public class CoachMarkLayoutBindingImpl extends BaseIconButtonBinding {
    /**
     * Eight slots: root 0, action button 1, included indicator 2, and the five id-mapped views 3
     * to 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Binding of the included indicator at slot 2, registered with setContainedBinding as part of
     * this binding.
     */
    public final CountBinding mboundView01;

    public CoachMarkLayoutBindingImpl(DataBindingComponent eComponent, View view) {
        this(eComponent, view, ViewDataBinding.mapBindings(eComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private CoachMarkLayoutBindingImpl(DataBindingComponent eComponent, View view, Object[] objArr) {
        // Views go to the base class in its order: the arrows from slots 5 and 6, the button from
        // 1, the close text from 7, then the containers from 3 and 4.
        super(eComponent, view, 0, (AppCompatImageView) objArr[5], (AppCompatImageView) objArr[6], (AppCompatButton) objArr[1], (AppCompatTextView) objArr[7], (LinearLayoutCompat) objArr[3], (LinearLayoutCompat) objArr[4]);
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        CountBinding demoBinding = (CountBinding) objArr[2];
        this.mboundView01 = demoBinding;
        setContainedBinding(this.mboundView01);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invalidating the nested binding too makes the next pass redo its views, not only this
        // binding's views.
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            AppCompatButton appCompatButton = this.actionButton;
            ImageBindingAdapter.setBackgrounds(appCompatButton, AppCompatResources.getDrawable(appCompatButton.getContext(), R.drawable.selector_button_red_round), AppCompatResources.getDrawable(this.actionButton.getContext(), R.drawable.selector_button_black_round));
            this.mboundView01.setCount(1);
        }
        // Runs even when this binding had no dirty bits, so a change inside the indicator alone is
        // still applied.
        ViewDataBinding.executeBindingsOn(this.mboundView01);
    }

    static {
        // Places the indicator layout inside the root, index 0, at slot 2.
        sIncludes.setIncludes(0, new String[]{"coach_mark_indicator"}, new int[]{2}, new int[]{R.layout.coach_mark_indicator});
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.coachMarkLayout02, 3);
        sViewsWithIds.put(R.id.iconContainer, 4);
        sViewsWithIds.put(R.id.arrowLeft, 5);
        sViewsWithIds.put(R.id.arrowRight, 6);
        sViewsWithIds.put(R.id.closeText, 7);
    }

}
