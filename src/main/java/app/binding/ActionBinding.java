/*
 * Holds the button, title text and container views of an action layout as public final fields, set
 * once in the constructor after the base binding is built, so concrete bindings such as
 * CoachMarkBinding2 only pass the mapped views through.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBinding extends LayoutDataBinding {
    public final AppCompatButton button;
    public final AppCompatTextView titleText;
    public final LinearLayoutCompat container;

    public ActionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, AppCompatTextView titleText, LinearLayoutCompat container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.container = container;
    }

}
