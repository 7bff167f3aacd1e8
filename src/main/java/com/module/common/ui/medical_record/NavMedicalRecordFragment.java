/*
 * Shows and edits the outpatient medical record of one visit, either read-only (isPreview) or as
 * an editable form. MedicalRecordViewModel holds the loaded record and each history section as
 * LiveData, and the observers set up in onCreate copy those values into one RecyclerAdapter per
 * section. Editor results (handleActivityResult) and the remove dialog write changes back into the
 * same LiveData lists. Submitting always runs in this order: onSubmitClick validates and builds
 * the request, checkFaceAndSubmit verifies the face, submitDirectly asks for the sign mode, and
 * submitRecord collects a signature, session or password. Voice dictation fills three text fields
 * through a dialog that times out after 180 seconds.
 */
package com.module.common.ui.medical_record;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseErrorHandler;

import com.module.common.ImageId;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleRefreshFragment;
import com.module.common.ui.databinding.DialogVoiceBinding;
import com.module.common.ui.databinding.FragmentNavMedicalRecordBinding;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.dialog.StdDialog;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.patient.medical_history_record.PersonalHistoryRecordFragment;
import com.module.common.ui.patient.medical_history_record.PersonalMedicalHistoryRecordFragment;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.data.databinding.ItemMedicalHistoryRecordEditableBinding;
import com.module.data.http.request.CreateMedicRecordRequest;
import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;
import com.module.data.model.medical_record.ItemVisitMedicRecord;
import com.module.entities.provider.Provider;
import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.net.HttpResult;

import app.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import app.bundle.ArgumentsBuilder;

import callback.SignatureDialog;
import callback.ActionGuard;
import callback.ActionCallback;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.rxjava3.disposables.Disposable;

import ui.base.ListPageConfig;
import ui.base.ViewEventListener;

import app.config.RoleUtils;

import app.voice.VoiceResultCallback;
import app.voice.VoiceResultListener;
import app.voice.VoiceSocketRequest;

import audio.stream.AudioRecorder;

import face.FaceVerifier;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * Fragment body of a refreshable, titled page; onCreateRefreshContent and onInflateFooter build
 * the content and the bottom button, and onRefresh reloads everything for patientId and visitId.
 */
public class NavMedicalRecordFragment extends NavTitleRefreshFragment implements ListPageConfig, ViewEventListener {

    /**
     * Diagnosis lists: diagnosisAdapter is fed by viewModel.getVisitList and
     * chineseDiagnosisAdapter by getMedicalHistoryList; onSubmitClick requires one of the two to
     * be non-empty, depending on the record type.
     */
    public RecyclerAdapter diagnosisAdapter;
    public RecyclerAdapter chineseDiagnosisAdapter;
    /**
     * Editable history sections; bindAdapter wires each one with a record type and a launch code
     * (8, 2, 3, 1 and 6 in field order), which handleActivityResult and removeItemFromAdapter use
     * to find the section again.
     */
    public RecyclerAdapter personalHistoryAdapter;
    public RecyclerAdapter modernProblemAdapter;
    public RecyclerAdapter historyProblemAdapter;
    public RecyclerAdapter allergyAdapter;
    public RecyclerAdapter familyHistoryAdapter;
    /**
     * Read-only lists set straight from the loaded ItemVisitMedicRecord in onVisitRecordLoaded
     * rather than through the view model's LiveData.
     */
    public RecyclerAdapter reviewHistoryAdapter;
    public RecyclerAdapter procedureAdapter;
    public RecyclerAdapter medicationAdapter;
    /**
     * True shows the record read-only: items bind with variable id 2, the bottom button opens the
     * PDF instead of submitting, and records returned by editors are marked as not editable or
     * removable.
     */
    public boolean isPreview;
    /**
     * Both ids are taken from the arguments and passed to every load, editor and submission; they
     * are null when no arguments were given.
     */
    public String patientId;
    public String visitId;
    /**
     * Read from the sendMessageCard argument (startRecordActivity and navigateToRecord store
     * isDraftRecord under that key) and sent as 1 or 0 in the request.
     */
    public boolean sendMessageCard;
    public MedicalRecordViewModel viewModel;
    /**
     * Single launcher shared by every editor opened from this screen; every result comes back
     * through resultCallback.
     */
    public ActivityResultLauncher activityLauncher;
    public FragmentNavMedicalRecordBinding binding;
    public StdLayoutBottomButtonBinding bottomBinding;
    /**
     * Created only in sign mode 1 when a handwritten signature is required; released in onDestroy.
     */
    public SignatureDialog signatureHelper;

    /**
     * Countdown subscription of the open voice dialog; VoiceRecognizeListener also disposes it on
     * error, so both classes share this state.
     */
    public Disposable disposable;
    /**
     * Last share button pressed: "3" for the TCM button and "4" for the western one; it decides
     * which list a 13001 event reloads.
     */
    public String shareType;
    /**
     * Sign mode reported by requestSignMode; submitRecord has branches for 1, 2 and 3 only.
     */
    public int recordMode;
    /**
     * Set by the sign-mode callbacks in submitDirectly; submitRecord reads them later to decide
     * whether to show a signature dialog or a password dialog.
     */
    public boolean signatureRequired;
    public boolean secretRequired;
    /**
     * When true, the final send confirmation dialog is skipped; only onSkipConfirm assigns it.
     */
    public boolean bypassConfirm;

