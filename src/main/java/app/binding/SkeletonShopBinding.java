/*
 * Abstract binding for a shop skeleton layout. It exposes the skeleton view and the content layout
 * and carries a home view model and two nullable Integer variables, whose setters a concrete
 * subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SkeletonShopBinding
    extends LayoutDataBinding {

    // bound fields
    public final View skeletonView;
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    // variables
    @Nullable
    public app.home.HomeViewModel viewModel;

    /**
     * A boxed Integer, so null can stand for no value; code that unboxes it must check for null
     * first.
     */
    @Nullable
    public Integer firstValue;
    @Nullable
    public Integer secondValue;

    /**
     * The parent gets the component, root and observed-field count first; the two exposed views
     * are then assigned and are final.
     */
    public SkeletonShopBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.LinearLayoutCompat bird, androidx.appcompat.widget.AppCompatTextView bird2, android.widget.RelativeLayout rootLayout, View skeletonView, androidx.appcompat.widget.AppCompatTextView bird3, androidx.appcompat.widget.LinearLayoutCompat bird5, androidx.appcompat.widget.LinearLayoutCompat bird6, androidx.appcompat.widget.LinearLayoutCompat contentLayout, androidx.appcompat.widget.LinearLayoutCompat bird4, androidx.appcompat.widget.AppCompatTextView bird7, androidx.appcompat.widget.LinearLayoutCompat bird8) {
        super(bindingComponent, root, localFieldCount);
        this.skeletonView = skeletonView;
        this.contentLayout = contentLayout;
    }
    public abstract void setFirstValue(@Nullable Integer FirstValue);
    public abstract void setSecondValue(@Nullable Integer SecondValue);
    public abstract void setViewModel(@Nullable app.home.HomeViewModel ViewModel);

}
