package app.brand;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

/** Counts finished loads and reports the loaded urls once every url has finished. */
public final class ImageLoadTarget extends CustomTarget<Drawable> {

    public final ya.t_2 loadState;

    public final List<String> urls;

    public final xa.l_2<List<String>, ma.q_2> onAllLoaded;

    public final List<String> loadedUrls;

    public final String url;

    public ImageLoadTarget(ya.t_2 loadState, List<String> urls, xa.l_2<? super List<String>, ma.q_2> onAllLoaded, List<String> loadedUrls, String url) {
        this.loadState = loadState;
        this.urls = urls;
        this.onAllLoaded = (xa.l_2<List<String>, ma.q_2>) (xa.l_2) onAllLoaded;
        this.loadedUrls = loadedUrls;
        this.url = url;
    }

    public void onLoadCleared(Drawable drawable) {
    }

    public void onLoadFailed(Drawable drawable) {
        // A failure still counts as finished, so the callback fires even when loads fail; failed
        // urls stay out of loadedUrls.
        if (++this.loadState.m == this.urls.size()) {
            this.onAllLoaded.invoke(this.loadedUrls);
        }
    }

    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        // Keeps loadedUrls free of duplicates if the same url succeeds twice.
        if (!this.loadedUrls.contains(this.url)) {
            this.loadedUrls.add(this.url);
        }
        // Fires only when the count equals urls.size() exactly; with 3 urls and one failure, it
        // gets 2 urls after the third finish.
        if (++this.loadState.m == this.urls.size()) {
            this.onAllLoaded.invoke(this.loadedUrls);
        }
    }
}
