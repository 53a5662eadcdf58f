/*
 * Splits the footer text across up to three text views of the footer holder's binding and enables
 * an info icon at the end of the last filled line. It uses the per-line count and line count
 * computed by EllipsisLayoutListener. run branches first on the remainder (zero, one or two, or
 * more) and then on the line count. The final segment usually ends at textLength - 2, so the last
 * two characters are left out.
 */
package app.billing.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

/**
 * テキストを行毎に抜粋してViewに流し込むクラスです
 */
public final class LineTextUpdater implements Runnable {
    public final int lineState;
    /**
     * Only read here; EllipsisLayoutListener fills it in before posting this runnable.
     */
    public final Ref.IntRef visibleLine;
    public final BillingListAdapter.CombinedBillingFooterViewHolder owner;
    public final CharSequence text;
    public final int textLength;
    public final int visibleCount;

    /**
     * lineState is the remainder length % visibleCount, and visibleLine.element is the number of
     * lines to fill. Example: 25 characters at 10 per line gives remainder 5 and three lines,
     * covering 0–10, 10–19 and 19–23.
     */
    @Override
    public final void run() {
        // The text is an exact multiple of visibleCount.
        if (lineState == 0) {
            //もし余りがないなら
            switch (visibleLine.element) {
                // One full line: the text minus its last two characters goes on line one, and icon
                // one gets the click listener. Example: 10 characters at 10 per line shows
                // characters 0–8.
                case 1: {
                    //1行目を加工して表示
                    owner.binding.textViewOne.setText(text.subSequence(0, textLength - 2).toString());
                    //アイコン1を表示
                    owner.binding.imageViewOne.setVisibility(View.VISIBLE);
                    //アイコン1の設定
                    ListItem.Footer footer = owner.getFooterData();
                    // infoListener must be assigned before this runs. Otherwise
                    // throwUninitializedPropertyAccessException throws, and the throw after it is
                    // never reached.
                    InfoListener listener = owner.infoListener;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("infoListener");
                        throw null;
                    }
                    owner.setFooterClickListener(footer, listener, owner.binding.imageViewOne);
                    return;
                }
                // Two full lines. Example: 20 at 10 per line gives 0–10 on line one and 10–18 on
                // line two with icon two.
                case 2:
                    //1行目を表示
                    owner.binding.textViewOne.setText(text.subSequence(0, visibleCount).toString());
                    //2行目を表示
                    BillingListAdapter.CombinedBillingFooterViewHolder.bindFooterText(
                            owner,
                            owner.binding.textViewTwo,
                            text.toString(),
                            visibleCount,
                            textLength - 2,
                            owner.binding.imageViewTwo);
                    //2行目のmarginを調整
                    BillingListAdapter.CombinedBillingFooterViewHolder.adjustFooterMargins(owner);
                    return;
                default:
                    // Three or more full lines with no remainder leave the views unchanged.
                    return;
            }
        }
        // A remainder of 1 or 2 did not add a line in EllipsisLayoutListener, so visibleLine
        // counts only full lines here.
        if (lineState == 1 || lineState == 2) {
            //もし余りが2文字以下なら
            switch (visibleLine.element) {
                // Example: 11 characters at 10 per line shows only 0–10 on line one and enables
                // icon two.
                case 1: {
                    //1行目を表示
                    owner.binding.textViewOne.setText(text.subSequence(0, visibleCount).toString());
                    //アイコン2を表示
                    owner.binding.imageViewTwo.setVisibility(View.VISIBLE);
                    //アイコン2の設定
                    ListItem.Footer footer = owner.getFooterData();
                    // Same rule as above: infoListener must already be set.
                    InfoListener listener = owner.infoListener;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("infoListener");
                        throw null;
                    }
                    owner.setFooterClickListener(footer, listener, owner.binding.imageViewTwo);
                    return;
                }
                case 2:
                    // Leaves the switch for the shared tail after the if/else. That tail writes
                    // line one and line two, the second ending at textLength - 2 with icon three.
                    // Example: 22 at 10 per line gives 0–10 and 10–20.
                    break;
                default:
                    return;
            }
        } else {
            // A remainder above 2 made visibleLine one more than the full lines, so with
            // EllipsisLayoutListener's values it is at least 2 here.
            switch (visibleLine.element) {
                case 0:
                case 1:
                    return;
                // One full line plus a remainder. Example: 15 at 10 per line gives 0–10 and 10–13
                // with icon two.
                case 2:
                    //1行目を加工して表示
                    owner.binding.textViewOne.setText(text.subSequence(0, visibleCount).toString());
                    //2行目を表示
                    BillingListAdapter.CombinedBillingFooterViewHolder.bindFooterText(
                            owner,
                            owner.binding.textViewTwo,
                            text.toString(),
                            visibleCount,
                            textLength - 2,
                            owner.binding.imageViewTwo);
                    //2行目のmarginを調整
                    BillingListAdapter.CombinedBillingFooterViewHolder.adjustFooterMargins(owner);
                    return;
                // The second line stops one character short of the full boundary, so the third
                // starts there. Example: 28 at 12 per line gives 0–12, 12–23 and 23–26, with icon
                // three only.
                case 3:
                    //1行目を表示
                    owner.binding.textViewOne.setText(text.subSequence(0, visibleCount).toString());
                    //2行目を表示
                    BillingListAdapter.CombinedBillingFooterViewHolder.bindFooterText(
                            owner,
                            owner.binding.textViewTwo,
                            text.toString(),
                            visibleCount,
                            visibleCount * 2 - 1,
                            null);
                    //3行目を表示
                    BillingListAdapter.CombinedBillingFooterViewHolder.bindFooterText(
                            owner,
                            owner.binding.textViewThree,
                            text.toString(),
                            visibleCount * 2 - 1,
                            textLength - 2,
                            owner.binding.imageViewThree);
                    return;
                default:
                    // Four or more lines also fall through to the shared two-line tail with icon
                    // three.
                    break;
            }
        }
        //1行目を表示
        owner.binding.textViewOne.setText(text.subSequence(0, visibleCount).toString());
        //2行目を表示
        BillingListAdapter.CombinedBillingFooterViewHolder.bindFooterText(
                owner,
                owner.binding.textViewTwo,
                text.toString(),
                visibleCount,
                textLength - 2,
                owner.binding.imageViewThree);
    }

    public LineTextUpdater(int lineState, Ref.IntRef visibleLine, BillingListAdapter.CombinedBillingFooterViewHolder owner,
                           CharSequence text, int textLength, int visibleCount) {
        this.lineState = lineState;
        this.visibleLine = visibleLine;
        this.owner = owner;
        this.text = text;
        this.textLength = textLength;
        this.visibleCount = visibleCount;
    }
}
