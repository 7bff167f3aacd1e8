/*
 * Adds a numeric view of the inherited string tag type id, a bindable selected flag, and a layout
 * choice per view type for a health knowledge column. The is-predicates all go through
 * getColumnType, so they share its parsing and its fallback.
 */
package com.module.data.model.health_topic;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.health_topic.HealthKnowledgeColumn;

import colorbinding.BindingItem;

import app.diff.DiffItemCallback;

import com.module.entities.BR;

/**
 * Health knowledge column base entity.
 */
public class ItemHealthKnowledgeColumn extends HealthKnowledgeColumn implements BindingItem, DiffItemCallback {

    /** Health knowledge column */
    public static final int TYPE_HEALTH_KNOWLEDGE_TAG = 1;
    /** Main page health knowledge column. */
    public static final int TYPE_MAIN_HEALTH_KNOWLEDGE_TAG = 2;

    public static final int TAG_TYPE_TOPIC = 1;

    public static final int TAG_TYPE_VIDEO = 2;

    public static final int TAG_TYPE_COURSE = 3;

    public static final int TAG_TYPE_LINK = 4;

    public static final int TAG_TYPE_BLOG = 5;

    private boolean selected;

    /**
     * Parses the inherited string tag type id. A non-numeric or null value makes Integer.parseInt
     * throw NumberFormatException, which is printed and turned into -1. Every TAG_TYPE predicate
     * is then false. For example, "5" gives 5 and isBlog is true, while "abc" gives -1.
     */
    public int getColumnType(){
        try {
            return Integer.parseInt(getTagTypeId());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public boolean isBlog(){
        return TAG_TYPE_BLOG == getColumnType();
    }

    public boolean isCourse(){
        return TAG_TYPE_COURSE == getColumnType();
    }

    public boolean isLink(){
        return TAG_TYPE_LINK == getColumnType();
    }

    public boolean isTopic() {
        return TAG_TYPE_TOPIC == getColumnType();
    }

    public boolean isVideo(){
        return TAG_TYPE_VIDEO == getColumnType();
    }

    /**
     * Stores the int as a decimal string, so getColumnType reads back the same number. For
     * example, 3 is stored as "3" and then isCourse is true.
     */
    public void setColumnType(int columnType){
        setTagTypeId(String.valueOf(columnType));
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.knowledgeColumn;
    }

    /**
     * View type 1 selects item_health_knowledge_column and 2 selects
     * item_main_health_knowledge_column. Any other view type gives 0. getDataId uses
     * knowledgeColumn for every view type.
     */
    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_HEALTH_KNOWLEDGE_TAG) {
            return R.layout.item_health_knowledge_column;
        } else if (viewType == TYPE_MAIN_HEALTH_KNOWLEDGE_TAG) {
            return R.layout.item_main_health_knowledge_column;
        }
        return 0;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    private String name;

    public String getName() {
        return name;
    }

    private String link;

    public String getLink() {
        return link;
    }
}
