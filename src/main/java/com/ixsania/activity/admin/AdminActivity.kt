/*
 * Admin screen that stays empty until a login dialog succeeds, then shows a two-page pager whose
 * pages start group lookups, group changes and test dialogs for a user. The login success callback
 * is the only place viewbinding is assigned, so initViews and the lazy adapter must not run before
 * it. Each page callback reads the user id field at click time and checks its inputs before
 * calling getGroup, setGroup or TestDialog. The network helpers show the progress bar through
 * onPrepare, and both the success and fail callbacks hide it again.
 */
package com.ixsania.activity.admin

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ListAdapter
import com.ixsania.databinding.ActivityAdminBinding
import com.ixsania.utils.CustomNavigatorAdapter
import com.ixsania.utils.SharedPrefs
import com.ixsania.utils.bindIndicatorWithPager
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class AdminActivity: AppCompatActivity() {

    private lateinit var commonNavigator: CommonNavigator

    lateinit var viewbinding : ActivityAdminBinding
    /**
     * Built on first access, which happens in initViews after viewbinding is set, so the callbacks
     * can use the binding. They capture the field itself, not its text, so edits made after setup
     * are still seen.
     */
    val adapter: ListAdapter<AdminTabs, RecyclerViewHolder<AdminTabs>> by lazy {
        getAdminAdapter(
            onGetClick = {
                if(it.isNotEmpty()) {
                    // An empty user id shows a toast and sends no request, so getGroup is only
                    // called with a non-empty test id and user id.
                    viewbinding.etUserid.text.toString().let { userid ->
                        if(userid.isNotEmpty()) {
                            // The progress bar is shown by onPrepare and hidden by both onSuccess
                            // and onFail, so one of those two must run or it stays visible.
                            getGroup(
                                userid = userid,
                                testid = it,
                                onPrepare = {
                                    viewbinding.progress.visibility = View.VISIBLE
                                },
                                onSuccess = {
                                    Toast.makeText(this, "Group: $it", Toast.LENGTH_LONG).show()
                                    viewbinding.progress.visibility = View.GONE
                                },
                                onFail = {
                                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show()
                                    viewbinding.progress.visibility = View.GONE
                                }
                            )
                        } else {
                            Toast.makeText(this, "No userid", Toast.LENGTH_LONG).show()
                        }
                    }
                } else {
                    Toast.makeText(this, "Bad parameters", Toast.LENGTH_LONG).show()
                }
            },
            onSetClick = { testid, groupid ->
                if(testid.isNotEmpty() && groupid.isNotEmpty()) {
                    viewbinding.etUserid.text.toString().let { userid ->
                        if(userid.isNotEmpty()) {
                            setGroup(
                                userid = userid,
                                testid = testid,
                                groupid = groupid,
                                onPrepare = {
                                    viewbinding.progress.visibility = View.VISIBLE
                                },
                                onSuccess = {
                                    Toast.makeText(this, "Group successfully changed", Toast.LENGTH_LONG).show()
                                    viewbinding.progress.visibility = View.GONE
                                },
                                onFail = {
                                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show()
                                    viewbinding.progress.visibility = View.GONE
                                }
                            )
                        } else {
                            Toast.makeText(this, "No userid", Toast.LENGTH_LONG).show()
                        }
                    }
                } else {
                    Toast.makeText(this, "Bad parameters", Toast.LENGTH_LONG).show()
                }
            },
            onTestClick = {
                viewbinding.etUserid.text.toString().let { userid ->
                    if(userid.isNotEmpty()) {
                        // The dialog receives the clicked tab's value together with the current
                        // user id and has no fragment tag.
                        TestDialog(it, userid).show(supportFragmentManager, null)
                    } else {
                        Toast.makeText(this, "No userid", Toast.LENGTH_LONG).show()
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If login never succeeds, no layout is set and viewbinding stays uninitialized.
        AdminLoginDialog(onSuccess = {
            viewbinding = ActivityAdminBinding.inflate(layoutInflater)
            setContentView(viewbinding.root)
            initViews()
        }).show(supportFragmentManager, null)
    }

    private fun initViews() {
        // Prefill the user id field with the digits of the stored user id
        SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "")
            ?.filter {
                // Only characters that map to a digit are kept, so a stored "u-123" becomes "123".
                // If nothing is left, takeIf drops the result and the field is not touched.
                it.digitToIntOrNull() != null
            }?.takeIf { it.isNotBlank() }?.let {
                with(viewbinding) {
                    etUserid.setText(it)
                }
            }
        adapter.apply {
            // The page order here must match the order of titles below, because indicator index i
            // selects pager item i.
            submitList(arrayListOf(MainTab(), SecondaryTab()))
            viewbinding.viewPager.adapter = this
        }
        commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(true)
        val titles = arrayListOf("Main", "Secondary")

        commonNavigator.adapter = CustomNavigatorAdapter(
            titles = titles,
            onClick = {
                viewbinding.viewPager.currentItem = it
            }
        )
        viewbinding.magicIndicator3.navigator = commonNavigator
        // Tab clicks move the pager through the onClick above. This call links the indicator to
        // the pager so that page changes also reach the indicator.
        bindIndicatorWithPager(viewbinding.magicIndicator3, viewbinding.viewPager)
    }
}
