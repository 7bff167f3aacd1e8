/*
 * Describes a diagnosis on a visit. The base diagnosis and the visit are wrapped in StringValue,
 * while the name and XID are plain strings; all four start null.
 */
package com.module.data.http.request;

import com.module.entities.base.StringValue;

public class CreateDiagnosisRequest {
    private StringValue baseDiagnosisXID;
    private String name;
    private StringValue visitXID;
    private String XID;

    public void setBaseDiagnosisXID(StringValue baseDiagnosisXID) {
        this.baseDiagnosisXID = baseDiagnosisXID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVisitXID(StringValue visitXID) {
        this.visitXID = visitXID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }
}
