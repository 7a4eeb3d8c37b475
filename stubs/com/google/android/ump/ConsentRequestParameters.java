// Stand-in for Google UMP (not served here): only what this app calls.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            // no form is ever shown, so the tag changes nothing
            return this;
        }

        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
