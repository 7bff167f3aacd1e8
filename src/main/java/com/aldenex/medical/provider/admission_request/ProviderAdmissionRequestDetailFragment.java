/*
 * Provider-side admission request detail. The accent tint follows the stored
 * "patient_contact_viewable" preference, and the secondary action opens the add-admission-request
 * form filled in with the patient XID, the initial visit XID and the order XID read from the view
 * model's LiveData.
 */
package com.aldenex.medical.provider.admission_request;

import com.module.common.ui.admission_request.AdmissionRequestDetailFragment;
import com.module.data.model.admission_request.ItemAdmissionRequestForm;
import com.module.data.model.patient.ItemPatient;
import com.module.util.SharedPreferencesUtil;
import com.aldenex.medical.provider.R;

public class ProviderAdmissionRequestDetailFragment extends AdmissionRequestDetailFragment {

    @Override
    public boolean shouldTintAccent() {
        // Returns the stored boolean directly: tinted only when the preference is true.
        if (SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable")){
            return true;
        }
        return false;
    }

    @Override
    public void onSecondaryAction() {
        super.onSecondaryAction();
        // The base action runs first, then the current LiveData values are cast to their models
        // and passed to the add form.
        AddAdmissionRequestFragment.launchWithOrder(getNavController(),
                ((ItemPatient) viewModel.getPatientLiveData().getValue()).getXID(),
                ((ItemAdmissionRequestForm) viewModel.getFormLiveData().getValue()).getInitialVisitXID().getStringValue(),
                ((ItemAdmissionRequestForm) viewModel.getFormLiveData().getValue()).getOrderXID().getStringValue(),
                R.id.action_providerAdmissionRequestDetailFragment_to_addAdmissionRequestFragment);
    }
}
