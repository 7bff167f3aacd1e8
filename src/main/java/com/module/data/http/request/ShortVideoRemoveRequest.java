/*
 * Holds one topic id, which is null until setTopicXID is called.
 */
package com.module.data.http.request;

public class ShortVideoRemoveRequest {
    private String topicXID;

    public void setTopicXID(String topicXID) {
        this.topicXID = topicXID;
    }
}
