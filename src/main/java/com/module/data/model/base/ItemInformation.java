/*
 * Information subclass used as a selectable list item. The view type picks one of nine layouts,
 * always bound under the itemInformation id. Only selection notifies bound views. The section
 * parent name and id are plain fields.
 */
package com.module.data.model.base;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.base.Information;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

public class ItemInformation extends Information implements SelectableBindingItem {
    /**
     * View types for getLayoutId; 2 is not defined, and it or any other unlisted value gets 0
     * back.
     */
    public static final int TYPE_CARE_TEAM_PLAN_SERVICE = 1;
    public static final int TYPE_LICENSE = 3;
    public static final int TYPE_CREATE_RATING_TAG = 4;
    public static final int TYPE_SURVEY_SATISFACTION_OPTION = 5;
    public static final int TYPE_DEPARTMENT_INDEX = 6;
    public static final int TYPE_DEPARTMENT_DETAIL = 7;
    public static final int TYPE_TOPIC_CATEGORY = 8;
    public static final int TYPE_FAMILY_RELATION = 9;
    public static final int TYPE_HEALTH_RECORD_TAG = 10;
    private boolean selected;

    /**
     * The section parent fields are not bindable; setting them refreshes nothing.
     */
    private String sectionParentName;

    private String sectionParentId;

    public String getSectionParentId() {
        return sectionParentId;
    }

    public String getSectionParentName() {
        return sectionParentName;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        // Announced so a bound selection indicator updates immediately.
        notifyPropertyChanged(BR.selected);
    }

    public void setSectionParentId(String sectionParentId) {
        this.sectionParentId = sectionParentId;
    }

    public void setSectionParentName(String sectionParentName) {
        this.sectionParentName = sectionParentName;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.itemInformation;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Each constant maps to its own layout, and the item's own fields play no part.
        switch (viewType) {
            case TYPE_CARE_TEAM_PLAN_SERVICE:
                return R.layout.item_care_team_plan_visit_service;
            case TYPE_LICENSE:
                return R.layout.item_provider_tag;
            case TYPE_CREATE_RATING_TAG:
                return R.layout.item_create_rating_tag;
            case TYPE_SURVEY_SATISFACTION_OPTION:
                return R.layout.item_survey_satisfaction_option;
            case TYPE_DEPARTMENT_INDEX:
                return R.layout.item_department_index;
            case TYPE_DEPARTMENT_DETAIL:
                return R.layout.item_department_detail;
            case TYPE_TOPIC_CATEGORY:
                return R.layout.item_topic_category;
            case TYPE_FAMILY_RELATION:
                return R.layout.item_family_relation;
            case TYPE_HEALTH_RECORD_TAG:
                return R.layout.item_health_record_tag;
            default:
                // Returns 0 instead of a layout, so callers must pass one of the constants above.
                return 0;
        }
    }
}
