/*
 * Wraps a buy result whose only field is a redirect string.
 */
package com.ixsania.network.pojo.response;

public class BillingBuyResponse {
    public Result result;

    public class Result {
        public String redirect;
    }
}
