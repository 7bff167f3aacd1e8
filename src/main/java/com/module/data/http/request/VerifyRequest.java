/*
 * Pairs a mobile number with a numeric code string, both fixed at construction.
 */
package com.module.data.http.request;

public class VerifyRequest {
    private String mobileNumber;
    private String randomNumeric;

    public VerifyRequest(String mobileNumber, String randomNumeric) {
        this.mobileNumber = mobileNumber;
        this.randomNumeric = randomNumeric;
    }
}
