/*
 * Builds a consultation visit from a form and submits it. The form covers the patient, date and
 * time, length, price, reason, whether the patient attends, at least two participants, and medical
 * images or PDFs in five categories. onCreate reads the launch arguments, registers for EventBus
 * and seeds the participant list. onViewCreated binds the views and loads the organisation's
 * consultation config, which sets the attendance cap and booking limits. The participant list
 * shown by the adapter ends with an "add" item until the cap is reached. createVisit validates the
 * form, builds the request and groups file URIs by category key. uploadMedia then uploads every
 * file, and only after that does submitConsultation send the request.
 */
package com.aldenex.medical.provider.visit.consultation.fragment;

import account.AccountManager;
import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import upload.UploadHelper;
import upload.UploadItem;
import upload.UploadResults;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.model.ItemProviderAdd;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.common.ui.provider.ProviderSessionHolder;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.databinding.ItemConsultationPatientBinding;
import com.module.data.databinding.ItemConsultationProviderBinding;
import com.module.data.http.request.CreateConsultationVisitRequest;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.provider.ItemConsultationProviderAndTeam;
import com.module.data.model.visit.consultation.ConsultationVisitConfig;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreateConsultationVisitBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import picker.DatePicker;

import pdf.PdfPermissionManager;

import api.ApiCallback2;
import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import router.ExpertisePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import util.FileIntentUtil;
import com.module.util.FileUtils;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;
import app.inputfilter.DecimalInputFilter;
import com.module.util.ToastUtils;

import api.ApiCallback;

import session.UserSession;

import app.config.RoleUtils;
import com.module.common.RecyclerHolder;

public class CreateConsultationVisitFragment extends ContentFragment {

    /**
     * Tag used for every log line in this class.
     */
    private final static String START_TAG = "CreateConsultationVisit";

    public FragmentCreateConsultationVisitBinding viewBinding;
    /**
     * Upper bound on participants; it stays Integer.MAX_VALUE until the config loads, so before
     * that the add item is never dropped.
     */
    public int maxAttendance = Integer.MAX_VALUE;
    /**
     * Minimum hours between now and the earliest pickable visit time; null until the config loads,
     * then defaulted to 1 in onDateClick when still null or 0.
     */
    public Integer appointmentTimeLimit;
    // 患者xid
    public String patientId;
    public String patientName;
    // 是否显示修改患者
    public boolean switchPatientEnabled;
    // 患者信息
    public ItemPatient patient;
    // 预看传过来的id
    public String preVisitId;
    public RecyclerAdapter adapter;
    /**
     * Participants actually sent in the request (doctors and care teams); the patient row is never
     * added here, only to displayItems.
     */
    public final List<ItemConsultationProviderAndTeam> selectedTeams = new ArrayList<>();
    /**
     * Rows shown in the participant grid, in order: the current provider first, an optional
     * patient at index 1, added providers, then addProviderItem last while the cap allows more.
     */
    public final List<Object> displayItems = new ArrayList<>();
    /**
     * Trailing "add" row; clicking it opens the expert picker, and it is removed or re-added as
     * the participant count reaches or leaves maxAttendance.
     */
    public final ItemProviderAdd addProviderItem = new ItemProviderAdd();
    public DatePicker visitDatePicker;
    // 各类医疗资料的图片选择控件
    public AddImageRecyclerView historyImageAdapter;
    public AddImageRecyclerView labImageAdapter;
    public AddImageRecyclerView imagingImageAdapter;
    public AddImageRecyclerView pathologyImageAdapter;
    public AddImageRecyclerView otherImageAdapter;
    // 会诊配置
    public ConsultationVisitConfig consultationConfig;
    // 需要提交的请求
    public CreateConsultationVisitRequest consultationRequest;
    // 选择会诊专家
    public ActivityResultLauncher visitLauncher;
    // 待上传的图片uri，按资料类型分组
    public final Map<String, List<Uri>> imageUriMap = new HashMap<>();
    // 专家选择回调
    public final ActivityResultCallback<ActivityResult> imagePickCallback = this::onImagesPicked;
    /**
     * Launches the visit-length picker; its result arrives in onLengthPicked as the "visitLength"
     * int extra.
     */
    public ActivityResultLauncher lengthLauncher;
    public final ActivityResultCallback<ActivityResult> lengthCallback = this::onLengthPicked;
    public final ActivityResultCallback<ActivityResult> pdfCallback = this::onPdfPicked;
    public ActivityResultLauncher pdfLauncher;
    /**
     * Picked PDF per category; a non-null value makes that section's add button open a preview
     * instead of the picker.
     */
    public Uri historyPdfUri;
    public Uri labPdfUri;
    public Uri imagingPdfUri;
    public Uri pathologyPdfUri;
    public Uri otherPdfUri;
    /**
     * Category key of the PDF picker that is currently open, set by launchPdfPicker and read by
     * handlePdf when the result returns.
     */
    public String categoryType;
    /**
     * Category key to PDF URI, rebuilt on each createVisit from the five per-category URI fields.
     */
    public final Map<String, Uri> pdfUriMap = new HashMap<>();

