/*
 * Binds a guide result as BR.guideResult and formats its list position for display.
 */
package com.module.data.model;

import android.content.Context;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.guide.GuideResults;

import java.util.Locale;

public class ItemGuideResult extends GuideResults.GuideResult implements BindingItem {

    /**
     * Zero-based, and set by the caller, since the class declares no constructor.
     */
    public int position;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_guide_result;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.guideResult;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getResultPosition(Context context) {
        // Shows the position counted from 1: a stored position of 0 is formatted as 1, using the
        // default locale.
        return String.format(Locale.getDefault(), context.getString(R.string.result_position), position + 1);
    }
}
