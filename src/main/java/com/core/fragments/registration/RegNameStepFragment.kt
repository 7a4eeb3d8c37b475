/*
 * Collects the user's name in a registration step. Each text change is trimmed and checked for
 * length and for looking like a web link, which toggles an error label and the Next button.
 * Pressing Next sends analytics events and passes the trimmed name to the hosting activity under
 * the "name" step key. The view binding is created in onCreateView and injection runs in
 * onViewCreated, so listeners that touch binding or analyticsManager work only after both have
 * run.
 */
package com.core.fragments.registration

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.core.App
import com.core.R
import com.core.activity.registration.RegStepInterface
import com.core.databinding.FragmentRegNameBinding
import com.core.managers.AnalyticsManager
import com.core.utils.SharedPrefs
import com.core.utils.hideKeyboard
import com.core.utils.showKeyboard
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.math.roundToInt

class RegNameStepFragment : Fragment() {
    companion object {
        const val STEP_NAME = "name"

        private const val NAME_MAX_LENGTH = 50
        private const val NAME_MIN_LENGTH = 2
        private const val KEYBOARD_OFFSET = 100f
        /**
         * Case-insensitively matches text made of dot-joined parts of letters, digits and hyphens,
         * with an optional scheme or www prefix and an optional path. Because of the anchors, a
         * name containing a space, such as "Ann Lee", never matches.
         */
        const val regexPattern = "^((http|ftp|https)://|(www|ftp)\\.)?[a-z0-9-]+(\\.[a-z0-9-]+)+([/?].*)?$"
    }

    private var listener: RegStepInterface? = null
    private lateinit var binding: FragmentRegNameBinding
    private val newRegistration by lazy { SharedPrefs.getPersistPrefs().getBoolean("key_registration_v2", false) }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement RegStepInterface.
        listener = context as RegStepInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        App.getAppComponent().inject(this)
        binding.ivClear.setOnClickListener(clearListener)
        binding.btnNext.isEnabled = false
        binding.editTextName.isActivated = true
        binding.editTextName.addTextChangedListener(editTextWatcher)
        binding.btnNext.setOnClickListener(nextButtonListener)
        binding.editTextName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE)
                hideKeyboard(this, binding.editTextName)
            // Returns true for every action, not just Done, so the editor's default action
            // handling is always consumed.
            true
        }
    }

    //Слушатель кнопки очистки поля, очищает поле от текста
    private val clearListener = View.OnClickListener {
        binding.editTextName.text = null
    }

    // слушатель кнопки дальше
    private val nextButtonListener = View.OnClickListener {
        sendStat()
        // Sends the trimmed value that checkName validated.
        listener?.onNextStep(STEP_NAME, binding.editTextName.text.toString().trim())
    }

    //функция, которая проверяет имя на длину и на то, что оно не является ссылкой
    private fun checkName(name: String) {
        var checkLinkError = false
        // Example: "A" disables Next without showing an error. Fifty or more characters show the
        // too-long error. "Bob" enables Next and then goes on to the link check below.
        when (name.length) {
            in 0 until NAME_MIN_LENGTH -> {
                binding.tvNameError.visibility = View.INVISIBLE
                nextButtonEnabled(false)
            }
            in NAME_MAX_LENGTH..Int.MAX_VALUE -> {
                binding.tvNameError.visibility = View.VISIBLE
                binding.tvNameError.text = getString(R.string.error_name_is_too_long)
                nextButtonEnabled(false)
                binding.editTextName.isActivated = false
                binding.svRoot.smoothScrollTo(0, (binding.tvNameError.y + KEYBOARD_OFFSET).roundToInt())
            }
            in NAME_MIN_LENGTH until NAME_MAX_LENGTH -> {
                binding.tvNameError.visibility = View.INVISIBLE
                nextButtonEnabled(true)
                binding.editTextName.isActivated = true
                checkLinkError = true
            }
        }

        // Runs only for lengths from 2 to 49 and can disable Next again. For example, "a.b" passes
        // the length range but matches the link pattern.
        if (checkLinkError) {
            val pattern = Pattern.compile(regexPattern, Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(name)
            when {
                matcher.find() -> {
                    binding.tvNameError.visibility = View.VISIBLE
                    binding.tvNameError.text = getString(R.string.error_name_error_link)
                    binding.editTextName.isActivated = false
                    nextButtonEnabled(false)
                    // Scrolls to the error label's y position plus KEYBOARD_OFFSET, rounded to
                    // whole pixels.
                    binding.svRoot.smoothScrollTo(0, (binding.tvNameError.y + KEYBOARD_OFFSET).roundToInt())
                }
            }
        }
    }

    private fun nextButtonEnabled(state: Boolean) {
        binding.btnNext.isEnabled = state
        binding.tvNextButtonTitle.isEnabled = state
        // Keeps the button, its title and its arrow icon in the same enabled state.
        binding.ivNextButton.setImageResource(if (state) R.drawable.ic_arrow_right_black else R.drawable.ic_arrow_right)
    }

    // проверяет имя и показывает кнопку очистки, пока поле не пустое
    private val editTextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            checkName(s.toString().trim())
            // Uses the untrimmed length, so a field holding only spaces shows the clear icon while
            // Next stays disabled.
            if ((s?.length ?: 0) > 0) {
                binding.ivClear.visibility = View.VISIBLE
            } else {
                binding.ivClear.visibility = View.GONE
            }
        }
    }

    private fun sendStat() {
        analyticsManager.statisticsEvent("registration_step_name_complete", null)
        analyticsManager.firebaseEvent("registration_step_name_complete", null)
        val map = HashMap<String, Any>()
        map["ap_step"] = "Name"
        analyticsManager.pndEvent("ap_registration_step_complete", map)
    }

    override fun onResume() {
        super.onResume()
        // The flag is read once per fragment instance through lazy, so later changes to the stored
        // preference are not seen here.
        if (newRegistration) {
            showKeyboard(this, binding.editTextName)
        }
    }

}