    /**
     * Opens the screen with no preset patient and with patient switching allowed.
     */
    public static void start(Context context) {
        start(context, null, null, true);
    }

    /**
     * Opens the screen for a given patient without a pre-visit id or extra arguments.
     */
    public static void start(Context context, String patientId, String patientName, boolean switchPatientEnabled) {
        start(context, null, patientId, patientName, switchPatientEnabled, null);
    }

    /**
     * Hosts this fragment in SecondActivity; the keys put here are the ones read back in onCreate,
     * and startBundle adds any further extras.
     */
    public static void start(Context context, String preVisitId, String patientId, String patientName, boolean switchPatientEnabled, Bundle startBundle) {
        new SecondActivity.Builder()
                .setFragment(CreateConsultationVisitFragment.class)
                .setTitle(context.getString(R.string.consultation_create))
                .putString("patientId", patientId)
                .putString("patientName", patientName)
                .putString("preVisitId", preVisitId)
                .putBoolean("switchPatientEnabled", switchPatientEnabled)
                .putExtras(startBundle)
                .start(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A provider without an org id on this fragment falls back to the account's org, which
        // loadConsultationConfig then uses.
        if (RoleUtils.isProvider() && TextUtils.isEmpty(getOrgId())) {
            setOrgId(AccountManager.getInstance().getOrgId());
        }
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
            // Switching the patient is allowed unless the caller explicitly passed false.
            switchPatientEnabled = getArguments().getBoolean("switchPatientEnabled", true);
            preVisitId = getArguments().getString("preVisitId");
            patientName = getArguments().getString("patientName");
        }
        // Registered here and unregistered in onDestroy, so patient-selection messages are
        // received for the whole fragment lifetime.
        EventBus.getDefault().register(this);
        // Seeds the participant rows and registers the result launchers while the fragment is
        // still being created, before any view exists.
        initLaunchers();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_consultation_visit, null, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the shared provider selection used by onConfirmClick and onImagesPicked, so it
        // does not carry over to the next use of the holder.
        ProviderSessionHolder.getInstance().clear();
    }

    /**
     * Handles messages with code 18000 on the main thread. The object replaces the current patient
     * and updates patientId; a null object keeps the old patient but still refreshes the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // 18000：选中的患者
        if (message != null && message.what == 18000) {
            if (message.obj != null) {
                patient = (ItemPatient) message.obj;
                patientId = patient.getXID();
            }
            // Runs only for the patient selection.
            refreshPatientMember();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        bindClickListeners();

        // Views and listeners must be bound first, because initPatient may call
        // refreshPatientMember, which writes to viewBinding and the adapter.
        initPatient();
    }

    /**
     * Seeds selectedTeams and displayItems with the logged-in provider, so a new visit always
     * starts with one participant and the add row. It then registers the three result launchers.
     */
    private void initLaunchers() {
        // 初始化已选团队
        ItemConsultationProviderAndTeam user = new ItemConsultationProviderAndTeam(UserSession.getInstance().getProvider());
        selectedTeams.add(user);
        displayItems.add(user);
        displayItems.add(addProviderItem);

        visitLauncher = registerForResult(imagePickCallback);
        lengthLauncher = registerForResult(lengthCallback);
        pdfLauncher = registerForResult(pdfCallback);
    }

    /**
     * Starts the config request, then shows a patient built from the launch arguments. Without a
     * patient id, the patient stays null until one is chosen.
     */
    private void initPatient() {
        loadConsultationConfig();

        if (!TextUtils.isEmpty(patientId)) {
            patient = new ItemPatient();
            patient.setXID(patientId);
            patient.setNameCN(patientName);
            refreshPatientMember();
        } else {
            Log.e(START_TAG, "initRemoteData: patientXID is null");
        }
    }

