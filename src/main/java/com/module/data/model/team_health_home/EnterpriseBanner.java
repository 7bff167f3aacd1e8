/*
 * Holds banner settings as received and converts its own BannerItem list into the shared
 * MobileBanner type on demand. getMobileBannerList copies the image URL, target URL and link type
 * from each item, in order, into a new MobileBanner. It caches the result, so the conversion runs
 * at most once per instance.
 */
package com.module.data.model.team_health_home;

import com.module.entities.base.MobileBanner;
import com.module.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseBanner {
    public static final String TYPE_DOWN="0";
    private String bannerAspectRatio;
    private boolean isBannerDisplay;
    private String bannerDisplayTypeId;
    private List<BannerItem> bannerList;
    private String bannerSwitchTime;

    /**
     * A raw banner entry. Its linkTypeId becomes MobileBanner's link type in getMobileBannerList.
     */
    public static class BannerItem{
        private String imageUrl;
        private String linkTypeId;
        private String targetUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLinkTypeId() {
            return linkTypeId;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLinkTypeId(String linkTypeId) {
            this.linkTypeId = linkTypeId;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }
    }

    /**
     * Cache built by getMobileBannerList. It stays null until the first call and is never cleared
     * afterwards.
     */
    private List<MobileBanner> mobileBannerList;

    /**
     * Builds the list on the first call and returns that same list on later calls. A setBannerList
     * made after the cache exists is therefore not reflected. When CollectionUtils.isEmptyList
     * reports bannerList empty, the result is an empty, non-null list, and that empty list is
     * cached too. Three items give three MobileBanner objects in the same order.
     */
    public List<MobileBanner> getMobileBannerList() {
        if (null==mobileBannerList){
            mobileBannerList=new ArrayList<>();
            if (!CollectionUtils.isEmptyList(bannerList)){
                for (int i=0;i<bannerList.size();i++){
                    MobileBanner banner=new MobileBanner();
                    banner.setImageUrl(bannerList.get(i).getImageUrl());
                    banner.setTargetUrl(bannerList.get(i).getTargetUrl());
                    banner.setLinkType(bannerList.get(i).getLinkTypeId());
                    mobileBannerList.add(banner);
                }
            }
        }
        return mobileBannerList;
    }

    public String getBannerAspectRatio() {
        return bannerAspectRatio;
    }

    public String getBannerDisplayTypeId() {
        return bannerDisplayTypeId;
    }

    public List<BannerItem> getBannerList() {
        return bannerList;
    }

    public String getBannerSwitchTime() {
        return bannerSwitchTime;
    }

    public boolean isBannerDisplay() {
        return isBannerDisplay;
    }

    public void setBannerAspectRatio(String bannerAspectRatio) {
        this.bannerAspectRatio = bannerAspectRatio;
    }

    public void setBannerDisplay(boolean bannerDisplay) {
        isBannerDisplay = bannerDisplay;
    }

    public void setBannerDisplayTypeId(String bannerDisplayTypeId) {
        this.bannerDisplayTypeId = bannerDisplayTypeId;
    }

    public void setBannerList(List<BannerItem> bannerList) {
        this.bannerList = bannerList;
    }

    public void setBannerSwitchTime(String bannerSwitchTime) {
        this.bannerSwitchTime = bannerSwitchTime;
    }
}
