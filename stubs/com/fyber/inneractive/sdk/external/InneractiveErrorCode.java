// Stand-in for the Fyber (DT Exchange) SDK 8.x (not served here): only what this app calls.
package com.fyber.inneractive.sdk.external;

public enum InneractiveErrorCode {
    INVALID_INPUT
}
