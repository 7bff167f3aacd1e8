/*
 * Adapts a generic Information record to several list rows: diagnosis search, licence and rating
 * tags, department index and detail, and hospital tags. It adds a bindable selection flag plus the
 * parent's name and XID. The type argument selects the layout, while every layout binds the item
 * through the same variable.
 */
package com.module.data.model;

import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.base.Information;

public class ItemInformation extends Information implements BindingItem {
    public static final int TYPE_DIAGNOSIS_SEARCH = 2; // 诊断搜索
    public static final int TYPE_LICENSE = 3;
    public static final int TYPE_CREATE_RATING_TAG = 4;
    public static final int TYPE_ADD_COMMON_DIAGNOSIS_SEARCH = 5; // 添加常用诊断诊断搜索
    public static final int TYPE_DEPARTMENT_INDEX = 6; // 科室索引
    public static final int TYPE_DEPARTMENT_DETAIL = 7; // 科室明细
    public static final int TYPE_HOSPITAL_TAG = 8; // 医院属性标签

    public String parentNameCN;
    public String parentXID;
    /**
     * Only setSelected notifies binding; assigning this public field directly leaves bound views
     * unchanged.
     */
    public boolean selected;

    @Override
    public int getLayoutId(int type) {
        switch (type) {
            case TYPE_DIAGNOSIS_SEARCH:
                // 诊断搜索
                return R.layout.item_diagnosis_search;
            case TYPE_LICENSE:
                return R.layout.item_provider_tag;
            case TYPE_CREATE_RATING_TAG:
                return R.layout.item_rating_tag;
            case TYPE_ADD_COMMON_DIAGNOSIS_SEARCH:
                // 添加常用诊断
                return R.layout.item_add_common_diagnosis_search;
            case TYPE_DEPARTMENT_INDEX:
                // 科室索引
                return R.layout.item_department_index;
            case TYPE_DEPARTMENT_DETAIL:
                // 科室明细
                return R.layout.item_department_detail;
            case TYPE_HOSPITAL_TAG:
                // 医院属性标签
                return R.layout.item_hospital_attribute_tag;
            // Any type not listed, including 1, returns 0.
            default:
                return 0;
        }
    }

    @Override
    public int getDataId(int type) {
        return BR.information;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public String getParentNameCN() {
        return parentNameCN;
    }

    /**
     * Neither parent setter notifies binding, so bound views only see these values if they are set
     * before binding.
     */
    public void setParentNameCN(String parentNameCN) {
        this.parentNameCN = parentNameCN;
    }

    public String getParentXID() {
        return parentXID;
    }

    public void setParentXID(String parentXID) {
        this.parentXID = parentXID;
    }
}
