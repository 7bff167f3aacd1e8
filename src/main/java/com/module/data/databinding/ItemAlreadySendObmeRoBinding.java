/*
 * Abstract binding for a row with one TextView. It holds a topic group in two separate fields, the
 * @Bindable mGroup and the public topicGroup, and getTopicGroup returns topicGroup.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_topic.ItemTopicGroup;
import androidx.databinding.Bindable;

public abstract class ItemAlreadySendObmeRoBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.health_topic.ItemTopicGroup mGroup;

    public ItemTopicGroup topicGroup;
    @NonNull
    public final TextView textView;

    public ItemAlreadySendObmeRoBinding(Object component,
        View root,
        int index,
        TextView textView
        ) {
            super(component, root, index);
        this.textView = textView;
    }

    public ItemTopicGroup getTopicGroup() {
        return topicGroup;
    }

}
