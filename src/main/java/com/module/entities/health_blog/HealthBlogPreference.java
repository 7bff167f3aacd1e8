/*
 * Holds unread counts for likes, notes and reposts plus a total, each defaulting to 0; the total
 * is read as given, not summed from the others here.
 */
package com.module.entities.health_blog;

public class HealthBlogPreference {
    private int totalUnreadCount;
    private int unreadLikedCount;
    private int unreadNotedCount;
    private int unreadRepostedCount;

    public int getTotalUnreadCount() {
        return totalUnreadCount;
    }

    public int getUnreadLikedCount() {
        return unreadLikedCount;
    }

    public int getUnreadNotedCount() {
        return unreadNotedCount;
    }

    public int getUnreadRepostedCount() {
        return unreadRepostedCount;
    }
}
