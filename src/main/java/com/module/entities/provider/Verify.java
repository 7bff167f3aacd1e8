/*
 * Read-only pair of a mobile number and a random numeric value, both held as text.
 */
package com.module.entities.provider;

public class Verify {
    private String mobileNumber;
    private String randomNumeric;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getRandomNumeric() {
        return randomNumeric;
    }
}
