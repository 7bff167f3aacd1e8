/*
 * Closes the follow-up of a visit with a close comment given as a preset id and text, a custom
 * comment, or both.
 */
package com.module.data.http.request.followup;

public class FollowupEndRequest {
    private String closeCommentId;
    private String closeCommentText;
    /**
     * Held beside the preset id and text; the class does not require either form or prevent both
     * being set.
     */
    private String customedCloseComment;
    private String visitId;

    public void setCloseCommentId(String closeCommentId) {
        this.closeCommentId = closeCommentId;
    }

    public void setCloseCommentText(String closeCommentText) {
        this.closeCommentText = closeCommentText;
    }

    public void setCustomedCloseComment(String customedCloseComment) {
        this.customedCloseComment = customedCloseComment;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }
}
