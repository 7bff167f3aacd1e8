/*
 * Makes a health intervention plan both a list item and a Parcelable. Its layout and binding
 * variable depend on the view type and, for the health center rows, on whether it is a date row,
 * and the parcel adds that flag after the parent's fields.
 */
package com.module.data.model.health_center;

import android.os.Parcel;
import android.os.Parcelable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.health_center.HealthInterventionPlan;

public class ItemHealthInterventionPlan extends HealthInterventionPlan implements BindingItem, Parcelable {
    /**
     * True makes this a date header row; it is read only when type is neither 2 nor 3.
     */
    private boolean date;

    public void setDate(boolean date) {
        this.date = date;
    }

    @Override
    public int getLayoutId(int type) {
        // type 2: the intervention and history lists (ItemHealthInterventionPlanBinding); type 3: the
        // health management home's patients waiting for intervention; else the health center's rows,
        // a date header or a plan (PatientHealthCenterFragment)
        if (type == 2) {
            return R.layout.item_health_intervention_plan;
        }
        if (type == 3) {
            return R.layout.item_provider_to_be_intervened;
        }
        return date ? R.layout.item_health_intervention_date : R.layout.item_health_intervention_progress;
    }

    @Override
    public int getDataId(int type) {
        // Only type 2 binds as plan; type 3 and the default rows both bind as item.
        return type == 2 ? BR.plan : BR.item;
    }

    public ItemHealthInterventionPlan() {
    }

    protected ItemHealthInterventionPlan(Parcel in) {
        // Parent fields come first, then the flag byte, mirroring writeToParcel; any other order
        // misreads the stream.
        super(in);
        date = in.readByte() != 0;
    }

    public static final Creator<ItemHealthInterventionPlan> CREATOR = new Creator<ItemHealthInterventionPlan>() {
        @Override
        public ItemHealthInterventionPlan createFromParcel(Parcel in) {
            return new ItemHealthInterventionPlan(in);
        }

        @Override
        public ItemHealthInterventionPlan[] newArray(int size) {
            return new ItemHealthInterventionPlan[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Stored as one byte, 1 or 0; the read side treats any nonzero byte as true.
        dest.writeByte((byte) (date ? 1 : 0));
    }
}
