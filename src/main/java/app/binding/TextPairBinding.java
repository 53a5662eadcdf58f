/*
 * Abstract binding for the holder_account_card_header layout that keeps title and subtitle text
 * views and an account card header item that subclasses assign in setItem.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.billing.ui.BillingListAdapter;

public abstract class TextPairBinding extends LayoutDataBinding {

    /**
     * Null until a subclass's setItem assigns it.
     */
    public BillingListAdapter.AccountCardHeaderViewHolder.AccountCardHeaderData item;

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    // the third text view is passed in but not kept
    public TextPairBinding(Object obj, View view, int i, AppCompatTextView TitleText, AppCompatTextView SubtitleText, AppCompatTextView AmountText) {
        super(obj, view, i);
        this.titleText = TitleText;
        this.subtitleText = SubtitleText;
    }
    public abstract void setItem(BillingListAdapter.AccountCardHeaderViewHolder.AccountCardHeaderData Item);
    public static final int noFlag = 0;

    public static TextPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding the mapper creates for this layout, typed as TextPairBinding by
        // the generic return.
        return ViewDataBinding.inflateInternal(inflater, jp.fenroro.R.layout.holder_account_card_header, root, attachToRoot, null);
    }
}
