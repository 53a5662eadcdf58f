/*
 * Abstract binding for a layout with a bottom navigation bar. It keeps that bar as a public final
 * field and offers a static inflate that returns whichever concrete subclass the binding mapper
 * picks for fragment_tab_root.
 */
package app.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import jp.fenroro.R;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BaseBottomNavBinding extends LayoutDataBinding {
	public final BottomNavigationView bottomNav;

	public BaseBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
								   View view,
								   BottomNavigationView bottomNav,
								   FragmentContainerView fragContainer) {
		// The local field count sizes the base binding's table of observed fields; concrete
		// subclasses pass the number they register.
		super(_bindingComponent, _root, _localFieldCount);
		this.bottomNav = bottomNav;
	}

	public static final int DEFAULT_INDEX = 0;


    /** Inflates fragment_tab_root through the app's binding mapper. */
    public static BaseBottomNavBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_root, root, attachToRoot, null);
    }
}
