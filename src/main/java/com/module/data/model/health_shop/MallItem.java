/*
 * Plain data holder for one mall entry, shown in a bound list through BindingItem. Every view type
 * binds it under the same BR id with the same layout. An entry can carry its own list of MallItem
 * children for a transition page, so the structure can nest.
 */
package com.module.data.model.health_shop;

import com.module.data.R;

import com.module.entities.BR;

import colorbinding.BindingItem;

import java.util.List;

/**
 * Mall item entity.
 */
public class MallItem implements BindingItem {

    /**
     * The view type is ignored, so every MallItem binds under mallItem, including headers and
     * nested children.
     */
    @Override
    public int getDataId(int viewType) {
        return BR.mallItem;
    }

    /**
     * One layout for every view type. Any header or non-header distinction has to be handled
     * inside that layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_mall_transition_page;
    }

    private String description;
    private boolean header;
    private String photoUrl;
    private String targetUrl;
    private String title;
    private String transitionPageBannerImageUrl;
    /**
     * Children are MallItem themselves, so they bind with the same id and layout as their parent.
     */
    private List<MallItem> transitionPageContentList;
    /**
     * Held as a String rather than a boolean. Nothing here parses it, so callers interpret its
     * value.
     */
    private String transitionPageEnabled;

    public String getDescription() {
        return description;
    }

    public boolean isHeader() {
        return header;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTransitionPageBannerImageUrl() {
        return transitionPageBannerImageUrl;
    }

    public List<MallItem> getTransitionPageContentList() {
        return transitionPageContentList;
    }

    public String getTransitionPageEnabled() {
        return transitionPageEnabled;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransitionPageBannerImageUrl(String transitionPageBannerImageUrl) {
        this.transitionPageBannerImageUrl = transitionPageBannerImageUrl;
    }

    public void setTransitionPageContentList(List<MallItem> transitionPageContentList) {
        this.transitionPageContentList = transitionPageContentList;
    }

    public void setTransitionPageEnabled(String transitionPageEnabled) {
        this.transitionPageEnabled = transitionPageEnabled;
    }
}
