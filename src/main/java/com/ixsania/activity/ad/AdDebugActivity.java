/*
 * Debug screen for ad activity: it reads the ad manager's log, groups the records by the first
 * word of each label, and shows the groups in a list. Three checkboxes flip persisted debug flags.
 * onCreate and copyAll read the same live log list that clearAll empties, so all three act on the
 * manager's own data. A static timestamp carries the time of the previous visit from one opening
 * of the screen to the next.
 */
package com.ixsania.activity.ad;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsania.App;
import com.ixsania.R;
import com.ixsania.managers.FsAdManager;
import com.ixsania.utils.ExtendableAdLogAdapter;
import com.ixsania.utils.LogRecord;
import com.ixsania.utils.PlaceLogRecord;
import com.ixsania.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AdDebugActivity extends AppCompatActivity {

    @BindView(R.id.rvLog)
    RecyclerView mRvLog;
    @BindView(R.id.cbDisableCache)
    CheckBox mCbDisableCache;
    @BindView(R.id.cbShowButton)
    CheckBox mCbShowButton;
    @BindView(R.id.cbShowHelper)
    CheckBox mCbShowHelper;

    @Inject
    FsAdManager mAdManager;
    /**
     * Shared by every instance in the process and starts at 0, so the first opening passes 0 to
     * the adapter.
     */
    private static long lastVisitTimestamp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_debug);
        ButterKnife.bind(this);
        // Injection must run before the log loop below, which is the first read of mAdManager.
        App.getAppComponent().inject(this);

        ArrayList<PlaceLogRecord> placeLogRecords = new ArrayList<>();
        HashMap<String, List<LogRecord>> logByPlace = new HashMap<>();

        for(LogRecord logRecord : mAdManager.getAd().getLog()) {
            // The place name is the label up to the first space: a label "banner loaded" goes
            // under "banner", and a label without spaces becomes its own key.
            String placeName = logRecord.getLabel().split(" ")[0];

            if(!logByPlace.containsKey(placeName))
                logByPlace.put(placeName, new ArrayList<>());

            logByPlace.get(placeName).add(logRecord);
        }

        // HashMap iteration order is unspecified, so the groups reach the adapter in no fixed
        // order.
        for(Map.Entry<String, List<LogRecord>> entry : logByPlace.entrySet()) {
            placeLogRecords.add(new PlaceLogRecord(entry.getKey(), entry.getValue()));
        }

        // The adapter receives the time of the previous visit, because lastVisitTimestamp is only
        // moved to now at the end of this method.
        ExtendableAdLogAdapter adapter = new ExtendableAdLogAdapter(placeLogRecords, lastVisitTimestamp);
        LinearLayoutManager layoutManager = new LinearLayoutManager(App.getContext(), LinearLayoutManager.VERTICAL, false);
        mRvLog.setLayoutManager(layoutManager);
        mRvLog.setAdapter(adapter);

        boolean disableCache = SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_disable_cache", false);
        boolean showButton = SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_show_button", false);
        boolean showHelper = SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_show_helper", false);

        // The toggle methods invert the stored value rather than read the box, so the boxes start
        // from the stored values to stay in step with them.
        mCbDisableCache.setChecked(disableCache);
        mCbShowButton.setChecked(showButton);
        mCbShowHelper.setChecked(showHelper);

        // Set last, so the next opening of this screen sees this visit's time.
        lastVisitTimestamp = System.currentTimeMillis();
    }

    @OnClick(R.id.cbDisableCache)
    public void toggleCache() {
        // Uses the same key and default as onCreate, and each click inverts whatever is stored.
        final boolean disableCache = SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_disable_cache", false);
        SharedPrefs.getPersistPrefs().put("key_ad_debug_disable_cache", !disableCache);
    }

    @OnClick(R.id.cbShowButton)
    public void toggleButton() {
        final boolean showButton = SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_show_button", false);
        SharedPrefs.getPersistPrefs().put("key_ad_debug_show_button", !showButton);
    }

    @OnClick(R.id.cbShowHelper)
    public void toggleHelper() {
        final boolean showHelper = SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_show_helper", false);
        SharedPrefs.getPersistPrefs().put("key_ad_debug_show_helper", !showHelper);
    }

    @OnClick(R.id.btnClearAll)
    public void clearAll() {
        // Clears the list held by the ad manager, then swaps in an empty adapter.
        mAdManager.getAd().getLog().clear();
        // A new empty adapter replaces the old one, whose groups still hold the cleared records.
        // By now the timestamp is this visit's time.
        mRvLog.setAdapter(new ExtendableAdLogAdapter(new ArrayList<>(), lastVisitTimestamp));
    }

    @OnClick(R.id.btnCopyAll)
    public void copyAll() {
        ArrayList<String> logLines = new ArrayList<>();

        for(LogRecord logRecord : mAdManager.getAd().getLog())
            logLines.add(logRecord.toString());

        ClipboardManager clipboard = (ClipboardManager) App.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Each record is rendered by LogRecord.toString, with a blank line between records.
        ClipData clip = ClipData.newPlainText("Adv Log", TextUtils.join("\n\n", logLines));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(App.getContext(), "Скопировано в буфер обмена", Toast.LENGTH_LONG).show();
    }
}
