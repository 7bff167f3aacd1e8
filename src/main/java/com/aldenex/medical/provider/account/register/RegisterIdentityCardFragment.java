/*
 * Second step of personal registration: the user uploads the front and national-emblem photos of
 * an ID card, enters its number, picks a validity range, then saves them as one identifier of type
 * 3 for the session's provider. On creation it loads any existing type-3 identifier and fills the
 * view model from it. Photo uploads, the load and the save each go through AuthRepository, and
 * their results come back through view-model LiveData. A successful save moves on to the
 * certificate step. When the session has no provider, nothing is loaded or observed.
 */
package com.aldenex.medical.provider.account.register;

import android.app.Activity;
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
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.ImageSourceDialog;
import com.aldenex.medical.provider.fragment.DateFilterFragment;
import com.module.data.http.request.ProviderIdentifierRequest;
import com.module.entities.base.ImageUpload;
import com.module.entities.provider.Provider;
import com.module.entities.provider.register.ProviderIdentifier;
import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;
import com.module.util.ValidationUtils;
import com.module.util.SpannableUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentRegisterIdentityCardBinding;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import app.login.AuthRepository;

import app.bundle.ArgumentsBuilder;

import account.StepViewUtils;

import session.UserSession;

import app.common.util.MediaSelectorHelper;

/**
 * 个人账号注册-填写身份证信息
 */
public class RegisterIdentityCardFragment extends NavTitleFragment {

    /**
     * Created in onCreate; it holds the photo URLs, ID number and dates shared by the layout, the
     * loaders and submitIdentifier.
     */
    public RegisterViewModel viewModel;

    public static void navigateToIdentityCard(NavController navController) {
        NavFragment.navigateToWithArgs(navController, R.id.registerIdentityCardFragment, new ArgumentsBuilder()
                .setTitleResId(R.string.input_register_info)
                .getArgs());
    }

    public FragmentRegisterIdentityCardBinding binding;

    /* **********************************   属性  ******************************************* */

    public ImageSourceDialog imagePicker;
    /**
     * Registered in onCreate with dateResultCallback and passed to DateFilterFragment.launch, so a
     * picked range comes back through onDateRangeResult.
     */
    public ActivityResultLauncher dateLauncher;
    public final ActivityResultCallback<ActivityResult> dateResultCallback = result -> onDateRangeResult(result);

    /**
     * Names the photo slot the next upload fills: "6" for the front, "7" for the national emblem.
     * It is set by the click handlers, sent as the upload type and read again when the upload
     * responds, so the latest tap decides where the URL lands.
     */
    public String currentImageType;
    /**
     * Taken from the session in onCreate; while it is null, image selection and submission return
     * at once.
     */
    public Provider provider;

    /* *********************************  回调方法  ****************************************** */

