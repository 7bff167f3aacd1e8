/*
 * One selectable payment option for a bound list. It keeps a code, name, comment and three flags,
 * resolves a label and an icon from the code, and notifies data binding when the active, checked
 * or disabled state changes. The code and name setters send no notification, so a view shows new
 * values for them only after a rebind.
 */
package com.module.data.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemPaymentMethod extends BaseObservable implements BindingItem {
    public static final int TYPE_PAYMENT_COMPONENT = 1;

    private String code;
    private String comment;
    private String name;
    private boolean isActive;
    private boolean checked;
    private boolean disabled;

    public String getDisplayName(Context context) {
        // A non-empty name always wins. Otherwise codes "4", "6", "14" and "14_2" pick a string
        // resource, with the last two sharing one. Any other code, including null, falls through
        // to return null.
        if (TextUtils.isEmpty(getName())) {
            switch (getCode() == null ? "" : getCode()) {
                case "4":
                    return context.getString(R.string.pay_method_wechat);
                case "6":
                    return context.getString(R.string.pay_method_alipay);
                case "14":
                case "14_2":
                    return context.getString(R.string.pay_method_mobile_insurance);
            }
        } else {
            return getName();
        }
        return null;
    }

    public Drawable getDrawableIcon(Context context) {
        // The icon is chosen from the code only, even when a name is set. An empty or null code
        // and any unlisted code all yield null.
        if (TextUtils.isEmpty(getCode())) {
            return null;
        } else {
            switch (getCode()) {
                case "4":
                    return AppCompatResources.getDrawable(context, R.drawable.logo_wechat);
                case "6":
                    return AppCompatResources.getDrawable(context, R.drawable.logo_alipay);
                case "14":
                case "14_2":
                    return AppCompatResources.getDrawable(context, R.drawable.logo_mobile_insurance);
            }
        }
        return null;
    }

    /**
     * Also notifies BR.disabled, because isDisabled is derived from the active flag.
     */
    public void setActive(boolean active) {
        isActive = active;
        notifyPropertyChanged(BR.active);
        notifyPropertyChanged(BR.disabled);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        notifyPropertyChanged(BR.disabled);
    }

    public String getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public int getDataId(int type) {
        return BR.itemPaymentMethod;
    }

    @Override
    public int getLayoutId(int type) {
        // Only TYPE_PAYMENT_COMPONENT has a layout; other types get 0.
        if (type == TYPE_PAYMENT_COMPONENT) {
            return R.layout.item_payment_method;
        }
        return 0;
    }

    public String getName() {
        return name;
    }

    @Bindable
    public boolean isActive() {
        return isActive;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    @Bindable
    public boolean isDisabled() {
        // True when either the explicit flag is set or the option is inactive: disabled false with
        // active false gives true. Since isActive starts false, every new item reads as disabled
        // until setActive(true) is called.
        return disabled || !isActive();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setName(String name) {
        this.name = name;
    }


}
