/*
 * Abstract binding for the installment footer layout; its inflate resolves
 * holder_installment_footer through the data binding mapper. The textView argument is passed to
 * the constructor but not kept, so callers cannot reach any view through this class.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends LayoutDataBinding {

    public TextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static TextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.fenroro.R.layout.holder_installment_footer, root, attachToRoot, null);
    }
}
