/*
 * Runs the age step of registration: the user types an age, a validator accepts whole numbers from
 * 18 to 99, and the Next button is enabled only while the input passes. Pressing Next sends
 * analytics events and hands the age as a string to the host activity through RegStepInterface
 * under the step name "age". The host must implement that interface, and injection happens in
 * onViewCreated before analyticsManager is used.
 */
package com.core.fragments.registration

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.core.App
import com.core.R
import com.core.activity.registration.RegStepInterface
import com.core.databinding.FragmentRegAgeBinding
import com.core.managers.AnalyticsManager
import com.core.utils.FuncRule
import com.core.utils.Rule
import com.core.utils.SharedPrefs
import com.core.utils.ValidatorsComposer
import com.core.utils.showKeyboard
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RegAgeStepFragment : Fragment(){
    /**
     * Read once on first access; when true, onResume opens the keyboard on the age field.
     */
    private val newRegistration: Boolean by lazy {
        SharedPrefs.getPersistPrefs().getBoolean("key_registration_v2", false)
    }
    private lateinit var ageValidator: ValidatorsComposer
    private lateinit var binding: FragmentRegAgeBinding
    private var listener: RegStepInterface? = null
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement RegStepInterface.
        listener = context as RegStepInterface

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegAgeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // analyticsManager is only initialized from this point, after the view exists.
        App.getAppComponent().inject(this)

        binding.editTextBirthday.apply {
            isActivated = true
            transformationMethod = null
        }

        val rules = arrayOf<Rule>(
            FuncRule(requireContext(), R.string.sign_up_error_empty_age_bad) {
                val age = getAge()
                // Empty or non-numeric text fails; for example "17" and "100" fail, while "18" and
                // "99" pass.
                if (age == null) false else age in 18..99
            }
        )
        ageValidator =
            ValidatorsComposer(rules, binding.editTextBirthday, tvError = binding.tvAgeError, lifecycle = lifecycle)

        binding.editTextBirthday.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    // Rechecks validity after every edit, so the button follows the current text.
                    nextButtonEnabled(ValidatorsComposer.isValid(ageValidator))
                }
            }
        )

        binding.btnNext.setOnClickListener(nextButtonListener)
        binding.btnNext.isEnabled = false
    }

    /**
     * Returns null for empty text, non-integer text such as "2a", or a number too large for Int.
     */
    private fun getAge(): Int? = binding.editTextBirthday.text.toString().toIntOrNull()

    private val nextButtonListener = View.OnClickListener {
        val age = getAge()
        // Only a parseable age is forwarded; the 18 to 99 range is checked through the button's
        // enabled state, not here.
        if (age != null) {
            sendStat()
            listener?.onNextStep(STEP_NAME, age.toString())
        }
    }

    private fun nextButtonEnabled(state: Boolean) {
        binding.btnNext.isEnabled = state
        binding.tvNextButtonTitle.isEnabled = state
        binding.ivNextButton.setImageResource(if (state) R.drawable.ic_arrow_right_black else R.drawable.ic_arrow_right)
    }

    private fun sendStat() {
        // The same completion event goes to two analytics channels, and a third gets a generic
        // step event tagged with ap_step.
        analyticsManager.statisticsEvent("registration_step_birthdate_complete", null)
        analyticsManager.firebaseEvent("registration_step_birthdate_complete", null)
        analyticsManager.pndEvent(
            "ap_registration_step_complete",
            hashMapOf<String, Any>().apply {
                set("ap_step", "Birthdate")
            })
    }

    override fun onResume() {
        super.onResume()
        if (newRegistration) {
            lifecycleScope.launch {
                // Waits briefly before showing the keyboard; lifecycleScope cancels this if the
                // fragment is destroyed first.
                delay(200)
                showKeyboard(binding.editTextBirthday)
            }
        }
    }

    companion object {
        const val STEP_NAME = "age"
    }
}
