/*
 * A ViewPager adapter that shows a fixed list of two drawable ids as pages. Each page is inflated
 * from a layout through data binding, and its drawable id is handed to the binding. The root view
 * itself is returned as the page key, which isViewFromObject later matches and destroyItem
 * removes.
 */
package app.zennerex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.BadgeBinding;

import java.util.List;

import jp.fenroro.R;

import kotlin.jvm.internal.Intrinsics;

public final class EyeCatchPagerAdapter extends PagerAdapter {
    /**
     * Arrays.asList gives a fixed-size list, so getCount is always 2, and valid positions are 0
     * and 1.
     */
    public final List<Integer> eyeCatchImages = java.util.Arrays.asList(new Integer[]{R.drawable.zennerex_top_img_1, R.drawable.zennerex_top_img_2});
    public final LayoutInflater inflater;

    public EyeCatchPagerAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "object");
        ((ViewPager) viewGroup).removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.eyeCatchImages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // Inflated with attach false, then added explicitly below, since PagerAdapter expects
        // instantiateItem itself to add the page to the container.
        BadgeBinding inflate = DataBindingUtil.inflate(this.inflater, R.layout.adapter_zennerex_eye_catch_view, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        // The drawable id goes through setBadgeCount. A position outside 0 to 1 throws
        // IndexOutOfBoundsException.
        inflate.setBadgeCount(this.eyeCatchImages.get(i));
        viewGroup.addView(inflate.getRoot());
        View view = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "object");
        // A page matches when the view is the same object returned from instantiateItem.
        return Intrinsics.areEqual(view, obj);
    }
}
