/*
 * Holds the admission request form and its surrounding data as LiveData for the fragment and its
 * layout. init builds a new form, filling it from an existing order when an order id is given. It
 * then starts requests for the patient and the visit's diagnoses, and providers are fetched on
 * demand for the chosen department. Network callbacks write results back through the setters, and
 * submitRequest sends the current form and posts an EventBus message on success. The form is a
 * single mutable object that is sometimes edited in place; setForm is called only when observers
 * should refresh.
 */
package com.aldenex.medical.provider.admission_request;

import android.app.Application;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.admission_request.ItemAdmissionRequestForm;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.entities.admission_request.AdmissionRequestForm;
import com.module.entities.base.StringValue;
import com.module.util.ToastUtils;
import com.module.util.SharedPreferencesUtil;

import app.net.HttpCallback;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import admission.AdmissionRequestPresenter;

import api.PatientApi;

import app.medicalrecord.MedicalRecordPresenter;

import session.UserSession;

public class AddAdmissionRequestViewModel extends NavBaseViewModel {
    /**
     * These fields use raw LiveData types, so callers cast their values: formData holds an
     * ItemAdmissionRequestForm, diagnosesData a list of ItemDiagnosis, and depositData a String.
     */
    public final MutableLiveData titleData = new MutableLiveData<>();
    public final MutableLiveData formData = new MutableLiveData<>();
    public final MutableLiveData patientData = new MutableLiveData<>();
    public final MutableLiveData contactViewableData = new MutableLiveData<>();
    public final MutableLiveData depositData = new MutableLiveData<>();
    public final MutableLiveData diagnosesData = new MutableLiveData<>();
    public final MutableLiveData providersData = new MutableLiveData<>();

    public AddAdmissionRequestViewModel(@NonNull Application application) {
        super(application);
    }

