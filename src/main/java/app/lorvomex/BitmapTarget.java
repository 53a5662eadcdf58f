/*
 * Glide target that reacts to a finished bitmap load by opening a FloatingBannerFragment on the
 * bound home fragment. The loaded bitmap itself is never stored or displayed here.
 */
package app.lorvomex;

import app.ui.progress.BaseFragmentKt;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import jp.fenroro.ui.home.fragment.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import ui.banner.FloatingBannerFragment;

public final class BitmapTarget extends CustomTarget<Bitmap> {
    public final HomeFragment fragment;

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        // The resource is only checked for null; the banner fragment opens regardless of the image
        // content.
        BaseFragmentKt.openFragment(this.fragment, new FloatingBannerFragment(), null);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    public BitmapTarget(HomeFragment fragment) {
        // Glide's no-argument CustomTarget requests the image at its original size.
        super();
        this.fragment = fragment;
    }
}
