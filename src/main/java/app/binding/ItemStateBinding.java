/*
 * Abstract binding holding a LinearLayoutCompat container, an image icon and a title text view;
 * subclasses bind a HomeViewModel through setItem() and may keep it in item.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel;

public abstract class ItemStateBinding extends LayoutDataBinding {
    public final LinearLayoutCompat container;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public HomeViewModel item;

    /**
     * The views arrive in the order title, icon, container, which differs from the field order.
     */
    public ItemStateBinding(Object o, View view, int i, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat) {
        super(o, view, i);
        this.title = appCompatTextView;
        this.icon = appCompatImageView;
        this.container = linearLayoutCompat;
    }

    public abstract void setItem(HomeViewModel item);
}
