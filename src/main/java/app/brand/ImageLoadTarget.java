/*
 * Glide target for one url of a batch. Every finished load, success or failure, bumps a counter
 * shared by the batch. The target whose bump reaches urls.size() passes the list of successfully
 * loaded urls to onAllLoaded. Failed urls are simply absent from that list.
 */
package app.brand;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** Counts finished loads and reports the loaded urls once every url has finished. */
public final class ImageLoadTarget extends CustomTarget<Drawable> {

    /**
     * The same IntRef must be given to every target of the batch, or the count never reaches
     * urls.size() and onAllLoaded never fires.
     */
    public final Ref.IntRef loadState;

    public final List<String> urls;

    public final Function1<List<String>, Unit> onAllLoaded;

    /**
     * Shared list filled by the batch's targets.
     */
    public final List<String> loadedUrls;

    public final String url;

    public ImageLoadTarget(Ref.IntRef loadState, List<String> urls, Function1<? super List<String>, Unit> onAllLoaded, List<String> loadedUrls, String url) {
        this.loadState = loadState;
        this.urls = urls;
        this.onAllLoaded = (Function1<List<String>, Unit>) (Function1) onAllLoaded;
        this.loadedUrls = loadedUrls;
        this.url = url;
    }

    public void onLoadCleared(Drawable drawable) {
    }

    public void onLoadFailed(Drawable drawable) {
        if (++this.loadState.element == this.urls.size()) {
            this.onAllLoaded.invoke(this.loadedUrls);
        }
    }

    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        // Skips urls already present, so each url appears at most once in the reported list.
        if (!this.loadedUrls.contains(this.url)) {
            this.loadedUrls.add(this.url);
        }
        if (++this.loadState.element == this.urls.size()) {
            this.onAllLoaded.invoke(this.loadedUrls);
        }
    }
}
