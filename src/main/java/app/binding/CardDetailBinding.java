/*
 * Binds a card detail row whose label shows a string and whose icon shows or hides depending on a
 * Boolean. The three views are found only through binding tags, since no ID map is passed. The
 * setters mark a dirty bit, notify listeners and schedule a rebind, and executeBindings applies
 * each part only when its bit or the full-invalidation bit is set. Bits in use: 0x1 flag, 0x2
 * text, 0x4 full invalidation.
 */
package app.binding;

import app.util.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class CardDetailBinding extends TextStatusBinding  {

    public long dirtyFlags = -1;

    public CardDetailBinding(DataBindingComponent bindingComponent, View root) {

        // A null ID map means the three slots (root, label, icon) come only from binding tags in
        // the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
                , null, null));
    }

    private CardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageView) bindings[2]);
        // Clearing the tags on the bound views removes the binding markers once each view is held
        // in a field.
        this.root.setTag(null);
        this.label.setTag(null);
        this.icon.setTag(null);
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
            // 0x4 is included in both masks used later (0x5 and 0x6), so the first pass sets both
            // the label and the icon.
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
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setFlag(Boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read after the lock is released; a setter racing with this read also sets a
        // new dirty bit, so a later pass picks up its value.
        Boolean flag = this.flag;
        java.lang.String text = this.text;

        boolean isSelectable = false;
        // Example: after only setFlag, the flags are 0x1; 0x1 & 0x5 is nonzero, so the flag is
        // unboxed, and 0x1 & 0x6 is zero, so the label is not reset. A null flag unboxes to false.
        if ((dirtyFlags & 0x5L) != 0) {
            isSelectable = ViewDataBinding.safeUnbox(flag);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Shares the 0x5 mask with the unboxing above, so isSelectable always holds the
            // current flag whenever this runs.
            ViewBindingAdapters.setVisible(this.icon, isSelectable);
        }
    }

}
