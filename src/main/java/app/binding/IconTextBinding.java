package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.library.R$id;

import com.appsflyer.R;
import t0.c_2;

public class IconTextBinding extends TitleBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.icon, 2);
    }


    public IconTextBinding(e_2 bindingComponent, View root) {
        // Three slots: 0 is the constraint root, 1 is the title, and 2 is the icon from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 3, null, IconTextBinding.sViewsWithIds));
    }


    private IconTextBinding(e_2 bindingComponent, View view, Object[] bindings) {
        // Only the root and the title have their tags cleared; the icon is just handed to the
        // parent.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        view.setTag(R$id.dataBinding, this);
        l();
    }


    @Override
    public boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }


    @Override
    public void l() {
        synchronized (this) {
            // Flag 2 is the full-rebind bit; setTitle adds flag 1, and mask 3 in e() catches
            // either.
            this.mDirtyFlags = 2;
        }
        s();
    }


    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        c(38);
        s();
    }


    @Override
    public void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String titleValue = this.title;
        // A null title is passed through as is.
        if ((dirtyFlags & 3) != 0) {
            c_2.b(this.titleText, titleValue);
        }
    }
}
