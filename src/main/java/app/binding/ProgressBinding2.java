/*
 * Binding that shows or hides a progress text from a LiveData<Boolean> of a ContentItem. setData
 * stores the item and sets flag 2, a change in the observed LiveData sets flag 1 through
 * onFieldChange, and invalidateAll() sets flag 4. executeBindings() reacts to any of the three
 * (mask 7), registers the item's LiveData again under local field 0 and sets the text's visibility
 * from the LiveData's current value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.content.ContentItem;
import jp.fenroro.R;

public class ProgressBinding2 extends FrameBinding {

    /**
     * R.id.progress goes to index 2; index 0 is the root FrameLayout and index 1 is the progress
     * text.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AppCompatTextView progressText;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.progress, 2);
    }


    public ProgressBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ProgressBinding2.sViewsWithIds));
    }


    private ProgressBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1 reserves the one LiveData observation slot that executeBindings()
        // fills.
        super(bindingComponent, view, 1, (FrameLayout) bindings[0], (View) bindings[2]);
        this.mDirtyFlags = -1;
        this.frameContainer.setTag(null);
        AppCompatTextView textView = (AppCompatTextView) bindings[1];
        this.progressText = textView;
        textView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeDataProgressVisibility(LiveData<Boolean> progressVisibility, int fieldId) {
        // Only field id 0 counts as a change of the observed LiveData; any other id is ignored and
        // reported as not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the observed progress visibility
        if (localFieldId != 0) {
            return false;
        }
        return onChangeDataProgressVisibility((LiveData<Boolean>) object, fieldId);
    }


    @Override
    public void setData(ContentItem contentItem) {
        this.data = contentItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int visibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContentItem contentItem = this.data;
        long changed = 7 & dirtyFlags;
        if (changed != 0) {
            LiveData<Boolean> progressVisibility = contentItem != null ? contentItem.isWebViewHidden() : null;
            // Index 0 matches the only local field id onFieldChange accepts; null is passed when there is no
            // item.
            updateLiveDataRegistration(0, progressVisibility);
            // safeUnbox maps a null LiveData or a null value to false. Example: a value of true
            // gives visibility 0 (View.VISIBLE), while false, null or no item gives 8 (View.GONE).
            boolean visible = ViewDataBinding.safeUnbox(progressVisibility != null ? progressVisibility.getValue() : null);
            if (changed != 0) {
                dirtyFlags |= visible ? 16L : 8L;
            }
            visibility = visible ? 0 : 8;
        } else {
            visibility = 0;
        }
        // When no flag in mask 7 is set, the text's visibility is not touched.
        if ((dirtyFlags & 7) != 0) {
            this.progressText.setVisibility(visibility);
        }
    }
}
