/*
 * A group of ItemObmeRo topics shown as one list row. It binds under topicGroup for every view
 * type and has a layout only for TYPE_ALREADY_SEND_TOPIC.
 */
package com.module.data.model.health_topic;

import com.module.data.R;
import com.module.entities.health_topic.TopicGroup;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * Group of health topics.
 */
public class ItemTopicGroup extends TopicGroup<ItemObmeRo> implements BindingItem {

    /** Already send health topic. */
    public static final int TYPE_ALREADY_SEND_TOPIC = 1;

    @Override
    public int getDataId(int viewType) {
        return BR.topicGroup;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Only view type 1 has a layout. Any other view type gives 0, while getDataId still
        // returns topicGroup.
        if (viewType == TYPE_ALREADY_SEND_TOPIC) {
            return R.layout.item_already_send_health_topic;
        } else {
            return 0;
        }
    }
}
