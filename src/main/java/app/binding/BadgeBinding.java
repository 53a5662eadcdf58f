/*
 * Abstract base binding for a badge layout that holds a LinearLayout root and an ImageView icon;
 * subclasses receive the badge count through setBadgeCount() and may keep it in badgeCount.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BadgeBinding extends LayoutDataBinding {

    public static final int ZERO_POSITION = 0;

    public Integer badgeCount;
    public final LinearLayout root;
    public final ImageView icon;

    public BadgeBinding(Object bindingComponent, View view, int fieldId, LinearLayout root, ImageView icon) {
        super(bindingComponent, view, fieldId);
        this.root = root;
        this.icon = icon;
    }

    public abstract void setBadgeCount(Integer count);

}