    private void onDateRangeResult(ActivityResult result) {
        // Only an OK result with data updates the dates. A missing extra sets that date to null,
        // which submitIdentifier then reports as an unselected validity time.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) return;
            String startDate = data.getStringExtra("extraStartDate");
            viewModel.getStartDate().setValue(startDate);
            String endDate = data.getStringExtra("extraEndDate");
            viewModel.getEndDate().setValue(endDate);
        }
    }

    private void onCertificateSubmitted(Boolean result) {
        // Only TRUE moves on; false, or null when the save gave no Boolean, keeps the user on this
        // page.
        if (Boolean.TRUE.equals(result)) {
            RegisterCertificateFragment.navigateToRegister(getNavController());
        }
    }

    /* ********************************  事件方法  ******************************************* */

    private void onFrontPhotoClick(View view) {
        currentImageType = "6";
        showImagePicker();
    }

    private void onNationalEmblemClick(View view) {
        currentImageType = "7";
        showImagePicker();
    }

    private void onValidTimeClick(View view) {
        DateFilterFragment.launch(mContext, getString(R.string.valid_time), dateLauncher);
    }

    private void onBackClick(View view) {
        popBackOrExit();
    }

    private void onSubmitClick(View view) {
        submitIdentifier();
    }

    /* ***********************************  方法  ******************************************* */

    private void showImagePicker() {
        // Compressed picks go to onImageSelected, which uploads them into the slot named by
        // currentImageType.
        imagePicker.open(new ImageSourceDialog.SelectOptions()
                .setCompress(true)
                .setMaxSize(3 * 1024)
                .setResultListener(this::onImageSelected));
    }

    /**
     * 填充证件信息
     */
    public final void populateIdentifier(ProviderIdentifier identifier) {
        // Null, which comes from a load that found no type-3 identifier, changes nothing.
        if (identifier == null) return;

        // The first media URL is the front photo and the second is the back photo; with a single
        // URL only the front is set, and any further URLs are ignored.
        List<String> pictures = identifier.getMediaUrlList();
        if (!CollectionUtils.isEmptyList(pictures)) {
            viewModel.getFrontImageUrl().setValue(pictures.get(0));
            if (pictures.size() > 1) {
                viewModel.getBackImageUrl().setValue(pictures.get(1));
            }
        }

        viewModel.getIdNumber().setValue(identifier.getText());
        viewModel.getStartDate().setValue(identifier.getStartDate());
        viewModel.getEndDate().setValue(identifier.getEndDate());
    }

    /**
     * 监听LiveData【证件信息】和【提交成功】
     */
    private void observeViewModel() {
        // Both observers use the fragment as owner and are added only when a provider exists.
        viewModel.getIdentifier().observe(this, this::populateIdentifier);
        viewModel.getSubmitResult().observe(this, this::onCertificateSubmitted);
    }

    /**
     * 加载证件信息
     */
    public final void loadIdentifier() {
        showLoading();
        // Keeps the first identifier of type 3, the same type that submitIdentifier saves.
        AuthRepository.getInstance().getProviderIdentifiers(provider.getXID(), new SuccessOnlyCallback() {

            private ProviderIdentifier identifier;

            @Override
            public void onSuccess(HttpResult result) {
                List<ProviderIdentifier> db = (List<ProviderIdentifier>) result.getData();
                // An empty or null list leaves identifier null.
                if (CollectionUtils.isEmptyList(db)) return;

                for (ProviderIdentifier item : db) {
                    if ("3".equals(item.getTypeXID())) {
                        identifier = item;
                        break;
                    }
                }
            }

            @Override
            public void onStart() {
                // Publishes the match, or null when none matched, to populateIdentifier through
                // the LiveData observer.
                viewModel.getIdentifier().setValue(identifier);
                hideLoading();
            }
        });
    }

    /**
     * 上传图片选择结果
     */
    public final void onImageSelected(MediaSelectorHelper.MediaResult media) {
        // Nothing is uploaded without a picked URI or a provider, because the upload is keyed by
        // the provider's XID.
        if (media == null || media.getUri() == null || provider == null) return;
        uploadImage(media.getUri());
    }

    /**
     * 上传图片
     */
    public final void uploadImage(Uri imageUri) {
        showLoading();
        AuthRepository.getInstance().uploadPicture(mContext, provider.getXID(), currentImageType, 0, imageUri, new BaseErrorHandler(mContext) {

            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                // A response without data leaves both URLs unchanged.
                if (result.getData() == null) return;

                String imageUrl = ((ImageUpload) result.getData()).getUrl();
                // A type other than "6" or "7" stores nothing.
                switch (currentImageType) {
                    case "6": {
                        viewModel.getFrontImageUrl().setValue(imageUrl);
                        break;
                    }
                    case "7": {
                        viewModel.getBackImageUrl().setValue(imageUrl);
                        break;
                    }
                }
            }
        }, RegisterIdentityCardFragment::onProgress);
    }

    /**
     * Logs only the total size on each progress report; the current and progress values are
     * ignored.
     */
    public static void onProgress(long current, long progress, long totalSize) {
        Log.e("RegisterIdCardFragment", "onProgress: totalSize" + totalSize);
    }

    /**
     * 提交证件信息
     */
    public final void submitIdentifier() {
        // The checks run in order and stop at the first failure with a toast: provider, front
        // photo URL, back photo URL, ID number present, length, format, then both dates.
        if (provider == null) return;
        String frontPhotoUrl = viewModel.getFrontImageUrl().getValue();
        if (TextUtils.isEmpty(frontPhotoUrl)) {
            ToastUtils.show(mContext, getString(R.string.please_upload_identity_head));
            return;
        }
        String backPhotoUrl = viewModel.getBackImageUrl().getValue();
        if (TextUtils.isEmpty(backPhotoUrl)) {
            ToastUtils.show(mContext, getString(R.string.please_upload_identity_national_emblem));
            return;
        }
        String identifierCode = viewModel.getIdNumber().getValue();
        if (TextUtils.isEmpty(identifierCode)) {
            ToastUtils.show(mContext, getString(R.string.member_id_num_empty));
            return;
        }
        // For example, a 17-character number stops here, before the format check.
        if (identifierCode.length() != 15 && identifierCode.length() != 18) {
            ToastUtils.show(mContext, getString(R.string.member_id_num_length_error));
            return;
        }
        // A number accepted by matchesIdCard15 passes; otherwise it is upper-cased before
        // isValidIdCard, so lowercase letters are checked as uppercase.
        if (!ValidationUtils.matchesIdCard15(identifierCode) && !ValidationUtils.isValidIdCard(identifierCode.toUpperCase())) {
            ToastUtils.show(mContext, getString(R.string.member_id_num_format_error));
            return;
        }
        String startDate = viewModel.getStartDate().getValue();
        String endDate = viewModel.getEndDate().getValue();
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            ToastUtils.show(mContext, getString(R.string.please_select_s, getString(R.string.valid_time)));
            return;
        }

        // The list holds one type-3 entry with the number and dates; the photo URLs are only
        // checked for presence and are not part of the request.
        List<ProviderIdentifierRequest> requestList = new ArrayList<>();

        ProviderIdentifierRequest request = new ProviderIdentifierRequest();
        request.setTypeXID("3");
        request.setProviderXID(provider.getXID());
        request.setText(identifierCode);
        request.setStartDate(startDate);
        request.setEndDate(endDate);

        requestList.add(request);

        showLoading();
        AuthRepository.getInstance().saveIdentifierList(requestList, new BaseErrorHandler(mContext) {

            // Stays null until onSuccess stores the response data; onStart publishes it to
            // submitResult, where onCertificateSubmitted moves on only for TRUE.
            private Boolean result;

            @Override
            public void onSuccess(HttpResult result) {
                this.result = (Boolean) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getSubmitResult().setValue(result);
                hideLoading();
            }
        });
    }

    /* ********************************  周期方法  ******************************************* */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();

        viewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        imagePicker = new ImageSourceDialog(this);
        // This is created before the provider check, so the date picker is available even without
        // a provider.
        dateLauncher = registerStartForResult(dateResultCallback);

        provider = UserSession.getInstance().getProvider();
        // Without a provider, neither the observers nor the load are set up.
        if (provider == null) return;

        observeViewModel();
        loadIdentifier();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StepViewUtils.setStep(binding.stepView, 2);
        SpannableUtils.colorAsteriskViews(binding.hintLabel, binding.titleLabel, binding.numberLabel);

        // Each photo view sets currentImageType before it opens the picker.
        binding.frontImageView.setOnClickListener(this::onFrontPhotoClick);
        binding.backImageView.setOnClickListener(this::onNationalEmblemClick);
        binding.agreementText.setOnClickListener(this::onValidTimeClick);
        binding.timeLabel.setOnClickListener(this::onBackClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_identity_card, container, false);
        // This receives the view model created in onCreate.
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
