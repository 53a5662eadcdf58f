/*
 * Abstract binding for the dialog_common_title layout that holds one text value: subclasses
 * implement setText, getText returns the stored field, and inflate goes through inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import jp.fenroro.R;

public abstract class StringValueBinding extends LayoutDataBinding {

    protected String text;

    public StringValueBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setText(String Text);

    /**
     * Returns null until something has stored a value in text.
     */
    public String getText() {
        return text;
    }

    /** Inflates dialog_common_title through the app's binding mapper. */
    public static StringValueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_title, root, attachToRoot, null);
    }
    public static final int emptyFlag = 0;
}
