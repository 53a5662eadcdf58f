/*
 * Declares a pager layout with left and right arrow image views. It also holds a page handler and
 * two boolean live data for the arrows, which a subclass binds through the abstract setters. The
 * static inflate method builds it from the view_eye_catch layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.zennerex.PageHandler;
import jp.fenroro.R;

public abstract class ViewPagerBinding extends LayoutDataBinding {
    public static final int INITIAL_PAGE;
    public PageHandler tutorialState;
    public LiveData<Boolean> rightVisible;
    public LiveData<Boolean> leftVisible;
    public final ViewPager pager;
    public final ImageView rightArrow;
    public final ImageView leftArrow;

    static {
        INITIAL_PAGE = 0;
    }

    /**
     * The first image view becomes leftArrow and the second becomes rightArrow.
     */
    public ViewPagerBinding(Object obj, View view, int i, ViewPager viewPager, ImageView imageView, ImageView imageView2) {
        super(obj, view, i);
        this.pager = viewPager;
        this.leftArrow = imageView;
        this.rightArrow = imageView2;
    }

    public static ViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with no binding component, and the generic return of inflateInternal supplies
        // the ViewPagerBinding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_eye_catch, root, attachToRoot, null);
    }

    public abstract void setTutorialState(PageHandler pageHandler);

    public abstract void setRightVisible(LiveData<Boolean> liveData);

    public abstract void setLeftVisible(LiveData<Boolean> liveData);

}
