/*
 * Describes one selectable period option for a data-binding list. The int constants are the period
 * codes also used by the record classes, and xid holds the code for this option. nameCN and
 * comment feed the description text, and selection changes notify the bound view.
 */
package com.module.data.model.health_record;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemBloodSugarOrPressurePeriod extends BaseObservable implements BindingItem {
    /**
     * A string key rather than a period code, unlike every other constant here.
     */
    public static final String TYPE_ALL_DAY = "totalStandardRate";
    public static final int TYPE_BLOOD_SUGAR = 1;
    public static final int TYPE_BLOOD_PRESSURE = 2;
    public static final int TYPE_BEFORE_BREAKFAST = 501300001;
    public static final int TYPE_AFTER_BREAKFAST = 501300002;
    public static final int TYPE_BEFORE_AFTERNOON = 501300003;
    public static final int TYPE_AFTER_AFTERNOON = 501300004;
    public static final int TYPE_BEFORE_DINNER = 501300005;
    public static final int TYPE_AFTER_DINNER = 501300006;
    public static final int TYPE_BEFORE_SLEEP = 501300007;
    public static final int TYPE_SLEEP = 501300011;
    public static final int TYPE_MID_NIGHT = 501300008;
    public static final int TYPE_MORNING = 501300009;
    public static final int TYPE_NOON = 501300010;

    /**
     * TYPE_RANDOM has the same value, 2, as TYPE_BLOOD_PRESSURE. A bare 2 is read as a view type
     * only by getLayoutId and as a period code elsewhere.
     */
    public static final int TYPE_RANDOM = 2;
    public static final int TYPE_PULSE = -1;
    public static final int TYPE_MAP = -2;

    private boolean selected;
    private int xid;
    private String comment;
    private String nameCN;

    public String getBloodPressureDesc(Context context) {
        // With no comment (null or "") only the name is shown. Otherwise both the name and the
        // comment go into the formatted description.
        if (TextUtils.isEmpty(getComment())){
            return getNameCN();
        }
        return context.getString(R.string.blood_pressure_period_desc,getNameCN(),getComment());
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public String getComment() {
        return comment;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.period;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Any view type other than the two constants falls back to the blood sugar row.
        if (viewType == TYPE_BLOOD_SUGAR) {
            return R.layout.item_blood_sugar_period;
        } else if (viewType == TYPE_BLOOD_PRESSURE) {
            return R.layout.item_blood_pressure_period;
        }
        return R.layout.item_blood_sugar_period;
    }

    public String getNameCN() {
        return nameCN;
    }

    public int getXid() {
        return xid;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public void setXid(int xid) {
        this.xid = xid;
    }
}
