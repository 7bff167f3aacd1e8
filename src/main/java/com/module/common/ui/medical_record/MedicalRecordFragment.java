/*
 * Shows one visit's medical record and, outside preview mode, lets a provider edit and submit it.
 * Most launch parameters travel through the MedicalRecordSession singleton, and only the preview
 * flag is read from the arguments, so launchActivity must fill the session before the views are
 * created. onViewCreated wires the listeners and adapters, and then loadRecord fetches the record.
 * populateVisitRecord fills the structured sections, which child screens edit through
 * resultLauncher and StructuredDocumentationCache. Submission runs onSubmitClick,
 * buildRecordContent, verifyFace, verifySign, then requestSubmit or callSubmitWithMobile, with
 * signType, signEnabled and faceVerified carrying state between these asynchronous steps.
 */
package com.module.common.ui.medical_record;

import api.ApiClient;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ImageId;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.DialogVoiceBinding;
import com.module.common.ui.databinding.FragmentMedicalRecordBinding;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.dialog.StdDialog;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.common.ui.structured_documentation.AddOrShowHealthRecordFragment;
import com.module.common.ui.structured_documentation.AddPersonalHistoryRecordFragment;
import com.module.common.ui.structured_documentation.RecordActivityRequest;
import com.module.common.ui.structured_documentation.StructuredDocumentationCache;
import com.module.data.databinding.ItemPatientHealthRecord2Binding;
import com.module.data.http.request.CreateMedicRecordRequest;
import com.module.data.http.request.CreateVisitRecordRequestBody;
import com.module.data.model.medical_record.ItemStructuredDocumentation;
import com.module.data.model.medical_record.ItemVisitMedicRecord;
import com.module.entities.provider.Provider;
import com.module.entities.voice.VoiceConfig;

import face.FaceVerifier;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mb.PdfManager;

import io.reactivex.rxjava3.core.Observable;

import api.ApiResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.ThreadMode;

import permission.PermissionRequester;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.ToastUtils;
import com.module.util.KeyboardUtils;
import com.module.util.CollectionUtils;

import audio.stream.AudioRecorder;

import wb.SignatureHelper;
import wb.VerifyListener;

import app.config.RoleUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.voice.VoiceResultCallback;
import app.voice.VoiceResultListener;
import app.voice.VoiceSocketRequest;
import com.module.common.RecyclerHolder;

public class MedicalRecordFragment extends ContentFragment {

    /**
     * Read from the "extraPreview" argument in onCreate. When true, the submit button opens the
     * PDF, setupRecycler adds no item click handlers, and loadRecord passes false as
     * getVisitMedicRecord's third argument.
     */
    public boolean preview;
    public FragmentMedicalRecordBinding binding;

    public EditText dealCommentInput;
    public RecyclerAdapter basicInfoAdapter;
    public RecyclerAdapter examAdapter;
    /**
     * The five structured-section adapters (personal history, current and past problems,
     * allergies, family history) hold the live edited lists, and buildRecordContent reads them
     * directly at submit time, so their contents are what gets sent.
     */
    public RecyclerAdapter personalHistoryAdapter;
    public RecyclerAdapter currentProblemAdapter;
    public RecyclerAdapter pastProblemAdapter;
    public RecyclerAdapter allergyAdapter;
    public RecyclerAdapter familyHistoryAdapter;
    public RecyclerAdapter reviewHistoryAdapter;
    public RecyclerAdapter procedureOrderAdapter;
    public RecyclerAdapter medicationOrderAdapter;
    public EditText visitNoteInput;


    /**
     * visitId, patientId and healthNoteTypeId are copied from MedicalRecordSession in
     * onViewCreated; loadRecord may later replace healthNoteTypeId with the record's value or
     * default it to "41".
     */
    public String visitId;
    public String patientId;
    public String healthNoteTypeId;
    /**
     * Set to "3" or "4" by the order-notes and prescription buttons; onEventMainThread reads it to
     * choose between reloading the action list and reloading the basic info.
     */
    public String actionType;

    /**
     * Countdown subscription for the open voice dialog; the done, cancel and error paths dispose
     * it so the countdown stops together with the recording.
     */
    public Disposable voiceDisposable;

    /**
     * Loaded by loadVoiceConfig only for providers; while it is null, showVoiceDialog logs and
     * returns, so voice input does nothing.
     */
    public VoiceConfig voiceConfig;

    /**
     * Registered in onCreate; it launches the add and edit screens and delivers the echoed request
     * code to onRecordResult.
     */
    public ActivityResultLauncher<RecordActivityRequest> resultLauncher;

    // 1: confirm with a signature, 2: confirm by face verification
    public int signType;
    /**
     * Set by onComplianceChecked during verifySign; RecordSubmitCallback reads it to decide
     * whether sign type 1 shows the signature dialog.
     */
    public boolean signEnabled;
    /**
     * Created by RecordSubmitCallback when a signature dialog is needed, and released in onDestroy
     * if it was ever set.
     */
    public SignatureHelper signatureHelper;
    /**
     * Set by onFaceResult during verifyFace; when true, both verifySign and RecordSubmitCallback
     * submit without showing the confirmation dialog.
     */
    public boolean faceVerified;

    /**
     * Overload of launchActivity that passes a null health note type.
     */
    public static void open(Context context, String visitId, String patientId, boolean isAppointment, boolean preview,
                            boolean showEditButton, boolean isBirthday, Bundle bundle) {

        launchActivity(context, visitId, patientId, isAppointment, preview, showEditButton, isBirthday, null, bundle);
    }

