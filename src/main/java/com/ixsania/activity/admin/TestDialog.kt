/*
 * Admin dialog that shows a test's short description and lets the admin choose which of the test's
 * groups a user is placed in, or none. The spinner's positions double as the group values passed
 * to getGroup and setGroup. Each of those calls takes three callbacks, one per state: loading
 * shows progress and disables the Set button, success applies the result, and failure shows a
 * toast.
 */
package com.ixsania.activity.admin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.ixsania.databinding.DialogAdminTestBinding

/**
 * The test and the user id travel in the arguments, so the dialog comes back with them after the
 * screen is recreated.
 */
class TestDialog() : DialogFragment() {
    constructor(test: Test, userid: String) : this() {
        arguments = bundleOf("test" to test, "userid" to userid)
    }
    /**
     * Both getters read the arguments on every access and throw if the fragment was created
     * without them or without either key.
     */
    val test get() = requireArguments().getSerializable("test") as Test
    val userid get() = requireArguments().getString("userid")!!


    private lateinit var viewbinding: DialogAdminTestBinding




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewbinding = DialogAdminTestBinding.inflate(inflater, container,false)

        return viewbinding.root
    }


    override fun onResume() {
        super.onResume()

        // Stretches the dialog window to full screen width and stops a touch outside it from
        // dismissing it.
        val lp = dialog?.window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (lp != null) {
            dialog?.window?.attributes = lp
            dialog?.setCanceledOnTouchOutside(false)
        }
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


            viewbinding.tvDescription.text = test.descShort




        // Position 0 is the no-participation entry, so group i of test.groups lands at position i
        // + 1; for example, the second group is at position 2.
        val items = arrayListOf<String>("Не участвует")
        items.addAll(test.groups)

        viewbinding.sp.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            items
        )


        getGroup(userid, test.test_id.toString(), {
            viewbinding.progress.visibility = View.VISIBLE
            viewbinding.btnSet.isEnabled = false
        },{
            viewbinding.progress.visibility = View.GONE
            viewbinding.btnSet.isEnabled = true

            // A null result selects position 0, the no-participation entry.
            viewbinding.sp.setSelection(it ?: 0)


        },{
            viewbinding.progress.visibility = View.GONE
            Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_LONG).show()

        })



        viewbinding.btnSet.setOnClickListener {

            // Sends the raw spinner position as a string, so "0" means no group.
            setGroup(
                userid,
                test.test_id.toString(),
                viewbinding.sp.selectedItemPosition.toString(),{
                viewbinding.progress.visibility = View.VISIBLE
                viewbinding.btnSet.isEnabled = false
            },{
                viewbinding.progress.visibility = View.GONE
                viewbinding.btnSet.isEnabled = true
                Toast.makeText(requireContext(), "Group successfully changed", Toast.LENGTH_LONG).show()

            },{
                    viewbinding.progress.visibility = View.GONE
                    viewbinding.btnSet.isEnabled = true
                    Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_LONG).show()

                } )
        }





    }



}
