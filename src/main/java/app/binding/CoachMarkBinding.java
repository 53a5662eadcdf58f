/*
 * Binds a coach-mark overlay that has a button, a close text, a content layout and an included
 * indicator layout with its own binding. The indicator binding is attached as a contained child,
 * so pending state, invalidation and execution go through both. With no variables of its own, the
 * binding's work on the first pass is to set the button backgrounds and reset the indicator count
 * to 0. Bit in use: 0x1 full invalidation.
 */
package app.binding;

import app.binding.adapter.ImageBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.R;

public class CoachMarkBinding extends ButtonBaseBinding  {

    /**
     * The included-layout table is sized 5 to match the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the root (slot 0) contains one include whose binding goes into slot 2,
        // built from the coach_mark_indicator layout.
        sIncludes.setIncludes(0, new String[] {"coach_mark_indicator"}, new int[] {2}, new int[] {R.layout.coach_mark_indicator});
        sViewsWithIds = new SparseIntArray();
        // The content layout and the close text are found by ID into slots 3 and 4; the button at
        // slot 1 comes from a binding tag.
        sViewsWithIds.put(R.id.coachMarkLayout01, 3);
        sViewsWithIds.put(R.id.closeText, 4);
    }

    public final CountBinding coachMarkIndicator;

    public long dirtyFlags = -1;

    public CoachMarkBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5
                , sIncludes, sViewsWithIds));
    }

    private CoachMarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot order must match the parent: slot 1 button, slot 4 text, slot 3 layout.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (LinearLayoutCompat) bindings[3]);
        this.button.setTag(null);
        this.coachMarkIndicator = (CountBinding) bindings[2];
        // Registering the included binding as a child ties it to this binding's lifecycle and
        // owner.
        setContainedBinding(this.coachMarkIndicator);
        LinearLayoutCompat layoutCompat = (LinearLayoutCompat) bindings[0];
        layoutCompat.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending if either this binding or the included indicator still has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
            if (coachMarkIndicator.hasPendingBindings()) {
    return true;
}
    return false;
}

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
                }
        // The child is invalidated too, so a full refresh also redraws the indicator.
        coachMarkIndicator.invalidateAll();
    requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only on full invalidation, since nothing else ever sets a bit here.
        if ((dirtyFlags & 0x1L) != 0) {

            // Passes two drawable selectors for the button, the red rounded one first and the
            // black rounded one second.
            ImageBindingAdapter.setBackgrounds(this.button,
                    AppCompatResources.getDrawable(this.button.getContext(), R.drawable.selector_button_red_round),
                    AppCompatResources.getDrawable(this.button.getContext(), R.drawable.selector_button_black_round)
            );
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Resets the indicator to a count of 0 on each full invalidation.
            this.coachMarkIndicator.setCount(0);
        }
        // Runs the child's bindings in the same pass, after its count has been set.
        this.coachMarkIndicator.executePendingBindings();
    }

}
