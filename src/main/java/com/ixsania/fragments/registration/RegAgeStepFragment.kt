/*
 * Collects the user's age on a registration step and hands it to the hosting activity. The host is
 * taken in onAttach and must implement RegStepInterface. Once the view exists, the analytics
 * manager is injected and the birthday field gets one validator rule. Every text change re-runs
 * that rule to enable or disable the next button. A click parses the age again, sends completion
 * analytics and calls onNextStep with "age" and the number as a string. On resume, when a
 * persisted flag is set, the keyboard is shown for the field after a short delay.
 */
package com.ixsania.fragments.registration

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.ixsania.App
import com.ixsania.R
import com.ixsania.activity.registration.RegStepInterface
import com.ixsania.managers.AnalyticsManager
import com.ixsania.utils.FuncRule
import com.ixsania.utils.Rule
import com.ixsania.utils.SharedPrefs
import com.ixsania.utils.ValidatorsComposer
import com.ixsania.utils.showKeyboard
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RegAgeStepFragment : Fragment() {

    private var listener: RegStepInterface? = null

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private var btnNext: LinearLayout? = null
    private var tvNextButtonTitle: TextView? = null
    private var ivNextButtonImage: AppCompatImageView? = null
    private var tvAgeError: TextView? = null
    private var editTextBirthday: EditText? = null

    private lateinit var ageValidator: ValidatorsComposer

    /**
     * Read from persistent prefs once per fragment instance, on first access; false when the key
     * is absent.
     */
    private val newRegistration by lazy {
        SharedPrefs.getPersistPrefs().getBoolean("key_registration_v2", false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws ClassCastException if the hosting activity does not implement
        // RegStepInterface, so this fragment can only be attached to such an activity.
        listener = context as RegStepInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_reg_age, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection happens here rather than in onAttach, so analyticsManager is usable only after
        // the view is created; the click path that needs it is set up later in this method.
        App.getAppComponent().inject(this)

        btnNext = view.findViewById(R.id.btnNext)
        tvNextButtonTitle = view.findViewById(R.id.tvNextButtonTitle)
        ivNextButtonImage = view.findViewById(R.id.ivNextButton)
        tvAgeError = view.findViewById(R.id.tvAgeError)

        editTextBirthday = view.findViewById(R.id.editTextBirthday)
        editTextBirthday?.isActivated = true
        editTextBirthday?.transformationMethod = null

        val validators = arrayOf<Rule>(
            FuncRule(requireContext(), R.string.sign_up_error_empty_age_bad) {
                getAge()?.let { age ->
                    (age in 18..99)
                } ?: false
            }
        )
        ageValidator = ValidatorsComposer(
            validators, editTextBirthday!!, null,
            tvAgeError, lifecycle
        )

        editTextBirthday?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                nextButtonEnabled(ValidatorsComposer.isValid(ageValidator))
            }
        })

        btnNext?.setOnClickListener(nextButtonListener)
        // Starts disabled. Only the text watcher above can enable it, and only once the validator
        // passes.
        btnNext?.isEnabled = false
    }

    /**
     * Returns null for empty or non-numeric text such as "" or "2a", and 30 for "30".
     */
    private fun getAge(): Int? = editTextBirthday?.text.toString().toIntOrNull()

    private val nextButtonListener = View.OnClickListener {
        // If the text does not parse, nothing is sent and the step does not advance. The 18 to 99
        // range is not checked again here.
        getAge()?.let {
            sendStat()
            listener?.onNextStep(STEP_NAME, "$it")
        }
    }

    private fun nextButtonEnabled(state: Boolean) {
        btnNext?.isEnabled = state
        tvNextButtonTitle?.isEnabled = state
        // The enabled state shows the black arrow and the disabled state the plain one.
        ivNextButtonImage?.setImageResource(
            when (state) {
                true -> R.drawable.ic_arrow_right_black
                false -> R.drawable.ic_arrow_right
            }
        )
    }

    private fun sendStat() {
        analyticsManager.metricaEvent("registration_step_birthdate_complete", null)
        analyticsManager.firebaseEvent("registration_step_birthdate_complete", null)
        analyticsManager.pndEvent("ap_registration_step_complete", HashMap<String, String>().apply {
            put("ap_step", "Birthdate")
        })
    }

    override fun onDestroy() {
        btnNext = null
        tvNextButtonTitle = null
        ivNextButtonImage = null
        tvAgeError = null

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        if (newRegistration) {
            // A new MainScope coroutine runs on the main thread and waits 200 ms before requesting
            // the keyboard for the birthday field.
            MainScope().launch {
                delay(200)

                showKeyboard(editTextBirthday)
            }
        }
    }

    companion object {
        /**
         * Sent as paramName in every onNextStep call from this fragment.
         */
        const val STEP_NAME = "age"
    }
}
