/*
 * Declares the abstract binding for a card face layout. It holds a header sub-binding, the card's
 * containers and text views, a check box and two row layouts. Two variables, a view model and a
 * listener, are public fields that concrete bindings fill through the abstract setters. The static
 * inflate builds the binding from the view_card_face_area layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel;
import jp.fenroro.ui.home.fragment.HomeCardFaceFragment;

public abstract class HomeCardBinding  extends LayoutDataBinding {

            public static final int DEFAULT_VALUE;

        /**
         * Written by concrete setViewModel implementations and read when bindings run; null until
         * set.
         */
        public HomeViewModel viewModel;
        public HomeCardFaceFragment.CardFaceItem listener;

            public final LinearLayoutCompat faceLayout;

            public final PlainBinding header;
            public final FrameLayout frame;
            public final View divider;
            public final LinearLayoutCompat detailLayout;
            public final RelativeLayout cardContainer;
            public final LinearLayoutCompat footerLayout;
            public final AppCompatTextView titleText;
            public final AppCompatTextView dateText;
            public final AppCompatTextView infoText;
            public final AppCompatCheckBox checkBox;
            public final LinearLayoutCompat rowLayout1;
            public final LinearLayoutCompat rowLayout2;
            public final AppCompatTextView amountText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order differs from field order, so a subclass must pass views in exactly this
     * sequence; a swapped pair of same-typed views would compile but bind the wrong view.
     */
    public HomeCardBinding(Object bindingComponent, View root, int localFieldCount
            , PlainBinding cardHeader
            , androidx.appcompat.widget.LinearLayoutCompat faceLayout
            , androidx.appcompat.widget.AppCompatTextView titleText
            , android.widget.RelativeLayout cardContainer
            , android.view.View divider
            , androidx.appcompat.widget.AppCompatCheckBox checkBox
            , android.widget.FrameLayout frame
            , androidx.appcompat.widget.LinearLayoutCompat detailLayout
            , androidx.appcompat.widget.AppCompatTextView infoText
            , androidx.appcompat.widget.LinearLayoutCompat rowLayout
            , androidx.appcompat.widget.LinearLayoutCompat layout
            , androidx.appcompat.widget.LinearLayoutCompat rowLayout2
            , androidx.appcompat.widget.AppCompatTextView amountText
            , androidx.appcompat.widget.AppCompatTextView dateText
            , androidx.appcompat.widget.LinearLayoutCompat footerLayout
            , androidx.appcompat.widget.AppCompatTextView text
    ) {
        super(bindingComponent, root, localFieldCount);
        // The header is a nested binding, not a view, so it has its own update cycle.
        this.header = cardHeader;
        this.faceLayout = faceLayout;
        this.titleText = titleText;
        this.cardContainer = cardContainer;
        this.divider = divider;
        this.checkBox = checkBox;
        this.frame = frame;
        this.detailLayout = detailLayout;
        this.infoText = infoText;
        // The rowLayout parameter is stored as rowLayout1.
        this.rowLayout1 = rowLayout;
        this.rowLayout2 = rowLayout2;
        this.amountText = amountText;
        this.dateText = dateText;
        this.footerLayout = footerLayout;
    }
            
    /**
     * Concrete bindings store the model and schedule a rebind here.
     */
    public abstract void setViewModel(HomeViewModel ViewModel);
            
    /**
     * Concrete bindings store the card-face listener here.
     */
    public abstract void setListener(HomeCardFaceFragment.CardFaceItem Listener);

    /** Inflates view_card_face_area through the app's binding mapper. */
    public static HomeCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as HomeCardBinding, so a layout mapped to another binding
        // class throws ClassCastException at this return.
        return ViewDataBinding.inflateInternal(inflater, jp.fenroro.R.layout.view_card_face_area, root, attachToRoot, null);
    }
}
