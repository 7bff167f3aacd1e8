/*
 * Holds a provider's identifier record: provider and type XIDs, text, a practice scope, start and
 * end dates, and a list of media URLs. All are write-only and null until set.
 */
package com.module.data.http.request;

import java.util.List;

public class ProviderIdentifierRequest {
    private String endDate;
    /**
     * Stores the caller's list as given. This class does not check the URLs or how the two dates
     * relate.
     */
    private List<String> mediaUrlList;
    private String practiceScope;
    private String providerXID;
    private String startDate;
    private String text;
    private String typeXID;

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMediaUrlList(List<String> mediaUrlList) {
        this.mediaUrlList = mediaUrlList;
    }

    public void setPracticeScope(String practiceScope) {
        this.practiceScope = practiceScope;
    }

    public void setProviderXID(String providerXID) {
        this.providerXID = providerXID;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTypeXID(String typeXID) {
        this.typeXID = typeXID;
    }
}
