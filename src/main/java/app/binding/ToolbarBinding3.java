/*
 * Abstract binding for view_toolbar: left and right container layouts plus two title text views,
 * with no bound variables. Subclasses pass the views to the constructor by position. inflate casts
 * the result of ViewDataBinding.inflateInternal to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.R;

public abstract class ToolbarBinding3 extends LayoutDataBinding {

    public final LinearLayout leftContainer;

    public final LinearLayout rightContainer;

    public final AppCompatTextView titleText;

    public final AppCompatTextView webTitleText;


    public static ToolbarBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // If the mapper returns a type other than ToolbarBinding3 for view_toolbar, this cast
        // throws ClassCastException.
        return (ToolbarBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.view_toolbar, root, attachToRoot, null);
    }


    public ToolbarBinding3(
            Object component,
            View mainView,
            int arg,
            LinearLayout leftContainer,
            LinearLayout rightContainer,
            AppCompatTextView titleText,
            AppCompatTextView webTitleText) {
        super(component, mainView, arg);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleText = titleText;
        this.webTitleText = webTitleText;
    }
}
