/*
 * Holds a current weight, a goal weight, a date and a vital sign goal ID, all as strings with
 * plain accessors. Weights are not parsed, compared or given a unit here, so a goal below or above
 * the current weight is accepted alike.
 */
package com.module.data.http.request;

public class WeightGoalRequest {

    private String currentWeight;
    private String date;
    private String goalWeight;
    private String vitalSignGoalId;
    
    
    public String getCurrentWeight() {
		return currentWeight;
	}

	public String getDate() {
		return date;
	}

	public String getGoalWeight() {
		return goalWeight;
	}

	public String getVitalSignGoalId() {
		return vitalSignGoalId;
	}

	public void setCurrentWeight(String currentWeight) {
		this.currentWeight = currentWeight;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setGoalWeight(String goalWeight) {
		this.goalWeight = goalWeight;
	}

	public void setVitalSignGoalId(String vitalSignGoalId) {
		this.vitalSignGoalId = vitalSignGoalId;
	}

}
