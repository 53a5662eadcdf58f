package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel;

public abstract class SkeletonTabBinding extends LayoutDataBinding {
    public final View contentLayout;

    public HomeViewModel item;

    /**
     * Only the content layout is kept; the second view argument is not stored.
     */
    public SkeletonTabBinding(Object obj, View view, int i, View Content_layout, View otherView) {
        super(obj, view, i);
        this.contentLayout = Content_layout;
    }
    public abstract void setItem(HomeViewModel Item);
}
