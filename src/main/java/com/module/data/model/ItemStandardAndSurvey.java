/*
 * A titled text entry for a bound list, which can be sorted by its sequent string.
 */
package com.module.data.model;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemStandardAndSurvey extends BaseObservable implements BindingItem,Comparable<ItemStandardAndSurvey>{
    private String title;
    private String content;
    private String sequent;

    @Override
    public int getDataId(int type) {
        return BR.item;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_standard_and_survey;
    }

    public String getContent() {
        return content;
    }

    public String getSequent() {
        return sequent;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSequent(String sequent) {
        this.sequent = sequent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int compareTo(ItemStandardAndSurvey diff) {
        // Returns 0, reporting the pair as equal, whenever either sequent is empty or the other
        // item is null.
        if(TextUtils.isEmpty(sequent)||diff==null||TextUtils.isEmpty(diff.sequent))
            return 0;
        // Compares as strings, not numbers: "10" sorts before "9" because '1' precedes '9'.
        return sequent.compareTo(diff.sequent);
    }
}
