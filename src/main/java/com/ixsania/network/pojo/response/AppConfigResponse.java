/*
 * Holds app configuration values read through Lombok-generated getters; the class has no setters
 * or constructor, so any unset field keeps its Java default of false, 0 or null.
 */
package com.ixsania.network.pojo.response;

import com.google.gson.JsonObject;

import lombok.Getter;

public class AppConfigResponse {
    @Getter
    private String lang;
    @Getter
    private boolean alternativeGoogleSignIn;
    @Getter
    private boolean nativeRegistration;
    @Getter
    private int loadTimeout;
    @Getter
    private int providerTimeout;
    @Getter
    private City cityByIp;
    @Getter
    private String admediator;
    /**
     * Boxed Long, so unlike the int timeouts it can be null.
     */
    @Getter
    private Long amazonTimeout;
    @Getter
    private String suggestedRegistrationType;
    @Getter
    private String dcNonce;
    @Getter
    private String registrationGenderTest;
    @Getter
    private JsonObject webviewConfig;
    @Getter
    private boolean newMultipicker;

    private boolean gdprEnabled;

    @Getter
    private boolean nativeRegistrationV2;

    @Getter
    private boolean ilrdLoggingEnabled;

    public boolean getGdprEnabled() {
        return gdprEnabled;
    }
}
