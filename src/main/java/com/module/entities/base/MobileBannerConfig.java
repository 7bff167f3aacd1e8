/*
 * Wraps a read-only list of MobileBanner entries, null until assigned.
 */
package com.module.entities.base;

import java.util.List;

public class MobileBannerConfig {
    private List<MobileBanner> bannerList;

    public List<MobileBanner> getBannerList() {
        return bannerList;
    }
}
