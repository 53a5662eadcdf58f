/*
 * Binds a day row whose icon visibility and label text come from two setters and whose day card is
 * an included layout with its own binding. The setters mark bits 2 and 4, and invalidateAll marks
 * bit 8 and also invalidates the card. executeBindings applies only the parts whose bits are set,
 * then runs the card's pending bindings on every pass.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.util.ViewBindingAdapters;
import jp.fenroro.R;

public class HomeDayBindingImpl extends HomeDayBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Bit 1: dayCard, bit 2: visible, bit 4: text, bit 8: rebind everything
    public long mDirtyFlags;

    public HomeDayBindingImpl(DataBindingComponent eComponent, View view) {
        this(eComponent, view, ViewDataBinding.mapBindings(eComponent, view, 5, sIncludes, null));
    }
    static {
        // Places the day card layout inside the inner layout at slot 1, giving it slot 4.
        sIncludes.setIncludes(1, new String[]{"parts_home_day_card"}, new int[]{4}, new int[]{R.layout.parts_home_day_card});
    }
    private HomeDayBindingImpl(DataBindingComponent eComponent, View view, Object[] objArr) {
        // Five slots: container root 0, inner layout 1, label 2, icon 3 and day card 4.
        super(eComponent, view, 1, (AppCompatImageView) objArr[3], (InfoBinding) objArr[4], (LinearLayoutCompat) objArr[0], (AppCompatTextView) objArr[2]);
        // Every bit starts dirty until invalidateAll() below narrows this to bit 8.
        this.mDirtyFlags = -1;
        this.icon.setTag(null);
        if (this.dayCard != null) {
            setContainedBinding(this.dayCard);
        }
        this.container.setTag(null);
        ((LinearLayoutCompat) objArr[1]).setTag(null);
        this.label.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // Forwarding to the card makes a full rebind redo its views as well.
        this.dayCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the card alone also counts as pending here.
        if (this.dayCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeDayCard((InfoBinding) obj, i2);
        }
        return false;
    }

    private boolean onChangeDayCard(InfoBinding dayCard, int i) {
        // Change id 0 from local field 0 sets bit 1 and asks for a rebind.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVisible(Boolean bool) {
        this.visible = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean bool = this.visible;
        boolean isVisible = false;
        String str = this.text;
        // 10 is bit 8 plus bit 2, and 12 is bit 8 plus bit 4. After setVisible(null) the flags are
        // 2, so visibleDirty is nonzero and null unboxes to false. The icon then receives false
        // while the label stays untouched.
        long visibleDirty = dirtyFlags & 10;
        if (visibleDirty != 0) {
            if (ViewDataBinding.safeUnbox(bool)) {
                isVisible = true;
            }
        }
        long textDirty = dirtyFlags & 12;
        if (visibleDirty != 0) {
            ViewBindingAdapters.setVisible(this.icon, isVisible);
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.label, str);
        }
        // Runs on every pass, so changes queued inside the card are applied even when this row had
        // no dirty bits.
        ViewDataBinding.executeBindingsOn(this.dayCard);
    }

}
