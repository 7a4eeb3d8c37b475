// Stand-in for the AppLovin MAX SDK (not served here): only what this app calls.
package com.applovin.mediation.adapter.parameters;

public class MaxAdapterInitializationParameters {
}
