package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.h_2;
import androidx.databinding.library.R$id;
import androidx.lifecycle.u_2;

import adapters.CheckBoxBindingAdapter;
import adapters.TextBindingAdapter;
import compat.DrawableCompat;
import jp.fenroro.R;
import theme.ImageBindingAdapter;

public class CheckBoxItemBindingImpl extends CheckBoxItemBinding {
    // Writes the check box state back into the checked live data
    public h_2 checkedandroidChecked;
    // Bit 1: checked, bit 2: iconDrawable, bit 4: subtitle, bit 8: title, bit 16: rebind everything
    public long mDirtyFlags;
    public final AppCompatTextView mboundView3;

    public CheckBoxItemBindingImpl(e_2 eComponent, View view) {
        this(eComponent, view, ViewDataBinding.o(eComponent, view, 5, null, null));
    }

    private CheckBoxItemBindingImpl(e_2 eComponent, View view, Object[] objArr) {
        super(eComponent, view, 1, (AppCompatCheckBox) objArr[4], (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2]);
        this.checkedandroidChecked = new h_2() {
            @Override
            public void a() {
                boolean isChecked = CheckBoxItemBindingImpl.this.checkBox.isChecked();
                u_2<Boolean> checkedLiveData = CheckBoxItemBindingImpl.this.checked;
                // With no live data set, a tap changes only the box and nothing else.
                if (checkedLiveData != null) {
                    checkedLiveData.j(Boolean.valueOf(isChecked));
                }
            }
        };
        // Every bit starts dirty until l() below narrows this to bit 16.
        this.mDirtyFlags = -1;
        this.checkBox.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Index 3 holds the subtitle view, which the base class has no field for.
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[3];
        this.mboundView3 = appCompatTextView;
        appCompatTextView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R$id.dataBinding, this);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        s();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean p(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeChecked((u_2<Boolean>) obj, i2);
        }
        return false;
    }

    private boolean onChangeChecked(u_2<Boolean> checkedLiveData, int i) {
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
        c(15);
        s();
    }

    @Override
    public void setChecked(u_2<Boolean> checkedLiveData) {
        // Slot 0 must match the id that p() routes to onChangeChecked.
        w(0, checkedLiveData);
        this.checked = checkedLiveData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        c(25);
        s();
    }

    @Override
    public void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        c(38);
        s();
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        c(52);
        s();
    }

    @Override
    public void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are cleared under the lock before the views are touched, so a setter
            // running meanwhile marks a bit for the next pass.
            this.mDirtyFlags = 0;
        }
        Drawable drawable = this.iconDrawable;
        String str2 = this.subtitle;
        boolean isChecked = false;
        String str3 = this.title;
        u_2<Boolean> checkedLiveData = this.checked;
        long iconDirty = dirtyFlags & 18;
        long subtitleDirty = dirtyFlags & 20;
        long titleDirty = dirtyFlags & 24;
        // 17 is bit 1 or bit 16. Likewise 18, 20 and 24 pair the icon, subtitle and title bits
        // with bit 16.
        long checkedDirty = dirtyFlags & 17;
        if (checkedDirty != 0) {
            isChecked = ViewDataBinding.u(checkedLiveData != null ? checkedLiveData.d() : null);
        }
        if (checkedDirty != 0) {
            CheckBoxBindingAdapter.setChecked(this.checkBox, isChecked);
        }
        // Only a full rebind sets the red and black selectors and attaches the write-back
        // listener. Later passes leave them in place.
        if ((dirtyFlags & 16) != 0) {
            CheckBox checkBox = this.checkBox;
            ImageBindingAdapter.setThemedButtonDrawable(checkBox, DrawableCompat.getDrawable(checkBox.getContext(), R.drawable.selector_check_box_red_28dp), DrawableCompat.getDrawable(this.checkBox.getContext(), R.drawable.selector_check_box_black_28dp));
            CheckBoxBindingAdapter.setListeners(this.checkBox, null, this.checkedandroidChecked);
        }
        if (iconDirty != 0) {
            if (this.icon != null) {
                // A null drawable leaves the previous image in place.
                if (drawable != null) {
                    this.icon.setImageDrawable(drawable);
                }
            }
        }
        if (subtitleDirty != 0) {
            TextBindingAdapter.setText(this.mboundView3, str2);
        }
        if (titleDirty != 0) {
            TextBindingAdapter.setText(this.titleView, str3);
        }
    }
}
