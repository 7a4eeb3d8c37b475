/*
 * Keeps the selected gender in memory only, defaulting to "m", and caches the Google account id in
 * memory, backed by the authorized shared preferences.
 */
package com.core.managers;

import com.core.utils.SharedPrefs;

public class RegistrationManager {
    private String selectedGender = "m";
    private String googleId = "";
    private String GOOGLE_ACCOUNT_ID = "google_account_id";

    public String getSelectedGender() {
        return selectedGender;
    }

    public void setSelectedGender(String selectedGender) {
        this.selectedGender = selectedGender;
    }

    public String getGoogleId() {
        // Preferences are read only while the cache is empty; a non-empty cached id keeps being
        // returned even after the stored key is cleared.
        if (googleId.length() == 0){
            googleId = SharedPrefs.getAuthorizedPrefs().getString(GOOGLE_ACCOUNT_ID, "");
        }
        return googleId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
        SharedPrefs.getAuthorizedPrefs().put(GOOGLE_ACCOUNT_ID, googleId);
    }
}
