/*
 * Binds a point screen's views to a Point00ViewModel through a bit mask of pending changes. Each
 * observed LiveData or included binding sets its own bit in mDirtyFlags through onFieldChange,
 * setListViewModel sets 0x20000, and invalidateAll sets 0x40000. executeBindings takes the mask
 * under the lock and clears it. It then re-reads only the values whose bits are set and pushes
 * them into visibilities, texts and three RecyclerView adapters. Included bindings for header,
 * footer, titleBar and emptyState are invalidated, given the lifecycle owner, checked for pending
 * work and executed along with this one, so their state follows the parent.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ImageBindingAdapter
import app.brand.DisplayFormats
import app.point.BannerAdapter
import app.point.PointDetails
import app.point.PointItem
import app.point.PointItemAdapter
import app.point.PointRecommendShopAdapter
import jp.fenroro.ui.point.viewmodel.Point00ViewModel
import jp.fenroro.R
import jp.fenroro.model.entity.Contents07
import jp.fenroro.model.entity.laboon.BannerInfo
import jp.fenroro.model.entity.laboon.RecommendShops
import java.util.ArrayList

/**
 * The os array holds the 22 slots filled by mapBindings, indexed as laid out by N and O in the
 * companion. Slots 4, 8, 9, 10 and 12 to 21 go to the superclass, and the rest are read in init.
 * The 17 passed up is the number of observed fields, which matches localFieldId 0 through 16 in
 * onFieldChange.
 */
