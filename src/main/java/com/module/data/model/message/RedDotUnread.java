/*
 * Two unread-dot flags, one for consultations and one for follow-ups, both read-only here.
 */
package com.module.data.model.message;

public class RedDotUnread {
    private boolean isShowConsultationUnread;
    private boolean isShowFollowUpUnreadDot;

    public boolean isShowConsultationUnread() {
        return isShowConsultationUnread;
    }

    public boolean isShowFollowUpUnreadDot() {
        return isShowFollowUpUnreadDot;
    }
}
