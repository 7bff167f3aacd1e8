/*
 * Describes one related-knowledge entry for a list: a title, a label and the ids of the related
 * terms. The layout and binding variable are fixed for every view type, and no setter notifies
 * observers.
 */
package com.module.data.model.knowledge_base;

import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

// 相关知识

public class ItemRelation extends BaseObservable implements BindingItem {

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_knowledge_base_related;
    }

    @Override
    public int getDataId(int type) {
        return BR.relation;
    }

    private String relationTitle; // 相关内容标题
    private String relationLabel; // 相关内容标签
    private List<String> relationTermIdList; // 相关词条id

    public String getRelationLabel() {
        return relationLabel;
    }

    public List<String> getRelationTermIdList() {
        return relationTermIdList;
    }

    public String getRelationTitle() {
        return relationTitle;
    }

    public void setRelationLabel(String relationLabel) {
        this.relationLabel = relationLabel;
    }

    /**
     * Keeps the given list reference as it is, with no copy. Later changes to that list show
     * through getRelationTermIdList, and null is stored unchanged.
     */
    public void setRelationTermIdList(List<String> relationTermIdList) {
        this.relationTermIdList = relationTermIdList;
    }

    public void setRelationTitle(String relationTitle) {
        this.relationTitle = relationTitle;
    }
}
