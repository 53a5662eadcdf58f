/*
 * Abstract binding for a layout that holds a RecyclerView list and an included VersionTextBinding;
 * the constructor stores both once for subclasses and callers.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends LayoutDataBinding {
    public final VersionTextBinding includedLayout;

    public final RecyclerView list;

    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, VersionTextBinding mboundView0, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = mboundView0;
        this.list = list;
    }

}
