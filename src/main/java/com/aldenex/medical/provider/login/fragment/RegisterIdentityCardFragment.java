/*
 * Lets a provider enter an identity card number, upload photos of both card sides and choose a
 * validity period, then saves them as one identifier and moves to the certificate step. onCreate
 * prepares the image picker and the date launcher. onActivityCreated reads the provider from
 * UserSession and, only if one exists, wires the clicks and loads any identifier already saved for
 * it. Photo uploads are tagged with cardSide, which also decides whether the returned URL fills
 * the front or back image in the binding. startDate and endDate are filled either by the date
 * picker result or by the loaded identifier, and submitIdentity checks all of these before
 * sending.
 */
package com.aldenex.medical.provider.login.fragment;

import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.ActionSheet;
import com.aldenex.medical.provider.fragment.DateFilterFragment;
import com.module.data.http.request.ProviderIdentifierRequest;
import com.module.entities.base.ImageUpload;
import com.module.entities.provider.Provider;
import com.module.entities.provider.register.ProviderIdentifier;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentRegisterIdentityCardBinding;

import app.common.util.MediaSelectorHelper;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;

import ui.ViewUtils;

import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import util.MediaUtils;
import com.module.util.CollectionUtils;
import com.module.util.ValidationUtils;

import session.UserSession;

public class RegisterIdentityCardFragment extends ContentFragment {

    public FragmentRegisterIdentityCardBinding binding;
    public ActionSheet imagePicker;
    /**
     * Read from UserSession in onActivityCreated. Every upload, load and submit uses its XID, and
     * none of them can start while it is null because the click listeners are not attached.
     */
    public Provider provider;
    // upload type of the side being picked: "6" front, "7" back
    public String cardSide;
    /**
     * Start and end of the validity period as strings; submitIdentity requires both to be
     * non-empty.
     */
    public String startDate;
    public String endDate;
    public ActivityResultLauncher<Intent> dateLauncher;
    /**
     * Forwards each date picker result to onDateResult; it is registered as dateLauncher in
     * onCreate.
     */
    public ActivityResultCallback<ActivityResult> resultCallback = (result) -> onDateResult(result);

