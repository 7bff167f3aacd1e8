/*
 * Declares the views of a patient and visit information layout and six bindable variables that a
 * subclass binds into them. The constructor stores each reference the subclass passes in. Three of
 * these fields are LayoutLabelTitleBinding objects rather than views. Every variable has an
 * abstract setter, so storing a value and scheduling a rebind belong to the subclass. The getters
 * here only return the protected fields.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.databinding.LayoutLabelTitleBinding;
import com.module.data.model.ItemPatient;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.data_platform.patient_info.HisPatientInfo;

/**
 * Views and variables of the layout that LayoutHisParentInfoBindingImpl binds.
 */
public abstract class LayoutHisParentInfoBinding extends ViewDataBinding {
    /**
     * No getter is declared in this class for this field, so callers can set it through
     * setVisitVisible but cannot read it back here.
     */
    @Bindable
    protected boolean mVisitVisible;
    public final LayoutLabelTitleBinding titleLabelB;
    public final LayoutLabelTitleBinding titleLabelA;
    /**
     * A ConstraintLayout Guideline positions other views and draws nothing itself.
     */
    public final Guideline layoutHisParentInfoView25;
    public final TextView tvAge;
    public final TextView layoutHisParentInfoView28;
    public final TextView tvAllergy;
    public final TextView tvDepartment;
    public final TextView tvGender;
    public final TextView layoutHisParentInfoView27;
    public final TextView tvIdNumber;
    public final TextView layoutHisParentInfoView30;
    public final TextView tvRealIn;
    public final TextView tvRealInLabel;
    public final TextView tvWard;
    public final TextView tvWardLabel;
    public final TextView tvJobClass;
    public final TextView layoutHisParentInfoView29;
    public final TextView tvName;
    public final TextView layoutHisParentInfoView26;
    public final TextView tvDischargeDate;
    public final TextView tvDischargeLabel;
    public final TextView tvPay;
    public final TextView tvPayLabel;
    public final TextView tvAdmittingClinician;
    public final TextView tvVisitTypeLabel;
    public final TextView layoutHisParentInfoView32;
    public final TextView tvAdmitDate;
    public final TextView tvVisitTimeLabel;
    public final View layoutHisParentInfoView31;
    public final LayoutLabelTitleBinding titleLabelC;

    /**
     * The visit, patient info, detail flag, allergy and patient are set only through the abstract
     * setters below. The fields are protected so that a subclass can read them during its binding
     * pass.
     */
    @Bindable
    protected ItemHisVisit mVisit;

    @Bindable
    protected HisPatientInfo mPatientInfo;

    /**
     * As a boolean field it reads false until setShowDetail is called.
     */
    @Bindable
    protected boolean mShowDetail;

    /**
     * Allergy is a separate String variable; this class does not derive it from patientInfo.
     */
    @Bindable
    protected String mAllergy;

    @Bindable
    protected ItemPatient mPatient;

    /**
     * Parameters match the fields one to one and are stored in the same order. Most are TextView,
     * so two swapped arguments from the subclass would still compile and would bind the wrong
     * views.
     */
    public LayoutHisParentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutLabelTitleBinding titleLabelB
        , LayoutLabelTitleBinding titleLabelA
        , Guideline layoutHisParentInfoView25
        , TextView tvAge
        , TextView layoutHisParentInfoView28
        , TextView tvAllergy
        , TextView tvDepartment
        , TextView tvGender
        , TextView layoutHisParentInfoView27
        , TextView tvIdNumber
        , TextView layoutHisParentInfoView30
        , TextView tvRealIn
        , TextView tvRealInLabel
        , TextView tvWard
        , TextView tvWardLabel
        , TextView tvJobClass
        , TextView layoutHisParentInfoView29
        , TextView tvName
        , TextView layoutHisParentInfoView26
        , TextView tvDischargeDate
        , TextView tvDischargeLabel
        , TextView tvPay
        , TextView tvPayLabel
        , TextView tvAdmittingClinician
        , TextView tvVisitTypeLabel
        , TextView layoutHisParentInfoView32
        , TextView tvAdmitDate
        , TextView tvVisitTimeLabel
        , View layoutHisParentInfoView31
        , LayoutLabelTitleBinding titleLabelC
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabelB = titleLabelB;
        this.titleLabelA = titleLabelA;
        this.layoutHisParentInfoView25 = layoutHisParentInfoView25;
        this.tvAge = tvAge;
        this.layoutHisParentInfoView28 = layoutHisParentInfoView28;
        this.tvAllergy = tvAllergy;
        this.tvDepartment = tvDepartment;
        this.tvGender = tvGender;
        this.layoutHisParentInfoView27 = layoutHisParentInfoView27;
        this.tvIdNumber = tvIdNumber;
        this.layoutHisParentInfoView30 = layoutHisParentInfoView30;
        this.tvRealIn = tvRealIn;
        this.tvRealInLabel = tvRealInLabel;
        this.tvWard = tvWard;
        this.tvWardLabel = tvWardLabel;
        this.tvJobClass = tvJobClass;
        this.layoutHisParentInfoView29 = layoutHisParentInfoView29;
        this.tvName = tvName;
        this.layoutHisParentInfoView26 = layoutHisParentInfoView26;
        this.tvDischargeDate = tvDischargeDate;
        this.tvDischargeLabel = tvDischargeLabel;
        this.tvPay = tvPay;
        this.tvPayLabel = tvPayLabel;
        this.tvAdmittingClinician = tvAdmittingClinician;
        this.tvVisitTypeLabel = tvVisitTypeLabel;
        this.layoutHisParentInfoView32 = layoutHisParentInfoView32;
        this.tvAdmitDate = tvAdmitDate;
        this.tvVisitTimeLabel = tvVisitTimeLabel;
        this.layoutHisParentInfoView31 = layoutHisParentInfoView31;
        this.titleLabelC = titleLabelC;
    }

    /**
     * Abstract so that the storing setter in the subclass can also mark the variable dirty and
     * request a rebind.
     */
    public abstract void setVisit(ItemHisVisit visit);

    public ItemHisVisit getVisit() {
        return mVisit;
    }

    public abstract void setPatientInfo(HisPatientInfo patientInfo);

    public HisPatientInfo getPatientInfo() {
        return mPatientInfo;
    }

    public abstract void setShowDetail(boolean showDetail);

    public boolean isShowDetail() {
        return mShowDetail;
    }

    public abstract void setAllergy(String allergy);

    public String getAllergy() {
        return mAllergy;
    }

    public abstract void setPatient(ItemPatient patient);

    public ItemPatient getPatient() {
        return mPatient;
    }

  /**
   * Unlike the other variables, this one has no paired getter in this class.
   */
  public abstract void setVisitVisible(boolean visitVisible);
}