    /**
     * Sets up the title, required-field asterisks and binding flags. It lays out the participant
     * grid with Flexbox, points the adapter at displayItems, and keeps references to the five
     * image lists.
     */
    private void initViews() {
        initTitleBar();

        // 预约页面 label 添加星号
        SpannableUtils.colorAsteriskViews(new TextView[]{viewBinding.patientLabel, viewBinding.dateLabel
                , viewBinding.lengthLabel, viewBinding.priceLabel
                , viewBinding.reasonLabel, viewBinding.joinLabel
                , viewBinding.teamLabel});

        viewBinding.setPreVisitId(preVisitId);
        viewBinding.setSwitchPatientEnabled(switchPatientEnabled);
        viewBinding.filesHeader.title.setSelected(true);
        viewBinding.filesHeader.warningIcon.setOnClickListener(this::showFilesWarning);
        final RecyclerView providerRecycler = viewBinding.providerList;
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.T(0);
        layoutManager.W(0);
        providerRecycler.setLayoutManager(layoutManager);

        adapter = new RecyclerAdapter();
        adapter.setVariableId(14);
        adapter.setItemsAndRefresh(displayItems);
        providerRecycler.setAdapter(adapter);

        historyImageAdapter = viewBinding.historySection.imageList;
        labImageAdapter = viewBinding.labSection.imageList;
        imagingImageAdapter = viewBinding.imagingSection.imageList;
        pathologyImageAdapter = viewBinding.pathologySection.imageList;
        otherImageAdapter = viewBinding.otherSection.imageList;
    }

    /**
     * Wires each form control to its handler; the price field only accepts decimal input through
     * DecimalInputFilter.
     */
    private void bindClickListeners() {
        viewBinding.patientSelect.setOnClickListener(this::openProviderPicker);
        viewBinding.dateSelect.setOnClickListener(this::onDateClick);
        viewBinding.lengthSelect.setOnClickListener(this::onLengthClick);
        adapter.setHolderListener(this::bindHolder);
        viewBinding.patientJoinYes.setOnClickListener(this::onAddPatientClick);
        viewBinding.patientJoinNo.setOnClickListener(this::onRemovePatientClick);
        viewBinding.priceInput.setFilters(new InputFilter[]{new DecimalInputFilter(-1)});
        // 医疗信息
        viewBinding.historySection.addPdf.setOnClickListener(this::onHistoryPdfClick);
        viewBinding.historySection.clearPdf.setOnClickListener(this::onClearHistoryPdf);
        viewBinding.labSection.addPdf.setOnClickListener(this::onLabPdfClick);
        viewBinding.labSection.clearPdf.setOnClickListener(this::onClearLabPdf);
        viewBinding.imagingSection.addPdf.setOnClickListener(this::onImagingPdfClick);
        viewBinding.imagingSection.clearPdf.setOnClickListener(this::onClearImagingPdf);
        viewBinding.pathologySection.addPdf.setOnClickListener(this::onPathologyPdfClick);
        viewBinding.pathologySection.clearPdf.setOnClickListener(this::onClearPathologyPdf);
        viewBinding.otherSection.addPdf.setOnClickListener(this::onOtherPdfClick);
        viewBinding.otherSection.clearPdf.setOnClickListener(this::onClearOtherPdf);

        // 创建会诊
        viewBinding.createButton.setOnClickListener(this::onCreateClick);
    }

    private void showFilesWarning(final View v) {
        new DialogBuilder(mContext)
                .setTitle(getString(R.string.hint))
                .setMessage(mContext.getString(R.string.consultation_visit_files_warning))
                .setCancelable(false)
                .setSingleButton(true)
                .show();
    }

    /**
     * Attaches click handlers by row layout. The add row opens the expert picker, a provider row
     * removes that participant, and the patient row is marked as pre-visit or not and removes the
     * patient when clicked.
     */
    private void bindHolder(RecyclerHolder holder) {
        final int itemViewType = holder.getItemViewType();
        // 添加专家
        if (R.layout.item_provider_add == itemViewType) {
            holder.itemView.setOnClickListener(this::onConfirmClick);
        } else if (R.layout.item_consultation_provider == itemViewType) {
            // 移除专家团队
            ItemConsultationProviderAndTeam item = ((ItemConsultationProviderBinding) holder.getBinding()).getItem();
            holder.itemView.setOnClickListener(v -> this.onRemoveTeamClick(item, v));
        } else if (R.layout.item_consultation_patient == itemViewType) {
            ((ItemConsultationPatientBinding) holder.getBinding()).setFromPreVisit(!TextUtils.isEmpty(preVisitId));
            holder.itemView.setOnClickListener(this::onPatientItemClick);
        }
    }

