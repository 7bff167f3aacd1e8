/*
 * Drives a teleradiology referral screen in three modes chosen by the referral status argument:
 * creating a request with five upload blocks, viewing and accepting an existing referral, and
 * submitting a diagnosis. In create mode (status 1), onCreate seeds an empty detail and loads the
 * patient, a title config flag and target organizations. Picked images and PDFs are gathered per
 * media type key ("14", "15", "16", "17", "2"), uploaded, and attached to referralRequest before
 * the create call. In view mode (status 2), the loaded detail sets a flag per media type that
 * unlocks the matching viewer row. Status updates and creation post an EventBus message and
 * refresh or close the screen.
 */
package com.module.common.ui.visit.teleradiology;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;
import app.core.InvoiceService;

import app.bundle.ArgumentsBuilder;

import app.media.MediaInfo;
import app.media.MediaMapper;
import app.media.MediaUploader;

import app.visit.NavigationRouter;
import app.visit.TelediagnosisReferralController;

import api.PatientApi;

import colorbinding.SimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.config.ConfigUtils;
import app.config.RoleUtils;

import com.module.common.ui.R;
import com.module.common.ui.base.FragmentConfig;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentTeleradiologyDetailBinding;
import com.module.common.ui.dialog.StdWheelPickerPopWindow;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.common.UI;
import com.module.data.http.request.CreateTelediagnosisReferralRequest;
import com.module.data.http.request.UpdateTelediagnosisReferralRequest;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.base.OssMedia;
import com.module.data.model.department.ItemOrganizeUnit;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;
import com.module.entities.visit.VisitMedia;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.module.util.FilePickerIntents;
import com.module.util.FileUtils;
import com.module.util.TextViewUtils;
import com.module.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each of the five upload blocks ties one media type key to one layout, image list, PDF Uri,
 * binding text and viewer flag. For example, "14" maps to mediaLayoutFive, firstMediaList,
 * pdfUri14, the summary binding, consultationMediaFive and timeLive; "2" maps to mediaLayoutFour,
 * fifthMediaList, pdfUri2, content and errorLive.
 */
public class TeleradiologyDetailFragment extends NavTitleFragment {


    /**
     * Built up across the screen's lifetime before the single create call: patientId in initData,
     * the target organization on selection, external reports from a fragment result, diagnosis and
     * description in submitCreate, and the media list after upload.
     */
    public final CreateTelediagnosisReferralRequest referralRequest = new CreateTelediagnosisReferralRequest();

    /**
     * Read from arguments in onCreate; 1 selects the create flow and 2 the detail flow in both
     * initData and onViewCreated. Any other value loads nothing and wires neither set of views.
     */
    public int referralStatus;
    public String referralId;
    public String patientId;
    /**
     * Passed inverted as the second argument when loading referral detail.
     */
    public boolean referralFromFlag;


    // 选择PDF文件
    public ActivityResultLauncher<Intent> pickerLauncher;



    /**
     * Assigned in createContentView, so methods touching it must run after the view exists;
     * onCreate does not touch it.
     */
    public FragmentTeleradiologyDetailBinding binding;
    public TeleradiologyViewModel viewModel;


    /**
     * Rebuilt by collectLocalMedia on each submit. Keys are media type strings and values are the
     * image Uri lists of that block; uploadMedias reads it immediately afterwards.
     */
    public final Map localMediaUris = new HashMap<>();
    /**
     * Same keys as localMediaUris, holding at most one PDF Uri per type. A value may be null when
     * only images were picked, and uploadMedias skips such entries.
     */
    public final Map localPdfUris = new HashMap<>();
    /**
     * Records which block launched the file picker, so onPdfCallback knows where the returned PDF
     * belongs. It holds only the last launch, so one pick at a time is assumed.
     */
    public String categoryType;

    /**
     * The five image lists are assigned only by initMediaLayouts, which runs only for status 1.
     * submitCreate and collectLocalMedia read them, so those paths depend on create mode.
     */
    public AddImageRecyclerView secondMediaList;
    public AddImageRecyclerView firstMediaList;
    public AddImageRecyclerView thirdMediaList;
    public AddImageRecyclerView fourthMediaList;
    public AddImageRecyclerView fifthMediaList;
    /**
     * A null Uri means no PDF is chosen for that block; the preview click then opens the picker
     * instead of the viewer.
     */
    public Uri pdfUri14;
    public Uri pdfUri15;
    public Uri pdfUri16;
    public Uri pdfUri17;
    public Uri pdfUri2;

    /**
     * Handles the picker result. Cancelled results and results without data are ignored. Files
     * over 10 * 1024 * 1024 = 10,485,760 bytes are rejected with a toast; otherwise the display
     * name and Uri go to onPdfCallback.
     */
    public final ActivityResultCallback<ActivityResult> activityResultCallback = result -> {
        if(result.getResultCode() == Activity.RESULT_OK){
            // 处理选择的文件
            Intent data = result.getData();
            if (data == null) return;
            Uri pdfUri = data.getData();
            // 文件大小不超过 10M
            if(FileUtils.getUriLength(context, pdfUri) > 10 * 1024 * 1024){
                ToastUtils.show(context, getString(R.string.health_physical_exam_pdf_file_size_tip));
                return;
            }
            onPdfCallback(FileUtils.getUriFileName(context, pdfUri),pdfUri);
        }
    };







