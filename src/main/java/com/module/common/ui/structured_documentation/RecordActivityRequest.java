package com.module.common.ui.structured_documentation;

/**
 * What the medical record screen asks a health record screen to open: the record class (e.g.
 * "XProblem"), the action (1 add, 2 show) and the request code that names the section.
 */
public class RecordActivityRequest {

    private final String recordClass;
    private final int action;
    private final int requestCode;

    public RecordActivityRequest(String recordClass, int action, int requestCode) {
        this.recordClass = recordClass;
        this.action = action;
        this.requestCode = requestCode;
    }

    public String getRecordClass() {
        return recordClass;
    }

    public int getAction() {
        return action;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
