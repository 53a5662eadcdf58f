/*
 * Abstract binding base for a confirm-style form layout. The constructor receives every mapped
 * view but keeps seven of them as public fields: two buttons, a check box, an icon, a frame and
 * two constraint layouts. The static inflate method builds an instance from the layout resource.
 */
package app.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import jp.fenroro.R;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmFormBinding extends LayoutDataBinding {

    /**
     * Always zero, assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatCheckBox checkBox;
    public final AppCompatImageView iconView;
    public final FrameLayout frameView;

    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order must match the order in which the subclass passes its views. The two
     * text views, the inner layout and the two spacer layouts are accepted but not stored, so they
     * cannot be reached through this type.
     */
    public ConfirmFormBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout topLayout, ConstraintLayout bottomLayout, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatTextView firstTextView1, AppCompatCheckBox checkBox, LinearLayoutCompat innerLayout, AppCompatImageView iconView, ConstraintLayout firstSpacer, FrameLayout frameView, ConstraintLayout secondSpacer, AppCompatTextView secondTextView1) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.frameView = frameView;

    }


    /** Inflates fragment_home_amount_hide through the app's binding mapper. */
    public static ConfirmFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. inflateInternal's generic
        // return type gives the result as this binding type without a cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_amount_hide, root, attachToRoot, null);
    }
}
