/*
 * Dialog that shows one test and lets an admin read and change which group a user is in.
 * onViewCreated fills a spinner with a non-participating entry followed by the test's groups. It
 * then fetches the user's current group through getGroup, and the button sends the chosen spinner
 * position through setGroup. While either request runs, the progress bar shows and the button is
 * disabled.
 */
package com.core.activity.admin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.core.databinding.DialogAdminTestBinding

/**
 * The test and the user id travel in the arguments, so the dialog comes back with them after the
 * screen is recreated.
 */
class TestDialog() : DialogFragment() {
    constructor(test: Test, userid: String) : this() {
        arguments = bundleOf("test" to test, "userid" to userid)
    }
    /**
     * Both getters read the arguments on every access. requireArguments throws if the dialog was
     * created without the two-argument constructor.
     */
    val test get() = requireArguments().getSerializable("test") as Test
    val userid get() = requireArguments().getString("userid")!!
    private lateinit var viewbinding: DialogAdminTestBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        viewbinding = DialogAdminTestBinding.inflate(inflater, container, false);
        return viewbinding.getRoot();
    }

    override fun onResume() {
        super.onResume();

        var params: WindowManager.LayoutParams? = dialog?.window?.attributes;
        params?.width = WindowManager.LayoutParams.MATCH_PARENT;

        // The width is stretched to the screen and outside touches stop dismissing the dialog, but
        // only when the window attributes exist.
        if (params != null) {
            dialog?.window?.attributes = params;
            dialog?.setCanceledOnTouchOutside(false);
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewbinding.tvDescription.text = test.descShort
        val list = ArrayList<String>()
        // Position 0 is the non-participating entry, so group names start at 1, matching
        // getDescFull. For example, groups [A, B] give A=1 and B=2.
        list.add("Не участвует")
        list.addAll(test.groups)

        viewbinding.sp.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            list
        )

        getGroup(userid, "${test.test_id}", {
            viewbinding.progress.visibility = View.VISIBLE
            viewbinding.btnSet.isEnabled = false
        }, {
            viewbinding.progress.visibility = View.GONE
            viewbinding.btnSet.isEnabled = true
            // A null group selects position 0, the non-participating entry.
            viewbinding.sp.setSelection(it ?: 0)
        }, {
            viewbinding.progress.visibility = View.GONE
            Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_LONG).show()
        })


        viewbinding.btnSet.setOnClickListener {
            // The spinner position is sent as the group number, so choosing B from [A, B] sends
            // "2" and choosing the first entry sends "0".
            setGroup(
                userid,
                test.test_id.toString(),
                viewbinding.sp.selectedItemPosition.toString(), {
                    viewbinding.progress.visibility = View.VISIBLE
                    viewbinding.btnSet.isEnabled = false
                }, {
                    viewbinding.progress.visibility = View.GONE
                    viewbinding.btnSet.isEnabled = true
                    Toast.makeText(requireContext(), "Group successfully changed", Toast.LENGTH_LONG)
                        .show()
                }, {
                    viewbinding.progress.visibility = View.GONE
                    viewbinding.btnSet.isEnabled = true
                    Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_LONG)
                        .show()
                }
            )
        }
    }
}
