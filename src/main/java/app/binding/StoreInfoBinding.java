/*
 * Abstract binding that keeps two final text views and a Store field, leaving setStore to
 * subclasses, which decide how the store appears in those views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.model.entity.zennerex.Store;

public abstract class StoreInfoBinding extends LayoutDataBinding {

    public Store store;
    public final AppCompatTextView nameText;
    public final AppCompatTextView addressText;
    public StoreInfoBinding(Object obj, View view, int i, AppCompatTextView NameText, AppCompatTextView AddressText) {
        super(obj, view, i);
        this.nameText = NameText;
        this.addressText = AddressText;
    }
    public abstract void setStore(Store Store);
    public static final int noFlag = 0;
}
