/*
 * Holds a single fixed integer identifier, APP_ID, as a compile-time constant.
 */
package com.ixsania;

public class Constants {
    public static final int APP_ID = 1573673;
}
