/*
 * Abstract binding for the home screen. It covers a header, an emergency list, card faces with
 * tabs, rows for points, billing totals, use-back and discount, then the banner, news and
 * recommendation lists. The constructor takes the whole slot array and casts each slot to its
 * field, so every field depends on its slot index matching the layout. The fragment, view model,
 * action listener, page index and item count are set through the abstract setters, which a
 * subclass implements to mark itself dirty and rebind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import jp.fenroro.R;
import jp.fenroro.ui.home.fragment.HomeFragment;

/**
 * Binding for the home fragment layout. The five non-final fields are bound variables, written
 * only through the abstract setters below. The final fields are views handed in once at
 * construction, by their slot in the layout (fragment_home).
 */
public abstract class HomeFragmentBinding extends LayoutDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * The hosting HomeFragment, set through setFragment.
     */
    public HomeFragment fragment;

    /**
     * Named filter but holds the HomeViewModel. It is set through setViewModel, not through a
     * setter named after the field.
     */
    public HomeViewModel filter;

    /**
     * Named sortOption but holds the fragment's HomeActionListener, set through setSortOption.
     */
    public HomeFragment.HomeActionListener sortOption;

    /**
     * Boxed Integer set through setPageIndex.
     */
    public Integer pageIndex;

    /**
     * Boxed Integer set through setItemCount.
     */
    public Integer itemCount;

    public final LinearLayoutCompat headerLayout;
    public final RecyclerView emergencyArea;
    /** The card header (parts_home_card_info) and the card faces with their month tabs. */
    public final ItemStateBinding cardInfo;
    /**
     * Tabs shown with the card faces in cardFaceArea.
     */
    public final TabLayout tabLayout;
    public final ViewPager2 cardFaceArea;
    /** The points row: its value and arrow. */
    public final LinearLayoutCompat totalPointContainer;
    public final LinearLayoutCompat pointView;
    public final AppCompatTextView totalPointText;
    /**
     * The arrows and dividers are typed as plain View, so any view class fits those slots.
     */
    public final View totalPointArrow;
    public final View totalPointContainerDivider;
    /** The total billing row: the dates and amounts of up to two totals. */
    public final LinearLayoutCompat totalBillingAmountContainer;
    public final AppCompatTextView totalBillingAmountLabel;
    public final AppCompatTextView totalBillingAmountPrice;
    public final ConstraintLayout totalBillingAmountRow1;
    public final AppCompatTextView totalBillingAmountText1;
    public final AppCompatTextView totalBillingAmountYen1;
    public final ConstraintLayout billingGroup;
    public final AppCompatTextView totalBillingAmountText2;
    public final AppCompatTextView totalBillingAmountYen2;
    public final View totalBillingAmountArrow;
    public final View totalBillingAmountContainerDivider;
    /** The use-back row: its title (and a hidden copy that places the guide icon) and amounts. */
    public final LinearLayoutCompat useBackContainer;
    public final AppCompatImageView useBackImage;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView useBackTitle;
    public final AppCompatTextView useBackTitlePos;
    public final AppCompatImageView useBackInfoButton;
    public final AppCompatTextView useBackText1;
    public final AppCompatTextView useBackYen1;
    public final AppCompatTextView useBackText2;
    public final AppCompatTextView useBackYen2;
    public final View useBackArrow;
    public final View useBackContainerDivider;
    /** The discount row. */
    public final LinearLayoutCompat discountContainer;
    public final AppCompatTextView discountTermText;
    public final AppCompatTextView discountUnitPriceText;
    public final AppCompatTextView discountUnitPriceYen;
    public final AppCompatTextView discountUnitPriceDescription;
    public final View discountUnitPriceArrow;
    /** The inquiry banner, the notice lists and the recommendations. */
    public final ConstraintLayout cardLayout;
    public final ImageView bannerImage;
    public final RecyclerView contentRecyclerView;
    public final LinearLayoutCompat newsContainer;
    public final RecyclerView newsRecyclerView;
    public final AppCompatTextView newsListLabel;
    public final LinearLayoutCompat recommendInfoContainer;
    public final SkeletonRecommendAreaBinding skeletonRecommendArea;
    public final RecyclerView recommendRecyclerView;

    /** The views by their slot, as mapBindings returns them for fragment_home. */
    public HomeFragmentBinding(Object component, View root, int localFieldCount, Object[] views) {
        super(component, root, localFieldCount);
        // Slot numbers do not follow field order; for example, headerLayout is slot 39 while
        // tabLayout is slot 2. Changing an index binds another view, and if that view's class
        // differs, the cast throws ClassCastException.
        this.headerLayout = (LinearLayoutCompat) views[39];
        this.emergencyArea = (RecyclerView) views[40];
        // This slot holds a nested binding, not a view, so the cast is to a binding class.
        this.cardInfo = (ItemStateBinding) views[35];
        this.tabLayout = (TabLayout) views[2];
        this.cardFaceArea = (ViewPager2) views[41];
        this.totalPointContainer = (LinearLayoutCompat) views[15];
        this.pointView = (LinearLayoutCompat) views[17];
        this.totalPointText = (AppCompatTextView) views[18];
        // Arrows use slots 30 to 33 and dividers use 50, 57 and 58, kept apart from their rows'
        // other views.
        this.totalPointArrow = (View) views[32];
        this.totalPointContainerDivider = (View) views[58];
        this.totalBillingAmountContainer = (LinearLayoutCompat) views[9];
        this.totalBillingAmountLabel = (AppCompatTextView) views[13];
        this.totalBillingAmountPrice = (AppCompatTextView) views[14];
        this.totalBillingAmountRow1 = (ConstraintLayout) views[51];
        this.totalBillingAmountText1 = (AppCompatTextView) views[52];
        this.totalBillingAmountYen1 = (AppCompatTextView) views[53];
        this.billingGroup = (ConstraintLayout) views[54];
        this.totalBillingAmountText2 = (AppCompatTextView) views[55];
        this.totalBillingAmountYen2 = (AppCompatTextView) views[56];
        this.totalBillingAmountArrow = (View) views[31];
        this.totalBillingAmountContainerDivider = (View) views[57];
        this.useBackContainer = (LinearLayoutCompat) views[5];
        this.useBackImage = (AppCompatImageView) views[6];
        this.contentLayout = (ConstraintLayout) views[42];
        this.useBackTitle = (AppCompatTextView) views[45];
        // The hidden title copy is slot 43, before the guide icon at 44 and the visible title at
        // 45.
        this.useBackTitlePos = (AppCompatTextView) views[43];
        this.useBackInfoButton = (AppCompatImageView) views[44];
        this.useBackText1 = (AppCompatTextView) views[46];
        this.useBackYen1 = (AppCompatTextView) views[47];
        this.useBackText2 = (AppCompatTextView) views[48];
        this.useBackYen2 = (AppCompatTextView) views[49];
        this.useBackArrow = (View) views[30];
        this.useBackContainerDivider = (View) views[50];
        this.discountContainer = (LinearLayoutCompat) views[20];
        // The discount texts use slots 59 to 62, after the billing slots that end at 58.
        this.discountTermText = (AppCompatTextView) views[59];
        this.discountUnitPriceText = (AppCompatTextView) views[60];
        this.discountUnitPriceYen = (AppCompatTextView) views[61];
        this.discountUnitPriceDescription = (AppCompatTextView) views[62];
        this.discountUnitPriceArrow = (View) views[33];
        this.cardLayout = (ConstraintLayout) views[26];
        this.bannerImage = (ImageView) views[27];
        this.contentRecyclerView = (RecyclerView) views[25];
        this.newsContainer = (LinearLayoutCompat) views[22];
        this.newsRecyclerView = (RecyclerView) views[24];
        this.newsListLabel = (AppCompatTextView) views[23];
        // Slot 63 is the highest used, so the array must have at least 64 entries.
        this.recommendInfoContainer = (LinearLayoutCompat) views[63];
        // Another included layout's binding, like cardInfo.
        this.skeletonRecommendArea = (SkeletonRecommendAreaBinding) views[38];
        this.recommendRecyclerView = (RecyclerView) views[29];
    }

    /**
     * Each abstract setter is the only path this class gives for writing its matching variable
     * field.
     */
    public abstract void setPageIndex(Integer pageIndex);

    public abstract void setViewModel(HomeViewModel viewModel);

    public abstract void setFragment(HomeFragment fragment);

    public abstract void setSortOption(HomeFragment.HomeActionListener sortOption);

    public abstract void setItemCount(Integer itemCount);

    /** Inflates fragment_home through the app's binding mapper. */
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, null);
    }
}
