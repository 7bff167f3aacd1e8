/*
 * A single letter row, such as an index heading, in a data-bound list with one fixed layout and
 * binding variable.
 */
package com.module.data.model.knowledge_base;

import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemKnowledgeLetter extends BaseObservable implements BindingItem {

    /**
     * This form leaves the letter null until setLetter is called, and that setter does not notify
     * observers.
     */
    public ItemKnowledgeLetter() {
    }

    public ItemKnowledgeLetter(String letter) {
        this.letter = letter;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_knowledge_letter;
    }

    @Override
    public int getDataId(int type) {
        return BR.letter;
    }

    private String letter;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

}
