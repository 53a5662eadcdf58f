/*
 * Abstract binding base for a three-slot layout, each slot holding an image and a text. A static
 * inflate builds it from the holder_combined_billing_footer layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeItemBaseBinding extends LayoutDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageView imageViewOne;
    public final AppCompatImageView imageViewThree;
    public final AppCompatImageView imageViewTwo;
    public final AppCompatTextView textViewOne;
    public final AppCompatTextView textViewThree;
    public final AppCompatTextView textViewTwo;
    /**
     * Images and texts each arrive in the order one, three, two. A subclass that passes them in
     * another order would swap slots two and three.
     */
    public ThreeItemBaseBinding(Object o, View root, int localFieldCount, AppCompatImageView appCompatImageView,  AppCompatImageView appCompatImageView1,  AppCompatImageView appCompatImageView2,  AppCompatTextView appCompatTextView,  AppCompatTextView appCompatTextView1,  AppCompatTextView appCompatTextView2) {
        super(o, root, localFieldCount);
        this.imageViewOne = appCompatImageView;
        this.imageViewThree = appCompatImageView1;
        this.imageViewTwo = appCompatImageView2;
        this.textViewOne = appCompatTextView;
        this.textViewThree = appCompatTextView1;
        this.textViewTwo = appCompatTextView2;
    }

    public static ThreeItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass straight through. The generic inflateInternal infers the
        // return type, so no cast is written here.
        return ViewDataBinding.inflateInternal(inflater, jp.fenroro.R.layout.holder_combined_billing_footer, root, attachToRoot, null);
    }
}
