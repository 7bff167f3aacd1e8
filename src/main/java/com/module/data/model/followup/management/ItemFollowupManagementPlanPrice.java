/*
 * Selectable price option for a follow-up card that holds the id, name, service length, original
 * price and current price as strings, and binds them into one layout under the price variable.
 * Only the selection flag notifies observers, so changes to the other fields do not refresh a
 * bound view on their own.
 */
package com.module.data.model.followup.management;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

/**
 * 随访卡方案
 */
public class ItemFollowupManagementPlanPrice extends BaseObservable implements SelectableBindingItem {
    //项目id
    private String cardId;
    //项目名字
    private String cardName;
    //服务时长
    private String cardServiceDay;
    //原价
    private String originalPrice;
    //现价
    private String price;
    //是否选中
    private boolean selected;

    @Override
    public int getDataId(int type) {
        return BR.price;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_followup_management_plan_price;
    }

    /**
     * The original price is shown only when both prices are present and differ as numbers, so "10"
     * and "10.00" count as equal. A non-numeric value makes Double.parseDouble throw
     * NumberFormatException.
     */
    public boolean showOriginalPrice() {
        return originalPrice != null && price != null && Double.parseDouble(price) != Double.parseDouble(originalPrice);
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardServiceDay() {
        return cardServiceDay;
    }

    public void setCardServiceDay(String cardServiceDay) {
        this.cardServiceDay = cardServiceDay;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Notifying BR.selected lets a bound view redraw its selection state without rebinding the
     * row.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
