/*
 * Count of unread feedback, which reads 0 until the field is assigned.
 */
package com.module.entities;

public class FeedbackUnreadEntity {
    private int unRead;

    public int getUnRead() {
        return unRead;
    }
}
