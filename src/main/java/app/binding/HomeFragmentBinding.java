package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.home.HomeViewModel;
import jp.fenroro.ui.home.fragment.HomeFragment;

/**
 * Binding for the home fragment layout. The five non-final fields are bound variables, written
 * only through the abstract setters below. The final fields are views handed in once at
 * construction.
 */
public abstract class HomeFragmentBinding extends LayoutDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * The variable fields start out null until their setters run, so read them only after values
     * have been bound.
     */
    public HomeFragment fragment;

    public HomeViewModel filter;

    public HomeFragment.HomeActionListener sortOption;

    public Integer pageIndex;

    public Integer itemCount;

    public final ViewPager2 viewPager;

    /**
     * This is the binding of an included layout, not a view; its views are reached through it.
     */
    public final ItemStateBinding headerView;

    public final AppCompatTextView titleText;

    public final View dividerView;

    public final LinearLayoutCompat toolbarLayout;

    public final AppCompatTextView subtitleText;

    public final RecyclerView recyclerView;

    public final TabLayout tabLayout;

    public final ImageView imageView;

    public final RecyclerView secondRecyclerView;

    public final LinearLayoutCompat thirdLayout;

    public final RecyclerView fourthRecycler;

    public final RecyclerView fifthRecycler;

    public final LinearLayoutCompat sixthLayout;

    /**
     * Also an included layout's binding rather than a view.
     */
    public final IncludeBinding includeBinding;

    public final View seventhView;

    public final LinearLayoutCompat eighthLayout;

    public final View ninthView;

    public final AppCompatTextView topLabel;

    public final AppCompatTextView topValue;

    public final ConstraintLayout summaryLayout;

    public final AppCompatTextView summaryText;

    public final AppCompatTextView summaryValue;

    public final View separatorView;

    public final LinearLayoutCompat footerLayout;

    public final View footerDivider;

    public final AppCompatTextView footerText;

    public final ConstraintLayout bannerLayout;

    public final View bannerDivider;

    public final LinearLayoutCompat actionLayout;

    public final View actionDivider;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView centerIcon;

    public final AppCompatImageView rightIcon;

    public final AppCompatTextView badgeText;

    public final AppCompatTextView badgeCount;

    public final AppCompatTextView badgeLabel;

    public final AppCompatTextView badgeValue;


    /**
     * Views arrive by position, so this parameter order must match the order a subclass passes
     * them in. Many parameters share a type (AppCompatTextView, LinearLayoutCompat, RecyclerView,
     * View), so a swapped argument still compiles but binds the wrong view.
     */
    public HomeFragmentBinding(
            Object component,
            View mainView,
            int arg,
            ViewPager2 viewPager,
            ItemStateBinding headerView,
            LinearLayoutCompat headerLayout,
            AppCompatTextView titleText,
            View dividerView,
            LinearLayoutCompat toolbarLayout,
            AppCompatTextView headerLabel,
            AppCompatTextView subtitleText,
            AppCompatTextView headerNote,
            RecyclerView recyclerView,
            TabLayout tabLayout,
            ImageView imageView,
            RecyclerView secondRecyclerView,
            LinearLayoutCompat thirdLayout,
            RecyclerView fourthRecycler,
            RecyclerView fifthRecycler,
            LinearLayoutCompat sixthLayout,
            IncludeBinding includeBinding,
            View seventhView,
            LinearLayoutCompat eighthLayout,
            View ninthView,
            AppCompatTextView topLabel,
            AppCompatTextView topValue,
            ConstraintLayout contentLayout,
            ConstraintLayout summaryLayout,
            AppCompatTextView summaryText,
            AppCompatTextView summaryValue,
            AppCompatTextView noticeText,
            AppCompatTextView noticeValue,
            View separatorView,
            LinearLayoutCompat footerLayout,
            View footerDivider,
            AppCompatTextView footerText,
            ConstraintLayout bannerLayout,
            View bannerDivider,
            LinearLayoutCompat actionLayout,
            View actionDivider,
            AppCompatImageView leftIcon,
            AppCompatImageView centerIcon,
            AppCompatImageView rightIcon,
            AppCompatTextView badgeText,
            AppCompatTextView badgeCount,
            AppCompatTextView badgeLabel,
            AppCompatTextView badgeValue,
            AppCompatTextView footnoteText,
            AppCompatTextView footnoteValue) {
        super(component, mainView, arg);
        this.viewPager = viewPager;
        this.headerView = headerView;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.toolbarLayout = toolbarLayout;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.imageView = imageView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdLayout = thirdLayout;
        this.fourthRecycler = fourthRecycler;
        this.fifthRecycler = fifthRecycler;
        this.sixthLayout = sixthLayout;
        this.includeBinding = includeBinding;
        this.seventhView = seventhView;
        this.eighthLayout = eighthLayout;
        this.ninthView = ninthView;
        this.topLabel = topLabel;
        this.topValue = topValue;
        this.summaryLayout = summaryLayout;
        this.summaryText = summaryText;
        this.summaryValue = summaryValue;
        this.separatorView = separatorView;
        this.footerLayout = footerLayout;
        this.footerDivider = footerDivider;
        this.footerText = footerText;
        this.bannerLayout = bannerLayout;
        this.bannerDivider = bannerDivider;
        this.actionLayout = actionLayout;
        this.actionDivider = actionDivider;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.badgeText = badgeText;
        this.badgeCount = badgeCount;
        this.badgeLabel = badgeLabel;
        this.badgeValue = badgeValue;
    }

    /**
     * pageIndex and itemCount are boxed Integers, so null is a possible value distinct from 0.
     */
    public abstract void setPageIndex(Integer pageIndex);

    public abstract void setFilter(HomeViewModel filter);

    public abstract void setFragment(HomeFragment fragment);

    public abstract void setSortOption(HomeFragment.HomeActionListener sortOption);

    public abstract void setItemCount(Integer itemCount);
}