    public TeleradiologyDetailFragment() {
    }

    /**
     * UI 样式配置
     * */
    @Override
    public FragmentConfig getFragmentConfig() {
        return new FragmentConfig.FragmentConfigBuilder()
                .withBackgroundRes(R.drawable.std_bg_accent)
                .withBgTintAccent(RoleUtils.isPatient())
                .withStatusBarLight(false)
                .build();
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return null;
    }


    /**
     * Validates in a fixed order, stopping at the first failure with a toast: a target
     * organization, a non-empty initial diagnosis, then at least one image or a PDF in block "14".
     * Only the "14" block is required; the other four are optional. Text fields are copied into
     * referralRequest before the upload starts, because createReferral sends that same object
     * after the upload completes.
     */
    public final void submitCreate() {
        // target 所在机构
        if (TextUtils.isEmpty(referralRequest.getToOrganizationUnitId())) {
            ToastUtils.show(context, getString(R.string.please_select_to_organization));
            return;
        }

        // 初步诊断
        final String initDiagText = binding.hintEdit.getText().toString();

        if (TextUtils.isEmpty(initDiagText)) {
            ToastUtils.show(context, getString(R.string.please_input_init_diagnosis));
            return;
        }

        // 检查是否有文件上传
        if (CollectionUtils.isEmptyList(firstMediaList.getLocalUris()) && pdfUri14 == null) {
            ToastUtils.show(context, getString(R.string.please_upload_patient_data));
            return;

        }

        referralRequest.setInitialDiagnosis(initDiagText);

        final String summaryText = binding.subtitleEdit.getText().toString();
        referralRequest.setDescription(summaryText);

        // 上传文件
        collectLocalMedia();
    }

    /**
     * Moves the referral to status 2. On success, submitReferral replaces the detail with the
     * server copy, which re-evaluates which submit action applies next.
     */
    private void acceptReferral() {
        // 接单
        UpdateTelediagnosisReferralRequest request = new UpdateTelediagnosisReferralRequest();
        request.setReferralId(referralId);
        request.setReferralStatusId(2);
        submitReferral(request);
    }

    /**
     * Hands navigation to the replace listener with the patient id, if one is registered. The
     * chosen provider comes back through the "request_key_teleradiology_assign_provider" result
     * handled in onAssignProviderResult.
     */
    public final void onAssignProviderClick(View v) {
        if (NavigationRouter.getReplaceListener() != null) {
            NavigationRouter.getReplaceListener().onNavigate(this, patientId);
        }
    }

    /**
     * Wired to actionButton; passes the referral id to the pop listener when one is registered and
     * does nothing otherwise.
     */
    private void onPdfHelpClick(View v) {
        if (NavigationRouter.getPopListener() != null) {
            NavigationRouter.getPopListener().onNavigate(this, referralId);
        }

    }
    /**
     * Requires a non-empty diagnosis; the image description from titleEdit is optional and may be
     * sent empty. Sends status 3 along with both texts.
     */
    private void submitDiagnosis() {
        // 诊断
        final String diagnosis = binding.contentEdit.getText().toString();

        if (TextUtils.isEmpty(diagnosis)) {
            ToastUtils.show(context, getString(R.string.please_input_diagnosis));
            return;
        }

        final String summary = binding.titleEdit.getText().toString();

        UpdateTelediagnosisReferralRequest request = new UpdateTelediagnosisReferralRequest();
        request.setReferralId(referralId);
        request.setReferralStatusId(3);
        request.setDiagnosis(diagnosis);
        request.setImageDesc(summary);
        submitReferral(request);
    }

    /**
     * The first matching flag on the current detail decides the action, checked in the order
     * create, acceptable, editable, payable. With no detail loaded yet, the click does nothing.
     */
    private void onSubmitClick(View v) {
        final ItemTelediagnosis detail = viewModel.getDetailLive().getValue();
        if (detail == null) return;
        if (detail.isCreate()) {
            // 申请
            submitCreate();
        } else if (detail.isAcceptable()) {
            // 接单
            acceptReferral();
        } else if (detail.isEditable()) {
            // 提交报告
            submitDiagnosis();
        } else if (detail.isPayable()) {
            // 跳转pay
            NavigationRouter.getNavTarget();
        }
    }

    /**
     * Pre-selects the organization currently held in urlLive. The picker's choice goes back
     * through setOrganizeUnit, so the selection reaches the request only via the urlLive observer.
     */
    private void showOrganizePicker() {
        new StdWheelPickerPopWindow.Builder<ItemOrganizeUnit>()
                .setTitle(getString(R.string.common_in_organization))
                .setItems(viewModel.getListLive().getValue())
                .setInitialSelection(viewModel.getUrlLive().getValue())
                .setListener(obj -> setOrganizeUnit((ItemOrganizeUnit) obj))
                .build(context)
                .show();
    }

