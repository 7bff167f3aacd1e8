/*
 * Member rule with a name and a discount, both formatted with string resources for display.
 */
package com.module.data.model.member;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.module.data.R;

public class ItemMemberRule extends BaseObservable {
    private String name;
    private String discount;

    public String getName() {
        return name;
    }

    public String getNameP(Context context) {
        // A null name is formatted as an empty string, so the text "null" never appears in the
        // result.
        return context.getString(R.string.member_format, name == null ? "" : name);
    }

    /** Discount followed by its unit; null when the rule has no discount. */
    public String getDiscountP(Context context) {
        // Plain concatenation: a discount of 8.5 comes out as 8.5 followed directly by the unit
        // text.
        return discount == null ? null : discount + context.getString(R.string.discount_unit);
    }
}
