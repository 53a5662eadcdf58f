/*
 * Abstract binding base for a header with a header view, a button container, a logo and a caption,
 * all stored as final references by the constructor. The static inflate builds the binding for the
 * toolbar_icon layout and casts it to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.R;

public abstract class HeaderBaseBinding extends LayoutDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final LinearLayoutCompat buttonContainer;
    public final AppCompatTextView caption;
    public final View header;
    public final AppCompatImageView logo;
    public HeaderBaseBinding(Object o, View root, int localFieldCount, View view, LinearLayoutCompat linearLayoutCompat, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(o, root, localFieldCount);
        this.header = view;
        this.buttonContainer = linearLayoutCompat;
        this.logo = appCompatImageView;
        this.caption = appCompatTextView;
    }

    /** Inflates toolbar_icon, one icon of CommonToolbar. */
    public static HeaderBaseBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the new root detached, so the caller must
        // add getRoot() to a container itself. The cast throws ClassCastException if the layout's
        // binding is not a HeaderBaseBinding.
        return (HeaderBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_icon, null, false, null);
    }
}
