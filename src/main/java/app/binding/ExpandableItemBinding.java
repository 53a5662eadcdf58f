/*
 * Binds two strings to the two text views of an expandable list item. Each setter stores its
 * value, ORs a bit into dirtyFlags and requests a rebind. executeBindings later takes and clears
 * the flags under the lock and writes only the strings whose bits are set. Bit 1 is the
 * description, bit 2 is the title and bit 4 is a full refresh from invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.fenroro.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ExpandableItemBinding extends ExpandableBinding {

    /**
     * Maps layout ids to slots 3, 4 and 5 of the array that mapBindings fills. The private
     * constructor reads those slots as the click area, the arrow and the message area, so the ids
     * and the slot numbers must stay in step.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.click_area, 3);
        VIEW_IDS.put(R.id.arrow, 4);
        VIEW_IDS.put(R.id.messageArea, 5);
    }

    public final AppCompatTextView titleView;
    public final AppCompatTextView messageView;

    public long dirtyFlags;

    public ExpandableItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ExpandableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((AppCompatImageView) bindings[4]), ((LinearLayoutCompat) bindings[3]), ((ExpandableLayout) bindings[5]));
        // All bits are set until invalidateAll below narrows them to 4, so the first pass writes
        // both texts.
        this.dirtyFlags = -1L;

        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (AppCompatTextView) bindings[2];
        this.messageView.setTag(null);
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
        java.lang.String description = this.description;
        java.lang.String title = this.title;

        // 5 = 4 | 1: a description set or a full refresh writes the description into titleView.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, description);
        }
        // 6 = 4 | 2: a title set or a full refresh writes the title into messageView.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.messageView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Nothing here is observable, so a field change never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

}
