/*
 * Holds a single plan id string as a plain getter and setter pair; it starts null and nothing here
 * checks it.
 */
package com.module.data.model.entrance;

public class MenuParameter {

    private String customerTeamServiceBenefitPlanId;

    public String getCustomerTeamServiceBenefitPlanId() {
        return customerTeamServiceBenefitPlanId;
    }

    public void setCustomerTeamServiceBenefitPlanId(String customerTeamServiceBenefitPlanId) {
        this.customerTeamServiceBenefitPlanId = customerTeamServiceBenefitPlanId;
    }
}
