package app.billing;

import com.google.android.material.tabs.TabLayout;

import app.analytics.AnalyticsTracker;

import app.screens.TotalRequestScreen;

import qd.d0_2;

import view.yearmonth.YearMonthView;

public final class CombinedBillingTabListener implements TabLayout.d_2 {

    /**
     * Marks the tab as selected without sending an analytics event.
     */
    public void a(TabLayout.g_2 tab) { d0_2.n(tab, "tab"); updateTabState(tab, true, true); }
    /**
     * Marks the tab as unselected; no event is sent.
     */
    public void b(TabLayout.g_2 tab) { d0_2.n(tab, "tab"); updateTabState(tab, false, false); }

    public void c(TabLayout.g_2 tab) {

        d0_2.n(tab, "tab");
        // This is the only callback that reports a tap to analytics.
        updateTabState(tab, true, false);
    }

    /**
     * Recolours the tab's YearMonthView if it has one. Positions 0, 1 and 2 send the previous,
     * current and next events; any other position sends nothing.
     */
    public final void updateTabState(TabLayout.g_2 tab, boolean isSelected, boolean skipTracking) {
        d0_2.n(tab, "tab");
        YearMonthView v = (YearMonthView) tab.e;
        if (v != null) {
            v.setCombinedBillingTextColor(isSelected);
        }

        if (isSelected && !skipTracking) {
            TotalRequestScreen.TotalTapButton button = null;
            int pos = tab.d;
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
