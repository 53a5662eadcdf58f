/*
 * Abstract binding that exposes two icons, a button, a text view and a container from an inflated
 * layout as public final fields. They are set once in the constructor, so concrete subclasses only
 * supply the views they mapped.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BaseIconButtonBinding extends LayoutDataBinding {
	public final AppCompatImageView icon;
	public final AppCompatImageView icon2;
	public final LinearLayoutCompat container;
	public final AppCompatButton actionButton;
	public final AppCompatTextView text;

	public BaseIconButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
									AppCompatImageView icon,
									AppCompatImageView icon2,
									AppCompatButton actionButton,
									AppCompatTextView text,
									LinearLayoutCompat container,
									LinearLayoutCompat container1) {
		// The fields are final, so each view must be supplied here; a null argument stays null for
		// the life of the binding.
		super(_bindingComponent, _root, _localFieldCount);
		this.icon = icon;
		this.icon2 = icon2;
		this.actionButton = actionButton;
		this.text = text;
		this.container = container;
	}

	public static final int DEFAULT_INDEX = 0;

}
