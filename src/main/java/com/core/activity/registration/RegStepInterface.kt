/*
 * Declares the callback through which a step reports an answer and asks for the next step.
 */
package com.core.activity.registration

interface RegStepInterface {
    fun onNextStep(paramName: String?, paramValue: String?)
}
