package com.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.core.databinding.DialogLoaderBinding

/**
 * The loader shown over a screen while a request runs; it can't be cancelled by the user.
 */
class ProgressDialogFragment : DialogFragment() {

    init {
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogLoaderBinding.inflate(inflater, container, false).root
}
