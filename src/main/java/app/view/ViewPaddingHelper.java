/*
 * View helpers for dp conversion, tint-code mapping, RTL checks and insets. applyWindowInsets
 * records the view's start, top, end and bottom padding once. It then registers a listener that
 * passes each insets dispatch to an InsetsListener together with a fresh copy of that padding.
 * Finally it requests an insets pass at once if the view is attached, or on its next attach
 * through RequestInsetsOnAttach.
 */
package app.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class ViewPaddingHelper {

    /**
     * Scales by the display density from the context's resources, so 8 dp on a 2.0 density screen
     * gives 16.0 px as an unrounded float.
     */
    public static float dpToPx(final Context context, final int dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources()
                        .getDisplayMetrics());
    }

    /**
     * Only the codes 3, 5, 9, 14, 15 and 16 map to a mode; any other value returns defaultMode
     * unchanged.
     */
    public static PorterDuff.Mode toPorterMode(int tintModeValue, PorterDuff.Mode defaultMode) {
        switch (tintModeValue) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    public interface InsetsListener {

        /**
         * インセットに応じてパディングを設定します.
         *
         * @param view           ターゲットViewの値
         * @param windowInsets   ターゲットViewのインセットの値
         * @param initialPadding ターゲットViewの初期パディングの値
         * @return ターゲットViewのインセットの値
         */
        WindowInsetsCompat apply(
                final View view,
                final WindowInsetsCompat windowInsets,
                final InitialPadding initialPadding
        );
    }

    /**
     * left and right hold the start and end padding, so under RTL left holds the start padding,
     * which is on the visual right.
     */
    public static class InitialPadding {
        public int left;
        public int top;
        public int right;
        public int bottom;

        public InitialPadding(final int left, final int top, final int right, final int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /**
         * Each dispatch gets its own copy, so a listener can change it without altering the
         * padding captured for later dispatches.
         */
        public InitialPadding(final InitialPadding initialPadding) {
            this.left = initialPadding.left;
            this.top = initialPadding.top;
            this.right = initialPadding.right;
            this.bottom = initialPadding.bottom;
        }
    }

    public static void applyWindowInsets(
            final View targetView,
            final InsetsListener listener
    ) {
        // 初期サイズを保持します。
        // デフォルトのインセットに適用します。
        final var initialPadding = new InitialPadding(
                ViewCompat.getPaddingStart(targetView),
                targetView.getPaddingTop(),
                ViewCompat.getPaddingEnd(targetView),
                targetView.getPaddingBottom()
        );

        // インセットをリッスンします。
        ViewCompat.setOnApplyWindowInsetsListener(
                targetView,
                new OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(
                            final View v,
                            final WindowInsetsCompat windowInsets
                    ) {
                        // Passing the padding captured at setup rather than the current padding
                        // keeps it from growing on repeat passes: if the listener adds the inset,
                        // 16 px plus a 24 px inset gives 40 on every pass, not 64 on the second.
                        return listener.apply(
                                v,
                                windowInsets,
                                new InitialPadding(initialPadding)
                        );
                    }
                }
        );

        if (ViewCompat.isAttachedToWindow(targetView)) {
            // 既にアタッチされているのでこのままインセットをリクエストする。
            ViewCompat.requestApplyInsets(targetView);
        } else {
            // アタッチされていないのでアタッチされるのを待つ。
            targetView.addOnAttachStateChangeListener(new RequestInsetsOnAttach());
        }
    }

    /**
     * Compares the view's layout direction with LAYOUT_DIRECTION_RTL; any other value counts as
     * left-to-right.
     */
    public static boolean isRtl(final View targetView) {
        return ViewCompat.getLayoutDirection(targetView) ==
                View.LAYOUT_DIRECTION_RTL;
    }
}
