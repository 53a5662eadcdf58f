/*
 * Declares the abstract binding for a layout that pairs a TabLayout with a ViewPager2, keeping
 * both in final fields. The static inflate builds the binding from the
 * fragment_combined_billing_root layout; CalendarTabBinding extends this class for its own layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding  extends LayoutDataBinding {

            public static final int DEFAULT_VALUE;

            public final com.google.android.material.tabs.TabLayout tabLayout;
            public final androidx.viewpager2.widget.ViewPager2 viewPager;

    static {
        DEFAULT_VALUE = 0;
    }

    public TabPagerBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.tabs.TabLayout tabLayout
            , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        // Both views are fixed at construction, so code attaching tabs to the pager can read them
        // directly.
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static TabPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as TabPagerBinding, so a layout mapped to another binding
        // class throws ClassCastException here.
        return ViewDataBinding.inflateInternal(inflater, jp.fenroro.R.layout.fragment_combined_billing_root, root, attachToRoot, null);
    }
}
