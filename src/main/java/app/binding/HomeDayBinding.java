/*
 * Declares a day row for the home screen made of an icon, a label, a container and an included day
 * card binding. It also holds the visible flag and the label text, which a subclass binds onto
 * these views through the two abstract setters.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class HomeDayBinding extends LayoutDataBinding {
    /**
     * Boxed, so it can be null, and the subclass unboxes null to false.
     */
    public Boolean visible;
    public String text;
    public final AppCompatImageView icon;
    public final InfoBinding dayCard;
    public final LinearLayoutCompat container;
    public final AppCompatTextView label;

    public HomeDayBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, InfoBinding infoBinding, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.icon = appCompatImageView;
        this.dayCard = infoBinding;
        this.container = linearLayoutCompat;
        this.label = appCompatTextView;
    }

    public abstract void setText(String str);

    public abstract void setVisible(Boolean bool);

}
