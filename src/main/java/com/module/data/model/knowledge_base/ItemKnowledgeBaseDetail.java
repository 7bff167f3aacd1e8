/*
 * Represents one entry of a knowledge base detail list: a property name and content, a term name,
 * a tag status and a scroll distance. The view type chooses among a detail row, a detail index row
 * and a picker index row, while the binding variable stays the same. Only selection notifies bound
 * views, so the other values are expected to be set before binding.
 */
package com.module.data.model.knowledge_base;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

public class ItemKnowledgeBaseDetail extends BaseObservable implements SelectableBindingItem {
    /**
     * These view type values are matched in getLayoutId, and each one maps to its own layout.
     */
    public static final int TYPE_KNOWLEDGE_BASE_DETAIL = 1;
    public static final int TYPE_KNOWLEDGE_BASE_DETAIL_INDEX = 2;
    public static final int TYPE_KNOWLEDGE_BASE_PICKER_INDEX = 3;

    @Override
    public int getLayoutId(int type) {
        if (type == TYPE_KNOWLEDGE_BASE_DETAIL) {
            return R.layout.item_knowledge_base_detail;
        } else if (type == TYPE_KNOWLEDGE_BASE_DETAIL_INDEX) {
            return R.layout.item_knowledge_base_detail_index;
        } else if (type == TYPE_KNOWLEDGE_BASE_PICKER_INDEX) {
            return R.layout.item_knowledge_base_picker_index;
        }
        // Any type outside 1 to 3, for example 0 or 4, falls through every branch and returns 0.
        return 0;
    }

    @Override
    public int getDataId(int type) {
        return BR.detail;
    }


    private String propertyName; // 属性名称
    private String propertyContent; // 属性内容
    private String tagStatusId; // 标签状态
    /**
     * A plain int with no range check. This class only stores it and hands it back; it is not tied
     * to selection or layout.
     */
    private int distanceY; // 滚动Y距离
    private String termName; // 专有名词
    private boolean selected;

    /**
     * Selection is the only observable field. It notifies BR.selected, while the other
     * setters change values without notifying.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Bindable
    @Override
    public boolean isSelected() {
        return selected;
    }

    public int getDistanceY() {
        return distanceY;
    }

    public String getPropertyContent() {
        return propertyContent;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getTagStatusId() {
        return tagStatusId;
    }

    public String getTermName() {
        return termName;
    }

    public void setDistanceY(int distanceY) {
        this.distanceY = distanceY;
    }

    public void setPropertyContent(String propertyContent) {
        this.propertyContent = propertyContent;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setTagStatusId(String tagStatusId) {
        this.tagStatusId = tagStatusId;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }
}