    /**
     * Writing urlLive triggers onOrganizeUnitSelected, which copies the unit id into
     * referralRequest.
     */
    public final void setOrganizeUnit(ItemOrganizeUnit organizeUnit){
        viewModel.getUrlLive().setValue(organizeUnit);
    }

    /**
     * Skips the picker until organizations have loaded and at least one exists.
     */
    private void onSelectOrganizeClick(View v) {
        if (CollectionUtils.isEmptyList(viewModel.getListLive().getValue())) return;
        showOrganizePicker();
    }


    /**
     * Flips the bound check flag; layout bindings react to the new value.
     */
    private void onCheckToggle(View v) {
        binding.setCheck(!binding.isCheck());
    }

    //第一个模块 监听方法
    public final void onPdfPreview14Click(View v) {
        // pdf预览
       if(pdfUri14 != null){
           // Opens the chosen PDF, using the underlined file name shown in the block as its title.
           CommonPdfFragment.startPdfFromUri(context, binding.getSummary().toString(), pdfUri14);
       } else {
           // With no PDF chosen yet, the same click starts the picker for block "14".
           launchPdfPicker("14");
       }
    }

    /**
     * Clearing both the Uri and the label keeps collectLocalMedia and the display in step;
     * afterwards block "14" counts as having no PDF.
     */
    public final void onPdfClearClick(View v) {
        pdfUri14 = null;
        binding.setSummary(null);
    }

    //第二个模块 监听方法
    public final void onPdfUpload14Click(View v) {
        if (pdfUri15 != null) {
            // pdf预览
            CommonPdfFragment.startPdfFromUri(context, binding.getTitle().toString(), pdfUri15);
        } else {
            launchPdfPicker("15");
        }
    }

    public final void onPdfClear15Click(View v) {
        pdfUri15 = null;
        binding.setTitle(null);
    }

    //第三个模块 监听方法
    public final void onPdfUpload16Click(View v) {
        if (pdfUri16 != null) {
            // pdf预览
            CommonPdfFragment.startPdfFromUri(context, binding.getSubtitle().toString(), pdfUri16);
        } else {
            launchPdfPicker("16");
        }
    }

    public final void onPdfClear16Click(View v) {
        pdfUri16 = null;
        binding.setSubtitle(null);
    }

    //第四个模块 监听方法
    public final void onPdfUpload17Click(View v) {
        if (pdfUri17 != null) {
            // pdf预览
            CommonPdfFragment.startPdfFromUri(context, binding.getHint().toString(), pdfUri17);
        } else {
            launchPdfPicker("17");
        }
    }

    public final void onPdfClear17Click(View v) {
        pdfUri17 = null;
        binding.setHint(null);
    }

    //第五个模块 监听方法
    public final void onPdfUpload2Click(View v) {
        if (pdfUri2 != null) {
            // pdf预览
            CommonPdfFragment.startPdfFromUri(context, binding.getContent().toString(), pdfUri2);
        } else {
            launchPdfPicker("2");
        }
    }

    public final void onPdfClear2Click(View v) {
        pdfUri2 = null;
        binding.setContent(null);
    }

    /**
     * Stores the block key before launching, because the result callback has no other way to know
     * which block asked.
     */
    public final void launchPdfPicker(String pdfCategoryType){
        categoryType = pdfCategoryType;
        pickerLauncher.launch(FilePickerIntents.createPickerIntent());
    }

    public final void onFifthClick(View v) {
        // The viewer for type "2" opens only after onDetailLoaded has set errorLive, which happens
        // when the detail contains media of that type.
        if (!Boolean.TRUE.equals(viewModel.getErrorLive().getValue())) return;
        openMediaList("2", binding.consultationMediaFour.getTitle());
    }

