package com.module.entities.patient;

public class PatientAddress {
    private Object city;
    private Object district;
    private Object province;
    private String text;

    public Object getCity() {
        return city;
    }

    public Object getDistrict() {
        return district;
    }

    public Object getProvince() {
        return province;
    }

    public String getText() {
        return text;
    }
}
