package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.ui.home.fragment.HomePastCardFaceFragment;

public abstract class CardFaceBinding extends LayoutDataBinding {
    public final LinearLayoutCompat container;

    /**
     * Only contentLayout is kept, as container; titleLayout is taken but not stored.
     */
    public CardFaceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat titleLayout, LinearLayoutCompat contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = contentLayout;
    }
    public HomePastCardFaceFragment.CardFaceItem listener;

    public abstract void setListener(HomePastCardFaceFragment.CardFaceItem listener);
}
