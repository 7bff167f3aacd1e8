/*
 * Shares state between the union health file pager and its pages through an activity-scoped
 * AndroidViewModel. The pager writes the current patient, the picker-enabled flag and the pending
 * flag. The pages observe the patient and pending values and set enabled back to true once a page
 * has loaded.
 */
package com.module.common.ui.patient.union_record;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.module.data.model.patient.ItemPatient;

/**
 * 对更新数据进行隔离
 */
public class UnionHealthFileViewModel extends AndroidViewModel {

  public final MutableLiveData<ItemPatient> patientLiveData = new MutableLiveData<>();
  /**
   * Stays unset until setEnabled is first called.
   */
  public final MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>();
  public final MutableLiveData<Boolean> pendingLiveData = new MutableLiveData<>();
  public UnionHealthFileViewModel(@NonNull Application application) {
    super(application);
  }

  public ItemPatient getPatient() {
    return patientLiveData.getValue();
  }

  public MutableLiveData<ItemPatient> getPatientLiveData() {
    return patientLiveData;
  }

  public MutableLiveData<Boolean> getPendingLiveData() {
    return pendingLiveData;
  }

  /**
   * 获取是否允许操作
   */
  public boolean isEnabled() {
    // An unset value counts as disabled, so the picker stays blocked until the first
    // setEnabled(true).
    return Boolean.TRUE.equals(enabledLiveData.getValue());
  }

  /**
   * 是否允许操作
   */
  public void setEnabled(boolean enabled) {
    enabledLiveData.setValue(enabled);
  }

  /**
   * 标记患者已重新加载
   */
  public void setPending(boolean pending) {
    // setValue must be called on the main thread; a value of true makes the observing page cancel
    // its requests and clear its list.
    pendingLiveData.setValue(pending);
  }


  /**
   * 设置用户信息
   */
  public void setPatient(ItemPatient patient) {
    patientLiveData.setValue(patient);
  }
}
