/*
 * Holds one care team's read-only details: id, name, type name, description, organization name,
 * and whether it is the primary provider.
 */
package com.module.entities.care_team;

public class CareTeam {
    private String careTeamId;
    private String careTeamName;
    private String careTeamTypeName;
    private String description;
    private String organizationName;
    /**
     * A boolean that reads false unless assigned; its getter is isPrimaryProvider().
     */
    private boolean isPrimaryProvider;

    public String getCareTeamId() {
        return careTeamId;
    }

    public String getCareTeamName() {
        return careTeamName;
    }

    public String getCareTeamTypeName() {
        return careTeamTypeName;
    }

    public String getDescription() {
        return description;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public boolean isPrimaryProvider() {
        return isPrimaryProvider;
    }
}
