/*
 * Describes a selectable, observable visit-patient entry. Implementers supply the raw patient
 * fields, and the default methods derive display flags from them and choose the binding variable
 * and layout for list rows. Selection is a bindable property, so a row can react when it changes.
 */
package com.module.data.model.patient;

import com.module.data.R;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import com.module.entities.BR;


import colorbinding.SelectableBindingItem;

/**
 * 就诊者
 */

public interface ISelectVisitPatient extends SelectableBindingItem, Observable {

    int TYPE_SELECT_VISIT_PATIENT = 10000;

    String getPatientId(); //就诊者patient id

    String getFamilyMemberId(); //就诊者家庭成员id

    String getPatientAvatar(); //就诊者头像

    String getPatientIdentifierIDNormal(); //就诊者证件号

    String getPatientIdentifierTypeName();//证件类型

    String getPatientName(); //就诊者名字

    String getPatientGenderName(); //就诊者性别

    String getPatientGenderId();

    String getPatientAge(); //就诊者年龄

    boolean isNewborn();

    String getNewbornAlertMsg();

    String getRelationName(); //与账号关系

    String getRelationId(); //与账号关系id

    /**
     * If both gender and age are present this returns VISIBLE, if both are empty it returns
     * INVISIBLE, and if exactly one is present it returns GONE. For example, a gender with an
     * empty age gives GONE.
     */
    default int getVerticalLineVisible() {
        boolean gender = TextUtils.isEmpty(getPatientGenderName());
        boolean age = TextUtils.isEmpty(getPatientAge());
        if (!gender && !age) return View.VISIBLE;
        if (gender && age) return View.INVISIBLE;
        return View.GONE;
    }

    default boolean isAllPatient() {
        return TextUtils.equals(getPatientId(), "all");
    }

    default boolean isSelf() {
        return TextUtils.equals(getRelationId(), "0");
    }

    /**
     * True only when no ID number is set, the patient is a newborn, and a non-empty alert message
     * exists.
     */
    default boolean showNewbornMsg() {
        return TextUtils.isEmpty(getPatientIdentifierIDNormal()) && isNewborn() && !TextUtils.isEmpty(getNewbornAlertMsg());
    }

    @Bindable
    @Override
    boolean isSelected();

    @Override
    void setSelected(boolean selected);

    @Override
    default int getDataId(int itemViewType) {
        return BR.patient;
    }

    /**
     * Only TYPE_SELECT_VISIT_PATIENT maps to a layout; any other view type yields 0.
     */
    @Override
    default int getLayoutId(int itemViewType) {
        if (itemViewType == TYPE_SELECT_VISIT_PATIENT) return R.layout.item_select_visit_patient;
        return 0;
    }
}