    /**
     * Writes the visit, patient, appointment, birthday and note-type values into the session
     * before the host activity starts, because onViewCreated reads them from there. The right-hand
     * "edit" title text appears only when showEditButton is true.
     */
    public static void launchActivity(Context context, String visitId, String patientId, boolean isAppointment, boolean preview,
                                      boolean showEditButton, boolean isBirthday, String healthNoteTypeId, Bundle bundle) {
        MedicalRecordSession.get().setVisitId(visitId);
        MedicalRecordSession.get().setPatientId(patientId);
        MedicalRecordSession.get().setAppointment(isAppointment);
        MedicalRecordSession.get().setBirthday(isBirthday);
        MedicalRecordSession.get().setHealthNoteTypeId(healthNoteTypeId);

        new SecondActivity.Builder()
                .setFragment(MedicalRecordFragment.class)
                .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                        .setRightText(context.getString(R.string.edit))
                        .setRightVisible(showEditButton)
                        .setTitle(context.getString(R.string.out_medical_record))
                        .build())
                .putBoolean("extraPreview", preview)
                .putBoolean("extraShowEditButton", showEditButton)
                .putBundle(bundle)
                .start(context);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    /**
     * Initialized with the field, before onCreate runs, so it exists when
     * registerForActivityResult is called there.
     */
    public final ActivityResultCallback<Integer> resultCallback = this::onRecordResult;

    /**
     * Back finishes the whole host activity instead of popping the fragment. The callback disables
     * itself first so that a repeated press is not handled again.
     */
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            backCallback.setEnabled(false);