class PointRecommendBinding private constructor(component: DataBindingComponent?, view: View,
                                                os: Array<Any?>) : ListPageBinding(component, view, 17
        , os[21] as FrameLayout
        , os[16] as PointLayoutBinding
        , os[18] as ImageFrameBinding
        , os[17] as CloseBarBaseBinding
        , os[20] as RecyclerView
        , os[12] as RecyclerView
        , os[10] as LinearLayoutCompat
        , os[9] as LinearLayoutCompat
        , os[14] as RecyclerView
        , os[13] as LinearLayoutCompat
        , os[4] as RecyclerView
        , os[19] as ScrollView
        , os[15] as LabelStatusBinding
        , os[8] as AppCompatTextView
) {
    /**
     * Bits 0 to 16 mark single changed sources, 0x20000 marks a new view model and 0x40000 marks a
     * full invalidation. Higher bits are only set on the local copy inside executeBindings. The
     * starting -1 is replaced by invalidateAll at the end of init.
     */
    var mDirtyFlags:Long = -1
    /**
     * Shows message4 and is filled from slot 11.
     */
    val descriptionText: AppCompatTextView
    /**
     * Shown or hidden together with historyList, from pointListVisibility.
     */
    val footerDivider: View
    /**
     * Shown or hidden together with the header root and headerLayout, from pointBalanceVisibility.
     */
    val headerDivider: View
    /**
     * Only receives the two static backgrounds applied on a full invalidation.
     */
    val pointBadgeText: AppCompatTextView
    val headerLayout: LinearLayoutCompat

    /**
     * Public entry point that lets mapBindings walk the view tree into 22 slots, using N for
     * included layouts and O for views found by id.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view,
            ViewDataBinding.mapBindings(component, view, 22, N, O))

    /**
     * Views in slots 0 to 2 are only cleared and not kept. The included bindings are attached as
     * children of this binding. The root view is tagged with this binding so it can be found again
     * from the view. invalidateAll runs last, so every field is assigned before the first bind is
     * scheduled.
     */
    init {
        setContainedBinding(this.header)
        setContainedBinding(this.footer)
        (os[0] as RelativeLayout).setTag(null)
        (os[1] as LinearLayoutCompat).setTag(null)
        this.descriptionText = os[11] as AppCompatTextView
        this.descriptionText.setTag(null)
        (os[2] as LinearLayoutCompat).setTag(null)
        this.headerDivider = os[3] as View
        this.headerDivider.setTag(null)
        this.footerDivider = os[5] as View
        this.footerDivider.setTag(null)
        this.headerLayout = os[6] as LinearLayoutCompat
        this.headerLayout.setTag(null)
        this.pointBadgeText = os[7] as AppCompatTextView
        this.pointBadgeText.setTag(null)
        setContainedBinding(this.titleBar)
        this.secondaryRecyclerView.setTag(null)
        this.contentLayout.setTag(null)
        this.footerLayout.setTag(null)
        this.pointList.setTag(null)
        this.emptyLayout.setTag(null)
        this.historyList.setTag(null)
        setContainedBinding(this.emptyState)
        this.titleText.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Replaces, rather than ORs, the mask with 0x40000. Every top-level mask in executeBindings
     * contains 0x40000, so the next pass rebinds every value and the static styling. The included
     * bindings are invalidated as well, so they redraw too.
     */
    override fun invalidateAll(){
        synchronized(this) {
                mDirtyFlags = 0x40000L
        }
        emptyState.invalidateAll()
        header.invalidateAll()
        titleBar.invalidateAll()
        footer.invalidateAll()
        requestRebind()
    }

    /**
     * Reads this binding's mask under the lock first, then asks each included binding in turn. A
     * pending change in any one of them counts as pending for the whole screen.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true
        }
        if (header.hasPendingBindings()) {
            return true
        }
        if (titleBar.hasPendingBindings()) {
            return true
        }
        if (footer.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Bit 0x20000 appears in every value mask, for example 0x60002 for message4. A new view model
     * therefore re-reads and re-registers all of its LiveData on the next pass, but it skips the
     * static styling guarded by 0x40000 alone.
     */
    override fun setListViewModel(viewModel: Point00ViewModel?) {
        this.mListViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20000L
        }
        // 54 is the BR id of the view model variable
        notifyPropertyChanged(54)
        requestRebind()
    }

    /**
     * The superclass call must come first so this binding's own LiveData observers use the owner.
     * Each included binding then gets the same owner, so LiveData it observes stops with the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        emptyState.setLifecycleOwner(lifecycleOwner)
        header.setLifecycleOwner(lifecycleOwner)
        titleBar.setLifecycleOwner(lifecycleOwner)
        footer.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings. For example,
     * id 6 is pointInfo and maps to bit 0x40. Ids 2, 10, 13 and 16 are cast to the included
     * binding types instead of LiveData. An id with no branch returns false and schedules nothing.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelEmptyVisible(`object` as LiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelMessage4(`object` as LiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeEmptyState(`object` as LabelStatusBinding?, fieldId)
            }
            3 -> {
                return onChangeViewModelPointNumber(`object` as LiveData<*>?, fieldId)
            }
            4 -> {
                return onChangeViewModelRecommendShops(`object` as LiveData<*>?, fieldId)
            }
            5 -> {
                return onChangeViewModelErrorText(`object` as LiveData<*>?, fieldId)
            }
            6 -> {
                return onChangeViewModelPointInfo(`object` as LiveData<*>?, fieldId)
            }
            7 -> {
                return onChangeViewModelBannerLoading(`object` as LiveData<*>?, fieldId)
            }
            8 -> {
                return onChangeViewModelCardNumber(`object` as LiveData<*>?, fieldId)
            }
            9 -> {
                return onChangeViewModelDetailLoading(`object` as LiveData<*>?, fieldId)
            }
            10 -> {
                return onChangeRecommendLayout(`object` as CloseBarBaseBinding?, fieldId)
            }
            11 -> {
                return onChangeViewModelRecommendLoading(`object` as LiveData<*>?, fieldId)
            }
            12 -> {
                return onChangeViewModelPointBalance(`object` as LiveData<*>?, fieldId)
            }
            13 -> {
                return onChangeFooter(`object` as ImageFrameBinding?, fieldId)
            }
            14 -> {
                return onChangeViewModelBanners(`object` as LiveData<*>?, fieldId)
            }
            15 -> {
                return onChangeViewModelCustomerName(`object` as LiveData<*>?, fieldId)
            }
            16 -> {
                return onChangeHeader(`object` as PointLayoutBinding?, fieldId)
            }
        }
        return false
    }
    /**
     * Each handler below reacts only when fieldId is BR._all and ORs its single bit, for example
     * 0x4 here. Any other fieldId returns false, so that change does not trigger a rebind.
     */
    private fun onChangeEmptyState(EmptyState: LabelStatusBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeFooter(Footer: ImageFrameBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }
    private fun onChangeRecommendLayout(RecommendLayout: CloseBarBaseBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }
    /**
     * Id 0 feeds emptyLayout's visibility from the view model's shopLoading value.
     */
    private fun onChangeViewModelEmptyVisible(ViewModelEmptyVisible: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelMessage4(ViewModelMessage4: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelPointNumber(ViewModelPointNumber: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelRecommendShops(ViewModelRecommendShops: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelErrorText(ViewModelErrorText: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelPointInfo(ViewModelPointInfo: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }
    /**
     * Id 7 drives the footer root's visibility.
     */
    private fun onChangeViewModelBannerLoading(ViewModelBannerLoading: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelCardNumber(ViewModelCardNumber: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelDetailLoading(ViewModelDetailLoading: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }
    /**
     * Id 11 feeds titleBar visibility and is also part of the contentLayout decision.
     */
    private fun onChangeViewModelRecommendLoading(ViewModelRecommendLoading: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }
    /**
     * Id 12 gates the header group, historyList and footerDivider.
     */
    private fun onChangeViewModelPointBalance(ViewModelPointBalance: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelBanners(ViewModelBanners: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelCustomerName(ViewModelCustomerName: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }
    private fun onChangeHeader(Header: PointLayoutBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }

    /**
     * The mask is copied and zeroed under the lock, so a change that arrives while views are being
     * set marks a fresh bit and schedules another pass instead of being lost. The steps then run
     * in order: read values, derive combined flags, write views, and finally execute the included
     * bindings.
     */
    override fun executeBindings() {
        var mDirtyFlags = 0L
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewModel = this.mListViewModel
        var emptyVisibleVisibility = 0
        var customerName: String? = null
        var pointInfoData: LiveData<PointDetails>? = null
        var errorText: String? = null
        var bannerLoadingVisibility = 0
        var recommendLoadingVisibility = 0
        var pointNumber: String? = null
        var cardNumber: String? = null
        var pointBalance: Boolean? = null
        var pointBalanceVisibility = 0
        var pointBalanceBoolean = false
        var message4: String? = null
        var recommendLoadingBoolean = false
        var recommendShops: List<RecommendShops>? = null
        var detailLoadingVisibility = 0
        var bannersData: LiveData<List<BannerInfo>>? = null
        var banners: List<BannerInfo>? = null
        var pointInfo: PointDetails? = null
        // 0x6dbfb is every LiveData bit from 0 to 15 plus 0x20000 and 0x40000. It leaves out the
        // included binding bits 0x4, 0x400, 0x2000 and 0x10000, which need no view model reads.
        if ((mDirtyFlags and 0x6dbfbL) != 0L) {
                if ((mDirtyFlags and 0x60001L) != 0L) {
                        // Re-registering under id 0 points the observer at the current view
                        // model's LiveData. safeUnbox turns a null value into false, so a missing
                        // value hides emptyLayout.
                        val emptyVisibleData = viewModel?.shopLoading
                        updateLiveDataRegistration(0, emptyVisibleData)
                        val emptyVisibleBoolean = ViewDataBinding.safeUnbox(emptyVisibleData?.value)
                        if((mDirtyFlags and 0x60001L) != 0L) {
                            if(emptyVisibleBoolean) {
                                    mDirtyFlags = mDirtyFlags or 0x40000000L
                            } else {
                                    mDirtyFlags = mDirtyFlags or 0x20000000L
                            }
                        }
                        emptyVisibleVisibility = if (emptyVisibleBoolean) View.VISIBLE else View.GONE
                }
                if ((mDirtyFlags and 0x60002L) != 0L) {
                        val message4Data = viewModel?.message4
                        updateLiveDataRegistration(1, message4Data)
                        message4 = message4Data?.value
                }
                if ((mDirtyFlags and 0x60008L) != 0L) {
                        val pointNumberData = viewModel?.pointNumber
                        updateLiveDataRegistration(3, pointNumberData)
                        pointNumber = pointNumberData?.value
                }
                if ((mDirtyFlags and 0x60010L) != 0L) {
                        val recommendShopsData = viewModel?.recommendShops
                        updateLiveDataRegistration(4, recommendShopsData)
                        recommendShops = recommendShopsData?.value
                }
                if ((mDirtyFlags and 0x60020L) != 0L) {
                        val errorTextData = viewModel?.errorText
                        updateLiveDataRegistration(5, errorTextData)
                        errorText = errorTextData?.value
                }
                if ((mDirtyFlags and 0x60040L) != 0L) {
                        // Stored in the outer variables because the block at 502 may read
                        // pointInfo again.
                        pointInfoData = viewModel?.pointInfo
                        updateLiveDataRegistration(6, pointInfoData)
                        pointInfo = pointInfoData?.value
                }
                if ((mDirtyFlags and 0x60080L) != 0L) {
                        val bannerLoadingData = viewModel?.bannerLoading
                        updateLiveDataRegistration(7, bannerLoadingData)
                        val bannerLoadingBoolean = ViewDataBinding.safeUnbox(bannerLoadingData?.value)
                        if((mDirtyFlags and 0x60080L) != 0L) {
                            if(bannerLoadingBoolean) {
                                    mDirtyFlags = mDirtyFlags or 0x10000000L
                            } else {
                                    mDirtyFlags = mDirtyFlags or 0x8000000L
                            }
                        }
                        bannerLoadingVisibility = if (bannerLoadingBoolean) View.VISIBLE else View.GONE
                }
                if ((mDirtyFlags and 0x60100L) != 0L) {
                        val cardNumberData = viewModel?.cardNumber
                        updateLiveDataRegistration(8, cardNumberData)
                        cardNumber = cardNumberData?.value
                }
                if ((mDirtyFlags and 0x60200L) != 0L) {
                        val detailLoadingData = viewModel?.detailLoading
                        updateLiveDataRegistration(9, detailLoadingData)
                        val detailLoadingBoolean = ViewDataBinding.safeUnbox(detailLoadingData?.value)
                        if((mDirtyFlags and 0x60200L) != 0L) {
                            if(detailLoadingBoolean) {
                                    mDirtyFlags = mDirtyFlags or 0x400000L
                            } else {
                                    mDirtyFlags = mDirtyFlags or 0x200000L
                            }
                        }
                        detailLoadingVisibility = if (detailLoadingBoolean) View.VISIBLE else View.GONE
                }
                // Mask 0x64800 also includes the banners bit 0x4000, so a banners change re-reads
                // this flag, which the contentLayout decision below needs.
                if ((mDirtyFlags and 0x64800L) != 0L) {
                        val recommendLoadingData = viewModel?.recommendLoading
                        updateLiveDataRegistration(11, recommendLoadingData)
                        recommendLoadingBoolean = ViewDataBinding.safeUnbox(recommendLoadingData?.value)
                        if((mDirtyFlags and 0x60800L) != 0L) {
                            if(recommendLoadingBoolean) {
                                    mDirtyFlags = mDirtyFlags or 0x4000000L
                            } else {
                                    mDirtyFlags = mDirtyFlags or 0x2000000L
                            }
                        }
                        if((mDirtyFlags and 0x64800L) != 0L) {
                            if(recommendLoadingBoolean) {
                                    // Bit 0x100000000 records a true recommendLoading on the local
                                    // copy, and only then does the block at 514 read banners for
                                    // the contentLayout check.
                                    mDirtyFlags = mDirtyFlags or 0x100000000L
                            } else {
                                    mDirtyFlags = mDirtyFlags or 0x80000000L
                            }
                        }
                        // recommendLoadingVisibility starts at 0, which equals View.VISIBLE, so
                        // only the false case needs assigning. A null value counts as false and
                        // gives View.GONE.
                        if ((mDirtyFlags and 0x60800L) != 0L && !recommendLoadingBoolean) {
                            recommendLoadingVisibility = View.GONE
                        }
                }
                // Mask 0x61040 includes the pointInfo bit 0x40, so a pointInfo change also
                // re-reads the balance flag that decides historyList visibility.
                if ((mDirtyFlags and 0x61040L) != 0L) {
                        val pointBalanceData = viewModel?.pointBalance
                        updateLiveDataRegistration(12, pointBalanceData)
                        pointBalance = pointBalanceData?.value
                        // pointBalance keeps the raw nullable value for emptyState.setFlag, and
                        // the unboxed copy drives visibilities.
                        pointBalanceBoolean = ViewDataBinding.safeUnbox(pointBalance)
                        if((mDirtyFlags and 0x61040L) != 0L) {
                            if(pointBalanceBoolean) {
                                    // Bit 0x100000 marks a true balance flag, and only then does
                                    // the block at 502 look at pointInfo.
                                    mDirtyFlags = mDirtyFlags or 0x100000L
                            } else {
                                    mDirtyFlags = mDirtyFlags or 0x80000L
                            }
                        }
                        if((mDirtyFlags and 0x61000L) != 0L) {
                            if(pointBalanceBoolean) {
                                    mDirtyFlags = mDirtyFlags or 0x400000000L
                            } else {
                                    mDirtyFlags = mDirtyFlags or 0x200000000L
                            }
                        }
                        // As with recommendLoading, the default 0 means VISIBLE, so a true flag
                        // keeps the header group shown.
                        if ((mDirtyFlags and 0x61000L) != 0L && !pointBalanceBoolean) {
                            pointBalanceVisibility = View.GONE
                        }
                }
                if ((mDirtyFlags and 0x64000L) != 0L) {
                        bannersData = viewModel?.banners
                        updateLiveDataRegistration(14, bannersData)
                        banners = bannersData?.value
                }
                if ((mDirtyFlags and 0x68000L) != 0L) {
                        val customerNameData = viewModel?.customerName
                        updateLiveDataRegistration(15, customerNameData)
                        customerName = customerNameData?.value
                }
        }
        // point info is only read here while the point balance flag is set
        var pointInfoNotNull = false
        // When the view model is null, pointInfoData keeps whatever the block at 408 assigned,
        // possibly null, and the registration under id 6 follows that value.
        if ((mDirtyFlags and 0x100000L) != 0L) {
                if (viewModel != null) {
                    pointInfoData = viewModel.pointInfo
                }
                updateLiveDataRegistration(6, pointInfoData)
                if (pointInfoData != null) {
                    pointInfo = pointInfoData.value
                }
                pointInfoNotNull = pointInfo != null
        }
        // banners are only read here while the recommend loading flag is set
        var bannersNotNull = false
        if ((mDirtyFlags and 0x100000000L) != 0L) {
                if (viewModel != null) {
                    bannersData = viewModel.banners
                }
                updateLiveDataRegistration(14, bannersData)
                if (bannersData != null) {
                    banners = bannersData.value
                }
                bannersNotNull = banners != null
        }
        var pointListVisibility = 0
        // historyList shows only if the balance flag is true and pointInfo is non-null. For
        // example, a true flag with null pointInfo gives GONE, and a false flag gives GONE
        // whatever pointInfo holds.
        if ((mDirtyFlags and 0x61040L) != 0L) {
                if (!pointBalanceBoolean) {
                    pointInfoNotNull = false
                }
                if((mDirtyFlags and 0x61040L) != 0L) {
                    if(pointInfoNotNull) {
                            mDirtyFlags = mDirtyFlags or 0x4000000000L
                    } else {
                            mDirtyFlags = mDirtyFlags or 0x2000000000L
                    }
                }
                pointListVisibility = if (pointInfoNotNull) View.VISIBLE else View.GONE
        }
        // A false recommendLoading forces bannersNotNull false, so contentLayout stays hidden even
        // if banners are loaded.
        if ((mDirtyFlags and 0x64800L) != 0L) {
                if (!recommendLoadingBoolean) {
                    bannersNotNull = false
                }
                if((mDirtyFlags and 0x64800L) != 0L) {
                    if(bannersNotNull) {
                            mDirtyFlags = mDirtyFlags or 0x1000000000L
                    } else {
                            mDirtyFlags = mDirtyFlags or 0x800000000L
                    }
                }
        } else {
                // Outside this mask bannersNotNull is reset, so the size check below cannot fire
                // from a stale value.
                bannersNotNull = false
        }
        var bannersNotEmpty = false
        // Bit 0x1000000000 is set only when recommendLoading is true and banners is non-null, so
        // the size is read only in that case.
        if ((mDirtyFlags and 0x1000000000L) != 0L) {
                if (viewModel != null) {
                    bannersData = viewModel.banners
                }
                updateLiveDataRegistration(14, bannersData)
                if (bannersData != null) {
                    banners = bannersData.value
                }
                // A null list counts as size 0. For example, three banners give 3 > 0, which is
                // true.
                bannersNotEmpty = (banners?.size ?: 0) > 0
        }
        var contentLayoutVisibility = 0
        // contentLayout is VISIBLE only when recommendLoading is true and banners has at least one
        // entry. A true flag with an empty list gives GONE.
        if ((mDirtyFlags and 0x64800L) != 0L) {
                if (!bannersNotNull) {
                    bannersNotEmpty = false
                }
                if((mDirtyFlags and 0x64800L) != 0L) {
                    if(bannersNotEmpty) {
                            mDirtyFlags = mDirtyFlags or 0x1000000L
                    } else {
                            mDirtyFlags = mDirtyFlags or 0x800000L
                    }
                }
                contentLayoutVisibility = if (bannersNotEmpty) View.VISIBLE else View.GONE
        }
        // batch finished
        if ((mDirtyFlags and 0x61000L) != 0L) {
                // The header root, headerDivider and headerLayout always share one visibility.
                // emptyState receives the nullable balance value unchanged.
                this.header.root.setVisibility(pointBalanceVisibility)
                this.headerDivider.setVisibility(pointBalanceVisibility)
                this.headerLayout.setVisibility(pointBalanceVisibility)
                this.emptyState.setFlag(pointBalance)
        }
        // header.setDate receives the cardNumber value and header.setAmount receives customerName,
        // each only when its own bit or a full rebind is set.
        if ((mDirtyFlags and 0x60100L) != 0L) {
                this.header.setDate(cardNumber)
        }
        if ((mDirtyFlags and 0x68000L) != 0L) {
                this.header.setAmount(customerName)
        }
        // bannerLoading shows or hides the footer root, and errorText goes to footer.setText.
        if ((mDirtyFlags and 0x60080L) != 0L) {
                this.footer.root.setVisibility(bannerLoadingVisibility)
        }
        if ((mDirtyFlags and 0x60020L) != 0L) {
                this.footer.setText(errorText)
        }
        if ((mDirtyFlags and 0x60002L) != 0L) {
                TextViewBindingAdapter.setText(this.descriptionText, message4)
        }
        // Bit 0x40 is part of this mask, so a pointInfo change alone recomputes historyList
        // visibility as well as its rows.
        if ((mDirtyFlags and 0x61040L) != 0L) {
                this.footerDivider.setVisibility(pointListVisibility)
                this.historyList.setVisibility(pointListVisibility)
        }
        // Only a full invalidation applies these paired drawables and colors, so they are set once
        // per invalidateAll and not on each data change.
        if ((mDirtyFlags and 0x40000L) != 0L) {
                ImageBindingAdapter.setBackgrounds(this.pointBadgeText,
                        AppCompatResources.getDrawable(this.pointBadgeText.getContext(), R.drawable.button_red_point),
                        AppCompatResources.getDrawable(this.pointBadgeText.getContext(), R.drawable.button_black_point))
                ImageBindingAdapter.setTextColors(this.titleText,
                        ViewDataBinding.getColorFromResource(this.titleText, R.color.textRed),
                        ViewDataBinding.getColorFromResource(this.titleText, R.color.textLexusBlack))
                ImageBindingAdapter.setBackgrounds(this.titleText,
                        AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.button_red_point_disintermediation),
                        AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.button_black_point_disintermediation))
        }
        // titleBar is the included binding that onChangeRecommendLayout watches, and its root
        // follows recommendLoading.
        if ((mDirtyFlags and 0x60800L) != 0L) {
                this.titleBar.root.setVisibility(recommendLoadingVisibility)
        }
        // A null list leaves the adapter's previous banners in place, while an empty list clears
        // it. The adapter attached to secondaryRecyclerView must be a BannerAdapter before
        // non-null banners arrive, or the cast throws.
        if ((mDirtyFlags and 0x64000L) != 0L) {
                val recyclerView = this.secondaryRecyclerView
                if (banners != null) {
                    val adapter = recyclerView.getAdapter() as BannerAdapter
                    adapter.banners.clear()
                    adapter.banners.addAll(banners)
                    adapter.notifyDataSetChanged()
                }
        }
        if ((mDirtyFlags and 0x64800L) != 0L) {
                this.contentLayout.setVisibility(contentLayoutVisibility)
        }
        // footerLayout follows detailLoading, with null treated as false and giving GONE.
        if ((mDirtyFlags and 0x60200L) != 0L) {
                this.footerLayout.setVisibility(detailLoadingVisibility)
        }
        // The same replace-all rule applies here: pointList must already hold a
        // PointRecommendShopAdapter, and null shops leave its items untouched.
        if ((mDirtyFlags and 0x60010L) != 0L) {
                val recyclerView = this.pointList
                if (recommendShops != null) {
                    val adapter = recyclerView.getAdapter() as PointRecommendShopAdapter
                    adapter.items.clear()
                    adapter.items.addAll(recommendShops)
                    adapter.notifyDataSetChanged()
                }
        }
        // emptyLayout is driven by the shopLoading value read at 376.
        if ((mDirtyFlags and 0x60001L) != 0L) {
                this.emptyLayout.setVisibility(emptyVisibleVisibility)
        }
        // A null pointInfo keeps the old rows, and historyList must hold a PointItemAdapter.
        if ((mDirtyFlags and 0x60040L) != 0L) {
                val recyclerView = this.historyList
                if (pointInfo != null) {
                    val adapter = recyclerView.getAdapter() as PointItemAdapter
                    val items = ArrayList<PointItem>()
                    // first row, one row per Kmt entry, then the last row
                    val firstLabel = adapter.context.getString(R.string.ts06_0000_02)
                    // balance and periodPoints both pass through DisplayFormats.formatPrice before
                    // they are shown.
                    val firstValue = DisplayFormats.formatPrice(pointInfo.balance)
                    items.add(PointItem(firstLabel, firstValue))
                    val kmtList = pointInfo.kmtList
                    // A null kmtList gives only the two fixed rows, and two Kmt entries give four
                    // rows in all.
                    if (kmtList != null) {
                        for (kmt: Contents07.Kmt in kmtList) {
                            var kmtName = kmt.kmtName
                            // A null kmtName becomes an empty label, so every entry still gets a
                            // row with its formatted kmtZndkHnbLtd value.
                            if (kmtName == null) {
                                kmtName = ""
                            }
                            val kmtValue = DisplayFormats.formatPrice(kmt.kmtZndkHnbLtd)
                            items.add(PointItem(kmtName, kmtValue))
                        }
                    }
                    val lastLabel = adapter.context.getString(R.string.ts06_0000_03)
                    val lastValue = DisplayFormats.formatPrice(pointInfo.periodPoints)
                    items.add(PointItem(lastLabel, lastValue))
                    // The full row list is built first and then swapped into the adapter in one
                    // step before a single notifyDataSetChanged.
                    adapter.items.clear()
                    adapter.items.addAll(items)
                    adapter.notifyDataSetChanged()
                }
        }
        // emptyState receives the pointNumber text.
        if ((mDirtyFlags and 0x60008L) != 0L) {
                this.emptyState.setText(pointNumber)
        }
        // The included bindings are executed last, so values set on them above reach their views
        // in this same pass.
        this.emptyState.executePendingBindings()
        this.header.executePendingBindings()
        this.titleBar.executePendingBindings()
        this.footer.executePendingBindings()
    }
    companion object {
        /**
         * Holds 22 slots, the same count as in mapBindings. Slots 0 to 2 are the parent views
         * whose includes fill slots 15 to 18.
         */
        private val N = androidx.databinding.ViewDataBinding.IncludedLayouts(22).apply {
            // The include in slot 0 fills slot 18 and the one in slot 1 fills slot 17. The two
            // includes in slot 2 fill slots 15 and 16. These are the casts used for footer,
            // titleBar, emptyState and header.
            this.setIncludes(0, arrayOf("parts_point_garapon"), intArrayOf(18), intArrayOf(jp.fenroro.R.layout.parts_point_garapon))

            this.setIncludes(1, arrayOf("parts_pum_button"), intArrayOf(17), intArrayOf(jp.fenroro.R.layout.parts_pum_button))

            this.setIncludes(2, arrayOf("parts_ts06_0000_01", "parts_ts06_0000_03"), intArrayOf(15, 16), intArrayOf(jp.fenroro.R.layout.parts_ts06_0000_01, jp.fenroro.R.layout.parts_ts06_0000_03))
        }
        /**
         * Views found by id rather than by tag: scroll_view fills slot 19 (ScrollView),
         * recommendArea fills slot 20 (RecyclerView) and container fills slot 21 (FrameLayout), as
         * cast in the constructor.
         */
        private val O: SparseIntArray? = SparseIntArray().apply {
            this.put(jp.fenroro.R.id.scroll_view, 19)
            this.put(jp.fenroro.R.id.recommendArea, 20)
            this.put(jp.fenroro.R.id.container, 21)
        }
    }
}
