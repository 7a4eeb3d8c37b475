/*
 * Shows a network error screen whose refresh button finishes it with RESULT_OK for the activity
 * that started it.
 */
package com.core.activity

import android.os.Bundle
import com.core.databinding.ActivityNetworkErrorBinding

class NetworkErrorActivity : ViewBindingActivity<ActivityNetworkErrorBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.btnRefresh.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun daggerInjection() {
    }
}
