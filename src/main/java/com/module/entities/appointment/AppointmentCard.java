/*
 * Holds a patient name and a nested Identifier. Reading the plain identifier text takes two
 * getters, and getIdentifier yields null while unset.
 */
package com.module.entities.appointment;

public class AppointmentCard {
    private Identifier identifier;
    private String patientName;

    public Identifier getIdentifier() {
        return identifier;
    }

    public String getPatientName() {
        return patientName;
    }

    public static class Identifier {
        private String plainIdentifierText;

        public String getPlainIdentifierText() {
            return plainIdentifierText;
        }
    }
}
