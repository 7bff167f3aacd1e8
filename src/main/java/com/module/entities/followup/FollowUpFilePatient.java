/*
 * Holds one patient's follow-up file as read-only text. It covers address, age, gender, hometown,
 * id card, mobile, name, nation and patient id, plus concatName and concatMobile.
 */
package com.module.entities.followup;

public class FollowUpFilePatient {
    private String address;
    /**
     * Age is a String, not a number, so it is shown as stored and compares only as text.
     */
    private String age;
    private String concatMobile;
    private String concatName;
    private String gender;
    private String homeTown;
    private String idCard;
    private String mobile;
    private String name;
    private String nation;
    private String patientXID;

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public String getConcatMobile() {
        return concatMobile;
    }

    public String getConcatName() {
        return concatName;
    }

    public String getGender() {
        return gender;
    }

    public String getHomeTown() {
        return homeTown;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getPatientXID() {
        return patientXID;
    }
}
