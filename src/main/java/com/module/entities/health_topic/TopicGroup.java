package com.module.entities.health_topic;

public class TopicGroup<T> {
    private int count;
    private Object entity;
    private String title;
    private String topicXID;
    private String updateTime;

    public int getCount() {
        return count;
    }

    public Object getEntity() {
        return entity;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicXID() {
        return topicXID;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
