/*
 * Read-only staff record holding a name, person detail, a user XID, an own XID and two
 * organization units of the same type T, one current and one primary.
 */
package com.module.entities.provider;

import com.module.entities.base.PersonDetail;
import com.module.entities.base.StringValue;
import com.module.entities.organization_group.StaffOrganizationUnit;

/**
 * T is bounded by StaffOrganizationUnit, so both unit fields expose that type's members while
 * callers keep a more specific subtype.
 */
public class Staff<T extends StaffOrganizationUnit> {
    private T currentStaffOrganizationUnit;
    private String nameCN;
    private PersonDetail personDetail;
    private T primaryStaffOrganizationUnit;
    private StringValue userXID;
    private String XID;

    public T getCurrentStaffOrganizationUnit() {
        return currentStaffOrganizationUnit;
    }

    public String getNameCN() {
        return nameCN;
    }

    public PersonDetail getPersonDetail() {
        return personDetail;
    }

    public T getPrimaryStaffOrganizationUnit() {
        return primaryStaffOrganizationUnit;
    }

    public StringValue getUserXID() {
        return userXID;
    }

    public String getXID() {
        return XID;
    }
}
