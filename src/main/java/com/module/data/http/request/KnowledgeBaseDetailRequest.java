/*
 * Holds a label, a query and a term id for a knowledge-base detail lookup. Each field can be read
 * and written, and each is null until it is set.
 */
package com.module.data.http.request;

public class KnowledgeBaseDetailRequest {
    private String label;
    private String query;
    private String termId;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }
}
