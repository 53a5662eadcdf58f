/*
 * Keeps the year-month tabs of the combined billing screen in step with selection. Every callback
 * passes through updateTabState, which recolours the tab's custom view and, only on a fresh
 * selection, sends an analytics event for the tab's position. A reselect keeps the selected colour
 * but sends no event. An unselect only resets the colour.
 */
package app.billing;

import com.google.android.material.tabs.TabLayout;

import app.analytics.AnalyticsTracker;

import app.screens.TotalRequestScreen;

import kotlin.jvm.internal.Intrinsics;

import view.yearmonth.YearMonthView;

public final class CombinedBillingTabListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabReselected(TabLayout.Tab tab) { Intrinsics.checkNotNullParameter(tab, "tab"); updateTabState(tab, true, true); }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) { Intrinsics.checkNotNullParameter(tab, "tab"); updateTabState(tab, false, false); }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        Intrinsics.checkNotNullParameter(tab, "tab");
        updateTabState(tab, true, false);
    }

    /**
     * isSelected chooses the text colour. skipTracking suppresses the event even when the tab is
     * selected.
     */
    public final void updateTabState(TabLayout.Tab tab, boolean isSelected, boolean skipTracking) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The custom view must be a YearMonthView or null; any other view type throws
        // ClassCastException.
        YearMonthView v = (YearMonthView) tab.getCustomView();
        if (v != null) {
            v.setCombinedBillingTextColor(isSelected);
        }

        if (isSelected && !skipTracking) {
            TotalRequestScreen.TotalTapButton button = null;
            // Position 0 maps to the previous-month button, 1 to the current month, and 2 to the
            // next month. Any other position sends nothing.
            int pos = tab.getPosition();
            if (pos != 0) {
                if (pos != 1) {
                    if (pos == 2) {
                        button = new TotalRequestScreen.TotalTapButton.CalendarNextButton();
                    }
                } else {
                    button = new TotalRequestScreen.TotalTapButton.CalendarCurrentButton();
                }
            } else {
                button = new TotalRequestScreen.TotalTapButton.CalendarPreviousButton();
            }
            if (button != null) {
                AnalyticsTracker.INSTANCE.sendEvent(button);
            }
        }
    }
}
