package com.module.entities.base;

import java.util.List;

public class MobileBannerConfig {
    private List<Object> bannerList;

    public List<Object> getBannerList() {
        return bannerList;
    }
}
