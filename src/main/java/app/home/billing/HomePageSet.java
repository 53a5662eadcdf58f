/*
 * Creates the five home sections from one fragment and keeps each one in its own typed field. The
 * same sections also go, in creation order, into the pages list typed as HomeSectionBase. Each
 * section's constructor reads the fragment's binding, view model and context, and requireContext
 * throws when the fragment is not attached. So this object can only be built while the fragment is
 * attached.
 */
package app.home.billing;

import android.content.Context;

import java.util.List;

import app.binding.HomeFragmentBinding;

import app.home.HomeViewModel;

import jp.fenroro.ui.home.fragment.HomeFragment;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * HomeFragment の各セクションコントローラを保持するコンテナ。
 * 初期化順: billingPage → benefitPage → cardPage → campaignPage → detailPage → pages
 */
public final class HomePageSet {
    public final List<HomeSectionBase> pages;
    public final CardPagerController billingPage;
    public final ImportantNoticeSetUp cardPage;
    public final BannerSetUp benefitPage;
    public final NewArrivalSetUp campaignPage;
    public final EmergencyNoticeSetUp detailPage;

    public HomePageSet(final HomeFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        HomeFragmentBinding binding = fragment.getBinding();
        HomeViewModel viewModel = fragment.getViewModel();
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
        this.billingPage = new CardPagerController(fragment);
        this.benefitPage = new BannerSetUp(fragment);
        this.cardPage = new ImportantNoticeSetUp(fragment);
        this.campaignPage = new NewArrivalSetUp(fragment);
        this.detailPage = new EmergencyNoticeSetUp(fragment);
        // pages keeps the construction order, so a loop over it reaches billingPage first and
        // detailPage last.
        this.pages = CollectionsKt.listOf(new HomeSectionBase[]{this.billingPage, this.benefitPage, this.cardPage, this.campaignPage, this.detailPage});
    }
}
