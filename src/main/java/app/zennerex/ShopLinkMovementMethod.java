/*
 * Only pointer down and up events are examined. Each is mapped from view coordinates to a
 * character offset, and the clickable spans at that offset are looked up. Down selects the first
 * span's text range, up dispatches its click, and both are consumed. Touches off any span clear
 * the selection, and every other event goes to LinkMovementMethod.
 */
package app.zennerex;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands URL span taps to the listener; other clickable spans handle the click themselves.
 */
public final class ShopLinkMovementMethod extends LinkMovementMethod {
    public final StoreAdapter.StoreActionListener linkListener;

    public ShopLinkMovementMethod(StoreAdapter.StoreActionListener storeActionListener) {
        this.linkListener = storeActionListener;
    }

    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(textView, "widget");
        URLSpan urlSpan = null;
        // A null event gives a null action code, so it skips the span logic and goes straight to
        // the superclass.
        Integer actionCode = motionEvent == null ? null : Integer.valueOf(motionEvent.getAction());
        // Action 1 is ACTION_UP and 0 is ACTION_DOWN in MotionEvent.
        boolean isUpOrDown = (actionCode != null && actionCode.intValue() == 1) || (actionCode != null && actionCode.intValue() == 0);
        if (isUpOrDown) {
            // Converts to text-layout coordinates by removing padding and adding scroll. For
            // example, x 100 with left padding 16 and scrollX 0 gives 84.
            float scrollX = motionEvent.getX() - ((float) textView.getTotalPaddingLeft()) + ((float) textView.getScrollX());
            float scrollY = motionEvent.getY() - ((float) textView.getTotalPaddingTop()) + ((float) textView.getScrollY());
            // Finds the line under y, then the character offset nearest x on that line.
            int offsetForHorizontal = textView.getLayout().getOffsetForHorizontal(textView.getLayout().getLineForVertical((int) scrollY), scrollX);
            ClickableSpan[] spans = null;
            if (spannable != null) {
                // An empty range at the offset returns spans covering that character; a null
                // spannable leaves spans null, treated as no spans.
                spans = (ClickableSpan[]) spannable.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
            }
            boolean noSpans = spans == null || spans.length == 0;
            if (!noSpans) {
                int action = motionEvent.getAction();
                if (action == 0) {
                    // When spans overlap, only the first one found is selected and clicked.
                    Selection.setSelection(spannable, spannable.getSpanStart(spans[0]), spannable.getSpanEnd(spans[0]));
                } else if (action == 1) {
                    ClickableSpan clickableSpan = spans[0];
                    if (clickableSpan instanceof URLSpan) {
                        urlSpan = (URLSpan) clickableSpan;
                    }
                    // URL spans go to the listener with their URL; with no listener the tap is
                    // consumed and nothing happens.
                    if (urlSpan != null) {
                        StoreAdapter.StoreActionListener storeActionListener = this.linkListener;
                        if (storeActionListener != null) {
                            String url = urlSpan.getURL();
                            Intrinsics.checkNotNullExpressionValue(url, "this.url");
                            storeActionListener.onLinkClick(url);
                        }
                    } else {
                        spans[0].onClick(textView);
                    }
                }
                // Returns true for both down and up on a span, so the superclass never sees these
                // events.
                return true;
            }
            // Clears any selection left by an earlier down before delegating.
            Selection.removeSelection(spannable);
        }
        return super.onTouchEvent(textView, spannable, motionEvent);
    }
}
