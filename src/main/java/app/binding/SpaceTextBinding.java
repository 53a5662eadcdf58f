package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.library.R$id;

import jp.co.toyota_finance.ts3.R;
import t0.c_2;

public class SpaceTextBinding extends BaseSpaceBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Kept here, since the parent holds only the spacer.
     */
    public final TextView textView;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.space, 2);
    }


    public SpaceTextBinding(e_2 bindingComponent, View root) {
        // Three slots: 0 is the root, 1 is the text view, and 2 is the spacer from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 3, null, SpaceTextBinding.sViewsWithIds));
    }


    private SpaceTextBinding(e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Space) bindings[2]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.textView = textView;
        textView.setTag(null);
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
            // Flag 2 is the full-rebind bit; setText adds flag 1, and mask 3 in e() catches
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
    public void setText(String text) {
        this.text = text;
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
        String textValue = this.text;
        // The text is written on a full rebind as well as after setText, even when it is null.
        if ((dirtyFlags & 3) != 0) {
            c_2.b(this.textView, textValue);
        }
    }
}