    /**
     * Starts without a result launcher, unlike the date picker, so nothing is returned to the
     * caller.
     */
    public static void start(Context context) {
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragment(RegisterIdentityCardFragment.class).setTitle(context.getString(R.string.input_register_info))
                .start(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker and launcher are created before any view exists, so the click handlers set in
        // onActivityCreated can use them.
        imagePicker = new ActionSheet(activity);
        dateLauncher = registerForResult(resultCallback);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_identity_card, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        ViewUtils.applyStyle(binding.headerView, 2);
        SpannableUtils.colorAsteriskViews(binding.tvIdNumberLabel, binding.tvPhotoLabel, binding.tvValidTimeLabel);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        provider = UserSession.getInstance().getProvider();
        // Without a provider the screen stays inert: no listeners are attached and no saved
        // identifier is loaded.
        if (null == provider)
            return;
        binding.ivFront.setOnClickListener(this::onFrontClick);
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvValidTime.setOnClickListener(this::onValidTimeClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
        loadExistingIdentity();
    }

    private void onSubmitClick(View v) {
        submitIdentity();
    }

    private void onFrontClick(View v) {
        // The side is recorded before the picker opens; uploadImage sends it as the upload type.
        cardSide = "6";
        openImagePicker();
    }

    private void onBackClick(View v) {
        cardSide = "7";
        openImagePicker();
    }

    private void onValidTimeClick(View v) {
        DateFilterFragment.start(context, getString(R.string.valid_time), dateLauncher);
    }

    private void onCloseClick(View v) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public final void onImageSelected(MediaSelectorHelper.MediaResult result) {
        // A pick that arrives as null or without a URI is ignored.
        if (result == null || result.getUri() == null)
            return;
        uploadImage(result.getUri(), result.getMediaType());
    }

    /**
     * Checks stop at the first failure with a toast: front photo, back photo, non-empty number,
     * length of exactly 15 or 18, format, then both dates. A 16-character number fails on length
     * before any format check. A 15- or 18-character number passes when either the 15-character
     * check or the full check on its uppercase form succeeds, so letter case does not matter to
     * the second check.
     */
    public final void submitIdentity() {
        String frontUrl = binding.getFrontUrl();
        String backUrl = binding.getBackUrl();
        String idNumber = binding.etIdNumber.getText().toString();
        if (TextUtils.isEmpty(frontUrl)) {
            ToastUtils.show(context, getString(R.string.please_upload_identity_head));
            return;
        }
        if (TextUtils.isEmpty(backUrl)) {
            ToastUtils.show(context, getString(R.string.please_upload_identity_national_emblem)); // backPhoto
            return;
        }
        if (TextUtils.isEmpty(idNumber)) {
            ToastUtils.show(context, getString(R.string.member_id_num_empty));
            return;
        }
        if (idNumber.length() != 15 && idNumber.length() != 18) {
            ToastUtils.show(context, getString(R.string.member_id_num_length_error));
            return;
        }
        if (!ValidationUtils.matchesIdCard15(idNumber) &&
                !ValidationUtils.isValidIdCard(idNumber.toUpperCase())) {
            ToastUtils.show(context, getString(R.string.member_id_num_format_error));
            return;
        }
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.valid_time)));
            return;
        }
        // A single identifier of type "3" is sent, the same type that loadExistingIdentity picks
        // out of the saved list.
        List<ProviderIdentifierRequest> identifierRequests = new ArrayList<>();
        ProviderIdentifierRequest request = new ProviderIdentifierRequest();
        request.setTypeXID("3");
        request.setProviderXID(provider.getXID());
        request.setText(idNumber);
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        identifierRequests.add(request);
        showLoading();
        ApiClient.getInstance().saveProviderIdentifiers(identifierRequests, new ApiCallback(context) {
            @Override
            public void onComplete() {
                hideLoadingAfterSubmit(RegisterIdentityCardFragment.this);
            }

            @Override
            public void onSuccess(ApiResponse data) {
                // The response data is read as a Boolean: true opens the certificate step, while
                // false shows a request failure and leaves the user on this screen.
                if ((Boolean) data.getData()) {
                    // continue with the certificate step
                    RegisterCertificateFragment.start(getHostContext(RegisterIdentityCardFragment.this));
                } else {
                    showError(getString(R.string.request_fail));
                }
            }
        });
    }

    public static void hideLoadingAfterSubmit(RegisterIdentityCardFragment registerIdentityCardFragment) {
        registerIdentityCardFragment.hideLoading();
    }

    public static Context getHostContext(RegisterIdentityCardFragment registerIdentityCardFragment) {
        return registerIdentityCardFragment.context;
    }

    /**
     * setMaxSize uses 3072, the same value uploadImage passes to MediaUtils.checkSize; the chosen
     * result goes to onImageSelected.
     */
    public final void openImagePicker() {
        imagePicker.show(new ActionSheet.PickerDialogBuilder()
                .setCompress(true)
                .setMaxSize(3072)
                .setOnResultListener(result -> onImageSelected(result)));
    }

    /**
     * Loading is shown before the size check and upload, and hidden in onComplete; the provider
     * XID and current cardSide identify the upload.
     */
    public final void uploadImage(Uri imageUri, String mediaType) {
        showLoading();
        MediaUtils.checkSize(context, mediaType, 3072);
        ApiClient.getInstance().uploadProviderImage(context,provider.getXID(),cardSide,0,imageUri,
                new ApiCallback(context) {
                    @Override
                    public void onSuccess(ApiResponse data) {
                        if (data.getData() == null)
                            return;
                        ImageUpload imageUpload = (ImageUpload) data.getData();
                        String imageUrl = imageUpload.getUrl();
                        // cardSide is read when the response arrives, not when the upload began,
                        // so the URL goes to whichever side was tapped last; any other value
                        // leaves both images unchanged.
                        switch (getCardSide(RegisterIdentityCardFragment.this)) {
                            case "6":
                                getCardBinding(RegisterIdentityCardFragment.this).setFrontUrl(imageUrl);
                                break;
                            case "7":
                                getCardBinding(RegisterIdentityCardFragment.this).setBackUrl(imageUrl);
                                break;
                        }
                    }
                    @Override
                    public void onComplete() {
                        hideLoadingAfterUpload(RegisterIdentityCardFragment.this);
                    }
                }, (byteWritten, contentLength, progressInPercent) -> onUploadProgress(byteWritten,contentLength,progressInPercent));
    }
    /**
     * Logs the progress percentage for each progress update reported by the upload.
     */
    public static void onUploadProgress(long byteWritten,long contentLength,long progressInPercent){
        Log.e("RegisterIdCardFragment", "onProgress: totalSize"+progressInPercent );
    }

    public static void hideLoadingAfterUpload(RegisterIdentityCardFragment registerIdentityCardFragment) {
        registerIdentityCardFragment.hideLoading();
    }

    public static String getCardSide(RegisterIdentityCardFragment registerIdentityCardFragment) {
        return registerIdentityCardFragment.cardSide;
    }

    public static FragmentRegisterIdentityCardBinding getCardBinding(RegisterIdentityCardFragment registerIdentityCardFragment) {
        return registerIdentityCardFragment.binding;
    }

    /**
     * Fills the form from the first saved identifier of type "3"; other types are skipped, and the
     * loop stops after that match.
     */
    public final void loadExistingIdentity() {
        showLoading();
        ApiClient.getInstance().getProviderIdentifiers(provider.getXID(),
                new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse dataApiResponse) {
                if (dataApiResponse == null || dataApiResponse.getData() == null)
                    return;
                List<ProviderIdentifier> identifiers = (List<ProviderIdentifier>) dataApiResponse.getData();
                for (ProviderIdentifier identifier : identifiers) {
                    if ("3".equals(identifier.getTypeXID())) {
                        List<String> mediaUrlLists = identifier.getMediaUrlList();
                        // The first media URL becomes the front image and the second, if present,
                        // the back. For example, a list with one URL fills only the front, so
                        // submitIdentity will still ask for the back photo.
                        if (!CollectionUtils.isEmpty(mediaUrlLists)) {
                            getCardBinding(RegisterIdentityCardFragment.this).setFrontUrl(mediaUrlLists.get(0));
                            if (mediaUrlLists.size() > 1) {
                                getCardBinding(RegisterIdentityCardFragment.this).setBackUrl(mediaUrlLists.get(1));
                            }
                        }
                        getCardBinding(RegisterIdentityCardFragment.this).etIdNumber.setText(identifier.getText());
                        startDate = identifier.getStartDate();
                        endDate = identifier.getEndDate();
                        // The validity text is shown only when both dates are present, but the
                        // fields keep whatever was loaded either way.
                        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                            getCardBinding(RegisterIdentityCardFragment.this).setValidTime(startDate + " - " + endDate);
                        }
                        break;
                    }
                }
            }
            @Override
            public void onComplete() {
                hideLoadingAfterLoad(RegisterIdentityCardFragment.this);
            }
        });
    }

    public static void hideLoadingAfterLoad(RegisterIdentityCardFragment registerIdentityCardFragment) {
        registerIdentityCardFragment.hideLoading();
    }

    /**
     * Only a RESULT_OK result with an intent changes anything; both extras replace the stored
     * dates, and the joined "start - end" text is shown.
     */
    public final void onDateResult(ActivityResult data) {
        if (data.getResultCode() == Activity.RESULT_OK) {
            Intent intent = data.getData();
            if (intent == null)
                return;
            startDate = intent.getStringExtra("extraStartDate");
            endDate = intent.getStringExtra("extraEndDate");
            binding.setValidTime(startDate + " - " + endDate);
        }
    }

}
