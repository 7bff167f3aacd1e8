/*
 * Holds the signed-in session in one shared instance: the token, context organization group,
 * context organization and login patient that SessionHeaderInterceptor reads for every request.
 * The fields are plain public fields with no synchronization, and only the token and the context
 * organization have setters.
 */
package api;

import android.text.TextUtils;

public class UserSession {
    public static final UserSession INSTANCE = new UserSession();

    public String token;
    public String contextOrganizationGroupId;

    public String contextOrganizationId;
    public String loginPatientId;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    public String getLoginPatientId() {
        return loginPatientId;
    }

    /**
     * Gives the same field as getContextOrganizationId.
     */
    public String getOrganizationId() {
        return contextOrganizationId;
    }

    public String getContextOrganizationGroupId() {
        return contextOrganizationGroupId;
    }

    public String getContextOrganizationId() {
        return contextOrganizationId;
    }

    public void setContextOrganizationId(String orgId) {
        this.contextOrganizationId = orgId;
    }

    public boolean hasContextOrganizationGroup() {
        return !TextUtils.isEmpty(getContextOrganizationGroupId());
    }

    public void setToken(String token) {
        this.token = token;
    }
}
