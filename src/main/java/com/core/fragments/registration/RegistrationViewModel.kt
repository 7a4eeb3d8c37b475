/*
 * Holds the current registration step index and the string parameters gathered so far.
 */
package com.core.fragments.registration

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class RegistrationViewModel @Inject constructor() : ViewModel() {

    var currentStep = 0
    var userParams = HashMap<String, String>()

}
