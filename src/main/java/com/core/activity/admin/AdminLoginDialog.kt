/*
 * Shows a non-cancelable admin login form over its activity. Proceed builds an AdminManager from
 * the selected server, login and password and enqueues its login call. Both callbacks hide the
 * progress and re-enable Proceed before acting on the result. Cancel closes the dialog and
 * finishes the hosting activity.
 */
package com.core.activity.admin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.core.R
import com.core.databinding.DialogAdminLoginBinding
import com.core.utils.SharedPrefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Logs in to the admin server chosen in the spinner; on success AdminManager.instance is the
 * logged-in manager and onSuccess runs. A dialog the fragment manager brings back after the screen
 * is recreated has lost onSuccess and closes; the recreated screen shows a new one.
 */
class AdminLoginDialog(var onSuccess: () -> Unit = {}) : DialogFragment() {
    private lateinit var viewbinding: DialogAdminLoginBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewbinding = DialogAdminLoginBinding.inflate(inflater, container, false)
        return viewbinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) dismiss()
        // Back presses and outside touches don't close the dialog, so it ends only through Cancel,
        // a successful login or the restore check above.
        isCancelable = false
        // The current API host first, then the two default backends.
        val servers = linkedSetOf(
            SharedPrefs.getAdminPrefs().getString("api_domain", getString(R.string.world_api_domain)),
            getString(R.string.world_api_domain),
            getString(R.string.ru_api_domain)
        ).toList()
        // The spinner's positions are indices into servers, which Proceed reads back.
        viewbinding.sp.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, servers)
        viewbinding.btnCancel.setOnClickListener {
            dismiss()
            requireActivity().finish()
        }
        viewbinding.btnProceed.setOnClickListener {
            val manager = AdminManager(
                servers[viewbinding.sp.selectedItemPosition],
                viewbinding.etLogin.text.toString(),
                viewbinding.etPassword.text.toString()
            )
            viewbinding.progress.visibility = View.VISIBLE
            // Proceed stays disabled until a callback re-enables it, which keeps one login request
            // in flight at a time.
            viewbinding.btnProceed.isEnabled = false
            manager.adminApi?.login()?.enqueue(object : Callback<Page> {
                override fun onResponse(call: Call<Page>, response: Response<Page>) {
                    viewbinding.progress.visibility = View.GONE
                    viewbinding.btnProceed.isEnabled = true
                    // Any non-2xx status is shown as wrong credentials.
                    if (response.isSuccessful) {
                        AdminManager.instance = manager
                        dismiss()
                        onSuccess()
                    } else Toast.makeText(requireContext(), "Wrong login or password", Toast.LENGTH_LONG).show()
                }

                override fun onFailure(call: Call<Page>, t: Throwable) {
                    viewbinding.progress.visibility = View.GONE
                    viewbinding.btnProceed.isEnabled = true
                    Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_LONG).show()
                }
            })
        }
    }
}
