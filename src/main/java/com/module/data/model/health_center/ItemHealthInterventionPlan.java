package com.module.data.model.health_center;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

public class ItemHealthInterventionPlan extends BaseObservable implements BindingItem, Parcelable {
    private String comment;
    private String contextEntityId;
    private String healthManagementAssessmentId;
    private String healthManagementPlanId;
    private String interventionContent;
    private String interventionContentId;
    private String interventionDate;
    private String interventionDetailDescription;
    private String interventionMethod;
    private String interventionMethodId;
    private String interventionStatusId;
    private String patientCareTeamPlanId;
    private String patientId;
    private String patientName;
    private String planStartDate;
    private boolean date;

    public String getComment() {
        return comment;
    }

    public String getContextEntityId() {
        return contextEntityId;
    }

    public String getHealthManagementAssessmentId() {
        return healthManagementAssessmentId;
    }

    public String getHealthManagementPlanId() {
        return healthManagementPlanId;
    }

    public String getInterventionContent() {
        return interventionContent;
    }

    public String getInterventionContentId() {
        return interventionContentId;
    }

    public String getInterventionDate() {
        return interventionDate;
    }

    public String getInterventionDetailDescription() {
        return interventionDetailDescription;
    }

    public String getInterventionMethod() {
        return interventionMethod;
    }

    public String getInterventionMethodId() {
        return interventionMethodId;
    }

    public String getInterventionStatusId() {
        return interventionStatusId;
    }

    public String getPatientCareTeamPlanId() {
        return patientCareTeamPlanId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPlanStartDate() {
        return planStartDate;
    }

    public void setPlanStartDate(String planStartDate) {
        this.planStartDate = planStartDate;
    }

    public void setDate(boolean date) {
        this.date = date;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_patient_health_intervention;
    }

    @Override
    public int getDataId(int type) {
        return BR.plan;
    }

    public ItemHealthInterventionPlan() {
    }

    protected ItemHealthInterventionPlan(Parcel in) {
        comment = in.readString();
        contextEntityId = in.readString();
        healthManagementAssessmentId = in.readString();
        healthManagementPlanId = in.readString();
        interventionContent = in.readString();
        interventionContentId = in.readString();
        interventionDate = in.readString();
        interventionDetailDescription = in.readString();
        interventionMethod = in.readString();
        interventionMethodId = in.readString();
        interventionStatusId = in.readString();
        patientCareTeamPlanId = in.readString();
        patientId = in.readString();
        patientName = in.readString();
        planStartDate = in.readString();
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
        dest.writeString(comment);
        dest.writeString(contextEntityId);
        dest.writeString(healthManagementAssessmentId);
        dest.writeString(healthManagementPlanId);
        dest.writeString(interventionContent);
        dest.writeString(interventionContentId);
        dest.writeString(interventionDate);
        dest.writeString(interventionDetailDescription);
        dest.writeString(interventionMethod);
        dest.writeString(interventionMethodId);
        dest.writeString(interventionStatusId);
        dest.writeString(patientCareTeamPlanId);
        dest.writeString(patientId);
        dest.writeString(patientName);
        dest.writeString(planStartDate);
        dest.writeByte((byte) (date ? 1 : 0));
    }
}
