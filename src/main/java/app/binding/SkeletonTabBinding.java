/*
 * Abstract binding for one tab item that keeps its content layout and root view, and holds a
 * HomeViewModel item that subclasses assign through setItem.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel;

public abstract class SkeletonTabBinding extends LayoutDataBinding {
    public final View contentLayout;
    public final View rootView;

    public HomeViewModel item;

    public SkeletonTabBinding(Object obj, View view, int i, View Content_layout, View rootView) {
        super(obj, view, i);
        this.contentLayout = Content_layout;
        this.rootView = rootView;
    }
    public abstract void setItem(HomeViewModel Item);
}
