/*
 * Binds a coach mark layout: a button whose background comes from two round selector drawables,
 * and an included indicator layout whose count is fixed at 2. mapBindings maps the views once.
 * invalidateAll marks this binding dirty, also invalidates the included indicator, and then
 * requests a rebind. executeBindings clears the dirty bits under the lock and writes the views
 * only when bit 0b1 was set.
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

public class CoachMarkBinding2 extends ActionBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five bound slots: the included coach_mark_indicator sits in slot 2 inside slot 0, and
        // the ids coachMarkLayout03 and closeText map to slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"coach_mark_indicator"}, new int[]{2}, new int[]{R.layout.coach_mark_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coachMarkLayout03, 3);
        sViewsWithIds.put(R.id.closeText, 4);
    }

    public final CountBinding coachMarkIndicator;
    public long dirtyFlags = -1;

    public CoachMarkBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private CoachMarkBinding2(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // Slot 1 is the button, slot 4 the title text and slot 3 the container; there are zero
        // local fields because nothing is observed.
        super(bindingComponent, root, 0, (AppCompatButton) binds[1], (AppCompatTextView) binds[4], (LinearLayoutCompat) binds[3]);

        // Clears the layout tags on bound views once mapping is done.
        this.button.setTag(null);
        ((LinearLayoutCompat) binds[0]).setTag(null);
        this.coachMarkIndicator = (CountBinding) binds[2];

        if (this.coachMarkIndicator != null) {
            setContainedBinding(this.coachMarkIndicator);
        }
        // Registering this binding on the root makes later binding lookups on that root return
        // this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding has dirty bits or if the included indicator
            // still has its own.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        if (this.coachMarkIndicator.hasPendingBindings()) {
            return true;
        }
        return false;

    }

    @Override
    public void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only invalidateAll sets bit 0b1, so the backgrounds and the count are written on the
        // first bind and after each full invalidation.
        if ((j2 & 0b1) != 0L) {
            ImageBindingAdapter.setBackgrounds(this.button, AppCompatResources.getDrawable(this.button.getContext(), R.drawable.selector_button_red_round), AppCompatResources.getDrawable(this.button.getContext(), R.drawable.selector_button_black_round));
            this.coachMarkIndicator.setCount(2);
        }
        // Runs on every pass so the included indicator applies its own pending bindings even when
        // this binding had nothing dirty.
        ViewDataBinding.executeBindingsOn(this.coachMarkIndicator);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 0b1;
        }
        // The indicator is invalidated as well, so the executeBindingsOn call in executeBindings
        // redraws it.
        this.coachMarkIndicator.invalidateAll();
        requestRebind();
    }
}
