/*
 * Binds a row of arrow and circle icons and a button, and makes the button close a
 * CoachMarkFragment after sending an analytics event. The constructor maps the views to slots,
 * tags the root and calls invalidateAll, so the first executeBindings always wires the click.
 * setViewModel stores the fragment and sets dirty bit 1. executeBindings reads and clears the
 * flags under the lock, reuses one NavigateBackAction holder across passes, and hands it to
 * ViewBindingAdapters.setOnClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.util.Objects;

import app.util.ViewBindingAdapters;
import app.analytics.AnalyticsTracker;
import app.billing.CoachMarkFragment;
import jp.fenroro.R;
import app.screens.CombinedBillingCalendarScreen;

public class CircleArrowBinding extends ActionButtonsBinding {

    /**
     * Maps view ids to slots 2 to 5 of the bindings array. Slots 0 and 1 (the container and the
     * button) are not in this map.
     */
    public static final SparseIntArray ICON_IDS = new SparseIntArray();
    static {
        ICON_IDS.put(R.id.iconContainer, 2);
        ICON_IDS.put(R.id.arrowLeft, 3);
        ICON_IDS.put(R.id.centerCircle, 4);
        ICON_IDS.put(R.id.arrowRight, 5);
    }

    /**
     * Click holder kept between passes, so each pass updates one object instead of creating a new
     * listener.
     */
    public NavigateBackAction pageItemHolder;

    /**
     * Bit 1 marks a new view model and bit 2 a full invalidate. Starting at -1 sets every bit, so
     * the binding counts as pending until the first pass.
     */
    public long dirtyFlags = -1L;

    public CircleArrowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, from the root at 0 up to arrowRight at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, ICON_IDS));
    }

    // The views are looked up once and then handed to the superclass.
    private CircleArrowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (AppCompatButton) bindings[1]
                , (LinearLayoutCompat) bindings[0]
                , (LinearLayoutCompat) bindings[2]
        );
        this.actionButton.setTag(null);
        this.containerLayout.setTag(null);
        // Stores this binding on the root view under the data binding id, so it can be found again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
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
            // Assigns rather than ORs, so only bit 2 is left set; that bit still passes the mask
            // of 3 in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // marks the binding again for the next pass, so its change is not lost.
            this.dirtyFlags = 0;
        }
        CoachMarkFragment page = this.mViewModel;
        NavigateBackAction pageItemHolder = null;
        // The mask of 3 covers both bits. For example, after invalidateAll the flags are 2, and 2
        // & 3 = 2, so the click listener is applied again.
        long dirtyFlagsLocal = dirtyFlags & 3;
        // With no view model the holder stays null, and setOnClick receives null.
        if ((dirtyFlagsLocal != 0)&&(page != null)) {

            NavigateBackAction pageItemOldHolder = this.pageItemHolder;
            pageItemHolder = pageItemOldHolder;
            // The holder is created once and then reused; only its page field changes.
            if (pageItemOldHolder == null) {

                pageItemHolder = new NavigateBackAction();
                        this.pageItemHolder = pageItemHolder;
            }
            pageItemHolder.page = page;
        }
        if ((dirtyFlagsLocal) != 0) {
            ViewBindingAdapters.setOnClick(this.actionButton, pageItemHolder);
        }
    }

    @Override
    public void setViewModel(CoachMarkFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        // 12 is the property id sent for the view model.
        notifyPropertyChanged(12);
        requestRebind();
    }

    /**
     * Click handler passed as a Kotlin Function0. invoke sends the close-button analytics event,
     * then dismisses the page and returns null.
     */
    public static class NavigateBackAction implements kotlin.jvm.functions.Function0<Object> {
        public CoachMarkFragment page;

        @Override
        public Object invoke() {

            CoachMarkFragment page = this.page;
            // Throws NullPointerException if the button is clicked before a page was set, and no
            // event is sent in that case.
            Objects.requireNonNull(page);

            AnalyticsTracker.INSTANCE.sendEvent(new CombinedBillingCalendarScreen.CombinedBillingButton.CombinedBillingCloseButton());
            page.dismiss();

            return null;
        }
    }
}
