/*
 * Observable tag item used in three places: filter chips, product-list tags and the
 * suitable-person section of a product detail, with the row layout chosen by a type constant. Its
 * itemId drives icon and colour lookups through fixed string switches. The selected and show flags
 * are bindable and notify on change, while itemId and itemName are stored without notifying.
 */
package com.module.data.model.physical_exam;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.FilterItem2;

/**
 * @description 体检项目共用数据
 */
public class PhysicalExamItemResult extends BaseObservable implements FilterItem2 {
    //筛选标签
    public static final int TYPE_FILTER = 1;
    //列表产品标签
    public static final int TYPE_PACKAGE_LIST_TAG = 2;
    //产品详情-适合人群
    public static final int TYPE_DETAIL_SUITABLE_PERSON = 3;
    /**
     * Defaults to false; setSelected fires BR.selected so bound views can restyle.
     */
    private boolean selected;
    private boolean show;
    //筛选标签id
    private String itemId;
    //筛选标签名称
    private String itemName;

    /**
     * Picks the suitable-person icon by an exact itemId match. A null or empty id and any unlisted
     * id all fall back to the default avatar, and two pairs of ids each share one icon, the single
     * icon and the marry icon.
     */
    public Drawable getPhysicalExamSuitablePersonIcon(Context context) {
        // Checked before the switch because switching on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(itemId)) {
            return ContextCompat.getDrawable(context, R.drawable.default_patient_avatar);
        }

        switch (itemId) {
            case "501100005":
                return ContextCompat.getDrawable(context, R.drawable.ic_physical_appointment_female);
            case "501100006":
                return ContextCompat.getDrawable(context, R.drawable.ic_physical_appointment_male);
            case "501100009":
            case "501100012":
                return ContextCompat.getDrawable(context, R.drawable.ic_physical_appointment_single);
            case "501100008":
                return ContextCompat.getDrawable(context, R.drawable.ic_physical_appointment_child);
            case "501100010":
            case "501100011":
                return ContextCompat.getDrawable(context, R.drawable.ic_physical_appointment_marry);
            case "501100007":
                return ContextCompat.getDrawable(context, R.drawable.ic_physical_appointment_elder);
            case "501100004":
                return ContextCompat.getDrawable(context, R.drawable.ic_physical_appointment_total);
            default:
                return ContextCompat.getDrawable(context, R.drawable.default_patient_avatar);
        }
    }

    /**
     * Only the ids mapped to the female and male backgrounds get their own colour; every other id
     * gets the default background. Unlike the icon lookup, this switches on itemId directly, so it
     * expects a non-null id.
     */
    public int getPhysicalTagBgColor(Context context) {
        switch (itemId) {
            case "501100005":
                return ContextCompat.getColor(context, R.color.physical_exam_suitable_tag_bg_female);
            case "501100006":
                return ContextCompat.getColor(context, R.color.physical_exam_suitable_tag_bg_male);
            default:
                return ContextCompat.getColor(context, R.color.physical_exam_suitable_tag_bg_default);
        }
    }

    /**
     * Uses the same two ids as getPhysicalTagBgColor, so text and background colours stay paired
     * for each tag. It also expects a non-null itemId.
     */
    public int getPhysicalTagTextColor(Context context) {
        switch (itemId) {
            case "501100005":
                return ContextCompat.getColor(context, R.color.physical_exam_suitable_tag_female);
            case "501100006":
                return ContextCompat.getColor(context, R.color.physical_exam_suitable_tag_male);
            default:
                return ContextCompat.getColor(context, R.color.physical_exam_suitable_tag_default);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public void setShow(boolean show) {
        this.show = show;
        notifyPropertyChanged(BR.show);
    }

    /**
     * Returns the same variable for every type, so all three layouts must declare a binding
     * variable named item.
     */
    @Override
    public int getDataId(int type) {
        return BR.item;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * Maps the type constants 1, 2 and 3 to the filter, list-tag and suitable-person row layouts;
     * for example, TYPE_PACKAGE_LIST_TAG (2) yields item_physical_appointment_suitable_tag.
     */
    @Override
    public int getLayoutId(int type) {
        switch (type) {
            case TYPE_FILTER:
                return R.layout.item_physical_appointment_filter;
            case TYPE_PACKAGE_LIST_TAG:
                return R.layout.item_physical_appointment_suitable_tag;
            case TYPE_DETAIL_SUITABLE_PERSON:
                return R.layout.item_physical_appointment_suitable_person;
            default:
                // Any other type gets 0, which is never a valid Android resource id, so callers
                // should pass one of the three constants.
                return 0;
        }
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Bindable
    public boolean isShow() {
        return show;
    }

    /**
     * Changing the id raises no notification, so the icon and colours derived from it are not
     * rebound until something else refreshes the view.
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
