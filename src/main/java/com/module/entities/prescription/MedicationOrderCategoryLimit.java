/*
 * Holds an int type id and a message, built either empty or from a type id.
 */
package com.module.entities.prescription;

public class MedicationOrderCategoryLimit {
    /**
     * Nothing in this class treats this value specially. It is a constant that a caller can pass
     * as typeId.
     */
    public static final int TYPE_RESET = -100;
    private String message;
    private int typeId;

    public MedicationOrderCategoryLimit() {
    }

    @Override
    public String toString() {
        // The int typeId is still wrapped in single quotes, so typeId -100 with no message prints
        // as MedicationOrderCategoryLimit{typeId='-100', message='null'}.
        return "MedicationOrderCategoryLimit{" +
                "typeId='" + typeId + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    public MedicationOrderCategoryLimit(int typeId) {
        this.typeId = typeId;
    }

    public String getMessage() {
        return message;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
