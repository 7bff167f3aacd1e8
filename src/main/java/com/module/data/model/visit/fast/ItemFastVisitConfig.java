package com.module.data.model.visit.fast;

import com.module.entities.BR;

import colorbinding.BindingItem;

import com.module.data.R;
import com.module.entities.fast.FastVisitConfiguration;

/**
 * Bound through the generated BR.fastConfig id rather than BR. The same layout is used for every
 * view type.
 */
public class ItemFastVisitConfig extends FastVisitConfiguration.FastVisitConfig implements BindingItem {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_fast_visit_config;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.fastConfig;
    }

    /**
     * 是视频
     */
    public boolean isVideo() {
        // The constant sits on the left, so a null visit type makes every check here return false.
        return "6".equals(getVisitType());
    }

    /**
     * 是语音
     */
    public boolean isAudio() {
        return "7".equals(getVisitType());
    }

    /**
     * 是图文
     */
    public boolean isNarrative() {
        return "8".equals(getVisitType());
    }

    /**
     * 视频或语音
     */
    public boolean isMedia() {
        // True for "6" or "7" only. Narrative ("8") is not media.
        return isVideo() || isAudio();
    }
}
