/*
 * Lets the user pick a gender as a registration step and reports it to the host activity. When the
 * view is created, it injects the analytics manager and logs a screen view on three analytics
 * channels. It then wires two buttons, each of which sends the sex step with "w" or "m" and logs
 * step completion. The view logging sits in a try block, so a failure there still leaves the
 * buttons wired.
 */
package com.core.fragments.registration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.core.App
import com.core.activity.registration.RegStepInterface
import com.core.databinding.FragmentRegGenderBinding
import com.core.managers.AnalyticsManager
import com.core.utils.showKeyboard
import org.json.JSONObject
import javax.inject.Inject

class RegGenderStepFragment : Fragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private var listener: RegStepInterface? = null
    private lateinit var binding: FragmentRegGenderBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement RegStepInterface.
        listener = context as RegStepInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentRegGenderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the analytics calls below, which use the injected manager.
        App.getAppComponent().inject(this)
        try {
            val params = JSONObject()
            params.put("screen", "Registration Sex")
            params.put("action", "View")
            analyticsManager.firebaseEvent("item_action", params)

            val params2 = JSONObject()
            params2.put("Registration Sex", "View")
            analyticsManager.statisticsEvent("item_action", params2)

            val statItem: HashMap<String, Any> = HashMap()
            statItem["fs_cont_type"] = "Registration Sex"
            statItem["ap_action"] = "View"
            analyticsManager.pndAction(statItem)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
        binding.btnWomen.setOnClickListener {
            // Reports the choice as "w" under the step key "sex", then logs completion; btnMen
            // below sends "m" the same way.
            listener?.onNextStep("sex", "w")
            sendStat()
        }
        binding.btnMen.setOnClickListener {
            listener?.onNextStep("sex", "m")
            sendStat()
        }
    }

    private fun sendStat() {
        // Sets the registration_type user property before the completion events are sent.
        analyticsManager.statisticsReportUserProperty("registration_type", "regless")
        analyticsManager.statisticsEvent("registration_step_sex_complete", null)
        analyticsManager.firebaseEvent("registration_step_sex_complete", null)

        val statItem: HashMap<String, Any> = HashMap()
        statItem["ap_step"] = "Sex"
        analyticsManager.pndEvent("ap_registration_step_complete", statItem)
    }

    override fun onDestroy() {
        showKeyboard(null)
        super.onDestroy()
    }
}
