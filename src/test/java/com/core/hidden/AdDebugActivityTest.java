/*
 * Opens the ad debug screen from settings and exercises its log list, its copy and clear buttons
 * and its debug check boxes. Log records written through FsAd are grouped by the place number at
 * the start of the label. The list first shows one header per place and expands a place's records
 * when its header is clicked. Copy all writes every record's label and second argument, with null
 * written as null, and clear all empties FsAd's log.
 */
package com.core.hidden;

import static com.core.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.R;
import com.core.activity.SettingsActivity;
import com.core.activity.ad.ad_debug.AdDebugActivity;
import com.core.databinding.ActivityAdDebugBinding;
import com.core.fsAd.FsAd;
import com.core.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdDebugActivityTest {

    @Test
    public void showsTheAdLogByPlaceCopiesAndClearsItAndTogglesTheDebugPrefs() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.getBinding().btnOpenAdvDebug.performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        AdDebugActivity activity = Robolectric.buildActivity(AdDebugActivity.class, intent).setup().get();
        ActivityAdDebugBinding b = activity.getBinding();
        // The activity's own ad manager is used, so the records written here are the ones the
        // screen shows after btnUpdate.
        FsAd ad = activity.getMAdManager().getAd();
        ad.writeLog("7 Fetch Units", null, null);
        ad.writeLog("7 Place Status LOADED", "max", null);
        ad.writeLog("9 Fetch Units", null, null);

        b.btnUpdate.performClick();
        RecyclerView log = b.rvLog;
        // Both the adapter count and the child count are awaited, because getChildAt needs the
        // rows laid out, not just present in the adapter.
        waitFor("two places", () -> log.getAdapter().getItemCount() == 2 && log.getChildCount() == 2);
        assertEquals("7", ((TextView) log.getChildAt(0).findViewById(R.id.list_item_genre_name)).getText().toString());
        log.getChildAt(0).performClick();
        // Four items: the two headers plus place 7's two records, with the first record directly
        // below its header.
        waitFor("the records of place 7", () -> log.getAdapter().getItemCount() == 4 && log.getChildCount() > 1);
        assertEquals("7 Fetch Units", ((TextView) log.getChildAt(1).findViewById(R.id.tvLabel)).getText().toString());
        // A record without a block id still has its own copy button.
        log.getChildAt(1).findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("7 Fetch Units"));

        b.btnCopyAll.performClick();
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.matches("(?s).*\n7 Fetch Units\nnull\n\n.*\n7 Place Status LOADED\nmax\n\n.*\n9 Fetch Units\nnull"));

        b.btnClearAll.performClick();
        assertTrue(ad.getLog().isEmpty());
        // Clearing removes the records and leaves the two place headers.
        waitFor("the headers alone", () -> log.getAdapter().getItemCount() == 2);

        b.cbDisableCache.performClick();
        b.cbShowButton.performClick();
        b.cbShowHelper.performClick();
        // Each box acts on its own setting, and clicking the cache box again turns the units cache
        // back on.
        assertFalse(ad.getIsUnitsCacheEnabled());
        assertTrue(SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_show_button", false));
        assertTrue(SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_show_helper", false));
        b.cbDisableCache.performClick();
        assertTrue(ad.getIsUnitsCacheEnabled());
    }
}
