/*
 * Abstract binding for an expandable section: an icon, a content layout and an ExpandableLayout
 * from the net.cachapa library. It also holds title and description strings that concrete
 * subclasses set through the abstract setters and bind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableBinding extends LayoutDataBinding {
    public final AppCompatImageView icon;
    public final LinearLayoutCompat contentLayout;
    public final ExpandableLayout expandableLayout;

    public ExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, LinearLayoutCompat contentLayout, ExpandableLayout expandableLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.expandableLayout = expandableLayout;
    }

    /**
     * Plain public fields; the subclass setters decide when the views refresh.
     */
    public String title;
    public abstract void setTitle(String title);
    public String description;
    public abstract void setDescription(String description);
}
