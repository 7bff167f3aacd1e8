/*
 * Drives the screen for starting a consultation visit, either as a fresh request or for an
 * existing pre-visit whose id comes in the arguments. One list, displayItems, feeds the flexbox
 * provider grid: the current user's provider is always at position 0, a joining patient goes in at
 * position 1, chosen doctors or teams follow, and the add item sits last until the attendance cap
 * is reached. Results come back from the patient search and provider search via fragment-result
 * listeners, and from the length picker and the PDF picker via activity-result launchers. On
 * submit, submitVisit checks the form in a fixed order, builds the request, gathers images and
 * PDFs by category key, and uploadAttachments uploads them before the view model creates the
 * visit. The view model's visit LiveData then opens the success dialog, which posts an EventBus
 * message and leaves the screen.
 */
package com.aldenex.medical.provider.visit.consultation;

import android.app.Activity;
import android.content.Context;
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.model.ItemProviderAdd;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.databinding.ItemConsultationPatientBinding;
import com.module.data.databinding.ItemConsultationProviderBinding;
import com.module.data.http.request.CreateConsultationVisitRequest;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.provider.ItemConsultationProviderAndTeam;
import com.module.data.model.visit.Visit;
import com.module.data.model.visit.consultation.ConsultationVisitConfig;
import com.module.util.CollectionUtils;
import com.module.util.FileUtils;
import com.module.util.FilePickerIntents;
import app.inputfilter.DecimalInputFilter;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreateConsultationVisitBinding;
import com.aldenex.medical.provider.patient.search.SearchPatientFragment;

import app.ui.DateTimePickerPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bundle.ArgumentsBuilder;

import app.media.MediaInfo;
import app.media.MediaMapper;
import app.media.MediaUploader;

import session.UserSession;

import org.greenrobot.eventbus.EventBus;

/**
 * 发起会诊入口。
 * <p>预约态（preVisitId 不为空）与发起态共用此页面，
 * 通过 preVisitId 区分。</p>
 */
public class CreateConsultationVisitFragment extends NavTitleFragment {

    /**
     * Inflated in createContentView and first used in onViewCreated, so code that runs earlier in
     * onCreate must not touch it.
     */
    public FragmentCreateConsultationVisitBinding binding;
    public CreateConsultationVisitViewModel viewModel;
    public RecyclerAdapter providerAdapter;
    public DateTimePickerPopup datePicker;
    /**
     * Both launchers are registered in onCreate through initTeamData, because an activity-result
     * registration has to happen before the fragment is started.
     */
    public ActivityResultLauncher lengthLauncher;
    public ActivityResultLauncher pdfLauncher;

    public AddImageRecyclerView patientHistoryImages;
    public AddImageRecyclerView examImages, labImages, imagingImages, otherImages;

    /**
     * Each PDF slot holds at most one file; a non-null value makes the matching click open the
     * viewer instead of the picker.
     */
    public Uri patientHistoryPdfUri, examPdfUri, labPdfUri, imagingPdfUri, otherPdfUri;

    public String patientId;
    public String preVisitId;
    public boolean switchPatientEnabled;
    public String categoryType;
    /**
     * Hours added to "now" for the date picker's default time; it comes from the visit config, and
     * onDateClick replaces null or 0 with 1.
     */
    public Integer appointmentTimeLimit;
    /**
     * With no cap before the config arrives, updateAddProviderVisibility's size test cannot match,
     * so the add item stays in the grid.
     */
    public int maxAttendanceNumber = Integer.MAX_VALUE;
    /**
     * Built in submitVisit and read back in the upload callback, which adds the uploaded media
     * list and passes it to createVisit.
     */
    public CreateConsultationVisitRequest request;

    // 选中的会诊专家/团队
    public final List<ItemConsultationProviderAndTeam> selectedProviders = new ArrayList<>();
    // item + "+" 按钮
    public final List<Object> displayItems = new ArrayList<>();
    /**
     * A single shared instance, so contains() and indexOf() on displayItems can find the add item
     * to take it out or put it back.
     */
    public final ItemProviderAdd addProviderItem = new ItemProviderAdd();

    // 按附件类别待上传的图片与 PDF
    public final Map<String, List<Uri>> localUrisByCategory = new HashMap<>();
    /**
     * Keyed by the same category strings as localUrisByCategory; submitVisit clears and refills
     * both maps on every attempt, so a retry never uploads files that have since been removed.
     */
    public final Map<String, Uri> pdfUrisByCategory = new HashMap<>();

    /**
     * Opens the create flow with no patient and no pre-visit, with patient switching allowed.
     */
    public static void launch(Context context) {
        navigateToCreateForPatient(context, null, null, true);
    }

