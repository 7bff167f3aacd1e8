/*
 * Extends the banner so that each page change also updates a list of entrance indicators held by
 * reference, leaving exactly one of them selected.
 */
package com.module.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.module.data.model.entrance.ItemEntranceIndicator;
import com.youth.banner.Banner;

import java.util.List;

import com.module.util.CollectionUtils;

public class CustomBanner extends Banner {
    /**
     * Set through setIndicators; while null or empty, onPageSelected only runs the banner's own
     * handling.
     */
    public List<ItemEntranceIndicator> indicators;

    public CustomBanner(Context context) {
        super(context);
    }

    public CustomBanner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomBanner(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void onPageSelected(int i) {
        super.onPageSelected(i);
        if (!CollectionUtils.isEmpty(indicators)) {
            int size = indicators.size();
            // All indicators are cleared first so that only one stays selected. The page is then
            // mapped to an index: with 3 indicators, page 0 gives (−1+3)%3 = 2 and page 1 gives 0.
            for (int j = 0; j < size; j++) {
                indicators.get(j).setSelected(false);
            }
            // 页码减一后换算为指示器下标
            indicators.get(((i - 1) + size) % size).setSelected(true);
        }
    }

    public List<ItemEntranceIndicator> getIndicators() {
        return this.indicators;
    }

    public void setIndicators(List<ItemEntranceIndicator> list) {
        this.indicators = list;
    }
}
