/*
 * Adds a diagnosis to a visit in the same way as CreateDiagnosisRequest, with a context type, a
 * status and a primary flag added.
 */
package com.module.data.http.request;

import com.module.entities.base.StringValue;

public class CreateWorkStationDiagnosisRequest {
    private StringValue baseDiagnosisXID;
    private StringValue contextTypeXID;
    private String name;
    private boolean primary;
    private StringValue statusXID;
    /**
     * Base diagnosis, context type, status and visit are wrapped in StringValue, while name and
     * XID stay plain strings.
     */
    private StringValue visitXID;
    private String XID;

    public void setBaseDiagnosisXID(StringValue baseDiagnosisXID) {
        this.baseDiagnosisXID = baseDiagnosisXID;
    }

    public void setContextTypeXID(StringValue contextTypeXID) {
        this.contextTypeXID = contextTypeXID;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Primitive boolean, so primary holds false unless setPrimary(true) is called.
     */
    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setStatusXID(StringValue statusXID) {
        this.statusXID = statusXID;
    }

    public void setVisitXID(StringValue visitXID) {
        this.visitXID = visitXID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }
}
