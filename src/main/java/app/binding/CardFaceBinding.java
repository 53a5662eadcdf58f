/*
 * Abstract binding for the past card face area: it keeps only the content layout as container and
 * holds a listener that concrete subclasses set. Its static inflate resolves
 * view_past_card_face_area through the data binding mapper with no binding component.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.ui.home.fragment.HomePastCardFaceFragment;

public abstract class CardFaceBinding extends LayoutDataBinding {
    public final LinearLayoutCompat container;

    /**
     * The titleLayout argument is accepted but not stored; contentLayout alone becomes container.
     */
    public CardFaceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat titleLayout, LinearLayoutCompat contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = contentLayout;
    }
    public HomePastCardFaceFragment.CardFaceItem listener;

    public abstract void setListener(HomePastCardFaceFragment.CardFaceItem listener);

    /** Inflates view_past_card_face_area through the app's binding mapper. */
    public static CardFaceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.fenroro.R.layout.view_past_card_face_area, root, attachToRoot, null);
    }
}
