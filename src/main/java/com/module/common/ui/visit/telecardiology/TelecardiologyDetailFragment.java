/*
 * Runs the form for one telecardiology referral: status 1 builds a new referral and status 2 shows
 * an existing one, chosen from the arguments read in onCreate. The fragment-scoped
 * TelecardiologyViewModel holds the referral detail, the organization units, the chosen unit and
 * the media display values; observers and the data-bound layout show them, and
 * onTelediagnosisChanged turns a loaded referral's media into those values. A new referral is
 * checked in submitCreateReferral, its files are sent by uploadMedia, and that upload's completion
 * calls createReferral. The shared referralRequest gathers the patient, unit, external report,
 * texts and uploaded media along the way. For an existing referral the submit button accepts it or
 * completes it through submitReferralUpdate, which replaces the detail with the server's reply and
 * posts an EventBus message.
 */
package com.module.common.ui.visit.telecardiology;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;
import app.core.InvoiceService;

import com.module.common.ui.R;
import com.module.common.ui.base.FragmentConfig;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentTelecardiologyDetailBinding;
import com.module.common.ui.dialog.StdWheelPickerPopWindow;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.customview.std.AddImageRecyclerView;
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
import com.module.util.FileUtils;
import com.module.util.FilePickerIntents;
import com.module.util.TextViewUtils;
import com.module.util.ToastUtils;

import api.PatientApi;

import app.bundle.ArgumentsBuilder;
import app.config.ConfigUtils;
import app.config.RoleUtils;
import app.media.MediaInfo;
import app.media.MediaMapper;
import app.media.MediaUploader;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.visit.NavigationRouter;
import app.visit.TelediagnosisReferralController;

