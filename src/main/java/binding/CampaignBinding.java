/*
 * Binds fragment_campaign. mapBindings fills three slots: the root frame, the error text, and the
 * web view container, which is found through VIEW_IDS. setIsError stores the value, sets bit 0x1
 * and requests a rebind. executeBindings then shows or hides the error text, and invalidateAll's
 * bit 0x2 makes a full rebind run the same visibility step.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import app.binding.LayoutDataBinding;
import jp.fenroro.R;

/**
 * fragment_campaign: the page container and the failure message, shown while isError is true.
 * Bit 0x1 is isError, 0x2 a full rebind.
 */
public class CampaignBinding extends LayoutDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Puts the container, looked up by its id, in slot 2, the slot the constructor reads as
        // webViewContainer.
        VIEW_IDS.put(R.id.web_view_container, 2);
    }

    public final FrameLayout webViewContainer;
    public final AppCompatTextView errorText;
    private Boolean isError;
    /**
     * Starts with every bit set, so nothing is lost before the constructor's invalidateAll narrows
     * the flags to 0x2.
     */
    private long dirtyFlags = -1L;

    public static CampaignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_campaign, root, attachToRoot);
    }

    public CampaignBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private CampaignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.webViewContainer = (FrameLayout) bindings[2];
        this.errorText = (AppCompatTextView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        this.errorText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void setIsError(Boolean isError) {
        this.isError = isError;
        synchronized (this) {
            // The flags are changed under the same lock that executeBindings reads and clears them
            // under, so a change made during a rebind is kept for the next one.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Either bit, a changed isError or a full rebind, refreshes visibility. With 0x2 set and
        // isError still null, safeUnbox gives false and the text stays GONE.
        if ((flags & 0x3L) != 0) {
            errorText.setVisibility(ViewDataBinding.safeUnbox(isError) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced by the full rebind, which
            // covers it anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
