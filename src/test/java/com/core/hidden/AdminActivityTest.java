/*
 * Drives the admin screen end to end under Robolectric against the test backend. Each test opens
 * the settings screen, taps its admin button, starts the admin activity from the intent that tap
 * produced, and fills in the login dialog. The shared controller field keeps that activity so a
 * test can recreate it later and check what comes back. The method run before each test clears the
 * admin held by AdminManager, so a login from one test cannot carry into the next. After each
 * action the tests wait on a toast's text or on a view appearing.
 */
package com.core.hidden;

import static com.core.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.core.R;
import com.core.TestApp;
import com.core.activity.SettingsActivity;
import com.core.activity.admin.AdminActivity;
import com.core.activity.admin.AdminLoginDialog;
import com.core.activity.admin.AdminManager;
import com.core.activity.admin.TestDialog;
import com.core.utils.SharedPrefs;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class AdminActivityTest {

    /**
     * Runs before every test, so openAndLogIn starts from the login dialog and not from an admin
     * who is already signed in.
     */
    @Before
    public void noAdminLoggedIn() {
        AdminManager.Companion.setInstance(null);
    }

    /**
     * Set by openAndLogIn and read by the tests that call recreate, so openAndLogIn has to run
     * first.
     */
    private ActivityController<AdminActivity> controller;

    /**
     * The admin activity is built from the intent that the settings button started, so whatever
     * extras that button adds reach it. The login dialog is read as fragment 0, which holds only
     * while it is the sole fragment. Its spinner must already show the origin the tests point at.
     */
    private AdminActivity openAndLogIn(String password) {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.getBinding().btnAdmin.performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        controller = Robolectric.buildActivity(AdminActivity.class, intent).setup();
        AdminActivity admin = controller.get();
        View dialog = admin.getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals(TestApp.backend.origin(), ((Spinner) dialog.findViewById(R.id.sp)).getSelectedItem());
        ((EditText) dialog.findViewById(R.id.etLogin)).setText("admin");
        ((EditText) dialog.findViewById(R.id.etPassword)).setText(password);
        // The login answer arrives asynchronously, so callers wait for a toast or a view instead
        // of treating the returned activity as logged in.
        dialog.findViewById(R.id.btnProceed).performClick();
        return admin;
    }

    /**
     * The toast record is reset after a match, so a later click that waits for the same text
     * cannot pass on a toast from an earlier click.
     */
    private static void click(View view, String toast) {
        view.performClick();
        waitFor(toast, () -> ShadowToast.showedToast(toast));
        ShadowToast.reset();
    }

    /**
     * Registers a fresh user through the register API and returns the user_id found under data in
     * the JSON reply. Every call makes a new user, so group changes in one test do not show up in
     * another.
     */
    private static String registeredUser() throws IOException {
        FormBody form = new FormBody.Builder().add("type", "regless").add("sex", "w").add("name", "Ann")
                .add("age", "30").add("city_id", "2643743").build();
        Request request = new Request.Builder().url(TestApp.backend.origin() + "/api/auth/register").post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("user_id").getAsString();
        }
    }

    @Test
    public void wrongPasswordIsRefused() {
        AdminActivity admin = openAndLogIn("wrong");
        waitFor("the refusal", () -> ShadowToast.showedToast("Wrong login or password"));
        // After a refusal, the login dialog is still the first fragment, the main tab's user field
        // was never inflated, and no admin instance is stored.
        assertTrue(admin.getSupportFragmentManager().getFragments().get(0) instanceof AdminLoginDialog);
        assertNull(admin.findViewById(R.id.etUserid));
        assertNull(AdminManager.Companion.getInstance());

        // A recreated screen (a turn of the device) asks for the login again, in one dialog.
        controller.recreate();
        // Idling the looper lets the restored fragments settle. A count of 1 shows that recreation
        // does not stack a second login dialog on the restored one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void adminListsActiveTestsAndReadsAndSetsAUsersGroup() throws IOException {
        String user = registeredUser();
        // The stored rl_user_id is what the main tab prefills into etUserid, as the next assertion
        // checks.
        SharedPrefs.getAuthorizedPrefs().put("rl_user_id", user);
        AdminActivity admin = openAndLogIn("admin-secret");
        waitFor("the main tab", () -> admin.findViewById(R.id.btnGet) != null);
        assertEquals(user, ((TextView) admin.findViewById(R.id.etUserid)).getText().toString());

        ((EditText) admin.findViewById(R.id.etTestId)).setText("31");
        // Test 31 is read, set to group 3, then read again. The toast carries the group number, so
        // "Group: 3" confirms the change went through the backend.
        click(admin.findViewById(R.id.btnGet), "Group: 2");
        ((EditText) admin.findViewById(R.id.etGroupId)).setText("3");
        click(admin.findViewById(R.id.btnSet), "Group successfully changed");
        click(admin.findViewById(R.id.btnGet), "Group: 3");

        ((ViewPager2) admin.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // The second page's list is inflated only when shown, so the wait checks both that the
        // RecyclerView exists and that both active tests are bound.
        waitFor("the active tests", () -> admin.findViewById(R.id.rlGroups) != null
                && ((RecyclerView) admin.findViewById(R.id.rlGroups)).getChildCount() == 2);
        RecyclerView tests = admin.findViewById(R.id.rlGroups);
        // A title is the test id and name, with the test's groups and their ids in parentheses on
        // a second line.
        assertEquals("20. Registration type\nregless(1), google(2)",
                ((TextView) tests.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        tests.getChildAt(1).performClick();
        // The dialog's Set button becomes enabled only after the test's groups have loaded, so
        // waiting on it means the spinner is filled.
        waitFor("the test dialog", () -> admin.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TestDialog)
                && lastFragment(admin).requireView().findViewById(R.id.btnSet).isEnabled());
        View dialog = lastFragment(admin).requireView();
        Spinner groups = dialog.findViewById(R.id.sp);
        // Position 3 reflects group 3 set on the first tab. Selecting position 1 then reads back
        // as "Group: 1" below.
        assertEquals(3, groups.getSelectedItemPosition());
        groups.setSelection(1);
        click(dialog.findViewById(R.id.btnSet), "Group successfully changed");
        ((ViewPager2) admin.findViewById(R.id.view_pager)).setCurrentItem(0, false);
        waitFor("the main tab again", () -> admin.findViewById(R.id.btnGet) != null);
        click(admin.findViewById(R.id.btnGet), "Group: 1");

        // The test dialog comes back with its test when the screen is recreated.
        controller.recreate();
        // Matching on the description shows that the restored dialog reloaded test 31, not merely
        // that some TestDialog exists.
        waitFor("the test dialog back", () -> controller.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TestDialog && ((TextView) f.requireView().findViewById(R.id.tvDescription)).getText().toString()
                        .startsWith("31. Full-screen ad close timer")));
    }

    /**
     * The newest fragment is last in the manager's list. Here that is the TestDialog opened by the
     * click.
     */
    private static Fragment lastFragment(AdminActivity admin) {
        return admin.getSupportFragmentManager().getFragments().get(admin.getSupportFragmentManager().getFragments().size() - 1);
    }
}
