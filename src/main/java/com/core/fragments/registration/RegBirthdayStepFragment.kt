/*
 * Collects a birth date through three number pickers and hands it to the hosting activity as a
 * registration step. Every picker change reruns isDateValid, which rebuilds the shown date and the
 * dd.MM.yyyy string and checks that the date lies more than 18 years back; that result enables or
 * disables the next button. Month and year changes first resize the day picker through
 * updatePicker, since the month's length depends on both. The next button starts disabled, so a
 * value is only sent after at least one picker change has made the date valid.
 */
package com.core.fragments.registration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.core.App
import com.core.R
import com.core.activity.registration.RegStepInterface
import com.core.databinding.FragmentRegBirthdayBinding
import com.core.managers.AnalyticsManager
import com.shawnlin.numberpicker.NumberPicker
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class RegBirthdayStepFragment : Fragment() {

    companion object {
        /**
         * Step key passed to onNextStep together with the selected date.
         */
        const val STEP_NAME = "birthdate"
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Host activity, set in onAttach; a host that does not implement RegStepInterface makes the
     * cast throw ClassCastException.
     */
    private var listener: RegStepInterface? = null
    /**
     * Date in dd.MM.yyyy form, for example 05.02.2000; it stays empty until isDateValid first runs
     * from a picker change.
     */
    private  var selectedDateStr = ""
    private lateinit var binding: FragmentRegBirthdayBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as RegStepInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = FragmentRegBirthdayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here, so analyticsManager can only be used once the view exists;
        // sendStat runs later, from a click.
        App.getAppComponent().inject(this)
        val groupOld = binding.groupOld
        groupOld.visibility = View.VISIBLE
        binding.npYear.setOnValueChangedListener(yearListener)
        binding.npDay.setOnValueChangedListener(dayListener)
        binding.npMonth.setOnValueChangedListener(monthListener)
        binding.btnNext.setOnClickListener(nextButtonListener)
        binding.btnNext.isEnabled = false
        // Fills the day picker for January in the year picker's current value, which matches the
        // month index 0 that initPickers then sets.
        updatePicker(0)
        initPickers()
    }

    /**
     * Besides checking the date, this refreshes tvSelectedDate and selectedDateStr. Example: day
     * index 4, month index 1 and year 2000 parse as 5.2.2000 and give 05/02/2000 and 05.02.2000.
     * The date is valid only if it falls before this moment minus 18 years. A parse failure
     * returns false.
     */
    private fun isDateValid(): Boolean {
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val curDate = Date()
        val fromCalendar: Calendar = Calendar.getInstance()
        fromCalendar.time = curDate
        // the user must be at least 18 years old
        fromCalendar.add(Calendar.YEAR, -18)
        val fromDate: Date = fromCalendar.time

        val date = try {
            // The day text is the label at the picker's index, and updatePicker sets each label to
            // index + 1, so it matches the padded day written below.
            dateFormat.parse(binding.npDay.displayedValues?.get(binding.npDay.value) + "." +
                    (binding.npMonth.value + 1) + "." + binding.npYear.value)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        binding.tvSelectedDate.text = String.format(Locale.ENGLISH, "%02d", (binding.npDay.value + 1)) + "/" +
                String.format(Locale.ENGLISH, "%02d", binding.npMonth.value + 1) + "/" + binding.npYear.value
        selectedDateStr = String.format(Locale.ENGLISH, "%02d", binding.npDay.value + 1) + "." +
                String.format(Locale.ENGLISH, "%02d", binding.npMonth.value + 1) + "." + binding.npYear.value
        return if (date != null) {
            date.before(fromDate)
        } else {
            false
        }
    }

    private val nextButtonListener = View.OnClickListener {
        sendStat()
        listener?.onNextStep(STEP_NAME, selectedDateStr)
    }

    private val monthListener = NumberPicker.OnValueChangeListener { _, _, newVal ->
        updatePicker(newVal)
        nextButtonEnabled(isDateValid())
    }

    private val dayListener = NumberPicker.OnValueChangeListener { _, _, _ ->
        nextButtonEnabled(isDateValid())
    }

    /**
     * The day count is recomputed for the current month because February's length changes with the
     * year, for example 29 days in 2000 and 28 in 2001.
     */
    private val yearListener = NumberPicker.OnValueChangeListener { _, _, _ ->
        updatePicker(binding.npMonth.value)
        nextButtonEnabled(isDateValid())
    }

    /**
     * Keeps the button, its title, the shown date and the arrow icon in one enabled state.
     */
    private fun nextButtonEnabled(state: Boolean) {
        binding.btnNext.isEnabled = state
        binding.tvNextButtonTitle.isEnabled = state
        binding.tvSelectedDate.isEnabled = state
        binding.ivNextButton.setImageResource(if (state) R.drawable.ic_arrow_right_black else
                                                R.drawable.ic_arrow_right)
    }

    private fun initPickers() {
        binding.npMonth.minValue = 0
        binding.npMonth.maxValue = 11
        binding.npMonth.displayedValues = resources.getStringArray(R.array.months)

        val calendar = Calendar.getInstance()
        // The latest year that can be picked is 18 years back. With wrapping off, scrolling stops
        // at the ends instead of jumping from this year to the lowest one.
        binding.npYear.maxValue = calendar[Calendar.YEAR] - 18
        binding.npYear.wrapSelectorWheel = false
        binding.npDay.value = 0
        binding.npMonth.value = 0
        binding.npMonth.typeface = ResourcesCompat.getFont(requireContext(), R.font.manroperegular)
        binding.npYear.typeface = ResourcesCompat.getFont(requireContext(), R.font.manroperegular)
        binding.npDay.typeface = ResourcesCompat.getFont(requireContext(), R.font.manroperegular)
    }

    /**
     * Sets the day picker's range and labels to the length of the given 0-based month in the year
     * picker's year.
     */
    private fun updatePicker(month: Int) {
        val cal = Calendar.getInstance()
        // avoid rolling over into the next month when today is past the chosen month's last day
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.set(Calendar.YEAR, binding.npYear.value)
        cal.set(Calendar.MONTH, month)
        // Example: month 1 in year 2000 gives 29, so the labels run from 1 to 29 and maxValue
        // becomes 28.
        val numDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val days = arrayOfNulls<String>(numDays)
        var i = 0
        while (i < days.size) {
            days[i] = "" + (i + 1)
            i++
        }
        binding.npDay.minValue = 0
        try {
            binding.npDay.maxValue = days.size - 1
        } catch (ignore: Throwable) {
        }
        binding.npDay.displayedValues = days
    }

    /**
     * Reports step completion on three channels; statistics and Firebase get the same event name,
     * and pndEvent gets the step name in a map.
     */
    private fun sendStat() {
        analyticsManager.statisticsEvent("registration_step_birthdate_complete", null)
        analyticsManager.firebaseEvent("registration_step_birthdate_complete", null)

        val statItem: HashMap<String, Any> = HashMap()
        statItem["ap_step"] = "Birthdate"
        analyticsManager.pndEvent("ap_registration_step_complete", statItem)
    }
}
