/*
 * Defines the topic variable, an ItemObmeRo, for a data-bound layout. A subclass implements
 * setTopic, and getTopic returns the stored value, or null until set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ItemPatientManagerHistoryObmeRoBindingImpl binds.
 */
public abstract class ItemPatientManagerHistoryObmeRoBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.health_topic.ItemObmeRo mTopic;

    /**
     * Takes no view references, so this type exposes no child views to callers.
     */
    public ItemPatientManagerHistoryObmeRoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTopic(com.module.data.model.health_topic.ItemObmeRo topic);

    public com.module.data.model.health_topic.ItemObmeRo getTopic() {
        return mTopic;
    }
}
