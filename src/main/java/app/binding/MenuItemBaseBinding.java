/*
 * Abstract binding for a menu row that holds its RelativeLayout root, a title text view and start
 * and end icons. The menuItem layout passed to the constructor is not stored here; MenuItemBinding
 * keeps its own menuItem view.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MenuItemBaseBinding extends LayoutDataBinding {

    public final RelativeLayout root;
    public final AppCompatTextView title;
    public final AppCompatImageView iconStart;
    public final AppCompatImageView iconEnd;

    public MenuItemBaseBinding(Object bindingComponent, View view, int fieldId,
                        RelativeLayout root, AppCompatTextView title, AppCompatImageView iconStart, AppCompatImageView iconEnd, RelativeLayout menuItem) {
        super(bindingComponent, view, fieldId);
        this.root = root;
        this.title = title;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
    }

}
