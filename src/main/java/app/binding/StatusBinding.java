/*
 * Abstract binding for a status layout with a title view, a divider, two constraint containers and
 * four included CheckBoxItemBinding items. Besides the title string, it declares six
 * MutableLiveData<Boolean> visibility values, each with an abstract setter, so a concrete subclass
 * chooses which views those values drive and observes them. The constructor only stores the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public abstract class StatusBinding extends LayoutDataBinding {
    public final CheckBoxItemBinding firstItem;
    public final CheckBoxItemBinding secondItem;
    public final View divider;
    public final ConstraintLayout firstContainer;
    public final TextView titleView;
    public final CheckBoxItemBinding thirdItem;
    public final CheckBoxItemBinding fourthItem;
    public final ConstraintLayout secondContainer;

    /**
     * The title view parameter is stored as titleView, separate from the String title field
     * declared below.
     */
    public StatusBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBoxItemBinding firstItem, CheckBoxItemBinding secondItem, View divider, ConstraintLayout firstContainer, TextView title, CheckBoxItemBinding thirdItem, CheckBoxItemBinding fourthItem, ConstraintLayout secondContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.divider = divider;
        this.firstContainer = firstContainer;
        this.titleView = title;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.secondContainer = secondContainer;
    }

    /**
     * There are six visibility values but only four item bindings, so this class does not fix
     * which value drives which view.
     */
    public MutableLiveData<Boolean> firstVisible;
    public abstract void setFirstVisible(MutableLiveData<Boolean> firstVisible);
    public String title;
    public abstract void setTitle(String title);
    public MutableLiveData<Boolean> secondVisible;
    public abstract void setSecondVisible(MutableLiveData<Boolean> secondVisible);
    public MutableLiveData<Boolean> thirdVisible;
    public abstract void setThirdVisible(MutableLiveData<Boolean> thirdVisible);
    public MutableLiveData<Boolean> fourthVisible;
    public abstract void setFourthVisible(MutableLiveData<Boolean> fourthVisible);
    public MutableLiveData<Boolean> fifthVisible;
    public abstract void setFifthVisible(MutableLiveData<Boolean> fifthVisible);
    public MutableLiveData<Boolean> sixthVisible;
    public abstract void setSixthVisible(MutableLiveData<Boolean> sixthVisible);
}
