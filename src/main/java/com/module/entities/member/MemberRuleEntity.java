/*
 * Holds a membership rule as fetched data: code, name, description, a discount, a point range,
 * three generic lists of exclusives, levels and rights, and a knowledge-base entry. It extends
 * BaseObservable, yet no setter calls notifyPropertyChanged, so bindings see changes only when
 * rebound. The one piece of logic, isRuleEmpty, tells whether the rule has any description,
 * exclusives or levels.
 */
package com.module.entities.member;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import java.util.List;

public class MemberRuleEntity<T> extends BaseObservable {

    private String code;
    private String description;
    private double discount;
    private List<T> exclusives;
    private KnowledgeBaseEntity knowledgeBase;
    private List<T> levels;
    private String name;
    /**
     * The two bounds of a point range are stored as doubles. No setter here checks that the from
     * value is not above the to value.
     */
    private double pointRangeFrom;
    private double pointRangeTo;
    private List<T> rights;

    /**
     * Returns true only when the description is null or zero-length and both exclusives and levels
     * are null or empty. Rights, name, code, discount, range and knowledge base are not checked.
     * For example, a null description, null exclusives and an empty levels list give true, while
     * one entry in levels gives false even with no description.
     */
    public boolean isRuleEmpty() {
        return TextUtils.isEmpty(getDescription()) &&
                (getExclusives() == null || getExclusives().isEmpty()) &&
                (getLevels() == null || getLevels().isEmpty());
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public double getDiscount() {
        return discount;
    }

    public List<T> getExclusives() {
        return exclusives;
    }

    public KnowledgeBaseEntity getKnowledgeBase() {
        return knowledgeBase;
    }

    public List<T> getLevels() {
        return levels;
    }

    public String getName() {
        return name;
    }

    public double getPointRangeFrom() {
        return pointRangeFrom;
    }

    public double getPointRangeTo() {
        return pointRangeTo;
    }

    public List<T> getRights() {
        return rights;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setExclusives(List<T> exclusives) {
        this.exclusives = exclusives;
    }

    public void setKnowledgeBase(KnowledgeBaseEntity knowledgeBase) {
        this.knowledgeBase = knowledgeBase;
    }

    public void setLevels(List<T> levels) {
        this.levels = levels;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPointRangeFrom(double pointRangeFrom) {
        this.pointRangeFrom = pointRangeFrom;
    }

    public void setPointRangeTo(double pointRangeTo) {
        this.pointRangeTo = pointRangeTo;
    }

    public void setRights(List<T> rights) {
        this.rights = rights;
    }
}
