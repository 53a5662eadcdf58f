/*
 * Abstract binding holding a month and a year text view, whose inflate() creates a concrete
 * binding for the view_calender_tab_item layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.R;

public abstract class CalendarTabItemBinding extends LayoutDataBinding {
    public final AppCompatTextView month;
    public final AppCompatTextView year;

    public static CalendarTabItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // ensures the data binding utility class is initialised
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // inflateInternal receives a null component, and its result is cast to this type.
        return (CalendarTabItemBinding) inflateInternal(inflater, R.layout.view_calender_tab_item, root, attachToRoot, null);
    }

    public CalendarTabItemBinding(Object o, View view, int i, AppCompatTextView month, AppCompatTextView year) {
        super(o, view, i);
        this.month = month;
        this.year = year;
    }
}
