// Stand-in for the Google Mobile Ads SDK (not served here): only what this app calls.
package com.google.android.gms.ads;

public class AdValue {
    private final int precisionType;
    private final long valueMicros;

    public AdValue(int precisionType, long valueMicros) {
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
    }

    // Nothing is earned from a stand-in ad.
    public static AdValue zero() { return new AdValue(PrecisionType.UNKNOWN, 0); }

    public long getValueMicros() { return valueMicros; }

    public int getPrecisionType() { return precisionType; }

    public interface PrecisionType {
        int UNKNOWN = 0, ESTIMATED = 1, PUBLISHER_PROVIDED = 2, PRECISE = 3;
    }
}
