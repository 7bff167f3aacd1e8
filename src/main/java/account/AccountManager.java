package account;

import android.text.TextUtils;

import app.bundle.OrganizationInfo;

import com.module.entities.provider.Provider;

import api.UserSession;

/**
 * The logged-in account as the screens read it: token and organization from api.UserSession,
 * provider from session.UserSession, and the account callback the app installs for logout.
 */
public class AccountManager {
    public static final AccountManager INSTANCE = new AccountManager();

    public static AccountCallback callback;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public static void setCallback(AccountCallback accountCallback) {
        callback = accountCallback;
    }

    /**
     * Null until the app has installed its callback.
     */
    public static AccountCallback getCurrentAccount() {
        return callback;
    }

    public String getToken() {
        return UserSession.getInstance().getToken();
    }

    public String getAccessToken() {
        return getToken();
    }

    public void setToken(String token) {
        UserSession.getInstance().setToken(token);
    }

    /**
     * Sets the token only; null logs the account out of the back end.
     */
    public void setAccount(String token) {
        setToken(token);
    }

    public String getOrganizationGroupId() {
        return UserSession.getInstance().getContextOrganizationGroupId();
    }

    /**
     * The organization the user works in now (the context organization).
     */
    public String getOrganizationId() {
        return UserSession.getInstance().getContextOrganizationId();
    }

    public String getOrgId() {
        return getOrganizationId();
    }

    public String getOrgXid() {
        return getOrganizationId();
    }

    public String getHospitalId() {
        return getOrganizationId();
    }

    public String getSelectedOrganizationId() {
        return getOrganizationId();
    }

    /**
     * The organization of the login, used where no organization group was chosen.
     */
    public String getDefaultOrganizationId() {
        String loginOrganizationXid = session.UserSession.getInstance().getLoginOrganizationXid();
        return TextUtils.isEmpty(loginOrganizationXid) ? getOrganizationId() : loginOrganizationXid;
    }

    /**
     * The provider XID of the login.
     */
    public String getAccountId() {
        return session.UserSession.getInstance().getProviderXid();
    }

    public String getUserId() {
        return getAccountId();
    }

    public String getImageUrl() {
        Provider provider = session.UserSession.getInstance().getProvider();
        return provider == null ? null : provider.getPhotographUrl();
    }

    /**
     * The current organization group and organization, for screens that take them as arguments.
     */
    public OrganizationInfo getSession() {
        return new OrganizationInfo().setOrganizationGroupId(getOrganizationGroupId()).setOrganizationId(getOrganizationId());
    }

    public OrganizationInfo getDataPlatformConfig() {
        return getSession();
    }

    public OrganizationInfo getVisitNoteConfig() {
        return getSession();
    }
}
