/*
 * Holds the four views of one card row of the combined billing list and the CardViewData the row
 * shows. inflate builds the concrete binding from holder_card_view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.billing.ui.BillingListAdapter;
import jp.fenroro.R;

/**
 * The base of holder_card_view's binding: one card (or installment) row of the combined billing
 * list, with its title, number, status label and arrow.
 */
public abstract class CardViewBinding extends LayoutDataBinding {
    public final AppCompatTextView statusLabel;
    public final AppCompatTextView subtitleText;
    public final LinearLayoutCompat arrowLayout;
    public final AppCompatTextView titleText;

    public BillingListAdapter.CardViewHolder.CardViewData item;

    public CardViewBinding(Object bindingComponent, View root, int localFieldCount,
                           AppCompatTextView statusLabel, AppCompatTextView subtitleText,
                           LinearLayoutCompat arrowLayout, AppCompatTextView titleText) {
        // The view arguments must come in the declared order. statusLabel, subtitleText and
        // titleText share one type, so swapping two of them still compiles but wires the wrong
        // view.
        super(bindingComponent, root, localFieldCount);
        this.statusLabel = statusLabel;
        this.subtitleText = subtitleText;
        this.arrowLayout = arrowLayout;
        this.titleText = titleText;
    }

    public abstract void setItem(BillingListAdapter.CardViewHolder.CardViewData item);

    /**
     * The null component selects the default binding component. inflateInternal asks the
     * data-binding mapper, which the root mapper hands on to the app's own mapper, for the binding
     * of holder_card_view. The result is taken as this type, so a mapping to another class fails
     * here. When attachToRoot is true, the inflated row is added to root.
     */
    public static CardViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_card_view, root, attachToRoot, null);
    }
}
