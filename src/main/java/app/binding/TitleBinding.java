/*
 * Abstract binding for a title row, with a String title variable set through the abstract setTitle
 * and the text view kept as titleView.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends LayoutDataBinding {

    /**
     * Bound title string; a subclass writes it through setTitle.
     */
    public String title;

    public final AppCompatTextView titleView;


    public TitleBinding(
            Object component,
            View mainView,
            int arg,
            AppCompatImageView iconView,
            AppCompatTextView titleView) {
        super(component, mainView, arg);
        this.titleView = titleView;
    }

    public abstract void setTitle(String title);
}
