// Stand-in for the myTarget SDK 5.x (not served here): only what this app calls.
package com.my.target.common.models;

public interface IAdLoadingError {
    int getCode();

    String getMessage();

    /** Fails a load whose slot id is not a positive number, as the SDK does; null when the slot is usable. */
    static IAdLoadingError forSlot(int slotId) {
        if (slotId > 0) return null;
        return new IAdLoadingError() {
            public int getCode() {
                return 1;
            }

            public String getMessage() {
                return "Invalid slot id: " + slotId;
            }
        };
    }
}
