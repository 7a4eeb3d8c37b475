/*
 * Holds registration choices in memory: a gender that defaults to "m", and a Google account id
 * that is cached in a field and persisted to the authorized shared preferences.
 */
package com.ixsania.managers;

import com.ixsania.utils.SharedPrefs;

public class RegistrationManager {

    private String selectedGender = "m";
    private String googleId = "";
    private String GOOGLE_ACCOUNT_ID = "google_account_id";

    public RegistrationManager() {
    }

    public String getSelectedGender() {
        return selectedGender;
    }

    public void setSelectedGender(String selectedGender) {
        this.selectedGender = selectedGender;
    }

    public String getGoogleId() {
        // An empty cached id counts as not loaded, so the preferences are read again on each call
        // until a non-empty id is found.
        if (googleId.length() == 0) {
            googleId = SharedPrefs.getAuthorizedPrefs().getString(GOOGLE_ACCOUNT_ID, "");
        }
        return googleId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
        SharedPrefs.getAuthorizedPrefs().put(GOOGLE_ACCOUNT_ID, googleId);
    }
}
