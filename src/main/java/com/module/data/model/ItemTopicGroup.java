package com.module.data.model;

import core.module.adapter.ListItem;
import core.module.data.BR;

import com.module.data.R;
import com.module.entities.TopicGroup;

public class ItemTopicGroup extends TopicGroup<ItemObmeRo> implements ListItem {

    public static final int TYPE_ALREADY_SEND_TOPIC = 1;//已下发

    @Override
    public int getDataId(int type) {
        return BR.topicGroup;
    }

    @Override
    public int getLayoutId(int type) {

        // Only the already-sent type has a layout; any other type returns 0.
        if (type == TYPE_ALREADY_SEND_TOPIC) {
            return R.layout.item_already_send_health_topic;
        }

        return 0;
    }

}
