/*
 * A generic topic group with a title, item count, topic id and update time, plus an entity payload
 * whose type the caller picks through T.
 */
package com.module.entities.health_topic;

public class TopicGroup<T> {
    private int count;
    private T entity;
    private String title;
    private String topicXID;
    private String updateTime;

    public int getCount() {
        return count;
    }

    public T getEntity() {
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
