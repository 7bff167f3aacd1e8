/*
 * Filters an organization search by address unit id, a numeric data range type and a name.
 * dataRangeType is 0 when never set, while the two strings are null.
 */
package com.module.data.http.request;

public class SearchOrganizationRequest {
    private String addressUnitXID;
    private int dataRangeType;
    private String name;

    public void setAddressUnitXID(String addressUnitXID) {
        this.addressUnitXID = addressUnitXID;
    }

    public void setDataRangeType(int dataRangeType) {
        this.dataRangeType = dataRangeType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
