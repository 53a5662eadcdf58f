/*
 * Redraws the billing panel for the month the card pager lands on. onPageSelected maps the page to
 * a month offset and cancels the running count animations. For the PAST month it blanks every
 * figure; otherwise it reads amounts, billing dates, product name and discount from the view
 * model's Contents05, and point data from Contents07. Two IntRefs shared with the creator carry
 * state between calls: currentPosition is the month just selected, and pendingPosition is the
 * month shown before it, which supplies the animations' start amounts. Month offsets are used
 * directly as indices into Contents05's month list.
 */
package app.home.billing;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import app.home.HomeViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Timer;

import jp.fenroro.R;
import jp.fenroro.model.entity.Contents05;
import jp.fenroro.model.entity.Contents07;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * ViewPager2のページ変更イベントを受け取るリスナー。
 * ページ遷移に伴い金額表示のアニメーション・請求日・割引情報の表示を更新する。
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Offset of the selected month, written at the start of every onPageSelected.
     */
    public final Ref.IntRef currentPosition;
    public final CardPagerController presenter;
    /**
     * Offset of the previously shown month; -1 means no page has been selected yet. Its month
     * supplies the start values of the count animations. It takes currentPosition's value only at
     * the end of a non-PAST selection, or becomes 0 after PAST.
     */
    public final Ref.IntRef pendingPosition;

    @Override
    public void onPageSelected(int position) {
        try {
            // The page index is turned into a month offset. Every lookup below uses that offset,
            // not the page index.
            this.currentPosition.element = this.presenter.getMonths().get(position).getOffset();
            // The selected tab receives the month offset, while the selected index receives the
            // raw page index.
            this.presenter.viewModel.getSelectedTab().setValue(this.currentPosition.element);
            this.presenter.viewModel.setSelectedIndex(position);
            // On the first selection there is no previous month, so the previous and selected
            // amounts below are both read from the same month.
            if (this.pendingPosition.element == -1) {
                this.pendingPosition.element = this.currentPosition.element;
            }

            String pendingMessage;
            // Running count animations are cancelled before any figure is rewritten or a new
            // animation is started on the same timers.
            this.presenter.cancelTimers();
            CardPagerController.MonthOffset[] monthOffsets = CardPagerController.MonthOffset.values();
            int offsetCount = monthOffsets.length;

            // Linear search for the MonthOffset whose offset equals the selected one, in the
            // manner of Kotlin's first { }. No match ends in the NoSuchElementException below.
            for (int index = 0; index < offsetCount; ++index) {
                CardPagerController.MonthOffset it = monthOffsets[index];
                if (this.currentPosition.element == it.getOffset()) {
                    // The PAST month has no figures. Every amount, date and discount field gets
                    // its hyphen placeholder, and the arrows and point view are hidden.
                    if (it == CardPagerController.MonthOffset.PAST) {
                        this.presenter.fragment.getBinding().useBackText1.setText((CharSequence) this.presenter.getString(R.string.hyphen_amount));
                        this.presenter.fragment.getBinding().useBackText2.setText((CharSequence) this.presenter.getString(R.string.hyphen_amount));
                        this.presenter.fragment.getBinding().useBackArrow.setVisibility(View.INVISIBLE);
                        this.presenter.fragment.getBinding().totalBillingAmountText1.setText((CharSequence) this.presenter.getString(R.string.hyphen_amount));
                        this.presenter.fragment.getBinding().totalBillingAmountText2.setText((CharSequence) this.presenter.getString(R.string.hyphen_amount));
                        pendingMessage = this.presenter.getString(R.string.hyphen_date_with_e);
                        this.presenter.viewModel.getPopinfoId().setValue(pendingMessage);
                        pendingMessage = this.presenter.getString(R.string.hyphen_date_with_e);
                        this.presenter.viewModel.getToken().setValue(pendingMessage);
                        this.presenter.fragment.getBinding().totalBillingAmountArrow.setVisibility(View.INVISIBLE);
                        // billingGroup keeps its space (INVISIBLE) when the contract has two
                        // totals, and is removed from the layout (GONE) otherwise.
                        this.presenter.fragment.getBinding().billingGroup.setVisibility(this.presenter.viewModel.getHasTwoTotals() ? View.INVISIBLE : View.GONE);
                        // Only the first flag passed to setLoading changes: it follows
                        // getHasOneTotal(), while the other two arguments stay fixed.
                        if (this.presenter.viewModel.getHasOneTotal()) {
                            this.presenter.viewModel.setLoading(HomeViewModel.LoadingState.NoticeLoading.INSTANCE, true, true);
                        } else {
                            this.presenter.viewModel.setLoading(HomeViewModel.LoadingState.NoticeLoading.INSTANCE, false, true);
                        }

                        this.presenter.fragment.getBinding().discountUnitPriceText.setText((CharSequence) this.presenter.getString(R.string.hyphen));
                        this.presenter.fragment.getBinding().discountTermText.setText((CharSequence) this.presenter.getString(R.string.hyphen_date));
                        this.presenter.fragment.getBinding().discountUnitPriceArrow.setVisibility(View.INVISIBLE);
                        this.presenter.viewModel.setStoreCode("");
                        this.presenter.fragment.getBinding().pointView.setVisibility(View.INVISIBLE);
                        // After PAST, the previous month is reset to offset 0, so the next
                        // selection takes its start amounts from list index 0.
                        this.pendingPosition.element = 0;
                        this.presenter.alignImageOnLayout();
                    } else {
                        String startDateText;
                        String endDateText;

                        // Amounts start at 0 and stay 0 when Contents05 has not been loaded. They
                        // are typed Object because both these defaults and amountOf results go
                        // unchanged into animateCount.
                        Object prevUseBackAmount = 0;
                        Object useBackAmount = 0;
                        Object useBackTotalAmount = 0;
                        Object prevBillingAmount1 = 0;
                        Object billingAmount1 = 0;
                        Object prevBillingAmount2 = 0;
                        Integer defaultAmount = 0;
                        String unitPriceText = "";
                        String productName = null;
                        Object billingAmount2;
                        final Contents05 contents05 = this.presenter.viewModel.getDataStore().getContents05().getValue();
                        if (contents05 != null) {
                            String hyphenAmount = this.presenter.context.getString(R.string.hyphen_amount);
                            // Each amount goes through CardPagerController.amountOf with the
                            // hyphen-amount text as its second argument. A missing list, month,
                            // total or amount reaches it as null.
                            useBackTotalAmount = CardPagerController.amountOf(contents05.getUseBackCacheBackTotalAmount(), hyphenAmount);

                            List<Contents05.Month> prevUseBackList = contents05.getList();
                            Contents05.Month prevUseBackMonth;
                            String prevUseBack;
                            // Months are fetched with List.get, so an offset outside the month
                            // list throws IndexOutOfBoundsException. Total entries use getOrNull
                            // and yield null when missing, so a month with a single total gives
                            // billingAmount2 from a null amount.
                            if (prevUseBackList != null && (prevUseBackMonth = prevUseBackList.get(this.pendingPosition.element)) != null) {
                                prevUseBack = prevUseBackMonth.getUseBackCacheBackAmount();
                            } else {
                                prevUseBack = null;
                            }
                            prevUseBackAmount = CardPagerController.amountOf(prevUseBack, hyphenAmount);

                            List<Contents05.Month> useBackList = contents05.getList();
                            Contents05.Month useBackMonth;
                            String useBack;
                            if (useBackList != null && (useBackMonth = useBackList.get(this.currentPosition.element)) != null) {
                                useBack = useBackMonth.getUseBackCacheBackAmount();
                            } else {
                                useBack = null;
                            }
                            useBackAmount = CardPagerController.amountOf(useBack, hyphenAmount);

                            // Totals 0 and 1 of the previous month become the start values of the
                            // two billing counts. Totals 0 and 1 of the selected month, read next,
                            // become their end values.
                            List<Contents05.Month> prevTotalMonths = contents05.getList();
                            Contents05.Month prevTotalMonth;
                            List<Contents05.Total> prevTotals;
                            if (prevTotalMonths != null && (prevTotalMonth = prevTotalMonths.get(this.pendingPosition.element)) != null) {
                                prevTotals = prevTotalMonth.getTotalList();
                            } else {
                                prevTotals = null;
                            }
                            Contents05.Total prevTotal1;
                            String prevAmount1;
                            if (prevTotals != null && (prevTotal1 = CollectionsKt.getOrNull(prevTotals, 0)) != null) {
                                prevAmount1 = prevTotal1.getAmount();
                            } else {
                                prevAmount1 = null;
                            }
                            prevBillingAmount1 = CardPagerController.amountOf(prevAmount1, hyphenAmount);
                            Contents05.Total prevTotal2;
                            String prevAmount2;
                            if (prevTotals != null && (prevTotal2 = CollectionsKt.getOrNull(prevTotals, 1)) != null) {
                                prevAmount2 = prevTotal2.getAmount();
                            } else {
                                prevAmount2 = null;
                            }
                            prevBillingAmount2 = CardPagerController.amountOf(prevAmount2, hyphenAmount);

                            List<Contents05.Month> totalMonths = contents05.getList();
                            Contents05.Month totalMonth;
                            List<Contents05.Total> totals;
                            if (totalMonths != null && (totalMonth = totalMonths.get(this.currentPosition.element)) != null) {
                                totals = totalMonth.getTotalList();
                            } else {
                                totals = null;
                            }
                            Contents05.Total total1;
                            String amount1;
                            if (totals != null && (total1 = CollectionsKt.getOrNull(totals, 0)) != null) {
                                amount1 = total1.getAmount();
                            } else {
                                amount1 = null;
                            }
                            billingAmount1 = CardPagerController.amountOf(amount1, hyphenAmount);
                            Contents05.Total total2;
                            String amount2;
                            if (totals != null && (total2 = CollectionsKt.getOrNull(totals, 1)) != null) {
                                amount2 = total2.getAmount();
                            } else {
                                amount2 = null;
                            }
                            billingAmount2 = CardPagerController.amountOf(amount2, hyphenAmount);

                            // The selected month's number of totals decides the notice loading
                            // flag and billingGroup's visibility. With more than two totals,
                            // neither is changed.
                            int size;
                            if (totals != null) {
                                size = totals.size();
                            } else {
                                size = 0;
                            }
                            if (size == 0) {
                                this.presenter.viewModel.setLoading(HomeViewModel.LoadingState.NoticeLoading.INSTANCE, false, true);
                                // With no totals this month, the group is shown if the contract
                                // has two totals. If it has some totals but not two, the loading
                                // flag is switched back on. If it has none, the group is removed.
                                if (!this.presenter.viewModel.getHasNoTotals()) {
                                    if (this.presenter.viewModel.getHasTwoTotals()) {
                                        this.presenter.fragment.getBinding().billingGroup.setVisibility(View.VISIBLE);
                                    } else {
                                        this.presenter.viewModel.setLoading(HomeViewModel.LoadingState.NoticeLoading.INSTANCE, true, true);
                                    }
                                } else {
                                    this.presenter.fragment.getBinding().billingGroup.setVisibility(View.GONE);
                                }
                            } else if (size == 1) {
                                this.presenter.viewModel.setLoading(HomeViewModel.LoadingState.NoticeLoading.INSTANCE, false, true);
                                if (!this.presenter.viewModel.getHasNoTotals()) {
                                    // With one total, the group stays visible only when the
                                    // contract has two totals.
                                    this.presenter.fragment.getBinding().billingGroup.setVisibility(this.presenter.viewModel.getHasTwoTotals() ? View.VISIBLE : View.GONE);
                                } else {
                                    this.presenter.fragment.getBinding().billingGroup.setVisibility(View.GONE);
                                }
                            } else if (size == 2) {
                                this.presenter.viewModel.setLoading(HomeViewModel.LoadingState.NoticeLoading.INSTANCE, false, true);
                                this.presenter.fragment.getBinding().billingGroup.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Without Contents05, every amount stays 0 and no loading flag or
                            // group visibility is touched.
                            billingAmount2 = defaultAmount;
                        }

                        // A null visibility value leaves the four amount texts as they were. True
                        // animates them; false masks them with the asterisk string.
                        Boolean amountVisible = this.presenter.viewModel.getBillingAmountVisibleLive().getValue();
                        if (amountVisible != null) {
                            if (amountVisible) {
                                // Timers 0 to 3 drive, in order, the use-back amount, the use-back
                                // total, and the first and second billing amounts.
                                Timer timer = this.presenter.getTimers()[0];
                                AppCompatTextView useBackText1 = this.presenter.fragment.getBinding().useBackText1;
                                CardPagerController.animateCount(this.presenter, timer, prevUseBackAmount, useBackAmount, useBackText1);
                                Timer timer1 = this.presenter.getTimers()[1];
                                AppCompatTextView useBackText2 = this.presenter.fragment.getBinding().useBackText2;
                                // The use-back total is read from Contents05 itself rather than
                                // from a month, so it has no previous-month value. An empty string
                                // is passed as its start instead.
                                CardPagerController.animateCount(this.presenter, timer1, "", useBackTotalAmount, useBackText2);
                                Timer timer2 = this.presenter.getTimers()[2];
                                AppCompatTextView totalBillingAmountText1 = this.presenter.fragment.getBinding().totalBillingAmountText1;
                                CardPagerController.animateCount(this.presenter, timer2, prevBillingAmount1, billingAmount1, totalBillingAmountText1);
                                Timer timer3 = this.presenter.getTimers()[3];
                                AppCompatTextView totalBillingAmountText2 = this.presenter.fragment.getBinding().totalBillingAmountText2;
                                CardPagerController.animateCount(this.presenter, timer3, prevBillingAmount2, billingAmount2, totalBillingAmountText2);
                            } else {
                                this.presenter.fragment.getBinding().useBackText1.setText((CharSequence) this.presenter.getString(R.string.asterisk_amount));
                                this.presenter.fragment.getBinding().useBackText2.setText((CharSequence) this.presenter.getString(R.string.asterisk_amount));
                                this.presenter.fragment.getBinding().totalBillingAmountText1.setText((CharSequence) this.presenter.getString(R.string.asterisk_amount));
                                this.presenter.fragment.getBinding().totalBillingAmountText2.setText((CharSequence) this.presenter.getString(R.string.asterisk_amount));
                            }
                        }

                        // Contents05 is read again for dates, product name and discount. When it
                        // is null, all of these views and both arrows keep their earlier contents.
                        Contents05 billingContents = this.presenter.viewModel.getDataStore().getContents05().getValue();
                        if (billingContents != null) {
                            List<Contents05.Month> dateMonths = billingContents.getList();
                            Contents05.Month dateMonth;
                            List<Contents05.Total> dateTotals;
                            if (dateMonths != null && (dateMonth = dateMonths.get(this.currentPosition.element)) != null) {
                                dateTotals = dateMonth.getTotalList();
                            } else {
                                dateTotals = null;
                            }
                            Contents05.Total firstTotal = dateTotals != null ? CollectionsKt.getOrNull(dateTotals, 0) : null;
                            Contents05.Total secondTotal = dateTotals != null ? CollectionsKt.getOrNull(dateTotals, 1) : null;
                            // Pairing the first two totals and turning the pair into a list always
                            // gives two entries, with null for a missing total. So
                            // billingDates.get(0) and get(1) below stay in range.
                            Iterable<Contents05.Total> billingTotals = TuplesKt.toList(new Pair<>(firstTotal, secondTotal));
                            ArrayList<String> billingDates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(billingTotals, 10));
                            for (Contents05.Total billingTotal : billingTotals) {
                                String billingDate;
                                if (billingTotal != null) {
                                    billingDate = billingTotal.getBillingDate();
                                } else {
                                    billingDate = null;
                                }
                                String billingDateText;
                                // A null or empty date shows the dashed placeholder. Otherwise the
                                // yyyyMMdd text is parsed and reformatted with dots and the
                                // weekday in the Japan locale. An unparsable date throws
                                // ParseException, which the final catch rethrows unchanged.
                                if (billingDate == null || billingDate.length() == 0) {
                                    billingDateText = "----.--.--\uff08--\uff09";
                                } else {
                                    Date date = new SimpleDateFormat("yyyyMMdd", Locale.JAPANESE).parse(billingDate);
                                    Intrinsics.checkNotNull(date);
                                    billingDateText = new SimpleDateFormat("yyyy.MM.dd\uff08E\uff09", Locale.JAPAN).format(date);
                                }
                                billingDates.add(billingDateText);
                            }
                            String firstBillingDate = billingDates.get(0);
                            String secondBillingDate = billingDates.get(1);
                            Intrinsics.checkNotNullParameter(firstBillingDate, "value");
                            // The first billing date goes to getPopinfoId() and the second to
                            // getToken(). The PAST branch puts the hyphen date into both.
                            this.presenter.viewModel.getPopinfoId().setValue(firstBillingDate);
                            Intrinsics.checkNotNullParameter(secondBillingDate, "value");
                            this.presenter.viewModel.getToken().setValue(secondBillingDate);
                            this.presenter.fragment.getBinding().totalBillingAmountArrow.setVisibility(View.VISIBLE);
                            List<Contents05.Month> productMonths = billingContents.getList();
                            if (productMonths != null) {
                                Contents05.Month productMonth = productMonths.get(this.currentPosition.element);
                                if (productMonth != null) {
                                    productName = productMonth.getUseBackProductName();
                                }
                            }
                            final String shownName = productName;
                            // The product name is applied in a later main-thread message, not
                            // inside this call. A null month entry or a missing name leaves
                            // productName null.
                            new Handler(Looper.getMainLooper()).post(() -> showProductName(shownName));
                            this.presenter.fragment.getBinding().useBackArrow.setVisibility(View.VISIBLE);
                            List<Contents05.Month> discountMonths = billingContents.getList();
                            if (discountMonths != null) {
                                Contents05.Month discountMonth = discountMonths.get(this.currentPosition.element);
                                if (discountMonth != null) {
                                    // With discount data, the unit price shows as given, or "-"
                                    // when null or empty. The term shows only when both dates are
                                    // non-empty. Without discount data, all three discount views
                                    // get placeholders. A null month list or null month leaves
                                    // them unchanged.
                                    if (discountMonth.getDiscount() != null) {
                                        TextView subtitleText = this.presenter.fragment.getBinding().discountUnitPriceText;
                                        String unitPrice = discountMonth.getDiscount().getUnitPrice();
                                        if (unitPrice != null) {
                                            unitPriceText = unitPrice;
                                        }
                                        subtitleText.setText((CharSequence) (unitPriceText.length() == 0 ? "-" : unitPriceText));
                                        String startDate = discountMonth.getDiscount().getStartDate();
                                        if (startDate != null && startDate.length() != 0) {
                                            String endDate = discountMonth.getDiscount().getEndDate();
                                            if (endDate != null && endDate.length() != 0) {
                                                // Both dates are parsed from yyyyMMdd and shown as
                                                // yyyy.MM.dd without a weekday, joined by " - ". A
                                                // parse failure is rethrown like the billing dates.
                                                Date start = new SimpleDateFormat("yyyyMMdd", Locale.JAPANESE).parse(startDate);
                                                Intrinsics.checkNotNull(start);
                                                startDateText = new SimpleDateFormat("yyyy.MM.dd", Locale.JAPANESE).format(start);
                                                Date end = new SimpleDateFormat("yyyyMMdd", Locale.JAPANESE).parse(endDate);
                                                Intrinsics.checkNotNull(end);
                                                endDateText = new SimpleDateFormat("yyyy.MM.dd", Locale.JAPANESE).format(end);
                                                TextView titleText = this.presenter.fragment.getBinding().discountTermText;
                                                titleText.setText((CharSequence) String.format("%s - %s", startDateText, endDateText));
                                            } else {
                                                this.presenter.fragment.getBinding().discountTermText.setText((CharSequence) this.presenter.getString(R.string.hyphen_date));
                                            }
                                        } else {
                                            this.presenter.fragment.getBinding().discountTermText.setText((CharSequence) this.presenter.getString(R.string.hyphen_date));
                                        }
                                        View dividerView = this.presenter.fragment.getBinding().discountUnitPriceArrow;
                                        String periodUnitPrice = discountMonth.getDiscount().getUnitPrice();
                                        int dividerVisibility = View.INVISIBLE;
                                        // The discount arrow is visible only when unit price,
                                        // start date and end date are all non-empty.
                                        if (periodUnitPrice != null && periodUnitPrice.length() != 0) {
                                            String periodStartDate = discountMonth.getDiscount().getStartDate();
                                            if (periodStartDate != null && periodStartDate.length() != 0) {
                                                String periodEndDate = discountMonth.getDiscount().getEndDate();
                                                if (periodEndDate != null && periodEndDate.length() != 0) {
                                                    dividerVisibility = View.VISIBLE;
                                                }
                                            }
                                        }
                                        dividerView.setVisibility(dividerVisibility);
                                    } else {
                                        this.presenter.fragment.getBinding().discountUnitPriceText.setText((CharSequence) this.presenter.getString(R.string.hyphen));
                                        this.presenter.fragment.getBinding().discountTermText.setText((CharSequence) this.presenter.getString(R.string.hyphen_date));
                                        this.presenter.fragment.getBinding().discountUnitPriceArrow.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }

                        // The store code is set from getSouHoyuPt(), and pointView is shown only
                        // when that value is non-null. A null Contents07 leaves both unchanged.
                        Contents07 contents07 = this.presenter.viewModel.getDataStore().getContents07().getValue();
                        if (contents07 != null) {
                            this.presenter.viewModel.setStoreCode(contents07.getSouHoyuPt());
                            this.presenter.binding.pointView.setVisibility(contents07.getSouHoyuPt() == null ? View.INVISIBLE : View.VISIBLE);
                        }
                        CardPagerController.MonthOffset[] targetOffsets = CardPagerController.MonthOffset.values();
                        int targetCount = targetOffsets.length;

                        // Second search for the selected MonthOffset, this time to adjust the menu
                        // and favorite-dialog flags by contract type.
                        for (int targetIndex = 0; targetIndex < targetCount; ++targetIndex) {
                            CardPagerController.MonthOffset target = targetOffsets[targetIndex];
                            if (this.currentPosition.element == target.getOffset()) {
                                // For the LAST month, FAMILY hides the menu. TYPE_C overwrites the
                                // discount views written above with placeholders and clears the
                                // favorite-dialog flag. TYPE_A, TYPE_D and TYPE_F only clear that
                                // flag.
                                if (target == CardPagerController.MonthOffset.LAST) {
                                    pendingMessage = this.presenter.viewModel.getContractType();
                                    if (Intrinsics.areEqual(pendingMessage, "FAMILY")) {
                                        this.presenter.viewModel.setMenuVisible(false);
                                    } else if (Intrinsics.areEqual(pendingMessage, "TYPE_C")) {
                                        this.presenter.fragment.getBinding().discountUnitPriceText.setText((CharSequence) this.presenter.getString(R.string.hyphen));
                                        this.presenter.fragment.getBinding().discountTermText.setText((CharSequence) this.presenter.getString(R.string.hyphen_date));
                                        this.presenter.fragment.getBinding().discountUnitPriceArrow.setVisibility(View.INVISIBLE);
                                        this.presenter.viewModel.setFavoriteDialogShown(false);
                                    } else if (Intrinsics.areEqual(pendingMessage, "TYPE_A")
                                            || Intrinsics.areEqual(pendingMessage, "TYPE_D")
                                            || Intrinsics.areEqual(pendingMessage, "TYPE_F")) {
                                        this.presenter.viewModel.setFavoriteDialogShown(false);
                                    }
                                } else {
                                    // For any other month, FAMILY shows the menu, and TYPE_A,
                                    // TYPE_C, TYPE_D and TYPE_F set the favorite-dialog flag.
                                    // Other contract types change nothing.
                                    pendingMessage = this.presenter.viewModel.getContractType();
                                    if (Intrinsics.areEqual(pendingMessage, "FAMILY")) {
                                        this.presenter.viewModel.setMenuVisible(true);
                                    } else if (Intrinsics.areEqual(pendingMessage, "TYPE_A")
                                            || Intrinsics.areEqual(pendingMessage, "TYPE_C")
                                            || Intrinsics.areEqual(pendingMessage, "TYPE_D")
                                            || Intrinsics.areEqual(pendingMessage, "TYPE_F")) {
                                        this.presenter.viewModel.setFavoriteDialogShown(true);
                                    }
                                }

                                // Only now does the selected month become the previous one, so
                                // every read above used the earlier month as the animation start.
                                this.pendingPosition.element = this.currentPosition.element;
                                return;
                            }
                        }

                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }

                    // The PAST branch ends here without running the contract-type adjustments.
                    return;
                }
            }

            throw new NoSuchElementException("Array contains no element matching the predicate.");
        } catch (Throwable thrown) {
            // Every exception, checked ones included, leaves onPageSelected unchanged. sneakyThrow
            // never returns; the throw keyword only lets the compiler treat this branch as ending.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the month's use-back product name as the use-back title, with its hidden copy that
     * places the guide icon, then realigns the icon. A null name shows as empty.
     */
    private void showProductName(String text) {
        this.presenter.fragment.getBinding().useBackTitle.setText(text == null ? "" : text);
        this.presenter.fragment.getBinding().useBackTitlePos.setText(this.presenter.fragment.getBinding().useBackTitle.getText());
        this.presenter.alignImageOnLayout();
    }

    /**
     * Both IntRefs are kept by reference, so the creator and this listener see each other's
     * updates.
     */
    public PageChangeListener(Ref.IntRef currentPosition, CardPagerController presenter, Ref.IntRef pendingPosition) {
        this.currentPosition = currentPosition;
        this.presenter = presenter;
        this.pendingPosition = pendingPosition;
    }

    // SimpleDateFormat#parse の検査例外を含め、捕捉した例外をそのまま送出する
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown whatever its type.
        // T is inferred as RuntimeException at the call site, which is why no throws clause is
        // needed there.
        throw (T) thrown;
    }
}
