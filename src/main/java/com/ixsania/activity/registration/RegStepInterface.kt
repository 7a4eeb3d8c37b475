/*
 * Contract through which a registration step reports a named value.
 */
package com.ixsania.activity.registration

interface RegStepInterface {
    fun onNextStep(paramName: String?, paramValue: String?)
}
