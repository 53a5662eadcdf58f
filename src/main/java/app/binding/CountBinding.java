/*
 * Abstract binding with one bound variable, an Integer count, set through the abstract setCount;
 * it holds no views of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CountBinding extends LayoutDataBinding {

    public Integer count;


    public CountBinding(
            Object component,
            View mainView,
            int arg) {
        super(component, mainView, arg);
    }

    public abstract void setCount(Integer count);
}
