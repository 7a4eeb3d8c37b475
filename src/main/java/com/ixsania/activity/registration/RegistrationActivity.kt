/*
 * Runs a multi-step registration wizard that swaps one step fragment at a time into a single
 * container, using a fragment back stack. The registration type from the launching intent decides
 * how many steps there are, which fragment belongs to each step, and how the step title is
 * numbered. RegistrationViewModel holds the shared state: the step counter and the userParams
 * collected along the way. onNextStep pushes the next fragment and increments the counter.
 * onPrevStep pops the back stack and decrements the counter. updateStep refreshes the title and
 * keyboard mode after either change.
 */
package com.ixsania.activity.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ixsania.App
import com.ixsania.R
import com.ixsania.dagger.mvvm.ViewModelFactory
import com.ixsania.databinding.ActivityRegistrationBinding
import com.ixsania.fragments.registration.RegAgeStepFragment
import com.ixsania.fragments.registration.RegBirthdayStepFragment
import com.ixsania.fragments.registration.RegGenderStepFragment
import com.ixsania.fragments.registration.RegNameStepFragment
import com.ixsania.fragments.registration.RegistrationViewModel
import com.ixsania.fragments.registration.location.RegLocationStepFragment
import com.ixsania.utils.SharedPrefs
import java.util.Locale
import javax.inject.Inject

class RegistrationActivity : AppCompatActivity(), RegStepInterface {

    private lateinit var binding: ActivityRegistrationBinding

    /**
     * Read from the "type" extra in onCreate, and consulted on every step to choose the step
     * count, the title numbers and the fragment order.
     */
    private lateinit var registrationType: RegistrationType

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val mainViewModel: RegistrationViewModel by viewModels { viewModelFactory }

    /**
     * Assigned by getCurrentFragment, or re-read from the container after a restore or a pop;
     * updateStep and the back callback both read it, so it must be set before either runs.
     */
    private lateinit var currentFragment: Fragment
    /**
     * Read once per activity instance on first use, and decides whether the age or the birthday
     * fragment fills the date-of-birth step.
     */
    private val useAge: Boolean by lazy {
        SharedPrefs.getPersistPrefs()
            .getBoolean("key_registration_v2", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.getAppComponent().inject(this)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast does not accept null, so the intent must carry a "type" extra, as newInstance
        // supplies.
        registrationType = intent.getSerializableExtra("type") as RegistrationType
        val userParams: HashMap<String, String>? =
            intent.getSerializableExtra("params") as HashMap<String, String>?
        if (userParams != null) mainViewModel.userParams.putAll(userParams)

        binding.ivArrowBack.setOnClickListener(backClicked)
        // On a fresh start this pushes the first step. On a restore the fragment manager already
        // shows a fragment and the view model still holds currentStep, so only currentFragment has
        // to be recovered.
        if (savedInstanceState == null) {
            onNextStep(null, null)
        } else {
            currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)!!
            updateStep()
        }

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The location step gets the first chance to handle back; the wizard goes back
                    // a step only when its onBackClicked returns true.
                    if (currentFragment is RegLocationStepFragment) {
                        if ((currentFragment as RegLocationStepFragment).onBackClicked()) {
                            onPrevStep()
                        }
                    } else {
                        onPrevStep()
                    }
                }
            }
        )
    }

    private fun getStepCount() = when (registrationType) {
        RegistrationType.Google -> 4
        else -> 3 // RegistrationType.Regless
    }

    override fun onNextStep(paramName: String?, paramValue: String?) {
        // Once the counter reaches the step count, no fragment is pushed; a supplied parameter is
        // only recorded.
        if (mainViewModel.currentStep >= getStepCount()) {
            if (paramName != null && paramValue != null) {
                mainViewModel.userParams[paramName] = paramValue
            }
            return
        }

        // The fragment is chosen from the counter before the increment, and the back stack entry
        // is named after that same pre-increment index.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, getCurrentFragment())
            .addToBackStack(mainViewModel.currentStep.toString())
            .commitAllowingStateLoss()

        // Example for Google: at currentStep 0 the gender fragment is shown, then the counter
        // becomes 1.
        mainViewModel.currentStep++
        updateStep()

        if (paramName != null && paramValue != null) {
            mainViewModel.userParams[paramName] = paramValue
        }
    }

    private fun updateStep() {
        when (registrationType) {
            RegistrationType.Google -> {
                // Passes the counter and 4, so the first Google step passes 1 and 4.
                binding.tvStep.text = String.format(
                    Locale.ENGLISH,
                    getString(R.string.title_step, mainViewModel.currentStep, getStepCount())
                )
            }
            else -> { // RegistrationType.Regless
                // Passes the counter plus one and 4, so the first Regless step passes 2 and 4.
                binding.tvStep.text = String.format(
                    Locale.ENGLISH,
                    getString(R.string.title_step, mainViewModel.currentStep + 1, getStepCount() + 1)
                )
            }
        }

        // Steps with text input show the keyboard, the others hide it
        if (currentFragment is RegBirthdayStepFragment ||
            currentFragment is RegAgeStepFragment ||
            currentFragment is RegNameStepFragment
        ) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

    private fun onPrevStep() {
        // A counter of 1 means the first pushed fragment is showing, so the activity finishes
        // instead of popping to an empty container.
        if (mainViewModel.currentStep == 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
            // Runs the pop right away so that findFragmentById returns the restored previous
            // fragment and not the one being removed.
            supportFragmentManager.executePendingTransactions()
            currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)!!
            mainViewModel.currentStep--
            updateStep()
        }
    }

    /**
     * Sets currentFragment as a side effect, which updateStep then relies on. Indexes beyond the
     * last step fall back to the first-step fragment of each flow.
     */
    private fun getCurrentFragment(): Fragment {
        currentFragment = when (registrationType) {
            RegistrationType.Google -> when (mainViewModel.currentStep) {
                0 -> RegGenderStepFragment()
                1 -> if (useAge) RegAgeStepFragment() else RegBirthdayStepFragment()
                2 -> RegNameStepFragment()
                3 -> RegLocationStepFragment.newInstance(mainViewModel.userParams)
                else -> RegGenderStepFragment()
            }
            else -> when (mainViewModel.currentStep) { // RegistrationType.Regless
                0 -> if (useAge) RegAgeStepFragment() else RegBirthdayStepFragment()
                1 -> RegNameStepFragment()
                2 -> RegLocationStepFragment.newInstance(mainViewModel.userParams)
                else -> RegBirthdayStepFragment()
            }
        }

        return currentFragment
    }

    private val backClicked = View.OnClickListener { onPrevStep() }

    enum class RegistrationType {
        Google,
        Regless
    }

    companion object {
        /**
         * Builds the launch intent with the "type" and "params" extras that onCreate reads back; a
         * null userParams adds nothing to the view model.
         */
        fun newInstance(
            context: Context,
            type: RegistrationType,
            userParams: HashMap<String, String>?
        ): Intent {
            val intent = Intent(context, RegistrationActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("params", userParams)
            return intent
        }
    }
}
