package com.module.entities.followup.management;

public class FollowupManagementPlanInitialState {
}
