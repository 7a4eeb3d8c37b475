/*
 * Provides an admin screen that is built only after AdminLoginDialog calls back, then fills a
 * pager with a main and a secondary tab and a matching title indicator. Tab click handlers read
 * the user id field when they run and pass it to getGroup, setGroup or TestDialog, with a toast
 * for each outcome. The progress view is shown by the first callback and hidden by the success and
 * failure callbacks.
 */
package com.core.activity.admin

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ListAdapter
import com.core.databinding.ActivityAdminBinding
import com.core.utils.CustomNavigatorAdapter
import com.core.utils.SharedPrefs
import com.core.utils.bindIndicatorWithPager
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class AdminActivity : AppCompatActivity() {

    /**
     * Assigned only inside the login dialog callback, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewbinding: ActivityAdminBinding
    private lateinit var commonNavigator: CommonNavigator

    /**
     * Lazily built on its first use in initViews. The handlers read etUserid on each click, so
     * edits to the field take effect.
     */
    val adapter: ListAdapter<AdminTabs, RecyclerViewHolder<AdminTabs>> by lazy {
        getAdminAdapter(
            onGetClick = {
                if (it.isNotEmpty()) {
                    val userid = viewbinding.etUserid.text.toString()
                    if (userid.isNotEmpty()) {
                        getGroup(userid, it, {
                            viewbinding.progress.visibility = View.VISIBLE
                        }, {
                            Toast.makeText(this, "Group: $it", Toast.LENGTH_LONG).show()
                            viewbinding.progress.visibility = View.GONE
                        }, {
                            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show()
                            viewbinding.progress.visibility = View.GONE
                        })

                    } else Toast.makeText(this, "No userid", Toast.LENGTH_LONG).show()
                } else Toast.makeText(this, "Bad parameters", Toast.LENGTH_LONG).show()

            },
            onSetClick = { uid, g ->
                if (uid.isNotEmpty() && g.isNotEmpty()) {
                    // As in onGetClick, both uid and g must be non-empty before the user id field
                    // is read.
                    val userid = viewbinding.etUserid.text.toString()
                    if (userid.isNotEmpty()) {
                        setGroup(userid, uid, g, {
                            viewbinding.progress.visibility = View.VISIBLE
                        }, {
                            Toast.makeText(this, "Group successfully changed", Toast.LENGTH_LONG)
                                .show()
                            viewbinding.progress.visibility = View.GONE
                        }, {
                            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show()
                            viewbinding.progress.visibility = View.GONE
                        })
                    } else Toast.makeText(this, "No userid", Toast.LENGTH_LONG).show()
                } else Toast.makeText(this, "Bad parameters", Toast.LENGTH_LONG).show()

            },
            onTestClick = {
                val userid = viewbinding.etUserid.text.toString()
                if (userid.isNotEmpty()) {
                    // The user id is captured when the dialog opens, so later edits to the field
                    // do not reach an open dialog.
                    TestDialog(test = it, userid = userid).show(supportFragmentManager, null)
                } else Toast.makeText(this, "No userid", Toast.LENGTH_LONG).show()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Layout inflation and view setup are deferred into this callback, so nothing is on screen
        // until the dialog invokes it.
        AdminLoginDialog {
            viewbinding = ActivityAdminBinding.inflate(layoutInflater)
            setContentView(viewbinding.root)
            initViews()
        }.show(supportFragmentManager, null)
    }

    private fun initViews() {
        // Keep only the digits of the stored user id
        val userid =
            SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "").filter {
                // Keeps only digit characters, for example "u123" becomes "123".
                it.digitToIntOrNull() != null
            }
        if (userid.isNotBlank())
            viewbinding.etUserid.setText(userid)

        adapter.submitList(arrayListOf(MainTab(), SecondaryTab()))
        viewbinding.viewPager.adapter = adapter
        commonNavigator = CommonNavigator(this@AdminActivity)
        commonNavigator.isAdjustMode = true
        // This local adapter shadows the property, so from here on `adapter` refers to the
        // navigator adapter.
        val adapter = CustomNavigatorAdapter(
            arrayListOf("Main", "Secondary"),
            onClickListener = { viewbinding.viewPager.currentItem = it }
        )
        commonNavigator.adapter = adapter
        viewbinding.magicIndicator3.navigator = commonNavigator
        bindIndicatorWithPager(viewbinding.magicIndicator3, viewbinding.viewPager)
    }
}
