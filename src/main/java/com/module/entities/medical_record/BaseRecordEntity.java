/*
 * One medical record item: diagnosis, comment, display name, family relation, health data source
 * type, status and id. Relation, source type and status each come as a StringValue id. The first
 * two are also paired with a plain-text name, so a view can show the name without resolving the
 * id. All values are read-only.
 */
package com.module.entities.medical_record;

import com.module.entities.base.StringValue;

import java.util.List;

public class BaseRecordEntity {
    private String baseDiagnosis;
    private String comment;
    private String displayNameCN;
    private String familyRelationName;
    private StringValue familyRelationXID;
    private String healthDataSourceTypeNameCN;
    private StringValue healthDataSourceTypeXID;
    private StringValue statusXID;
    private String XID;

    public String getBaseDiagnosis() {
        return baseDiagnosis;
    }

    public String getComment() {
        return comment;
    }

    public String getDisplayNameCN() {
        return displayNameCN;
    }

    public String getFamilyRelationName() {
        return familyRelationName;
    }

    public StringValue getFamilyRelationXID() {
        return familyRelationXID;
    }

    public String getHealthDataSourceTypeNameCN() {
        return healthDataSourceTypeNameCN;
    }

    public StringValue getHealthDataSourceTypeXID() {
        return healthDataSourceTypeXID;
    }

    public StringValue getStatusXID() {
        return statusXID;
    }

    public String getXID() {
        return XID;
    }
}
