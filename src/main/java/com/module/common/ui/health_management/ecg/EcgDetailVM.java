package com.module.common.ui.health_management.ecg;

import com.module.data.model.ecg.EcgDetail;
import com.module.data.model.patient.ItemPatient;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModel;

/**
 * Holds the ECG record the detail screen shows.
 */
public class EcgDetailVM extends ViewModel {

  public final MutableLiveData<EcgDetail> detail = new MutableLiveData<>();
  public final MutableLiveData<Boolean> diagnoseFlag = new MutableLiveData<>();
  public final MutableLiveData<ItemPatient> patient = new MutableLiveData<>();
  public final MutableLiveData<Boolean> reviewFlag = new MutableLiveData<>();

  public MutableLiveData<EcgDetail> getDetail() {
    return detail;
  }

  public MutableLiveData<Boolean> getDiagnoseFlag() {
    return diagnoseFlag;
  }

  public MutableLiveData<ItemPatient> getPatient() {
    return patient;
  }

  public MutableLiveData<Boolean> getReviewFlag() {
    return reviewFlag;
  }
}
