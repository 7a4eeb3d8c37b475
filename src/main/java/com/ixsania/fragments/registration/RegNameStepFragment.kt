/*
 * Collects a name during registration and hands it to the host activity, which must implement
 * RegStepInterface. Each text change trims the input and runs checkName. Next is enabled only for
 * 2–49 characters that do not match the link pattern; otherwise an error shows and the view
 * scrolls to it. Pressing next logs completion analytics and sends the trimmed name under
 * STEP_NAME.
 */
package com.ixsania.fragments.registration

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.ixsania.App
import com.ixsania.R
import com.ixsania.activity.registration.RegStepInterface
import com.ixsania.databinding.FragmentRegNameBinding
import com.ixsania.managers.AnalyticsManager
import com.ixsania.utils.hideKeyboard
import com.ixsania.utils.showKeyboard
import com.ixsania.utils.SharedPrefs
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.math.roundToInt

class RegNameStepFragment : Fragment() {

    /**
     * Read once on first use; when true, onResume opens the keyboard on the name field.
     */
    private val newRegistration by lazy { SharedPrefs.getPersistPrefs().getBoolean("key_registration_v2", false) }
    private lateinit var binding: FragmentRegNameBinding

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private var listener: RegStepInterface? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement RegStepInterface.
        listener = context as RegStepInterface
    }

    private val nextButtonListener = View.OnClickListener {
        sendStat()
        // The submitted name is the trimmed value checkName validated.
        listener?.onNextStep(STEP_NAME, binding.editTextName.text.toString().trim())
    }

    private val clearListener = View.OnClickListener {
        binding.editTextName.setText(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs before the listeners are set, so the lateinit analyticsManager is ready
        // when next is clicked.
        App.getAppComponent().inject(this)

        with(binding) {
            ivClear.setOnClickListener(clearListener)
            // Stays disabled until the watcher validates some text, since checkName runs only on
            // text changes.
            btnNext.isEnabled = false
            editTextName.isActivated = true
            editTextName.addTextChangedListener(editTextWatcher)
            btnNext.setOnClickListener(nextButtonListener)

            editTextName.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard(binding.editTextName)
                }
                // Returning true consumes every editor action, not just Done.
                true
            }
        }
    }

    private val editTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            checkName(s.toString().trim())
            // Uses the untrimmed length, so text of only spaces shows the clear icon while
            // checkName treats it as empty.
            if (s?.length ?: 0 > 0) binding.ivClear.visibility = View.VISIBLE else binding.ivClear.visibility = View.GONE
        }

    }

    private fun checkName(name: String) {
        // Length is of the trimmed name: "  Al " becomes "Al", length 2, which enables next; 0 or
        // 1 hides the error and disables next.
        when (name.length) {
            in 0..1 -> {
                binding.tvNameError.visibility = View.INVISIBLE
                nextButtonEnabled(false)
                return
            }
            in 50..Int.MAX_VALUE -> {
                binding.tvNameError.visibility = View.VISIBLE
                binding.tvNameError.text = getString(R.string.error_name_is_too_long)
                nextButtonEnabled(false)
                binding.editTextName.isActivated = false
                // Scrolls to the error view's y position plus 100 pixels.
                binding.svRoot.smoothScrollTo(0, (binding.tvNameError.y + 100).roundToInt())
                return
            }
            in 2..49 -> {
                binding.tvNameError.visibility = View.INVISIBLE
                nextButtonEnabled(true)
                binding.editTextName.isActivated = true
            }
        }
        // Names that look like web links are rejected
        if (Pattern.compile(regexPattern, Pattern.CASE_INSENSITIVE).matcher(name).find()) {
            binding.tvNameError.visibility = View.VISIBLE
            binding.tvNameError.text = getString(R.string.error_name_error_link)
            binding.editTextName.isActivated = false
            nextButtonEnabled(false)
            binding.svRoot.smoothScrollTo(0, (binding.tvNameError.y + 100).roundToInt())
        }
    }

    /**
     * Keeps the button, its title and its arrow icon in the same enabled state.
     */
    private fun nextButtonEnabled(state: Boolean) {
        with(binding) {
            btnNext.isEnabled = state
            tvNextButtonTitle.isEnabled = state
            ivNextButton.setImageResource(if (state) R.drawable.ic_arrow_right_black else R.drawable.ic_arrow_right)
        }
    }

    private fun sendStat() {
        // The same completion event goes to three analytics channels before the name is submitted.
        analyticsManager.metricaEvent("registration_step_name_complete", null)
        analyticsManager.firebaseEvent("registration_step_name_complete", null)
        analyticsManager.pndEvent("ap_registration_step_complete", hashMapOf("ap_step" to "Name"))
    }

    override fun onResume() {
        super.onResume()
        if (newRegistration) showKeyboard(binding.editTextName)
    }

    companion object {
        const val STEP_NAME: String = "name"
        /**
         * Matches the whole name as an optional scheme or www prefix, then dot-separated labels of
         * letters, digits or hyphens, then an optional path. "example.com" and "Anna.Maria" match,
         * while "John Smith" does not because spaces are not allowed.
         */
        const val regexPattern: String = "^((http|ftp|https)://|(www|ftp)\\.)?[a-z0-9-]+(\\.[a-z0-9-]+)+([/?].*)?\$"
    }
}
