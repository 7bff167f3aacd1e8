/*
 * Holds the mobile number and security code for a login request, as public fields with getters and
 * setters. The constructor sets both fields, and toString prints both values.
 */
package com.module.data.http.request;

public class LoginRequestProvider
{
    public String mobileNumber;
    public String securityCode;

    /**
     * Neither argument is checked, so null or empty values are stored as given.
     */
    public LoginRequestProvider(String mobileNumber, String securityCode)
    {
        this.mobileNumber = mobileNumber;
        this.securityCode = securityCode;
    }

    public String getMobileNumber()
    {
        return mobileNumber;
    }

    public String getSecurityCode()
    {
        return securityCode;
    }

    public void setMobileNumber(String mobileNumber)
    {
        this.mobileNumber = mobileNumber;
    }

    public void setSecurityCode(String securityCode)
    {
        this.securityCode = securityCode;
    }

    @Override
    public String toString()
    {
        return "LoginRequestProvider{" +
                "mobileNumber='" + mobileNumber + '\'' +
                ", securityCode='" + securityCode + '\'' +
                '}';
    }
}
