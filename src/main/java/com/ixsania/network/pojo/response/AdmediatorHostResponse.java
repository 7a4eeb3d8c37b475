/*
 * Result holding a mediator string and two flags. Only the GDPR flag has a setter, so it alone can
 * be changed after the object is filled.
 */
package com.ixsania.network.pojo.response;

public class AdmediatorHostResponse {
    private String admediator;
    private boolean gdprEnabled;
    private boolean ilrdLoggingEnabled;

    public String getAdmediator() {
        return admediator;
    }

    public boolean getGdprEnabled() {
        return gdprEnabled;
    }

    public void setGdprEnabled(boolean gdprEnabled) {
        this.gdprEnabled = gdprEnabled;
    }

    public boolean isIlrdLoggingEnabled() {
        return ilrdLoggingEnabled;
    }
}
