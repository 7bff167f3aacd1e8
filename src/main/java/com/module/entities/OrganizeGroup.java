/*
 * Bundles a current location with two lists: recommendList of T and allGroupList of R. The two
 * type parameters are independent, so the caller fixes each list's element type separately.
 */
package com.module.entities;

import java.util.List;

public class OrganizeGroup<T, R> {

    public OrganizeLocation currentLocate;
    public List<R> allGroupList;
    public List<T> recommendList;

    public OrganizeLocation getCurrentLocate() {
        return currentLocate;
    }

    public void setCurrentLocate(OrganizeLocation currentLocate) {
        this.currentLocate = currentLocate;
    }

    public List<R> getAllGroupList() {
        return allGroupList;
    }

    public void setAllGroupList(List<R> allGroupList) {
        this.allGroupList = allGroupList;
    }

    public List<T> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<T> recommendList) {
        this.recommendList = recommendList;
    }
}
