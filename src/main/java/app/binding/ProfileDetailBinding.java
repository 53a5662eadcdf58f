/*
 * Binding that shows one measurement record in six text views. setProfile stores the
 * IntermediateServerViewModel.MeasurementItem, sets flag 1 and requests a rebind, and
 * executeBindings() copies the record's elapsed time, screen id, processing, number, time and
 * screen strings into the views. invalidateAll() sets flag 2, and a pass writes to the views only
 * when flag 1 or flag 2 is set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.menu.IntermediateServerViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileDetailBinding extends BaseProfileDetailBinding {

    public long mDirtyFlags;


    public ProfileDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Seven views are mapped with no id map: index 0 is the root LinearLayout and indexes 1 to
        // 6 are the text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }


    private ProfileDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The indexes go in the order the parent constructor's parameters expect (6, 1, 4, 2, 3,
        // 5), not in numeric order, so this order must stay paired with those parameters.
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.elapsedTimeText.setTag(null);
        this.numberText.setTag(null);
        this.processingText.setTag(null);
        this.screenIdText.setTag(null);
        this.screenText.setTag(null);
        this.timeText.setTag(null);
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
            // Flag 2 is the full-rebind bit; setProfile adds flag 1, and executeBindings() tests both with mask
            // 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setProfile(IntermediateServerViewModel.MeasurementItem measurementItem) {
        // profile is a parent-class field that executeBindings() reads outside the lock.
        this.profile = measurementItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String screenId;
        String processing;
        String number;
        String screen;
        String time;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IntermediateServerViewModel.MeasurementItem measurementItem = this.profile;
        long changed = dirtyFlags & 3;
        String elapsedTime = null;
        // One branch covers both no change and no record; the values stay null then, but they are
        // written only when something changed.
        if (changed == 0 || measurementItem == null) {
            screenId = null;
            processing = null;
            number = null;
            screen = null;
            time = null;
        } else {
            elapsedTime = measurementItem.measurementElapsedTime;
            screenId = measurementItem.measurementScreenId;
            processing = measurementItem.measurementProcessing;
            number = measurementItem.measurementNumber;
            time = measurementItem.measurementTime;
            screen = measurementItem.measurementScreen;
        }
        // Example: setProfile(null) sets flag 1, so changed is 1 and all six views receive null,
        // which clears any earlier record from the screen.
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.elapsedTimeText, elapsedTime);
            TextViewBindingAdapter.setText(this.numberText, number);
            TextViewBindingAdapter.setText(this.processingText, processing);
            TextViewBindingAdapter.setText(this.screenIdText, screenId);
            TextViewBindingAdapter.setText(this.screenText, screen);
            TextViewBindingAdapter.setText(this.timeText, time);
        }
    }
}
