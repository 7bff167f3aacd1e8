/*
 * The same class serves as both container and entry. A top object holds text, text holds
 * activityAreaList, and each area holds a contentList of entries, all bound under
 * BR.marketActivity into one layout. Reads never yield null lists or a null text: getText and
 * getActivityAreaList fall back to fresh empty objects. getContentList drops entries with neither
 * sourceUrl nor linkUrl and keeps at most four. getSize counts that filtered list for the first
 * area only, and getLinkUrl rewrites shop links into redirect addresses.
 */
package com.module.data.model.market_activity;

import android.text.TextUtils;

import com.module.data.R;

import colorbinding.BindingItem;

import app.diff.DiffItemCallback;

import java.util.ArrayList;
import java.util.List;

import com.module.entities.BR;

import app.config.UrlUtils;

public class MarketActivity implements BindingItem, DiffItemCallback {

    private MarketActivity text;
    private String name;


    private String moreAddress;
    public int size;
    private String sourceUrl;
    private List<MarketActivity> contentList;
    private List<MarketActivity> activityAreaList;

    private String linkType;

    private String linkUrl;

    /**
     * Null or empty links become "". A link containing "type=shop" is passed through
     * UrlUtils.getHealthShopRedirectUrl, and any other link is returned unchanged.
     */
    public String getLinkUrl() {
        if (TextUtils.isEmpty(linkUrl)) {
            return "";
        }
        // 店铺链接，转换为跳转地址
        if (isShop(linkUrl)) {
            return UrlUtils.getHealthShopRedirectUrl(linkUrl);
        }
        return linkUrl;
    }

    private boolean isShop(String linkUrl) {
        if (TextUtils.isEmpty(linkUrl)) {
            return false;
        }
        // This is a plain substring test, so it matches anywhere in the URL, for example
        // "x?id=1&type=shop" and also "type=shopping".
        if (linkUrl.contains("type=shop")) {
            return true;
        }
        return false;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public int getSize() {
        // Counts the first area's filtered and capped contentList, so the result is 0 to 4. For
        // example, an area with 6 entries, one lacking both URLs, keeps 5, and the cap gives 4.
        // With no text or no areas, the empty fallbacks give 0. The size field is not read here.
        return getText().getActivityAreaList().size() > 0 ? getText().getActivityAreaList().get(0).getContentList().size() : 0;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setContentList(List<MarketActivity> contentList) {
        this.contentList = contentList;
    }

    public void setActivityAreaList(List<MarketActivity> activityAreaList) {
        this.activityAreaList = activityAreaList;
    }

    public String getMoreAddress() {
        return moreAddress;
    }

    public void setMoreAddress(String moreAddress) {
        this.moreAddress = moreAddress;
    }

    public MarketActivity getText() {
        // Never returns null, but the fallback instance is not stored, so values set on it are
        // lost.
        return text == null ? new MarketActivity() : text;
    }

    public void setText(MarketActivity text) {
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public List<MarketActivity> getContentList() {
        // Builds a new list on each call, leaving the stored contentList unfiltered.
        List<MarketActivity> list = new ArrayList<>();
        if (contentList == null) {
            return list;
        }
        for (MarketActivity marketActivity : contentList) {
            if (TextUtils.isEmpty(marketActivity.sourceUrl) && TextUtils.isEmpty(marketActivity.linkUrl)) {
                continue;
            }
            list.add(marketActivity);
        }
        // subList returns a view over the local list, capped at four entries.
        return list.size() > 4 ? list.subList(0, 4) : list;
    }

    public List<MarketActivity> getActivityAreaList() {
        // The empty fallback list is new on each call and not stored, so adding to it has no
        // lasting effect.
        return activityAreaList == null ? new ArrayList<>() : activityAreaList;
    }

    @Override
    public int getDataId(int layoutType) {
        return BR.marketActivity;
    }

    @Override
    public int getLayoutId(int layoutType) {
        return R.layout.fragment_main_item_activity_style;
    }

    public String getLinkType() {
        return linkType;
    }
}