    /**
     * 启动新建会诊页面
     *
     * @param context              上下文
     * @param preVisitId           预约就诊ID（空表示发起模式）
     * @param patientId            患者ID
     * @param patientName          患者姓名
     * @param switchPatientEnabled 是否允许切换患者
     * @param organizationBundle   组织参数
     */
    public static void navigateToCreate(Context context, String preVisitId, String patientId,
                                        String patientName, boolean switchPatientEnabled,
                                        Bundle organizationBundle) {
        // The arguments written here are the ones onCreate and isPreVisitMode read back; a null
        // preVisitId means create mode.
        NavActivity.start(
                context,
                R.navigation.nav_consultation_visit, R.id.createConsultationVisitFragment,
                new ArgumentsBuilder()
                        .putString("patientId", patientId)
                        .putString("patientName", patientName)
                        .putString("preVisitId", preVisitId)
                        .putBoolean("switchPatientEnabled", switchPatientEnabled)
                        .setOrganizationBundle(organizationBundle)
                        .getArgs()
        );
    }

    /**
     * Fixes preVisitId and the organization bundle to null, so it always opens in create mode for
     * the given patient.
     */
    public static void navigateToCreateForPatient(Context context, String patientId,
                                                  String patientName, boolean switchPatientEnabled) {
        navigateToCreate(context, null, patientId, patientName, switchPatientEnabled, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleConfig().setShowTitleLayout(true);
        getTitleBar().setTitle(getString(R.string.consultation_create));

        // switchPatientEnabled defaults to true when the argument is absent.
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
            switchPatientEnabled = getArguments().getBoolean("switchPatientEnabled", true);
            preVisitId = getArguments().getString("preVisitId");
        }
        // categoryType is restored here so that a PDF result arriving after the fragment was
        // recreated still lands in the slot that was chosen before the picker opened.
        if (savedInstanceState != null) {
            categoryType = savedInstanceState.getString("categoryType");
        }

        // Falls back to the session's context organization id when the arguments did not supply
        // one; loadPatientVisit and the provider search both use this id.
        if (TextUtils.isEmpty(getOrganizationId())) {
            setOrganizationId(api.UserSession.getInstance().getContextOrganizationId());
        }

        // Order matters: the lists and launchers must exist before the adapter gets displayItems,
        // and the adapter must exist before the observers in initViewModel can insert the patient
        // into it.
        initTeamData();
        initAdapter();
        initViewModel();
        registerFragmentResultListeners();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("categoryType", categoryType);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and no attach, because the base fragment places the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_consultation_visit, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view lifecycle owner lets data-binding expressions follow the view model's LiveData
        // only while the view exists.
        binding.setSwitchPatientEnabled(switchPatientEnabled);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        initViews();
        bindClickListeners();
    }

    // ==================== ViewModel 初始化 ====================

    private void initViewModel() {
        // Pre-visit mode is pushed into the view model before loading, so the loaded data and
        // bound views can differ between the two modes.
        viewModel = new ViewModelProvider(this).get(CreateConsultationVisitViewModel.class);
        viewModel.getTypeLiveData().setValue(isPreVisitMode());
        viewModel.loadPatientVisit(context, patientId, getOrganizationId());

        // These observers use the fragment as lifecycle owner, so values are delivered only once
        // it is started, after onViewCreated has set up binding, which onPatientChanged needs.
        viewModel.getVisitConfig().observe(this, this::applyVisitConfig);
        viewModel.getPatientLiveData().observe(this, this::onPatientChanged);
        viewModel.getVisitLiveData().observe(this, this::showSuccessDialog);
    }

    /**
     * Ignores a null config; otherwise it takes the attendance cap, the appointment time offset
     * and a recommended visit length, which overwrites any length already chosen.
     */
    public final void applyVisitConfig(ConsultationVisitConfig config) {
        if (config == null) {
            return;
        }
        maxAttendanceNumber = config.getMaxAttendanceNumber();
        appointmentTimeLimit = config.getAppointmentTimeLimit();
        viewModel.setVisitLength(config.getRecommendationTimeLength());
    }

    /**
     * In pre-visit mode the patient comes with the booking, so the "patient joins" radio reflects
     * whether a patient was loaded rather than a user choice.
     */
    public final void onPatientChanged(ItemPatient patient) {
        // 预约模式下同步"患者一起加入"按钮状态
        if (isPreVisitMode()) {
            binding.rbSecond.setChecked(patient != null);
        }
        handlePatientSelected(patient);
    }

