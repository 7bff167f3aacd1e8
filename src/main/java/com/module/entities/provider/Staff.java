package com.module.entities.provider;

import com.module.entities.base.PersonDetail;
import com.module.entities.base.StringValue;

public class Staff<T> {
    private Object currentStaffOrganizationUnit;
    private String nameCN;
    private PersonDetail personDetail;
    private Object primaryStaffOrganizationUnit;
    private StringValue userXID;
    private String XID;

    public Object getCurrentStaffOrganizationUnit() {
        return currentStaffOrganizationUnit;
    }

    public String getNameCN() {
        return nameCN;
    }

    public PersonDetail getPersonDetail() {
        return personDetail;
    }

    public Object getPrimaryStaffOrganizationUnit() {
        return primaryStaffOrganizationUnit;
    }

    public StringValue getUserXID() {
        return userXID;
    }

    public String getXID() {
        return XID;
    }
}
