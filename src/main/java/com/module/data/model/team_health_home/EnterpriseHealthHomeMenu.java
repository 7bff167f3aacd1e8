/*
 * Plain holder for health home menu data: three name strings and four lists of ItemEntrance
 * entries. It reads and writes them through matching accessors, with no defaults or checks, so
 * every field stays null until its setter runs.
 */
package com.module.data.model.team_health_home;

import com.module.data.model.entrance.ItemEntrance;

import java.util.List;

public class EnterpriseHealthHomeMenu {
    /**
     * The getters return the stored references directly, so a caller that modifies a returned list
     * modifies this object's list too.
     */
    private String healthServiceName;
    private List<ItemEntrance> healthServiceSubmenuList;
    /**
     * The only list here without a matching name field.
     */
    private List<ItemEntrance> interactionAreaMenuList;
    private String medicalServiceName;
    private List<ItemEntrance> medicalServiceSubmenuList;
    private String myBenefitName;
    private List<ItemEntrance> myBenefitSubmenuList;

    public String getHealthServiceName() {
        return healthServiceName;
    }

    public List<ItemEntrance> getHealthServiceSubmenuList() {
        return healthServiceSubmenuList;
    }

    public List<ItemEntrance> getInteractionAreaMenuList() {
        return interactionAreaMenuList;
    }

    public String getMedicalServiceName() {
        return medicalServiceName;
    }

    public List<ItemEntrance> getMedicalServiceSubmenuList() {
        return medicalServiceSubmenuList;
    }

    public String getMyBenefitName() {
        return myBenefitName;
    }

    public List<ItemEntrance> getMyBenefitSubmenuList() {
        return myBenefitSubmenuList;
    }

    public void setHealthServiceName(String healthServiceName) {
        this.healthServiceName = healthServiceName;
    }

    public void setHealthServiceSubmenuList(List<ItemEntrance> healthServiceSubmenuList) {
        this.healthServiceSubmenuList = healthServiceSubmenuList;
    }

    public void setInteractionAreaMenuList(List<ItemEntrance> interactionAreaMenuList) {
        this.interactionAreaMenuList = interactionAreaMenuList;
    }

    public void setMedicalServiceName(String medicalServiceName) {
        this.medicalServiceName = medicalServiceName;
    }

    public void setMedicalServiceSubmenuList(List<ItemEntrance> medicalServiceSubmenuList) {
        this.medicalServiceSubmenuList = medicalServiceSubmenuList;
    }

    public void setMyBenefitName(String myBenefitName) {
        this.myBenefitName = myBenefitName;
    }

    public void setMyBenefitSubmenuList(List<ItemEntrance> myBenefitSubmenuList) {
        this.myBenefitSubmenuList = myBenefitSubmenuList;
    }
}
