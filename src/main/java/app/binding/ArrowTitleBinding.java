/*
 * Binds a row layout that shows a text string and a visibility flag next to an arrow and a title.
 * The setters store a value, set its dirty bit, notify property listeners and schedule a rebind.
 * executeBindings takes and clears the flags under the lock, then applies only the parts whose
 * bits are set. Bits in use: 0x1 text, 0x2 flag, 0x4 full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.R;

public class ArrowTitleBinding extends LabelStatusBinding  {

    /**
     * Starts with every bit set; the constructor then replaces it with the full-invalidation bit
     * through invalidateAll.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Arrow and title are found by ID at slots 4 and 5; slots 0 to 3 come from binding tags in
        // the layout, which is why the array has six entries.
        sViewsWithIds.put(R.id.arrow, 4);
        sViewsWithIds.put(jp.fenroro.R.id.title, 5);
    }

    public ArrowTitleBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6
                , null, sViewsWithIds));
    }

    private ArrowTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The argument order must match the parent constructor's parameter order; each cast fails
        // at runtime if the layout puts a different view type in that slot.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Clearing the binding tags on bound views keeps them from being mistaken for unprocessed
        // binding markers.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit, so every mask tested in executeBindings (0x6 and
            // 0x5) includes it and the first pass applies both text and visibility.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            // The text bit 0x1 appears only in mask 0x5, so a text change never recomputes
            // visibility.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setFlag(Boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
            // The flag bit 0x2 appears only in mask 0x6, so a flag change leaves the text
            // untouched.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called while bindings run sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;
        Boolean flag = this.flag;
        int secondaryTextAndroidVisibility = 0;

        // Example: after only setFlag, the flags are 0x2; 0x2 & 0x6 is nonzero, so visibility is
        // recomputed, and 0x2 & 0x5 is zero, so the text is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read safeUnbox(flag)
                    boolean flagValue = ViewDataBinding.safeUnbox(flag);

                if((dirtyFlags & 0x6L) != 0) {
                    if(flagValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read safeUnbox(flag) ? View.VISIBLE : View.INVISIBLE
                    secondaryTextAndroidVisibility =
                            flagValue ?
                                    (android.view.View.VISIBLE) :
                                    (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null flag unboxes to false, giving INVISIBLE, which hides the view but keeps its
            // space in the layout.
            this.primaryText.setVisibility(secondaryTextAndroidVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs on a text change or full invalidation, and passes the stored string as it is,
            // including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, text);
        }
    }

}
