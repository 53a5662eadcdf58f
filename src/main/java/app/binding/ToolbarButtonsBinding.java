/*
 * Wires the left and right buttons of a toolbar layout to a StatusViewModel; each click posts an
 * Event carrying true to one of the model's LiveData. setViewModel sets bit 1 and invalidateAll
 * sets bit 2, and executeBindings then rebuilds the click handlers. The toolbar has no expressions
 * and is only handed to the superclass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import app.util.ViewBindingAdapters;
import app.billing.viewmodel.StatusViewModel;
import event.Event;
import jp.fenroro.R;
import jp.fenroro.view.CommonToolbar;
import kotlin.jvm.functions.Function0;

public class ToolbarButtonsBinding extends CommonToolbarBinding {

    /**
     * Only the toolbar is found by id, at index 3; the buttons are tagged views 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created once and reused; each pass only updates their viewModel reference.
     */
    public RightButtonHandler mRightHandler;
    public LeftButtonHandler mLeftHandler;

    public long mDirtyFlags = -1;

    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public ToolbarButtonsBinding(DataBindingComponent tree, View root) {

        this(tree, root, mapBindings(tree, root, 4, null, sViewsWithIds));
    }

    private ToolbarButtonsBinding(DataBindingComponent tree, View root, Object[] bindings) {

        // 0 observable slots, so nothing here listens to LiveData.
        super(tree, root, 0, (CommonToolbar) bindings[3]);

        ((LinearLayout) bindings[0]).setTag(null);

        this.leftButton = (AppCompatButton) bindings[1];

        this.leftButton.setTag(null);

        this.rightButton = (AppCompatButton) bindings[2];

        this.rightButton.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        StatusViewModel state = this.viewModel;

        long changed = dirtyFlags & 3;

        LeftButtonHandler leftHandler = null;

        RightButtonHandler rightHandler;

        // With no view model both handlers stay null and are passed to setOnClick as null.
        if (changed != 0 && state != null) {

            rightHandler = this.mRightHandler;

            if (rightHandler == null) {

                rightHandler = new RightButtonHandler();

                this.mRightHandler = rightHandler;
            }

            rightHandler.viewModel = state;

            leftHandler = this.mLeftHandler;

            if (leftHandler == null) {

                leftHandler = new LeftButtonHandler();

                this.mLeftHandler = leftHandler;
            }

            leftHandler.viewModel = state;

        } else {

            rightHandler = null;
        }

        // Runs on bit 1 or bit 2, so clearing the view model also applies the null handlers.
        if (changed != 0) {

            ViewBindingAdapters.setOnClick(this.leftButton, leftHandler);
            ViewBindingAdapters.setOnClick(this.rightButton, rightHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.mDirtyFlags != 0) {

                return true;

            } else {

                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    /**
     * Sets bit 1, notifies property id 54 and schedules a pass that rebinds both buttons.
     */
    @Override
    public void setViewModel(StatusViewModel selection) {

        this.viewModel = selection;

        synchronized (this) {

            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(54);

        this.requestRebind();
    }

    /**
     * Posts an Event wrapping true to mutableLoading. postValue hands the value to the main
     * thread, so the post can be made from any thread.
     */
    public static class LeftButtonHandler implements Function0 {

        public StatusViewModel viewModel;

        @Override
        public Object invoke() {

            this.viewModel.mutableLoading.postValue(new Event<>(true));

            return null;
        }
    }

    /**
     * Same as the left handler, but posts to mutableError2.
     */
    public static class RightButtonHandler implements Function0 {

        public StatusViewModel viewModel;

        @Override
        public Object invoke() {

            this.viewModel.mutableError2.postValue(new Event<>(true));

            return null;
        }
    }
}
