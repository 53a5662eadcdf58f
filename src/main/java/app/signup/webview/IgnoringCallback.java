/*
 * A ValueCallback for script results that discards every value; the five shared instances differ
 * only in their kind number, which onReceiveValue never reads.
 */
package app.signup.webview;

import android.webkit.ValueCallback;

public final class IgnoringCallback implements ValueCallback<String> {

    public static final IgnoringCallback ZERO = new IgnoringCallback(0);

    public static final IgnoringCallback ONE = new IgnoringCallback(1);

    public static final IgnoringCallback TWO = new IgnoringCallback(2);

    public static final IgnoringCallback THREE = new IgnoringCallback(3);

    public static final IgnoringCallback FOUR = new IgnoringCallback(4);

    public final int kind;

    public IgnoringCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceiveValue(String value) {
        // The evaluated script result is ignored for every kind.
    }
}
