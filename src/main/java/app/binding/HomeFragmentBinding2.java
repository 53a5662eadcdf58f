/*
 * Binds a home screen layout to a HomeViewModel, a HomeFragment, a HomeFragment.HomeActionListener
 * and two Integer inputs. It pushes LiveData values into texts, images, visibility, enabled state
 * and click handlers. Each input and each observed LiveData owns one bit in dirtyFlags: setters
 * and LiveData change callbacks set bits and request a rebind, and executeBindings later takes and
 * clears the bits and updates only the views whose guard bits are set. Five included child
 * bindings get the same view model and lifecycle owner, are invalidated together with this binding
 * and are flushed at the end of every pass. Click handlers are small reused objects that forward
 * to whichever listener or fragment was captured at the last bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsTracker;
import app.binding.adapter.ImageBindingAdapter;
import app.home.HomeViewModel;
import app.home.NextDirectionsContinuation;
import app.lorvomex.HomeToNewsDirections;
import app.screens.HomeRequestScreen;
import app.util.ViewBindingAdapters;
import jp.fenroro.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import logging.Logger;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function0;

import jp.fenroro.ui.home.fragment.HomeFragment;
import jp.fenroro.ui.news.fragment.NewsFragment;

/**
 * Layout of dirtyFlags used throughout: bits 0 to 19 match the local field ids dispatched in
 * onFieldChange, bit 20 is itemCount, 21 pageIndex, 22 sortOption, 23 fragment, 24 the view model,
 * and bit 25 is set by invalidateAll. Most update guards test one data bit together with bits 24
 * and 25, so a new view model or a full invalidation refreshes every dependent view. Any new input
 * needs its own free bit in each guard that depends on it.
 */
public class HomeFragmentBinding2 extends HomeFragmentBinding {

    /**
     * Describes the include tags for the 64 slots that mapBindings fills. Each entry gives the
     * slot of the view holding the include, the layout names, the slots where the child bindings
     * are stored and the matching layout resources. The three arrays in an entry must stay the
     * same length and in the same order.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(64);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The view in slot 1 hosts the calendar skeleton include, whose binding is stored in slot
        // 34 and read back as calendarSkeleton in the constructor.
        INCLUDES.setIncludes(1, new String[]{"skeleton_calender"}, new int[]{34},
                new int[]{R.layout.skeleton_calender});
        // The view in slot 3 hosts two includes, stored in slots 35 and 36; slot 36 is read back
        // as cardInfoSkeleton, so reordering the names without the slot numbers and layout ids
        // would hand the constructor the wrong binding type.
        INCLUDES.setIncludes(3, new String[]{"parts_home_card_info", "skeleton_card_info"}, new int[]{35, 36},
                new int[]{R.layout.parts_home_card_info,
                R.layout.skeleton_card_info});
        // The view in slot 4 hosts the face skeleton include, stored in slot 37 and read as
        // faceSkeleton; the next entry puts the recommend skeleton of the view in slot 28 into
        // slot 38.
        INCLUDES.setIncludes(4, new String[]{"skeleton_card_face_area"}, new int[]{37},
                new int[]{R.layout.skeleton_card_face_area});
        INCLUDES.setIncludes(28, new String[]{"skeleton_recommend_area"}, new int[]{38},
                new int[]{R.layout.skeleton_recommend_area});
    }

    static {
        // Maps ids of views that carry no binding expressions to array slots 30 to 33 and 39 to
        // 63, so mapBindings can place them in the array handed to the superclass constructor.
        // None of these slots is read by index in this class.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.useBackArrow, 30);
        VIEWS_WITH_IDS.put(R.id.totalBillingAmountArrow, 31);
        VIEWS_WITH_IDS.put(R.id.totalPointArrow, 32);
        VIEWS_WITH_IDS.put(R.id.discountUnitPriceArrow, 33);
        VIEWS_WITH_IDS.put(R.id.container, 39);
        VIEWS_WITH_IDS.put(R.id.emergencyArea, 40);
        VIEWS_WITH_IDS.put(R.id.cardFaceArea, 41);
        VIEWS_WITH_IDS.put(R.id.useBackArea, 42);
        VIEWS_WITH_IDS.put(R.id.useBackTitlePos, 43);
        VIEWS_WITH_IDS.put(R.id.useBackInfoPos, 44);
        VIEWS_WITH_IDS.put(R.id.useBackTitle, 45);
        VIEWS_WITH_IDS.put(R.id.useBackText1, 46);
        VIEWS_WITH_IDS.put(R.id.useBackYen1, 47);
        VIEWS_WITH_IDS.put(R.id.useBackText2, 48);
        VIEWS_WITH_IDS.put(R.id.useBackYen2, 49);
        VIEWS_WITH_IDS.put(R.id.useBackContainerDivider, 50);
        VIEWS_WITH_IDS.put(R.id.totalBillingAmountRow1, 51);
        VIEWS_WITH_IDS.put(R.id.totalBillingAmountText1, 52);
        VIEWS_WITH_IDS.put(R.id.totalBillingAmountYen1, 53);
        VIEWS_WITH_IDS.put(R.id.totalBillingAmountRow2, 54);
        VIEWS_WITH_IDS.put(R.id.totalBillingAmountText2, 55);
        VIEWS_WITH_IDS.put(R.id.totalBillingAmountYen2, 56);
        VIEWS_WITH_IDS.put(R.id.totalBillingAmountContainerDivider, 57);
        VIEWS_WITH_IDS.put(R.id.totalPointContainerDivider, 58);
        VIEWS_WITH_IDS.put(R.id.discountTermText, 59);
        VIEWS_WITH_IDS.put(R.id.discountUnitPriceText, 60);
        VIEWS_WITH_IDS.put(R.id.discountUnitPriceYen, 61);
        VIEWS_WITH_IDS.put(R.id.discountUnitPriceDescription, 62);
        VIEWS_WITH_IDS.put(R.id.recommendInfoContainer, 63);
    }

    /**
     * Starts with every bit set; the constructor's final call to invalidateAll replaces it with
     * only bit 25 (33554432, which is 0x2000000). Every later read and write in this class holds
     * this object's monitor, because LiveData callbacks and setters may mark bits while a bind
     * pass is reading them.
     */
    public long dirtyFlags = -1L;
    /**
     * Views and child bindings taken from fixed slots of the mapped array: yenIcon from slot 10,
     * closeIcon 11, pointIcon 16, pointUnitText 19, discountIcon 21, and the child bindings from
     * slots 34, 36 and 37. The slot numbers must match INCLUDES, VIEWS_WITH_IDS and the layout.
     */
    public final androidx.appcompat.widget.AppCompatImageView yenIcon;
    public final BaseItemBinding calendarSkeleton;
    public final AppCompatImageView closeIcon;
    public final androidx.appcompat.widget.AppCompatImageView pointIcon;
    public final androidx.appcompat.widget.AppCompatTextView pointUnitText;
    public final AppCompatImageView discountIcon;
    public final ImageCardBinding cardInfoSkeleton;
    public final SkeletonShopBinding faceSkeleton;
    /**
     * Cached click forwarders, created on the first bind that needs them and then reused; later
     * binds only replace their value field, so the same handler object stays attached across
     * rebinds.
     */
    public NewsListAction newsListAction;
    public ForwardA forwardA;
    public ForwardB forwardB;
    public ForwardC forwardC;

