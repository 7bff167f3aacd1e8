/*
 * Read-only link between an assistant team's name and the id of its primary provider.
 */
package com.module.entities.provider;

public class ProviderAssistantTeam {
    private String assistantTeamName;
    private String primaryProviderId;

    public String getAssistantTeamName() {
        return assistantTeamName;
    }

    public String getPrimaryProviderId() {
        return primaryProviderId;
    }
}
