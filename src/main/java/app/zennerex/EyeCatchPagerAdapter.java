package app.zennerex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding.BadgeBinding;

import java.util.List;

import jp.co.toyota_finance.ts3.R;

import na.p_2;

import qd.d0_2;

import r1.a_2;

public final class EyeCatchPagerAdapter extends a_2 {
    /**
     * The list is fixed at two pages, so b always returns 2 and c accepts only positions 0 and 1.
     */
    public final List<Integer> eyeCatchImages = p_2.g(new Integer[]{R.drawable.zennerex_top_img_1, R.drawable.zennerex_top_img_2});
    public final LayoutInflater inflater;

    public EyeCatchPagerAdapter(Context context) {
        d0_2.n(context, "context");
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void a(ViewGroup viewGroup, int i, Object obj) {
        d0_2.n(obj, "object");
        ((ViewPager) viewGroup).removeView((View) obj);
    }

    @Override
    public int b() {
        return this.eyeCatchImages.size();
    }

    @Override
    public Object c(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = this.inflater;
        int bindingIndex = BadgeBinding.ZERO_POSITION;
        androidx.databinding.d_2 component = androidx.databinding.g_2.a;
        BadgeBinding inflate = (BadgeBinding) ViewDataBinding.k(layoutInflater, R.layout.adapter_zennerex_eye_catch_view, viewGroup, false, null);
        d0_2.m(inflate, "inflate(inflater, container, false)");
        inflate.setBadgeCount(this.eyeCatchImages.get(i));
        viewGroup.addView(inflate.e_4);
        View view = inflate.e_4;
        d0_2.m(view, "binding.root");
        return view;
    }

    @Override
    public boolean d(View view, Object obj) {
        d0_2.n(view, "view");
        d0_2.n(obj, "object");
        return d0_2.i(view, obj);
    }
}
