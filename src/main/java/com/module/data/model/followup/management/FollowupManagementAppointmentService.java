/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.module.data.model.followup.management;

public class FollowupManagementAppointmentService {
}