    /**
     * Starts a new activity on the teleradiology graph. It uses the same argument keys that
     * onCreate reads back, so renaming a key here requires the same change there and in
     * navigateTo. The title resource depends on whether the user is a patient.
     */
    public static void startActivity(Context context, boolean referralFromFlag, int status, String patientId, String referralId, Bundle organizationBundle) {
        NavActivity.startForResultWithDestinations(context, new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                        .setTitleTextSize(RoleUtils.isPatient()? R.string.teleradiology : R.string.application_form)
                        .setTitleTextColor(R.color.std_white)
                        .setBackgroundRes(R.color.transparent)
                        .setBackIconRes(R.drawable.common_ui_title_back_white)
                        .build())
                .putInt("extra_telediagnosis_referral_status", status)
                .putString("extra_telediagnosis_patient_id", patientId)
                .putString("extra_referral_id", referralId)
                .putBoolean("extra_referral_from", referralFromFlag)
                .setOrganizationBundle(organizationBundle)
                .getArgs(), null,
                R.navigation.nav_root, R.id.nav_common_teleradiology, R.id.teleradiologyDetailFragment);
    }

    public static void navigateTo(NavController controller, boolean referralFromFlag, int status, String patientId, String referralId) {
        // Same as the six-argument form with no organization bundle.
        navigateTo(controller, referralFromFlag, status, patientId, referralId, null);
    }

    public static void navigateTo(NavController controller, boolean referralFromFlag, int status, String patientId, String referralId, Bundle organizationBundle) {
        NavFragment.navigateToWithArgs(controller, R.id.nav_common_teleradiology, new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                        .setTitleTextSize(RoleUtils.isPatient()? R.string.teleradiology : R.string.application_form)
                        .setTitleTextColor(R.color.std_white)
                        .setBackgroundRes(R.color.transparent)
                        .setBackIconRes(R.drawable.common_ui_title_back_white)
                        .build())
                .putInt("extra_telediagnosis_referral_status", status)
                .putString("extra_telediagnosis_patient_id", patientId)
                .putString("extra_referral_id", referralId)
                .putBoolean("extra_referral_from", referralFromFlag)
                .setOrganizationBundle(organizationBundle)
                .getArgs());
    }

    /**
     * Shows loading, then sends the status update. On success the returned detail replaces the
     * LiveData value and a message is posted whose what code depends on the status sent: 2 gives
     * 31011, 3 gives 31013, 1 gives 31012. Any other status posts the message with its default
     * what. Loading is hidden in onStart.
     */
    private void submitReferral(UpdateTelediagnosisReferralRequest request) {
        showLoading();
        TelediagnosisReferralController.getInstance().updateRadiologyStatus(request, new BaseErrorHandler(context){
            @Override
            public void onSuccess(HttpResult result) {
                viewModel.getDetailLive().setValue((ItemTelediagnosis) result.getData());
                // Message.obtain takes a pooled Message; only its what field carries information
                // here.
                final Message msg = Message.obtain();
                if (request.getReferralStatusId() == 2) {
                    msg.what = 31011;
                } else if (request.getReferralStatusId() == 3) {
                    msg.what = 31013;
                } else if (request.getReferralStatusId() == 1) {
                    msg.what = 31012;
                }
                EventBus.getDefault().post(msg);
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * Flattens both maps into one MediaInfo list. Images get the jpg fallback name, the image path
     * prefix and category "301200001"; PDFs get the pdf fallback name, the file path prefix and
     * category "301200004". Each item carries its block key as MEDIA_TYPE. For example, two images
     * in "14" plus a PDF in "16" give three items, logged as size 3.
     */
    private void uploadMedias(){
        showLoading();

        final List<MediaInfo> mediaInfoList = new ArrayList<>();
        for (Object key : localMediaUris.keySet()) {
            String mediaType = (String)key;
            List uriList = (List) localMediaUris.get(mediaType);
            // A block that has only a PDF may have been stored with no image list, so null lists
            // are skipped.
            if (uriList == null) continue;
            for (Object uriObj : uriList) {
                Uri uri = (Uri) uriObj;
                if(uri == null) {
                    continue;
                }
                final MediaInfo mediaInfo = new MediaInfo();
                mediaInfo.setUri(uri);
                mediaInfo.setLabel(MediaUploader.buildLabel(context, patientId, uri, "telecardiology.jpg"));
                mediaInfo.setTitle(MediaUploader.buildTitle(context, uri, "telecardiology.jpg"));
                mediaInfo.setSubtitle("referralImagePathPrefix");
                Bundle bundle = new Bundle();
                bundle.putString("MEDIA_TYPE", mediaType);
                bundle.putString("MEDIA_CATEGORY", "301200001");
                mediaInfo.setExtras(bundle);

                mediaInfoList.add(mediaInfo);

            }
        }

        for (Object key : localPdfUris.keySet()) {

            String mediaType = (String)key;
            Uri uri = (Uri) localPdfUris.get(mediaType);
            if(uri == null) {
                continue;
            }
            final MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUri(uri);
            mediaInfo.setLabel(MediaUploader.buildLabel(context, patientId, uri, "telecardiology.pdf"));
            mediaInfo.setTitle(MediaUploader.buildTitle(context, uri, "telecardiology.pdf"));
            mediaInfo.setSubtitle("referralFilePathPrefix");
            Bundle bundle = new Bundle();
            bundle.putString("MEDIA_TYPE", mediaType);
            bundle.putString("MEDIA_CATEGORY", "301200004");
            mediaInfo.setExtras(bundle);
            mediaInfoList.add(mediaInfo);
        }

        Log.e("TeleradiologyDetailFragment", "uploadMedias size:" + mediaInfoList.size());
        // Only onComplete continues to createReferral. onFailure hides loading and shows a toast,
        // leaving the form intact so the user can submit again.
        MediaUploader.getInstance().upload(context, mediaInfoList, new MediaUploader.UploadCallback() {
            @Override
            public void onComplete(List mediaList) {
                final List ossMediaList = MediaMapper.toOssMediaList(mediaList);
                // The uploaded media must be set on the request before createReferral, which sends
                // referralRequest as it stands.
                referralRequest.setVisitMediaList(ossMediaList);

                createReferral();
            }

            @Override
            public void onFailure() {
                hideLoading();
                showToast(getString(R.string.consultation_upload_fail));
            }

        });

    }

    /**
     * On success, posts what 31010 and leaves the screen. Loading is hidden in onStart, which also
     * covers the path begun by uploadMedias.
     */
    private void createReferral(){
        TelediagnosisReferralController.getInstance().createRadiologyReferral(referralRequest, new BaseErrorHandler(context){
            @Override
            public void onSuccess(HttpResult result) {
                final Message msg = Message.obtain();
                msg.what = 31010;
                EventBus.getDefault().post(msg);
                popBackOrExit();
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * When the picker gives no display name, the block's report time from its layout stands in as
     * the label. The label is underlined across its full length, then stored together with the Uri
     * in the block chosen by categoryType. An unknown key is only logged, so no Uri or label
     * changes.
     */
    public final void onPdfCallback(String fileName, Uri uri){
        // 显示PDF
        String uriFileName = fileName;
        if(TextUtils.isEmpty(fileName)){
            switch (categoryType){
                case "14":
                    uriFileName = binding.mediaLayoutFive.getReportTime();
                    break;
                case "15":
                    uriFileName = binding.mediaLayoutOne.getReportTime();
                    break;
                case "16":
                    uriFileName = binding.mediaLayoutTwo.getReportTime();
                    break;
                case "17":
                    uriFileName = binding.mediaLayoutThree.getReportTime();
                    break;
                case "2":
                    uriFileName = binding.mediaLayoutFour.getReportTime();
                    break;
                default: Log.e("TeleradiologyDetailFragment", "pdfCallback: categoryType is unknown");
            }
        }

        SpannableString pdfSpan = new SpannableString(uriFileName);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        pdfSpan.setSpan(underlineSpan, 0, pdfSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Uri and label are set together, so the preview click and the label always refer to the
        // same file.
        switch (categoryType){
            case "14":
                pdfUri14 = uri;
                binding.setSummary(pdfSpan);
                break;
            case "15":
                pdfUri15 = uri;
                binding.setTitle(pdfSpan);
                break;
            case "16":
                pdfUri16 = uri;
                binding.setSubtitle(pdfSpan);
                break;
            case "17":
                pdfUri17 = uri;
                binding.setHint(pdfSpan);
                break;
            case "2":
                pdfUri2 = uri;
                binding.setContent(pdfSpan);
                break;
            default: Log.e("TeleradiologyDetailFragment", "pdfCallback: categoryType is unknown");
        }
    }

    /**
     * Only the value stored by onSuccess is applied in onStart. If no patient was stored or no
     * detail exists, nothing changes. Patient fields are written into the existing detail object,
     * which is then set again so observers run.
     */
    private void loadPatient() {
        PatientApi.getInstance().getPatientItem(patientId, new SuccessOnlyCallback(){
            public ItemPatient patient;
            @Override
            public void onSuccess(HttpResult result) {
                patient = (ItemPatient) result.getData();
            }

            @Override
            public void onStart() {
                final ItemTelediagnosis telediagnosis = viewModel.getDetailLive().getValue();
                if(patient == null || telediagnosis == null){
                    return;
                }
                // 更新基本信息
                telediagnosis.setPatientId(patient.getXID());
                telediagnosis.setPatientName(patient.getNameCN());
                telediagnosis.setPatientGenderName(patient.getGender().getNameCN());
                telediagnosis.setPatientAge(patient.getDisplayedAge());
                telediagnosis.setPatientBirthDate(patient.getBirthDate().getStringValue());
                telediagnosis.setPatientMobileNumber(patient.getContactNumber());
                telediagnosis.setPatientResidentID(patient.getPatientResidentIDNormal());
                telediagnosis.setPatientEncryptedResidentID(patient.getPatientResidentID());
                telediagnosis.setPatientPhotographUrl(patient.getPhotographUrl());
                viewModel.getDetailLive().setValue(telediagnosis);
            }
        });
    }

    /**
     * Whatever onSuccess stored, possibly null, is set on detailLive in onStart; onDetailLoaded
     * ignores null.
     */
    public final void loadReferralDetail(){
        showLoading();
        TelediagnosisReferralController.getInstance().getRadiologyReferral(referralId, !referralFromFlag, new BaseErrorHandler(context){
            public ItemTelediagnosis detail;

            @Override
            public void onSuccess(HttpResult result) {
                detail = (ItemTelediagnosis) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getDetailLive().setValue(detail);
                hideLoading();
            }
        });
    }



    /**
     * Requests one configuration id for the current organization and publishes its boolean value
     * in titleLive.
     */
    public final void loadBaseConfig(){
        InvoiceService.getInstance().getConfigurationListByIds(getOrganizationId(), new String[]{"500500149"}, new SuccessOnlyCallback(){
            public BaseConfigMap configMap;
            @Override
            public void onSuccess(HttpResult result) {
                configMap = (BaseConfigMap) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getTitleLive().setValue(ConfigUtils.getConfigBoolean(configMap, "500500149"));
            }
        });
    }

    /**
     * The loaded list goes to listLive, where onOrganizeUnitsLoaded may auto-select it.
     */
    public final void loadOrganizeUnits(){
        showLoading();
        TelediagnosisReferralController.getInstance().getRadiologyOrganizeUnits(new SuccessOnlyCallback(){
            public List units;
            @Override
            public void onSuccess(HttpResult result) {
                units = (List) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getListLive().setValue(units);
                hideLoading();
            }
        });

    }


    /**
     * Status 1 builds a local detail marked as create, so onSubmitClick routes to submitCreate,
     * and starts the three create-mode loads. Status 2 fetches the existing referral. No other
     * status loads anything.
     */
    private void initData() {
        switch (referralStatus){
            case 1:
                // 申请
                final ItemTelediagnosis telediagnosis = new ItemTelediagnosis();
                telediagnosis.setCreate(true);
                viewModel.getDetailLive().setValue(telediagnosis);

                // 填充申请人信息
                referralRequest.setPatientId(patientId);

                // 患者信息
                loadPatient();
                // 标题配置
                loadBaseConfig();
                // 加载机构
                loadOrganizeUnits();
                break;

            case 2:
                loadReferralDetail();
                break;
        }

    }


    /**
     * Observers use the fragment as lifecycle owner. Because LiveData delivers its latest value to
     * a new active observer, values set by initData before this method runs still reach these
     * handlers.
     */
    private void observeViewModel() {
        viewModel.getListLive().observe(this, organizeUnits -> {
            // 当仅有一个时，设置为默认选项
            onOrganizeUnitsLoaded(organizeUnits);
        });

        viewModel.getUrlLive().observe(this, this::onOrganizeUnitSelected);


        viewModel.getDetailLive().observe(this, telediagnosis -> {
            onDetailLoaded(telediagnosis);
        });

        // Takes an external report chosen elsewhere and stores it as a single-item list of type
        // "15" and category "301200004". It replaces any report stored earlier. The report time is
        // formatted to minutes for display through thumbLive.
        getParentFragmentManager().setFragmentResultListener("request_key_select_teleradiology_external_report_pdf", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                if("request_key_select_teleradiology_external_report_pdf".equals(requestKey)){
                    String reportId = result.getString("extra_telediagnosis_external_report_id");
                    String reportTitle = result.getString("extra_telediagnosis_external_report_title");
                    String reportUrl = result.getString("extra_telediagnosis_external_report_url");
                    String reportTime = result.getString("extra_telediagnosis_external_report_time");
                    List<OssMedia> list = new ArrayList<>();
                    final OssMedia ossMedia = new OssMedia();
                    // 外部报告
                    ossMedia.setMediaTypeId("15");
                    ossMedia.setMediaCategoryId("301200004");
                    ossMedia.setMediaId(reportId);
                    ossMedia.setMediaTitle(reportTitle);
                    ossMedia.setMediaUrl(reportUrl);
                    ossMedia.setDescription(reportTime);
                    list.add(ossMedia);

                    referralRequest.setExternalReportList(list);

                    viewModel.getThumbLive().setValue(DateUtils.formatDateMinutes(reportTime));

                }
            }
        });

        getParentFragmentManager().setFragmentResultListener("request_key_teleradiology_assign_provider", this, this::onAssignProviderResult);
    }

    /**
     * Auto-selects only when exactly one organization exists. With three units, urlLive stays
     * unchanged and the user must pick one.
     */
    private void onOrganizeUnitsLoaded(List<ItemOrganizeUnit> organizeUnitList){
        if (CollectionUtils.isEmptyList(organizeUnitList)) return;
        if(organizeUnitList.size() == 1){
            final ItemOrganizeUnit organizeUnit = organizeUnitList.get(0);
            viewModel.getUrlLive().setValue(organizeUnit);
        }
    }

    /**
     * Each media type found sets its block's flag, which unlocks that block's viewer click. Flags
     * are only ever set to true here, never reset.
     */
    public final void onDetailLoaded(ItemTelediagnosis telediagnosis){
        if (telediagnosis == null) return;


        // 图片
        List<VisitMedia> visitMediaList = telediagnosis.getVisitMediaList();
        if(!CollectionUtils.isEmptyList(visitMediaList)){
            for (VisitMedia visitMedia : visitMediaList) {
                if("14".equals(visitMedia.getMediaTypeId())){
                    viewModel.getTimeLive().setValue(true);
                } else if("15".equals(visitMedia.getMediaTypeId())){
                    viewModel.getPdfListLive().setValue(true);
                } else if ("16".equals(visitMedia.getMediaTypeId())){
                    viewModel.getSelectLive().setValue(true);
                } else if ("17".equals(visitMedia.getMediaTypeId())){
                    viewModel.getLoadingLive().setValue(true);
                } else if ("2".equals(visitMedia.getMediaTypeId())){
                    viewModel.getErrorLive().setValue(true);
                }
            }

        }


        // Runs for every non-null detail, and the method itself returns early unless the detail is
        // payable and has an agreement file name.
        showServiceAgreement(telediagnosis);

    }

    /**
     * Uses the referral id from the result, not the field, and sends status 1 with the chosen
     * provider.
     */
    public final void onAssignProviderResult(String requestKey, Bundle result) {
        if("request_key_teleradiology_assign_provider".equals(requestKey)){
            UpdateTelediagnosisReferralRequest request = new UpdateTelediagnosisReferralRequest();
            request.setReferralId(result.getString("extra_referral_id"));
            request.setToProviderId(result.getString("extra_assign_provider_id"));
            request.setReferralStatusId(1);
            submitReferral(request);
        }
    }

    /**
     * The display name is written into the current detail object in place, without setting
     * detailLive again. The unit id is what submitCreate's first check looks at.
     */
    public final void onOrganizeUnitSelected(ItemOrganizeUnit organizeUnit){
        if (organizeUnit == null) return;
        final ItemTelediagnosis telediagnosis = viewModel.getDetailLive().getValue();
        if (telediagnosis != null) {
            telediagnosis.setToOrganizationUnitName(organizeUnit.getOrganizationUnitName());
        }
        this.referralRequest.setToOrganizationUnitId(organizeUnit.getOrganizationUnitId());
    }

    /**
     * Makes only the agreement-name part of the sentence clickable. That part is found by
     * searching the full text for the separately formatted name string, and the span covers start
     * to start plus its length. A tap opens the agreement PDF from its URL. The link uses the
     * theme's primary color, and timeText needs LinkMovementMethod for the span to receive taps.
     */
    public final void showServiceAgreement(ItemTelediagnosis ele){
        if(!ele.isPayable() || TextUtils.isEmpty(ele.getServiceAgreementFileName())){
            return;
        }

        String agreementText = getString(R.string.read_and_agree_service_agreement_s, ele.getServiceAgreementFileName());
        SpannableString spannableString = new SpannableString(agreementText);
        String url = getString(R.string.service_agreement_s, ele.getServiceAgreementFileName());
        int start = agreementText.indexOf(url);
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CommonPdfFragment.startCommonPdf(context, ele.getServiceAgreementFileName(), CommonPdfFragment.PdfLoadType.URL, ele.getServiceAgreementUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(UI.getTheme().getPrimaryColor().intValue());
            }
        };

        spannableString.setSpan(span, start, start + url.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.setLabel(spannableString);
        binding.timeText.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Passes a copy of the detail's media list so the target screen gets its own list, together
     * with the block key and title for filtering and display.
     */
    public final void openMediaList(String type, String title){
        final ItemTelediagnosis telediagnosis = viewModel.getDetailLive().getValue();
        if(telediagnosis == null) return;

        TeleradiologyMediaFragment.navigate(getNavController(), type, title, new ArrayList<>(telediagnosis.getVisitMediaList()), getNavArguments());
    }

    /**
     * While the description field can scroll, stops the parent from taking the gesture, and hands
     * it back on ACTION_UP. Returning false lets the EditText still process the touch normally.
     */
    public final boolean onDescriptionTouch(View v, MotionEvent event){

        if (TextViewUtils.canScroll(binding.subtitleEdit)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            //处理触摸事件
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // 手指离开屏幕时，允许父滚动视图拦截事件
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }

        return false;
    }

    // 第一个media 点击监听
    public final void onPdf14Click(View v) {
        // Each viewer row opens only once onDetailLoaded has flagged its media type as present.
        if (!Boolean.TRUE.equals(viewModel.getTimeLive().getValue())) return;
        openMediaList("14", binding.consultationMediaFive.getTitle());
    }

    //第二个media 点击监听
    public final void onPdf15Click(View v) {
        if (!Boolean.TRUE.equals(viewModel.getPdfListLive().getValue())) return;
        openMediaList("15", binding.consultationMediaOne.getTitle());
    }

    //第三个media 点击监听
    public final void onPdf16Click(View v) {
        if (!Boolean.TRUE.equals(viewModel.getSelectLive().getValue())) return;
        openMediaList("16", binding.consultationMediaTwo.getTitle());
    }

    //第四个media 点击监听
    public final void onPdf17Click(View v) {
        if (!Boolean.TRUE.equals(viewModel.getLoadingLive().getValue())) return;
        openMediaList("17", binding.consultationMediaThree.getTitle());
    }

    /**
     * A block is included when it has images or a PDF, and both maps get an entry for it even if
     * one side is empty. For example, a PDF alone in "15" stores "15" with the image list and the
     * Uri, and uploadMedias then adds just the PDF. Both maps are cleared first so a repeated
     * submit does not keep entries from blocks emptied since the last attempt.
     */
    public final void collectLocalMedia(){

        /*当选择上传时，将文件保存*/
        localMediaUris.clear();
        localPdfUris.clear();
        if (!CollectionUtils.isEmptyList(firstMediaList.getLocalUris()) || pdfUri14 !=null){
            localMediaUris.put("14", firstMediaList.getLocalUris());
            localPdfUris.put("14",pdfUri14);
        }
        if (!CollectionUtils.isEmptyList(secondMediaList.getLocalUris()) || pdfUri15 !=null){
            localMediaUris.put("15", secondMediaList.getLocalUris());
            localPdfUris.put("15",pdfUri15);
        }
        if (!CollectionUtils.isEmptyList(thirdMediaList.getLocalUris()) || pdfUri16 !=null){
            localMediaUris.put("16", thirdMediaList.getLocalUris());
            localPdfUris.put("16",pdfUri16);
        }
        if (!CollectionUtils.isEmptyList(fourthMediaList.getLocalUris()) || pdfUri17 !=null){
            localMediaUris.put("17", fourthMediaList.getLocalUris());
            localPdfUris.put("17",pdfUri17);
        }
        if (!CollectionUtils.isEmptyList(fifthMediaList.getLocalUris()) || pdfUri2 !=null){
            localMediaUris.put("2", fifthMediaList.getLocalUris());
            localPdfUris.put("2",pdfUri2);
        }
        uploadMedias();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Deep link arguments are restored before they are read below.
        restoreDeepLinkArgs();
        if (getArguments() != null) {
            referralStatus = getArguments().getInt("extra_telediagnosis_referral_status");
            patientId = getArguments().getString("extra_telediagnosis_patient_id");
            referralId = getArguments().getString("extra_referral_id");
            referralFromFlag = getArguments().getBoolean("extra_referral_from");
        }
        // The launcher is registered in onCreate, before the fragment is started, as the Activity
        // Result API requires.
        pickerLauncher = createPdfPickerLauncher(activityResultCallback);
        viewModel = new ViewModelProvider(this).get(TeleradiologyViewModel.class);
        // initData runs before the view exists, so it touches only the ViewModel and the request,
        // not the binding.
        initData();
        observeViewModel();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teleradiology_detail, container, false);

        binding.setViewModel(viewModel);
        // Binding to the view lifecycle keeps LiveData-driven bindings from updating a destroyed
        // view.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only one set of views is wired per mode, so the organization picker and upload blocks
        // exist only for status 1, and the viewer rows only for status 2.
        if (referralStatus == 1) {
            binding.formItemTwo.getRoot().setOnClickListener(this::onSelectOrganizeClick);
            initMediaLayouts();
        } else if (referralStatus == 2) {
            binding.checkLayout.setOnClickListener(this::onCheckToggle);
            initConsultationMediaViews();
        }
        // Each watcher mirrors its field's current length into the binding, for example for a
        // character counter.
        binding.hintEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                binding.setInitDiagnosisLength(editable.length());
            }
        });
        binding.subtitleEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                binding.setDescriptionLength(editable.length());
            }
        });
        binding.subtitleEdit.setOnTouchListener(this::onDescriptionTouch);
        binding.contentEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                binding.setDiagnosisLength(editable.length());
            }
        });
        binding.titleEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                binding.setImageDescLength(editable.length());
            }
        });
        binding.actionButton.setOnClickListener(this::onPdfHelpClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    // 查看已上传的资料
    public final void initConsultationMediaViews() {
        binding.consultationMediaFive.getRoot().setOnClickListener(this::onPdf14Click);
        binding.consultationMediaOne.getRoot().setOnClickListener(this::onPdf15Click);
        binding.consultationMediaTwo.getRoot().setOnClickListener(this::onPdf16Click);
        binding.consultationMediaThree.getRoot().setOnClickListener(this::onPdf17Click);
        binding.consultationMediaFour.getRoot().setOnClickListener(this::onFifthClick);
    }

    // 申请时的上传模块
    public final void initMediaLayouts() {
        firstMediaList = binding.mediaLayoutFive.mediaRecyclerView;
        secondMediaList = binding.mediaLayoutOne.mediaRecyclerView;
        thirdMediaList = binding.mediaLayoutTwo.mediaRecyclerView;
        fourthMediaList = binding.mediaLayoutThree.mediaRecyclerView;
        fifthMediaList = binding.mediaLayoutFour.mediaRecyclerView;

        binding.mediaLayoutFive.hintView.setOnClickListener(this::onPdfPreview14Click);
        binding.mediaLayoutFive.mediaImageView.setOnClickListener(this::onPdfClearClick);

        binding.mediaLayoutOne.hintView.setOnClickListener(this::onPdfUpload14Click);
        binding.mediaLayoutOne.mediaImageView.setOnClickListener(this::onPdfClear15Click);
        binding.mediaLayoutOne.contentLayout.setOnClickListener(this::onAssignProviderClick);

        binding.mediaLayoutTwo.hintView.setOnClickListener(this::onPdfUpload16Click);
        binding.mediaLayoutTwo.mediaImageView.setOnClickListener(this::onPdfClear16Click);

        binding.mediaLayoutThree.hintView.setOnClickListener(this::onPdfUpload17Click);
        binding.mediaLayoutThree.mediaImageView.setOnClickListener(this::onPdfClear17Click);

        binding.mediaLayoutFour.hintView.setOnClickListener(this::onPdfUpload2Click);
        binding.mediaLayoutFour.mediaImageView.setOnClickListener(this::onPdfClear2Click);
    }
}
