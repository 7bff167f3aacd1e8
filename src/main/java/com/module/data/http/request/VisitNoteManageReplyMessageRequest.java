/*
 * Builds a reply from its text, the id of the parent it answers, the member id and the
 * organization unit id, all fixed at construction.
 */
package com.module.data.http.request;

public class VisitNoteManageReplyMessageRequest {
    private String content;
    private String parentId;
    private String memberId;
    private String organizationUnitId;

    /**
     * Takes four String parameters in a row, so passing them out of order compiles silently.
     */
    public VisitNoteManageReplyMessageRequest(String content, String parentId, String memberId, String organizationUnitId) {
        this.content = content;
        this.parentId = parentId;
        this.memberId = memberId;
        this.organizationUnitId = organizationUnitId;
    }
}
