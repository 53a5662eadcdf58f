/*
 * Declares the base binding for a layout with one button and one list. A generated subclass
 * locates both views and passes them to the constructor. Binding of a CardSelectViewModel is left
 * to that subclass through setList, and the static inflate method builds the binding from
 * fragment_card_select.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import jp.fenroro.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.fenroro.view.CommonToolbar;
import app.login.viewmodel.CardSelectViewModel;

public abstract class ButtonListBinding extends LayoutDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatButton button;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, RecyclerView recyclerView, CommonToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
    }

    public abstract void setList(CardSelectViewModel list);

    /** Inflates fragment_card_select through the app's binding mapper. */
    public static ButtonListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so the inflated binding is cast to ButtonListBinding, and
        // the layout's mapped binding class has to extend it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_select, root, attachToRoot, null);
    }
}
