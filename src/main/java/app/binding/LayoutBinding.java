/*
 * Abstract data-binding class for a title and value row layout. Its constructor takes the four
 * views but keeps none of them as fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends LayoutDataBinding {
   public LayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout titleLayout, TextView titleText, LinearLayout valueLayout, TextView valueText) {
      super(bindingComponent, root, localFieldCount);
   }
}
