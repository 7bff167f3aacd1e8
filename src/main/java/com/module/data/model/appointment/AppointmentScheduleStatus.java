/*
 * Holds one organization's id together with its list of per-date schedule status items. The class
 * only stores and returns these values, with no checks, copying or defaults other than null.
 */
package com.module.data.model.appointment;

import java.util.List;

public class AppointmentScheduleStatus {
  private String organizationId;
  private List<ItemScheduleStatus> scheduleStatusList;

  public String getOrganizationId() {
    return organizationId;
  }

  public List<ItemScheduleStatus> getScheduleStatusList() {
    return scheduleStatusList;
  }

  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }

  public void setScheduleStatusList(List<ItemScheduleStatus> scheduleStatusList) {
    this.scheduleStatusList = scheduleStatusList;
  }
}
