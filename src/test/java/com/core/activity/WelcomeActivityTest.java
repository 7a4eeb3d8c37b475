package com.core.activity;

import static com.core.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.core.TestApp;
import com.core.activity.registration.GenderActivity;
import com.core.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void newUserGetsTheConfigAndGoesToNativeRegistration() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitFor("the next screen", () -> shadowOf(controller.get()).peekNextStartedActivity() != null);

        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(GenderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TestApp.backend.origin(), SharedPrefs.getAdminPrefs().getString("key_admediator_host", null));
    }
}
