package app.lorvomex;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import app.ui.progress.BaseFragment2;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import jp.fenroro.ui.home.fragment.HomeFragment;
import qd.d0_2;
import ui.banner.FloatingBannerFragment;

/**
 * Glide target that opens the floating banner once the image has loaded. A failed load never
 * reaches onResourceReady, so no banner opens.
 */
public final class BitmapTarget extends CustomTarget {
    public final HomeFragment fragment;

    @Override
    public void onResourceReady(Object o, Transition transition) {
        Bitmap resource = (Bitmap) o;
        d0_2.n(resource, "resource");
        BaseFragment2.openFragment(this.fragment, new FloatingBannerFragment(), null, 2, null);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    public BitmapTarget(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
