/*
 * Binds a floating banner: it loads the BannerAction image URL into image, wires a tap on image to
 * onAction and a tap on image2 to onClose. setData stores the action and sets dirty bit 0b1, and
 * invalidateAll sets 0b10. executeBindings takes the bits under the lock, reuses one
 * FirstClickAction and one SecondClickAction, points both at the current data, and hands them with
 * the URL to ViewBindingAdapters. The action objects are created on the first bind with non-null
 * data and kept for later binds.
 */
package app.binding;

import app.util.ViewBindingAdapters;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import ui.banner.FloatingBannerFragment;
import kotlin.jvm.functions.Function0;

public class ImageBinding extends ImageActionBinding {
    /**
     * The second image, bound only to the close action.
     */
    public final AppCompatImageView image2;
    public ImageBinding.FirstClickAction firstClick;
    public ImageBinding.SecondClickAction secondClick;
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0b10.
     */
    public long dirtyFlags = -1;

    public ImageBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots and no id map: slot 0 is the root layout, slot 1 is image and slot 2 is
        // image2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] binds) {
        super(bindingComponent, root, 0, (RelativeLayout) binds[0], (AppCompatImageView) binds[1]);

        this.root.setTag(null);
        this.image.setTag(null);
        this.image2 = (AppCompatImageView) binds[2];
        this.image2.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String url = null;
        ImageBinding.FirstClickAction firstClick = null;
        ImageBinding.SecondClickAction secondClick = null;
        FloatingBannerFragment.BannerAction data = this.data;

        // Either bit, 0b1 from setData or 0b10 from invalidateAll, rebinds all three view bindings
        // below.
        long j2 = 0b11 & j;
        if (j2 != 0) {

            // With null data, url and both actions stay null, and those nulls are what gets passed
            // to the adapters.
            if (data != null) {
                url = data.getImageURl();
                // The same action objects are reused on every bind, and only their data reference
                // is updated.
                this.secondClick = (this.secondClick == null) ? new ImageBinding.SecondClickAction() : this.secondClick;
                secondClick = this.secondClick;
                secondClick.data = data;
                this.firstClick = (this.firstClick == null) ? new ImageBinding.FirstClickAction() : this.firstClick;
                firstClick = this.firstClick;
                firstClick.data = data;
            }
        }

        if (j2 != 0) {
            ViewBindingAdapters.setOnClick(this.image, firstClick);
            ViewBindingAdapters.loadImage(this.image, url, null);
            ViewBindingAdapters.setOnClick(this.image2, secondClick);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never dirty this binding.
        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0b10;
        }

        requestRebind();
    }

    @Override
    public void setData(FloatingBannerFragment.BannerAction action) {
        this.data = action;
        synchronized (this) {
            this.dirtyFlags |= 0b1;
        }
        this.notifyPropertyChanged(14);
        requestRebind();
    }

    /**
     * Adapts BannerAction.onAction to a Kotlin Function0 for ViewBindingAdapters.setOnClick. data
     * must be set before invoke runs, and executeBindings sets it before handing the object out.
     */
    public static class FirstClickAction implements Function0<Object> {
        public FloatingBannerFragment.BannerAction data;

        @Override
        public Object invoke() {
            data.onAction();
            return null;
        }
    }

    /**
     * Same adapter pattern, calling onClose on the bound BannerAction.
     */
    public static class SecondClickAction implements Function0<Object> {
        public FloatingBannerFragment.BannerAction data;

        @Override
        public Object invoke() {
            data.onClose();
            return null;
        }
    }
}
