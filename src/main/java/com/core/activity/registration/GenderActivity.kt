/*
 * Shows the first registration screen, where the user picks a gender to start a registration
 * without an account, or opens a panel to sign in with Google. onCreate inflates one of three
 * layouts chosen by a persisted test flag, binds the views and wires the listeners. One rules
 * checkbox gates the gender and sign-in buttons, and a second one gates the Google button inside
 * the panel. A Google result comes back through onActivityResult to handleSignInResult, and logIn
 * then asks the backend whether the account exists. If it does, auth stores credentials and
 * cookies and opens the main screen; otherwise RegistrationActivity continues with the Google
 * token.
 */
package com.core.activity.registration

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cloud.itpub.api.PNDTracker
import com.core.App
import com.core.R
import com.core.activity.MainActivity
import com.core.activity.SettingsActivity
import com.core.managers.AnalyticsManager
import com.core.managers.CookieManagerWrapper
import com.core.managers.FsAuthManager
import com.core.managers.FsRoutingManager
import com.core.managers.RegistrationManager
import com.core.network.apiCall
import com.core.network.api.AppApi
import com.core.utils.SharedPrefs
import com.core.utils.toast
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class GenderActivity : AppCompatActivity() {
    /**
     * Read once per instance from persisted prefs and false when the key is absent; onResume
     * starts the button animation only when this is true.
     */
    private val newRegistration by lazy {
        SharedPrefs.getPersistPrefs().getBoolean("key_registration_v2", false)
    }

    /**
     * Read once and falls back to "default" when unset; the same value is attached to the view
     * events logged in onCreate.
     */
    private val genderTestType by lazy {
        SharedPrefs.getPersistPrefs().getString("key_registration_gender_test", "default")
    }

    /**
     * Any value other than "testA" or "testB", including "default" or an unknown name, selects
     * activity_gender.
     */
    private val layout: Int
        get() {
            return when (genderTestType) {
                "testA" -> R.layout.activity_gender_test_a
                "testB" -> R.layout.activity_gender_test_b
                else -> R.layout.activity_gender
            }
        }

    /**
     * Set when a gender button launches the next screen and cleared in onResume, so repeated taps
     * before the new screen appears are ignored.
     */
    private var openingNext = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Views are looked up in whichever layout was chosen. Every field is nullable and used
        // through ?., so an id absent from that layout just leaves its field null.
        setContentView(layout)
        // Fills the @Inject fields, and the analytics calls later in onCreate need
        // mAnalyticsManager to be set here.
        App.getAppComponent().inject(this)

        btnMen = findViewById(R.id.btnMale)
        btnWomen = findViewById(R.id.btnFemale)

        btnMen?.setOnClickListener(onMenClicked)
        btnWomen?.setOnClickListener(onWomenClicked)

        llGsi = findViewById(R.id.llGsi)
        btnGsi = findViewById(R.id.gsiButton)
        tvGsi = findViewById(R.id.tvGSI)
        btnSignIn = findViewById(R.id.btnSignIn)
        chbRules = findViewById(R.id.chbRules)
        chbRulesGsi = findViewById(R.id.checkBoxGsi)
        tvBackGsi = findViewById(R.id.tvBackGsi)
        secretImageView = findViewById(R.id.imageView4)
        tvRulesText = findViewById(R.id.tvRulesText)
        tvRulesTextGsi= findViewById(R.id.tvRulesTextGsi)
        // Borrow the localized label from Google's own sign-in button
        val mGoogleSignInBtn = SignInButton(this)
        mGoogleSignInBtn.setSize(SignInButton.SIZE_STANDARD)
        val childCount = mGoogleSignInBtn.childCount
        // The SignInButton is never attached to the window and is built only to read its children;
        // if more than one child is a TextView, the last one's text is kept.
        for (i in 0 until childCount) {
            val v = mGoogleSignInBtn.getChildAt(i)
            if (v is TextView) {
                tvGsi?.text = v.text
            }
        }

        // These listeners react only to changes, so the buttons' initial enabled state comes from
        // the layout.
        chbRules?.setOnCheckedChangeListener(rulesCheckListener)
        chbRulesGsi?.setOnCheckedChangeListener(rulesGsiCheckListener)
        btnSignIn?.setOnClickListener(signInListener)
        tvBackGsi?.setOnClickListener(backGsiListener)
        // Tapping the panel's own layout closes it the same way as the back text.
        llGsi?.setOnClickListener(backGsiListener)
        btnGsi?.setOnClickListener(gsiClickListener)
        secretImageView?.setOnClickListener {
            secretClick()
        }
        // Needed so that links inside the rules texts respond to taps.
        tvRulesText?.movementMethod = LinkMovementMethod.getInstance()
        tvRulesTextGsi?.movementMethod = LinkMovementMethod.getInstance()

        // The same start event goes to three analytics sinks, and the pnd one uses an "ap_"
        // prefix.
        mAnalyticsManager.statisticsEvent("registration_start", null)
        mAnalyticsManager.firebaseEvent("registration_start", null)
        mAnalyticsManager.pndEvent("ap_registration_start", null)
        val json = JSONObject()
        // A JSONException here is only logged, and any events after the failing put are skipped.
        try {
            json.put("screen", "Registration Sex")
            json.put("action", "View")
            json.put("type", genderTestType)
            mAnalyticsManager.firebaseEvent("item_action", json)
            val statsJson = JSONObject()
            statsJson.put("Registration Sex", "View")
            statsJson.put("type", genderTestType)
            mAnalyticsManager.statisticsEvent("item_action", statsJson)
            val autopilotParams: HashMap<String, Any> = HashMap()
            autopilotParams["fs_cont_type"] = "Registration Sex"
            autopilotParams["ap_action"] = "View"
            // getString returns String?, so the map of Any needs this fallback.
            autopilotParams["type"] = genderTestType ?: "default"
            mAnalyticsManager.pndAction(autopilotParams)
        } catch (ignore: JSONException) {
            ignore.printStackTrace()
        }

        // The first back press closes the Google panel if it is showing; only a back press while
        // it is hidden finishes the activity.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (llGsi?.visibility == View.VISIBLE) {
                    llGsi?.visibility = View.GONE
                } else
                    finish()
            }
        })
    }

    /**
     * Counts taps on secretImageView within the current timer window.
     */
    private var secretClickCount = 0
    private var secretTimer: Timer? = null

    // Five taps on the image open the settings screen
    private fun secretClick() {
        // The timer is created on the first tap of a series, and zeroes the count 3000 ms after it,
        // on the main thread.
        if (secretTimer == null) {
            secretTimer = Timer()

            secretTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's own thread, so the reset is posted to the main
                    // thread, where secretClick also reads and writes these fields.
                    runOnUiThread {
                        secretClickCount = 0
                        secretTimer?.cancel()
                        secretTimer = null
                    }
                }
            }, 3000)
        }

        // Example: taps 3 and 4 show a toast with 2 and then 1 remaining, and tap 5 opens
        // SettingsActivity and resets the count. The timer from tap 1 keeps running and zeroes the
        // count again at its 3000 ms mark; the next tap after that starts a new series with a new
        // timer.
        secretClickCount++
        if (secretClickCount >= 5) {
            val intent = Intent(this, SettingsActivity::class.java)
            startActivity(intent)
            secretClickCount = 0
        } else if (secretClickCount > 2) {
            toast(this, "Осталось: ${5 - secretClickCount}")
        }
    }

    override fun onDestroy() {
        btnMen = null
        btnWomen = null
        llGsi = null
        btnGsi = null
        tvGsi = null
        btnSignIn = null
        chbRules = null
        tvBackGsi = null
        chbRulesGsi = null
        secretImageView = null
        tvRulesText = null
        tvRulesTextGsi= null
        // Cancelling stops a pending reset from being posted after the activity is destroyed.
        secretTimer?.cancel()
        secretTimer = null
        // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
        // would otherwise call start again.
        scaleAnimation.removeAllListeners()
        scaleAnimation.removeAllUpdateListeners()
        scaleAnimation.cancel()
        super.onDestroy()
    }

    private var btnMen: Button? = null

    private var btnWomen: Button? = null

    private var llGsi: LinearLayout? = null

    private var btnGsi: LinearLayout? = null

    private var tvGsi: TextView? = null

    private var chbRules: CheckBox? = null

    private var btnSignIn: Button? = null

    private var tvBackGsi: TextView? = null

    private var chbRulesGsi: CheckBox? = null

    private var secretImageView: ImageView? = null

    private var tvRulesText: TextView? = null

    private var tvRulesTextGsi: TextView? = null

    /**
     * Records the sex step in all three analytics sinks and opens the regless registration with
     * sex "m".
     */
    private val onMenClicked = View.OnClickListener {
        if (openingNext) {
            return@OnClickListener
        }

        mAnalyticsManager.statisticsReportUserProperty("registration_type", "regless")
        mAnalyticsManager.statisticsEvent("registration_step_sex_complete", null)
        mAnalyticsManager.firebaseEvent("registration_step_sex_complete", null)
        val autopilotParams: HashMap<String, Any> = HashMap()
        autopilotParams["ap_step"] = "Sex"
        mAnalyticsManager.pndEvent("ap_registration_step_complete", autopilotParams)

        // Set before startActivity, so a second tap during the transition returns early.
        openingNext = true
        val intent = RegistrationActivity.newInstance(
            this, RegistrationActivity.RegistrationType.Regless,
            HashMap<String, String>().apply {
                put("sex", "m")
                put("type", "regless")
            }
        )
        startActivity(intent)
    }

    /**
     * Mirrors onMenClicked except that it passes sex "w".
     */
    private val onWomenClicked = View.OnClickListener {
        if (openingNext) {
            return@OnClickListener
        }

        mAnalyticsManager.statisticsReportUserProperty("registration_type", "regless")
        mAnalyticsManager.statisticsEvent("registration_step_sex_complete", null)
        mAnalyticsManager.firebaseEvent("registration_step_sex_complete", null)
        val autopilotParams: HashMap<String, Any> = HashMap()
        autopilotParams["ap_step"] = "Sex"
        mAnalyticsManager.pndEvent("ap_registration_step_complete", autopilotParams)

        openingNext = true
        val intent = RegistrationActivity.newInstance(
            this, RegistrationActivity.RegistrationType.Regless,
            HashMap<String, String>().apply {
                put("sex", "w")
                put("type", "regless")
            }
        )
        startActivity(intent)
    }

    /**
     * Builds a new client on every tap, asking for an ID token for the server id from resources
     * and for the email. The result returns to onActivityResult under REQUEST_CODE_GSI.
     */
    private val gsiClickListener = View.OnClickListener {
        try {
            val json = JSONObject()
            json.put("screen", "Registration Start")
            json.put("action", "Begin Google Sign-In")
            mAnalyticsManager.firebaseEvent("item_action", json)
            val statsJson = JSONObject()
            statsJson.put("Registration Start", "Begin Google Sign-In")
            mAnalyticsManager.statisticsEvent(
                "item_action",
                statsJson
            )
            val autopilotParams: HashMap<String, Any> = HashMap()
            autopilotParams["fs_cont_type"] = "Registration Start"
            autopilotParams["ap_action"] = "Begin Google Sign-In"
            mAnalyticsManager.pndAction(autopilotParams)
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_sign_in_server_id))
                .requestEmail()
                .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        // Clears any previously signed-in account, so the account picker is shown again instead of
        // reusing the last choice.
        mGoogleSignInClient.signOut()
        val signInIntent: Intent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, REQUEST_CODE_GSI)
    }

    /**
     * Only shows the panel and logs the event; the sign-in itself starts from gsiClickListener
     * inside the panel.
     */
    private val signInListener = View.OnClickListener {
        llGsi?.visibility = View.VISIBLE
        try {
            val json = JSONObject()
            json.put("screen", "Registration Start")
            json.put("action", "Open Google Sign-In popup")
            mAnalyticsManager.firebaseEvent("item_action", json)
            val statsJson = JSONObject()
            statsJson.put("Registration Start", "Open Google Sign-In popup")
            mAnalyticsManager.statisticsEvent(
                "item_action",
                statsJson
            )
            val autopilotParams: HashMap<String, Any> = HashMap()
            autopilotParams["fs_cont_type"] = "Registration Start"
            autopilotParams["ap_action"] = "Open Google Sign-In popup"
            mAnalyticsManager.pndAction(autopilotParams)
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
    }


    /**
     * Shared by the back text and the panel layout; it hides the panel and logs the close.
     */
    private val backGsiListener = View.OnClickListener {
        llGsi?.visibility = View.GONE
        try {
            val json = JSONObject()
            json.put("screen", "Registration Start")
            json.put("action", "Close Google Sign-In popup")
            mAnalyticsManager.firebaseEvent("item_action", json)
            val statsJson = JSONObject()
            statsJson.put("Registration Start", "Close Google Sign-In popup")
            mAnalyticsManager.statisticsEvent(
                "item_action",
                statsJson
            )
            val autopilotParams: HashMap<String, Any> = HashMap()
            autopilotParams["fs_cont_type"] = "Registration Start"
            autopilotParams["ap_action"] = "Close Google Sign-In popup"
            mAnalyticsManager.pndAction(autopilotParams)
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
    }

    /**
     * The rules checkbox drives all three entry buttons, and unchecking it disables them again.
     */
    private val rulesCheckListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            btnWomen?.isEnabled = isChecked
            btnMen?.isEnabled = isChecked
            btnSignIn?.isEnabled = isChecked
        }

    /**
     * The checkbox inside the panel gates only the Google button.
     */
    private val rulesGsiCheckListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        btnGsi?.isEnabled = isChecked
    }

    @Inject
    lateinit var mRoutingManager: FsRoutingManager

    @Inject
    lateinit var authManager: FsAuthManager

    @Inject
    lateinit var mAnalyticsManager: AnalyticsManager

    @Inject
    lateinit var mRegistrationManager: RegistrationManager

    @Inject
    lateinit var appApi: AppApi

    @Inject
    lateinit var cookieManagerWrapper: CookieManagerWrapper

    /**
     * Matched in onActivityResult; results with any other request code are passed to super only.
     */
    private val REQUEST_CODE_GSI = 1000

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_GSI) {
            // A cancelled or failed sign-in yields a failed task, which shows up as ApiException
            // in handleSignInResult.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failure as ApiException, which is only logged with its status
            // code. A null account ends the flow with nothing logged.
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)

            if (account != null)
            {
                // The token is stored in mRegistrationManager before the backend check, whichever
                // branch logIn then takes.
                mRegistrationManager.setGoogleId(account.idToken)
                mAnalyticsManager.statisticsEvent("registration_step_auth_complete", null)
                mAnalyticsManager.firebaseEvent("registration_step_auth_complete", null)
                mAnalyticsManager.pndEvent("registration_step_auth_complete", null)

                logIn(account.idToken)
            }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Log.w("", "signInResult:failed code=" + e.statusCode)
        }
    }

    private fun logIn(googleToken: String?) {
        // apiCall gets the lifecycle scope, the suspend request, a success handler and an error
        // handler, in that order. The device id from PNDTracker is sent along with the Google
        // token.
        apiCall(lifecycleScope, {
            appApi.loginSuspend("google", googleToken,
                PNDTracker.getInstance().getDeviceId()
            )
        }, {
            // A response with data means the Google account already belongs to a user, who is
            // logged in directly. A null response or null data sends the user on to Google
            // registration.
            if (it != null && it.data != null) {
                    val data = it.data
                    mAnalyticsManager.statisticsEvent("registration_abort_user_exists", null)
                    mAnalyticsManager.firebaseEvent("registration_abort_user_exists", null)
                    mAnalyticsManager.pndEvent("registration_abort_user_exists", null)
                    mAnalyticsManager.setUserId(data.id)
                    mAnalyticsManager.statisticsReportUserProperty("registration_type", "google")


                    val autopilotParams: HashMap<String, Any> = HashMap()
                    autopilotParams["fs_age"] = data.age
                    // Any gender other than "m", including null, is reported as "f". Any photo
                    // value other than the string "false" counts as 1.
                    autopilotParams["fs_gender"] = if ("m" != data.gender) "f" else "m"
                    autopilotParams["fs_photo"] = if ("false" != data.photo) 1 else 0
                    autopilotParams["fs_region"] = data.region
                    mAnalyticsManager.pndReportProperty(autopilotParams)
                    PNDTracker.getInstance().logSignIn(data.id)
                    mAnalyticsManager.statisticsEvent("sign_in", null)
                    mAnalyticsManager.firebaseEvent("sign_in", null)
                    auth(
                        data.access_token,
                        data.id,
                        data.host,
                        data.rl_password
                    )
            }
            else {
                // id_token is left out when Google returned no token, so RegistrationActivity then
                // gets only the type.
                val intent = RegistrationActivity.newInstance(this, RegistrationActivity.RegistrationType.Google,
                    HashMap<String, String>().apply {
                        put("type", "google")
                        if (googleToken != null) put("id_token", googleToken)
                    }
                )
                startActivity(intent)
            }
        }, {
            // Failures are only reported, and the user stays on this screen.
            mAnalyticsManager.reportError("GoogleSignInError", it.error)
        })
    }

    /**
     * Order matters: setApiDomain runs first because the cookie domains are read from
     * mRoutingManager afterwards. login runs before the cookies are built, and the cookies take
     * the token from authManager.accessToken rather than from the argument.
     */
    private fun auth(accessToken: String, userId: String, routingUrl: String, rlPassword: String) {
        mRoutingManager.setApiDomain(routingUrl)
        authManager.login(accessToken, userId, rlPassword)
        // Both cookies carry the same token and the same fixed expiry and differ only in their
        // domain.
        val webCookie = String.format(
            "access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2054 00:00:00 GMT",
            authManager.accessToken,
            mRoutingManager.cookieWebDomain
        )
        val apiCookie = String.format(
            "access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2054 00:00:00 GMT",
            authManager.accessToken,
            mRoutingManager.cookieApiDomain
        )

        cookieManagerWrapper.setCookie(mRoutingManager.cookieWebDomain, webCookie)
        cookieManagerWrapper.setCookie(mRoutingManager.cookieApiDomain, apiCookie)

        // The intent is built with the application context, and finish removes this screen, so
        // back does not return to it.
        val intent = Intent(App.getContext(), MainActivity::class.java)
        startActivity(intent)
        finish()
    }


    /**
     * Keyframes 0, 0.1, 0, -0.1, 0. The men's button scales by 1 + v and the women's by 1 - v, so
     * at v = 0.1 they are 1.1 and 0.9, and at v = -0.1 the reverse.
     */
    private val scaleAnimation = ValueAnimator.ofFloat(0f, 0.1f, 0f, -0.1f, 0f)
    /**
     * Called on every onResume when the v2 flag is set. Old listeners are dropped before cancel,
     * since cancel fires onAnimationEnd, which would otherwise restart the old loop. Scales are
     * reset to 1, so a pulse cancelled mid-run leaves no button resized.
     */
    private fun animateButtons() {
        scaleAnimation.removeAllListeners()
        scaleAnimation.cancel()

        btnMen?.setScaleX(1f)
        btnMen?.setScaleY(1f)

        btnWomen?.setScaleX(1f)
        btnWomen?.setScaleY(1f)

        // The shadow views are looked up on each call and stay null in a layout that lacks them.
        val btnMenShadow = findViewById<ImageView>(R.id.btnMaleShadow)
        val btnWomenShadow = findViewById<ImageView>(R.id.btnFemaleShadow)

        btnMenShadow?.setScaleX(1f)
        btnMenShadow?.setScaleY(1f)

        btnWomenShadow?.setScaleX(1f)
        btnWomenShadow?.setScaleY(1f)

        scaleAnimation.duration = 1200
        // Each run waits 2000 ms before its 1200 ms pulse.
        scaleAnimation.startDelay = 2000
        scaleAnimation.interpolator = AccelerateDecelerateInterpolator()

        scaleAnimation.removeAllUpdateListeners()
        scaleAnimation.addUpdateListener { animation ->
            val v = animation.animatedValue as Float

            btnMen?.setScaleX(v + 1f)
            btnMen?.setScaleY(v + 1f)

            btnWomen?.setScaleX(1f - v)
            btnWomen?.setScaleY(1f - v)

            btnMenShadow?.setScaleX(v + 1f)
            btnMenShadow?.setScaleY(v + 1f)

            btnWomenShadow?.setScaleX(1f - v)
            btnWomenShadow?.setScaleY(1f - v)
        }
        scaleAnimation.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Restarting from onAnimationEnd makes the pulse repeat every 3200 ms until the
            // listeners are removed.
            override fun onAnimationEnd(animation: Animator) {
                scaleAnimation.startDelay = 2000
                scaleAnimation.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        scaleAnimation.start()
    }

    override fun onResume() {
        super.onResume()

        // Re-arms the gender buttons when the user comes back from the next screen.
        openingNext = false

        if (newRegistration) {
            animateButtons()
        }
    }
}