    /**
     * The dialog's only action runs onVisitCreatedConfirmed, and the close button is hidden, so
     * the user has to confirm before leaving.
     */
    public final void showSuccessDialog(Visit visit) {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.create_consultation_success))
                .setShowClose(false)
                .setShowPositive(true)
                .setNeutralClickListener(this::onVisitCreatedConfirmed)
                .setFullScreen(false)
                .show();
    }

    /**
     * Posts a Message with a fixed what code on the default EventBus, so any subscriber listening
     * for Message can react to the new visit, then pops this screen or ends the host.
     */
    public final void onVisitCreatedConfirmed(View button) {
        Message message = Message.obtain();
        message.what = 1031;
        EventBus.getDefault().post(message);
        popBackOrExit();
    }

    // ==================== 初始化 ====================

    private void initTeamData() {
        // The current user's provider is seeded as the first entry of both lists; submitVisit
        // counts it, so one more doctor or team is needed to reach the minimum of two.
        ItemConsultationProviderAndTeam self = new ItemConsultationProviderAndTeam(UserSession.getInstance().getProvider());
        selectedProviders.add(self);
        displayItems.add(self);
        displayItems.add(addProviderItem);

        // The callback fields are assigned by field initializers, which run at construction, so
        // they are already set when these registrations run in onCreate.
        lengthLauncher = registerForActivityResult(lengthResultCallback);
        pdfLauncher = registerForActivityResult(pdfResultCallback);
    }

    private void initAdapter() {
        // The adapter is handed displayItems, and the rest of the class changes the grid both by
        // editing that list and by calling the adapter.
        providerAdapter = new RecyclerAdapter<>();
        providerAdapter.setVariableId(14);
        providerAdapter.setItemList(displayItems);
        providerAdapter.setHolderListener(this::setupHolderClick);
    }

    private void setupHolderClick(RecyclerHolder holder) {
        // Assigns a click action by layout id. The add item opens the provider search, a provider
        // card removes that provider, and the patient card is shown locked in pre-visit mode and
        // tries to remove itself from the grid when tapped.
        int viewType = holder.getItemViewType();
        if (R.layout.item_provider_add == viewType) {
            holder.itemView.setOnClickListener(this::onAddProviderClick);
        } else if (R.layout.item_consultation_provider == viewType) {
            // The team is read from the binding when the listener is set, and the click closure
            // keeps that reference.
            ItemConsultationProviderAndTeam provider = ((ItemConsultationProviderBinding) holder.getBinding()).getTeam();
            holder.itemView.setOnClickListener(v -> onRemoveProvider(provider, v));
        } else if (R.layout.item_consultation_patient == viewType) {
            ((ItemConsultationPatientBinding) holder.getBinding()).setLocked(!TextUtils.isEmpty(preVisitId));
            holder.itemView.setOnClickListener(this::onPatientCardClick);
        }
    }

    private void registerFragmentResultListeners() {
        // 选择会诊专家/ 团队返回
        getParentFragmentManager().setFragmentResultListener("requestConsultationProviderResult", this, this::onProviderResult);
        // 子流程患者选择返回
        getParentFragmentManager().setFragmentResultListener("createConsultationVisitRequestCode", this, this::onPatientResult);
    }

    private void initViews() {
        // Marks the required field labels; it adds no checks of its own.
        SpannableUtils.colorAsteriskViews(
                binding.tvLabel8, binding.tvLabel3, binding.tvLabel14,
                binding.tvLabel10, binding.tvLabel12, binding.tvLabel11, binding.tvLabel7);

        // A TextView must be selected for its marquee scrolling to run.
        binding.marqueeWarning.tvMarquee.setSelected(true);
        binding.marqueeWarning.ivInfo.setOnClickListener(this::showFilesWarningDialog);

        RecyclerView recyclerView = binding.recyclerView;
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        // Zero values give a row flex direction with items justified to the start, so the cards
        // wrap like a tag list.
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setJustifyContent(0);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        recyclerView.setAdapter(providerAdapter);

        // The pairing between the layout's media blocks and the categories is fixed here and must
        // match the category keys used in submitVisit and handlePickedPdf.
        patientHistoryImages = binding.mediaFifth.addImageRecyclerView;
        examImages = binding.mediaFirst.addImageRecyclerView;
        labImages = binding.mediaSecond.addImageRecyclerView;
        imagingImages = binding.mediaThird.addImageRecyclerView;
        otherImages = binding.mediaFourth.addImageRecyclerView;

    }

    private void bindClickListeners() {
        binding.tvPatientSelect.setOnClickListener(this::openPatientSearch);
        binding.tvLabel2.setOnClickListener(this::onDateClick);
        binding.tvLabel13.setOnClickListener(this::openVisitLengthPicker);
        binding.rbSecond.setOnClickListener(this::onPatientJoinChecked);
        binding.rbFirst.setOnClickListener(this::onPatientJoinUnchecked);

        // Applies the decimal filter to the fee field, which submitVisit later parses with
        // Double.parseDouble.
        binding.etFirst.setFilters(new InputFilter[]{new DecimalInputFilter(-1)});

        // 附件
        binding.mediaFifth.tvPdf.setOnClickListener(this::onPatientHistoryPdfClick);
        binding.mediaFifth.ivPdfDelete.setOnClickListener(this::clearPatientHistoryPdf);
        binding.mediaFirst.tvPdf.setOnClickListener(this::onExamPdfClick);
        binding.mediaFirst.ivPdfDelete.setOnClickListener(this::clearExamPdf);
        binding.mediaSecond.tvPdf.setOnClickListener(this::onLabPdfClick);
        binding.mediaSecond.ivPdfDelete.setOnClickListener(this::clearLabPdf);
        binding.mediaThird.tvPdf.setOnClickListener(this::onImagingPdfClick);
        binding.mediaThird.ivPdfDelete.setOnClickListener(this::clearImagingPdf);
        binding.mediaFourth.tvPdf.setOnClickListener(this::onOtherPdfClick);
        binding.mediaFourth.ivPdfDelete.setOnClickListener(this::clearOtherPdf);

        binding.tvLabel1.setOnClickListener(this::onSubmitClick);
    }

    // ==================== UI 交互 ====================

    private void openPatientSearch(View view) {
        // The picked patient returns through the "createConsultationVisitRequestCode" result that
        // onPatientResult handles.
        SearchPatientFragment.navigate(getNavController(), 2);
    }

    private void showFilesWarningDialog(View view) {
        new StdDialogBuilder(context)
                .setTitle(getString((R.string.hint)))
                .setContentText(context.getString(R.string.consultation_visit_files_warning))
                .setShowClose(false)
                .setShowPositive(true)
                .show();
    }

    /**
     * The popup is built once and reused; its default time comes from getAppointmentTime, which
     * reads appointmentTimeLimit on each call, so a later config value still applies.
     */
    public final void onDateClick(View view) {
        if (datePicker == null) {
            datePicker = new DateTimePickerPopup(context);
            datePicker.setSuppressDefault(false);
            // Replacing 0 with 1 keeps the default at least one hour ahead, for example 10:00 now
            // gives a default of 11:00.
            if (appointmentTimeLimit == null || appointmentTimeLimit == 0) {
                appointmentTimeLimit = 1;
            }
            datePicker.setDefaultProvider(this::getAppointmentTime);
        }
        // The confirm listener is set again on every show, after the one-time setup.
        datePicker.setConfirmListener(this::onDateSelected);
        datePicker.show();
    }

    @NonNull
    public final Calendar getAppointmentTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR, appointmentTimeLimit);
        return calendar;
    }

    /**
     * Stores two forms of the chosen time: the full date-time text, used for the provider search
     * and the request, and "date hour:minute" joined by one space through setPatientXid, which
     * submitVisit checks to see that a date was chosen.
     */
    public final void onDateSelected(View view) {
        viewModel.setVisitTime(datePicker.getDateTimeText());
        viewModel.setPatientXid(String.format("%s %s", datePicker.getDateText(), datePicker.getHourMinuteText()));
    }

    /**
     * 预设就诊时长(选择弹窗)
     */
    public final void openVisitLengthPicker(View view) {
        CreateConsultationVisitLengthFragment.launch(context, lengthLauncher);
    }

    /**
     * 患者加入：选中
     */
    public final void onPatientJoinChecked(View view) {
        // Without a loaded patient the radio group is cleared, so neither option stays checked and
        // submitVisit will ask for a choice.
        ItemPatient patient = viewModel.getPatient();
        if (patient == null) {
            ToastUtils.show(context, getString(R.string.consultation_patient_hint));
            binding.rgType.clearCheck();
            return;
        }

        // Returns early so that repeated taps cannot insert the patient twice.
        if (displayItems.contains(patient)) {
            return;
        }

        // If the add item is still in the grid there is room, so the patient goes in at index 1,
        // right after the user's own card, and the cap is checked again. If the grid is full, the
        // toast shows the cap and the radio falls back to "not joining".
        if (displayItems.contains(addProviderItem)) {
            displayItems.add(1, patient);
            providerAdapter.notifyItemInserted(1);
            updateAddProviderVisibility();
        } else {
            ToastUtils.show(context, getString(R.string.create_consultation_max, maxAttendanceNumber));
            binding.rbFirst.setChecked(true);
        }
    }

    /**
     * 患者加入：取消选中
     */
    public final void onPatientJoinUnchecked(View view) {
        ItemPatient patient = viewModel.getPatient();
        if (patient == null) {
            ToastUtils.show(context, getString(R.string.consultation_patient_hint));
            binding.rgType.clearCheck();
            return;
        }

        if (!displayItems.contains(patient)) {
            return;
        }

        // The index is looked up by equality, and after removal the add item may come back if the
        // grid is now below the cap.
        int removeIndex = displayItems.indexOf(patient);
        providerAdapter.removeItem(removeIndex);
        updateAddProviderItem();
    }

    /**
     * 添加会诊专家或团队
     */
    public final void onAddProviderClick(View v) {
        // The provider search receives the chosen time and length, so both must be set before it
        // can open.
        if (TextUtils.isEmpty(viewModel.getVisitTime().getValue())) {
            showToast(getString(R.string.confirm_visit_date));
            return;
        }

        Integer visitLength = viewModel.getVisitLength().getValue();
        if (visitLength == null || visitLength == 0) {
            showToast(getString(R.string.confirm_visit_length));
            return;
        }

        // Passes the ids of every entry already chosen, the user's own provider included.
        ArrayList<String> selectedIds = new ArrayList<>();
        for (ItemConsultationProviderAndTeam team : selectedProviders) {
            selectedIds.add(team.getId());
        }

        SearchConsultationProviderFragment.open(
                getNavController(), preVisitId, viewModel.getVisitTime().getValue(), visitLength, selectedIds, getOrganizationBundle());
    }

    /**
     * 移除会诊专家/团队
     */
    public final void onRemoveProvider(ItemConsultationProviderAndTeam provider, View v) {
        // Removes the entry from the submit list and from the grid, then brings the add item back
        // if the grid dropped below the cap.
        selectedProviders.remove(provider);
        int removeIndex = displayItems.indexOf(provider);
        providerAdapter.removeItem(removeIndex);
        updateAddProviderItem();
    }

    /**
     * 点击患者卡片取消选中状态
     * <p>预约模式不允许移除，始终保留在列表中。</p>
     */
    public final void onPatientCardClick(View view) {
        // The patient card can't be removed in pre-visit mode; onPatientResult relies on this
        // method, so there too the old patient stays in the grid.
        if (!TextUtils.isEmpty(preVisitId)) {
            return;
        }

        ItemPatient patient = viewModel.getPatient();
        if (patient == null) {
            return;
        }

        // If the patient is not in the grid, nothing changes, not even the radio state.
        int removeIndex = displayItems.indexOf(patient);
        if (removeIndex != -1) {
            binding.rbFirst.setChecked(true);
            providerAdapter.removeItem(removeIndex);
            updateAddProviderItem();
        }
    }

    // ==================== PDF 选择 ====================

    private void onPatientHistoryPdfClick(View view) {
        // Each slot follows the same pattern: with a PDF already chosen, the viewer opens using
        // the view-model text stored for that slot as title, otherwise the picker opens tagged
        // with the slot's category key.
        if (patientHistoryPdfUri != null) {
            CommonPdfFragment.startPdfFromUri(context, viewModel.getNote(), patientHistoryPdfUri);
        } else {
            launchPdfPicker("14");
        }
    }

    /**
     * Clearing the uri together with the displayed text keeps the slot's click action in step with
     * what the user sees.
     */
    private void clearPatientHistoryPdf(View view) {
        patientHistoryPdfUri = null;
        viewModel.setNote(null);
    }

    private void onExamPdfClick(View view) {
        if (examPdfUri != null) {
            CommonPdfFragment.startPdfFromUri(context, viewModel.getNameCn(), examPdfUri);
        } else {
            launchPdfPicker("15");
        }
    }

    private void clearExamPdf(View view) {
        examPdfUri = null;
        viewModel.setNameCn(null);
    }

    private void onLabPdfClick(View view) {
        if (labPdfUri != null) {
            CommonPdfFragment.startPdfFromUri(context, viewModel.getNameEn(), labPdfUri);
        } else {
            launchPdfPicker("16");
        }
    }

    private void clearLabPdf(View view) {
        labPdfUri = null;
        viewModel.setNameEn(null);
    }

    private void onImagingPdfClick(View view) {
        if (imagingPdfUri != null) {
            CommonPdfFragment.startPdfFromUri(context, viewModel.getAge(), imagingPdfUri);
        } else {
            launchPdfPicker("17");
        }
    }

    private void clearImagingPdf(View view) {
        imagingPdfUri = null;
        viewModel.setAge(null);
    }

    private void onOtherPdfClick(View view) {
        if (otherPdfUri != null) {
            CommonPdfFragment.startPdfFromUri(context, viewModel.getPhone(), otherPdfUri);
        } else {
            launchPdfPicker("2");
        }
    }

    public final void clearOtherPdf(View view) {
        otherPdfUri = null;
        viewModel.setPhone(null);
    }

    // ==================== 提交 ====================

    public final void onSubmitClick(View view) {
        submitVisit();
    }

    /**
     * Checks run in this order, each stopping with its own toast: patient, date, length, fee
     * (create mode only), reason, a "patient joins" choice, at least two providers, and at least
     * one patient-history image or PDF.
     */
    public final void submitVisit() {
        ItemPatient patient = viewModel.getPatient();
        if (TextUtils.isEmpty(patientId) || patient == null) {
            showToast(getString(R.string.confirm_visit_select_patient));
            return;
        }

        if (TextUtils.isEmpty(viewModel.getPatientXidLiveData().getValue())) {
            showToast(getString(R.string.confirm_visit_date));
            return;
        }

        Integer visitLength = viewModel.getVisitLength().getValue();
        if (visitLength == null || visitLength == 0) {
            showToast(getString(R.string.confirm_visit_length));
            return;
        }

        // In pre-visit mode the fee is never read and 0.0 is sent. In create mode the text from
        // getVisitDate is parsed: "12.5" gives 12.5, "abc" fails the parse, and "-1" fails the
        // sign check.
        double amount = 0.0;
        if (TextUtils.isEmpty(preVisitId)) {
            String feeInput = viewModel.getVisitDate().getValue();
            if (feeInput == null || TextUtils.isEmpty(feeInput.trim())) {
                showToast(getString(R.string.confirm_visit_price));
                return;
            }
            try {
                amount = Double.parseDouble(feeInput);
            } catch (NumberFormatException e) {
                Log.e("CreateConsultationVisit", "createVisit: format " + e);
                showToast(getString(R.string.confirm_visit_price_fail));
                return;
            }
            if (amount < 0.0) {
                showToast(getString(R.string.confirm_visit_price));
                return;
            }
        }

        // Only whitespace counts as empty here; the untrimmed text is what gets sent.
        String consultVisitRequest = viewModel.getVisitReason().getValue();
        if (consultVisitRequest == null || TextUtils.isEmpty(consultVisitRequest.trim())) {
            showToast(getString(R.string.confirm_visit_reason_empty));
            return;
        }

        // One of the two radios must be checked; the request later sends the negation of rbSecond.
        if (!binding.rbSecond.isChecked() && !binding.rbFirst.isChecked()) {
            showToast(getString(R.string.confirm_visit_patient_join));
            return;
        }

        // The user's own entry is always first, so a size of 1 means no other doctor or team has
        // been added.
        if (CollectionUtils.isEmptyList(selectedProviders) || selectedProviders.size() == 1) {
            showToast(getString(R.string.create_consultation_at_least_two));
            return;
        }

        if (CollectionUtils.isEmptyList(patientHistoryImages.getLocalUris()) && patientHistoryPdfUri == null) {
            showToast(getString(R.string.create_consultation_patient_history_empty));
            return;
        }

        // Splits the chosen entries into team ids and doctor ids by isCareTeam, and skips null
        // entries or entries without an id.
        List<String> consultantDoctorIds = new ArrayList<>();
        List<String> consultantTeamIds = new ArrayList<>();
        for (ItemConsultationProviderAndTeam team : selectedProviders) {
            if (team == null || TextUtils.isEmpty(team.getId())) {
                continue;
            }
            if (team.isCareTeam()) {
                consultantTeamIds.add(team.getId());
            } else {
                consultantDoctorIds.add(team.getId());
            }
        }

        // Sends the full date-time text from setVisitTime, not the patientXid text that was
        // checked above.
        request = new CreateConsultationVisitRequest(
                viewModel.getVisitTime().getValue(),
                visitLength, patientId,
                consultVisitRequest,
                !binding.rbSecond.isChecked(),
                amount,
                consultantDoctorIds, consultantTeamIds,
                binding.mediaFourth.getInputContent());
        // A null id here means create mode, and a non-null one links the request to the existing
        // pre-visit.
        request.setVisitId(preVisitId);

        // Only non-empty image lists and non-null PDFs get a map entry, so uploadAttachments sees
        // only categories that hold something.
        localUrisByCategory.clear();
        pdfUrisByCategory.clear();
        if (!CollectionUtils.isEmptyList(patientHistoryImages.getLocalUris())) {
            localUrisByCategory.put("14", patientHistoryImages.getLocalUris());
        }
        if (!CollectionUtils.isEmptyList(examImages.getLocalUris())) {
            localUrisByCategory.put("15", examImages.getLocalUris());
        }
        if (!CollectionUtils.isEmptyList(labImages.getLocalUris())) {
            localUrisByCategory.put("16", labImages.getLocalUris());
        }
        if (!CollectionUtils.isEmptyList(imagingImages.getLocalUris())) {
            localUrisByCategory.put("17", imagingImages.getLocalUris());
        }
        if (!CollectionUtils.isEmptyList(otherImages.getLocalUris())) {
            localUrisByCategory.put("2", otherImages.getLocalUris());
        }

        if (patientHistoryPdfUri != null) {
            pdfUrisByCategory.put("14", patientHistoryPdfUri);
        }
        if (examPdfUri != null) {
            pdfUrisByCategory.put("15", examPdfUri);
        }
        if (labPdfUri != null) {
            pdfUrisByCategory.put("16", labPdfUri);
        }
        if (imagingPdfUri != null) {
            pdfUrisByCategory.put("17", imagingPdfUri);
        }
        if (otherPdfUri != null) {
            pdfUrisByCategory.put("2", otherPdfUri);
        }

        uploadAttachments();
    }

    // ==================== 上传 ====================

    private void uploadAttachments() {
        // Builds one upload item per image and per PDF. Since submitVisit requires a
        // patient-history image or PDF, the list is normally not empty.
        List<MediaInfo> mediaInfoList = new ArrayList<>();
        for (String category : localUrisByCategory.keySet()) {
            List<Uri> uris = localUrisByCategory.get(category);
            if (uris == null) continue;
            for (Uri uri : uris) {
                if (uri == null) continue;
                MediaInfo mediaInfo = new MediaInfo();
                mediaInfo.setUri(uri);
                // The label is built from the provider's xid and the patient id joined by an
                // underscore, with a default file name used as the fallback argument.
                String fileName = MediaUploader.buildLabel(context, UserSession.getInstance().getProviderXid() + "_" + patientId, uri, "consultation.jpg");
                String url = MediaUploader.buildTitle(context, uri, "consultation.jpg");
                mediaInfo.setLabel(fileName);
                mediaInfo.setTitle(url);
                mediaInfo.setSubtitle("consultationImagePathPrefix");

                Bundle extras = new Bundle();
                extras.putString("MEDIA_TYPE", category);
                // Every image carries its category key as MEDIA_TYPE plus a fixed MEDIA_CATEGORY,
                // which differs from the one used for PDFs below.
                extras.putString("MEDIA_CATEGORY", "301200001");
                mediaInfo.setExtras(extras);

                mediaInfoList.add(mediaInfo);
            }
        }

        // Each category has at most one PDF, so this loop adds at most one item per key.
        for (String category : pdfUrisByCategory.keySet()) {
            Uri uri = pdfUrisByCategory.get(category);
            if (uri == null) continue;
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUri(uri);
            String fileName = MediaUploader.buildLabel(context, UserSession.getInstance().getProviderXid() + "_" + patientId, uri, "consultation.pdf");
            String url = MediaUploader.buildTitle(context, uri, "consultation.pdf");
            mediaInfo.setLabel(fileName);
            mediaInfo.setTitle(url);
            mediaInfo.setSubtitle("consultationFilePathPrefix");

            Bundle extras = new Bundle();
            extras.putString("MEDIA_TYPE", category);
            extras.putString("MEDIA_CATEGORY", "301200004");
            mediaInfo.setExtras(extras);

            mediaInfoList.add(mediaInfo);
        }

        // The loading indicator is hidden here only on error. On success control passes to
        // createVisit, and the success dialog follows from the visit LiveData.
        viewModel.showLoading();
        MediaUploader.getInstance().upload(context, mediaInfoList, new MediaUploader.UploadCallback() {
            @Override
            public void onError() {
                viewModel.hideLoading();
                showToast(getString(R.string.consultation_upload_fail));
            }

            @Override
            public void onComplete(List mediaInfoList) {
                // The uploaded items are mapped into the request's media list before the create
                // call, which is why request must still hold the object built in submitVisit.
                List ossMediaList = MediaMapper.toOssMediaList(mediaInfoList);
                request.setVisitMediaList(ossMediaList);
                viewModel.createVisit(context, request);
            }
        });
    }

    // ==================== 模式切换 ====================

    /**
     * 是否预约态
     *
     * @return true表示住预约态
     */
    public final boolean isPreVisitMode() {
        // Reads the argument again only while the field is null, so it also works if it is called
        // before onCreate has filled the field.
        if (preVisitId == null) {
            preVisitId = getArguments() == null ? null : getArguments().getString("preVisitId");
        }
        return !TextUtils.isEmpty(preVisitId);
    }

    /**
     * Takes out the last item, expected to be the add item, once the entries other than it reach
     * the cap. With a cap of 3, the grid [self, patient, provider, +] has size 4, 4 - 1 = 3, and
     * the add item is removed.
     */
    public final void updateAddProviderVisibility() {
        if (displayItems.size() - 1 == maxAttendanceNumber) {
            providerAdapter.removeItem(displayItems.size() - 1);
        }
    }

    /**
     * Puts the add item back when the grid falls one below the cap. With a cap of 3, removing a
     * provider from [self, patient, provider] leaves size 2, which is 3 - 1, so the add item
     * returns.
     */
    public final void updateAddProviderItem() {
        if (displayItems.size() == maxAttendanceNumber - 1 && !displayItems.contains(addProviderItem)) {
            providerAdapter.addItem(addProviderItem);
        }
    }

    // ==================== 结果处理 ====================

    public final void handlePatientSelected(ItemPatient patient) {
        // A null patient from the LiveData is only logged, so the grid stays as it is.
        if (patient == null) {
            Log.e("CreateConsultationVisit", "handlePatientMember: patient is null");
            return;
        }

        // 预约模式：将患者插入到位置1
        if (!TextUtils.isEmpty(preVisitId)) {
            // In pre-visit mode the loaded patient always goes in at index 1 after the user's own
            // card, with no duplicate check, and the cap is checked again.
            displayItems.add(1, patient);
            providerAdapter.notifyItemInserted(1);
            updateAddProviderVisibility();
            return;
        }

        // In create mode a newly loaded patient is not added here; only a patient already in the
        // grid and equal to this one is replaced by the fresh object. Joining happens through
        // onPatientJoinChecked.
        if (displayItems.contains(patient)) {
            int replaceIndex = displayItems.indexOf(patient);
            if (replaceIndex != -1) {
                displayItems.set(replaceIndex, patient);
            }
        }
    }

    public final void onProviderResult(String requestKey, Bundle result) {
        // The chosen providers are read from a CreateConsultationVisitViewModel scoped to the
        // current back-stack entry, not from this fragment's own view model.
        NavBackStackEntry backStackEntry = getNavController().getCurrentBackStackEntry();
        if (backStackEntry != null) {
            List providers = new ViewModelProvider(backStackEntry).get(CreateConsultationVisitViewModel.class).getSelectedProviders();
            if (!CollectionUtils.isEmptyList(providers)) {
                // 插入到 "+" 按钮之前
                displayItems.addAll(displayItems.size() - 1, providers);
                // The providers go in just before the last item, where the add item sits; a full
                // refresh follows because a range was added, then the cap check and the submit
                // list update.
                providerAdapter.notifyDataSetChanged();
                updateAddProviderVisibility();
                selectedProviders.addAll(providers);
            }
        }
    }

    public final void onPatientResult(String requestKey, Bundle result) {
        // An empty patient id ends handling here, and the current patient stays selected.
        String resultPatientId = result.getString("patientIdResult");
        String resultPatientName = result.getString("patientNameResult");
        if (TextUtils.isEmpty(resultPatientId)) {
            return;
        }
        // Drops the current patient card from the grid (except in pre-visit mode) before the new
        // patient loads, so the old patient can't stay listed as joining.
        onPatientCardClick(null);
        patientId = resultPatientId;
        viewModel.loadPatient(context, resultPatientId, resultPatientName);
    }

    // ==================== ActivityResult ====================

    public final ActivityResultCallback<ActivityResult> lengthResultCallback = this::onLengthResult;

    /**
     * A cancelled or empty result leaves the length unchanged; a missing extra gives 0, which the
     * length checks reject.
     */
    public final void onLengthResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        viewModel.setVisitLength(result.getData().getIntExtra("visitLength", 0));
    }

    public final ActivityResultCallback<ActivityResult> pdfResultCallback = this::onPdfResult;

    /**
     * Accepts the picked file only if the resolver reports exactly "application/pdf", its length
     * is known and positive, and it is no larger than the limit below.
     */
    public final void onPdfResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            return;
        }
        Uri uri = result.getData().getData();
        String mimeType = context.getContentResolver().getType(uri);
        if (!TextUtils.equals("application/pdf", mimeType)) {
            Log.e("CreateConsultationVisit", "file mimeType is not pdf");
            ToastUtils.show(context, getString(com.module.common.ui.R.string.file_not_pdf));
            return;
        }

        long len = FileUtils.getUriLength(context, uri);
        // A length of 0 or less, including an unknown length, is dropped with only a log entry.
        // The limit 10 * 1024 * 1024 is 10,485,760 bytes, and a file of exactly that size passes.
        if (len <= 0) {
            Log.e("CreateConsultationVisit", "pdf.len : -1");
            return;
        }

        // 判断文件是否超过10M
        if (len > 10 * 1024 * 1024) {
            ToastUtils.show(context, getString(R.string.health_physical_exam_pdf_file_size_tip));
            return;
        }

        String fileName = FileUtils.getUriFileName(context, uri);
        handlePickedPdf(fileName, uri);
    }

    /**
     * The category must be stored before the picker opens, because the result callback carries no
     * category and handlePickedPdf reads it from this field.
     */
    public final void launchPdfPicker(String category) {
        categoryType = category;
        pdfLauncher.launch(FilePickerIntents.createPdfPickIntent());
    }

    private void handlePickedPdf(String fileName, Uri pdfUri) {
        // When the resolver gives no file name, the slot's own title text is used instead.
        if (TextUtils.isEmpty(fileName)) {
            switch (categoryType) {
                case "14":
                    fileName = binding.mediaFifth.mTitle == null ? null : binding.mediaFifth.mTitle.toString();
                    break;
                case "15":
                    fileName = binding.mediaFirst.mTitle == null ? null : binding.mediaFirst.mTitle.toString();
                    break;
                case "16":
                    fileName = binding.mediaSecond.mTitle == null ? null : binding.mediaSecond.mTitle.toString();
                    break;
                case "17":
                    fileName = binding.mediaThird.mTitle == null ? null : binding.mediaThird.mTitle.toString();
                    break;
                case "2":
                    fileName = binding.mediaFourth.mTitle == null ? null : binding.mediaFourth.mTitle.toString();
                    break;
                default:
                    Log.e("CreateConsultationVisit", "pdfCallback: categoryType is unknown");
                    break;
            }
        }
        // The name is shown underlined to mark it as clickable, which opens the viewer through the
        // slot's click handler.
        SpannableString content = new SpannableString(fileName);
        content.setSpan(new UnderlineSpan(), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The uri and the displayed text are stored together in the same slot, so the clear and
        // view handlers see matching state. An unknown category is only logged and nothing is
        // stored.
        switch (categoryType) {
            case "14":
                patientHistoryPdfUri = pdfUri;
                viewModel.setNote(content);
                break;

            case "15":
                examPdfUri = pdfUri;
                viewModel.setNameCn(content);
                break;

            case "16":
                labPdfUri = pdfUri;
                viewModel.setNameEn(content);
                break;

            case "17":
                imagingPdfUri = pdfUri;
                viewModel.setAge(content);
                break;

            case "2":
                otherPdfUri = pdfUri;
                viewModel.setPhone(content);
                break;

            default:
                Log.e("CreateConsultationVisit", "pdfCallback: categoryType is unknown");
                break;
        }
    }
}
