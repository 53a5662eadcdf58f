/*
 * Four-dot page indicator binding. setCount stores a position, sets dirty flag 1 and requests a
 * rebind, and executeBindings() then paints the dot at that position white and the other three
 * black. invalidateAll() sets flag 2, so a full refresh goes through the same path, and both flags
 * are tested together with mask 3. The flags are read and cleared under the instance lock, so a
 * setter that runs during a pass sets them again for the next one.
 */
package app.binding;

import app.util.ViewBindingAdapters;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import jp.fenroro.R;
import kotlin.jvm.internal.Intrinsics;

public class DotIndicatorBinding extends CountBinding {

    public final AppCompatImageView dotImage1;

    public final AppCompatImageView dotImage2;

    public final AppCompatImageView dotImage3;

    public final AppCompatImageView dotImage4;
    /**
     * Bit 1 means the count changed and bit 2 means a full rebind; zero means nothing is pending.
     */
    public long mDirtyFlags;


    public DotIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects five views with no include or id map: index 0 is the root
        // LinearLayoutCompat and indexes 1 to 4 are the dots in order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    
    private DotIndicatorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // All bits are set, so the first executeBindings() pass sees the mask-3 test as true.
        this.mDirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        AppCompatImageView firstImage = (AppCompatImageView) bindings[1];
        this.dotImage1 = firstImage;
        firstImage.setTag(null);
        AppCompatImageView secondImage = (AppCompatImageView) bindings[2];
        this.dotImage2 = secondImage;
        secondImage.setTag(null);
        AppCompatImageView thirdImage = (AppCompatImageView) bindings[3];
        this.dotImage3 = thirdImage;
        thirdImage.setTag(null);
        AppCompatImageView fourthImage = (AppCompatImageView) bindings[4];
        this.dotImage4 = fourthImage;
        fourthImage.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() replaces the -1 with 2, which still passes the mask-3 test, and
        // schedules the first pass.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the flags, and true again after any
            // setter or invalidateAll() call.
            return this.mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 2 is the full-rebind bit and setCount adds flag 1, so executeBindings() tests both with mask
            // 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a field
        // change to handle.
        return false;
    }


    @Override
    public void setCount(Integer count) {
        // count is a parent-class field that executeBindings() reads outside the lock; only the
        // flag update is synchronized.
        this.count = count;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a change made during this
            // pass leaves a fresh flag for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer countValue = this.count;
        long changed = dirtyFlags & 3;
        int dot3Res = 0;
        int dot2Res = 0;
        int dot1Res = 0;
        int dot4Res = 0;
        if (changed != 0) {
            // safeUnbox turns a null count into 0, so when no count has been set the first dot is
            // highlighted.
            int position = ViewDataBinding.safeUnbox(countValue);
            boolean atSecond = position == 1;
            boolean atThird = position == 2;
            boolean atFirst = position == 0;
            boolean atFourth = position == 3;
            if (changed != 0) {
                dirtyFlags |= atSecond ? 8L : 4L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= atThird ? 32L : 16L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= atFirst ? 512L : 256L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= atFourth ? 128L : 64L;
            }
            // Example: count 2 makes only atThird true, so dot 3 gets ic_dot_white and dots 1, 2
            // and 4 get ic_dot_black; a count outside 0 to 3, such as 4 or -1, leaves all four
            // black.
            int secondRes = atSecond ? R.drawable.ic_dot_white : R.drawable.ic_dot_black;
            int thirdRes = atThird ? R.drawable.ic_dot_white : R.drawable.ic_dot_black;
            int fourthRes = atFourth ? R.drawable.ic_dot_white : R.drawable.ic_dot_black;
            dot2Res = secondRes;
            dot3Res = thirdRes;
            dot1Res = atFirst ? R.drawable.ic_dot_white : R.drawable.ic_dot_black;
            dot4Res = fourthRes;
        }
        // When neither flag was set, the resource ids stay 0 and the images are left untouched.
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapters.setImageResource(this.dotImage1, dot1Res);
            ViewBindingAdapters.setImageResource(this.dotImage2, dot2Res);
            ViewBindingAdapters.setImageResource(this.dotImage3, dot3Res);
            ViewBindingAdapters.setImageResource(this.dotImage4, dot4Res);
        }
    }
}