    /**
     * Public entry point: mapBindings walks the view tree under root once and fills a 64-slot
     * array using INCLUDES and VIEWS_WITH_IDS, which the private constructor then reads by index.
     */
    public HomeFragmentBinding2(DataBindingComponent binding, View root) {
        this(binding, root, mapBindings(binding, root, 64, INCLUDES, VIEWS_WITH_IDS));
    }

    private HomeFragmentBinding2(DataBindingComponent binding, View root, Object[] procArray) {
        // The count 20 is the number of local field ids this binding observes, matching ids 0 to
        // 19 handled in onFieldChange and passed to updateLiveDataRegistration. Raising the number
        // of observed values requires changing this count too.
        super(binding, root, 20, procArray);
        // Marks an included binding as a child of this one; cardInfo is a superclass field filled
        // from the same array, so it is registered here before any fields of this class are
        // assigned.
        setContainedBinding(this.cardInfo);
        this.discountUnitPriceArrow.setTag(null);
        this.tabLayout.setTag(null);
        this.bannerImage.setTag(null);
        this.newsRecyclerView.setTag(null);
        // Clearing tags removes the layout markers mapBindings used to locate views. The views in
        // slots 0, 1, 3, 4, 7, 12, 17 and 28 are cleared by index below without being kept in
        // fields, since nothing in this class binds to them later.
        this.newsContainer.setTag(null);
        ((NestedScrollView) procArray[0]).setTag(null);
        ((FrameLayout) procArray[1]).setTag(null);
        this.yenIcon = (AppCompatImageView) procArray[10];
        this.yenIcon.setTag(null);
        this.calendarSkeleton = (BaseItemBinding) procArray[34];
        setContainedBinding(this.calendarSkeleton);
        this.closeIcon = (AppCompatImageView) procArray[11];
        this.closeIcon.setTag(null);
        ((LinearLayoutCompat) procArray[12]).setTag(null);
        this.pointIcon = (AppCompatImageView) procArray[16];
        this.pointIcon.setTag(null);
        ((LinearLayoutCompat) procArray[17]).setTag(null);
        this.pointUnitText = (AppCompatTextView) procArray[19];
        this.pointUnitText.setTag(null);
        this.discountIcon = (AppCompatImageView) procArray[21];
        this.discountIcon.setTag(null);
        this.newsListLabel.setTag(null);
        this.cardLayout.setTag(null);
        ((FrameLayout) procArray[28]).setTag(null);
        ((FrameLayout) procArray[3]).setTag(null);
        this.cardInfoSkeleton = (ImageCardBinding) procArray[36];
        setContainedBinding(this.cardInfoSkeleton);
        ((FrameLayout) procArray[4]).setTag(null);
        this.faceSkeleton = (SkeletonShopBinding) procArray[37];
        setContainedBinding(this.faceSkeleton);
        ((LinearLayoutCompat) procArray[7]).setTag(null);
        this.contentRecyclerView.setTag(null);
        this.recommendRecyclerView.setTag(null);
        setContainedBinding(this.skeletonRecommendArea);
        this.totalBillingAmountContainer.setTag(null);
        this.totalBillingAmountLabel.setTag(null);
        this.totalBillingAmountPrice.setTag(null);
        this.totalPointContainer.setTag(null);
        this.totalPointText.setTag(null);
        this.useBackContainer.setTag(null);
        this.useBackImage.setTag(null);
        this.useBackInfoButton.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then marks everything
        // dirty and requests the first bind. It has to stay last, because invalidateAll calls into
        // every child binding field, which must already be assigned.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets only bit 25 instead of all bits because every update guard in executeBindings includes
     * bit 25; for example 0x2000000 & 0x3000001 is nonzero, so the billing amount text is read and
     * applied. The child bindings are invalidated as well, and one rebind request then covers the
     * whole tree.
     */
    @Override
    public void invalidateAll() {
        // Assignment under the lock so a concurrent executeBindings sees either the old flags or
        // the full-refresh bit, never a half-updated value.
        synchronized (this) {
            this.dirtyFlags = 33554432L;
        }
        this.calendarSkeleton.invalidateAll();
        this.cardInfo.invalidateAll();
        this.cardInfoSkeleton.invalidateAll();
        this.faceSkeleton.invalidateAll();
        this.skeletonRecommendArea.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.calendarSkeleton.hasPendingBindings()) {
            return true;
        }
        if (this.cardInfo.hasPendingBindings()) {
            return true;
        }
        if (this.cardInfoSkeleton.hasPendingBindings()) {
            return true;
        }
        if (this.faceSkeleton.hasPendingBindings()) {
            return true;
        }
        if (this.skeletonRecommendArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBillingAmount((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelHideBillingAmount((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelHideTotalPoint((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelBillingLabel((LiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelTotalPoint((LiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelHideContentList((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelCardFaceLoading((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelHideUseBack((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeCardInfo((ItemStateBinding) object, fieldId);
            case 9:
                return onChangeViewModelCalendarLoading((LiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelBannerImageUrl((LiveData<String>) object, fieldId);
            case 11:
                return onChangeViewModelCardInfoLoading((LiveData<Boolean>) object, fieldId);
            case 12:
                return onChangeViewModelHideNewsList((LiveData<Boolean>) object, fieldId);
            case 13:
                return onChangeViewModelHideDiscountArrow((LiveData<Boolean>) object, fieldId);
            case 14:
                return onChangeSkeletonRecommendArea((SkeletonRecommendAreaBinding) object, fieldId);
            case 15:
                return onChangeViewModelUseBackImageUrl((LiveData) object, fieldId);
            case 16:
                return onChangeViewModelCardLayoutEnabled((LiveData<Boolean>) object, fieldId);
            case 17:
                return onChangeViewModelRecommendLoading((LiveData<Boolean>) object, fieldId);
            case 18:
                return onChangeViewModelShowPointUnit((LiveData<Boolean>) object, fieldId);
            case 19:
                return onChangeViewModelShowNewsContainer((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler in this group sets its bit only when fieldId is 0 and returns true so a rebind
     * is requested; a report with any other fieldId returns false and leaves dirtyFlags unchanged.
     */
    private boolean onChangeViewModelBillingAmount(LiveData<String> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHideBillingAmount(LiveData<Boolean> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHideTotalPoint(LiveData<Boolean> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBillingLabel(LiveData<String> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalPoint(LiveData<String> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHideContentList(LiveData<Boolean> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCardFaceLoading(LiveData<Boolean> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHideUseBack(LiveData<Boolean> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardInfo(ItemStateBinding cardInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCalendarLoading(LiveData<Boolean> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBannerImageUrl(LiveData<String> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCardInfoLoading(LiveData<Boolean> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHideNewsList(LiveData<Boolean> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHideDiscountArrow(LiveData<Boolean> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSkeletonRecommendArea(SkeletonRecommendAreaBinding skeletonRecommendArea, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a raw LiveData; executeBindings casts its value to String when reading it.
     */
    private boolean onChangeViewModelUseBackImageUrl(LiveData viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCardLayoutEnabled(LiveData<Boolean> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 65536L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRecommendLoading(LiveData<Boolean> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 131072L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowPointUnit(LiveData<Boolean> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 262144L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowNewsContainer(LiveData<Boolean> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 524288L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.calendarSkeleton.setLifecycleOwner(lifecycleOwner);
        this.cardInfo.setLifecycleOwner(lifecycleOwner);
        this.cardInfoSkeleton.setLifecycleOwner(lifecycleOwner);
        this.faceSkeleton.setLifecycleOwner(lifecycleOwner);
        this.skeletonRecommendArea.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
        synchronized (this) {
            this.dirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.filter = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setFragment(HomeFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setSortOption(HomeFragment.HomeActionListener sortOption) {
        this.sortOption = sortOption;
        synchronized (this) {
            this.dirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
        synchronized (this) {
            this.dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer localItemCount = this.itemCount;
        Integer localPageIndex = this.pageIndex;
        HomeFragment.HomeActionListener sortOption = this.sortOption;
        HomeFragment localFragment = this.fragment;
        HomeViewModel viewModel = this.filter;
        ForwardA sortOptionForwardA;
        ForwardB sortOptionForwardB;
        ForwardC sortOptionForwardC;
        // Forwarders are refreshed when sortOption changed (bit 22) or on full invalidation (bit
        // 25). With a null sortOption all three locals stay null and null is what gets passed to
        // setOnClick below.
        if ((dirtyFlags & 0x2400000L) != 0L && sortOption != null) {
            sortOptionForwardA = this.forwardA;
            if (sortOptionForwardA == null) {
                sortOptionForwardA = new ForwardA();
                this.forwardA = sortOptionForwardA;
            }
            sortOptionForwardA.value = sortOption;
            sortOptionForwardB = this.forwardB;
            if (sortOptionForwardB == null) {
                sortOptionForwardB = new ForwardB();
                this.forwardB = sortOptionForwardB;
            }
            sortOptionForwardB.value = sortOption;
            sortOptionForwardC = this.forwardC;
            if (sortOptionForwardC == null) {
                sortOptionForwardC = new ForwardC();
                this.forwardC = sortOptionForwardC;
            }
            sortOptionForwardC.value = sortOption;
        } else {
            sortOptionForwardA = null;
            sortOptionForwardB = null;
            sortOptionForwardC = null;
        }
        NewsListAction fragmentNewsListAction;
        // Same pattern for the news list action: mask 0x2800000 is bit 23 (fragment) plus bit 25;
        // a null fragment leaves the local null.
        if ((dirtyFlags & 0x2800000L) != 0L && localFragment != null) {
            fragmentNewsListAction = this.newsListAction;
            if (fragmentNewsListAction == null) {
                fragmentNewsListAction = new NewsListAction();
                this.newsListAction = fragmentNewsListAction;
            }
            fragmentNewsListAction.value = localFragment;
        } else {
            fragmentNewsListAction = null;
        }
        int totalPointContainerVisibility;
        int totalBillingAmountContainerVisibility;
        int contentRecyclerViewVisibility;
        String billingAmountText;
        String billingLabelText;
        String totalPointValue;
        int faceSkeletonVisibility;
        int useBackContainerVisibility;
        int tabLayoutVisibility;
        String bannerImageUrl;
        int cardInfoVisibility;
        int newsRecyclerViewVisibility;
        int discountUnitPriceArrowVisibility;
        boolean cardLayoutEnabled;
        int recommendRecyclerViewVisibility;
        int skeletonRecommendAreaVisibility;
        int newsContainerVisibility;
        int calendarSkeletonVisibility;
        int cardInfoSkeletonVisibility;
        int pointUnitTextVisibility;
        String useBackImageUrl;
        // The mask 0x30fbeff covers bits 0 to 7, 9 to 13, 15 to 19, 24 and 25. A pass marked only
        // by local ids 8 or 14, or only by the non-LiveData inputs in bits 20 to 23, therefore
        // skips every LiveData read below.
        if ((dirtyFlags & 0x30fbeffL) != 0L) {
            if ((dirtyFlags & 0x3000001L) != 0L) {
                LiveData<String> viewModelBillingAmount;
                if (viewModel != null) {
                    viewModelBillingAmount = viewModel.billingAmount;
                } else {
                    viewModelBillingAmount = null;
                }
                // Re-points observer id 0 at the current model's LiveData, or drops it when the
                // model is null, so later value changes come back through onFieldChange with id 0.
                // Each section below repeats this with its own id before reading the value.
                this.updateLiveDataRegistration(0, viewModelBillingAmount);
                if (viewModelBillingAmount != null) {
                    billingAmountText = viewModelBillingAmount.getValue();
                } else {
                    billingAmountText = null;
                }
            } else {
                billingAmountText = null;
            }
            long hideBillingAmountDirty = dirtyFlags & 0x3000002L;
            if (hideBillingAmountDirty != 0L) {
                LiveData<Boolean> viewModelHideBillingAmount;
                if (viewModel != null) {
                    viewModelHideBillingAmount = viewModel.hideBillingAmount;
                } else {
                    viewModelHideBillingAmount = null;
                }
                this.updateLiveDataRegistration(1, viewModelHideBillingAmount);
                // safeUnbox turns a null Boolean into false, so with no view model or an unset
                // LiveData the container stays shown. 8 is View.GONE and 0 is View.VISIBLE, e.g.
                // true gives 8 and hides the billing amount row.
                boolean hideBillingAmount = ViewDataBinding.safeUnbox(
                        viewModelHideBillingAmount != null ? viewModelHideBillingAmount.getValue() : null);
                if (hideBillingAmountDirty != 0L) {
                    dirtyFlags |= hideBillingAmount ? 9007199254740992L : 4503599627370496L;
                }
                if (hideBillingAmount) {
                    totalBillingAmountContainerVisibility = 8;
                } else {
                    totalBillingAmountContainerVisibility = 0;
                }
            } else {
                totalBillingAmountContainerVisibility = 0;
            }
            long hideTotalPointDirty = dirtyFlags & 0x3000004L;
            if (hideTotalPointDirty != 0L) {
                LiveData<Boolean> viewModelHideTotalPoint;
                if (viewModel != null) {
                    viewModelHideTotalPoint = viewModel.hideTotalPoint;
                } else {
                    viewModelHideTotalPoint = null;
                }
                this.updateLiveDataRegistration(2, viewModelHideTotalPoint);
                boolean hideTotalPoint = ViewDataBinding.safeUnbox(
                        viewModelHideTotalPoint != null ? viewModelHideTotalPoint.getValue() : null);
                if (hideTotalPointDirty != 0L) {
                    // Same mapping as the billing amount: true hides the total point container,
                    // false or null shows it.
                    dirtyFlags |= hideTotalPoint ? 137438953472L : 68719476736L;
                }
                if (hideTotalPoint) {
                    totalPointContainerVisibility = 8;
                } else {
                    totalPointContainerVisibility = 0;
                }
            } else {
                totalPointContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x3000008L) != 0L) {
                LiveData<String> viewModelBillingLabel;
                if (viewModel != null) {
                    viewModelBillingLabel = viewModel.billingLabel;
                } else {
                    viewModelBillingLabel = null;
                }
                this.updateLiveDataRegistration(3, viewModelBillingLabel);
                if (viewModelBillingLabel != null) {
                    billingLabelText = viewModelBillingLabel.getValue();
                } else {
                    billingLabelText = null;
                }
            } else {
                billingLabelText = null;
            }
            if ((dirtyFlags & 0x3000010L) != 0L) {
                LiveData<String> viewModelTotalPoint;
                if (viewModel != null) {
                    viewModelTotalPoint = viewModel.totalPoint;
                } else {
                    viewModelTotalPoint = null;
                }
                this.updateLiveDataRegistration(4, viewModelTotalPoint);
                if (viewModelTotalPoint != null) {
                    totalPointValue = viewModelTotalPoint.getValue();
                } else {
                    totalPointValue = null;
                }
            } else {
                totalPointValue = null;
            }
            long hideContentListDirty = dirtyFlags & 0x3000020L;
            if (hideContentListDirty != 0L) {
                LiveData<Boolean> viewModelHideContentList;
                if (viewModel != null) {
                    viewModelHideContentList = viewModel.hideContentList;
                } else {
                    viewModelHideContentList = null;
                }
                this.updateLiveDataRegistration(5, viewModelHideContentList);
                boolean hideContentList = ViewDataBinding.safeUnbox(
                        viewModelHideContentList != null ? viewModelHideContentList.getValue() : null);
                if (hideContentListDirty != 0L) {
                    // true hides the content list, false or null keeps it visible.
                    dirtyFlags |= hideContentList ? 36028797018963968L : 18014398509481984L;
                }
                if (hideContentList) {
                    contentRecyclerViewVisibility = 8;
                } else {
                    contentRecyclerViewVisibility = 0;
                }
            } else {
                contentRecyclerViewVisibility = 0;
            }
            long cardFaceLoadingDirty = dirtyFlags & 0x3000040L;
            if (cardFaceLoadingDirty != 0L) {
                LiveData<Boolean> viewModelCardFaceLoading;
                if (viewModel != null) {
                    viewModelCardFaceLoading = viewModel.cardFaceLoading;
                } else {
                    viewModelCardFaceLoading = null;
                }
                this.updateLiveDataRegistration(6, viewModelCardFaceLoading);
                // Inverted compared with the hide flags: the face skeleton is visible only while
                // loading is true, so a null value or a missing view model gives 8 and hides it.
                boolean cardFaceLoading = ViewDataBinding.safeUnbox(
                        viewModelCardFaceLoading != null ? viewModelCardFaceLoading.getValue() : null);
                if (cardFaceLoadingDirty != 0L) {
                    dirtyFlags |= cardFaceLoading ? 549755813888L : 274877906944L;
                }
                if (!cardFaceLoading) {
                    faceSkeletonVisibility = 8;
                } else {
                    faceSkeletonVisibility = 0;
                }
            } else {
                faceSkeletonVisibility = 0;
            }
            long hideUseBackDirty = dirtyFlags & 0x3000080L;
            if (hideUseBackDirty != 0L) {
                LiveData<Boolean> viewModelHideUseBack;
                if (viewModel != null) {
                    viewModelHideUseBack = viewModel.hideUseBack;
                } else {
                    viewModelHideUseBack = null;
                }
                this.updateLiveDataRegistration(7, viewModelHideUseBack);
                boolean hideUseBack = ViewDataBinding.safeUnbox(
                        viewModelHideUseBack != null ? viewModelHideUseBack.getValue() : null);
                if (hideUseBackDirty != 0L) {
                    // true hides the use-back container; false or null leaves it visible.
                    dirtyFlags |= hideUseBack ? 536870912L : 268435456L;
                }
                if (hideUseBack) {
                    useBackContainerVisibility = 8;
                } else {
                    useBackContainerVisibility = 0;
                }
            } else {
                useBackContainerVisibility = 0;
            }
            long calendarLoadingDirty = dirtyFlags & 0x3000200L;
            if (calendarLoadingDirty != 0L) {
                LiveData<Boolean> viewModelCalendarLoading;
                if (viewModel != null) {
                    viewModelCalendarLoading = viewModel.calendarLoading;
                } else {
                    viewModelCalendarLoading = null;
                }
                this.updateLiveDataRegistration(9, viewModelCalendarLoading);
                boolean calendarLoading = ViewDataBinding.safeUnbox(
                        viewModelCalendarLoading != null ? viewModelCalendarLoading.getValue() : null);
                if (calendarLoadingDirty != 0L) {
                    long updatedFlags;
                    long otherFlag;
                    // One value drives two views in opposite states. Loading true gives skeleton 0
                    // and tab layout 8; false, null included, gives skeleton 8 and tab layout 0,
                    // so exactly one of the two is shown.
                    if (calendarLoading) {
                        updatedFlags = dirtyFlags | 0x20000000000L;
                        otherFlag = 2251799813685248L;
                    } else {
                        updatedFlags = dirtyFlags | 0x10000000000L;
                        otherFlag = 1125899906842624L;
                    }
                    dirtyFlags = updatedFlags | otherFlag;
                }
                if (calendarLoading) {
                    calendarSkeletonVisibility = 0;
                } else {
                    calendarSkeletonVisibility = 8;
                }
                if (calendarLoading) {
                    tabLayoutVisibility = 8;
                } else {
                    tabLayoutVisibility = 0;
                }
            } else {
                tabLayoutVisibility = 0;
                calendarSkeletonVisibility = 0;
            }
            if ((dirtyFlags & 0x3000400L) != 0L) {
                LiveData<String> viewModelBannerImageUrl;
                if (viewModel != null) {
                    viewModelBannerImageUrl = viewModel.bannerImageUrl;
                } else {
                    viewModelBannerImageUrl = null;
                }
                // The banner URL is passed on as read, null included; only the image adapter
                // decides what to do with it.
                this.updateLiveDataRegistration(10, viewModelBannerImageUrl);
                if (viewModelBannerImageUrl != null) {
                    bannerImageUrl = viewModelBannerImageUrl.getValue();
                } else {
                    bannerImageUrl = null;
                }
            } else {
                bannerImageUrl = null;
            }
            long cardInfoLoadingDirty = dirtyFlags & 0x3000800L;
            if (cardInfoLoadingDirty != 0L) {
                LiveData<Boolean> viewModelCardInfoLoading;
                if (viewModel != null) {
                    viewModelCardInfoLoading = viewModel.cardInfoLoading;
                } else {
                    viewModelCardInfoLoading = null;
                }
                this.updateLiveDataRegistration(11, viewModelCardInfoLoading);
                boolean cardInfoLoading = ViewDataBinding.safeUnbox(
                        viewModelCardInfoLoading != null ? viewModelCardInfoLoading.getValue() : null);
                if (cardInfoLoadingDirty != 0L) {
                    long updatedFlags;
                    long otherFlag;
                    if (cardInfoLoading) {
                        updatedFlags = dirtyFlags | 0x8000000L;
                        otherFlag = 8589934592L;
                    } else {
                        updatedFlags = dirtyFlags | 0x4000000L;
                        otherFlag = 4294967296L;
                    }
                    dirtyFlags = updatedFlags | otherFlag;
                }
                // Same pairing as the calendar: while card info is loading the skeleton shows and
                // the real card info root is hidden, otherwise the reverse.
                if (cardInfoLoading) {
                    cardInfoSkeletonVisibility = 0;
                } else {
                    cardInfoSkeletonVisibility = 8;
                }
                if (cardInfoLoading) {
                    cardInfoVisibility = 8;
                } else {
                    cardInfoVisibility = 0;
                }
            } else {
                cardInfoVisibility = 0;
                cardInfoSkeletonVisibility = 0;
            }
            long hideNewsListDirty = dirtyFlags & 0x3001000L;
            if (hideNewsListDirty != 0L) {
                LiveData<Boolean> viewModelHideNewsList;
                if (viewModel != null) {
                    viewModelHideNewsList = viewModel.hideNewsList;
                } else {
                    viewModelHideNewsList = null;
                }
                this.updateLiveDataRegistration(12, viewModelHideNewsList);
                boolean hideNewsList = ViewDataBinding.safeUnbox(
                        viewModelHideNewsList != null ? viewModelHideNewsList.getValue() : null);
                if (hideNewsListDirty != 0L) {
                    // true hides the news recycler view; false or null shows it.
                    dirtyFlags |= hideNewsList ? 8796093022208L : 4398046511104L;
                }
                if (hideNewsList) {
                    newsRecyclerViewVisibility = 8;
                } else {
                    newsRecyclerViewVisibility = 0;
                }
            } else {
                newsRecyclerViewVisibility = 0;
            }
            long hideDiscountArrowDirty = dirtyFlags & 0x3002000L;
            if (hideDiscountArrowDirty != 0L) {
                LiveData<Boolean> viewModelHideDiscountArrow;
                if (viewModel != null) {
                    viewModelHideDiscountArrow = viewModel.hideDiscountArrow;
                } else {
                    viewModelHideDiscountArrow = null;
                }
                this.updateLiveDataRegistration(13, viewModelHideDiscountArrow);
                boolean hideDiscountArrow = ViewDataBinding.safeUnbox(
                        viewModelHideDiscountArrow != null ? viewModelHideDiscountArrow.getValue() : null);
                if (hideDiscountArrowDirty != 0L) {
                    // true hides the discount unit price arrow; false or null shows it.
                    dirtyFlags |= hideDiscountArrow ? 562949953421312L : 281474976710656L;
                }
                if (hideDiscountArrow) {
                    discountUnitPriceArrowVisibility = 8;
                } else {
                    discountUnitPriceArrowVisibility = 0;
                }
            } else {
                discountUnitPriceArrowVisibility = 0;
            }
            if ((dirtyFlags & 0x3008000L) != 0L) {
                LiveData viewModelUseBackImageUrl;
                if (viewModel != null) {
                    viewModelUseBackImageUrl = viewModel.useBackImageUrl;
                } else {
                    viewModelUseBackImageUrl = null;
                }
                this.updateLiveDataRegistration(15, viewModelUseBackImageUrl);
                if (viewModelUseBackImageUrl != null) {
                    // Raw LiveData, so its value is cast to String; a non-String value would throw
                    // here.
                    useBackImageUrl = (String) viewModelUseBackImageUrl.getValue();
                } else {
                    useBackImageUrl = null;
                }
            } else {
                useBackImageUrl = null;
            }
            if ((dirtyFlags & 0x3010000L) != 0L) {
                LiveData<Boolean> viewModelCardLayoutEnabled;
                if (viewModel != null) {
                    viewModelCardLayoutEnabled = viewModel.cardLayoutEnabled;
                } else {
                    viewModelCardLayoutEnabled = null;
                }
                this.updateLiveDataRegistration(16, viewModelCardLayoutEnabled);
                // A null or missing value becomes false, so the card layout is disabled until the
                // model reports true.
                cardLayoutEnabled = ViewDataBinding.safeUnbox(
                        viewModelCardLayoutEnabled != null ? viewModelCardLayoutEnabled.getValue() : null);
            } else {
                cardLayoutEnabled = false;
            }
            long recommendLoadingDirty = dirtyFlags & 0x3020000L;
            if (recommendLoadingDirty != 0L) {
                LiveData<Boolean> viewModelRecommendLoading;
                if (viewModel != null) {
                    viewModelRecommendLoading = viewModel.recommendLoading;
                } else {
                    viewModelRecommendLoading = null;
                }
                this.updateLiveDataRegistration(17, viewModelRecommendLoading);
                boolean recommendLoading = ViewDataBinding.safeUnbox(
                        viewModelRecommendLoading != null ? viewModelRecommendLoading.getValue() : null);
                if (recommendLoadingDirty != 0L) {
                    long updatedFlags;
                    long otherFlag;
                    if (recommendLoading) {
                        updatedFlags = dirtyFlags | 0x80000000L;
                        otherFlag = 34359738368L;
                    } else {
                        updatedFlags = dirtyFlags | 0x40000000L;
                        otherFlag = 17179869184L;
                    }
                    dirtyFlags = updatedFlags | otherFlag;
                }
                // Same pairing again: loading true shows the recommend skeleton root and hides the
                // recommend list; false or null does the opposite.
                if (recommendLoading) {
                    skeletonRecommendAreaVisibility = 0;
                } else {
                    skeletonRecommendAreaVisibility = 8;
                }
                if (recommendLoading) {
                    recommendRecyclerViewVisibility = 8;
                } else {
                    recommendRecyclerViewVisibility = 0;
                }
            } else {
                recommendRecyclerViewVisibility = 0;
                skeletonRecommendAreaVisibility = 0;
            }
            long showPointUnitDirty = dirtyFlags & 0x3040000L;
            if (showPointUnitDirty != 0L) {
                LiveData<Boolean> viewModelShowPointUnit;
                if (viewModel != null) {
                    viewModelShowPointUnit = viewModel.showPointUnit;
                } else {
                    viewModelShowPointUnit = null;
                }
                this.updateLiveDataRegistration(18, viewModelShowPointUnit);
                boolean showPointUnit = ViewDataBinding.safeUnbox(
                        viewModelShowPointUnit != null ? viewModelShowPointUnit.getValue() : null);
                if (showPointUnitDirty != 0L) {
                    dirtyFlags |= showPointUnit ? 35184372088832L : 17592186044416L;
                }
                // 4 is View.INVISIBLE, so a hidden point unit still keeps its space in the row;
                // only true makes it visible.
                if (!showPointUnit) {
                    pointUnitTextVisibility = 4;
                } else {
                    pointUnitTextVisibility = 0;
                }
            } else {
                pointUnitTextVisibility = 0;
            }
            long showNewsContainerDirty = dirtyFlags & 0x3080000L;
            if (showNewsContainerDirty != 0L) {
                LiveData<Boolean> viewModelShowNewsContainer;
                if (viewModel != null) {
                    viewModelShowNewsContainer = viewModel.showNewsContainer;
                } else {
                    viewModelShowNewsContainer = null;
                }
                this.updateLiveDataRegistration(19, viewModelShowNewsContainer);
                boolean showNewsContainer = ViewDataBinding.safeUnbox(
                        viewModelShowNewsContainer != null ? viewModelShowNewsContainer.getValue() : null);
                if (showNewsContainerDirty != 0L) {
                    dirtyFlags |= showNewsContainer ? 140737488355328L : 70368744177664L;
                }
                // Shown only when the value is true; null or false gives 8 and removes the news
                // container from layout.
                newsContainerVisibility = showNewsContainer ? 0 : 8;
            } else {
                newsContainerVisibility = 0;
            }
        } else {
            // Placeholders only: when the outer mask misses, every later guard that reads one of
            // these locals misses too, since each includes only bits from that mask, so none of
            // these defaults reaches a view.
            calendarSkeletonVisibility = 0;
            cardInfoVisibility = 0;
            discountUnitPriceArrowVisibility = 0;
            cardInfoSkeletonVisibility = 0;
            newsContainerVisibility = 0;
            tabLayoutVisibility = 0;
            bannerImageUrl = null;
            newsRecyclerViewVisibility = 0;
            pointUnitTextVisibility = 0;
            faceSkeletonVisibility = 0;
            cardLayoutEnabled = false;
            contentRecyclerViewVisibility = 0;
            recommendRecyclerViewVisibility = 0;
            billingLabelText = null;
            useBackContainerVisibility = 0;
            skeletonRecommendAreaVisibility = 0;
            totalPointValue = null;
            useBackImageUrl = null;
            billingAmountText = null;
            totalPointContainerVisibility = 0;
            totalBillingAmountContainerVisibility = 0;
        }
        // Apply phase: each view is written only when its guard matches the one used to compute
        // its value, so a view whose bits are clear keeps its previous state.
        if ((dirtyFlags & 0x3000800L) != 0L) {
            this.cardInfo.getRoot().setVisibility(cardInfoVisibility);
            this.cardInfoSkeleton.getRoot().setVisibility(cardInfoSkeletonVisibility);
        }
        // On a new view model or full invalidation, the model goes to all five children: cardInfo
        // and calendarSkeleton through setItem, the three others through setViewModel.
        if ((dirtyFlags & 0x3000000L) != 0L) {
            this.cardInfo.setItem(viewModel);
            this.calendarSkeleton.setItem(viewModel);
            this.cardInfoSkeleton.setViewModel(viewModel);
            this.faceSkeleton.setViewModel(viewModel);
            this.skeletonRecommendArea.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3002000L) != 0L) {
            this.discountUnitPriceArrow.setVisibility(discountUnitPriceArrowVisibility);
        }
        if ((dirtyFlags & 0x3000200L) != 0L) {
            this.tabLayout.setVisibility(tabLayoutVisibility);
            this.calendarSkeleton.getRoot().setVisibility(calendarSkeletonVisibility);
        }
        if ((dirtyFlags & 0x3000400L) != 0L) {
            // Runs whenever the banner bit, bit 24 or bit 25 is set, including when the URL is
            // null; the third argument is passed as null.
            ViewBindingAdapters.loadImage(this.bannerImage, bannerImageUrl, null);
        }
        if ((dirtyFlags & 0x3001000L) != 0L) {
            this.newsRecyclerView.setVisibility(newsRecyclerViewVisibility);
        }
        if ((dirtyFlags & 0x3080000L) != 0L) {
            this.newsContainer.setVisibility(newsContainerVisibility);
        }
        // Only bit 25 reaches this block, so the constant drawables and the unit text are set
        // after construction or invalidateAll, never on ordinary data changes. Each icon receives
        // two drawables through setImageDrawables, both loaded with that icon's own context.
        if ((0x2000000L & dirtyFlags) != 0L) {
            ImageView yenIcon = this.yenIcon;
            ImageBindingAdapter.setImageDrawables(yenIcon,
                    AppCompatResources.getDrawable(yenIcon.getContext(), R.drawable.ic_home_circle_yen),
                    AppCompatResources.getDrawable(this.yenIcon.getContext(), R.drawable.ic_home_circle_yen_lexus));
            ImageView pointIcon = this.pointIcon;
            ImageBindingAdapter.setImageDrawables(pointIcon,
                    AppCompatResources.getDrawable(pointIcon.getContext(), R.drawable.ic_home_circle_point),
                    AppCompatResources.getDrawable(this.pointIcon.getContext(), R.drawable.ic_home_circle_point_dark));
            this.pointUnitText.setText(R.string.point_unit);
            ImageView discountIcon = this.discountIcon;
            ImageBindingAdapter.setImageDrawables(discountIcon,
                    AppCompatResources.getDrawable(discountIcon.getContext(), R.drawable.ic_home_discount),
                    AppCompatResources.getDrawable(this.discountIcon.getContext(), R.drawable.ic_home_discount_dark));
        }
        // Pairing to keep when editing: closeIcon invokes onTotalAmountGuideClick through
        // ForwardC, cardLayout invokes onInquiryClick through ForwardB, and useBackInfoButton
        // invokes onUseBackGuideClick through ForwardA.
        if ((0x2400000L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setOnClick(this.closeIcon, sortOptionForwardC);
            ViewBindingAdapters.setOnClick(this.cardLayout, sortOptionForwardB);
            ViewBindingAdapters.setOnClick(this.useBackInfoButton, sortOptionForwardA);
        }
        if ((dirtyFlags & 0x3040000L) != 0L) {
            this.pointUnitText.setVisibility(pointUnitTextVisibility);
        }
        if ((dirtyFlags & 0x2800000L) != 0L) {
            // Attached only on a fragment change or full invalidation; with a null fragment the
            // label receives null.
            ViewBindingAdapters.setOnClick(this.newsListLabel, fragmentNewsListAction);
        }
        if ((dirtyFlags & 0x3010000L) != 0L) {
            // Enabled state follows the cardLayoutEnabled value, which is false whenever the model
            // or its value is null.
            ViewBindingAdapters.setViewEnabled(this.cardLayout, cardLayoutEnabled);
        }
        if ((dirtyFlags & 0x3000040L) != 0L) {
            this.faceSkeleton.getRoot().setVisibility(faceSkeletonVisibility);
        }
        if ((0x2200000L & dirtyFlags) != 0L) {
            // pageIndex and itemCount are guarded separately (bits 21 and 20, each with bit 25),
            // so changing one does not resend the other.
            this.faceSkeleton.setFirstValue(localPageIndex);
        }
        if ((0x2100000L & dirtyFlags) != 0L) {
            this.faceSkeleton.setSecondValue(localItemCount);
        }
        if ((dirtyFlags & 0x3000020L) != 0L) {
            this.contentRecyclerView.setVisibility(contentRecyclerViewVisibility);
        }
        if ((dirtyFlags & 0x3020000L) != 0L) {
            // Both views are written together under the same guard, so the recommend list and its
            // skeleton never end up in the same visibility state after a pass.
            this.recommendRecyclerView.setVisibility(recommendRecyclerViewVisibility);
            this.skeletonRecommendArea.getRoot().setVisibility(skeletonRecommendAreaVisibility);
        }
        if ((dirtyFlags & 0x3000002L) != 0L) {
            this.totalBillingAmountContainer.setVisibility(totalBillingAmountContainerVisibility);
        }
        if ((dirtyFlags & 0x3000008L) != 0L) {
            TextViewBindingAdapter.setText(this.totalBillingAmountLabel, billingLabelText);
        }
        if ((dirtyFlags & 0x3000001L) != 0L) {
            TextViewBindingAdapter.setText(this.totalBillingAmountPrice, billingAmountText);
        }
        if ((dirtyFlags & 0x3000004L) != 0L) {
            this.totalPointContainer.setVisibility(totalPointContainerVisibility);
        }
        if ((dirtyFlags & 0x3000010L) != 0L) {
            TextViewBindingAdapter.setText(this.totalPointText, totalPointValue);
        }
        if ((dirtyFlags & 0x3000080L) != 0L) {
            this.useBackContainer.setVisibility(useBackContainerVisibility);
        }
        if ((dirtyFlags & 0x3008000L) != 0L) {
            // The ternary yields 0 only for a non-null, non-blank URL, which triggers a Glide load
            // into useBackImage; a null or blank URL skips the load and leaves the image view as
            // it was.
            ImageView view = this.useBackImage;
            // Only load when the URL is neither null nor blank
            if ((useBackImageUrl != null && !StringsKt.isBlank(useBackImageUrl) ? 0 : 1) == 0) {
                Glide.with(view.getContext()).load(useBackImageUrl).into(view);
            }
        }
        // Children are flushed after this binding has passed them the model, pageIndex, itemCount
        // and visibility, so they bind the new values within the same pass instead of waiting for
        // their own rebind.
        ViewDataBinding.executeBindingsOn(this.calendarSkeleton);
        ViewDataBinding.executeBindingsOn(this.cardInfo);
        ViewDataBinding.executeBindingsOn(this.cardInfoSkeleton);
        ViewDataBinding.executeBindingsOn(this.faceSkeleton);
        ViewDataBinding.executeBindingsOn(this.skeletonRecommendArea);
    }

    // Listener Stub Implementations
    // callback impls
    public static class ForwardA implements Function0 {
        /**
         * Listener captured at the last bind; invoke calls onUseBackGuideClick on it and returns
         * null as Function0 requires. value must be non-null when clicked, which holds because the
         * forwarder is only attached after value is set from a non-null sortOption.
         */
        public HomeFragment.HomeActionListener value;

        @Override
        public Object invoke() {
            this.value.onUseBackGuideClick();
            return null;
        }
    }

    /**
     * Forwards a click on closeIcon to onTotalAmountGuideClick of the listener stored in value at
     * the last bind.
     */
    public static class ForwardC implements Function0 {
        public HomeFragment.HomeActionListener value;

        @Override
        public Object invoke() {
            this.value.onTotalAmountGuideClick();
            return null;
        }
    }

    /**
     * Forwards a click on cardLayout to onInquiryClick of the captured listener; cardLayout also
     * has its enabled state bound, which governs whether it responds to taps.
     */
    public static class ForwardB implements Function0 {
        public HomeFragment.HomeActionListener value;

        @Override
        public Object invoke() {
            this.value.onInquiryClick();
            return null;
        }
    }

    /**
     * Click handler for the news list label, holding the fragment captured at the last bind. It
     * logs, records an analytics event, then asks the fragment's view model to navigate to the
     * news screen.
     */
    public static class NewsListAction implements Function0 {
        public HomeFragment value;

        @Override
        public Object invoke() {
            HomeFragment value = this.value;
            // Logs a fixed message and sends a news list tap event before any navigation work
            // starts, so both are recorded even if navigation does not complete.
            Logger.INSTANCE.log("\u8acb\u6c42\u30c8\u30c3\u30d7\uff1a\u304a\u77e5\u3089\u305b\u4e00\u89a7\u30bf\u30c3\u30d7");
            AnalyticsTracker.INSTANCE.sendEvent(new HomeRequestScreen.NewsListTap());
            // Uses the fragment's current view model, not the one bound to this layout, as the
            // coroutine scope and as the target passed to the continuation.
            HomeViewModel viewModel = value.getViewModel();
            // Builds the home-to-news directions and stores ANNOUNCE_LIST under the "select"
            // argument key, so the news screen receives which state to open with.
            HomeToNewsDirections directions = new HomeToNewsDirections();
            NewsFragment.State state = NewsFragment.State.ANNOUNCE_LIST;
            directions.arguments.put("select", state);
            // Launches on the view model's coroutine scope with the default start mode, so the
            // navigation work is scheduled at once and is cancelled if that view model is cleared;
            // NextDirectionsContinuation receives the view model and the directions.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new NextDirectionsContinuation(viewModel, directions, null));
            return null;
        }
    }
}
