/*
 * One row of a numbered hint list: a message plus a zero-based index, drawn with the same layout
 * for every view type.
 */
package com.module.data.model;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * One line of the logout hint list. It is bound through BR.hint (the variable of
 * item_logout_hint).
 */
public class ItemLogoutHint implements BindingItem {
    private int     index;
    private String  msg;

    public ItemLogoutHint(String msg) {
        this.msg = msg;
    }

    /**
     * Turns the zero-based index into a one-based label: index 0 gives "1" and index 2 gives "3".
     * The single-argument constructor leaves index at 0 until setIndex runs.
     */
    public String getIndexStr(){
        return String.valueOf(index+1);
    }

    public ItemLogoutHint(int index, String msg) {
        this.index = index;
        this.msg = msg;
    }

    @Override
    public int getDataId(int type) {
        return BR.hint;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_logout_hint;
    }

    public String getMsg() {
        return msg;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}
