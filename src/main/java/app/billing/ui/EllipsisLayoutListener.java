/*
 * A one-shot layout listener on a footer TextView. After the first layout it removes itself and
 * works out how many characters fit on the first line from that line's ellipsis count. From this
 * it derives a line count and a remainder, then posts a LineTextUpdater that splits the text
 * across the footer's line views.
 */
package app.billing.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Ref;

/**
 * 各行に現れる文字の数を割り出すクラス
 */
public final class EllipsisLayoutListener implements View.OnLayoutChangeListener {
    public final AppCompatTextView textView;
    public final BillingListAdapter.CombinedBillingFooterViewHolder owner;

    public EllipsisLayoutListener(AppCompatTextView textView, BillingListAdapter.CombinedBillingFooterViewHolder owner) {
        this.textView = textView;
        this.owner = owner;
    }

    @Override
    public void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom
    ) {
        // Removing the listener first makes the work run once; later layouts of the same view post
        // nothing more.
        this.textView.removeOnLayoutChangeListener(this);
        int length = this.textView.getText().length();
        CharSequence text = this.textView.getText();
        int visibleCount = length - this.textView.getLayout().getEllipsisCount(0);
        Ref.IntRef visibleLine = new Ref.IntRef();
        // Example: 25 characters at 10 per line gives 2 full lines and remainder 5. Since 5 > 2,
        // visibleLine becomes 3. A remainder of 1 or 2 adds no line.
        int lineCount = length / visibleCount;
        if (lineCount == 0) {
            lineCount = 1;
        }
        visibleLine.element = lineCount;
        int lineState = length % visibleCount;
        if (lineState > 2) {
            visibleLine.element = lineCount + 1;
        }
        TextView textView = this.textView;
        BillingListAdapter.CombinedBillingFooterViewHolder owner = this.owner;
        textView.post(
                new LineTextUpdater(
                        lineState,
                        visibleLine,
                        owner,
                        text,
                        length,
                        visibleCount));
    }
}
