/*
 * Runs a multi-step registration flow that shows one step fragment at a time in a single
 * container. Steps report answers through onNextStep, which records each name/value pair in the
 * view model's userParams and pushes the next fragment onto the back stack. onPrevStep pops that
 * fragment again. The view model's currentStep is read as the index of the next fragment and then
 * incremented, so while a step is showing it holds that step's one-based number. updateStep
 * follows every move to refresh the step title and the keyboard mode.
 */
package com.core.activity.registration

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.core.App
import com.core.R
import com.core.dagger.mvvm.ViewModelFactory
import com.core.databinding.ActivityRegistrationBinding
import com.core.fragments.registration.RegAgeStepFragment
import com.core.fragments.registration.RegBirthdayStepFragment
import com.core.fragments.registration.RegGenderStepFragment
import com.core.fragments.registration.RegNameStepFragment
import com.core.fragments.registration.RegistrationViewModel
import com.core.fragments.registration.location.RegLocationStepFragment
import com.core.utils.SharedPrefs
import java.util.Locale
import javax.inject.Inject

class RegistrationActivity : AppCompatActivity(), RegStepInterface {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: ActivityRegistrationBinding
    /**
     * Built through the injected factory, so it can only be touched after inject runs in onCreate.
     */
    private val mainViewModel by viewModels<RegistrationViewModel> { viewModelFactory }
    /**
     * Set by getCurrentFragment on forward moves and read back from the container after pops or
     * recreation.
     */
    private lateinit var currentFragment: Fragment
    /**
     * Read once, on the first step choice; true puts the age step where the birthday step would
     * be.
     */
    private val useAge: Boolean by lazy { SharedPrefs.getPersistPrefs().getBoolean(KEY_REG_V2, false) }
    /**
     * Counts the step fragments; Regless has no gender step.
     */
    private val stepCount get() = when (registrationType) {
        RegistrationType.Google -> 4
        RegistrationType.Regless -> 3
    }
    private lateinit var registrationType: RegistrationType

    private val backClicked = View.OnClickListener {
        onPrevStep()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the first mainViewModel access below, which needs viewModelFactory.
        App.getAppComponent().inject(this)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // registrationType has no default, so callers must pass a type through newInstance.
            intent.getSerializableExtra(EXTRA_REG_TYPE, RegistrationType::class.java)?.let { registrationType = it }
            (intent.getSerializableExtra(EXTRA_USER_PARAMS, HashMap::class.java) as? HashMap<String, String>)?.let { mainViewModel.userParams.putAll(it) }
        } else {
            @Suppress("DEPRECATION")
            (intent.getSerializableExtra(EXTRA_REG_TYPE) as? RegistrationType)?.let { registrationType = it }
            @Suppress("DEPRECATION")
            (intent.getSerializableExtra(EXTRA_USER_PARAMS) as? HashMap<String, String>)?.let { mainViewModel.userParams.putAll(it) }
        }

        binding.ivArrowBack.setOnClickListener(backClicked)
        // Shows the step for the current index without storing a parameter; a recreated screen
        // keeps the step its restored back stack shows.
        if (savedInstanceState == null) {
            onNextStep(null, null)
        } else {
            currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)!!
            updateStep()
        }
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (currentFragment as? RegLocationStepFragment)?.let {
                    if (it.onBackClicked())
                        onPrevStep()
                } ?: onPrevStep()
            }
        })
    }

    override fun onNextStep(paramName: String?, paramValue: String?) {
        if (paramName != null && paramValue != null) {
            mainViewModel.userParams[paramName] = paramValue
        }
        // For example, Regless has 3 steps, so once currentStep is 3 the answer is stored and no
        // fragment is added.
        if (stepCount <= mainViewModel.currentStep) return
        // Replace keeps one step in the container, and each transaction stays on the back stack,
        // named by the shown index, so onPrevStep can pop it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, getCurrentFragment())
            .addToBackStack(mainViewModel.currentStep.toString())
            .commitAllowingStateLoss()
        // Incremented only after getCurrentFragment has read the old index.
        mainViewModel.currentStep++

        updateStep()
    }

    private fun updateStep() {
        when (registrationType) {
            // For example, the second Google step reads 2 of 4.
            RegistrationType.Google -> binding.tvStep.text = String.format(Locale.ENGLISH, getString(R.string.title_step, mainViewModel.currentStep, stepCount))
            // Regless numbering is shifted by one: its first fragment reads 2 of 4 and its last
            // reads 4 of 4.
            RegistrationType.Regless -> binding.tvStep.text = String.format(Locale.ENGLISH, getString(R.string.title_step, mainViewModel.currentStep + 1, stepCount + 1))
        }

        // Text input steps keep the keyboard open, the others hide it
        when(currentFragment) {
            is RegBirthdayStepFragment, is RegAgeStepFragment, is RegNameStepFragment -> window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            else -> window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

    private fun onPrevStep() {
        // A value of 1 means the first fragment is showing, so back closes the activity instead of
        // emptying the container.
        if (mainViewModel.currentStep == 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
            // popBackStack is asynchronous; running it now lets findFragmentById return the
            // previous fragment.
            supportFragmentManager.executePendingTransactions()
            currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)!!
            mainViewModel.currentStep--
            updateStep()
        }
    }

    private fun getCurrentFragment(): Fragment {
        // Maps the zero-based index about to be shown to a new fragment. Indexes outside the
        // listed cases fall back to the gender fragment or the birthday fragment.
        val fragment = when(registrationType) {
            RegistrationType.Google -> {
                when(mainViewModel.currentStep) {
                    0 -> RegGenderStepFragment()
                    1 -> if (useAge) RegAgeStepFragment() else RegBirthdayStepFragment()
                    2 -> RegNameStepFragment()
                    3 -> RegLocationStepFragment.newInstance()
                    else -> RegGenderStepFragment()
                }
            }
            RegistrationType.Regless -> {
                when(mainViewModel.currentStep) {
                    0 -> if (useAge) RegAgeStepFragment() else RegBirthdayStepFragment()
                    1 -> RegNameStepFragment()
                    2 -> RegLocationStepFragment.newInstance()
                    else -> RegBirthdayStepFragment()
                }
            }
        }
        currentFragment = fragment
        return fragment
    }

    /**
     * Enum values are Serializable, so the type can travel as an intent extra.
     */
    enum class RegistrationType {
        Google,
        Regless;
    }

    companion object {
        private const val EXTRA_REG_TYPE = "type"
        private const val EXTRA_USER_PARAMS = "params"
        private const val KEY_REG_V2 = "key_registration_v2"

        /**
         * A null userParams leaves the view model's params unchanged, because onCreate's cast
         * yields null and skips putAll.
         */
        fun newInstance(context: Context, type: RegistrationType, userParams: HashMap<String, String>?): Intent {
            return Intent(context, RegistrationActivity::class.java).apply {
                putExtra(EXTRA_REG_TYPE, type)
                putExtra(EXTRA_USER_PARAMS, userParams)
            }
        }
    }
}
