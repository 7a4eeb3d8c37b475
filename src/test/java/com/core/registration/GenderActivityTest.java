/*
 * Tests the gender selection screen. Each stored A/B group gets its layout, two rules checkboxes
 * gate the buttons, and Google sign-in runs from this screen using GoogleSignInTest's helpers. A
 * gender tap starts RegistrationActivity with the regless type and a sex param. Signing in with an
 * unregistered token starts the same wizard with the google type, and a registered token logs in
 * to MainActivity.
 */
package com.core.registration;

import static com.core.registration.GoogleSignInTest.assertLoggedInToMain;
import static com.core.registration.GoogleSignInTest.registerGoogleUser;
import static com.core.registration.GoogleSignInTest.signIn;
import static com.core.registration.GoogleSignInTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.core.R;
import com.core.activity.registration.GenderActivity;
import com.core.activity.registration.RegistrationActivity;
import com.core.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GenderActivityTest {

    @Test
    public void eachAbGroupGetsItsLayoutAndAGenderOpensTheWizard() {
        // testA and testB add a subtitle (textView3), testB also the button shadows; default has neither.
        String[][] groups = {{"testA", "true", "false"}, {"testB", "true", "true"}, {"default", "false", "false"}};
        // Each pass stores the group before building a fresh activity, because the layout is
        // chosen when the activity is created.
        for (String[] group : groups) {
            SharedPrefs.getPersistPrefs().put("key_registration_gender_test", group[0]);
            GenderActivity activity = Robolectric.setupActivity(GenderActivity.class);
            // The group name is the assertion message, so a failure names the group that broke.
            assertEquals(group[0], Boolean.parseBoolean(group[1]), activity.findViewById(R.id.textView3) != null);
            assertEquals(group[0], Boolean.parseBoolean(group[2]), activity.findViewById(R.id.btnMaleShadow) != null);

            // Female is tapped before male, and the expected params hold sex w. So the first tap
            // wins, and the check below shows the second tap starts nothing.
            activity.findViewById(R.id.btnFemale).performClick();
            activity.findViewById(R.id.btnMale).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(RegistrationActivity.RegistrationType.Regless, next.getSerializableExtra("type"));
            assertEquals(Map.of("sex", "w", "type", "regless"), next.getSerializableExtra("params"));
            assertEquals("a second tap opens nothing more", null, shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void theButtonsWorkOnlyWhileTheirRulesBoxIsTicked() {
        GenderActivity activity = Robolectric.setupActivity(GenderActivity.class);
        CheckBox rules = activity.findViewById(R.id.chbRules);
        CheckBox gsiRules = activity.findViewById(R.id.checkBoxGsi);
        // Both boxes start ticked with the sign-in button enabled.
        assertTrue(rules.isChecked() && gsiRules.isChecked() && activity.findViewById(R.id.gsiButton).isEnabled());

        // The rules box gates both gender buttons and btnSignIn. The separate gsi box gates only
        // gsiButton.
        rules.performClick();
        assertFalse(activity.findViewById(R.id.btnFemale).isEnabled() || activity.findViewById(R.id.btnMale).isEnabled()
                || activity.findViewById(R.id.btnSignIn).isEnabled());
        gsiRules.performClick();
        assertFalse(activity.findViewById(R.id.gsiButton).isEnabled());

        // Ticking the rules box again re-enables the gender buttons even though the gsi box is
        // still unticked.
        rules.performClick();
        activity.findViewById(R.id.btnFemale).performClick();
        assertEquals(RegistrationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void googleSignInSendsANewUserToTheWizardAndLogsInAnExistingOne() throws IOException {
        // Registering this token first makes it an existing account, while the "-new" token has
        // none.
        registerGoogleUser("reg-tok-gender");
        GenderActivity activity = Robolectric.setupActivity(GenderActivity.class);
        activity.findViewById(R.id.btnSignIn).performClick();

        signIn(activity, R.id.gsiButton, "reg-tok-gender-new");
        Intent next = started(activity, RegistrationActivity.class);
        assertEquals(RegistrationActivity.RegistrationType.Google, next.getSerializableExtra("type"));
        // For a new Google user, the wizard's params carry the id token in place of the sex that a
        // gender tap sends.
        assertEquals(Map.of("type", "google", "id_token", "reg-tok-gender-new"), next.getSerializableExtra("params"));

        signIn(activity, R.id.gsiButton, "reg-tok-gender");
        assertLoggedInToMain(activity);
    }
}
