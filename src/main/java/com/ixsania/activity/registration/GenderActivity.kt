/*
 * Runs the first registration screen. The user either picks a gender to start a "regless"
 * registration or opens a panel to sign in with Google. onCreate picks one of three layouts from a
 * test type fixed once per instance, binds the views and wires the listeners, and sends view
 * analytics; the rules checkboxes turn the action buttons on and off. A gender tap opens
 * RegistrationActivity, and openingNext blocks repeat taps until onResume. A Google result goes
 * through handleSignInResult to logIn. The server reply then either logs an existing user in
 * through auth and MainActivity, or continues a Google registration in RegistrationActivity.
 */
package com.ixsania.activity.registration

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
import cloud.itpub.api.PNDTracker
import com.ixsania.App
import com.ixsania.R
import com.ixsania.activity.MainActivity
import com.ixsania.activity.SettingsActivity
import com.ixsania.managers.AnalyticsManager
import com.ixsania.managers.CookieManagerWrapper
import com.ixsania.managers.FsAuthManager
import com.ixsania.managers.FsRoutingManager
import com.ixsania.managers.NetworkManager
import com.ixsania.managers.RegistrationManager
import com.ixsania.network.pojo.response.LoginResponse
import com.ixsania.utils.SharedPrefs
import com.ixsania.utils.toast
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.yandex.metrica.YandexMetrica
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GenderActivity : AppCompatActivity() {

    @Inject lateinit var authManager: FsAuthManager
    @Inject lateinit var mRoutingManager: FsRoutingManager
    @Inject lateinit var cookieManagerWrapper: CookieManagerWrapper
    @Inject lateinit var networkManager: NetworkManager
    @Inject lateinit var mRegistrationManager: RegistrationManager
    @Inject lateinit var mAnalyticsManager: AnalyticsManager

    /**
     * Read from the persistent prefs on first access and then cached for this instance; a missing
     * key counts as false. When true, it forces test type "testB" and turns on the button pulse in
     * onResume.
     */
    private val newRegistration: Boolean by lazy {
        SharedPrefs.getPersistPrefs().getBoolean("key_registration_v2", false)
    }

    private var btnMen: Button? = null
    private var btnWomen: Button? = null

    private var llGsi: LinearLayout? = null
    private var btnGsi: LinearLayout? = null
    private var tvGsi: TextView? = null
    private var btnSignIn: Button? = null
    private var chbRules: CheckBox? = null
    private var tvBackGsi: TextView? = null
    private var chbRulesGsi: CheckBox? = null
    private var secretImageView: ImageView? = null
    private var tvRulesText: TextView? = null
    private var tvRulesTextGsi: TextView? = null

    /**
     * Set by either gender listener just before it starts RegistrationActivity, and cleared in
     * onResume. Quick repeated taps therefore open only one registration screen.
     */
    private var openingNext = false

    /**
     * Matched in onActivityResult so that only the Google sign-in result reaches
     * handleSignInResult.
     */
    private val REQUEST_CODE_GSI: Int = 1000

    /**
     * Counts taps on the hidden image within one timed window. secretTimer being non-null means a
     * reset is already scheduled.
     */
    private var secretClickCount = 0
    private var secretTimer: Timer? = null

    /**
     * When newRegistration is true, GenderTest is never constructed or consulted.
     */
    private fun loadGenderTestType(): String {
        return if (newRegistration) {
            "testB"
        } else {
            GenderTest().getTestType()
        }
    }

    /**
     * Lazy, so the value is computed once. The layout choice and every "type" field in the view
     * analytics then see the same test type.
     */
    private val genderTestType: String by lazy {
        loadGenderTestType()
    }

    /**
     * For example, "testA" gives activity_gender_test_a and "testB" gives activity_gender_test_b.
     * Any other string falls back to activity_gender.
     */
    private fun getLayout(): Int {
        return if (genderTestType == "testA") {
            R.layout.activity_gender_test_a
        } else if (genderTestType == "testB") {
            R.layout.activity_gender_test_b
        } else {
            R.layout.activity_gender
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls below. Injection runs next, before
        // any listener can fire and before the analytics calls further down.
        setContentView(getLayout())
        App.getAppComponent().inject(this)
        // findViewById returns null when the chosen layout has no view with that id. Every later
        // use goes through ?., so a missing view is skipped instead of crashing.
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
        tvRulesTextGsi = findViewById(R.id.tvRulesTextGsi)

        // Borrow the localized Google sign-in label from a stock SignInButton
        val signInButton = SignInButton(this)
        signInButton.size = SignInButton.SIZE_STANDARD
        // The scan copies text from every TextView child, so with several the last one wins. With
        // none, tvGsi keeps its layout text.
        for (i in 0 until signInButton.childCount) {
            val v = signInButton.getChildAt(i)

            if (v is TextView) {
                tvGsi?.text = v.text
            }
        }
        // The main checkbox drives the gender buttons and the panel opener, while the panel's own
        // checkbox drives only btnGsi.
        chbRules?.setOnCheckedChangeListener(rulesCheckListener)
        chbRulesGsi?.setOnCheckedChangeListener(rulesGsiCheckListener)
        btnSignIn?.setOnClickListener(signInListener)
        tvBackGsi?.setOnClickListener(backGsiListener)
        // The panel container itself closes the panel, so a tap on its background acts like the
        // back text.
        llGsi?.setOnClickListener(backGsiListener)
        btnGsi?.setOnClickListener(gsiClickListener)
        secretImageView?.setOnClickListener {
            secretClick()
        }

        // LinkMovementMethod makes link spans in the rules text react to taps.
        tvRulesText?.movementMethod = LinkMovementMethod.getInstance()
        tvRulesTextGsi?.movementMethod = LinkMovementMethod.getInstance()

        // The same start event goes to all three analytics sinks; the pnd sink receives an "ap_"
        // prefixed name.
        mAnalyticsManager.metricaEvent("registration_start", null)
        mAnalyticsManager.firebaseEvent("registration_start", null)
        mAnalyticsManager.pndEvent("ap_registration_start", null)

        // JSONObject.put declares JSONException. If a put fails, the rest of the block is skipped,
        // including the pndAction map that needs no JSON.
        val param = JSONObject()
        try {
            param.put("screen", "Registration Sex")
            param.put("action", "View")
            param.put("type", genderTestType)
            mAnalyticsManager.firebaseEvent("item_action", param)

            val paramMetrica = JSONObject()
            paramMetrica.put("Registration Sex", "View")
            paramMetrica.put("type", genderTestType)
            mAnalyticsManager.metricaEvent("item_action", paramMetrica)

            val params = HashMap<String, Any>()
            params["ap_action"] = "View"
            params["fs_cont_type"] = "Registration Sex"
            params["type"] = genderTestType
            mAnalyticsManager.pndAction(params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Registered as enabled, so it replaces the default back behaviour. Back first hides an
        // open Google panel, and only a back press with the panel hidden finishes the activity.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (llGsi?.visibility == View.VISIBLE) {
                    llGsi?.visibility = View.GONE
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * Sends the begin-sign-in analytics, then builds a Google client that asks for an ID token for
     * the server client id from resources plus the email.
     */
    private val gsiClickListener = View.OnClickListener {
        try {
            val param = JSONObject()
            param.put("screen", "Registration Start")
            param.put("action", "Begin Google Sign-In")
            mAnalyticsManager.firebaseEvent("item_action", param)

            val paramMetrica = JSONObject()
            paramMetrica.put("Registration Start", "Begin Google Sign-In")
            mAnalyticsManager.metricaEvent("item_action", paramMetrica)

            val params = HashMap<String, Any>()
            params["ap_action"] = "Begin Google Sign-In"
            params["fs_cont_type"] = "Registration Start"
            mAnalyticsManager.pndAction(params)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.google_sign_in_server_id))
            .requestEmail()
            .build()

        val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        // signOut clears the previously signed-in Google account, so the sign-in intent offers
        // account selection again instead of silently reusing the last account.
        mGoogleSignInClient.signOut()
        val signInIntent = mGoogleSignInClient.signInIntent
        // The outcome comes back through onActivityResult under REQUEST_CODE_GSI.
        startActivityForResult(signInIntent, REQUEST_CODE_GSI)
    }

    /**
     * Only shows the panel and logs it; the actual sign-in starts from btnGsi inside the panel.
     */
    private val signInListener = View.OnClickListener {
        llGsi?.visibility = View.VISIBLE
        try {
            val param = JSONObject()
            param.put("screen", "Registration Start")
            param.put("action", "Open Google Sign-In popup")
            mAnalyticsManager.firebaseEvent("item_action", param)

            val paramMetrica = JSONObject()
            paramMetrica.put("Registration Start", "Open Google Sign-In popup")
            mAnalyticsManager.metricaEvent("item_action", paramMetrica)

            val params = HashMap<String, Any>()
            params["ap_action"] = "Open Google Sign-In popup"
            params["fs_cont_type"] = "Registration Start"
            mAnalyticsManager.pndAction(params)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private val backGsiListener = View.OnClickListener {
        llGsi?.visibility = View.GONE
        try {
            val param = JSONObject()
            param.put("screen", "Registration Start")
            param.put("action", "Close Google Sign-In popup")
            mAnalyticsManager.firebaseEvent("item_action", param)

            val paramMetrica = JSONObject()
            paramMetrica.put("Registration Start", "Close Google Sign-In popup")
            mAnalyticsManager.metricaEvent("item_action", paramMetrica)

            val params = HashMap<String, Any>()
            params["ap_action"] = "Close Google Sign-In popup"
            params["fs_cont_type"] = "Registration Start"
            mAnalyticsManager.pndAction(params)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * One checkbox enables or disables both gender buttons and the panel opener together.
     * Accepting the rules here does not check the panel's own checkbox.
     */
    private val rulesCheckListener = CompoundButton.OnCheckedChangeListener { _, checked ->
        btnWomen?.isEnabled = checked
        btnMen?.isEnabled = checked
        btnSignIn?.isEnabled = checked
    }

    private val rulesGsiCheckListener = CompoundButton.OnCheckedChangeListener { _, checked ->
        btnGsi?.isEnabled = checked
    }

    /**
     * Every result code for this request, a cancellation included, is passed to
     * getSignedInAccountFromIntent. A failed task then surfaces as an ApiException in
     * handleSignInResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_GSI) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    /**
     * Identical to onWomenClicked except for the "sex" value: "m" here, "w" there. Both report the
     * user property as "regless" before navigating.
     */
    private val onMenClicked = View.OnClickListener {
        if (openingNext) {
            return@OnClickListener
        }

        mAnalyticsManager.metricaReportUserProperty(
            "registration_type",
            "regless"
        )
        mAnalyticsManager.metricaEvent("registration_step_sex_complete", null)
        mAnalyticsManager.firebaseEvent("registration_step_sex_complete", null)
        val params = HashMap<String, Any>()
        params["ap_step"] = "Sex"
        mAnalyticsManager.pndEvent("ap_registration_step_complete", params)

        // Set before startActivity, so a second tap during the screen transition returns early at
        // the check above.
        openingNext = true
        val map = HashMap<String, String>()
        map["sex"] = "m"
        map["type"] = "regless"
        startActivity(
            RegistrationActivity.newInstance(this, RegistrationActivity.RegistrationType.Regless, map)
        )
    }

    /**
     * Mirrors onMenClicked but passes sex "w".
     */
    private val onWomenClicked = View.OnClickListener {
        if (openingNext) {
            return@OnClickListener
        }

        mAnalyticsManager.metricaReportUserProperty(
            "registration_type",
            "regless"
        )
        mAnalyticsManager.metricaEvent("registration_step_sex_complete", null)
        mAnalyticsManager.firebaseEvent("registration_step_sex_complete", null)
        val params = HashMap<String, Any>()
        params["ap_step"] = "Sex"
        mAnalyticsManager.pndEvent("ap_registration_step_complete", params)

        openingNext = true
        val map = HashMap<String, String>()
        map["sex"] = "w"
        map["type"] = "regless"
        startActivity(
            RegistrationActivity.newInstance(this, RegistrationActivity.RegistrationType.Regless, map)
        )
    }

    // Hidden entry to the settings screen: five taps on the image, counter reset by a one-shot timer
    private fun secretClick() {
        // The timer is created and scheduled only while secretTimer is null. Its task zeroes the
        // counter 3000 ms later on the main thread and clears the timer for the next series.
        if (secretTimer == null) {
            secretTimer = Timer()
            secretTimer?.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        secretClickCount = 0
                        secretTimer?.cancel()
                        secretTimer = null
                    }
                }
            }, 3000L)
        }
        // The window starts at the first tap and later taps do not extend it. Example: taps 1 and
        // 2 within 3000 ms show nothing, taps 3 and 4 toast 2 and then 1, and tap 5 opens
        // SettingsActivity and zeroes the count. A series that takes longer than 3000 ms is reset
        // before reaching 5.
        secretClickCount++
        if (secretClickCount >= 5) {
            startActivity(Intent(this, SettingsActivity::class.java))
            secretClickCount = 0
        } else if (secretClickCount > 2) {
            toast(this, "Осталось: ${5 - secretClickCount}")
        }
    }

    /**
     * getResult rethrows a sign-in failure as ApiException. The catch below only logs the status
     * code, and the user stays on this screen.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                // The ID token is stored on the registration manager before the server call, so it
                // is there whichever branch logIn takes.
                mRegistrationManager.googleId = account.idToken
                mAnalyticsManager.metricaEvent("registration_step_auth_complete", null)
                mAnalyticsManager.firebaseEvent("registration_step_auth_complete", null)
                mAnalyticsManager.pndEvent("registration_step_auth_complete", null)
                logIn(account.idToken)
            }
        } catch (e: ApiException) {
            Log.w("", "signInResult:failed code=" + e.statusCode)
        }
    }

    /**
     * The order matters here. The API domain is set first, then networkManager.createNew() runs,
     * then authManager.login(...) is called. The cookies then use authManager.accessToken as read
     * after login. MainActivity opens only after both cookies are set.
     */
    private fun auth(
        token: String,
        userId: String,
        host: String, rl_password: String
    ) {
        mRoutingManager.apiDomain = host
        networkManager.createNew()
        authManager.login(token, userId, rl_password)

        // The two cookie strings differ only in their domain. Each is stored under the routing
        // manager's web or API cookie domain.
        val webCookieValue = String.format(
            "access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2054 00:00:00 GMT",
            authManager.accessToken,
            mRoutingManager.cookieWebDomain
        )
        val apiCookieValue = String.format(
            "access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2054 00:00:00 GMT",
            authManager.accessToken,
            mRoutingManager.cookieApiDomain
        )
        cookieManagerWrapper.setCookie(mRoutingManager.cookieWebDomain, webCookieValue)
        cookieManagerWrapper.setCookie(mRoutingManager.cookieApiDomain, apiCookieValue)

        // finish() removes this screen, so back from MainActivity does not return to registration.
        val intent = Intent(App.getContext(), MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Posts provider "google", the ID token and the PNDTracker device id, and handles the reply in
     * the callback. A body with data means the account exists and the user is logged in. A body
     * whose data is null continues a Google registration. A missing body sends the error body to
     * YandexMetrica.
     */
    private fun logIn(id_token: String?) {
        networkManager.getAppApi().login(
            "google",
            id_token, PNDTracker.getInstance().deviceId
        ).enqueue(object : Callback<LoginResponse> {
            override fun onResponse(
                call: Call<LoginResponse>,
                response: Response<LoginResponse>
            ) {
                // A Retrofit body is present only for successful responses, so the else branch
                // covers error replies.
                if (response.body() != null) {
                    if (response.body()!!.data != null) {
                        mAnalyticsManager.metricaEvent("registration_abort_user_exists", null)
                        mAnalyticsManager.firebaseEvent("registration_abort_user_exists", null)
                        mAnalyticsManager.pndEvent("registration_abort_user_exists", null)
                        mAnalyticsManager.setUserId(response.body()!!.data!!.id)
                        mAnalyticsManager.metricaReportUserProperty(
                            "registration_type",
                            "google"
                        )
                        val params = HashMap<String, Any>()
                        params["fs_age"] = response.body()!!.data!!.age
                        // Any gender other than "m" is reported as "f". A photo value of exactly
                        // "false" maps to 0, and anything else maps to 1.
                        params["fs_gender"] = if (response.body()!!.data!!.gender == "m") "m" else "f"
                        params["fs_photo"] = if (response.body()!!.data!!.photo == "false") {
                            0
                        } else {
                            1
                        }
                        params["fs_region"] = response.body()!!.data!!.region
                        mAnalyticsManager.pndReportProperty(params)

                        val pndTracker = PNDTracker.getInstance()
                        // The sign-in is logged to PNDTracker and the other sinks before auth
                        // replaces this screen with MainActivity.
                        pndTracker.logSignIn(response.body()!!.data!!.id)
                        mAnalyticsManager.metricaEvent("sign_in", null)
                        mAnalyticsManager.firebaseEvent("sign_in", null)
                        auth(
                            response.body()!!.data!!.access_token,
                            response.body()!!.data!!.id,
                            response.body()!!.data!!.host,
                            response.body()!!.data!!.rl_password
                        )
                    } else {
                        // The id_token is added only when it is non-null, so RegistrationActivity
                        // may receive a map holding just "type".
                        val map = HashMap<String, String>()
                        map["type"] = "google"
                        if (id_token != null) {
                            map["id_token"] = id_token
                        }
                        startActivity(
                            RegistrationActivity.newInstance(
                                this@GenderActivity,
                                RegistrationActivity.RegistrationType.Google,
                                map
                            )
                        )
                    }
                } else {
                    // The error body is read inside a try. A null body or a failed read is
                    // swallowed, and nothing is reported.
                    try {
                        val erroBody = response.errorBody()!!.string()
                        YandexMetrica.reportError(
                            "GoogleSignInError",
                            Throwable(erroBody)
                        )
                    } catch (e: Throwable) {
                    }
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {

            }
        })
    }

    /**
     * Cancelling the timer keeps its task from posting a counter reset after destruction. The view
     * references are cleared too.
     */
    override fun onDestroy() {
        secretTimer?.cancel()
        secretTimer = null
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
        tvRulesTextGsi = null
        super.onDestroy()
    }

    /**
     * The keyframes go 0, 0.1, 0, -0.1, 0, so each run swings the scale from 1 up to 1.1, down to
     * 0.9 and back. One animator serves the whole activity and is reused on every resume.
     */
    private val scaleAnimation = ValueAnimator.ofFloat(0f, 0.1f, 0f, -0.1f, 0f)

    // Pulses the two gender buttons in opposite phase, restarting after each run
    private fun animateButtons() {
        // Cancelling first marks the old listener as cancelled, so its end callback cannot restart
        // the loop. All scales return to 1 before the new run.
        scaleAnimation.cancel()
        btnMen?.scaleX = 1f
        btnMen?.scaleY = 1f
        btnWomen?.scaleX = 1f
        btnWomen?.scaleY = 1f

        val btnMenShadow: ImageView? = findViewById(R.id.btnMaleShadow)
        val btnWomenShadow: ImageView? = findViewById(R.id.btnFemaleShadow)
        btnMenShadow?.scaleX = 1f
        btnMenShadow?.scaleY = 1f
        btnWomenShadow?.scaleX = 1f
        btnWomenShadow?.scaleY = 1f

        scaleAnimation.duration = 1200
        scaleAnimation.startDelay = 2000
        scaleAnimation.interpolator = AccelerateDecelerateInterpolator()
        // Old listeners are removed before new ones are added, so repeated onResume calls do not
        // stack update or restart listeners on the shared animator.
        scaleAnimation.removeAllUpdateListeners()
        scaleAnimation.removeAllListeners()
        // Example: at value 0.1 the men button and its shadow scale to 1.1 while the women button
        // and its shadow scale to 0.9; at -0.1 the sizes swap.
        scaleAnimation.addUpdateListener {
            val value = it.animatedValue as Float
            btnMen?.scaleX = 1f + value
            btnMen?.scaleY = 1f + value
            btnWomen?.scaleX = 1f - value
            btnWomen?.scaleY = 1f - value
            btnMenShadow?.scaleX = 1f + value
            btnMenShadow?.scaleY = 1f + value
            btnWomenShadow?.scaleX = 1f - value
            btnWomenShadow?.scaleY = 1f - value
        }
        scaleAnimation.addListener(object : Animator.AnimatorListener {
            // Each animateButtons call makes a fresh listener whose flag starts false.
            // ValueAnimator.cancel() calls onAnimationCancel and then onAnimationEnd, and this
            // flag stops that end call from restarting.
            private var cancelled = false

            override fun onAnimationEnd(animation: Animator) {
                // Restarting from onAnimationEnd loops until cancelled: a 2 s pause, then a 1.2 s pulse.
                if (cancelled) {
                    return
                }
                scaleAnimation.startDelay = 2000
                scaleAnimation.start()
            }

            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        scaleAnimation.start()
    }

    /**
     * openingNext is cleared on return, so the gender buttons respond again after coming back from
     * RegistrationActivity.
     */
    override fun onResume() {
        super.onResume()
        openingNext = false
        if (newRegistration) {
            animateButtons()
        }
    }

    /**
     * Cancelling here sets the listener's cancelled flag, so the loop stops while paused and
     * restarts only through animateButtons in onResume.
     */
    override fun onPause() {
        scaleAnimation.cancel()
        super.onPause()
    }
}
