/*
 * Plain holder for four counters shown on a provider-side management home page: three un- totals
 * and the cumulative managed-patient total, each with a getter and setter. Every counter defaults
 * to 0, so a counter that was never set cannot be told apart from a real zero.
 */
package com.module.data.model.health_management.provider;

public class ManageHomePage
{
    /**
     * The three un- counters are stored independently; nothing here derives one from another or
     * from managementPatientTotalCount.
     */
    private int unInterventionPlanTotalCount;
    private int unMonitorTotalCount;
    private int unFormulateInterventionTotalCount;
    /** 累计管理患者数 */
    private int managementPatientTotalCount;

    public int getUnInterventionPlanTotalCount()
    {
        return unInterventionPlanTotalCount;
    }

    public int getUnMonitorTotalCount()
    {
        return unMonitorTotalCount;
    }

    public int getUnFormulateInterventionTotalCount()
    {
        return unFormulateInterventionTotalCount;
    }

    public int getManagementPatientTotalCount()
    {
        return managementPatientTotalCount;
    }

    public void setUnInterventionPlanTotalCount(int unInterventionPlanTotalCount) {
        this.unInterventionPlanTotalCount = unInterventionPlanTotalCount;
    }

    public void setUnMonitorTotalCount(int unMonitorTotalCount) {
        this.unMonitorTotalCount = unMonitorTotalCount;
    }

    public void setUnFormulateInterventionTotalCount(int unFormulateInterventionTotalCount) {
        this.unFormulateInterventionTotalCount = unFormulateInterventionTotalCount;
    }

    public void setManagementPatientTotalCount(int managementPatientTotalCount) {
        this.managementPatientTotalCount = managementPatientTotalCount;
    }
}
