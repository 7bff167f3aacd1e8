package com.module.entities.patient;

public class AddPatientConfig {

    /**
     * The public field and its accessor pair hold one value; it stays false until set.
     */
    public boolean isShowReservedParentInput;

    public boolean isShowReservedParentInput() {
        return isShowReservedParentInput;
    }

    public void setShowReservedParentInput(boolean showReservedParentInput) {
        isShowReservedParentInput = showReservedParentInput;
    }
}
