/*
 * Carries the customer team state used around login: two display switches and the current
 * CustomerTeam object. The accessors store and return values as given, so both switches are false
 * and the team is null until they are set.
 */
package com.module.entities.login;

import com.module.entities.health_management.CustomerTeam;

public class LoginCustomerTeamInfo {

    /**
     * 是否登录后跳转到健康管理模块
     */
    private boolean isGotoCustomerTeamHomePageAfterLogin;

    /**
     * 是否隐藏开启健康管理后的入口
     */
    private boolean isHideBackToPlatformHomePage;

    /**
     * 当前客户团队
     */
    private CustomerTeam customerTeam;

    public CustomerTeam getCustomerTeam() {
        return customerTeam;
    }

    public boolean isGotoCustomerTeamHomePageAfterLogin() {
        return isGotoCustomerTeamHomePageAfterLogin;
    }

    public boolean isHideBackToPlatformHomePage() {
        return isHideBackToPlatformHomePage;
    }

    /**
     * The team reference is stored as passed, with no copy, so later changes made through either
     * reference are seen by both.
     */
    public void setCustomerTeam(CustomerTeam customerTeam) {
        this.customerTeam = customerTeam;
    }

    public void setGotoCustomerTeamHomePageAfterLogin(boolean gotoCustomerTeamHomePageAfterLogin) {
        isGotoCustomerTeamHomePageAfterLogin = gotoCustomerTeamHomePageAfterLogin;
    }

    public void setHideBackToPlatformHomePage(boolean hideBackToPlatformHomePage) {
        isHideBackToPlatformHomePage = hideBackToPlatformHomePage;
    }
}
