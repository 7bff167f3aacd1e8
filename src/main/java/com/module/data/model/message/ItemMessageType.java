/*
 * Message category row for a bindable list: an information payload, a media url, a map of extra
 * parameters, an xid type and an unread-dot flag.
 */
package com.module.data.model.message;

import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.base.Information;

import java.util.Map;

public class ItemMessageType extends BaseObservable implements BindingItem {
    /**
     * Loosely typed values keyed by name, so callers must cast what they read.
     */
    private Map<String, Object> extraParam;
    private Information information;
    private String mediaUrl;
    private int xidType;
    /**
     * No setter here notifies observers, so the dot shows the value that was present when the row
     * was bound.
     */
    private boolean isShowUnread;

    public Map<String, Object> getExtraParam() {
        return extraParam;
    }

    public Information getInformation() {
        return information;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public int getXidType() {
        return xidType;
    }

    public boolean isShowUnread() {
        return isShowUnread;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_message_type;
    }

    @Override
    public int getDataId(int type) {
        return BR.type;
    }
}
