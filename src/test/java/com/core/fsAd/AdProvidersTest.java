/*
 * Checks each row of UNITS. A fresh place and unit are built on the screen from AdScreen, and the
 * provider for the row's network id is loaded and presented. The first clickable view in the
 * inline ad area is then tapped, and the reported statuses are checked. Rows for fyber, ironsource
 * and admob construct those provider classes directly; every other row gets its provider from
 * ProviderUtils. Each row starts with a new place and a new status list, so no row sees another's
 * statuses.
 */
package com.core.fsAd;

import static com.core.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.core.fsAd.providers.FsAdmobProvider;
import com.core.fsAd.providers.FsFyberInterstitialProvider;
import com.core.fsAd.providers.FsIronSourceInterstitialProvider;
import com.core.utils.ProviderUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdProvidersTest extends AdScreen {

    /** Network id, unit type, native template, and what the provider reports once shown (and its banner tapped). */
    private static final String[][] UNITS = {
            {"20", "interstitial", "0", "OPENED CLOSED"}, {"20", "rewarded", "0", "OPENED REWARDED CLOSED"},
            {"20", "native", "3", "OPENED CLOSED CLICKED"}, {"20", "banner", "0", "OPENED CLOSED CLICKED"},
            {"37", "interstitial", "0", "OPENED CLOSED"}, {"37", "rewarded", "0", "OPENED REWARDED CLOSED"},
            {"37", "native", "3", "OPENED CLOSED CLICKED"}, {"37", "banner", "0", "OPENED CLOSED CLICKED"},
            {"1", "interstitial", "0", "OPENED CLOSED"}, {"1", "native", "3", "OPENED CLOSED CLICKED"}, {"1", "banner", "0", "OPENED CLOSED CLICKED"},
            {"2", "interstitial", "0", "OPENED CLOSED"}, {"2", "rewarded", "0", "OPENED REWARDED CLOSED"},
            {"2", "native", "3", "OPENED CLOSED CLICKED"}, {"2", "banner", "0", "OPENED CLOSED CLICKED"},
            {"46", "interstitial", "0", "OPENED CLOSED"}, {"46", "native", "3", "OPENED CLOSED CLICKED"}, {"46", "banner", "0", "OPENED CLOSED"},
            {"23", "interstitial", "0", "OPENED CLOSED"}, {"23", "native", "3", "OPENED CLOSED CLICKED"},
            {"23", "native", "8", "OPENED CLOSED CLICKED"}, {"23", "banner", "0", "OPENED CLOSED CLICKED"},
            {"56", "interstitial", "0", "OPENED CLOSED"}, {"56", "native", "3", "OPENED CLOSED CLICKED"}, {"56", "banner", "0", "OPENED CLOSED CLICKED"},
            {"100", "interstitial", "0", "OPENED CLOSED"}, {"fyber", "interstitial", "0", "OPENED CLOSED"}, {"ironsource", "interstitial", "0", "OPENED CLOSED"},
            {"admob", "rewarded", "0", "OPENED WATCHED REWARDED CLOSED"},
    };

    @Test
    public void eachNetworkShowsAndReports() {
        for (String[] row : UNITS) {
            String name = String.join("/", row);
            // The same place id, 900, for every row; the place is new each time.
            FsAdPlace place = new FsAdPlace(main, main, 900, ads.getAd());
            FsAdUnit unit = new FsAdUnit();
            unit.setProviderId(row[0]);
            unit.setType(row[1]);
            unit.setNativeTemplateId(row[2]);
            // Every unit gets the same block id.
            unit.setBlockId("1234");
            // Fyber, ironSource and the older AdMob rewarded provider are in no routing table: only their classes exist.
            FsAdProvider provider = row[0].equals("fyber") ? new FsFyberInterstitialProvider(ads.getAd(), place, unit)
                    : row[0].equals("ironsource") ? new FsIronSourceInterstitialProvider(ads.getAd(), place, unit)
                    : row[0].equals("admob") ? new FsAdmobProvider(main, ads.getAd(), place, unit)
                    : ProviderUtils.Companion.getProvider(main, main, ads.getAd(), place, unit);
            List<String> seen = new ArrayList<>();
            // Records each status name in the order the provider reports it.
            provider.setDelegate((ad, status) -> seen.add(status.name()));
            provider.load();
            waitFor(name + " loaded", () -> seen.contains("LOADED"));
            provider.present(main);
            waitFor(name + " closed", () -> seen.contains("CLOSED"));
            // For rows that put nothing clickable in the inline area, no tap happens.
            View clickable = clickable(main.getBinding().adInlineView);
            if (clickable != null) clickable.performClick();
            waitFor(name + " reported", () -> true);
            // Every expected status must be seen, and CLICKED must appear exactly when the row
            // lists it; the 46 banner row expects none.
            for (String status : row[3].split(" ")) assertTrue(name + " " + seen, seen.contains(status));
            assertEquals(name + " " + seen, row[3].contains("CLICKED"), seen.contains("CLICKED"));
        }
    }

    /**
     * Depth-first: the view itself if it has click listeners, else the first match among its
     * children in order, else null.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
