/*
 * Holds the registration step index, starting at zero, and collected string parameters by key.
 */
package com.ixsania.fragments.registration

import androidx.lifecycle.ViewModel
import java.util.HashMap
import javax.inject.Inject

class RegistrationViewModel @Inject constructor() : ViewModel() {
    var currentStep: Int = 0
    var userParams: HashMap<String, String> = HashMap()
}
