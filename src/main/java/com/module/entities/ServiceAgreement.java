package com.module.entities;

public class ServiceAgreement {
    private Object serviceAgreement;

    public Object getServiceAgreement() {
        return serviceAgreement;
    }
}