    /**
     * Shows loading while the config is fetched; onSuccess only stores it, and onComplete hides
     * loading and applies the cap, time limit and recommended length when a config was received.
     */
    private void loadConsultationConfig() {
        showLoading();
        ApiClient.getInstance().getConsultationVisitConfig(getOrgId(), new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                consultationConfig = (ConsultationVisitConfig) response.getData();
            }

            @Override
            public void onComplete() {
                hideLoading();
                if (consultationConfig != null) {
                    maxAttendance = consultationConfig.getMaxAttendanceNumber();
                    viewBinding.setMaxAttendance(maxAttendance);
                    appointmentTimeLimit = consultationConfig.getAppointmentTimeLimit();
                    viewBinding.setTimeLength(consultationConfig.getRecommendationTimeLength());
                }
            }
        });
    }

    /**
     * Validates the form in a fixed order and stops at the first failure with a message. On
     * success it builds consultationRequest, fills imageUriMap and pdfUriMap, and starts
     * uploadMedia.
     */
    public final void createVisit() {
        if (TextUtils.isEmpty(patientId) || patient == null) {
            showMessage(getString(R.string.confirm_visit_select_patient));
            return;
        }
        final String visitDate = viewBinding.getDate();
        if (TextUtils.isEmpty(visitDate)) {
            showMessage(getString(R.string.confirm_visit_date));
            return;
        }
        // A length of 0 means none was chosen, since onLengthPicked stores 0 when the result lacks
        // "visitLength".
        if (viewBinding.getTimeLength() == 0) {
            showMessage(getString(R.string.confirm_visit_length));
            return;
        }
        // 功能：极速预看不用填写服务费
        double price = 0;
        // With a pre-visit id the price is skipped and sent as 0. Otherwise "12.5" parses to 12.5,
        // "abc" fails parsing with its own message, and a negative value is rejected.
        if (TextUtils.isEmpty(preVisitId)) {
            String priceInput = viewBinding.getPrice();
            if (priceInput == null || TextUtils.isEmpty(priceInput.trim())) {
                showMessage(getString(R.string.confirm_visit_price));
                return;
            }
            try {
                price = Double.parseDouble(priceInput);
            } catch (NumberFormatException e) {
                Log.e(START_TAG, "createVisit: format " + e);
                showMessage(getString(R.string.confirm_visit_price_fail));
                return;
            }
            if (price < 0) {
                showMessage(getString(R.string.confirm_visit_price));
                return;
            }
        }
        String reason = viewBinding.getReason();
        if (reason == null || TextUtils.isEmpty(reason.trim())) {
            showMessage(getString(R.string.confirm_visit_reason_empty));
            return;
        }
        if (!viewBinding.patientJoinYes.isChecked() && !viewBinding.patientJoinNo.isChecked()) {
            showMessage(getString(R.string.confirm_visit_patient_join));
            return;
        }
        // 团队最少有2个
        if (CollectionUtils.isEmpty(selectedTeams) || selectedTeams.size() == 1) {
            showMessage(getString(R.string.create_consultation_at_least_two));
            return;
        }
        // Patient history is the one category that must hold at least one image or a PDF.
        if (CollectionUtils.isEmpty(historyImageAdapter.getLocalUris()) && historyPdfUri == null) {
            showMessage(getString(R.string.create_consultation_patient_history_empty));
            return;
        }
        List<String> doctorList = new ArrayList<>();
        List<String> teamList = new ArrayList<>();
        // Splits participants into care-team ids and doctor ids, skipping null entries and entries
        // without an id.
        for (ItemConsultationProviderAndTeam item : selectedTeams) {
            if (item == null || TextUtils.isEmpty(item.getId())) {
                continue;
            }
            if (item.isCareTeam()) {
                teamList.add(item.getId());
            } else {
                doctorList.add(item.getId());
            }
        }

        // The patient-join flag is sent inverted, so true means the "yes" option was not checked.
        // visitDatePicker exists here because onDateClick creates it, and onDateClick is the only
        // path that fills the date checked above.
        consultationRequest = new CreateConsultationVisitRequest(
                visitDatePicker.getSelectedTime()
                , viewBinding.getTimeLength()
                , patientId
                , reason
                , !viewBinding.patientJoinYes.isChecked(),
                price,
                doctorList,
                teamList,
                viewBinding.otherSection.getInputContent());
        consultationRequest.setVisitId(preVisitId);

        // 收集待上传的图片uri
        imageUriMap.clear();
        pdfUriMap.clear();
        if (!CollectionUtils.isEmpty(historyImageAdapter.getLocalUris()))
            imageUriMap.put("14", historyImageAdapter.getLocalUris());
        if (!CollectionUtils.isEmpty(labImageAdapter.getLocalUris()))
            imageUriMap.put("15", labImageAdapter.getLocalUris());
        if (!CollectionUtils.isEmpty(imagingImageAdapter.getLocalUris()))
            imageUriMap.put("16", imagingImageAdapter.getLocalUris());
        if (!CollectionUtils.isEmpty(pathologyImageAdapter.getLocalUris()))
            imageUriMap.put("17", pathologyImageAdapter.getLocalUris());
        if (!CollectionUtils.isEmpty(otherImageAdapter.getLocalUris()))
            imageUriMap.put("2", otherImageAdapter.getLocalUris());
        // 收集待上传的pdf uri
        if (historyPdfUri != null) pdfUriMap.put("14", historyPdfUri);
        if (labPdfUri != null) pdfUriMap.put("15", labPdfUri);
        if (imagingPdfUri != null) pdfUriMap.put("16", imagingPdfUri);
        if (pathologyPdfUri != null) pdfUriMap.put("17", pathologyPdfUri);
        if (otherPdfUri != null) pdfUriMap.put("2", otherPdfUri);

        uploadMedia();
    }

    /**
     * Puts the add row back once a removal leaves displayItems at maxAttendance − 1 without it.
     * With a cap of 5 and five participant rows, removing one leaves 4 and the add row returns.
     */
    public final void updateAddItemVisibility() {
        if (displayItems.size() == maxAttendance - 1 && !displayItems.contains(addProviderItem)) {
            adapter.addItem(addProviderItem);
        }
    }

    /**
     * Shows the current patient. With a pre-visit id the patient joins automatically: "yes" is
     * forced, "no" is hidden and the patient is inserted at index 1. Otherwise an existing patient
     * row is replaced in place.
     */
    public final void refreshPatientMember() {
        viewBinding.setPatient(patient);

        if (patient == null) {
            Log.e(START_TAG, "handlePatientMember: patient is null");
            return;
        }
        if (!TextUtils.isEmpty(preVisitId)) {
            viewBinding.patientJoinYes.setChecked(true);
            viewBinding.patientJoinNo.setVisibility(View.INVISIBLE);
            displayItems.add(1, patient);
            adapter.notifyItemInserted(1);
            scrollToAddItem();
        } else {
            // 刷新更新患者
            int patientIndex = -1;
            for (int i = 0; i < displayItems.size(); i++) {
                if (displayItems.get(i) instanceof ItemPatient) patientIndex = i;
            }
            if (patientIndex != -1) {
                displayItems.set(patientIndex, patient);
                adapter.notifyItemChanged(patientIndex);
            }
        }
    }

    // 专家选择回调
    private void onImagesPicked(final ActivityResult result) {
        // Adds the providers picked in the expert picker, read from ProviderSessionHolder. They
        // are inserted just before the last row, the add item, and then the cap check may drop
        // that add item.
        if (result.getResultCode() == Activity.RESULT_OK) {
            final List providers = ProviderSessionHolder.getInstance().getSelectedProviders();
            if (!CollectionUtils.isEmpty(providers)) {
                displayItems.addAll(displayItems.size() - 1, providers);
                adapter.notifyDataSetChanged();
                scrollToAddItem();
                selectedTeams.addAll(providers);
            }
        }
    }

    /**
     * Stores the chosen visit length; a missing extra yields 0, which createVisit treats as not
     * chosen.
     */
    private void onLengthPicked(final ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            viewBinding.setTimeLength(result.getData().getIntExtra("visitLength", 0));
        }
    }

    /**
     * Opens ExpertisePicker with start type 2 and request code -1, for choosing the patient.
     */
    private void openProviderPicker(final View v) {
        final Bundle bundle = new Bundle();
        bundle.putInt("startType", 2);
        ExpertisePicker.open(mContext, -1, bundle, true);
    }

    // 选择添加本人
    private void onAddPatientClick(final View v) {
        // Without a patient the radio group is cleared, so neither option stays checked.
        if (patient == null) {
            ToastUtils.show(mContext, getString(R.string.consultation_patient_hint));
            viewBinding.patientJoinGroup.clearCheck();
            return;
        }
        if (displayItems.contains(patient)) {
            return;
        }
        // The add row is only present below the cap, so its presence decides whether there is
        // room. Without room, a toast with the cap is shown and the choice reverts to "no".
        if (displayItems.contains(addProviderItem)) {
            displayItems.add(1, patient);
            adapter.notifyItemInserted(1);
            scrollToAddItem();
        } else {
            ToastUtils.show(mContext, getString(R.string.create_consultation_max, maxAttendance));
            viewBinding.patientJoinNo.setChecked(true);
        }
    }

    // 取消添加本人
    private void onRemovePatientClick(final View v) {
        if (patient == null) {
            ToastUtils.show(mContext, getString(R.string.consultation_patient_hint));
            viewBinding.patientJoinGroup.clearCheck();
            return;
        }
        // Removes the patient row if shown and re-adds the add row when that frees a slot under
        // the cap.
        if (displayItems.contains(patient)) {
            final int position = displayItems.indexOf(patient);
            adapter.removeItem(position);
            updateAddItemVisibility();
        }
    }

    // 添加病历资料
    private void onHistoryPdfClick(final View ignore) {
        // Once a PDF is chosen, the add button opens a preview of it instead; PdfPermissionManager
        // holds the URI for CommonPdfFragment to read.
        if (historyPdfUri != null) {
            PdfPermissionManager.getInstance().setPdfUri(historyPdfUri);
            CommonPdfFragment.start(mContext, viewBinding.getHistoryPdfName().toString(), 5);
        } else {
            // Opens the picker under the history category key, which handlePdf uses to route the
            // result.
            launchPdfPicker("14");
        }
    }

    private void onClearHistoryPdf(final View ignore) {
        // Clearing the URI also turns the add button back into a picker, and createVisit then
        // skips this PDF.
        historyPdfUri = null;
        viewBinding.setHistoryPdfName(null);
    }

    // 添加实验室检测
    private void onLabPdfClick(final View ignore) {
        if (labPdfUri != null) {
            PdfPermissionManager.getInstance().setPdfUri(labPdfUri);
            CommonPdfFragment.start(mContext, viewBinding.getLabPdfName().toString(), 5);
        } else {
            launchPdfPicker("15");
        }
    }

    private void onClearLabPdf(final View ignore) {
        labPdfUri = null;
        viewBinding.setLabPdfName(null);
    }

    // 添加影像检查
    private void onImagingPdfClick(final View ignore) {
        if (imagingPdfUri != null) {
            PdfPermissionManager.getInstance().setPdfUri(imagingPdfUri);
            CommonPdfFragment.start(mContext, viewBinding.getImagingPdfName().toString(), 5);
        } else {
            launchPdfPicker("16");
        }
    }

    private void onClearImagingPdf(final View ignore) {
        imagingPdfUri = null;
        viewBinding.setImagingPdfName(null);
    }

    // 病理检查
    private void onPathologyPdfClick(final View ignore) {
        if (pathologyPdfUri != null) {
            PdfPermissionManager.getInstance().setPdfUri(pathologyPdfUri);
            CommonPdfFragment.start(mContext, viewBinding.getPathologyPdfName().toString(), 5);
        } else {
            launchPdfPicker("17");
        }
    }

    private void onClearPathologyPdf(final View ignore) {
        pathologyPdfUri = null;
        viewBinding.setPathologyPdfName(null);
    }

    // 其他
    private void onOtherPdfClick(final View ignore) {
        if (otherPdfUri != null) {
            PdfPermissionManager.getInstance().setPdfUri(otherPdfUri);
            CommonPdfFragment.start(mContext, viewBinding.getOtherPdfName().toString(), 5);
        } else {
            launchPdfPicker("2");
        }
    }

    private void onClearOtherPdf(final View ignore) {
        otherPdfUri = null;
        viewBinding.setOtherPdfName(null);
    }

    private void onCreateClick(final View ignore) {
        createVisit();
    }

    private void onDateSelected(final View ignore) {
        // Stores the date and time text joined by a space; createVisit only checks that this text
        // is not empty and sends the picker's selected time.
        viewBinding.setDate(String.format("%s %s", visitDatePicker.getDateText(), visitDatePicker.getTimeText()));
    }

    /**
     * The picker is created once and reused. Its minimum date comes from getAppointmentDeadline,
     * and a missing or zero time limit is raised to 1 hour the first time.
     */
    private void onDateClick(final View v) {
        if (visitDatePicker == null) {
            visitDatePicker = new DatePicker(mContext);
            visitDatePicker.setCancelable(false);
            if (appointmentTimeLimit == null || appointmentTimeLimit == 0) {
                appointmentTimeLimit = 1;
            }
            visitDatePicker.setMinDateProvider(this::getAppointmentDeadline);
        }
        visitDatePicker.setOnConfirmListener(this::onDateSelected);
        visitDatePicker.show();
    }

    /**
     * Returns now plus appointmentTimeLimit hours; with a limit of 2 and a current time of 09:30,
     * the earliest pickable time is 11:30.
     */
    public final Calendar getAppointmentDeadline() {
        final Calendar instance = Calendar.getInstance();
        instance.add(Calendar.HOUR, appointmentTimeLimit);
        return instance;
    }

    private void onLengthClick(final View ignore) {
        CreateConsultationVisitLengthFragment.start(mContext, this.lengthLauncher);
    }

    // 点击添加会诊人员
    private void onConfirmClick(final View ignore) {
        final String visitDate = viewBinding.getDate();
        if (TextUtils.isEmpty(visitDate)) {
            showMessage(getString(R.string.confirm_visit_date));
            return;
        }
        if (viewBinding.getTimeLength() == 0) {
            showMessage(getString(R.string.confirm_visit_length));
            return;
        }
        final List<String> providerIds = new ArrayList<>();
        for (final ItemConsultationProviderAndTeam provider : selectedTeams) {
            providerIds.add(provider.getId());
        }
        ProviderSessionHolder.getInstance().setSelectedIds(providerIds);
        ExpertisePicker.startProviderSelect(mContext, preVisitId, visitDatePicker.getSelectedTime(), viewBinding.getTimeLength(), getSource(), visitLauncher);
    }

    /**
     * Clicking the patient row removes the patient and checks "no", except for a pre-visit, where
     * the patient must stay.
     */
    private void onPatientItemClick(final View ignore) {
        // 功能：如果是极速预看过来的，就不能修改了
        if (!TextUtils.isEmpty(preVisitId)) {
            return;
        }
        viewBinding.patientJoinNo.setChecked(true);
        // 取消添加本人
        final int position = displayItems.indexOf(patient);
        adapter.removeItem(position);
        updateAddItemVisibility();
    }

    /**
     * Drops the participant from both lists, then re-adds the add row if the count fell below the
     * cap.
     */
    public final void onRemoveTeamClick(final ItemConsultationProviderAndTeam item, final View unused) {
        selectedTeams.remove(item);
        final int position = displayItems.indexOf(item);
        adapter.removeItem(position);
        updateAddItemVisibility();
    }

    /**
     * Records the category before launching, because the result callback only receives the picked
     * URI.
     */
    public final void launchPdfPicker(String type) {
        this.categoryType = type;
        pdfLauncher.launch(FileIntentUtil.createPdfPickIntent());
    }

    /**
     * Accepts only content whose resolver MIME type is exactly "application/pdf" and whose size is
     * 1 to 10 × 1024 × 1024 (10,485,760) bytes. A 12,000,000-byte file gets a size toast, while an
     * unknown or zero size is only logged.
     */
    public final void onPdfPicked(final ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            final Intent data = result.getData();
            if (data != null && data.getData() != null) {
                final Uri uri = data.getData();
                final String fileType = mContext.getContentResolver().getType(uri);
                if (!TextUtils.equals("application/pdf", fileType)) {
                    Log.e(START_TAG, "file mimeType is not pdf");
                    ToastUtils.show(mContext, getString(com.module.common.ui.R.string.file_not_pdf));
                    return;
                }
                long len = FileUtils.getUriLength(mContext, uri);
                if (len <= 0) {
                    Log.e(START_TAG, "pdf.len : -1");
                } else if (len > 1024 * 1024 * 10) {
                    // 文件不能超过10m
                    ToastUtils.show(mContext, getString(R.string.health_physical_exam_pdf_file_size_tip));
                } else {
                    String fileName = FileUtils.getUriFileName(mContext, uri);
                    handlePdf(fileName, uri);
                }
            }
        }
    }

    /**
     * Falls back to the section title when the file has no name. It underlines the whole name and
     * stores the URI and label in the fields of the category recorded by launchPdfPicker.
     */
    private void handlePdf(String fileName, Uri uri) {
        if (TextUtils.isEmpty(fileName)) {
            // 没有文件名时使用分类标题
            switch (categoryType) {
                case "14":
                    fileName = viewBinding.historySection.getTitle();
                    break;
                case "15":
                    fileName = viewBinding.labSection.getTitle();
                    break;
                case "16":
                    fileName = viewBinding.imagingSection.getTitle();
                    break;
                case "17":
                    fileName = viewBinding.pathologySection.getTitle();
                    break;
                case "2":
                    fileName = viewBinding.otherSection.getTitle();
                    break;
                default:
                    Log.e(START_TAG, "pdfCallback: categoryType is unknown");
                    break;
            }
        }

        SpannableString spannableString = new SpannableString(fileName);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        switch (categoryType) {
            case "14":
                historyPdfUri = uri;
                viewBinding.setHistoryPdfName(spannableString);
                break;
            case "15":
                labPdfUri = uri;
                viewBinding.setLabPdfName(spannableString);
                break;
            case "16":
                imagingPdfUri = uri;
                viewBinding.setImagingPdfName(spannableString);
                break;
            case "17":
                pathologyPdfUri = uri;
                viewBinding.setPathologyPdfName(spannableString);
                break;
            case "2":
                otherPdfUri = uri;
                viewBinding.setOtherPdfName(spannableString);
                break;
            default:
                Log.e(START_TAG, "pdfCallback: categoryType is unknown");
                break;
        }
    }

    // 人数达到上限时移除末尾的添加项
    public final void scrollToAddItem() {
        final int addItemPosition = displayItems.size() - 1;
        if (addItemPosition == maxAttendance) {
            adapter.removeItem(addItemPosition);
        }
    }

    /**
     * Turns every grouped image and PDF into an UploadItem, each with its category key as
     * MEDIA_TYPE. Images and PDFs use separate MEDIA_CATEGORY values and separate path-prefix
     * keys.
     */
    private void uploadMedia() {
        List<UploadItem> uploadItems = new ArrayList<>();

        for (String key : imageUriMap.keySet()) {
            List<Uri> uris = imageUriMap.get(key);
            if (uris == null) continue;
            for (final Uri uri : uris) {
                if (uri == null) continue;

                final UploadItem item = new UploadItem();
                item.setUri(uri);
                // The remote path is built under the user xid joined to the patient id with "_",
                // and "consultation.jpg" is the fallback name.
                item.setRemotePath(UploadHelper.buildRemotePath(mContext, UserSession.getInstance().getUserXid() + "_" + patientId, uri, "consultation.jpg"));
                item.setFileName(UploadHelper.getFileName(mContext, uri, "consultation.jpg"));
                item.setPathPrefixKey("consultationImagePathPrefix");
                Bundle bundle = new Bundle();
                bundle.putString("MEDIA_TYPE", key);
                bundle.putString("MEDIA_CATEGORY", "301200001");
                item.setExtras(bundle);
                uploadItems.add(item);
            }
        }

        for (String key : pdfUriMap.keySet()) {
            Uri uri = pdfUriMap.get(key);
            if (uri == null) continue;
            final UploadItem item = new UploadItem();
            item.setUri(uri);
            item.setRemotePath(UploadHelper.buildRemotePath(mContext, UserSession.getInstance().getUserXid() + "_" + patientId, uri, "consultation.pdf"));
            item.setFileName(UploadHelper.getFileName(mContext, uri, "consultation.pdf"));
            item.setPathPrefixKey("consultationFilePathPrefix");
            Bundle bundle = new Bundle();
            bundle.putString("MEDIA_TYPE", key);
            bundle.putString("MEDIA_CATEGORY", "301200004");
            item.setExtras(bundle);
            uploadItems.add(item);
        }

        // Loading stays on through a successful upload; it is hidden only on upload failure or
        // when the create request completes.
        showLoading();
        UploadHelper.getInstance().upload(mContext, uploadItems, new UploadHelper.UploadCallback() {
            @Override
            public void onComplete(List results) {
                // The upload results become the request's media list, so the visit is created only
                // after every file has been uploaded.
                List mediaList = UploadResults.toVisitMediaList(results);
                consultationRequest.setVisitMediaList(mediaList);
                submitConsultation();
            }

            @Override
            public void onFail() {
                hideLoading();
                showMessage(getString(R.string.consultation_upload_fail));
            }
        });
    }

    // 发起会诊，成功后关闭页面
    public final void submitConsultation() {
        ApiClient.getInstance().createConsultationVisit(consultationRequest, new ApiCallback(mContext) {
            @Override
            public void onComplete() {
                CreateConsultationVisitFragment.this.hideLoading();
            }

            @Override
            public boolean onFailure(ApiResponse apiResponse, Throwable th) {
                return super.onFailure(apiResponse, th);
            }

            @Override
            public void onSuccess(ApiResponse response) {
                // The dialog cannot be dismissed by back or an outside tap, so the user must
                // confirm it before the screen closes.
                new DialogBuilder(CreateConsultationVisitFragment.this.mContext)
                        .setTitle(CreateConsultationVisitFragment.this.getString(R.string.hint))
                        .setMessage(CreateConsultationVisitFragment.this.getString(R.string.create_consultation_success))
                        .setCancelable(false)
                        .setSingleButton(true)
                        .setOnConfirmClickListener(this::onSuccessDialogConfirmed)
                        .setCanceledOnTouchOutside(false)
                        .show();
            }

            // Posts message code 1031 on EventBus and then finishes the host activity.
            private void onSuccessDialogConfirmed(final View v) {
                Message startIndexMessage = Message.obtain();
                startIndexMessage.what = 1031;
                EventBus.getDefault().post(startIndexMessage);
                CreateConsultationVisitFragment.this.requireActivity().finish();
            }
        });
    }

}
