/*
 * Turns an accompany card entity into a list row: the view type picks one of two layouts, both
 * bound through the same accompanyCard variable. The helper methods turn the card's numeric status
 * and review status into a gray status icon, an address string and the flags the layouts use.
 */
package com.module.data.model.accompany_card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.content.res.AppCompatResources;

import com.module.data.R;
import com.module.entities.accompany_card.AccompanyCard;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
* <p>
* 陪诊卡
* </p>
*
*/
public class ItemAccompanyCard extends AccompanyCard implements BindingItem {

    public static final int TYPE_ACCOMPANY_CARD = 1;
    public static final int TYPE_MANAGE_ACCOMPANY_CARD = 2;

    @Override
    public int getLayoutId(int viewType) {
        // Any view type other than TYPE_MANAGE_ACCOMPANY_CARD, including unknown values, gets the
        // plain card layout.
        if(viewType == ItemAccompanyCard.TYPE_MANAGE_ACCOMPANY_CARD){
            return R.layout.item_manage_accompany_card;
        }
        return R.layout.item_accompany_card;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.accompanyCard;
    }

    /**
     * Status is checked before review status, so a card with status 5 and review status 5 gets the
     * status-5 icon. Review status 5 only decides the icon when the status is not 4, 5 or 7, and
     * every other case falls back to the status-4 drawable.
     */
    public Drawable getAccompanyCardStatusImgGray(Context context){
        if (getStatusId() == 4) {
            return AppCompatResources.getDrawable(context, R.drawable.ic_accompany_status_expired_gray);
        } else if (getStatusId() == 5) {
            return AppCompatResources.getDrawable(context, R.drawable.ic_accompany_invalidate_gray);
        } else if (getStatusId() == 7) {
            return AppCompatResources.getDrawable(context, R.drawable.ic_accompany_status_revoke_gray);
        } else if (getReviewStatusId() == Integer.parseInt("5")) {
            return AppCompatResources.getDrawable(context, R.drawable.ic_accompany_refused_gray);
        }

        return AppCompatResources.getDrawable(context, R.drawable.ic_accompany_status_expired_gray);
    }

    /*
     * 获取卡的完整地址
     */
    public String getFullAddress(){
        // Joins the address id text and the address with no separator, skipping null or empty
        // parts, so two missing parts give an empty string.
        StringBuilder builder = new StringBuilder();
        if(!TextUtils.isEmpty(getAccompanierAddressIdText())){
            builder.append(getAccompanierAddressIdText());
        }
        if(!TextUtils.isEmpty(getAccompanierAddress())){
            builder.append(getAccompanierAddress());
        }
        return builder.toString();
    }

    /**
     * 返回卡是否有效
     */
    public boolean patientCardIsValid(){
        return getStatusId() == 3 || getStatusId() == 6;
    }

    public boolean patientCardIsValid(String status){
        // Compares string forms, so a null status gives false instead of throwing, and "03" does
        // not count as 3.
        return String.valueOf(3).equals(status) || String.valueOf(6).equals(status);
    }

    public boolean isCardManagerAndCardStatusInValid(boolean patientSelect) {
        // Review status 5 only makes status 3 invalid. Status 6 with review status 5 is neither
        // valid nor invalid, so this method and the next both return false for it, as they do
        // whenever patientSelect is true.
        return !patientSelect && (getStatusId() == 4 || getStatusId() == 5 ||
                (getStatusId() == 3 && getReviewStatusId() == Integer.parseInt("5")) || getStatusId() == 7);
    }

    public boolean isCardManagerAndCardStatusValid(boolean patientSelect) {
        return !patientSelect && (getStatusId() == 3 || getStatusId() == 6) && getReviewStatusId() != Integer.parseInt("5");
    }

    public boolean showStatusName(){
        // True for the status ids 3 through 7 and false for any other.
        return getStatusId() == 4 || getStatusId() == 5 || getStatusId() == 6 || getStatusId() == 3 || getStatusId() == 7;
    }

    //有效状态颜色不一样
    public boolean statusNameTextColorIsRed(){
        return getStatusId() == 6;
    }
}
