/*
 * Holds one value, the XID of the rated provider.
 */
package com.module.data.http.request;

public class CreateSatisfactionSurveyExtra {
    private String ratedProviderXID;

    public void setRatedProviderXID(String ratedProviderXID) {
        this.ratedProviderXID = ratedProviderXID;
    }
}
