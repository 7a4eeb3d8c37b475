/*
 * Holds the app configuration reply: city by IP, GDPR and ILRD logging flags, the ad mediator,
 * provider and load timeouts, registration and sign-in switches, a raw webview config, a nonce,
 * the language and a list of stages. Every field is private and read only through getters, with no
 * setters.
 */
package com.core.network.pojo.response;

import com.core.managers.StageManager;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class AppConfigResponse {

	private String lang;

	private City cityByIp;
	private boolean gdprEnabled;
	private String admediator;
	private String suggestedRegistrationType;
	private int providerTimeout;
	private int loadTimeout;
	private boolean alternativeGoogleSignIn;
	/**
	 * Kept as a raw JsonObject, so its keys are read by whoever consumes it and are not mapped to
	 * fields here.
	 */
	private JsonObject webviewConfig;
	private String dcNonce;
	private boolean nativeRegistration;
	private boolean nativeRegistrationV2;
	private String registrationGenderTest;
	private boolean newMultipicker;
	private boolean ilrdLoggingEnabled;

	/**
	 * Elements use StageManager's Stage type, so the reply's stage entries must fit that class's
	 * shape.
	 */
	private ArrayList<StageManager.Stage> stages;

	public boolean isNativeRegistrationV2() {
		return nativeRegistrationV2;
	}

	public String getRegistrationGenderTest() {
		return registrationGenderTest;
	}

	public City getCityByIp() {
		return cityByIp;
	}
	public boolean getGdprEnabled(){ return gdprEnabled; }
	public boolean isIlrdLoggingEnabled(){ return ilrdLoggingEnabled; }
	public String getAdmediator() { return admediator; }
	public String getSuggestedRegistrationType() { return suggestedRegistrationType; }
	public int getProviderTimeout() { return providerTimeout; }
	public int getLoadTimeout() { return loadTimeout; }
	public boolean isAlternativeGoogleSignIn() { return alternativeGoogleSignIn; }
	public JsonObject getWebviewConfig(){ return webviewConfig; }
	public String getDcNonce(){ return dcNonce; }
	public boolean isNativeRegistration(){ return nativeRegistration; }
	public boolean isNewMultipicker(){ return newMultipicker; }
	public String getLang(){ return lang; }

	public ArrayList<StageManager.Stage> getStages() { return stages; }

}
