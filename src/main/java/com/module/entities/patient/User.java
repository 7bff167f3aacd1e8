package com.module.entities.patient;

/**
 * The account a patient belongs to; Patient reads its id.
 */
public class User {
    private String XID;

    public String getXID() {
        return XID;
    }
}
