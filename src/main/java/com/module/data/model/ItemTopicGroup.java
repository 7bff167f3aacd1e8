/*
 * Binds a health-topic group as a list row that has a layout only for the already-sent view type.
 */
package com.module.data.model;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.health_topic.TopicGroup;
import com.module.data.model.health_topic.ItemObmeRo;

public class ItemTopicGroup extends TopicGroup<ItemObmeRo> implements BindingItem {

    public static final int TYPE_ALREADY_SEND_TOPIC = 1;//已下发

    @Override
    public int getDataId(int type) {
        return BR.topicGroup;
    }

    @Override
    public int getLayoutId(int type) {

        if (type == TYPE_ALREADY_SEND_TOPIC) {
            return R.layout.item_already_send_health_topic;
        }

        // Every other view type returns 0 rather than a layout id.
        return 0;
    }

}
