/*
 * Abstract binding for the floating banner layout: a root RelativeLayout, an image, and a
 * BannerAction data field that a concrete subclass such as ImageBinding sets through setData. The
 * static inflate resolves fragment_floating_banner through the data binding mapper with no binding
 * component.
 */
package app.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import jp.fenroro.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ui.banner.FloatingBannerFragment;

public abstract class ImageActionBinding extends LayoutDataBinding {
    public FloatingBannerFragment.BannerAction data;
    /**
     * The banner's RelativeLayout, kept separate from the _root view passed to the base
     * constructor.
     */
    public final RelativeLayout root;
    public final AppCompatImageView image;
    public ImageActionBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout root, AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.image = image;
    }
    public abstract void setData(FloatingBannerFragment.BannerAction data);


    /** Inflates fragment_floating_banner through the app's binding mapper. */
    public static ImageActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_floating_banner, root, attachToRoot, null);
    }
}
