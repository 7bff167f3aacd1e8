/*
 * Abstract binding base for the member price block that hands callers six text views. It stores
 * six strings, a showTips flag and an int layoutType, each with an abstract setter the subclass
 * implements and a getter that returns the stored value. The presenter is held in a plain public
 * field with an abstract setter and no getter.
 */
package com.module.common.ui.databinding;

import presenter.MemberInfoPresenter;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The member price block: service type, price, discount, what is paid and the tips.
 */
public abstract class LayoutMemberInfoBinding extends ViewDataBinding {
    public final TextView serviceTypeText;
    public final TextView priceText;
    public final TextView discountText;
    public final TextView payLabelText;
    public final TextView detailPayText;
    public final TextView tipsText;

    @Bindable
    protected String mServiceTypeName;

    @Bindable
    protected String mPrice;

    @Bindable
    protected String mDiscount;

    @Bindable
    protected String mPayLabel;

    @Bindable
    protected String mDetailPayText;

    @Bindable
    protected String mTips;

    @Bindable
    protected boolean mShowTips;

    @Bindable
    protected int mLayoutType;

    /**
     * Callers of this constructor must pass the six views in this order; each is stored once in a
     * final field.
     */
    public LayoutMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView serviceTypeText, TextView priceText, TextView discountText, TextView payLabelText, TextView detailPayText, TextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceTypeText = serviceTypeText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.payLabelText = payLabelText;
        this.detailPayText = detailPayText;
        this.tipsText = tipsText;
    }

    public abstract void setServiceTypeName(String serviceTypeName);

    public String getServiceTypeName() {
        return mServiceTypeName;
    }

    public abstract void setPrice(String price);

    public String getPrice() {
        return mPrice;
    }

    public abstract void setDiscount(String discount);

    public String getDiscount() {
        return mDiscount;
    }

    public abstract void setPayLabel(String payLabel);

    public String getPayLabel() {
        return mPayLabel;
    }

    public abstract void setDetailPayText(String detailPayText);

    public String getDetailPayText() {
        return mDetailPayText;
    }

    public abstract void setTips(String tips);

    public String getTips() {
        return mTips;
    }

    /**
     * Kept apart from tips, so a tips string can be held while this flag is false; how the two
     * combine is left to the subclass.
     */
    public abstract void setShowTips(boolean showTips);

    public boolean isShowTips() {
        return mShowTips;
    }

    public abstract void setLayoutType(int layoutType);

    public int getLayoutType() {
        return mLayoutType;
    }

    public MemberInfoPresenter mPresenter;

    public abstract void setPresenter(MemberInfoPresenter presenter);
}
