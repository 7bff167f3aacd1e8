/*
 * Mutable holder for one combined filter, made of a numeric type plus organization, visit patient,
 * date and filter-box selections, all in public fields with plain getters and setters.
 */
package datefilter;

import com.module.common.SwitchConditionOrganization;
import com.module.common.ui.condition.ItemSwitchDate;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.patient.ItemVisitPatient2;

public class FilterState {
    /**
     * Starts at 0; isSixType tests for 6.
     */
    public int type = 0;
    public SwitchConditionOrganization organization;
    public ItemVisitPatient2 visitPatient;
    public ItemSwitchDate date;
    public ItemFilter filter;//筛选框

    public int getType() {
        return type;
    }

    public SwitchConditionOrganization getOrganization() {
        return organization;
    }

    /**
     * Returns null when no organization is set instead of throwing.
     */
    public String getOrganizationId3() {
        return getOrganization() == null ? null : getOrganization().getOrganizationId();
    }

    public ItemVisitPatient2 getVisitPatient() {
        return visitPatient;
    }

    public ItemSwitchDate getDate() {
        return date;
    }

    public boolean isSixType() {
        return getType() == 6;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFilter(ItemFilter filter) {
        this.filter = filter;
    }

    public void setOrganization(SwitchConditionOrganization organization) {
        this.organization = organization;
    }

    public void setVisitPatient(ItemVisitPatient2 visitPatient) {
        this.visitPatient = visitPatient;
    }

    public void setDate(ItemSwitchDate date) {
        this.date = date;
    }

}