    private void loadPatient(String id) {
        // Without a patient id no request is made, and a toast reports it.
        if (TextUtils.isEmpty(id)) {
            ToastUtils.show(getApplication(), "patient id is null");
            return;
        }

        showLoading();
        PatientApi.getInstance().getPatientItem(id, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult hr) {
                // Contact visibility comes from a stored preference rather than the response, and
                // it is set before the patient.
                setContactViewable(isPatientContactViewable());
                setPatient((ItemPatient)hr.getData());
            }

            @Override
            public void onStart() {
                AddAdmissionRequestViewModel.this.hideLoading();
            }
        });
    }

    public void loadOrderForm(String orderXid){
        showLoading();
        AdmissionRequestPresenter.getInstance().loadAdmissionRequestDetail(orderXid, new HttpCallback() {
            @Override
            public void onSuccess (HttpResult result) {
                // Ignored when the response is empty or no form is stored yet. Otherwise the
                // comment, the appointment date and the whole order parameter are copied onto the
                // existing form object, without setForm.
                if (result.getData() == null || formData.getValue() == null) {
                    return;
                }
                ItemAdmissionRequestForm orderForm = (ItemAdmissionRequestForm) formData.getValue();
                orderForm.setComment(((ItemAdmissionRequestForm)result.getData()).getComment());
                orderForm.setAppointAdmissionDate(((ItemAdmissionRequestForm)result.getData()).getAppointAdmissionDate());
                AdmissionRequestForm.OrderParameter orderParameter = ((ItemAdmissionRequestForm)result.getData()).getOrderParameter();
                // The deposit is filled in only when positive, so zero leaves the field empty.
                // Example: 3000 becomes the text "3000".
                if (orderParameter.getTentativeDeposit() > 0) {
                    setDeposit(String.valueOf(orderParameter.getTentativeDeposit()));
                }
                orderForm.setOrderParameter(orderParameter);
            }
            @Override
            public void onStart() {
                HttpCallback.super.onStart();
                AddAdmissionRequestViewModel.this.hideLoading();
            }
        });
    }

    public void submitRequest(Context context){
        AdmissionRequestPresenter.getInstance().addRequest((AdmissionRequestForm) getForm().getValue(),
            new BaseErrorHandler(context){
            @Override
            public void onSuccess(HttpResult hr) {
                // Only a non-null response posts the message with what 19000, for any EventBus
                // subscriber.
                if (hr.getData() == null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 19000;
                EventBus.getDefault().post(msg);
                AddAdmissionRequestViewModel.this.hideLoading();
            }
        });
    }

    public void setForm(ItemAdmissionRequestForm form) {
        formData.setValue(form);
    }

    public void setDiagnoses(List diagnoses) {
        diagnosesData.setValue(diagnoses);
    }

    public void setPatient(ItemPatient patient) {
        patientData.setValue(patient);
    }

    public void setTitle(String title) {
        titleData.setValue(title);
    }

    public void setContactViewable(Boolean viewable) {
        contactViewableData.setValue(viewable);
    }

    public void setDeposit(String deposit) {
        depositData.setValue(deposit);
    }

    public boolean isPatientContactViewable() {
        return SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable");
    }

    public MutableLiveData getForm() {
        return formData;
    }

    public MutableLiveData getProviders() {
        return providersData;
    }

    public void loadProviders(Context context) {
        showLoading();
        // Uses the department id stored in the form at call time. The result goes to
        // providersData, which the fragment observes.
        AdmissionRequestPresenter.getInstance().loadProviders(((ItemAdmissionRequestForm) formData.getValue()).getOrderParameter().getAdmissionDepartmentId(), new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult hr) {
                AddAdmissionRequestViewModel.this.getProviders().setValue((List)hr.getData());
            }
            @Override
            public void onStart() {
                AddAdmissionRequestViewModel.this.hideLoading();
            }
        });
    }

    public MutableLiveData getDiagnoses() {
        return diagnosesData;
    }

    public MutableLiveData getPatient() {
        return patientData;
    }

    public MutableLiveData getTitle() {
        return titleData;
    }

    public MutableLiveData getContactViewable() {
        return contactViewableData;
    }

    public MutableLiveData getDeposit() {
        return depositData;
    }

    public void init(String visitXid, String patientXid, boolean isDiagnosisValid, String orderXid) {
        createForm(patientXid, visitXid, orderXid);
        loadPatient(patientXid);
        loadDiagnoses(visitXid, isDiagnosisValid);
        // Stores an empty diagnosis list, so getDiagnoses has a list to walk while the diagnosis
        // request is pending.
        setDiagnoses(new ArrayList());
    }

    public void createForm(String patientXid, String visitXid, String orderXid) {
        ItemAdmissionRequestForm form = new ItemAdmissionRequestForm();
        // A new OrderParameter is attached first because the fragment reads and writes it without
        // null checks.
        form.setOrderParameter(new AdmissionRequestForm.OrderParameter());
        if (!TextUtils.isEmpty(orderXid)) {
            // An order id starts an asynchronous load that copies the order's details onto
            // whatever form is stored when it returns.
            loadOrderForm(orderXid);
        }
        if (patientXid != null) {
            form.setPatientXID(new StringValue(patientXid));
        }
        if (visitXid != null) {
            form.setInitialVisitXID(new StringValue(visitXid));
        }
        // Every new form starts with this fixed inpatient visit status id.
        form.setInpatientVisitStatusXID("201");

        setForm(form);
        // The title holds the signed-in provider's name, and getAdmissionProvider exposes the same
        // LiveData.
        setTitle(UserSession.getInstance().getProvider().getNameCN());
    }

    public final void onDiagnosesLoaded(boolean isDiagnosisValid, HttpResult hr) {
        if (hr.getData() != null){
            List<ItemDiagnosis> diagnoses = (List<ItemDiagnosis>)hr.getData();
            // When valid, every returned diagnosis is preselected; otherwise the selection flags
            // stay as returned. A null response leaves the current list unchanged.
            if (isDiagnosisValid){
                for (ItemDiagnosis diagnosis : diagnoses) {
                    diagnosis.setSelected(true);
                }
            }
            setDiagnoses(diagnoses);
        }
    }

    public void loadDiagnoses(String visitXid, boolean isDiagnosisValid) {
        MedicalRecordPresenter.getInstance().loadDiagnoses(visitXid, false, (HttpResult hr) -> {
            onDiagnosesLoaded(isDiagnosisValid, hr);
        });
    }

    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    /** The Admitting provider row shows the signed-in provider, whom createForm keeps as the title. */
    public MutableLiveData<String> getAdmissionProvider() {
        return titleData;
    }

    public MutableLiveData<Boolean> getEnabled() {
        return enabled;
    }

    /**
     * The visit's diagnoses the form lists for ticking (diagnosesData).
     */
    public MutableLiveData<List> getOrderDiagnoses() {
        return diagnosesData;
    }
}
