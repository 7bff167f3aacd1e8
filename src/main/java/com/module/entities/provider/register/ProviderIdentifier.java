/*
 * Holds one identifier record of a provider: the owning provider's XID, a type XID, the identifier
 * text, a validity period and practice details, plus URLs of attached media. All values are plain
 * Strings with no parsing or validation, and every accessor only reads or assigns.
 */
package com.module.entities.provider.register;

import java.util.List;

public class ProviderIdentifier {
    /**
     * A plain String, unlike the StringValue XIDs held in Provider.
     */
    public String providerXID;
    public String typeXID;
    public String text;
    /**
     * Dates are kept as text; nothing here parses them or checks startDate against endDate.
     */
    public String startDate;
    public String endDate;
    public String practiceCategory;//执业证类别；
    public String practiceLevel; //执业证级别
    public String practiceScope; //执业范围
    /**
     * Stored by reference as given; it may be null or an empty list.
     */
    public List<String> mediaUrlList;

    public String getEndDate() {
        return endDate;
    }

    public List<String> getMediaUrlList() {
        return mediaUrlList;
    }

    public String getPracticeCategory() {
        return practiceCategory;
    }

    public String getPracticeLevel() {
        return practiceLevel;
    }

    public String getPracticeScope() {
        return practiceScope;
    }

    public String getProviderXID() {
        return providerXID;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getText() {
        return text;
    }

    public String getTypeXID() {
        return typeXID;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMediaUrlList(List<String> mediaUrlList) {
        this.mediaUrlList = mediaUrlList;
    }

    public void setPracticeCategory(String practiceCategory) {
        this.practiceCategory = practiceCategory;
    }

    public void setPracticeLevel(String practiceLevel) {
        this.practiceLevel = practiceLevel;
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
