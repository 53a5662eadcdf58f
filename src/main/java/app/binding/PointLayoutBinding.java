/*
 * Declares a point entry row with a date and an amount. The constructor takes four views but keeps
 * only the second text view, as amountText.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PointLayoutBinding extends LayoutDataBinding {
    public String date;
    public String amount;
    public final AppCompatTextView amountText;

    public PointLayoutBinding(Object obj, View view, int i, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.amountText = appCompatTextView2;
    }

    public abstract void setDate(String date);

    public abstract void setAmount(String amount);

}
