/*
 * Read-only record of one note message: its text, an int type id, the update time as a string, the
 * updating user's id wrapped in a StringValue, that user's name, and the isCustom and isPatient
 * flags.
 */
package com.module.entities.visit.narrative;

import com.module.entities.base.StringValue;

public class NarrativeMessage {
    private int noteTypeId;
    private String personNameByUserXID;
    private String text;
    private String updateTimestamp;
    private StringValue updateUserXID;
    private boolean isCustom;
    private boolean isPatient;

    public int getNoteTypeId() {
        return noteTypeId;
    }

    public String getPersonNameByUserXID() {
        return personNameByUserXID;
    }

    public String getText() {
        return text;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public boolean isPatient() {
        return isPatient;
    }
}
