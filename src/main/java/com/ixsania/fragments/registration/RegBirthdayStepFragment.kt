/*
 * Shows the birth-date step of registration, built from three number pickers for day, month and
 * year. The user can continue only when the chosen date is at least 18 years ago. Every picker
 * change calls isDateValid, which reads all three pickers, rewrites the shown date and the stored
 * dotted string, and returns the result that enables or disables the next button. Month and year
 * changes first call updatePicker so the day picker has the right number of days for that month.
 * Pressing next logs analytics and passes the stored string to the host activity under STEP_NAME.
 */
package com.ixsania.fragments.registration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.ixsania.App
import com.ixsania.R
import com.ixsania.activity.registration.RegStepInterface
import com.ixsania.databinding.FragmentRegBirthdayBinding
import com.ixsania.managers.AnalyticsManager
import com.shawnlin.numberpicker.NumberPicker
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class RegBirthdayStepFragment : Fragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    private lateinit var binding: FragmentRegBirthdayBinding
    /**
     * Set in onAttach by casting the host context, so attaching to an activity that does not
     * implement RegStepInterface throws ClassCastException.
     */
    private var listener: RegStepInterface? = null
    /**
     * Holds the date from the latest isDateValid call in dd.MM.yyyy form, such as 05.02.2000. It
     * stays empty until a picker listener has run.
     */
    private var selectedDateStr: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as RegStepInterface
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegBirthdayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here, so analyticsManager can be used only after the view exists;
        // sendStat depends on this.
        App.getAppComponent().inject(this)

        binding.groupOld.visibility = View.VISIBLE

        binding.npYear.setOnValueChangedListener(yearListener)

        binding.npDay.setOnValueChangedListener(dayListener)

        binding.npMonth.setOnValueChangedListener(monthListener)

        binding.btnNext.setOnClickListener(nextButtonListener)

        // The button starts disabled and is enabled only by a picker listener after validation
        // passes.
        binding.btnNext.isEnabled = false
        // Runs before initPickers, so the day picker gets January's 31 labels using whatever year
        // the year picker holds at this point.
        updatePicker(0)
        initPickers()
    }

    private val nextButtonListener: View.OnClickListener = View.OnClickListener {
        sendStat()
        // Passes the string written by the most recent isDateValid call, which matches the pickers
        // because every listener calls it.
        listener?.onNextStep(STEP_NAME, selectedDateStr)
    }

    // The date is valid only if the user is at least 18 years old.
    private fun isDateValid(): Boolean {
        // The day comes from the day picker's label, so value 4 gives "5". The month value is
        // zero-based and gets 1 added, so the parsed text is, for example, 5.2.2000.
        val dateFormat = SimpleDateFormat("dd.MM.yyyy")
        val today: Date = Date()
        // minDate keeps the current time of day while the parsed date is at midnight. So a
        // birthday on the same calendar day 18 years ago already counts as before it.
        val minDate: Calendar = Calendar.getInstance()
        minDate.time = today
        minDate.add(Calendar.YEAR, -18)
        var date: Date? = null

        try {
            date = dateFormat.parse(
                binding.npDay.displayedValues?.get(binding.npDay.value)
                    .toString() + "." + (binding.npMonth.value + 1).toString() + "." + binding.npYear.value.toString()
            )
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Builds the shown date from the zero-based values, padding day and month to two digits:
        // values 4, 1 and 2000 give 05/02/2000.
        binding.tvSelectedDate.text = String.format(
            Locale.ENGLISH,
            "%02d",
            (binding.npDay.value + 1)
        ) + "/" + String.format(
            Locale.ENGLISH,
            "%02d",
            (binding.npMonth.value + 1)
        ) + "/" + binding.npYear.value.toString()
        selectedDateStr = String.format(
            Locale.ENGLISH,
            "%02d",
            (binding.npDay.value + 1)
        ) + "." + String.format(
            Locale.ENGLISH,
            "%02d",
            (binding.npMonth.value + 1)
        ) + "." + binding.npYear.value.toString()
        // If parsing failed, date is null and the result is false, which keeps the button
        // disabled.
        return date?.before(minDate.time) ?: false
    }

    /**
     * Toggles the button, its title, the date label and the arrow icon together.
     */
    private fun nextButtonEnabled(state: Boolean) {
        binding.btnNext.isEnabled = state
        binding.tvNextButtonTitle.isEnabled = state
        binding.tvSelectedDate.isEnabled = state
        binding.ivNextButton.setImageResource(if (state) R.drawable.ic_arrow_right_black else R.drawable.ic_arrow_right)
    }

    /**
     * Rebuilds the day list for the new month index before validating.
     */
    private val monthListener: NumberPicker.OnValueChangeListener =
        NumberPicker.OnValueChangeListener { picker, oldVal, newVal ->
            updatePicker(newVal)
            nextButtonEnabled(isDateValid())
        }

    private val dayListener: NumberPicker.OnValueChangeListener =
        NumberPicker.OnValueChangeListener { picker, oldVal, newVal ->
            nextButtonEnabled(isDateValid())
        }

    /**
     * A year change also needs the day list rebuilt, because February's length depends on the
     * year: 2000 gives 29 days and 2001 gives 28.
     */
    private val yearListener: NumberPicker.OnValueChangeListener =
        NumberPicker.OnValueChangeListener { picker, oldVal, newVal ->
            updatePicker(binding.npMonth.value)
            nextButtonEnabled(isDateValid())
        }

    private fun initPickers() {
        binding.npMonth.minValue = 0
        binding.npMonth.maxValue = 11
        binding.npMonth.displayedValues = resources.getStringArray(R.array.months)

        val c: Calendar = Calendar.getInstance()

        // The latest year that can be picked is 18 years before the current one. Turning off
        // wrapping stops the wheel from jumping from that end to the other.
        binding.npYear.maxValue = c.get(Calendar.YEAR) - 18
        binding.npYear.wrapSelectorWheel = false
        binding.npDay.value = 0
        binding.npMonth.value = 0
        binding.npMonth.typeface = ResourcesCompat.getFont(requireContext(), R.font.manroperegular)
        binding.npYear.typeface = ResourcesCompat.getFont(requireContext(), R.font.manroperegular)
        binding.npDay.typeface = ResourcesCompat.getFont(requireContext(), R.font.manroperegular)
    }

    private fun updatePicker(month: Int) {
        val cal: Calendar = Calendar.getInstance()
        // Start from the first day so that setting a shorter month does not roll over into the next one.
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.set(Calendar.YEAR, binding.npYear.value)
        cal.set(Calendar.MONTH, month)
        // For month 1 (February) of 2001 this is 28, giving labels 1 to 28 and a maximum index of
        // 27.
        val maxDate: Int = cal.getActualMaximum(Calendar.DAY_OF_MONTH)

        val data =
            Array(maxDate) {
                (1 + it).toString()
            }

        binding.npDay.minValue = 0
        try {
            binding.npDay.maxValue = maxDate - 1
        } catch (e: Throwable) {
        }

        // Day indices are zero-based while the labels are one-based, which is why isDateValid
        // parses the label but adds 1 to the value for display.
        binding.npDay.displayedValues = data
    }

    private fun sendStat() {
        // The same completion event goes to three analytics channels; only the last one carries
        // the step name in a parameter map.
        analyticsManager.metricaEvent("registration_step_birthdate_complete", null)
        analyticsManager.firebaseEvent("registration_step_birthdate_complete", null)
        val bundle = HashMap<String, Any>()
        bundle["ap_step"] = "Birthdate"
        analyticsManager.pndEvent("ap_registration_step_complete", bundle)
    }

    companion object {
        const val STEP_NAME = "birthdate"
    }
}
