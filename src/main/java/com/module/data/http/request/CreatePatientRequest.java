/*
 * Carries a patient's name, identity number, mobile number and verify code. All four are fixed by
 * the constructor, with no setters.
 */
package com.module.data.http.request;

public class CreatePatientRequest {
    private String name;
    private String identityNumber;
    private String mobileNumber;
    private String verifyCode;

    public CreatePatientRequest(String name, String identityNumber, String mobileNumber, String verifyCode) {
        this.name = name;
        this.identityNumber = identityNumber;
        this.mobileNumber = mobileNumber;
        this.verifyCode = verifyCode;
    }
}
