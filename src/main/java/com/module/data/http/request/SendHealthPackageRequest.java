/*
 * Names an account, a chat and a provider care team plan by id. All three are Strings that stay
 * null until set.
 */
package com.module.data.http.request;

public class SendHealthPackageRequest {
    private String accountId;
    private String chatId;
    private String providerCareTeamPlanId;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setProviderCareTeamPlanId(String providerCareTeamPlanId) {
        this.providerCareTeamPlanId = providerCareTeamPlanId;
    }
}
