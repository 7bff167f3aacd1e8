/*
 * Describes the customer teams a patient belongs to, plus two account-level flags about post-login
 * navigation and hiding a back-to-platform control. Each team entry stores its display settings as
 * strings. getDisplayCustomerTeamEntranceTextColor turns the text color into an Android color int
 * with a fixed fallback. getForceTeam chooses one team: the one flagged as latest browsed, or else
 * the first. getForceTeamId reduces that choice to its id.
 */
package com.module.data.model.team_health_home;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.List;

public class EnterpriseHealthData {

    private List<EnterpriseOrganizationGroup> patientCustomerTeamList;
    /**
     * Fallback entrance text color. The nested class can read it directly because it is a static
     * member of the enclosing class.
     */
    private static final String DEFAULT_TEXT_COLOR="#FF8E38";
    private boolean isGotoCustomerTeamHomePageAfterLogin;

    /**
     * One team's id, name, expiry, entrance styling and flags, as received. Only the text color is
     * converted before use.
     */
    public static class EnterpriseOrganizationGroup{
        private String customerTeamId;
        private String customerTeamName;
        private String expirationDate;
        private String customerTeamEntranceImageUrl;
        private String customerTeamEntranceTextColor;
        private boolean isGotoCustomerTeamHomePageAfterLoginEnabled;
        private boolean isHideBackToPlatformHomePageButtonEnabled;
        private boolean isLatestBrowseCustomerTeam;
        private String providerCareTeamPlanName;

        public boolean isGotoCustomerTeamHomePageAfterLoginEnabled() {
            return isGotoCustomerTeamHomePageAfterLoginEnabled;
        }

        public boolean isHideBackToPlatformHomePageButtonEnabled() {
            return isHideBackToPlatformHomePageButtonEnabled;
        }

        /**
         * Starts from the default and replaces it only when the stored string is non-empty and
         * Color.parseColor accepts it. Color.parseColor throws IllegalArgumentException for
         * formats it does not know; the catch logs the exception and keeps the default. So
         * "#00AA00" gives that color, while null, "" or "blue-ish" all give the default.
         */
        public int getDisplayCustomerTeamEntranceTextColor() {
            int color= Color.parseColor(DEFAULT_TEXT_COLOR);
            if (!TextUtils.isEmpty(customerTeamEntranceTextColor)){
                try {
                    color=Color.parseColor(customerTeamEntranceTextColor);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            return color;
        }

        public String getCustomerTeamEntranceImageUrl() {
            return customerTeamEntranceImageUrl;
        }

        public String getCustomerTeamEntranceTextColor() {
            return customerTeamEntranceTextColor;
        }

        public String getCustomerTeamId() {
            return customerTeamId;
        }

        public String getCustomerTeamName() {
            return customerTeamName;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public boolean isLatestBrowseCustomerTeam() {
            return isLatestBrowseCustomerTeam;
        }

        public String getProviderCareTeamPlanName() {
            return providerCareTeamPlanName;
        }

        public void setCustomerTeamEntranceImageUrl(String customerTeamEntranceImageUrl) {
            this.customerTeamEntranceImageUrl = customerTeamEntranceImageUrl;
        }

        public void setCustomerTeamEntranceTextColor(String customerTeamEntranceTextColor) {
            this.customerTeamEntranceTextColor = customerTeamEntranceTextColor;
        }

        public void setCustomerTeamId(String customerTeamId) {
            this.customerTeamId = customerTeamId;
        }

        public void setCustomerTeamName(String customerTeamName) {
            this.customerTeamName = customerTeamName;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public void setGotoCustomerTeamHomePageAfterLoginEnabled(boolean gotoCustomerTeamHomePageAfterLoginEnabled) {
            isGotoCustomerTeamHomePageAfterLoginEnabled = gotoCustomerTeamHomePageAfterLoginEnabled;
        }

        public void setHideBackToPlatformHomePageButtonEnabled(boolean hideBackToPlatformHomePageButtonEnabled) {
            isHideBackToPlatformHomePageButtonEnabled = hideBackToPlatformHomePageButtonEnabled;
        }

        public void setLatestBrowseCustomerTeam(boolean latestBrowseCustomerTeam) {
            isLatestBrowseCustomerTeam = latestBrowseCustomerTeam;
        }

        public void setProviderCareTeamPlanName(String providerCareTeamPlanName) {
            this.providerCareTeamPlanName = providerCareTeamPlanName;
        }
    }

    private boolean isHideBackToPlatformHomePage;

    public boolean isGotoCustomerTeamHomePageAfterLogin() {
        return isGotoCustomerTeamHomePageAfterLogin;
    }

    public boolean isHideBackToPlatformHomePage() {
        return isHideBackToPlatformHomePage;
    }

    public List<EnterpriseOrganizationGroup> getPatientCustomerTeamList() {
        return patientCustomerTeamList;
    }

    public void setGotoCustomerTeamHomePageAfterLogin(boolean gotoCustomerTeamHomePageAfterLogin) {
        isGotoCustomerTeamHomePageAfterLogin = gotoCustomerTeamHomePageAfterLogin;
    }

    public void setHideBackToPlatformHomePage(boolean hideBackToPlatformHomePage) {
        isHideBackToPlatformHomePage = hideBackToPlatformHomePage;
    }

    public void setPatientCustomerTeamList(List<EnterpriseOrganizationGroup> patientCustomerTeamList) {
        this.patientCustomerTeamList = patientCustomerTeamList;
    }

    /**
     * Returns null when the list is null or empty. Otherwise it scans in order and returns the
     * first team flagged as latest browsed, falling back to element 0 when none is flagged. For
     * [A, B, C] with B and C flagged, B is returned; with none flagged, A is returned.
     */
    public EnterpriseOrganizationGroup getForceTeam() {
        if (patientCustomerTeamList!=null&&!patientCustomerTeamList.isEmpty()) {
            for (EnterpriseOrganizationGroup group:patientCustomerTeamList){
                if (group.isLatestBrowseCustomerTeam()){
                    return group;
                }
            }
            return patientCustomerTeamList.get(0);
        }
        return null;
    }

    /**
     * Passes on getForceTeam's null when there are no teams, so callers must handle a null id.
     */
    public String getForceTeamId() {
        EnterpriseOrganizationGroup group=getForceTeam();
        if (group==null){
            return null;
        }
        return group.getCustomerTeamId();
    }
}
