/*
 * Wraps a guide result with a list position so it can show a numbered label, and binds it as the
 * result variable into item_guide_result for every type.
 */
package com.module.data.model.guide;

import android.content.Context;

import com.module.data.R;
import com.module.entities.guide.GuideResults;

import colorbinding.BindingItem;

import java.util.Locale;

import com.module.entities.BR;

public class ItemGuideResult extends GuideResults.GuideResult implements BindingItem {

    /**
     * Zero-based index set through setPosition; it defaults to 0.
     */
    private int position;

    /**
     * Shows the position counting from one: position 0 fills the result_position format with 1.
     */
    public String getResultPosition(Context context) {
        return String.format(Locale.getDefault(), context.getString(R.string.result_position), position + 1);
    }

    @Override
    public int getDataId(int type) {
        return BR.result;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_guide_result;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
