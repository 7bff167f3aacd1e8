/*
 * Holds the state of the admission request detail screen as LiveData and runs its two network
 * calls through the AdmissionRequestPresenter singleton. loadAdmissionRequest publishes the
 * fetched form, its patient and a formatted base info line that the fragment observes.
 * cancelRequest sends the order id with a reason. On a true result it posts an EventBus message
 * and sets the nav flag; otherwise it shows a failure toast.
 */
package com.module.common.ui.admission_request;

import android.app.Application;
import android.content.Context;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import admission.AdmissionRequestPresenter;

import app.core.BaseErrorHandler;
import app.net.HttpResult;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.admission_request.ItemAdmissionRequestForm;
import com.module.data.model.patient.ItemPatient;
import com.module.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 住院申请 View Model
 */

public class AdmissionRequestDetailViewModel extends NavBaseViewModel {
  /**
   * Raw, untyped LiveData fields; the getters return these same instances, so callers can write to
   * them as well.
   */
  public final MutableLiveData tintLiveData = new MutableLiveData();
  public final MutableLiveData formLiveData = new MutableLiveData();
  public final MutableLiveData patientLiveData = new MutableLiveData();
  public final MutableLiveData<String> baseInfoLiveData = new MutableLiveData<>();

  public AdmissionRequestDetailViewModel(@NonNull Application application) {
    super(application);
  }

  /**
   * Parameter order differs from the presenter call: hint comes first here, but the presenter
   * receives orderId, then hint.
   */
  public void cancelRequest(String hint, String orderId, Context context) {
    AdmissionRequestPresenter admissionRequestPresenter = AdmissionRequestPresenter.getInstance();
    admissionRequestPresenter.cancelRequest(orderId, hint, new BaseErrorHandler(context) {
      @Override
      public void onSuccess(HttpResult result) {
        // Only a Boolean true counts as cancelled; null or any other data shows the failure toast.
        if (result != null && Boolean.TRUE.equals(result.getData())) {
          Message msg = Message.obtain();
          msg.what = 19000;
          // A pooled Message with what set to 19000 goes to the default EventBus.
          EventBus.getDefault().post(msg);
          AdmissionRequestDetailViewModel.this.setNavFlag();
        } else {
          ToastUtils.show(context, context.getString(R.string.cancel_admission_request_fail));
        }
      }
    });
  }

  public void loadAdmissionRequest(Context context, String orderId) {
    // The loading indicator is shown before the request and hidden when the handler's onStart
    // runs.
    showLoading();
    AdmissionRequestPresenter.getInstance().loadAdmissionRequestDetail(orderId, new BaseErrorHandler(context) {
      @Override
      public void onSuccess(HttpResult result) {
        // When there is no data, all LiveData stays unchanged, so the screen keeps its previous
        // values.
        if (result.getData() != null) {
          ItemAdmissionRequestForm form = (ItemAdmissionRequestForm) result.getData();
          setForm(form);
          ItemPatient patient = form.getPatient();
          if (patient != null) {
            setPatient(form.getPatient());
            // A missing gender or birth date becomes an empty string, so the format always gets
            // three arguments: gender name, displayed age, birth date. For a patient with neither,
            // only the age is filled in.
            String gender = null;
            String birthDate = null;
            if (patient.getGender() != null) {
              gender = patient.getGender().getNameCN();
            }
            if (patient.getBirthDate() != null) {
              birthDate = patient.getBirthDate().getStringValue();
            }
            String baseInfo = String.format(context.getString(R.string.admission_request_base_info),
                gender == null ? "" : gender,
                patient.getDisplayedAge(),
                birthDate == null ? "" : birthDate);
            // LiveData.setValue throws when called off the main thread, so this relies on the
            // handler calling back on it.
            baseInfoLiveData.setValue(baseInfo);
          }
        }
      }

      @Override
      public void onStart() {
        AdmissionRequestDetailViewModel.this.hideLoading();
      }
    });
  }

  public void setForm(ItemAdmissionRequestForm form) {
    formLiveData.setValue(form);
  }

  public void setPatient(ItemPatient patient) {
    patientLiveData.setValue(patient);
  }

  public void setTint(boolean tint) {
    tintLiveData.setValue(tint);
  }

  public MutableLiveData<String> getBaseInfoLiveData() {
    return baseInfoLiveData;
  }

  public MutableLiveData getPatientLiveData() {
    return patientLiveData;
  }

  public MutableLiveData getFormLiveData() {
    return formLiveData;
  }

  public MutableLiveData getTintLiveData() {
    return tintLiveData;
  }

  public final MutableLiveData<Boolean> visitStatusLiveData = new MutableLiveData<>();

  public MutableLiveData<Boolean> getVisitStatusLiveData() {
    return visitStatusLiveData;
  }
}
