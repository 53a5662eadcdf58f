package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Exposes the bottom navigation view mapped by the subclass binding as a final field.
 */
public abstract class BaseBottomNavBinding extends LayoutDataBinding {
	public final BottomNavigationView bottomNav;

	public BaseBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
								   View view,
								   BottomNavigationView bottomNav,
								   FragmentContainerView fragContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bottomNav = bottomNav;
	}

	public static final int DEFAULT_INDEX = 0;

}