import colorbinding.SimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TelecardiologyDetailFragment extends NavTitleFragment {

    /**
     * 1 means create a new referral and 2 means view an existing one; any other value makes
     * loadInitialData fetch nothing and leaves the status-specific views unwired.
     */
    public int referralStatus;
    public String patientId;
    public String referralId;
    /**
     * Passed negated as the second argument of getCardiologyReferral in loadTelediagnosis.
     */
    public boolean referralFrom;
    public FragmentTelecardiologyDetailBinding binding;
    public TelecardiologyViewModel viewModel;
    /**
     * One instance for the fragment's whole life: the unit listener, handleExternalReport,
     * submitCreateReferral and the upload callback all write into it before createReferral sends
     * it.
     */
    public final CreateTelediagnosisReferralRequest referralRequest = new CreateTelediagnosisReferralRequest();
    public AddImageRecyclerView imageRecyclerView;
    /**
     * Registered in onCreate, before the view exists, and launched from onFileClick.
     */
    public ActivityResultLauncher filePickerLauncher;
    /**
     * Local PDF chosen through the picker; null means none. onClearFileClick resets it, and
     * uploadMedia sends it as the report file.
     */
    public Uri selectedFileUri;

    public final ActivityResultCallback<ActivityResult> activityResultCallback = result -> {
        onPdfPicked(result);
    };

    @Override
    public Drawable getBackgroundDrawable(Context themedContext) {
        return null;
    }

    @Override
    public FragmentConfig getFragmentConfig() {
        // The accent background gets its tint only when the current role is a patient.
        FragmentConfig config = new FragmentConfig.FragmentConfigBuilder()
                .withBackgroundRes(R.drawable.std_bg_accent)
                .withBgTintAccent(RoleUtils.isPatient())
                .withStatusBarLight(false)
                .build();

        return config;
    }

    /**
     * pdfUrl, mediaCategoryId and imageUrl are filled only by onTelediagnosisChanged from an
     * existing referral's media, and are read by the view-report and view-PDF clicks.
     */
    public String pdfUrl;
    public String mediaCategoryId;
    public String imageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();
        TitleConfig titleConfig = new TitleConfig.TitleConfigBuilder()
                .setTitleTextSize(R.string.application_form)
                .setTitleTextColor(R.color.std_white)
                .setBackgroundRes(R.color.transparent)
                .setBackIconRes(R.drawable.common_ui_title_back_white)
                .build();
        getTitleComponent().setTitleConfig(titleConfig);
        // The arguments must be read before loadInitialData, because it branches on referralStatus
        // and uses patientId and referralId.
        if (getArguments() != null) {
            referralStatus = getArguments().getInt("extra_telediagnosis_referral_status");
            patientId = getArguments().getString("extra_telediagnosis_patient_id");
            referralId = getArguments().getString("extra_referral_id");
            referralFrom = getArguments().getBoolean("extra_referral_from");
        }
        // The callback passes each result to onPdfPicked.
        filePickerLauncher = registerForResult(activityResultCallback);
        viewModel = new ViewModelProvider(this).get(TelecardiologyViewModel.class);
        // loadInitialData may set the detail before observeViewModel registers; LiveData gives a
        // new observer the latest value once the owner is started, so the seeded detail is still
        // shown.
        loadInitialData();
        observeViewModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept in a field because onImagesChanged and submitCreateReferral use it after the view
        // is built.
        imageRecyclerView = binding.imageRecyclerView;
        // Bound to the view lifecycle, so image updates stop when the view is destroyed even
        // though the ViewModel lives on.
        viewModel.getLoadingLive().observe(getViewLifecycleOwner(), this::onImagesChanged);
        // Only a new referral lets the user pick a target organization; an existing one puts the
        // image list into mode 1.
        if (referralStatus == 1) {
            binding.firstItemBinding.getRoot().setOnClickListener(this::onSelectOrganizeClick);
        } else if (referralStatus == 2) {
            imageRecyclerView.setMode(1);
        }
        // Each text watcher passes the field's current character count to the binding, so the
        // layout updates as the user types.
        binding.initialDiagnosisEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                binding.setSelectedIndex(s.length());
            }
        });
        binding.descriptionEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                binding.setStepIndex(s.length());
            }
        });
        // Lets the multi-line description scroll inside a scrolling parent; see onEditTouch.
        binding.descriptionEdit.setOnTouchListener(this::onEditTouch);
        binding.viewReportButton.setOnClickListener(this::onViewReportClick);
        // setFlags replaces every paint flag, so anti-aliasing has to be turned back on right
        // after.
        binding.linkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.linkText.getPaint().setAntiAlias(true);
        binding.viewPdfButton.setOnClickListener(this::onViewPdfClick);
        binding.clearFileButton.setOnClickListener(this::onClearFileClick);
        binding.diagnosisEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                binding.setPageIndex(s.length());
            }
        });
        binding.imageDescEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                binding.setScrollOffset(s.length());
            }
        });
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }


    /**
     * 在新的 NavActivity 中打开详情页
     *
     * @param context 上下文实例
     */
    public static void start(Context context, boolean from, int referralStatus, String patientId, String referralId, Bundle organizationRelatedData) {

        // These extra keys must match the ones onCreate reads; the organization bundle is attached
        // only on this path.
        ArgumentsBuilder args = new ArgumentsBuilder()
                .putInt("extra_telediagnosis_referral_status", referralStatus)
                .putString("extra_telediagnosis_patient_id", patientId)
                .putString("extra_referral_id", referralId)
                .putBoolean("extra_referral_from", from)
                .setOrganizationBundle(organizationRelatedData);

        // Opens a new NavActivity on the root graph and routes through the telecardiology graph to
        // this fragment.
        NavActivity.startForResultWithDestinations(context, args.getArgs(), null, R.navigation.nav_root, R.id.nav_common_telecardiology, R.id.telecardiologyDetailFragment);
    }

    /**
     * 在当前导航图中跳转到详情页
     */
    public static void navigate(NavController navController, boolean from, int referralStatus, String patientId, String referralId) {

        // Same arguments as start but no organization bundle; the deep-link URI below must resolve
        // to this fragment in the current graph.
        ArgumentsBuilder args = new ArgumentsBuilder()
                .putInt("extra_telediagnosis_referral_status", referralStatus)
                .putString("extra_telediagnosis_patient_id", patientId)
                .putString("extra_referral_id", referralId)
                .putBoolean("extra_referral_from", from);
        NavFragment.navigateToUri(navController, Uri.parse("nav://telediagnosis/telecardiologyDetail"), args.getArgs());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The binding is created here, before onViewCreated uses it; the lifecycle owner lets
        // LiveData bound in the layout refresh the views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telecardiology_detail, container, false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void loadInitialData() {
        // In create mode the detail is seeded with an empty referral marked as create, so the
        // click handlers take their create branches. Patient, units and the report config then
        // load in parallel and fill it in.
        if (referralStatus == 1) {
            ItemTelediagnosis telediagnosis = new ItemTelediagnosis();
            telediagnosis.setCreate(true);
            viewModel.getDetailLive().setValue(telediagnosis);
            referralRequest.setPatientId(patientId);
            loadPatient();
            loadOrganizeUnits();
            loadDiagnosisConfig();
        } else if (referralStatus == 2) {
            // View mode fetches the whole referral by referralId; its media are read when it
            // arrives.
            loadTelediagnosis();
        }
    }

    private void observeViewModel() {
        // External report picks come back as fragment results on the parent manager, tied to this
        // fragment's lifecycle; both keys end in handleExternalReport.
        getParentFragmentManager().setFragmentResultListener("request_key_select_telecardiology_external_report_pdf", this, this::onExternalPdfResult);
        getParentFragmentManager().setFragmentResultListener("request_key_select_telecardiology_external_report_image", this, this::onExternalImageResult);
        viewModel.getListLive().observe(this, this::onOrganizeUnitsLoaded);
        viewModel.getUrlLive().observe(this, this::onOrganizeUnitSelected);
        viewModel.getDetailLive().observe(this, this::onTelediagnosisChanged);
    }

    private void onOrganizeUnitsLoaded(List<ItemOrganizeUnit> itemOrganizeUnits) {
        // A null or empty list (for example a failed load that published nothing) leaves the form
        // without a unit.
        if (CollectionUtils.isEmptyList(itemOrganizeUnits)) {
            return;
        }
        // Exactly one unit is picked for the user; with three units nothing is picked until the
        // picker is used, and submitCreateReferral blocks the submission until then.
        if (itemOrganizeUnits.size() == 1) {
            ItemOrganizeUnit unit = itemOrganizeUnits.get(0);
            viewModel.getUrlLive().setValue(unit);
        }
    }

    public final void onOrganizeUnitSelected(ItemOrganizeUnit itemOrganizeUnit) {
        if (itemOrganizeUnit == null) {
            return;
        }
        // The unit name is written into the current detail object itself, with no new setValue,
        // while the unit id goes into the request that submitCreateReferral checks.
        ItemTelediagnosis telediagnosis = viewModel.getDetailLive().getValue();
        if (telediagnosis != null) {
            telediagnosis.setToOrganizationUnitName(itemOrganizeUnit.getOrganizationUnitName());
        }
        referralRequest.setToOrganizationUnitId(itemOrganizeUnit.getOrganizationUnitId());
    }

    public final void onTelediagnosisChanged(ItemTelediagnosis telediagnosis) {
        if (telediagnosis == null) {
            return;
        }
        // Rebuilds every media-derived value each time the detail changes, including after an
        // update returns a new detail.
        List<VisitMedia> mediaList = telediagnosis.getVisitMediaList();
        List<String> imagePaths = new ArrayList<>();
        String displayTime = null;
        String pdfTitle = null;
        if (!CollectionUtils.isEmptyList(mediaList)) {
            for (VisitMedia m : mediaList) {
                // For category 301200004 a PDF URL supplies pdfUrl and the title, and a DCM URL
                // supplies imageUrl and the time text from its description. A later entry of the
                // same kind overwrites an earlier one, so the last one wins.
                if ("301200004".equals(m.getMediaCategoryId())) {

                    if (FileUtils.isPdfFile(m.getMediaUrl())) {
                        mediaCategoryId = m.getMediaCategoryId();
                        pdfUrl = m.getMediaUrl();
                        pdfTitle = m.getMediaTitle();
                    }
                    if (FileUtils.isDcmFile(m.getMediaUrl())) {
                        mediaCategoryId = m.getMediaCategoryId();
                        imageUrl = m.getMediaUrl();
                        displayTime = m.getDescription();
                    }
                } else if ("301200001".equals(m.getMediaCategoryId())) {
                    // Category 301200001 entries are collected as network images for the image
                    // list.
                    imagePaths.add(m.getMediaUrl());
                }
            }
        }
        // Publishes the formatted time to getPdfListLive, the PDF title to getTimeLive, the image
        // URLs to getLoadingLive, and whether any image exists to getSelectLive. For example, one
        // PDF plus two 301200001 images gives that title, a null time passed to formatDateMinutes,
        // two URLs and true.
        viewModel.getPdfListLive().setValue(DateUtils.formatDateMinutes(displayTime));
        viewModel.getTimeLive().setValue(pdfTitle);
        viewModel.getLoadingLive().setValue(imagePaths);
        viewModel.getSelectLive().setValue(!CollectionUtils.isEmptyList(imagePaths));
    }

    public final void onImagesChanged(List<String> networkImages) {
        imageRecyclerView.setNetworkImages(networkImages);
    }

    private void onSelectOrganizeClick(View v) {
        // The picker opens only once units have loaded; an empty list makes the click do nothing.
        if (CollectionUtils.isEmptyList(viewModel.getListLive().getValue())) {
            return;
        }
        showOrganizePicker();
    }

    private boolean onEditTouch(View v, MotionEvent event) {
        // While the description can scroll, the parent is stopped from taking the gesture, and the
        // parent is released on ACTION_UP. Returning false leaves normal text handling to the
        // EditText.
        if (TextViewUtils.canScroll(binding.descriptionEdit)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    private void onViewReportClick(View v) {
        ItemTelediagnosis telediagnosis = viewModel.getDetailLive().getValue();
        if (telediagnosis == null) {
            return;
        }
        // A referral still being created hands off to the NavigationRouter push listener with the
        // patient id, if one is set; otherwise the stored media fields decide what opens.
        if (telediagnosis.isCreate()) {
            if (NavigationRouter.getPushListener() != null)
                NavigationRouter.getPushListener().onNavigate(this, patientId);
        } else {
            // Nothing opens when the loaded referral had no category 301200004 media, because then
            // mediaCategoryId is never set.
            if (TextUtils.isEmpty(mediaCategoryId)) {
                return;
            }
            if ("301200004".equals(mediaCategoryId)) {
                if (!TextUtils.isEmpty(imageUrl)) {
                    String title = getString(R.string.telecardiology_center);
                    CommonPdfFragment.startCommonPdf(context, title, CommonPdfFragment.PdfLoadType.URL, imageUrl);
                }
            } else if ("301200001".equals(mediaCategoryId)) {
                if (!TextUtils.isEmpty(imageUrl)) {
                    String title = getString(R.string.telecardiology_center);
                    TelecardiologyExternalReportImageFragment.navigateWithUrl(getNavController(), title, imageUrl);
                }
            }


        }
    }

    private void onViewPdfClick(View v) {
        ItemTelediagnosis telediagnosis = viewModel.getDetailLive().getValue();
        if (telediagnosis == null) {
            return;
        }
        // While creating, this button picks or previews the local PDF; for a loaded referral it
        // opens pdfUrl, titled with the PDF title that onTelediagnosisChanged put in getTimeLive.
        if (telediagnosis.isCreate()) {
            onFileClick();
        } else {
            if (TextUtils.isEmpty(pdfUrl)) {
                return;
            }
            String title = viewModel.getTimeLive().getValue();
            CommonPdfFragment.startCommonPdf(context, title, CommonPdfFragment.PdfLoadType.URL, pdfUrl);
        }

    }

    private void showOrganizePicker() {
        // The wheel starts on the unit already chosen; a pick goes through setOrganizeUnit into
        // getUrlLive, whose observer updates the detail name and the request.
        StdWheelPickerPopWindow popWindow = new StdWheelPickerPopWindow.Builder<ItemOrganizeUnit>()
                .setTitle(getString(R.string.common_in_organization))
                .setItems(viewModel.getListLive().getValue())
                .setInitialSelection(viewModel.getUrlLive().getValue())
                .setListener(value -> setOrganizeUnit((ItemOrganizeUnit) value))
                .build(context);
        popWindow.show();
    }

    public final void setOrganizeUnit(ItemOrganizeUnit value) {
        viewModel.getUrlLive().setValue(value);
    }

    public final void acceptReferral() {
        // Accepting sends only the referral id and status id 2; submitReferralUpdate picks the
        // event code from that id.
        UpdateTelediagnosisReferralRequest request = new UpdateTelediagnosisReferralRequest();
        request.setReferralId(referralId);
        request.setReferralStatusId(2);
        submitReferralUpdate(request);
    }


    public final void completeDiagnosis() {
        String diagnosis = binding.diagnosisEdit.getText().toString();
        // The diagnosis is required and is checked before any request is built; the image
        // description may be empty.
        if (TextUtils.isEmpty(diagnosis)) {
            ToastUtils.show(context, getString(R.string.please_input_diagnosis));
            return;
        }
        String imageDescription = binding.imageDescEdit.getText().toString();
        UpdateTelediagnosisReferralRequest request = new UpdateTelediagnosisReferralRequest();
        request.setReferralId(referralId);
        request.setReferralStatusId(3);
        request.setDiagnosis(diagnosis);
        request.setImageDesc(imageDescription);
        submitReferralUpdate(request);
    }

    private void onSubmitClick(View v) {
        ItemTelediagnosis telediagnosis = viewModel.getDetailLive().getValue();
        if (telediagnosis == null) {
            return;
        }
        // The flags are checked in order: create, acceptable, editable, payable. The first true
        // one decides, so a referral that is both acceptable and editable is accepted.
        if (telediagnosis.isCreate()) {
            submitCreateReferral();
        } else if (telediagnosis.isAcceptable()) {
            acceptReferral();
        } else if (telediagnosis.isEditable()) {
            completeDiagnosis();
        } else if (telediagnosis.isPayable()) {
            NavigationRouter.getNavTarget();
        }
    }

    public final void submitCreateReferral() {
        // Checks run in order (target unit, initial diagnosis, report), and the first failure
        // shows its toast and stops the submission.
        if (TextUtils.isEmpty(referralRequest.getToOrganizationUnitId())) {
            ToastUtils.show(context, getString(R.string.please_select_to_organization));
            return;
        }
        String initialDiagnosis = binding.initialDiagnosisEdit.getText().toString();
        if (TextUtils.isEmpty(initialDiagnosis)) {
            ToastUtils.show(context, getString(R.string.please_input_init_diagnosis));
            return;
        }
        List<Uri> imagePaths = imageRecyclerView.getLocalUris();
        // When the config flag loaded by loadDiagnosisConfig is true, a non-empty getPdfListLive
        // value, which handleExternalReport sets, also counts as a report. With the flag true, an
        // external report and no files passes; with the flag false the same input is rejected.
        if (Boolean.TRUE.equals(viewModel.getTitleLive().getValue())) {
            String pdf = viewModel.getPdfListLive().getValue();
            if (TextUtils.isEmpty(pdf) && selectedFileUri == null && CollectionUtils.isEmptyList(imagePaths)) {
                ToastUtils.show(context, getString(R.string.please_upload_inspection_report));
                return;
            }
        } else {
            if (selectedFileUri == null && CollectionUtils.isEmptyList(imagePaths)) {
                ToastUtils.show(context, getString(R.string.please_upload_inspection_report));
                return;
            }
        }
        // Texts go into the request only after every check passes; the description may be empty.
        referralRequest.setInitialDiagnosis(initialDiagnosis);
        String description = binding.descriptionEdit.getText().toString();
        referralRequest.setDescription(description);
        // The request is sent only after the upload completes, from uploadMedia's callback.
        uploadMedia(imagePaths, selectedFileUri);

    }

    public final void createReferral() {
        BaseErrorHandler handler = new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult httpResult) {
                // On success the navigation ViewModel flag is set to true and message 31000 is
                // posted for EventBus subscribers.
                getNavViewModel().getNavViewModel().setValue(true);
                Message message = Message.obtain();
                message.what = 31000;
                EventBus.getDefault().post(message);
            }

            @Override
            public void onStart() {
                // Hides the loading state that uploadMedia showed before the upload.
                hideLoading();
            }
        };
        TelediagnosisReferralController.getInstance().createCardiologyReferral(referralRequest, handler);
    }

    public final void loadDiagnosisConfig() {
        // The field carries the response from onSuccess to onStart, which stores config 500500126
        // as a boolean in getTitleLive for submitCreateReferral's report check.
        SuccessOnlyCallback callback = new SuccessOnlyCallback() {
            public BaseConfigMap config;

            @Override
            public void onSuccess(HttpResult result) {
                config = (BaseConfigMap) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getTitleLive().setValue(ConfigUtils.getConfigBoolean(config, "500500126"));
            }
        };
        InvoiceService.getInstance().getConfigurationListByIds(getOrganizationId(), new String[]{"500500126"}, callback);
    }

    public final void loadPatient() {
        SuccessOnlyCallback callback = new SuccessOnlyCallback() {

            // Same pattern: onSuccess stores the patient, and onStart copies its fields into the
            // create-mode placeholder only when both exist.
            public ItemPatient patient;

            @Override
            public void onStart() {
                ItemTelediagnosis telediagnosis = viewModel.getDetailLive().getValue();
                if (patient != null && telediagnosis != null) {
                    telediagnosis.setPatientId(patient.getXID());
                    telediagnosis.setPatientName(patient.getNameCN());
                    telediagnosis.setPatientGenderName(patient.getGender().getNameCN());
                    telediagnosis.setPatientAge(patient.getDisplayedAge());
                    telediagnosis.setPatientBirthDate(patient.getBirthDate().getStringValue());
                    telediagnosis.setPatientMobileNumber(patient.getContactNumber());
                    telediagnosis.setPatientResidentID(patient.getPatientResidentIDNormal());
                    telediagnosis.setPatientEncryptedResidentID(patient.getPatientResidentID());
                    telediagnosis.setPatientPhotographUrl(patient.getPhotographUrl());
                    // Setting the same object again tells observers that its fields changed.
                    viewModel.getDetailLive().setValue(telediagnosis);
                }
            }

            @Override
            public void onSuccess(HttpResult result) {
                patient = (ItemPatient) result.getData();
            }
        };
        PatientApi.getInstance().getPatientItem(patientId, callback);
    }

    public final void loadTelediagnosis() {
        showLoading();
        SuccessOnlyCallback callback = new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // The new detail replaces the old one wholesale, and onTelediagnosisChanged
                // recomputes the media values from it.
                viewModel.getDetailLive().setValue((ItemTelediagnosis) result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        };
        TelediagnosisReferralController.getInstance().getCardiologyReferral(referralId, !referralFrom, callback);
    }

    public final void loadOrganizeUnits() {
        showLoading();
        SuccessOnlyCallback callback = new SuccessOnlyCallback() {
            // The list stored by onSuccess is published in onStart, possibly null;
            // onOrganizeUnitsLoaded ignores null and empty lists.
            public List<ItemOrganizeUnit> items;

            @Override
            public void onSuccess(HttpResult result) {
                items = (List<ItemOrganizeUnit>) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getListLive().setValue(items);
                hideLoading();
            }
        };
        TelediagnosisReferralController.getInstance().getRadiologyOrganizeUnits(callback);
    }


    public final void submitReferralUpdate(UpdateTelediagnosisReferralRequest request) {
        showLoading();
        SuccessOnlyCallback callback = new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // The server's returned detail replaces the current one, so the screen shows the
                // new status.
                viewModel.getDetailLive().setValue((ItemTelediagnosis) result.getData());
                Message message = Message.obtain();
                // Status 2 posts 31001 and status 3 posts 31002; any other id posts a message
                // whose what stays 0, the value Message.obtain starts with.
                if (request.getReferralStatusId() == 2) {
                    message.what = 31001;
                } else if (request.getReferralStatusId() == 3) {
                    message.what = 31002;
                }
                EventBus.getDefault().post(message);
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        };
        TelediagnosisReferralController.getInstance().updateCardiologyStatus(request, callback);
    }

    private void onExternalImageResult(String requestKey, Bundle result) {
        // The key is checked again, although each listener is registered for one key only.
        if ("request_key_select_telecardiology_external_report_image".equals(requestKey)) {
            handleExternalReport(result);
        }
    }

    public final void onExternalPdfResult(String requestKey, Bundle result) {
        if ("request_key_select_telecardiology_external_report_pdf".equals(requestKey)) {
            handleExternalReport(result);
        }
    }

    public final void handleExternalReport(Bundle result) {
        // Reads the four extras set by the external report screen; any of them may be null.
        String mediaId = result.getString("extra_telediagnosis_external_report_id");
        String mediaTitle = result.getString("extra_telediagnosis_external_report_title");
        String mediaUrl = result.getString("extra_telediagnosis_external_report_url");
        String displayTime = result.getString("extra_telediagnosis_external_report_time");
        // Builds one OssMedia with type 2 and category 301200004, the category
        // onTelediagnosisChanged reads as a report, and replaces any earlier external list, so
        // only the latest pick is sent.
        List<OssMedia> externalMediaList = new ArrayList<>();
        OssMedia externalMedia = new OssMedia();
        externalMedia.setMediaTypeId("2");
        externalMedia.setMediaCategoryId("301200004");
        externalMedia.setMediaId(mediaId);
        externalMedia.setMediaTitle(mediaTitle);
        externalMedia.setMediaUrl(mediaUrl);
        externalMedia.setDescription(displayTime);
        externalMediaList.add(externalMedia);
        referralRequest.setExternalReportList(externalMediaList);
        // Shows the report's formatted time; submitCreateReferral checks this same value when the
        // config flag is on.
        viewModel.getPdfListLive().setValue(DateUtils.formatDateMinutes(displayTime));
    }

    public final void onFileClick() {
        // Once a file is chosen, tapping previews it instead of picking again; onClearFileClick
        // must run before another file can be picked.
        if (selectedFileUri != null) {
            String fileName = viewModel.getTimeLive().getValue();
            CommonPdfFragment.startPdfFromUri(context, fileName, selectedFileUri);
        } else {
            filePickerLauncher.launch(FilePickerIntents.createPickIntent());
        }
    }

    public final void onClearFileClick(View v) {
        // Clears only the local file and its shown name; an external report already set in
        // referralRequest stays.
        selectedFileUri = null;
        viewModel.getTimeLive().setValue(null);
    }


    private void onPdfPicked(ActivityResult result) {
        // Cancelled picks and results without an intent change nothing.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            Uri pickedUri = data.getData();
            long size = FileUtils.getUriLength(context, pickedUri);
            // 10 MB
            if (size > 10485760L) {
                ToastUtils.show(context, getString(R.string.health_physical_exam_pdf_file_size_tip));
                return;
            }
            selectedFileUri = pickedUri;
            String selectedFileName = FileUtils.getUriFileName(context, selectedFileUri);
            // The file name is shown through getTimeLive, which onFileClick also uses as the
            // preview title.
            viewModel.getTimeLive().setValue(selectedFileName);
        }
    }

    public final void uploadMedia(List<Uri> imagePaths, Uri pdfUri) {
        List<MediaInfo> mediaInfos = new ArrayList<>();
        // Each non-null local image becomes an upload item with type 2 and category 301200001, the
        // same category onTelediagnosisChanged later reads as images.
        if (imagePaths != null) {
            for (Uri uri : imagePaths) {
                if (uri == null) {
                    continue;
                }
                MediaInfo mediaInfo = new MediaInfo();
                mediaInfo.setUri(uri);
                mediaInfo.setLabel(MediaUploader.buildLabel(context, patientId, uri, "telecardiology.jpg"));
                mediaInfo.setTitle(MediaUploader.buildTitle(context, uri, "telecardiology.jpg"));
                mediaInfo.setSubtitle("referralImagePathPrefix");
                Bundle extras = new Bundle();
                extras.putString("MEDIA_TYPE", "2");
                extras.putString("MEDIA_CATEGORY", "301200001");
                mediaInfo.setExtras(extras);
                mediaInfos.add(mediaInfo);
            }
        }

        // The PDF, if any, is added last, with category 301200004 and the file path prefix.
        if (pdfUri != null) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUri(pdfUri);
            mediaInfo.setLabel(MediaUploader.buildLabel(context, patientId, pdfUri, "telecardiology.pdf"));
            mediaInfo.setTitle(MediaUploader.buildTitle(context, pdfUri, "telecardiology.pdf"));
            mediaInfo.setSubtitle("referralFilePathPrefix");
            Bundle extras = new Bundle();
            extras.putString("MEDIA_TYPE", "2");
            extras.putString("MEDIA_CATEGORY", "301200004");
            mediaInfo.setExtras(extras);
            mediaInfos.add(mediaInfo);
        }

        // One loading state covers the whole batch; createReferral's handler hides it on success,
        // and onFailure hides it on error.
        showLoading();
        MediaUploader.getInstance().upload(context, mediaInfos, new MediaUploader.UploadCallback() {
            @Override
            public void onComplete(List uploaded) {
                // Uploaded items become OssMedia stored as the request's visit media, separate
                // from the external report list, and then the referral is created.
                List mediaList = MediaMapper.toOssMediaList(uploaded);
                referralRequest.setVisitMediaList(mediaList);
                createReferral();
            }

            @Override
            public void onFailure() {
                // On failure no referral is sent; the filled-in form and chosen files stay, so the
                // user can submit again.
                hideLoading();
                showError(getString(R.string.consultation_upload_fail));
            }
        });
    }
}
