/*
 * Fills a check box row from four bound values and keeps the checked live data in two-way sync
 * with the box. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * own bit, or the rebind-everything bit, is set. Value changes of the registered live data reach
 * onFieldChange and set the checked bit again.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.binding.adapter.ImageBindingAdapter;
import jp.fenroro.R;

public class CheckBoxItemBindingImpl extends CheckBoxItemBinding {
    // Writes the check box state back into the checked live data
    public InverseBindingListener checkedandroidChecked;
    // Bit 1: checked, bit 2: iconDrawable, bit 4: subtitle, bit 8: title, bit 16: rebind everything
    public long mDirtyFlags;
    /**
     * Subtitle text view, reachable only through slot 3 of the mapped array because the base class
     * has no field for it.
     */
    public final AppCompatTextView mboundView3;

    public CheckBoxItemBindingImpl(DataBindingComponent eComponent, View view) {
        // Five slots cover root 0, icon 1, title 2, subtitle 3 and check box 4, matching the casts
        // in the next constructor.
        this(eComponent, view, ViewDataBinding.mapBindings(eComponent, view, 5, null, null));
    }

    private CheckBoxItemBindingImpl(DataBindingComponent eComponent, View view, Object[] objArr) {
        super(eComponent, view, 1, (AppCompatCheckBox) objArr[4], (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2]);
        this.checkedandroidChecked = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Runs when the check box changes: the state is read from the view and written
                // into the checked live data. If no live data is bound, the change is dropped.
                boolean isChecked = CheckBoxItemBindingImpl.this.checkBox.isChecked();
                MutableLiveData<Boolean> checkedLiveData = CheckBoxItemBindingImpl.this.checked;
                if (checkedLiveData != null) {
                    checkedLiveData.setValue(Boolean.valueOf(isChecked));
                }
            }
        };
        this.mDirtyFlags = -1;
        this.checkBox.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[3];
        this.mboundView3 = appCompatTextView;
        appCompatTextView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            // Local field 0 is the checked live data, registered in setChecked.
            return onChangeChecked((MutableLiveData<Boolean>) obj, i2);
        }
        return false;
    }

    private boolean onChangeChecked(MutableLiveData<Boolean> checkedLiveData, int i) {
        // Only change id 0 marks the checked bit, and returning true tells the framework a rebind
        // is needed.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setIconDrawable(Drawable drawable) {
        this.iconDrawable = drawable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setChecked(MutableLiveData<Boolean> checkedLiveData) {
        // Registering under field 0 moves the observation from any earlier live data to this one,
        // so only the current one can set bit 1.
        updateLiveDataRegistration(0, checkedLiveData);
        this.checked = checkedLiveData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable drawable = this.iconDrawable;
        String str2 = this.subtitle;
        boolean isChecked = false;
        String str3 = this.title;
        MutableLiveData<Boolean> checkedLiveData = this.checked;
        // Each mask adds bit 16 to one value's own bit: 18 is icon, 20 subtitle, 24 title and 17
        // checked. For example, after only setTitle the flags are 8, so titleDirty is nonzero
        // while the other three are zero, and only the title view is touched.
        long iconDirty = dirtyFlags & 18;
        long subtitleDirty = dirtyFlags & 20;
        long titleDirty = dirtyFlags & 24;
        long checkedDirty = dirtyFlags & 17;
        if (checkedDirty != 0) {
            // A null live data or a null value unboxes to false, so the box ends up unchecked.
            isChecked = ViewDataBinding.safeUnbox(checkedLiveData != null ? checkedLiveData.getValue() : null);
        }
        if (checkedDirty != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isChecked);
        }
        // The button drawables and the inverse listener are installed only on a full rebind, since
        // no setter changes them. The listener is what writes toggles back into the checked live
        // data.
        if ((dirtyFlags & 16) != 0) {
            CheckBox checkBox = this.checkBox;
            ImageBindingAdapter.setButtonDrawables(checkBox, AppCompatResources.getDrawable(checkBox.getContext(), R.drawable.selector_check_box_red_28dp), AppCompatResources.getDrawable(this.checkBox.getContext(), R.drawable.selector_check_box_black_28dp));
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedandroidChecked);
        }
        if (iconDirty != 0) {
            if (this.icon != null) {
                // A null drawable clears the previous image.
                if (drawable != null) {
                    this.icon.setImageDrawable(drawable);
                } else {
                    this.icon.setImageDrawable(null);
                }
            }
        }
        if (subtitleDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, str2);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, str3);
        }
    }
}
