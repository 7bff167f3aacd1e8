/*
 * Holds a note on an organization topic: the topic id, the note text and the id of an earlier note
 * that it quotes.
 */
package com.module.data.http.request.health_blog;

public class CreateValdeToNoteRequest {
    private String organizationTopicId;
    private String organizationTopicNote;
    /**
     * Stays null until its setter is called.
     */
    private String quoteOrganizationTopicNoteId;

    public void setOrganizationTopicId(String organizationTopicId) {
        this.organizationTopicId = organizationTopicId;
    }

    public void setOrganizationTopicNote(String organizationTopicNote) {
        this.organizationTopicNote = organizationTopicNote;
    }

    public void setQuoteOrganizationTopicNoteId(String quoteOrganizationTopicNoteId) {
        this.quoteOrganizationTopicNoteId = quoteOrganizationTopicNoteId;
    }
}