            requireActivity().finish();
        }
    };

    /**
     * Binds the shared ImageId into the voice dialog's content layout; VoiceRecognizeCallback
     * holds the same ImageId and updates it from the volume level.
     */
    public static void bindVoiceDialog(ImageId id, AppCompatDialog dialog, ViewDataBinding binding, ViewDataBinding contentBinding) {
        ((DialogVoiceBinding) contentBinding).setImageId(id);
    }

    public static void logVoiceError(Throwable throwable) {
        Log.e("MedicalRecordFragment", "showVoiceDialog: t " + throwable);
    }

    /**
     * Runs once all 180 ticks have been emitted, so a session that reaches the time limit stops
     * recording and closes its dialog.
     */
    public static void onVoiceCountdownComplete(StdDialog dialog) {
        Log.d("MedicalRecordFragment", "showVoiceDialog: com");
        AudioRecorder.getInstance().stopRecording();
        dialog.dismiss();
    }

    /**
     * Static accessors through which RecordSubmitCallback and VoiceRecognizeCallback reach
     * fragment state; each one only reads a field, writes a field or delegates to one fragment
     * method.
     */
    public static Disposable getVoiceDisposable(MedicalRecordFragment fragment) {
        return fragment.voiceDisposable;
    }

    public static int getSignType(MedicalRecordFragment fragment) {
        return fragment.signType;
    }

    public static boolean isSignEnabled(MedicalRecordFragment fragment) {
        return fragment.signEnabled;
    }

    /**
     * Stores the helper on the fragment so onDestroy can release it, and returns the same helper.
     */
    public static SignatureHelper setSignatureHelper(MedicalRecordFragment fragment, SignatureHelper helper) {
        fragment.signatureHelper = helper;
        return helper;
    }

    public static SignatureHelper getSignatureHelper(MedicalRecordFragment fragment) {
        return fragment.signatureHelper;
    }

    public static Context getSignContext(MedicalRecordFragment fragment) {
        return fragment.context;
    }

    public static String getVisitId(MedicalRecordFragment fragment) {
        return fragment.visitId;
    }

    public static Context getSignTitleContext(MedicalRecordFragment fragment) {
        return fragment.context;
    }

    public static Context getSignHintContext(MedicalRecordFragment fragment) {
        return fragment.context;
    }

    public static Context getSignConfirmContext(MedicalRecordFragment fragment) {
        return fragment.context;
    }

    public static boolean isFaceVerified(MedicalRecordFragment fragment) {
        return fragment.faceVerified;
    }

    public static void submitWithMobile(MedicalRecordFragment fragment, String mobile, CreateMedicRecordRequest request) {
        fragment.callSubmitWithMobile(mobile, request);
    }

    public static Context getSubmitDialogContext(MedicalRecordFragment fragment) {
        return fragment.context;
    }

    public static void showLoadingForSign(MedicalRecordFragment fragment) {
        fragment.showLoading();
    }

    public static Context getSignCancelContext(MedicalRecordFragment fragment) {
        return fragment.context;
    }

    public static void hideLoadingAfterSign(MedicalRecordFragment fragment) {
        fragment.hideLoading();
    }

    public static void showSignLoading(MedicalRecordFragment fragment) {
        fragment.showLoading();
    }

    public static void hideLoadingAfterSignCancel(MedicalRecordFragment fragment) {
        fragment.hideLoading();
    }


    /**
     * Starts independent requests whose callbacks may arrive in any order. Voice config is
     * requested only for providers, so other roles never get a voiceConfig.
     */
    private void loadData() {
        this.loadRecord();

        loadPatientInfo();

        if (RoleUtils.isProvider()) {
            loadVoiceConfig();
        }
    }

    private void initListeners() {
        // Assigned before loadData runs, because the onComplete callback in loadRecord uses
        // visitNoteInput.
        dealCommentInput = binding.dealCommentEdit;
        visitNoteInput = binding.visitNoteEdit;

        // In preview mode this button opens the record's PDF instead of submitting; see
        // onSubmitClick.
        binding.submitButton.setOnClickListener(this::onSubmitClick);

        binding.visitNoteVoiceButton.setOnClickListener(this::onVisitNoteVoiceClick);
        binding.assistantExaminationVoiceButton.setOnClickListener(this::onAssistantExaminationVoiceClick);
        binding.dealCommentVoiceButton.setOnClickListener(this::onDealCommentVoiceClick);

        // Each add button launches the editor with action 1 and the section's request code, and
        // onRecordResult maps that code back to the same adapter; tapping an existing item uses
        // action 2.
        binding.personalHistoryHeader.actionButton.setOnClickListener(this::onAddPersonalHistoryClick);
        binding.currentProblemHeader.actionButton.setOnClickListener(this::onAddCurrentProblemClick);
        binding.pastProblemHeader.actionButton.setOnClickListener(this::onAddPastProblemClick);
        binding.allergyHeader.actionButton.setOnClickListener(this::onAddAllergyClick);
        binding.familyHistoryHeader.actionButton.setOnClickListener(this::onAddFamilyHistoryClick);

        // Both buttons store their action type for the later 13001 refresh and call the session's
        // record action listener only if one is registered.
        binding.orderNotesHeader.actionButton.setOnClickListener(this::onViewOrderNotesClick);
        binding.prescriptionHeader.actionButton.setOnClickListener(this::onViewPrescriptionClick);
    }

    private void onAddFamilyHistoryClick(View v) {
        resultLauncher.launch(new RecordActivityRequest("XFamilyHistory", 1, 6));
    }

    private void onViewOrderNotesClick(View view) {
        actionType = "3";
        if (MedicalRecordSession.getRecordActionListener() != null) {
            MedicalRecordSession.getRecordActionListener().onViewAction(context, visitId, actionType);
        }
    }

    public final void onViewPrescriptionClick(View view) {
        actionType = "4";
        if (MedicalRecordSession.getRecordActionListener() != null) {
            MedicalRecordSession.getRecordActionListener().onViewAction(context, visitId, actionType);
        }
    }

    /**
     * In preview mode it opens the loaded record's PDF, and does nothing if the record hasn't
     * loaded. Otherwise it builds a CreateMedicRecordRequest from the three text fields and the
     * session and starts the verification chain.
     */
    private void onSubmitClick(View view) {
        if (preview) {
            if (binding.getRecord() == null) {
                return;
            }
            // The PDF URL is handed over through the PdfManager singleton before the viewer is
            // opened.
            PdfManager.getInstance().setPdfUrl(binding.getRecord().getPDFUrl());
            CommonPdfFragment.open(context, getString(R.string.electronic_record), 1);
            return;
        }

        CreateMedicRecordRequest req = new CreateMedicRecordRequest();

        // Empty fields are left unset; non-empty text is trimmed before it is stored.
        if (!TextUtils.isEmpty(visitNoteInput.getText())) {
            req.setVisitNote(visitNoteInput.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.assistantExaminationEdit.getText())) {
            req.setAssistantExamination(binding.assistantExaminationEdit.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(dealCommentInput.getText())) {
            req.setDealComment(dealCommentInput.getText().toString().trim());
        }

        req.setPatientID(patientId);
        req.setVisitID(visitId);
        // 1 for an appointment visit, otherwise 0.
        req.setSentMedicalRecordMessageCard(MedicalRecordSession.get().isAppointment() ? 1 : 0);
        req.setHealthNoteTypeId(healthNoteTypeId);

        // The check sees the trimmed value, so a note of only spaces ("   " becomes "") is
        // rejected here as well; the other two fields may stay empty.
        if (TextUtils.isEmpty(req.getVisitNote())) {
            ToastUtils.show(context, getString(R.string.tip_input_out_visit_note));
            return;
        }

        // Structured sections are attached now, so the request is complete before the asynchronous
        // verification steps start.
        buildRecordContent(req);

        // verifyFace leads to verifySign and only then to the network submit; no request is sent
        // by this method.
        verifyFace(req);
    }

    /**
     * Each voice button targets its own field; the microphone permission is requested before any
     * dialog opens.
     */
    private void onVisitNoteVoiceClick(View view) {
        requestRecordAudio(binding.visitNoteEdit);
    }

    private void onAssistantExaminationVoiceClick(View view) {
        requestRecordAudio(binding.assistantExaminationEdit);
    }

    private void onDealCommentVoiceClick(View view) {
        requestRecordAudio(binding.dealCommentEdit);
    }


    private void onAddPersonalHistoryClick(View v) {
        resultLauncher.launch(new RecordActivityRequest("XPersonalHistory", 1, 8));
    }

    private void onAddCurrentProblemClick(View v) {
        resultLauncher.launch(new RecordActivityRequest("XProblem", 1, 2));
    }

    private void onAddPastProblemClick(View v) {
        resultLauncher.launch(new RecordActivityRequest("XProblem", 1, 3));
    }

    private void onAddAllergyClick(View v) {
        resultLauncher.launch(new RecordActivityRequest("XAllergy", 1, 1));
    }


    /**
     * Receives the request code echoed by the editor, or null when the editor did not return
     * RESULT_OK with data. Code 8 reloads the whole personal history from the cache, because that
     * editor works on the full list. Other codes take the single result document from the cache.
     */
    public final void onRecordResult(Integer integer) {
        if (integer == null) {
            return;
        }

        if (integer == 8) {
            loadPersonalHistory(StructuredDocumentationCache.getInstance().getPersonalHistory());
            return;
        }

        final ItemStructuredDocumentation document = StructuredDocumentationCache.getInstance().getResultDocument();
        // Marks the returned document editable and removable unless the screen is in preview mode.
        document.setAccessOfEditOrRemove(!preview);
        // For example, code 2 after editing a current problem finds the old item by equality in
        // currentProblemAdapter, and updateItem replaces it at that index; a new item gives -1 and
        // is appended. Codes without a case change no adapter.
        switch (integer) {
            case 2:
                updateItem(currentProblemAdapter.getItems().indexOf(document), "XProblem", "100", document);
                break;

            case 3:
                updateItem(pastProblemAdapter.getItems().indexOf(document), "XProblem", "110", document);
                break;

            case 1:
                updateItem(allergyAdapter.getItems().indexOf(document), "XAllergy", null, document);
                break;

            case 6:
                updateItem(familyHistoryAdapter.getItems().indexOf(document), "XFamilyHistory", null, document);
                break;
        }
    }

    // Reopens the record in edit mode; the current page is finished on request.
    @Override
    public void onTitleRightClick(View view) {
        // Lets the new edit-mode screen finish this one through the session.
        MedicalRecordSession.setFinishAction(this::finishActivity);
        // Passes preview and showEditButton as false, so the new screen is editable and shows no
        // edit button; the other session values are written back unchanged.
        launchActivity(context, MedicalRecordSession.get().getVisitId(), MedicalRecordSession.get().getPatientId(),
                MedicalRecordSession.get().isAppointment(), false, false, MedicalRecordSession.get().isBirthday(),
                healthNoteTypeId, getLaunchBundle());
    }

    /**
     * Does nothing when the fragment is no longer attached to an activity.
     */
    public final void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Refetches the visit's action list into examAdapter. Called when the note type is "40", and
     * on a 13001 message after the prescription action.
     */
    public final void reloadActionList() {
        ApiClient.getInstance().getVisitActionList(visitId, false, "4", this::onActionListLoaded);
    }

    /**
     * The exam-empty flag is taken from the adapter's count after the refresh, so an empty list
     * shows the empty state.
     */
    public final void onActionListLoaded(ApiResponse response) {
        examAdapter.setItemsAndRefresh((List) response.getData());
        binding.setExamEmpty(examAdapter.getItemCount() <= 0);
    }

    /**
     * Stops the recorder and disposes the countdown, so onVoiceCountdownComplete will not run
     * later for this session.
     */
    public final void onVoiceDoneClick(View v) {
        AudioRecorder.getInstance().stopRecording();
        if (voiceDisposable != null) {
            voiceDisposable.dispose();
        }
    }

    /**
     * Performs the same stop as the done button, then passes an empty string to the callback as
     * the result.
     */
    public final void onVoiceCancelClick(VoiceResultCallback callback, View v) {
        AudioRecorder.getInstance().stopRecording();
        if (voiceDisposable != null) {
            voiceDisposable.dispose();
        }

        callback.onResult("");
    }

    /**
     * Shows the remaining time as minutes and seconds: tick 1 leaves 179 s, shown as 2 and 59;
     * tick 125 leaves 55 s, shown as 0 and 55.
     */
    public final void updateCountdown(StdDialog dialog, Long aLong) {
        dialog.getConfig().setTitle(getString(R.string.voice_recognize_title_format, (int) ((180 - aLong) / 60), (int) ((180 - aLong) % 60)));

        Log.d("MedicalRecordFragment", "showVoiceDialog: aa " + aLong);
    }

    // Counts down the 180-second recording window while recognition runs.
    public final void startVoiceRecognize(StdDialog dialog, VoiceResultCallback callback, ImageId id, DialogInterface d) {
        // intervalRange(1, 180, 0, 1 s) emits 1 at once, then one value per second up to 180, and
        // then completes; the subscription is stored so the stop paths can cancel it.
        voiceDisposable = Observable.intervalRange(1L, 180L, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> updateCountdown(dialog, tick), throwable -> logVoiceError(throwable),
                        () -> onVoiceCountdownComplete(dialog));

        // Recording starts only after the dialog is shown, with the loaded voice config and the
        // session's voice user id.
        VoiceSocketRequest task = new VoiceSocketRequest(voiceConfig, MedicalRecordSession.get().getVoiceUserId());
        AudioRecorder.getInstance().startRecording(task, new VoiceRecognizeCallback(this, callback, dialog, id));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The result launcher is registered here, before the fragment is started, as the Activity
        // Result API requires; the EventBus registration is matched by the unregister in
        // onDestroy.
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            preview = getArguments().getBoolean("extraPreview");
        }

        // The contract sends a RecordActivityRequest out and gets the integer request code back.
        resultLauncher = registerForActivityResult(new ActivityResultContract<RecordActivityRequest, Integer>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, RecordActivityRequest records) {
                Intent intent;
                final int requestCode = records.getRequestCode();

                StructuredDocumentationCache.getInstance().setVoiceConfig(voiceConfig);
                StructuredDocumentationCache.getInstance().setPatientId(patientId);

                if (requestCode == 8) {
                    intent = AddPersonalHistoryRecordFragment.createIntent(context, true, true);

                } else {
                    intent = AddOrShowHealthRecordFragment.createIntent(context, records.getRecordClass(), records.getAction(), records.getRequestCode(), binding.getPatient(), visitId, true, true);
                }

                intent.putExtra("extra_launcher_request_code", requestCode);

                return intent;
            }

            // Returns the code only for RESULT_OK with a non-null intent, otherwise null. A
            // missing extra yields 0, which matches no section case in onRecordResult.
            @Override
            public Integer parseResult(int i, @Nullable Intent intent) {
                if (i == Activity.RESULT_OK && intent != null) {
                    return intent.getIntExtra("extra_launcher_request_code", 0);
                }
                return null;
            }
        }, resultCallback);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medical_record, container, false);

        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the shared structured-documentation cache so that the next record screen starts
        // without this one's documents.
        StructuredDocumentationCache.getInstance().clear();

        EventBus.getDefault().unregister(this);

        if (signatureHelper != null) {
            signatureHelper.release();
        }
    }

    /**
     * Delivered on the main thread by EventBus. Only message 13001 is handled: after the
     * prescription action ("4") it reloads the action list, and otherwise it reloads the basic
     * info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message.what == 13001) {
            if (TextUtils.equals(actionType, "4")) {
                reloadActionList();

            } else {
                loadPatientInfo();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupTitle();

        Log.e("MedicalRecordFragment", "preview:" + preview);
        binding.setPreview(preview);

        // Session values are copied before initListeners and loadData, because the requests use
        // visitId and patientId.
        this.visitId = MedicalRecordSession.get().getVisitId();
        this.patientId = MedicalRecordSession.get().getPatientId();
        this.healthNoteTypeId = MedicalRecordSession.get().getHealthNoteTypeId();
        binding.setBirthday(MedicalRecordSession.get().isBirthday());

        initListeners();

        // Basic info, exam, review, procedure and medication lists set a fixed binding variable
        // id; the five structured sections go through setupRecycler, which chooses theirs by mode.
        // Every adapter exists before loadData, whose callbacks fill them.
        RecyclerView subRv = binding.basicInfoList;
        subRv.setLayoutManager(new LinearLayoutManager(context));
        basicInfoAdapter = new RecyclerAdapter();
        basicInfoAdapter.setVariableId(9);
        subRv.setAdapter(basicInfoAdapter);

        subRv = binding.examList;
        subRv.setLayoutManager(new LinearLayoutManager(context));
        examAdapter = new RecyclerAdapter();
        examAdapter.setVariableId(9);
        subRv.setAdapter(examAdapter);


        personalHistoryAdapter = new RecyclerAdapter();
        setupRecycler(binding.personalHistoryList, personalHistoryAdapter, "XPersonalHistory", null, 8);

        currentProblemAdapter = new RecyclerAdapter();
        setupRecycler(binding.currentProblemList, currentProblemAdapter, "XProblem", "100", 2);

        pastProblemAdapter = new RecyclerAdapter();
        setupRecycler(binding.pastProblemList, pastProblemAdapter, "XProblem", "110", 3);

        allergyAdapter = new RecyclerAdapter();
        setupRecycler(binding.allergyList, allergyAdapter, "XAllergy", null, 1);

        familyHistoryAdapter = new RecyclerAdapter();
        setupRecycler(binding.familyHistoryList, familyHistoryAdapter, "XFamilyHistory", null, 6);

        subRv = binding.reviewHistoryList;
        subRv.setLayoutManager(new LinearLayoutManager(context));
        reviewHistoryAdapter = new RecyclerAdapter();
        reviewHistoryAdapter.setVariableId(1);
        subRv.setAdapter(reviewHistoryAdapter);

        subRv = binding.procedureOrderList;
        subRv.setLayoutManager(new LinearLayoutManager(context));
        procedureOrderAdapter = new RecyclerAdapter();
        procedureOrderAdapter.setVariableId(13);
        subRv.setAdapter(procedureOrderAdapter);

        subRv = binding.medicationOrderList;
        subRv.setLayoutManager(new LinearLayoutManager(context));
        medicationOrderAdapter = new RecyclerAdapter();
        medicationOrderAdapter.setVariableId(3);
        subRv.setAdapter(medicationOrderAdapter);

        loadData();
    }

    /**
     * In preview mode items get no listeners. In edit mode each bound holder gets remove and
     * open-editor listeners tied to this section's class, option type and request code. Nested
     * scrolling is turned off so the list scrolls with its parent.
     */
    public void setupRecycler(RecyclerView recyclerView, RecyclerAdapter adapter, String xClass, String xType, int requestCode) {
        if (preview) {
            adapter.setVariableId(2);

        } else {
            adapter.setVariableId(1);

            adapter.setHolderListener(holder -> bindHistoryHolder(xClass, xType, requestCode, holder));
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }


    /**
     * With no record, every structured section is marked empty and the order and review lists are
     * left as they are. Otherwise the personal history is cached first, because onRecordResult and
     * markPersonalDenied later work on the cached list. Each section then gets its list and its
     * empty flag.
     */
    public final void populateVisitRecord() {
        if (binding.getRecord() == null) {
            binding.setPersonalHistoryEmpty(true);
            binding.setCurrentProblemEmpty(true);
            binding.setPastProblemEmpty(true);
            binding.setAllergyEmpty(true);
            binding.setFamilyHistoryEmpty(true);
            return;
        }
        final ItemVisitMedicRecord item = binding.getRecord();

        StructuredDocumentationCache.getInstance().setPersonalHistory(item.getPersonalHistory());
        loadPersonalHistory(item.getPersonalHistory());

        setSectionItems("XProblem", "110", item.getDefPastProblem());
        setSectionItems("XProblem", "100", item.getDefCurrentProblem());
        setSectionItems("XAllergy", null, item.getDefAllergy());
        setSectionItems("XFamilyHistory", null, item.getDefFamilyHistory());

        // Order and review lists are replaced only when a record is present.
        procedureOrderAdapter.setItemsAndRefresh(item.getProcedureOrderList());
        medicationOrderAdapter.setItemsAndRefresh(item.getMedicationOrderList());
        reviewHistoryAdapter.setItemsAndRefresh(item.getReviewHistoryList());

    }

    private void loadPatientInfo() {
        ApiClient.getInstance().getVisitBasicInfo(visitId, false, this::onBasicInfoLoaded);
    }

    public final void onBasicInfoLoaded(ApiResponse response) {
        basicInfoAdapter.setItemsAndRefresh((List) response.getData());
        binding.setBasicInfoEmpty(basicInfoAdapter.getItemCount() <= 0);
    }


    /**
     * The voice dialog opens only from the permission-granted callback.
     */
    private void requestRecordAudio(EditText editText) {
        new PermissionRequester().request(activity, () -> onRecordPermissionGranted(editText), Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Shows loading and fetches the record. On success a non-null payload is stored in the
     * binding; a null payload leaves the previous record in place.
     */
    public final void loadRecord() {
        showLoading();
        ApiClient.getInstance().getVisitMedicRecord(patientId, visitId, !preview, new ApiCallback(context) {

            @Override
            public void onSuccess(ApiResponse response) {
                if (response.getData() == null) {
                    return;
                }

                binding.setRecord((ItemVisitMedicRecord) response.getData());
            }

            @Override
            public void onComplete() {
                // onComplete runs after both success and failure, so everything below also handles a
                // null record.
                MedicalRecordFragment.this.hideLoading();

                // A patient whose record hides the visit note sees the empty state, and the
                // sections are not populated.
                if (RoleUtils.isPatient() && binding.getRecord() != null
                        && !binding.getRecord().isPatientVisitNoteVisible()) {
                    MedicalRecordFragment.this.setEmptyVisible(true);
                    binding.visitNoteLayout.setVisibility(View.GONE);
                } else {
                    MedicalRecordFragment.this.setEmptyVisible(false);
                    binding.visitNoteLayout.setVisibility(View.VISIBLE);

                    // Note type priority is the record's own value, then the session value, then
                    // "41". For example, a record without a type and an empty session value end up
                    // as "41".
                    if (binding.getRecord() != null && !TextUtils.isEmpty(binding.getRecord().getHealthNoteTypeId())) {
                        healthNoteTypeId = binding.getRecord().getHealthNoteTypeId();
                    }

                    if (TextUtils.isEmpty(healthNoteTypeId)) {
                        healthNoteTypeId = "41";
                    }

                    // Only type "40" shows the action section (when the binding reports it
                    // available) and loads the action list.
                    if (TextUtils.equals(healthNoteTypeId, "40")) {
                        binding.setActionVisible(binding.getActionAvailable());

                        reloadActionList();
                    }
                    populateVisitRecord();

                    if (!preview) {
                        // Posted to the field's message queue, so it runs after the current
                        // main-thread work has finished.
                        visitNoteInput.post(() -> moveCursorToEnd());
                    }
                }
            }

            // Puts the cursor after the last character of the note and opens the soft keyboard on
            // it.
            private void moveCursorToEnd() {
                visitNoteInput.setSelection(visitNoteInput.getText().length());
                KeyboardUtils.showSoftInput(visitNoteInput);
            }

        });

    }

    public final void onRecordPermissionGranted(EditText editText) {
        Log.d("MedicalRecordFragment", "onGranted: ");

        // Each permission grant builds a new VoiceResultListener for the field that started the
        // request.
        showVoiceDialog(new VoiceResultListener(editText));
    }

    private void loadVoiceConfig() {
        // getVoiceConfig takes two callbacks: onVoiceEnabledLoaded expects a Boolean that toggles
        // the voice buttons, and the ApiCallback stores the VoiceConfig used for recognition.
        ApiClient.getInstance().getVoiceConfig(this::onVoiceEnabledLoaded, new ApiCallback(context) {

            @Override
            public void onSuccess(ApiResponse response) {
                voiceConfig = (VoiceConfig) response.getData();
            }
        });
    }

    public final void onVoiceEnabledLoaded(ApiResponse response) {
        binding.setVoiceEnabled((Boolean) response.getData());
    }

    /**
     * The dialog cannot be dismissed by the back key or an outside touch. Recognition starts from
     * the show listener, so recording begins only once the dialog is visible. The same ImageId is
     * shared with the content binding and with VoiceRecognizeCallback.
     */
    private void showVoiceDialog(VoiceResultCallback callback) {
        if (voiceConfig == null) {
            Log.e("MedicalRecordFragment", "showVoiceDialog: voice config null");
            return;
        }

        ImageId id = new ImageId(R.drawable.voice_0);

        StdDialog voiceDialog = new DialogBuilder(context)
                .setTitle(getString(R.string.voice_recognize_title)).setCanceledOnTouchOutside(
                        false)
                .setContentLayout(R.layout.dialog_voice)
                .setShowClose(false)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.voice_recognize_done), this::onVoiceDoneClick)
                .setNegativeListener(v -> onVoiceCancelClick(callback, v))
                .setViewBinder((boundDialog, binding, contentBinding) -> bindVoiceDialog(id, boundDialog, binding, contentBinding)).build();

        voiceDialog.setOnShowListener(d -> startVoiceRecognize(voiceDialog, callback, id, d));

        voiceDialog.show();
    }

    /**
     * Finds the cached personal-history entry that matches the removed one by XID and base entity
     * id and sets its denied code to "0". loadPersonalHistory skips such entries, so the removal
     * persists through a later reload from the cache. Only the first match changes, and an empty
     * cache is left alone.
     */
    public final void markPersonalDenied(ItemStructuredDocumentation record) {
        final List<ItemStructuredDocumentation> items = StructuredDocumentationCache.getInstance().getPersonalHistory();

        if (CollectionUtils.isEmpty(items)) {
            return;
        }

        for (ItemStructuredDocumentation document : items) {
            if (document == null) {
                continue;
            }

            if (TextUtils.equals(document.getXID(), record.getXID())
                    && TextUtils.equals(document.getBaseEntityIdValue(), record.getBaseEntityIdValue())) {
                document.setPersonalDeniedCode("0");
                return;
            }
        }
    }

    /**
     * Removes the item by equality from the adapter matching its class; an item that isn't found
     * is ignored. XProblem with an option type other than "100" or "110" removes nothing.
     */
    public final void removeDocument(String xClass, String xOptionType, ItemStructuredDocumentation removed) {
        switch (xClass) {
            case "XAllergy":
                int index = allergyAdapter.getItems().indexOf(removed);
                if (index != -1) {
                    allergyAdapter.removeItem(index);
                }
                break;
            case "XFamilyHistory":
                index = familyHistoryAdapter.getItems().indexOf(removed);
                if (index != -1) {
                    familyHistoryAdapter.removeItem(index);
                }
                break;
            case "XPersonalHistory":
                index = personalHistoryAdapter.getItems().indexOf(removed);
                if (index != -1) {
                    personalHistoryAdapter.removeItem(index);
                }
                markPersonalDenied(removed);
                break;
            case "XProblem":
                if (TextUtils.equals(xOptionType, "100")) {
                    index = currentProblemAdapter.getItems().indexOf(removed);
                    if (index != -1) {
                        currentProblemAdapter.removeItem(index);
                    }
                } else if (TextUtils.equals(xOptionType, "110")) {
                    index = pastProblemAdapter.getItems().indexOf(removed);
                    if (index != -1) {
                        pastProblemAdapter.removeItem(index);
                    }
                }
                break;
        }
    }

    /**
     * An index of -1 appends; any other index replaces in place, and the whole adapter is
     * refreshed. The section is then marked non-empty, and the cache's result document is reset to
     * null.
     */
    public final void updateItem(int index, String xClass, String xOptionType, ItemStructuredDocumentation document) {
        switch (xClass) {
            case "XAllergy":
                if (index != -1) {
                    allergyAdapter.getItems().set(index, document);
                } else {
                    allergyAdapter.getItems().add(document);
                }

                allergyAdapter.notifyDataSetChanged();
                break;

            case "XFamilyHistory":
                if (index != -1) {
                    familyHistoryAdapter.getItems().set(index, document);
                } else {
                    familyHistoryAdapter.getItems().add(document);
                }

                familyHistoryAdapter.notifyDataSetChanged();
                break;

            case "XProblem":
                if (TextUtils.equals(xOptionType, "100")) {
                    if (index != -1) {
                        currentProblemAdapter.getItems().set(index, document);
                    } else {
                        currentProblemAdapter.getItems().add(document);
                    }

                    currentProblemAdapter.notifyDataSetChanged();

                } else if (TextUtils.equals(xOptionType, "110")) {
                    if (index != -1) {
                        pastProblemAdapter.getItems().set(index, document);
                    } else {
                        pastProblemAdapter.getItems().add(document);
                    }

                    pastProblemAdapter.notifyDataSetChanged();
                }
                break;
        }

        setSectionEmpty(xClass, xOptionType, false);

        StructuredDocumentationCache.getInstance().setResultDocument(null);
    }

    /**
     * An empty or null list only marks the section empty. Otherwise null entries and entries with
     * denied code "0" are dropped; for example, entries with codes "1", "0" and null keep two.
     */
    public final void loadPersonalHistory(List<ItemStructuredDocumentation> personalHistories) {
        if (CollectionUtils.isEmpty(personalHistories)) {
            setSectionEmpty("XPersonalHistory", null, true);
            return;
        }

        final List<ItemStructuredDocumentation> personalHistoryList = new ArrayList<>();
        for (ItemStructuredDocumentation item : personalHistories) {
            if (item != null) {
                if (!TextUtils.equals(item.getPersonalDeniedCode(), "0")) {
                    personalHistoryList.add(item);
                }
            }
        }

        setSectionItems("XPersonalHistory", null, personalHistoryList);
    }

    /**
     * Sets the list on the adapter for its class and option type, and takes the section's empty
     * flag from the same list.
     */
    public final void setSectionItems(String xClass, String xOptionType, List<ItemStructuredDocumentation> list) {
        switch (xClass) {
            case "XAllergy":
                allergyAdapter.setItemsAndRefresh(list);
                break;
            case "XFamilyHistory":
                familyHistoryAdapter.setItemsAndRefresh(list);
                break;
            case "XPersonalHistory":
                personalHistoryAdapter.setItemsAndRefresh(list);
                break;
            case "XProblem":
                if (TextUtils.equals(xOptionType, "100")) {
                    currentProblemAdapter.setItemsAndRefresh(list);

                } else if (TextUtils.equals(xOptionType, "110")) {
                    pastProblemAdapter.setItemsAndRefresh(list);
                }
                break;
        }

        setSectionEmpty(xClass, xOptionType, CollectionUtils.isEmpty(list));
    }

    /**
     * Maps class and option type to the binding's empty flag; any other combination changes
     * nothing.
     */
    public final void setSectionEmpty(String xClass, String xOptionType, boolean empty) {
        switch (xClass) {
            case "XPersonalHistory":
                binding.setPersonalHistoryEmpty(empty);
                break;
            case "XProblem":
                if (TextUtils.equals(xOptionType, "100")) {
                    binding.setCurrentProblemEmpty(empty);

                } else if (TextUtils.equals(xOptionType, "110")) {
                    binding.setPastProblemEmpty(empty);
                }
                break;

            case "XAllergy":
                binding.setAllergyEmpty(empty);
                break;
            case "XFamilyHistory":
                binding.setFamilyHistoryEmpty(empty);
                break;
        }
    }

    /**
     * The remove button does nothing for locked items; otherwise a confirmation dialog naming the
     * item comes before the removal.
     */
    public final void onRemoveItemClicked(ItemPatientHealthRecord2Binding binding, ItemStructuredDocumentation item, String xClass, String xOptionType, View view) {
        if (binding.getItem().getChecker().isLocked()) {
            return;
        }

        new DialogBuilder(context)
                .setMessage(getString(R.string.health_record_remove_msg, item.getDisplayName()))
                .setConfirmListener(view1 -> onRemoveConfirmed(xClass, xOptionType, item, view1)).show();
    }

    public final void onRemoveConfirmed(String xClass, String xOptionType, ItemStructuredDocumentation removed, View view) {
        removeDocument(xClass, xOptionType, removed);
    }


    /**
     * Puts the tapped item into the shared cache for the editor, then launches action 2 with the
     * section's request code, which returns through onRecordResult.
     */
    public final void onHistoryItemClicked(ItemStructuredDocumentation item, String xClass, int requestCode, View view) {
        StructuredDocumentationCache.getInstance().setSelectedDocument(item);

        resultLauncher.launch(new RecordActivityRequest(xClass, 2, requestCode));
    }

    /**
     * Runs on every bind, so the listeners capture the holder's current item. The remove button is
     * always wired, but a holder without an item gets no open-editor listener.
     */
    public final void bindHistoryHolder(String xClass, String xOptionType, int requestCode, RecyclerHolder holder) {
        final ItemPatientHealthRecord2Binding itemBinding = (ItemPatientHealthRecord2Binding) holder.getBinding();

        final ItemStructuredDocumentation item = itemBinding.getItem();

        itemBinding.removeButton.setOnClickListener(view -> onRemoveItemClicked(itemBinding, item, xClass, xOptionType, view));

        if (item != null) {
            holder.itemView.setOnClickListener(view -> onHistoryItemClicked(item, xClass, requestCode, view));
        }
    }

    /**
     * Returns RESULT_OK to the caller and finishes the host activity, then notifies the session's
     * submit and refresh listeners, each only if it is set.
     */
    public final void handleSubmitSuccess() {
        ToastUtils.show(context, getString(R.string.send_success));
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }

        if (MedicalRecordSession.getSubmitListener() != null) {
            MedicalRecordSession.getSubmitListener().onRecordSubmitted();
        }

        if (MedicalRecordSession.getRefreshListener() != null) {
            MedicalRecordSession.getRefreshListener().onRecordSubmitted();
        }
    }

    /**
     * Packs each non-empty structured section into its own request body with a history type:
     * personal history "4", current problems "0", past problems "1", allergies "2" and family
     * history "3". Empty sections are left out, so if only allergies are filled the list holds one
     * body of type "2".
     */
    public final void buildRecordContent(CreateMedicRecordRequest req) {

        List<CreateVisitRecordRequestBody> recordRequestBodies = new ArrayList<>();

        if (!CollectionUtils.isEmpty(personalHistoryAdapter.getItems())) {
            CreateVisitRecordRequestBody record = new CreateVisitRecordRequestBody();
            record.setHistoryType("4");

            record.buildRecordContent(personalHistoryAdapter.getItems());
            recordRequestBodies.add(record);
        }

        if (!CollectionUtils.isEmpty(currentProblemAdapter.getItems())) {
            CreateVisitRecordRequestBody record = new CreateVisitRecordRequestBody();
            record.setHistoryType("0");

            record.buildRecordContent(currentProblemAdapter.getItems());
            recordRequestBodies.add(record);
        }

        if (!CollectionUtils.isEmpty(pastProblemAdapter.getItems())) {
            CreateVisitRecordRequestBody record = new CreateVisitRecordRequestBody();
            record.setHistoryType("1");

            record.buildRecordContent(pastProblemAdapter.getItems());
            recordRequestBodies.add(record);
        }

        if (!CollectionUtils.isEmpty(allergyAdapter.getItems())) {
            CreateVisitRecordRequestBody record = new CreateVisitRecordRequestBody();
            record.setHistoryType("2");

            record.buildRecordContent(allergyAdapter.getItems());
            recordRequestBodies.add(record);
        }

        if (!CollectionUtils.isEmpty(familyHistoryAdapter.getItems())) {
            CreateVisitRecordRequestBody record = new CreateVisitRecordRequestBody();
            record.setHistoryType("3");

            record.buildRecordContent(familyHistoryAdapter.getItems());
            recordRequestBodies.add(record);
        }

        req.setMedicHistoryList(recordRequestBodies);
    }

    /**
     * First step of submission. Without a provider listener or a provider it only logs and stops.
     * Face verification runs on the provider's name and resident ID. Success continues to
     * verifySign; failure shows a retry toast and sends nothing.
     */
    public final void verifyFace(CreateMedicRecordRequest req) {
        if (MedicalRecordSession.getProviderListener() == null) {
            Log.e("MedicalRecordFragment", "checkFace: no provider listener");
            return;
        }

        final Provider provider = MedicalRecordSession.getProviderListener().getProvider();
        if (provider == null) {
            Log.e("MedicalRecordFragment", "checkFace: no provider ");
            return;
        }


        FaceVerifier.verify(context, true, provider.getNameCN(), provider.getResidentID(), new FaceVerifier.FaceVerifyCallback() {
            @Override
            public void onVerifySuccess() {
                verifySign(req);
            }

            // Stores whether a face was detected; verifySign and RecordSubmitCallback later use it
            // to skip the confirmation dialog.
            @Override
            public void onFaceResult(boolean isFace) {
                super.onFaceResult(isFace);
                faceVerified = isFace;
            }

            @Override
            public void onVerifyFailed(int error, String subError, String subErrorDescription) {

                ToastUtils.show(MedicalRecordFragment.this.context,
                        MedicalRecordFragment.this.getString(R.string.face_verify_fail_try_again));
            }
        });
    }

    /**
     * Final network step. A non-empty mobile code is added to the request, and null or empty
     * leaves it unset. On success with signType 2, the visit is verified first and
     * handleSubmitSuccess runs when onVisitVerified is called; for other types it runs at once.
     * Loading is hidden on completion.
     */
    public final void callSubmitWithMobile(String mobile, CreateMedicRecordRequest request) {
        showLoading();

        if (!TextUtils.isEmpty(mobile)) {
            request.setMobileCode(mobile);
        }

        ApiClient.getInstance().createMedicRecord(request, new ApiCallback(context) {

            @Override
            public void onSuccess(ApiResponse str) {
                Log.e("MedicalRecordFragment", "success:" + str.getData());

                if (signType == 2) {
                    MedicalRecordSession.getVerifyService().verifyVisit(MedicalRecordFragment.this.context, new VerifyListener() {
                        @Override
                        public void onVisitVerified(boolean success, String personnelId, String visitVerificationCommentId) {

                            handleSubmitSuccess();
                        }
                    }, visitId);

                } else {
                    handleSubmitSuccess();
                }
            }

            @Override
            public void onComplete() {
                MedicalRecordFragment.this.hideLoading();
            }
        });
    }

    /**
     * The loading shown here is hidden in RecordSubmitCallback.onComplete.
     */
    public final void requestSubmit(CreateMedicRecordRequest request) {
        showLoading();

        // RecordSubmitCallback uses the sign-config response to choose between the signature
        // dialog, face signing, a direct submit and a confirmation.
        ApiClient.getInstance().getSignConfig(getUserId(), new RecordSubmitCallback(this, context, request));
    }

    /**
     * Asks the verify service for the user's sign configuration; if it is not available, nothing
     * further happens. A positive type goes through requestSubmit. Type 0 or less submits directly
     * after a detected face, and otherwise after a confirmation dialog. onComplianceChecked sets
     * signEnabled for RecordSubmitCallback.
     */
    public void verifySign(CreateMedicRecordRequest request) {
        showLoading();
        MedicalRecordSession.getVerifyService().checkSignType(context, getUserId(), new VerifyListener() {
            @Override
            public void onSignConfig(boolean available, int type, String isVisitVerificationDisabled, String autoAuthenticateSuccess) {
                MedicalRecordFragment.this.hideLoading();

                if (available) {
                    // Kept for RecordSubmitCallback and for the post-submit check in
                    // callSubmitWithMobile.
                    signType = type;

                    if (type > 0) {
                        requestSubmit(request);

                    } else if (faceVerified) {
                        callSubmitWithMobile(null, request);

                    } else {
                        new DialogBuilder(MedicalRecordFragment.this.context)
                                .setMessage(MedicalRecordFragment.this.getString(R.string.tip_confirm_send))
                                .setConfirmListener(view -> confirmSubmit(request, view)).show();
                    }
                }
            }

            @Override
            public void onComplianceChecked(boolean isVisitVerificationCompliance) {
                signEnabled = isVisitVerificationCompliance;
            }

            private void confirmSubmit(CreateMedicRecordRequest request, View view) {
                callSubmitWithMobile(null, request);
            }
        });
    }

}
