/*
 * Shifts each ViewPager2 page sideways and shrinks it by its distance from the centre.
 */
package app.home.billing;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewPager2のページを横方向にずらし、位置に応じて縮小するトランスフォーマー。
 */
public final class PageTransformer implements ViewPager2.PageTransformer {
    public final int multiplier;
    public final int offset;

    public PageTransformer(final int multiplier, final int offset) {
        this.multiplier = multiplier;
        this.offset = offset;
    }

    @Override
    public final void transformPage(final View view, final float position) {
        int multiplier = this.multiplier;
        int offset = this.offset;
        Intrinsics.checkNotNullParameter(view, "page");
        // With multiplier 10 and offset 20, a page at position 1 moves 40 px left and scales to 1
        // - 1/9, about 0.89. The centred page at position 0 keeps full size.
        view.setTranslationX(-((multiplier * 2 + offset) * position));
        float v = 1 - Math.abs(position) / 9f;
        view.setScaleX(v);
        view.setScaleY(v);
    }
}
