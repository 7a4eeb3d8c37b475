/*
 * Shows the gender step of registration. When its view is created it logs a view event to three
 * analytics channels. Each of its two buttons reports the choice to the host activity under the
 * key "sex", as "w" or "m", and then logs step completion. When the fragment is destroyed it calls
 * showKeyboard.
 */
package com.ixsania.fragments.registration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixsania.App
import com.ixsania.activity.registration.RegStepInterface
import com.ixsania.databinding.FragmentRegGenderBinding
import com.ixsania.managers.AnalyticsManager
import com.ixsania.utils.showKeyboard
import org.json.JSONObject
import javax.inject.Inject

class RegGenderStepFragment : Fragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    private lateinit var binding: FragmentRegGenderBinding
    private var listener: RegStepInterface? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // RegStepInterface.
        listener = context as RegStepInterface
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegGenderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before the analytics calls below, which use analyticsManager.
        App.getAppComponent().inject(this)

        // Any failure while building or sending these view events is printed and swallowed, so the
        // button listeners are still set up.
        try {
            analyticsManager.firebaseEvent("item_action", JSONObject().apply {
                put("screen", "Registration Sex")
                put("action", "View")
            })
            analyticsManager.metricaEvent("item_action", JSONObject().apply {
                put("Registration Sex", "View")
            })
            analyticsManager.pndAction(HashMap<String, Any>().apply {
                put("fs_cont_type", "Registration Sex")
                put("ap_action", "View")
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        binding.btnWomen.setOnClickListener {
            // The choice is reported to the host before the completion statistics are sent.
            listener?.onNextStep("sex", "w")
            sendStat()
        }

        binding.btnMen.setOnClickListener {
            listener?.onNextStep("sex", "m")
            sendStat()
        }
    }

    private fun sendStat() {
        // Besides the completion events, this also records the user property registration_type
        // with the value "regless".
        analyticsManager.metricaReportUserProperty("registration_type",  "regless")
        analyticsManager.metricaEvent("registration_step_sex_complete", null)
        analyticsManager.firebaseEvent("registration_step_sex_complete", null)
        val bundle = HashMap<String, Any>()
        bundle["ap_step"] = "Sex"
        analyticsManager.pndEvent("ap_registration_step_complete", bundle)
    }

    override fun onDestroy() {
        // Called before super.onDestroy, with this fragment and null.
        showKeyboard(this, null)
        super.onDestroy()
    }
}
