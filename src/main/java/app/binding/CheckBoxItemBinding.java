/*
 * Declares the views and bound values of a check box row. The views are a check box, an icon and a
 * title text, and the values are a title, subtitle, icon drawable and checked state that a
 * subclass pushes into them. The setters are abstract so the subclass can mark its dirty flags and
 * request a rebind.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxItemBinding extends LayoutDataBinding {
    /**
     * Two-way state: the subclass reads it to set the check box and writes the box's own state
     * back into it.
     */
    public androidx.lifecycle.MutableLiveData<Boolean> checked;
    public Drawable iconDrawable;
    public String subtitle;
    public String title;
    public final AppCompatCheckBox checkBox;
    public final AppCompatImageView icon;
    public final AppCompatTextView titleView;

    public CheckBoxItemBinding(Object obj, View view, int i, AppCompatCheckBox appCompatCheckBox, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.checkBox = appCompatCheckBox;
        this.icon = appCompatImageView;
        this.titleView = appCompatTextView;
    }

    public abstract void setTitle(String str);

    public abstract void setIconDrawable(Drawable iconDrawable);

    public abstract void setChecked(androidx.lifecycle.MutableLiveData<Boolean> checked);

    public abstract void setSubtitle(String subtitle);

}
