/*
 * Groups nine separately delivered sections into one object: seven lists, one market activity and
 * one shop service package. Each has its own getter and setter, and none depends on another, so
 * any section may be null or empty while the rest are filled. Getters return the stored references
 * directly.
 */
package com.module.data.model;

import com.module.data.model.department.ItemSpecialDepartment;
import com.module.data.model.health_topic.ItemHealthKnowledgeColumn;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.data.model.market_activity.MarketActivity;
import com.module.data.model.provider.ItemProvider2;
import com.module.data.model.special_service.ItemServicePackage;
import com.module.data.model.special_service.ItemSpecialService;
import com.module.data.model.specialty.ItemSpecialtyLandingPage;
import com.module.entities.special_service.ShopServicePackage;

import java.util.List;

public class HomeData {

    /**
     * Its element type is ItemHealthKnowledgeColumn, even though the field is named for external
     * services.
     */
    private List<ItemHealthKnowledgeColumn> externalServiceList;
    /**
     * Shares the ItemProvider2 element type with freeClinicProviderList, so the same item class
     * serves both lists.
     */
    private List<ItemProvider2> recommendProviderList;
    /**
     * Its accessors are named getFreeClinicList and setFreeClinicList. Anything that maps by
     * accessor name sees the property freeClinicList, while anything that maps by field name sees
     * freeClinicProviderList.
     */
    private List<ItemProvider2> freeClinicProviderList;
    private List<ItemObmeRo> topicList;
    private MarketActivity marketActivity;
    private List<ItemSpecialtyLandingPage> specialtyLandingPageConfigList;
    /**
     * Despite the singular name, this is a list of ItemSpecialService items. It is distinct from
     * shopServicePackage, which is one ShopServicePackage parameterized by ItemServicePackage.
     */
    private List<ItemSpecialService> servicePackage;
    private ShopServicePackage<ItemServicePackage> shopServicePackage;
    private List<ItemSpecialDepartment> specificDepartmentList;

    public List<ItemHealthKnowledgeColumn> getExternalServiceList() {
        return externalServiceList;
    }

    public List<ItemProvider2> getFreeClinicList() {
        return freeClinicProviderList;
    }

    public MarketActivity getMarketActivity() {
        return marketActivity;
    }

    public List<ItemProvider2> getRecommendProviderList() {
        return recommendProviderList;
    }

    public List<ItemSpecialService> getServicePackage() {
        return servicePackage;
    }

    public ShopServicePackage<ItemServicePackage> getShopServicePackage() {
        return shopServicePackage;
    }

    public List<ItemSpecialtyLandingPage> getSpecialtyLandingPageConfigList() {
        return specialtyLandingPageConfigList;
    }

    public List<ItemSpecialDepartment> getSpecificDepartmentList() {
        return specificDepartmentList;
    }

    public List<ItemObmeRo> getTopicList() {
        return topicList;
    }

    public void setExternalServiceList(List<ItemHealthKnowledgeColumn> externalServiceList) {
        this.externalServiceList = externalServiceList;
    }

    public void setFreeClinicList(List<ItemProvider2> freeClinicProviderList) {
        this.freeClinicProviderList = freeClinicProviderList;
    }

    public void setMarketActivity(MarketActivity marketActivity) {
        this.marketActivity = marketActivity;
    }

    public void setRecommendProviderList(List<ItemProvider2> recommendProviderList) {
        this.recommendProviderList = recommendProviderList;
    }

    public void setServicePackage(List<ItemSpecialService> servicePackage) {
        this.servicePackage = servicePackage;
    }

    public void setShopServicePackage(ShopServicePackage<ItemServicePackage> shopServicePackage) {
        this.shopServicePackage = shopServicePackage;
    }

    public void setSpecialtyLandingPageConfigList(List<ItemSpecialtyLandingPage> specialtyLandingPageConfigList) {
        this.specialtyLandingPageConfigList = specialtyLandingPageConfigList;
    }

    public void setSpecificDepartmentList(List<ItemSpecialDepartment> specificDepartmentList) {
        this.specificDepartmentList = specificDepartmentList;
    }

    public void setTopicList(List<ItemObmeRo> topicList) {
        this.topicList = topicList;
    }
}
