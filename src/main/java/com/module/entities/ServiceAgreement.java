/*
 * Holds one service agreement text, read through a getter.
 */
package com.module.entities;

public class ServiceAgreement {
    private String serviceAgreement;

    public String getServiceAgreement() {
        return serviceAgreement;
    }
}
