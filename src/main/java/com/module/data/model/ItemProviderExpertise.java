/*
 * Wraps a health-issue expertise entry for display as a list row. It is built either from a raw
 * issue id plus a comment or from a selected expertise item. Both constructors log and leave the
 * entry empty when given no id, so callers must expect unset fields afterwards.
 */
package com.module.data.model;

import android.text.TextUtils;
import android.util.Log;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.Expertise;
import com.module.entities.base.StringValue;

public class ItemProviderExpertise extends Expertise implements BindingItem {

    public static final String TAG = ItemProviderExpertise.class.getSimpleName();

    /**
     * TextUtils.isEmpty catches both null and empty ids; on that path neither the id nor the
     * comment is stored.
     */
    public ItemProviderExpertise(String commonHealthIssueXID, String comment) {
        if (TextUtils.isEmpty(commonHealthIssueXID)) {
            Log.e(TAG, "ItemProviderExpertise: xid is null");
            return;
        }
        setCommonHealthIssueXID(new StringValue(commonHealthIssueXID));
        setComment(comment);
    }

    public ItemProviderExpertise(ItemExpertise expertise) {
        if (null == expertise || TextUtils.isEmpty(expertise.getXID())) {
            Log.e(TAG, "ItemProviderExpertise: expertise is null or expertiseXID is empty");
            return;
        }
        setCommonHealthIssueXID(new StringValue(expertise.getXID()));
        setCommonHealthIssue(expertise);
    }

    /**
     * Prefers the comment; when it is empty, falls back to the linked issue's Chinese name, or to
     * null if no issue is linked.
     */
    public String getDisplayComment(){
        if (TextUtils.isEmpty(getComment())){
            return getCommonHealthIssue() == null ? null : getCommonHealthIssue().getNameCN();
        }
        return getComment();
    }

    /**
     * True only when an id is set and its string value equals "2"; a null wrapped string gives
     * false.
     */
    public boolean canModify(){
        return getCommonHealthIssueXID() != null && TextUtils.equals(getCommonHealthIssueXID().getStringValue(),"2");
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_provider_expertise;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.providerExpertise;
    }
}
