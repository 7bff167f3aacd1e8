/*
 * Holds one health issue's name, date and creating source name as read-only strings; the date is
 * kept as text, not parsed.
 */
package com.module.entities.health_center;

public class HealthIssue {
    private String createSourceName;
    private String issueDate;
    private String issueName;

    public String getCreateSourceName() {
        return createSourceName;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssueName() {
        return issueName;
    }
}
