package com.module.data.model.health_center;

import com.module.entities.health_center.HealthIssue;

public class ItemHealthIssue extends HealthIssue {
    private String issueId;

    public String getIssueId() {
        return issueId;
    }
}
