/*
 * Click handler that opens the discount unit price inquiry external URL, but only while the
 * discount unit price arrow is visible.
 */
package app.lorvomex;

import app.ui.progress.BaseFragmentKt;
import android.view.View;
import app.externalurl.ExternalUrlModel;
import jp.fenroro.ui.home.fragment.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountInquiryClickAction extends Lambda<kotlin.Unit> implements Function1<View, kotlin.Unit> {
    public final HomeFragment fragment;

    @Override
    public kotlin.Unit invoke(View it) {
        View view = it;
        Intrinsics.checkNotNullParameter(view, "it");
        if (this.fragment.getBinding().discountUnitPriceArrow.getVisibility() == View.VISIBLE) {
            // The trailing null, false and null are passed unchanged to openExternalUrl, with the
            // same values the other click handlers here use.
            BaseFragmentKt.openExternalUrl(this.fragment, ExternalUrlModel.TransitionType.DiscountUnitPriceInquiry, null, false, null);
        }
        return Unit.INSTANCE;
    }

    public DiscountInquiryClickAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
