/*
 * Declares the knowledge pager page's column list and its share, search and select icons, plus two
 * flags that the subclass turns into icon visibility. The getters return the stored flags, not the
 * icons' current state.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of fragment_health_knowledge_pager.xml that its callers use.
 */
public abstract class FragmentHealthKnowledgePagerBinding extends ViewDataBinding {
    public final RecyclerView rvColumn;
    public final ImageView ivShare;
    public final ImageView ivSearch;
    public final ImageView ivSelect;

    /**
     * Affects only the select icon, and only while isTopic is also true.
     */
    @Bindable
    protected boolean mHasTopicTypes;

    @Bindable
    protected boolean mIsTopic;

    public FragmentHealthKnowledgePagerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvColumn, ImageView ivShare, ImageView ivSearch, ImageView ivSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvColumn = rvColumn;
        this.ivShare = ivShare;
        this.ivSearch = ivSearch;
        this.ivSelect = ivSelect;
    }

    public abstract void setHasTopicTypes(boolean hasTopicTypes);

    public boolean getHasTopicTypes() {
        return mHasTopicTypes;
    }

    public abstract void setIsTopic(boolean isTopic);

    public boolean getIsTopic() {
        return mIsTopic;
    }
}
