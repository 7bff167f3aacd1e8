/*
 * Shows one patient's details and lets the user phone them. onCreate reads the patient id argument
 * and a stored contact-visibility preference. It then has PatientInfoVM start two requests: one
 * for the patient record, and one for whether the organization enables emergency phone and present
 * address. The record arrives in the patient LiveData, which both the data-bound layout and
 * onPatientChanged follow. The preference decides whether the layout is editable and whether
 * tapping the contact field offers a call.
 */
package com.aldenex.medical.provider.patient;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import api.PatientApi;
import api.UserSession;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.model.patient.ItemPatient;
import com.module.util.FilePickerIntents;
import com.module.util.SharedPreferencesUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentPatientInfoBinding;

public class PatientInfoFragment extends NavTitleFragment {

    /**
     * Read once in onCreate, so a change to the preference takes effect only when the fragment is
     * recreated.
     */
    public boolean contactViewable;
    public String patientId;
    public FragmentPatientInfoBinding binding;
    public PatientInfoVM viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.patient_menu_self_info));
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
        }
        contactViewable = SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable");

        viewModel = new ViewModelProvider(this).get(PatientInfoVM.class);
        // Both loads start in onCreate before any view exists; LiveData keeps the latest value, so
        // the binding set up in onViewCreated still receives it.
        viewModel.loadPatient(patientId);
        viewModel.loadContactAllowed();

        viewModel.getPatient().observe(this, this::onPatientChanged);
    }

    public final void onPatientChanged(ItemPatient patient) {
        // A null patient, which loadPatient publishes when no record was stored, is passed to
        // setContentFlag as true.
        viewModel.setContentFlag(patient == null);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding is created in createContentView, which runs before onViewCreated, so it is set
        // by this point.
        binding.setEditable(contactViewable);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The listener is always attached; onCallClick itself returns early when contact is not
        // viewable or no patient is loaded.
        binding.infoText13.setOnClickListener(this::onCallClick);
    }

    private void onCallClick(View v) {
        ItemPatient patient = viewModel.getPatient().getValue();
        if (!contactViewable || patient == null) return;
        // The call is placed only from the dialog's neutral button, using the patient captured
        // here.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.prompt))
                .setContentText(getString(R.string.tip_call_phone))
                .setNeutralClickListener(button -> callPatient(patient, button))
                .show();
    }

    public final void callPatient(ItemPatient patient, View v) {
        // Dials the contact number of the patient captured when the dialog was built.
        FilePickerIntents.callPhone(context, patient.getContactNumber());
    }

    //region //##################Navigation###################
    public static void navigateToPatientInfo(NavController controller, String patientId) {
        // Navigates to the destination id directly rather than through an action, passing the id
        // under the patientId key that onCreate reads.
        NavFragment.navigateToWithArgs(controller,
                R.id.patientInfoFragment,
                new ArgumentsBuilder()
                        .putString("patientId", patientId)
                        .getArgs());
    }
    //endregion

    public static class PatientInfoVM extends NavBaseViewModel {

        public final MutableLiveData<ItemPatient> patient = new MutableLiveData<>();
        public final MutableLiveData<Boolean> contactAllowed = new MutableLiveData<>();

        public PatientInfoVM(@NonNull Application application) {
            super(application);
        }

        public MutableLiveData<Boolean> getContactAllowed() {
            return contactAllowed;
        }

        public MutableLiveData<ItemPatient> getPatient() {
            return patient;
        }

        public void loadContactAllowed() {
            // Each of the two loads shows its own loading indicator and hides it in its onStart.
            showLoading();

            PatientApi.getInstance().isEmergencyPhoneAndPresentAddressEnabled(
                    UserSession.getInstance().getOrganizationId(),
                    new SuccessOnlyCallback() {

                        // Defaults to false, so onStart publishes false unless onSuccess has set
                        // it first.
                        boolean allowed;

                        @Override
                        public void onSuccess(HttpResult result) {
                            // Boolean.TRUE.equals is false for null or non-Boolean data, so only
                            // an explicit true allows contact.
                            this.allowed = Boolean.TRUE.equals(result.getData());
                        }

                        @Override
                        public void onStart() {
                            hideLoading();
                            PatientInfoVM.this.getContactAllowed().setValue(allowed);
                        }
                    });
        }

        public void loadPatient(String id) {
            showLoading();

            PatientApi.getInstance().getPatientItem(id, new SuccessOnlyCallback() {

                // Starts null, so onStart publishes null unless onSuccess stored a record first;
                // onPatientChanged then sets the content flag true.
                ItemPatient result;

                @Override
                public void onSuccess(HttpResult httpResult) {
                    // The cast throws ClassCastException if the data is not an ItemPatient.
                    result = (ItemPatient) httpResult.getData();
                }

                @Override
                public void onStart() {
                    hideLoading();
                    PatientInfoVM.this.getPatient().setValue(result);
                }
            });
        }
    }
}