    /**
     * Adapts the untyped launcher callback by casting each result to ActivityResult before
     * handling it.
     */
    public final ActivityResultCallback resultCallback = result -> handleActivityResult((ActivityResult) result);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays empty when there are no arguments; with arguments, a missing key falls back to
        // "41".
        String medicalRecordTypeId = "";
        if (getArguments() != null) {
            isPreview = getArguments().getBoolean("isPreview");
            patientId = getArguments().getString("patientId");
            visitId = getArguments().getString("visitId");
            medicalRecordTypeId = getArguments().getString("medicalRecordTypeId", "41");
            sendMessageCard = getArguments().getBoolean("sendMessageCard");
        }
        // Registered during onCreate so the launcher exists before any click handler uses it.
        activityLauncher = registerActivityResult(resultCallback);
        // Paired with the unregister in onDestroy; this registration is what delivers the 13001
        // reload message.
        EventBus.getDefault().register(this);
        // Adapters are built before any observer is attached, so the update methods below never
        // see a null adapter.
        initAdapter();
        viewModel = new ViewModelProvider(this).get(MedicalRecordViewModel.class);
        // The type is seeded before observing, so onHealthNoteTypeChanged runs with this value
        // once the fragment starts and sets isTcm even if no record loads; a loaded record with
        // its own type replaces it later.
        viewModel.getPastVisitRecords().setValue(medicalRecordTypeId);
        // Observed with the fragment lifecycle; observeRecord adds a second observer on the view
        // lifecycle for the bottom button.
        viewModel.getVisitRecord().observe(this, this::onVisitRecordLoaded);
        viewModel.getPastVisitRecords().observe(this, this::onHealthNoteTypeChanged);
        viewModel.getPersonalHistory().observe(this, this::updatePersonalHistory);
        viewModel.getPastHistory().observe(this, this::updateModernProblem);
        viewModel.getSurgeryHistory().observe(this, this::updateHistoryProblem);
        viewModel.getAllergyHistory().observe(this, this::updateAllergy);
        // The family-history section is held in getMedicationHistory; handleActivityResult writes
        // results with launch code 6 into it as well.
        viewModel.getMedicationHistory().observe(this, this::updateFamilyHistory);
        // 西医诊断
        viewModel.getVisitList().observe(this, this::updateDiagnosis);
        // 中医诊断
        viewModel.getMedicalHistoryList().observe(this, this::updateChineseDiagnosis);
        // onSendResult closes the screen once the view model reports a successful submission.
        viewModel.getSubmitSuccess().observe(this, this::onSendResult);
        if (isPreview) {
            // Only preview screens listen: when a successful add or update is reported on the
            // parent fragment manager, the preview pops itself.
            getParentFragmentManager().setFragmentResultListener("requestAddOrUpdateSuccessCode", this, new FragmentResultListener() {
                @Override
                public void onFragmentResult(String requestKey, Bundle result) {
                    if (TextUtils.equals(requestKey, "requestAddOrUpdateSuccessCode")) {
                        // getBoolean returns false for a missing key, so only an explicit true
                        // closes the screen.
                        if (Boolean.TRUE.equals(result.getBoolean("resultAddOrUpdateSuccess"))) {
                            popBackOrExit();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (signatureHelper != null) {
            signatureHelper.release();
        }
        // Stops the recorder only while the countdown is still live; dismissing the dialog and the
        // countdown completing already stop it.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            AudioRecorder.getInstance().stopRecording();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message == null) return;
        switch (message.what) {
            case 13001:
                if (TextUtils.equals(shareType, "4")) {
                    viewModel.loadMedicalHistoryList(visitId, true);
                } else {
                    viewModel.loadVisitList(visitId, true);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        viewModel.loadAllRecords(mContext, patientId, visitId, isPreview);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        bottomBinding.setLifecycleOwner(getViewLifecycleOwner());
        initListeners();
        observeRecord();
    }

    /**
     * Attaches each section adapter to its list view and routes the buttons: three icons start
     * dictation into the note fields, and the numbered buttons open the history editors or the
     * share handler.
     */
    private void initListeners() {
        RecyclerView medicineList = binding.medicineList;
        medicineList.setLayoutManager(new LinearLayoutManager(mContext));
        medicineList.setAdapter(diagnosisAdapter);
        RecyclerView diseaseList = binding.diseaseList;
        diseaseList.setLayoutManager(new LinearLayoutManager(mContext));
        diseaseList.setAdapter(chineseDiagnosisAdapter);

        // The five editable history lists go through setupRecyclerView, which also turns off
        // nested scrolling; the other lists keep the default scrolling.
        setupRecyclerView(binding.habitList, personalHistoryAdapter);
        setupRecyclerView(binding.photoList, modernProblemAdapter);
        setupRecyclerView(binding.vaccineList, historyProblemAdapter);
        setupRecyclerView(binding.allergyList, allergyAdapter);
        setupRecyclerView(binding.surgeryList, familyHistoryAdapter);

        RecyclerView attachmentList = binding.attachmentList;
        attachmentList.setLayoutManager(new LinearLayoutManager(mContext));
        attachmentList.setAdapter(reviewHistoryAdapter);

        RecyclerView reportList = binding.reportList;
        reportList.setLayoutManager(new LinearLayoutManager(mContext));
        reportList.setAdapter(procedureAdapter);

        RecyclerView familyList = binding.familyList;
        familyList.setLayoutManager(new LinearLayoutManager(mContext));
        familyList.setAdapter(medicationAdapter);

        // Dictation targets: onSubmitClick sends weightEdit as the visit note, nameEdit as the
        // assistant examination and heightEdit as the deal comment.
        binding.addIcon.setOnClickListener(v -> onScanClick(v));
        binding.rightArrow.setOnClickListener(v -> onChiefComplaintClick(v));
        binding.leftArrow.setOnClickListener(v -> onAssistantExamClick(v));
        // Each numbered button gets one handler; the mapping from button to section is fixed here
        // and in the click methods below.
        binding.btnSix.button.setOnClickListener(v -> onPersonalHistoryClick(v));
        binding.btnSeven.button.setOnClickListener(v -> onPastHistoryClick(v));
        binding.btnFive.button.setOnClickListener(v -> onProblemModernClick(v));
        binding.btnOne.button.setOnClickListener(v -> onProblemHistoryClick(v));
        binding.btnFour.button.setOnClickListener(v -> onAllergyClick(v));
        binding.btnThree.button.setOnClickListener(v -> onShareTcmClick(v));
        binding.btnTwo.button.setOnClickListener(v -> onShareWesternClick(v));
    }

    /**
     * Records the share type before calling the handler, so a later 13001 event reloads the list
     * for this choice; if no handler is registered, nothing else happens.
     */
    public final void onShareTcmClick(View v) {
        shareType = "3";
        if (MedicalRecordHolder.getRecordActionHandler() != null) {
            MedicalRecordHolder.getRecordActionHandler().onRecordAction(mContext, visitId, shareType);
        }
    }

    /**
     * Same as onShareTcmClick but with type "4", which makes the 13001 reload use the medical
     * history list.
     */
    public final void onShareWesternClick(View v) {
        shareType = "4";
        if (MedicalRecordHolder.getRecordActionHandler() != null) {
            MedicalRecordHolder.getRecordActionHandler().onRecordAction(mContext, visitId, shareType);
        }
    }

    private void onScanClick(View v) {
        checkAudioPermission(binding.weightEdit);
    }

    public final void onChiefComplaintClick(View view) {
        checkAudioPermission(binding.nameEdit);
    }

    /**
     * 检查录音权限
     */
    private void checkAudioPermission(EditText et) {
        // Dictation starts only after RECORD_AUDIO is granted; the lambda keeps the target field
        // until then.
        new PermissionHelper(mActivity).requestPermissions(() -> startVoiceInput(et), "android.permission.RECORD_AUDIO");
    }

    /**
     * 语音识别输入
     */
    public final void startVoiceInput(EditText et) {
        // VoiceResultListener receives the recognized text for et; showVoiceDialog returns at once
        // if the voice config has not loaded.
        showVoiceDialog(new VoiceResultListener(et));
    }

    /**
     * Dictation into heightEdit, the field sent as the deal comment.
     */
    public final void onAssistantExamClick(View view) {
        checkAudioPermission(binding.heightEdit);
    }

    /**
     * Same picker that opens when a personal-history row is tapped.
     */
    public final void onPersonalHistoryClick(View view) {
        openPersonalHistory();
    }

    /**
     * 个人史记录
     */
    public final void openPersonalHistory() {
        // Passes a new list copied from the full selection, not the filtered display list, so the
        // picker starts with every selected entry.
        PersonalHistoryRecordFragment.startForResult(mContext, patientId, true, true, new ArrayList<>(viewModel.getSelectedRecords()), activityLauncher);
    }

    public final void onPastHistoryClick(View view) {
        // Opens the editor for a new record with type 2 and the current voice config;
        // handleActivityResult puts results with request code 2 into getPastHistory.
        PersonalMedicalHistoryRecordFragment.launchNewRecordActivity(mContext, 2, 1, true, true, visitId, patientId, viewModel.getVoiceConfig().getValue(), activityLauncher);
    }

    public final void onProblemModernClick(View view) {
        // Type 3; handleActivityResult puts results with request code 3 into getSurgeryHistory.
        PersonalMedicalHistoryRecordFragment.launchNewRecordActivity(mContext, 3, 1, true, true, visitId, patientId, viewModel.getVoiceConfig().getValue(), activityLauncher);
    }

    public final void onProblemHistoryClick(View view) {
        // Type 1; handleActivityResult puts results with request code 1 into getAllergyHistory.
        PersonalMedicalHistoryRecordFragment.launchNewRecordActivity(mContext, 1, 1, true, true, visitId, patientId, viewModel.getVoiceConfig().getValue(), activityLauncher);
    }

    public final void onAllergyClick(View view) {
        // Type 6; handleActivityResult puts results with request code 6 into getMedicationHistory,
        // the family-history list.
        PersonalMedicalHistoryRecordFragment.launchNewRecordActivity(mContext, 6, 1, true, true, visitId, patientId, viewModel.getVoiceConfig().getValue(), activityLauncher);
    }

    /**
     * Variable id 2 in preview and 1 otherwise; the holder listener stamps the record type,
     * problem type and preview flag onto every item as it is bound.
     */
    public final void bindAdapter(RecyclerAdapter adapter, String recordType, String recordProblemType, int recordLaunchType) {
        if (isPreview) {
            adapter.setVariableId(2);
        } else {
            adapter.setVariableId(1);
        }
        adapter.setHolderListener(holder -> bindRecordItem(recordType, recordProblemType, recordLaunchType, holder));
    }

    public final void updatePersonalHistory(List<ItemStructureMedicalHistoryRecord> personalHistory) {
        // Each observer target replaces its adapter's items with the LiveData value as a whole,
        // and that value may be null after onVisitRecordLoaded clears the lists.
        personalHistoryAdapter.setItemsAndRefresh(personalHistory);
    }

    public final void updateModernProblem(List<ItemStructureMedicalHistoryRecord> modernHistory) {
        modernProblemAdapter.setItemsAndRefresh(modernHistory);
    }

    public final void updateHistoryProblem(List<ItemStructureMedicalHistoryRecord> problemHistory) {
        historyProblemAdapter.setItemsAndRefresh(problemHistory);
    }

    public final void updateAllergy(List<ItemStructureMedicalHistoryRecord> allergyHistory) {
        allergyAdapter.setItemsAndRefresh(allergyHistory);
    }

    public final void updateFamilyHistory(List<ItemStructureMedicalHistoryRecord> familyHistory) {
        familyHistoryAdapter.setItemsAndRefresh(familyHistory);
    }

    public final void updateDiagnosis(List visitList) {
        diagnosisAdapter.setItemsAndRefresh(visitList);
    }

    public final void updateChineseDiagnosis(List medicalHistoryList) {
        chineseDiagnosisAdapter.setItemsAndRefresh(medicalHistoryList);
    }

    public void setupRecyclerView(RecyclerView recyclerView, RecyclerAdapter adapter) {
        // Shared setup for the editable history lists; with nested scrolling off, these lists
        // scroll with the page instead of on their own.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 发送病历
     */
    public final void onSubmitClick(View v) {
        // Preview mode only opens the record's PDF, and does nothing until a record has loaded.
        if (isPreview) {
            if (viewModel.getCurrentVisitRecord() == null) return;
            CommonPdfFragment.startCommonPdf(mContext, getString(R.string.electronic_record), CommonPdfFragment.PdfLoadType.URL, viewModel.getCurrentVisitRecord().getPDFUrl());
        } else {
            CharSequence oVisitNote = binding.weightEdit.getText(); // 门诊备注
            // A blank visit note blocks submission; a note of only whitespace counts as blank.
            if (oVisitNote == null || TextUtils.isEmpty(oVisitNote.toString().trim())) {
                showMessage(getString(R.string.tip_input_out_visit_note));
                return;
            }

            String healthNoteTypeId = viewModel.getPastVisitRecords().getValue();
            // Type "40" is the TCM type and needs a non-empty TCM diagnosis list; any other type,
            // null included, needs the western diagnosis list instead.
            boolean isTcm = TextUtils.equals(healthNoteTypeId, "40");
            if (isTcm) {
                if (chineseDiagnosisAdapter.getItemCount() == 0) {
                    showMessage(getString(R.string.medical_record_chinese_diagnosis_empty));
                    return;
                }
            } else {
                if (diagnosisAdapter.getItemCount() == 0) {
                    showMessage(getString(R.string.medical_record_diagnosis_empty));
                    return;
                }
            }

            // Built only after both checks pass; the visit note is stored trimmed.
            CreateMedicRecordRequest request = new CreateMedicRecordRequest();
            request.setVisitNote(oVisitNote.toString().trim());

            CharSequence oNameEditText = binding.nameEdit.getText(); // 辅助检查
            // Optional fields are trimmed and set only when non-blank; blank fields stay unset on
            // the request.
            if (!(oNameEditText == null || TextUtils.isEmpty(oNameEditText.toString().trim()))) {
                request.setAssistantExamination(oNameEditText.toString().trim());
            }

            CharSequence heightEditText = binding.heightEdit.getText(); // 处理意见
            if (!(heightEditText == null || TextUtils.isEmpty(heightEditText.toString().trim()))) {
                request.setDealComment(heightEditText.toString().trim());
            }

            // Ids come from the arguments; the type is the current value of getPastVisitRecords,
            // which may have been replaced by the loaded record.
            request.setPatientID(patientId);
            request.setVisitID(visitId);
            request.setSentMedicalRecordMessageCard(sendMessageCard ? 1 : 0);
            request.setHealthNoteTypeId(healthNoteTypeId);
            // The four-diagnosis note from ageEdit is sent untrimmed, and only for TCM records;
            // for other types it is null.
            request.setFourDiagnosisNoteTCM(isTcm ? (binding.ageEdit.getText() != null ? binding.ageEdit.getText().toString() : null) : null);
            // The view model adds the history lists to the request before face verification
            // starts.
            viewModel.attachHistoryRecords(request);
            hideSoftKeyboard();
            checkFaceAndSubmit(request);
        }
    }

    public final void onItemClick(ItemStructureMedicalHistoryRecord itemStructureMedicalHistoryRecord, int launchType, RecyclerHolder holder, View v) {
        // Personal-history entries reopen the whole personal-history picker; other entries open
        // the editor with the item and its current adapter position.
        if (itemStructureMedicalHistoryRecord.isPersonalHistory()) {
            openPersonalHistory();
        } else {
            PersonalMedicalHistoryRecordFragment.launchRecordActivity(mContext, launchType, 2, true, true, visitId, patientId, itemStructureMedicalHistoryRecord, holder.getBindingAdapterPosition(), viewModel.getVoiceConfig().getValue(), activityLauncher);
        }
    }

    /**
     * Runs each time a holder is bound, and changes the item in place, so the record type and
     * problem type it carries match the section it is shown in.
     */
    public final void bindRecordItem(String recordType, String recordProblemType, int launchType, RecyclerHolder holder) {
        ItemMedicalHistoryRecordEditableBinding b = (ItemMedicalHistoryRecordEditableBinding) holder.getBinding();
        ItemStructureMedicalHistoryRecord itemStructureMedicalHistoryRecord = b.getItem();
        itemStructureMedicalHistoryRecord.setRecordType(recordType);
        itemStructureMedicalHistoryRecord.setRecordProblemType(recordProblemType);
        itemStructureMedicalHistoryRecord.setPreview(isPreview);
        // throttleFirst ignores further taps within 500 ms of the first, so a double tap opens a
        // single remove dialog.
        RxView.clicks(b.removeIcon).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(clickEvent -> showRemoveDialog(itemStructureMedicalHistoryRecord, launchType, holder, clickEvent));
        holder.itemView.setOnClickListener(v -> onItemClick(itemStructureMedicalHistoryRecord, launchType, holder, v));
    }

    /**
     * 加载 更新 添加 回调
     */
    public final void handleActivityResult(ActivityResult result) {
        // Cancelled results and results without data are ignored.
        if (result == null || result.getData() == null) return;
        if (result.getResultCode() != Activity.RESULT_OK) return;
        Intent data = result.getData();
        // A missing code reads as 0, which matches no case below; such a record is parsed and then
        // dropped.
        int launchRequestCode = data.getIntExtra("extra_launcher_request_code", 0);
        // Code 8 comes from the personal-history picker: the whole returned list becomes the
        // selection, and only the filtered subset is shown.
        if (launchRequestCode == 8) {
            ArrayList<ItemStructureMedicalHistoryRecord> recordList;
            // API 33 and later use the typed overload; older versions use the deprecated untyped
            // one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //noinspection unchecked
                recordList = data.getParcelableArrayListExtra("localPersonalHistoryRecords", ItemStructureMedicalHistoryRecord.class);
            } else {
                //noinspection unchecked,deprecation
                recordList = data.getParcelableArrayListExtra("localPersonalHistoryRecords");
            }
            viewModel.setSelectedRecords(recordList);
            viewModel.getPersonalHistory().setValue(viewModel.filterSelectedRecords(recordList));
        } else {
            ItemStructureMedicalHistoryRecord itemStructureMedicalHistoryRecord;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                itemStructureMedicalHistoryRecord = data.getParcelableExtra("resultMedicalHistoryRecord", ItemStructureMedicalHistoryRecord.class);
            } else {
                //noinspection deprecation
                itemStructureMedicalHistoryRecord = data.getParcelableExtra("resultMedicalHistoryRecord");
            }
            // Without a returned record nothing changes.
            if (itemStructureMedicalHistoryRecord == null) return;
            // Returned records can be edited or removed only when this screen is not a preview.
            itemStructureMedicalHistoryRecord.setAccessOfEditOrRemove(!isPreview);
            // -1 means a new record to append; any other value replaces that position, so 2
            // overwrites the third entry.
            int resultMedicalHistoryRecordUpdateIndex = data.getIntExtra("resultMedicalHistoryRecordUpdateIndex", -1);
            switch (launchRequestCode) {
                // Each case stamps the section's record type, edits the list held in LiveData
                // (creating one if it is null) and sets it back so that the observer refreshes the
                // adapter.
                case 2:
                    // 当前现病史（现代医学）
                {
                    itemStructureMedicalHistoryRecord.setRecordType("XProblem");
                    itemStructureMedicalHistoryRecord.setRecordProblemType("100");
                    List<ItemStructureMedicalHistoryRecord> problemCurModern = viewModel.getPastHistory().getValue();
                    if (problemCurModern == null) problemCurModern = new ArrayList<>();
                    if (resultMedicalHistoryRecordUpdateIndex != -1) {
                        problemCurModern.set(resultMedicalHistoryRecordUpdateIndex, itemStructureMedicalHistoryRecord);
                    } else {
                        problemCurModern.add(itemStructureMedicalHistoryRecord);
                    }
                    // Setting the same list instance again still notifies observers, which is what
                    // redraws modernProblemAdapter.
                    viewModel.getPastHistory().setValue(problemCurModern);
                }
                break;
                case 3:
                    // 既往史
                {
                    itemStructureMedicalHistoryRecord.setRecordType("XProblem");
                    itemStructureMedicalHistoryRecord.setRecordProblemType("110");
                    List<ItemStructureMedicalHistoryRecord> problemHistoryChinese = viewModel.getSurgeryHistory().getValue();
                    if (problemHistoryChinese == null) problemHistoryChinese = new ArrayList<>();
                    if (resultMedicalHistoryRecordUpdateIndex != -1) {
                        problemHistoryChinese.set(resultMedicalHistoryRecordUpdateIndex, itemStructureMedicalHistoryRecord);
                    } else {
                        problemHistoryChinese.add(itemStructureMedicalHistoryRecord);
                    }
                    viewModel.getSurgeryHistory().setValue(problemHistoryChinese);
                }
                break;
                case 1:
                    // 过敏记录
                {
                    itemStructureMedicalHistoryRecord.setRecordType("XAllergy");
                    // Allergy and family records carry no problem type, matching bindAdapter's
                    // null for those sections.
                    itemStructureMedicalHistoryRecord.setRecordProblemType(null);
                    List<ItemStructureMedicalHistoryRecord> allergyHistory = viewModel.getAllergyHistory().getValue();
                    if (allergyHistory == null) allergyHistory = new ArrayList<>();
                    if (resultMedicalHistoryRecordUpdateIndex != -1) {
                        allergyHistory.set(resultMedicalHistoryRecordUpdateIndex, itemStructureMedicalHistoryRecord);
                    } else {
                        allergyHistory.add(itemStructureMedicalHistoryRecord);
                    }
                    viewModel.getAllergyHistory().setValue(allergyHistory);
                }
                break;
                case 6:
                    // 家族史
                {
                    itemStructureMedicalHistoryRecord.setRecordType("XFamilyHistory");
                    itemStructureMedicalHistoryRecord.setRecordProblemType(null);
                    List<ItemStructureMedicalHistoryRecord> familyHisory = viewModel.getMedicationHistory().getValue();
                    if (familyHisory == null) familyHisory = new ArrayList<>();
                    if (resultMedicalHistoryRecordUpdateIndex != -1) {
                        familyHisory.set(resultMedicalHistoryRecordUpdateIndex, itemStructureMedicalHistoryRecord);
                    } else {
                        familyHisory.add(itemStructureMedicalHistoryRecord);
                    }
                    viewModel.getMedicationHistory().setValue(familyHisory);
                }
                break;
            }
        }
    }

    /**
     * 加载完成
     */
    public final void onVisitRecordLoaded(ItemVisitMedicRecord visitRecord) {
        // Ends the pull-to-refresh first, so a null record also stops the refresh.
        finishRefresh();
        // With no record: every history section is cleared, the extra record part is hidden, and
        // the content flag is set.
        if (visitRecord == null) {
            viewModel.getPersonalHistory().setValue(null);
            viewModel.getPastHistory().setValue(null);
            viewModel.getSurgeryHistory().setValue(null);
            viewModel.getAllergyHistory().setValue(null);
            viewModel.getMedicationHistory().setValue(null);
            viewModel.getExtraRecord().setValue(false);
            viewModel.setContentFlag(true);
            return;
        }
        // Extra content shows for providers, and for patients only when the visit note is visible
        // to them; contentFlag marks the case of a patient whose note is hidden.
        viewModel.getExtraRecord().setValue((RoleUtils.isPatient() && visitRecord.isPatientVisitNoteVisible()) || RoleUtils.isProvider());
        viewModel.setContentFlag(RoleUtils.isPatient() && !visitRecord.isPatientVisitNoteVisible());

        // An empty type keeps the type seeded from the arguments.
        if (!TextUtils.isEmpty(visitRecord.getHealthNoteTypeId())) {
            viewModel.getPastVisitRecords().setValue(visitRecord.getHealthNoteTypeId());
        }

        // The selection keeps the full personal history for the picker, while the displayed list
        // comes from getDisplayPersonalHistory.
        viewModel.setSelectedRecords(visitRecord.getPersonalHistory());
        viewModel.getPersonalHistory().setValue(visitRecord.getDisplayPersonalHistory());
        viewModel.getPastHistory().setValue(visitRecord.getDisplayProblemModern());
        viewModel.getSurgeryHistory().setValue(visitRecord.getDisplayProblemHistory());
        viewModel.getAllergyHistory().setValue(visitRecord.getDisplayAllergy());
        viewModel.getMedicationHistory().setValue(visitRecord.getDisplayFamilyHistory());
        // These three lists are set on their adapters directly and are not held in the view model.
        medicationAdapter.setItemsAndRefresh(visitRecord.getMedicationOrderList());
        procedureAdapter.setItemsAndRefresh(visitRecord.getProcedureOrderList());
        reviewHistoryAdapter.setItemsAndRefresh(visitRecord.getReviewHistoryList());
    }

    /**
     * 监听病历，控制底部按钮
     */
    public final void observeRecord() {
        // Bound to the view lifecycle because the observer changes bottomBinding, which exists
        // only as long as the view.
        viewModel.getVisitRecord().observe(getViewLifecycleOwner(), this::onVisitRecordChanged);
    }

    /**
     * 病历变更后更新底部按钮
     *
     * @param visitRecord ItemVisitMedicRecord
     */
    public final void onVisitRecordChanged(ItemVisitMedicRecord visitRecord) {
        // Without a record the bottom bar is hidden and the draft flag is false.
        if (visitRecord == null) {
            bottomBinding.getRoot().setVisibility(View.GONE);
            viewModel.getDraftRecord().setValue(false);
            return;
        }
        boolean draftRecord = true;
        // Examples: a provider who is editing, or previewing a record that has a PDF, sees the
        // button. A provider previewing without a PDF falls into the next branch, where not being
        // a patient hides it. A patient sees it only in preview, and only when the visit note is
        // visible.
        if (RoleUtils.isProvider() && (!isPreview || !TextUtils.isEmpty(visitRecord.getPDFUrl()))) {
            draftRecord = true;
        } else if (!RoleUtils.isPatient() || !isPreview || !visitRecord.isPatientVisitNoteVisible()) {
            // 非患者 & 非 可以查看门诊备注
            draftRecord = false;
        }
        // The same flag drives getDraftRecord and whether the bottom bar is shown.
        viewModel.getDraftRecord().setValue(draftRecord);
        bottomBinding.getRoot().setVisibility(draftRecord ? View.VISIBLE : View.GONE);
    }

    /**
     * 病历类型变更
     *
     * @param type "40" 为中医
     */
    private void onHealthNoteTypeChanged(String type) {
        // Publishes on getIsTcm whether the type is TCM; null or any value other than "40" gives
        // false.
        viewModel.getIsTcm().setValue(TextUtils.equals(type, "40"));
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
        super.onInflateFooter(inflater, container);
        // Inflated and attached straight into the footer container.
        bottomBinding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, container, true);
        // The label matches the mode, and onSubmitClick branches on isPreview in the same way.
        bottomBinding.setText(getString(isPreview ? R.string.electronic_record_check : R.string.submit));
        bottomBinding.button.setOnClickListener(v -> onSubmitClick(v));
        // Hidden until onVisitRecordChanged decides from the loaded record.
        bottomBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onCreateRefreshContent(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState, SmartRefreshLayout refreshLayout) {
        super.onCreateRefreshContent(inflater, container, savedInstanceState, refreshLayout);
        // Inflated into refreshLayout, so the body is the refreshable area; viewModel is already
        // set because onCreate has run.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nav_medical_record, refreshLayout, true);
        // The layout reads the view model and the preview flag through these bound variables.
        binding.setMedicalRecordViewModel(viewModel);
        binding.setPreview(isPreview);
    }

    /**
     * The diagnosis, review, procedure and medication adapters get only a binding variable id; the
     * five history adapters go through bindAdapter with their record type, problem type and launch
     * code.
     */
    private void initAdapter() {
        // 西医诊断
        diagnosisAdapter = new RecyclerAdapter<>();
        diagnosisAdapter.setVariableId(9);

        chineseDiagnosisAdapter = new RecyclerAdapter<>();
        chineseDiagnosisAdapter.setVariableId(9);

        personalHistoryAdapter = new RecyclerAdapter<>();
        // Launch code 8 is the one that removeItemFromAdapter maps back to personalHistoryAdapter.
        bindAdapter(personalHistoryAdapter, "XPersonalHistory", null, 8);

        modernProblemAdapter = new RecyclerAdapter<>();
        bindAdapter(modernProblemAdapter, "XProblem", "100", 2);

        historyProblemAdapter = new RecyclerAdapter<>();
        bindAdapter(historyProblemAdapter, "XProblem", "110", 3);

        allergyAdapter = new RecyclerAdapter<>();
        bindAdapter(allergyAdapter, "XAllergy", null, 1);
        familyHistoryAdapter = new RecyclerAdapter<>();
        bindAdapter(familyHistoryAdapter, "XFamilyHistory", null, 6);
        reviewHistoryAdapter = new RecyclerAdapter<>();
        reviewHistoryAdapter.setVariableId(1);
        procedureAdapter = new RecyclerAdapter<>();
        procedureAdapter.setVariableId(13);

        medicationAdapter = new RecyclerAdapter<>();
        medicationAdapter.setVariableId(3);
    }

    /**
     * 删除确认
     */
    public final void showRemoveDialog(ItemStructureMedicalHistoryRecord itemStructureMedicalHistoryRecord, int launchType, RecyclerHolder holder, Unit clickEvent) {
        // The message names the record, and only the neutral button goes on to remove it.
        new StdDialogBuilder(mContext)
                .setContentText(getString(R.string.health_record_remove_msg, itemStructureMedicalHistoryRecord.getDisplayName()))
                .setNeutralClickListener((v) -> onRemoveConfirm(itemStructureMedicalHistoryRecord, launchType, holder, v))
                .show();
    }

    public final void onRemoveConfirm(ItemStructureMedicalHistoryRecord record, int launchType, RecyclerHolder holder, View v) {
        // A personal-history entry first has its denied state reset in the view model list; then
        // the row is removed from the adapter.
        if (record.isPersonalHistory()) {
            clearPersonalDenied(record);
        }
        removeItemFromAdapter(launchType, holder.getBindingAdapterPosition());
    }

    /**
     * 重置个人史的否认状态和选项
     */
    public final void clearPersonalDenied(ItemStructureMedicalHistoryRecord record) {
        // Matches on both XID and base entity id and resets only the first match; an empty or null
        // list returns at once.
        List<ItemStructureMedicalHistoryRecord> data = viewModel.getPersonalHistory().getValue();
        if (CollectionUtils.isEmptyList(data)) return;
        for (ItemStructureMedicalHistoryRecord itemStructureMedicalHistoryRecord : data) {
            if (itemStructureMedicalHistoryRecord != null) {
                if (TextUtils.equals(itemStructureMedicalHistoryRecord.getXID(), record.getXID()) &&
                        TextUtils.equals(itemStructureMedicalHistoryRecord.getBaseEntityIdValue(), record.getBaseEntityIdValue())) {
                    itemStructureMedicalHistoryRecord.setPersonalDeniedCode("0");
                    itemStructureMedicalHistoryRecord.setSingleOptionId(null);
                    itemStructureMedicalHistoryRecord.setSingleOptionName(null);
                    break;
                }
            }
        }
    }

    /**
     * 从不同分类移除
     */
    public final void removeItemFromAdapter(int launchType, int bindingAdapterPosition) {
        // A holder that is no longer bound reports a negative position, which is ignored.
        if (bindingAdapterPosition < 0) return;
        // The codes match those given to bindAdapter in initAdapter; any other code removes
        // nothing.
        switch (launchType) {
            case 1:
                // 过敏记录
                allergyAdapter.removeItem(bindingAdapterPosition);
                break;
            case 3:
                // 既往史
                historyProblemAdapter.removeItem(bindingAdapterPosition);
                break;
            case 8:
                // 个人史
                personalHistoryAdapter.removeItem(bindingAdapterPosition);
                break;
            case 6:
                // 家族史
                familyHistoryAdapter.removeItem(bindingAdapterPosition);
                break;
            case 2:
                // 现病史（现代医学）
                modernProblemAdapter.removeItem(bindingAdapterPosition);
                break;
        }
    }

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        // Navigates to the record destination again for the same visit with isPreview false and
        // the current record type, which is the editable form, keeping sendMessageCard and the
        // organization bundle.
        navigateToRecord(getNavController(), visitId, patientId, viewModel.getPastVisitRecords().getValue(), false, false, sendMessageCard, getOrganizationBundle());
    }

    /**
     * 人脸核验后提交
     */
    public final void checkFaceAndSubmit(CreateMedicRecordRequest request) {
        // Both the provider source and its provider are required; without either, submission stops
        // with only a log entry and nothing shown to the user.
        if (MedicalRecordHolder.getProviderSource() == null) {
            Log.e("MedicalRecordFragment", "checkFace: no provider listener");
            return;
        }
        Provider p = MedicalRecordHolder.getProviderSource().getProvider();
        if (p == null) {
            Log.e("MedicalRecordFragment", "checkFace: no provider ");
            return;
        }
        // The face is checked against the provider's Chinese name and resident ID; only success
        // goes on to submitDirectly.
        FaceVerifier.verify(mContext, true, p.getNameCN(), p.getResidentID(), new FaceVerifier.FaceVerifyListener() {
            @Override
            public void onVerifySuccess() {
                submitDirectly(request);
            }

            // face.FaceVerifier reports no skip-confirm, so bypassConfirm stays false and the
            // confirm dialog always shows.
            public void onSkipConfirm(boolean forceSubmit) {
                bypassConfirm = forceSubmit;
            }

            @Override
            public void onVerifyFailed(int code, String msg, String path) {
                // A failed check shows a toast and leaves the form as it is, so the user can
                // submit again.
                ToastUtils.show(mContext, getString(R.string.face_verify_fail_try_again));
            }
        });
    }

    /**
     * 获取签名方式后提交病历
     */
    public void submitDirectly(CreateMedicRecordRequest request) {
        // The loading indicator is hidden again when onSubmitResult arrives.
        showLoading();
        MedicalRecordHolder.getAuthHandler().requestSignMode(mContext, getUserId(), new ActionCallback() {
            @Override
            public void onSecretResult(boolean isHidden) {
                // Stored for submitRecord, which in mode 3 shows the password dialog only when
                // this is true.
                secretRequired = isHidden;
            }

            @Override
            public void onSubmitResult(boolean success, int mode, String sessionId, String msg) {
                hideLoading();
                // A failed request only hides loading. A mode above 0 needs the signing steps in
                // submitRecord; 0 or below sends after a confirmation, or directly when
                // bypassConfirm is set.
                if (success) {
                    recordMode = mode;
                    if (mode > 0) {
                        submitRecord(request);
                    } else {
                        if (bypassConfirm) {
                            viewModel.submitRecord(mContext, recordMode, visitId, null, request);
                        } else {
                            new StdDialogBuilder(mContext)
                                    .setContentText(getString(R.string.tip_confirm_send))
                                    .setNeutralClickListener((v) -> viewModel.submitRecord(mContext, recordMode, visitId, null, request))
                                    .show();
                        }
                    }
                }
            }

            @Override
            public void onSignatureResult(boolean isRequired) {
                // Stored for the mode 1 branch of submitRecord.
                signatureRequired = isRequired;
            }
        });
    }

    public final void submitRecord(CreateMedicRecordRequest request) {
        // ActionGuard checks first; loading is hidden in its onStart, and the mode branches run in
        // onSuccess.
        showLoading();
        ActionGuard.getInstance().check(mContext, new BaseErrorHandler(mContext) {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                // Mode 1: a handwritten signature when one is required, passed in the signature
                // argument; otherwise a plain confirmation.
                if (recordMode == 1) {
                    if (signatureRequired) {
                        // onFaceVerified shows or hides loading depending on the verification
                        // result the signature dialog reports.
                        signatureHelper = new SignatureDialog(mContext, this::onFaceVerified, new ActionCallback() {
                            @Override
                            public void onConfirmed(String signatureBase64) {
                                viewModel.submitRecord(mContext, recordMode, visitId, signatureBase64, request);
                            }
                        });
                        signatureHelper.show(visitId, mContext.getString(R.string.confirm_signature), mContext.getString(R.string.medical_order_signature_hint, MedicalRecordHolder.getInstance().getCurrentProviderId()), mContext.getString(R.string.medical_record_confirm_send));
                    } else {
                        if (bypassConfirm) {
                            viewModel.submitRecord(mContext, recordMode, visitId, null, request);
                        } else {
                            new StdDialogBuilder(mContext)
                                    .setContentText(getString(R.string.tip_confirm_send))
                                    .setNeutralClickListener((v) -> viewModel.submitRecord(mContext, recordMode, visitId, null, request))
                                    .show();
                        }

                    }
                }
                // Mode 2 opens a session and sends with no signature once the session completes.
                if (recordMode == 2) {
                    // 开启session
                    showLoading();
                    MedicalRecordHolder.getAuthHandler().openSession(mContext, new ActionCallback() {
                        @Override
                        public void onComplete() {
                            viewModel.submitRecord(mContext, recordMode, visitId, null, request);
                        }
                    });
                }
                // Mode 3: when secretRequired is set, a numeric input dialog collects the password
                // and passes it in the signature argument; otherwise the record is sent without
                // one.
                if (recordMode == 3) {
                    // 输入密码
                    if (secretRequired) {
                        new StdDialogBuilder(mContext)
                                .setContentRes(R.string.scca_secret_input_placeholder)
                                .setInputHeightDp(30)
                                .setGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                                .setShowPositive(false)
                                .setShowInput(true)
                                .setInputType(InputType.TYPE_CLASS_NUMBER)
                                .setTitleEndButtonBinder(this::onSecretInput).show();
                    } else {
                        viewModel.submitRecord(mContext, recordMode, visitId, null, request);
                    }
                }
            }

            private void onSecretInput(AppCompatDialog dialog, ViewDataBinding b, StdDialogConfig config) {
                // Blank input only shows a toast and keeps the dialog open; otherwise the dialog
                // closes and the value is sent as typed, untrimmed.
                String secretHint = config.getInputTextString();
                if (secretHint == null || TextUtils.isEmpty(secretHint.trim())) {
                    ToastUtils.show(mContext, R.string.scca_secret_input_placeholder);
                } else {
                    dialog.dismiss();
                    viewModel.submitRecord(mContext, recordMode, visitId, secretHint, request);
                }
            }

            private void onFaceVerified(boolean success) {
                // Keeps the loading indicator in step with the signature dialog's verification
                // outcome.
                if (success) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });
    }

    /**
     * 发送结果
     */
    public final void onSendResult(Boolean sent) {
        // Only a true value acts; false or null leaves the screen open.
        if (Boolean.TRUE.equals(sent)) {
            ToastUtils.show(mContext, getString(R.string.send_success));
            // The session listener, when one is registered, hears about the send before the
            // fragment result is posted.
            if (MedicalRecordHolder.getSessionListener() != null) {
                MedicalRecordHolder.getSessionListener().onSessionChanged();
            }
            // 通知列表更新
            getParentFragmentManager().setFragmentResult("requestAddOrUpdateSuccessCode", new ArgumentsBuilder()
                    .putBoolean("resultAddOrUpdateSuccess", true)
                    .getArgs());
            // Sets RESULT_OK on the host activity so that whoever started it sees the success.
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
            }
            popBackOrExit();
        }
    }

    /**  语音识别 */

    private void showVoiceDialog(VoiceResultCallback callback) {
        // Dictation needs the voice config from the view model; without it no dialog opens.
        if (viewModel.getVoiceConfig().getValue() == null) return;
        // One ImageId is shared by the binding hook and VoiceRecognizeListener, which swaps its
        // drawable as the volume changes.
        ImageId imageId = new ImageId(R.drawable.voice_0);
        StdDialog dialog = new StdDialogBuilder(mContext)
                .setTitle(getString(R.string.voice_recognize_title))
                .setShowTitle(false)
                .setContentLayout(R.layout.dialog_voice)
                .setFullScreen(false)
                .setCancelable(false)
                .setNegativeButton(getString(R.string.voice_recognize_done), this::onCancelVoiceDialog)
                .setOnNegativeClickListener((v) -> onCancelVoice(callback, v))
                .setBindingHook((dialog2, b, bottomBinding) -> {
                    ((DialogVoiceBinding) bottomBinding).setImageId(imageId);
                })
                .create();
        // The countdown and the recording start only once the dialog is actually shown.
        dialog.setOnShowListener(dialogInterface -> {
            // 倒计时 180 秒
            disposable = Observable.intervalRange(1L, 180L, 0L, 1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // intervalRange emits 1 to 180 once a second, starting at once. For
                        // example, tick 1 leaves 179 s, shown as 2 min 59 s, and tick 180 shows
                        // 0:00 just before completion stops recording and dismisses the dialog.
                        int min = (int) ((180L - aLong) / 60L);
                        int sec = (int) ((180L - aLong) % 60L);
                        dialog.getConfig().setTitle(getString(R.string.voice_recognize_title_format, min, sec));
                        Log.d("MedicalRecordFragment", "showVoiceDialog: aa " + aLong);
                    }, t -> {
                        Log.e("MedicalRecordFragment", "showVoiceDialog: t " + t);
                    }, () -> {
                        Log.d("MedicalRecordFragment", "showVoiceDialog: com");
                        AudioRecorder.getInstance().stopRecording();
                        dialog.dismiss();
                    });
            // The socket request combines the voice config with the staff user id.
            VoiceSocketRequest socketRequest = new VoiceSocketRequest(viewModel.getVoiceConfig().getValue(), MedicalRecordHolder.getInstance().getStaffUserId());
            AudioRecorder.getInstance().startRecording(socketRequest, new VoiceRecognizeListener(this, callback, dialog, imageId));
        });
        dialog.show();
    }

    public final void onCancelVoice(VoiceResultCallback callback, View v) {
        // Stops recording and the countdown, then hands the callback an empty string.
        AudioRecorder.getInstance().stopRecording();
        if (disposable != null) {
            disposable.dispose();
        }
        callback.onResult("");
    }

    public final void onCancelVoiceDialog(View v) {
        // The same stop steps, without calling back.
        AudioRecorder.getInstance().stopRecording();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Starts a new NavActivity at this fragment; isDraftRecord is stored under sendMessageCard,
     * and leftTextShow shows the edit text in the title.
     */
    public static void startRecordActivity(Context context, String visitId, String patientId, String medicalRecordTypeId, boolean isPreview, boolean leftTextShow, boolean isDraftRecord, Bundle organizationParams) {
        NavActivity.start(context, R.navigation.nav_medical_record, R.id.medicalRecordFragment, new ArgumentsBuilder()
                .putString("visitId", visitId)
                .putString("patientId", patientId)
                .putString("medicalRecordTypeId", medicalRecordTypeId)
                .putBoolean("isPreview", isPreview)
                .putBoolean("sendMessageCard", isDraftRecord)
                .setTitleConfig(new TitleConfig.TitleConfigBuilder().setTitleTextSize(R.string.out_medical_record).setShowLeftText(leftTextShow).setLeftTextSize(R.string.edit).build())
                .setOrganizationBundle(organizationParams)
                .getArgs());
    }

    /**
     * Same arguments as startRecordActivity, but navigates inside an existing NavController
     * instead of starting an activity.
     */
    public static void navigateToRecord(NavController navController, String visitId, String patientId, String medicalRecordTypeId, boolean isPreview, boolean leftTextShow, boolean isDraftRecord, Bundle organizationParams) {
        NavFragment.navigateToWithArgs(navController, R.id.medicalRecordFragment, new ArgumentsBuilder()
                .putString("visitId", visitId)
                .putString("patientId", patientId)
                .putString("medicalRecordTypeId", medicalRecordTypeId)
                .putBoolean("isPreview", isPreview)
                .putBoolean("sendMessageCard", isDraftRecord)
                .setTitleConfig(new TitleConfig.TitleConfigBuilder().setTitleTextSize(R.string.out_medical_record).setShowLeftText(leftTextShow).setLeftTextSize(R.string.edit).build())
                .setOrganizationBundle(organizationParams)
                .getArgs());
    }
}
