/*
 * Lets the user enter one health issue for a patient and send it to the server. openAddHealthIssue
 * navigates here with the patient id in the arguments, and onCreate reads it back under the same
 * key. The add button sends the form value through PatientApi. A successful request hands an empty
 * result bundle to the parent fragment manager under request_key_add_health_issue and then leaves
 * the page, so a listener on that key learns that an issue was added.
 */
package com.aldenex.medical.provider.health_center;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import api.PatientApi;

import app.bundle.ArgumentsBuilder;
import app.core.BaseErrorHandler;
import app.net.HttpResult;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.data.http.request.CreateHealthIssueRequest;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentAddPatientHealthIssueBinding;

public class AddPatientHealthIssueFragment extends NavTitleFragment {
    public FragmentAddPatientHealthIssueBinding binding;
    public String patientId;

    /**
     * The key written here must match the one onCreate reads. A null patientId is stored as it is
     * and later goes into the request unchanged.
     */
    public static void openAddHealthIssue(NavController controller, String patientId){
        Bundle args = new ArgumentsBuilder()
                .setTitleResId(R.string.health_issue)
                .putString("extra_patient_id", patientId)
                .getArgs();
        NavFragment.navigateToWithArgs(controller, R.id.addPatientHealthIssueFragment, args);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_patient_health_issue, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            patientId = getArguments().getString("extra_patient_id");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.addButton.setOnClickListener(v -> {
            // An empty or null form value stops here with a toast, so no request is made without
            // text.
            if(TextUtils.isEmpty(binding.formItem.getValue())) {
                ToastUtils.show(context, getString(R.string.please_input));
                return;
            }
            submitHealthIssue();
        });
    }

    private void submitHealthIssue(){
        showLoading();
        CreateHealthIssueRequest request = new CreateHealthIssueRequest(patientId, binding.formItem.getValue());
        PatientApi.getInstance().createHealthIssue(request, new BaseErrorHandler(context){
            @Override
            public void onSuccess(HttpResult httpResult) {
                Bundle result = new Bundle();
                // The bundle carries no data, so only the key tells the parent fragment manager's
                // listeners that an issue was added. It is set before popBackOrExit removes this
                // page.
                getParentFragmentManager().setFragmentResult("request_key_add_health_issue", result);
                popBackOrExit();
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }
}
