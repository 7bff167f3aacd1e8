/*
 * Declares the binding base for a member amount layout: six text views supplied by a subclass
 * constructor and eight variable fields covering visibility flags, labels, values, a member name
 * and a ServiceMemberInfoType level. The abstract setters are the only entry points declared here,
 * and a subclass must implement each one.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.module.entities.member.ServiceMemberInfoType;

public abstract class LayoutMemberAmountInfoBinding extends ViewDataBinding {

    public final AppCompatTextView discountView;

    public final AppCompatTextView priceView;

    public final AppCompatTextView serviceTypeView;

    public final AppCompatTextView memberLevelView;

    public final AppCompatTextView memberNameView;

    public final AppCompatTextView amountView;

    public Boolean discountVisible;

    public String priceLabel;

    public String serviceTypeLabel;

    public ServiceMemberInfoType memberLevel;

    public Boolean priceVisible;

    public String discountValue;

    public String priceValue;

    public String memberName;

    /**
     * _localFieldCount is the number of observed sources the subclass will register, passed
     * straight to ViewDataBinding.
     */
    public LayoutMemberAmountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView discountView, AppCompatTextView priceView, AppCompatTextView serviceTypeView, AppCompatTextView memberLevelView, AppCompatTextView memberNameView
        , AppCompatTextView amountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountView = discountView;
        this.priceView = priceView;
        this.serviceTypeView = serviceTypeView;
        this.memberLevelView = memberLevelView;
        this.memberNameView = memberNameView;
        this.amountView = amountView;
    }

    public abstract void setDiscountVisible(Boolean DiscountVisible);

    public abstract void setPriceLabel(String PriceLabel);

    public abstract void setServiceTypeLabel(String ServiceTypeLabel);

    public abstract void setMemberLevel(ServiceMemberInfoType MemberLevel);

    public abstract void setPriceVisible(Boolean PriceVisible);

    /**
     * Setter names do not all mirror the fields: setDiscount, setPrice and setServiceTypeName name
     * no field here directly, so which field each writes is up to the implementing subclass.
     */
    public abstract void setDiscount(String discount);

    public abstract void setPrice(String Price);

    public abstract void setServiceTypeName(String ServiceTypeName);

}
