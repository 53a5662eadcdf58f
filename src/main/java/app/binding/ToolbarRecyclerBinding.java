/*
 * Binding for a layout with a back button over a RecyclerView. setItems stores a
 * CardSelectFragment.ActionCallback, and executeBindings() wraps it in a reusable RetryAction that
 * becomes the click handler of both the root frame and the back button. invalidateAll() sets flag
 * 2 and setItems sets flag 1, and either one triggers the click wiring.
 */
package app.binding;

import app.util.ViewBindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.cardselect.CardSelectFragment.ActionCallback;
import jp.fenroro.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public class ToolbarRecyclerBinding extends RecyclerBinding2 {

    /**
     * focusView, titleContainer and recyclerView go to indexes 2, 3 and 4; index 0 is the root
     * FrameLayout and index 1 is the back button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AppCompatImageButton backButton;

    public final FrameLayout rootFrame;

    public long mDirtyFlags;
    /**
     * There is one RetryAction per binding, created on the first pass that has a callback and
     * reused after that.
     */
    public RetryAction action;

    static {
        sViewsWithIds.put(R.id.focusView, 2);
        sViewsWithIds.put(R.id.titleContainer, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }


    public ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, ToolbarRecyclerBinding.sViewsWithIds));
    }


    private ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayoutCompat) bindings[2], (RecyclerView) bindings[4], (RelativeLayout) bindings[3]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootFrame = frameLayout;
        frameLayout.setTag(null);
        AppCompatImageButton imageButton = (AppCompatImageButton) bindings[1];
        this.backButton = imageButton;
        imageButton.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            // Flag 2 is the full-rebind bit; setItems adds flag 1, and executeBindings() tests both with mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setItems(ActionCallback callback) {
        // The callback goes into the parent's adapter field, which executeBindings() reads.
        this.adapter = callback;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActionCallback callback = this.adapter;
        RetryAction clickAction = null;
        long changed = dirtyFlags & 3;
        // With a null callback, clickAction stays null and both views are given null; any cached
        // RetryAction keeps its previous callback.
        if (changed != 0 && callback != null) {
            clickAction = this.action;
            if (clickAction == null) {
                clickAction = new RetryAction();
                this.action = clickAction;
            }
            // Repointing the cached action makes the views follow the newest callback without
            // allocating a new object.
            clickAction.callback = callback;
        }
        if (changed != 0) {
            // Both views share the same action, so a tap on either one runs the same callback.
            ViewBindingAdapters.setOnClick(this.rootFrame, clickAction);
            ViewBindingAdapters.setOnClick(this.backButton, clickAction);
        }
    }

    /**
     * Calls onClick on its callback; executeBindings() always sets the callback before the action reaches a
     * view.
     */
    public static class RetryAction implements Function0<Object> {

        public ActionCallback callback;

        @Override
        public Object invoke() {
            // Delegates to the callback's run(); the null return satisfies Function0's Object
            // result.
            this.callback.run();
            return null;
        }
    }
}
