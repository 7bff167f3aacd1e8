/*
 * A patient address split into province, city, district and free text, carrying two separate ids,
 * addressId and XID. All values are read-only strings.
 */
package com.module.entities.patient;

public class PatientAddress {
    private String city;
    private String district;
    private String province;
    private String text;
    private String addressId;
    private String XID;

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getProvince() {
        return province;
    }

    public String getText() {
        return text;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getXID() {
        return XID;
    }
}
