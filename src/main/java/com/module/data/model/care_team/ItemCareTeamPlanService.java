package com.module.data.model.care_team;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.base.StringValue;

public class ItemCareTeamPlanService extends BaseObservable {
    private int count;
    private String itemName;
    private String itemNameCN;
    private String serviceIntroduce;
    private String serviceName;
    private int totalCount;
    private String typeID;
    private StringValue typeXID;
    private String XID;
    private boolean isVisitService;
    private boolean patientUse;
    private boolean payUse;

    public int getCount() {
        return count;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemNameCN() {
        return itemNameCN;
    }

    @Bindable
    public String getServiceIntroduce() {
        return serviceIntroduce;
    }

    @Bindable
    public String getServiceName() {
        return serviceName;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getTypeID() {
        return typeID;
    }

    public StringValue getTypeXID() {
        return typeXID;
    }

    public String getXID() {
        return XID;
    }

    public boolean isVisitService() {
        return isVisitService;
    }

    /** Type "3" row of a plan: consultation (narrative visit). */
    public boolean narrativeVisit() {
        return "3".equals(typeID);
    }

    /** Type "4" row of a plan: audio visit. */
    public boolean audioVisit() {
        return "4".equals(typeID);
    }

    /** Type "5" row of a plan: video visit. */
    public boolean videoVisit() {
        return "5".equals(typeID);
    }

    /** The row lists the patient's own use of the service. */
    public boolean patientUse() {
        return patientUse;
    }

    /** The row lists a paid use of the service; its total count is shown. */
    public boolean payUse() {
        return payUse;
    }

    /** Icon of the visit type; other services have none. */
    public Drawable getIcon(Context context) {
        if (narrativeVisit()) {
            return ContextCompat.getDrawable(context, R.drawable.icon_narrative);
        } else if (audioVisit()) {
            return ContextCompat.getDrawable(context, R.drawable.icon_audio);
        } else if (videoVisit()) {
            return ContextCompat.getDrawable(context, R.drawable.icon_video);
        }
        return null;
    }
}
