/*
 * Collects a new patient's full name, identity number, phone and SMS verification code, creates
 * the patient through the API, and then opens a follow-up screen chosen by startType. Name,
 * identity and phone are each edited in a CommonInputFragment opened through a launcher registered
 * in onCreate. The result returns through extractContent into the data binding, and the binding is
 * the only store of the form values. Requesting a code starts the countdown view, which is reset
 * if the request fails. Submitting runs validateInput, then createPatient, then openNextPage,
 * which navigates and finishes the hosting activity.
 */
package com.aldenex.medical.provider.patient;

import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.CommonInputFragment;
import com.module.common.ui.visit.telecardiology.TelecardiologyDetailFragment;
import com.module.common.ui.visit.teleradiology.TeleradiologyDetailFragment;
import com.module.customview.CaptchaTextView;
import com.module.data.http.request.CreatePatientRequest;
import com.module.data.model.patient.ItemPatient;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreatePatientBinding;
import com.aldenex.medical.provider.procedure_order.transfer.CreateTransferProcedureFragment;
import com.aldenex.medical.provider.visit.referral.ReferralDetailFragment;

import api.ApiCallback;

import api.ApiResponse;

import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.module.util.ValidationUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * @描述 新规患者
 */
public class CreatePatientFragment extends ContentFragment {
    // 新规患者
    public FragmentCreatePatientBinding binding;
    /**
     * Read from the "startType" argument. Values 1, 2, 3, 5 and 6 select the branches in
     * openNextPage, and any other value, including the default 0, opens the patient main page.
     */
    public int startType;
    /**
     * Forwarded only in case 3, to the transfer procedure screen.
     */
    public Bundle appendBundle;
    /**
     * The callbacks are created as fields, so they already exist when onCreate registers them.
     */
    public ActivityResultCallback<ActivityResult> identityCallback = result -> onIdentityResult(result);
    public ActivityResultLauncher identityLauncher;
    public ActivityResultCallback<ActivityResult> nameCallback = result -> onNameResult(result);
    public ActivityResultLauncher nameLauncher;

    public ActivityResultCallback<ActivityResult> phoneCallback = result -> onPhoneResult(result);
    public ActivityResultLauncher phoneLauncher;
    public CaptchaTextView captchaView;


