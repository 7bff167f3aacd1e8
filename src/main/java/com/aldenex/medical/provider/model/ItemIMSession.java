/*
 * Binding item that wraps a RecentContact for a row in the item_im_session layout; getDataId
 * returns one fixed variable id and getLayoutId one fixed layout whatever the argument.
 */
package com.aldenex.medical.provider.model;

import androidx.databinding.BaseObservable;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.aldenex.medical.provider.R;

import colorbinding.BindingItem;

public class ItemIMSession extends BaseObservable implements BindingItem  {

    /**
     * Not set by any constructor, so getRecentContact returns null until a caller assigns it.
     */
    public RecentContact recentContact;


    public RecentContact getRecentContact() {
        return recentContact;
    }

    @Override
    public int getDataId(int type) {
        return 1280;
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_im_session;
    }
}
