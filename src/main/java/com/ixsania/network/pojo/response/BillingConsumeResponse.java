/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.ixsania.network.pojo.response;

public class BillingConsumeResponse {
}