    private void initViews() {

        SpannableUtils.colorAsteriskViews(binding.fullNameTitle, binding.identityTitle, binding.phoneTitle, binding.verifyCodeTitle);

        binding.fullNameLayout.setOnClickListener(this::onFullNameClick);
        binding.identityLayout.setOnClickListener(this::onIdentityClick);
        binding.phoneLayout.setOnClickListener(this::onPhoneClick);
        captchaView = binding.captchaView;
        captchaView.setOnClickListener(this::onSendCodeClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    /**
     * The type and the extra bundle are wrapped under "startType" and "appendBundleData", the keys
     * onCreate reads back.
     */
    public static void start(Context context, int type, Bundle bundle) {
        Bundle extras = new Bundle();

        extras.putInt("startType", type);
        extras.putBundle("appendBundleData", bundle);
        new SecondActivity.Builder().setFragment(CreatePatientFragment.class).setTitle(context.getString(R.string.create_patient)).setBundle(extras).start(context);
    }

    /**
     * When extractContent returns null, the field keeps its previous value instead of being
     * cleared.
     */
    private void onIdentityResult(ActivityResult result) {
        String content = extractContent(result);
        if (content == null) {
            return;
        }
        binding.setIdentity(content);
    }

    private void onNameResult(ActivityResult result) {
        String content = extractContent(result);
        if (content == null) {
            return;
        }
        binding.setFullName(content);
    }

    private void onPhoneResult(ActivityResult result) {
        String content = extractContent(result);
        if (content == null) {
            return;
        }
        binding.setPhone(content);
    }

    private void onFullNameClick(View v) {
        Bundle args = new Bundle();
        // The current value is prefilled under "key_content", the same key extractContent reads
        // from the returned intent.
        args.putString("key_content", binding.getFullName());
        args.putBoolean("is_patient", false);
        CommonInputFragment.start(mContext, getString(R.string.setting_full_name), args, nameLauncher);
    }

    private void onIdentityClick(View v) {
        Bundle args = new Bundle();
        args.putString("key_content", binding.getIdentity());
        args.putBoolean("is_patient", false);
        // A limit of 18 matches the longest identity length that validateInput accepts.
        args.putInt("key_max_limit", 18);
        CommonInputFragment.start(mContext, getString(R.string.setting_identity), args, identityLauncher);
    }

    private void onPhoneClick(View v) {
        Bundle args = new Bundle();
        args.putString("key_content", binding.getPhone());
        args.putBoolean("is_patient", false);
        args.putInt("key_input_type", EditorInfo.TYPE_CLASS_NUMBER);
        // A numeric keyboard and an 11-character cap constrain the phone entry. The format is
        // checked separately by ValidationUtils.isMobileNumber.
        args.putInt("key_max_limit", 11);
        CommonInputFragment.start(mContext, getString(R.string.setting_phone_number), args, phoneLauncher);
    }

    /**
     * An empty phone shows a toast, while a malformed one goes through showError, matching
     * validateInput. The countdown starts before the request, and the failure callback resets it.
     */
    private void onSendCodeClick(View v) {
        String phone = binding.getPhone();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(mContext, getString(R.string.create_patient_phone_hint));
            return;
        }

        if (!ValidationUtils.isMobileNumber(phone)) {
            showError(getString(R.string.please_phone_regex_error));
            return;
        }
        captchaView.startCountdown();
        sendVerifyCode(phone);

    }

    private void onSubmitClick(View v) {

        if (validateInput()) {
            createPatient();
        }
    }

    /**
     * Returns null when the result is not RESULT_OK, the intent is missing, or the extra is null
     * or only whitespace. Otherwise the untrimmed extra is returned, so "  Li " comes back with
     * its spaces.
     */
    public final String extractContent(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return null;
            }

            String content = data.getStringExtra("key_content");
            if (content == null || TextUtils.isEmpty(content.trim())) {
                return null;
            }
            return content;
        }
        return null;
    }

    public final void sendVerifyCode(String phone) {
        showLoading();

        ApiClient.getInstance().sendVerifyCode(phone, new ApiCallback(mContext) {
            @Override
            public boolean onFailure(ApiResponse response, Throwable e) {
                // Resets the countdown so another code can be requested, then passes on the
                // default failure handling and its return value.
                captchaView.reset();
                return super.onFailure(response, e);
            }

            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onSuccess(ApiResponse response) {
                ToastUtils.show(mContext, getString(R.string.get_verify_code_success));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            startType = getArguments().getInt("startType", 0);
            appendBundle = getArguments().getBundle("appendBundleData");
        }

        // The launchers are registered here, before the view exists, because the click handlers
        // set up in initViews use them.
        identityLauncher = registerForResult(identityCallback);
        nameLauncher = registerForResult(nameCallback);
        phoneLauncher = registerForResult(phoneCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentCreatePatientBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_create_patient, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
    }

    /**
     * Checks run in a fixed order and stop at the first failure. Missing values get a toast and
     * malformed values go through showError.
     */
    public final boolean validateInput() {
        if (TextUtils.isEmpty(binding.getFullName())) {
            ToastUtils.show(mContext, getString(R.string.create_patient_name_hint));
            return false;
        }

        String identity = binding.getIdentity();
        if (TextUtils.isEmpty(identity)) {
            ToastUtils.show(mContext, getString(R.string.create_patient_identity_hint));
            return false;
        }

        // Only 15 or 18 characters pass. For example, a 17-character entry fails here before any
        // format check.
        if (identity.length() != 15 && identity.length() != 18) {
            showError(getString(R.string.create_patient_identity_length_error));
            return false;
        }

        // The 15-character pattern is tested on the raw value, and the full check on the
        // upper-cased value. An 18-character entry ending in a lowercase x is therefore checked
        // with X.
        if (!ValidationUtils.matchesIdCard15(identity) && !ValidationUtils.isValidIdCard(identity.toUpperCase())) {
            showError(getString(R.string.create_patient_identity_format_error));
            return false;
        }

        String phone = binding.getPhone();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(mContext, getString(R.string.create_patient_phone_hint));
            return false;
        }

        if (!ValidationUtils.isMobileNumber(phone)) {
            showError(getString(R.string.please_phone_regex_error));
            return false;
        }

        // The verification code is only required to be non-empty here.
        if (TextUtils.isEmpty(binding.getVerifyCode())) {
            ToastUtils.show(mContext, getString(R.string.create_patient_verify_code_hint));
            return false;
        }

        return true;
    }

    public final void createPatient() {
        showLoading();

        // The request uses the bound values as they stand at submit time, after validateInput has
        // passed.
        CreatePatientRequest request = new CreatePatientRequest(binding.getFullName(), binding.getIdentity(), binding.getPhone(), binding.getVerifyCode());
        ApiClient.getInstance().createPatient(request, new ApiCallback(mContext) {
            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onSuccess(ApiResponse response) {

                // Without data in the response, an error is shown and the form stays open.
                if (response.getData() == null) {
                    showError(getString(R.string.search_patient_error));
                    return;
                }
                openNextPage((ItemPatient)response.getData());
            }
        });
    }

    public final void openNextPage(ItemPatient patient) {
        if (patient == null) {
            showError(getString(R.string.search_patient_error));
            return;
        }
        switch (startType) {
            case 1: {
                ReferralDetailFragment.launchReferralForPatient(mContext, 1, 2, null, patient.getXID());
                break;
            }
            case 2: {
                // The new patient is posted on EventBus inside an android Message with what 18000,
                // so a subscriber can read it from obj.
                Message m = Message.obtain();
                m.what = 18000;
                m.obj = patient;
                EventBus.getDefault().post(m);
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            }
            case 3: {
                CreateTransferProcedureFragment.launch(mContext, patient.getXID(), appendBundle);
                break;
            }

            case 5: {
                //影像
                TeleradiologyDetailFragment.startActivity(mContext, true, 1, patient.getXID(), null, null);
                break;
            }
            case 6: {
                TelecardiologyDetailFragment.start(mContext, true, 1, patient.getXID(), null, null);
                break;
            }
            default: {
                PatientMainFragment.startPatientMain(mContext, patient == null ? null : patient.getXID());
                break;
            }
        }

        // After the branch has opened its next screen or posted its event, the hosting activity is
        // finished so the form closes.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
