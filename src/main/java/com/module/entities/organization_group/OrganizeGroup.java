/*
 * Plain generic holder for organization grouping data: lists of T (recommended and top entries)
 * and lists of R (all groups and watched groups), plus a current location, a top alias and a
 * structured-display flag. Each accessor reads or writes one field directly, with no copying,
 * validation or notification, so callers share the list instances they pass in and every field
 * stays null or false until set.
 */
package com.module.entities.organization_group;

import java.util.List;

public class OrganizeGroup<T, R> {

    private List<R> allGroupList ;
    private OrganizeLocation currentLocate;
    private List<T> recommendList;
    private String topAlias;
    private List<T> topOrgList ;
    private List<R> watchedList;
    /**
     * Starts false, and only setOrganizationUnitStructuredDisplayEnabled changes it.
     */
    private boolean isOrganizationUnitStructuredDisplayEnabled;

    //--------------------getter--------------

    public List<R> getAllGroupList() {
        return allGroupList;
    }

    public OrganizeLocation getCurrentLocate() {
        return currentLocate;
    }

    public List<T> getRecommendList() {
        return recommendList;
    }

    public String getTopAlias() {
        return topAlias;
    }

    public List<T> getTopOrgList() {
        return topOrgList;
    }

    public List<R> getWatchedList() {
        return watchedList;
    }

    public boolean isOrganizationUnitStructuredDisplayEnabled() {
        return isOrganizationUnitStructuredDisplayEnabled;
    }



    //--------------------setter--------------

    public void setAllGroupList(List<R> allGroupList) {
        // Stores the caller's list itself, so later edits to that list show through
        // getAllGroupList.
        this.allGroupList = allGroupList;
    }

    public void setCurrentLocate(OrganizeLocation currentLocate) {
        this.currentLocate = currentLocate;
    }

    public void setOrganizationUnitStructuredDisplayEnabled(boolean organizationUnitStructuredDisplayEnabled) {
        isOrganizationUnitStructuredDisplayEnabled = organizationUnitStructuredDisplayEnabled;
    }

    public void setRecommendList(List<T> recommendList) {
        this.recommendList = recommendList;
    }

    public void setTopAlias(String topAlias) {
        this.topAlias = topAlias;
    }

    public void setTopOrgList(List<T> topOrgList) {
        this.topOrgList = topOrgList;
    }

    public void setWatchedList(List<R> watchedList) {
        this.watchedList = watchedList;
    }
}
