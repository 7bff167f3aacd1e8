/*
 * Screen for creating or editing one structured medical-history record, whose kind (allergy,
 * problem, immunization or family history) comes from the request code in its arguments. The
 * static launchers pack the arguments that onCreate unpacks into fields; onCreate then sets up the
 * view model, adapter and observers, and onViewCreated attaches the click and touch handlers.
 * Record text can come from search results, a custom-entry dialog or voice recognition, and each
 * of these feeds the view model's record LiveData, which fillRecordFields copies into the display
 * fields. Submitting saves or updates through the view model, and a true saved value hands the
 * record back to the caller and closes the screen. Voice input runs a 180-second countdown
 * alongside the shared AudioRecorder, and the two must always be stopped together.
 */
package com.module.common.ui.patient.medical_history_record;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.module.common.ImageId;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.DialogVoiceBinding;
import com.module.common.ui.databinding.FragmentPersonalMedicalHistoryRecordBinding;
import com.module.common.ui.dialog.StdDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.medical_record.MedicalRecordHolder;
import com.module.data.databinding.ItemFamilyRelationBinding;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.base.ItemInformation;
import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;
import com.module.entities.base.StringValue;
import com.module.entities.voice.VoiceConfig;
import com.module.util.KeyboardUtils;

import app.permission.PermissionHelper;
import app.bundle.ArgumentsBuilder;
import app.voice.VoiceResultCallback;
import app.voice.VoiceResultListener;
import app.voice.VoiceSocketRequest;
import audio.stream.AudioRecordListener;
import audio.stream.AudioRecorder;
import ui.base.ViewEventListener;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.google.gson.reflect.TypeToken;

/**
 * 个人病史记录
 */
public class PersonalMedicalHistoryRecordFragment extends NavTitleFragment implements ViewEventListener {
    public FragmentPersonalMedicalHistoryRecordBinding binding;
    public PersonalMedicalHistoryRecordViewModel viewModel;
    public RecyclerAdapter adapter;


    public PermissionHelper permissionHelper;

    /**
     * Record type sent with save and update calls; the request-code switch in onCreate sets it,
     * and it stays null for codes that switch does not handle.
     */
    public String recordCode;
    public int requestCode;
    /**
     * Mode read from the arguments: 1 allows search, family selection and saving a new record, and
     * 2 submits a comment update; with any other value those handlers do nothing.
     */
    public int status;

    public VoiceConfig voiceConfig;

    /**
     * Countdown subscription for the current voice dialog; every stop path disposes it right after
     * stopping the recorder.
     */
    public Disposable disposable;
    public String visitXid;

    public boolean saveToLocal;

    /**
     * Position of the record being edited, sent back in the activity result; it is -1 for a new
     * record.
     */
    public int updateIndex = -1;




    public String patientId;

    /**
     * True once the text has more lines than the field's max, so the field scrolls its own
     * content.
     */
    public final boolean isOverLimit(EditText et) {
        return et.getLineCount() > et.getMaxLines();
    }

    /**
     * When no voice config was passed it only logs, which matches the hint flag being false in
     * that case.
     */
    private void showVoiceDialog(VoiceResultCallback callback) {
        if (null == voiceConfig) {
            Log.e("PersonalMedicalHistoryRecordFragment", "showVoiceDialog: voice config null");
            return;
        }
        ImageId image = new ImageId(R.drawable.voice_0);
        StdDialog voiceDialog = new StdDialogBuilder(context)
                .setTitle(getString(R.string.voice_recognize_title))
                .setShowTitle(false)
                .setContentLayout(R.layout.dialog_voice)
                .setFullScreen(false)
                .setCancelable(false)
                .setNegativeButton(getString(R.string.voice_recognize_done), this::onVoiceCancel)
                .setOnNegativeClickListener(v->onVoiceCancelWithResult(callback, v))
                .setBindingHook((dialog, f, v) -> bindVoiceDialog(image, dialog, f, v))
                .create();
        // The countdown and recording start only once the dialog is showing, so the countdown has
        // a dialog title to update.
        voiceDialog.setOnShowListener(dialog -> startVoiceRecognition(voiceDialog, callback, image, dialog));
        voiceDialog.show();

    }

    public static void bindVoiceDialog(ImageId id, AppCompatDialog dialog, ViewDataBinding f, ViewDataBinding v) {
        DialogVoiceBinding binding = (DialogVoiceBinding) v;
        binding.setImageId(id);
    }

    /**
     * a counts up from 1 to 180, so the time left is 180 - a. For a = 1 that is 179 s, shown as 2
     * minutes 59 seconds; for a = 180 it is 0:00, just before completion.
     */
    public final void updateCountdown(StdDialog voiceDialog, Long a) {
        int minute = (int) ((180 - a) / 60);
        int second = (int) ((180 - a) % 60);
        voiceDialog.getConfig().setTitle(getString(R.string.voice_recognize_title_format, minute, second));
        Log.d("PersonalMedicalHistoryRecordFragment", "showVoiceDialog: aa " + a);
    }

    public static void logVoiceError(Throwable t) {
        Log.e("PersonalMedicalHistoryRecordFragment", "showVoiceDialog: t " + t);
    }

    /**
     * Runs after the last countdown tick. It ends recording at the three-minute cap and closes the
     * dialog.
     */
    public static void onVoiceComplete(StdDialog voiceDialog) {
        Log.d("PersonalMedicalHistoryRecordFragment", "showVoiceDialog: com");
        AudioRecorder.getInstance().stopRecording();
        voiceDialog.dismiss();
    }

    /**
     * Starts two independent things, the countdown and the recorder, so the error and cancel paths
     * each stop both. intervalRange emits 1 through 180 one second apart, starting at once, and
     * the ticks are delivered on the main thread so the title can change.
     */
    public final void startVoiceRecognition(StdDialog voiceDialog, VoiceResultCallback callback, ImageId image, DialogInterface dialog) {
        // 180 秒录音倒计时，每秒刷新一次标题
        disposable = Observable.intervalRange(1, 180, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> updateCountdown(voiceDialog, a),
                        PersonalMedicalHistoryRecordFragment::logVoiceError,
                        () -> onVoiceComplete(voiceDialog));
        // The socket request carries the voice config and the current staff user id from the
        // shared holder.
        VoiceSocketRequest voiceSocketRequest = new VoiceSocketRequest(voiceConfig, MedicalRecordHolder.getInstance().getStaffUserId());
        AudioRecorder.getInstance().startRecording(voiceSocketRequest, new AudioRecordListener() {
            @Override
            public void onStop() {
                Log.d("PersonalMedicalHistoryRecordFragment", "onEnd: ");
            }

            // Example: a level of 55 falls between 52 and 60 and shows voice_1, and any level of
            // 68 or above shows voice_3.
            @Override
            public void onVolumeChanged(double v) {
                // 按音量大小切换图标
                if (v < 52) {
                    image.setImageId(R.drawable.voice_0);
                } else if (v < 60) {
                    image.setImageId(R.drawable.voice_1);
                } else if (v < 68) {
                    image.setImageId(R.drawable.voice_2);
                } else {
                    image.setImageId(R.drawable.voice_3);
                }
            }

            @Override
            public void onError(String s) {
                Log.e("PersonalMedicalHistoryRecordFragment", "onError: " + s);
                AudioRecorder.getInstance().stopRecording();
                if (null != disposable) {
                    disposable.dispose();
                }
                voiceDialog.dismiss();
            }

            @Override
            public void onResult(String s) {
                // Each result arrives as JSON wrapped in BaseResponse, and only its data string is
                // passed to the callback.
                Gson gson = new Gson();
                Type type = new TypeToken<BaseResponse<String>>() {
                }.getType();
                BaseResponse<String> response = gson.fromJson(s, type);
                callback.onResult(response.getData());
            }
        });
    }

    /**
     * Stops recording and disposes the countdown without calling the callback; disposing first
     * keeps onVoiceComplete from running later.
     */
    public final void onVoiceCancel(View v) {
        AudioRecorder.getInstance().stopRecording();
        if (null != disposable) {
            disposable.dispose();
        }
    }

    /**
     * Does the same stop steps as onVoiceCancel, then reports an empty string to the callback.
     */
    public final void onVoiceCancelWithResult(VoiceResultCallback callback, View v) {
        AudioRecorder.getInstance().stopRecording();
        if (null != disposable) {
            disposable.dispose();
        }
        callback.onResult("");
    }

    /**
     * The argument keys must match the ones onCreate reads. This method and launchRecordActivity
     * pack the same set: this one for navigation inside the current graph, the other for a new
     * NavActivity with a result launcher.
     */
    public static void navigateToRecord(NavController navController, int requestCode, int status, boolean saveToLocal, boolean showTitleRight, String xidVisit, String patientId, ItemStructureMedicalHistoryRecord record, int updateIndex, VoiceConfig voiceConfig) {
        navigateToWithArgs(navController, R.id.personalMedicalHistoryRecordFragment,
                new ArgumentsBuilder()
                        .putInt("key_rc", requestCode)
                        .putInt("key_status", status)
                        .putBoolean("saveToLocal", saveToLocal)
                        .putBoolean("showTitleRight", showTitleRight)
                        .putString("key_visit_xid", xidVisit)
                        .putString("patientId", patientId)
                        .putParcelable("medicalHistoryRecord", record)
                        .putInt("updateIndex", updateIndex)
                        .putParcelable("voiceConfig", voiceConfig)
                        .getArgs());
    }

    public static void launchRecordActivity(Context context,
                                            int requestCode,
                                            int status,
                                            boolean saveToLocal,
                                            boolean showTitleRight,
                                            String xidVisit,
                                            String patientId,
                                            ItemStructureMedicalHistoryRecord record,
                                            int updateIndex,
                                            VoiceConfig voiceConfig,
                                            ActivityResultLauncher<Intent> resultLauncher) {
        NavActivity.startWithLauncher(context,
                R.navigation.nav_medical_health_record,
                R.id.personalMedicalHistoryRecordFragment,
                new ArgumentsBuilder()
                        .putInt("key_rc", requestCode)
                        .putInt("key_status", status)
                        .putBoolean("saveToLocal", saveToLocal)
                        .putBoolean("showTitleRight", showTitleRight)
                        .putString("key_visit_xid", xidVisit)
                        .putString("patientId", patientId)
                        .putParcelable("medicalHistoryRecord", record)
                        .putInt("updateIndex", updateIndex)
                        .putParcelable("voiceConfig", voiceConfig)
                        .getArgs(),
                resultLauncher,
                0);
    }

    public static void launchNewRecordActivity(Context context,
                                               int requestCode,
                                               int status,
                                               boolean saveToLocal,
                                               boolean showTitleRight,
                                               String xidVisit,
                                               String patientId,
                                               VoiceConfig voiceConfig,
                                               ActivityResultLauncher<Intent> resultLauncher) {
        // Opens a new record with no record and update index -1, the same default onCreate uses
        // when the key is missing.
        launchRecordActivity(context, requestCode, status, saveToLocal, showTitleRight, xidVisit, patientId, null, -1, voiceConfig, resultLauncher);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_medical_history_record, container, false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ItemStructureMedicalHistoryRecord record = null;
        // Without arguments every field keeps its default: requestCode stays 0, and no title or
        // record code is set.
        if (null != getArguments()) {
            record = getArguments().getParcelable("medicalHistoryRecord");
            updateIndex = getArguments().getInt("updateIndex", -1);
            requestCode = getArguments().getInt("key_rc");
            status = getArguments().getInt("key_status", 0);
            voiceConfig = getArguments().getParcelable("voiceConfig");
            visitXid = getArguments().getString("key_visit_xid");
            saveToLocal = getArguments().getBoolean("saveToLocal", false);
            patientId = getArguments().getString("patientId");
            getTitleConfig().setRightVisible(getArguments().getBoolean("showTitleRight"));
            getTitleConfig().setRightText(getString(R.string.custom));
        }

        viewModel = new ViewModelProvider(this).get(PersonalMedicalHistoryRecordViewModel.class);
        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(9);
        adapter.setHolderListener(this::setupItemClick);


        // The hint flag is true only when a voice config was passed in.
        viewModel.getHint().setValue(null != voiceConfig);

        viewModel.getRecord().setValue(record);
        // The observer is added after setValue, but LiveData gives its latest value to a new
        // observer once that observer is active, so the initial record still fills the fields.
        viewModel.getRecord().observe(this, this::fillRecordFields);

        // Each request code sets a title and a record type, and codes 2 and 3 share XProblem. Code
        // 6 also sets the result flag and loads family members, passing the record's existing
        // relation id or null.
        int code = requestCode;
        switch (code) {
            case 1:
                getTitleConfig().setTitle(getString(R.string.his_patient_info_allergy));
                recordCode = "XAllergy";
                break;
            case 2:
                getTitleConfig().setTitle(getString(R.string.his_patient_info_problem_modern));
                recordCode = "XProblem";
                break;
            case 3:
                getTitleConfig().setTitle(getString(R.string.his_patient_info_problem_history));
                recordCode = "XProblem";
                break;
            case 4:
                getTitleConfig().setTitle(getString(R.string.his_patient_info_immunization));
                recordCode = "XImmunization";
                break;
            case 6:
                getTitleConfig().setTitle(getString(R.string.his_patient_info_family));
                recordCode = "XFamilyHistory";
                viewModel.getHasResult().setValue(true);

                String relationXid = null;
                if (null != record && null != record.getFamilyRelationXID()) {
                    relationXid = record.getFamilyRelationXID().getStringValue();
                }
                viewModel.loadFamilyMembers(relationXid);
                break;
        }

        // These observers are added for every request code, though only code 6 loads family
        // members here.
        viewModel.getFamilyMembers().observe(this, this::refreshList);
        viewModel.getSaved().observe(this, this::onSaveResult);

        permissionHelper = new PermissionHelper(activity);


        // Search results come back through the parent fragment manager under this key and replace
        // the current record.
        getParentFragmentManager().setFragmentResultListener("searchRecordRequestCode", this, (requestKey, result) -> {
            onSearchResult(requestKey, result);
        });


    }

    private void onSearchResult(String requestKey, Bundle result) {
        // API 33 and above use the type-safe getParcelable overload; older versions fall back to
        // the untyped one.
        ItemStructureMedicalHistoryRecord item = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? result.getParcelable("resultMedicalHistoryRecord", ItemStructureMedicalHistoryRecord.class) : result.getParcelable("resultMedicalHistoryRecord");
        viewModel.getRecord().setValue(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setViewState(36);

        RecyclerView recordList = binding.recordList;

        // The flexbox layout wraps family-member items onto as many rows as they need.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);

        recordList.setLayoutManager(flexboxLayoutManager);
        recordList.setAdapter(adapter);


        binding.scrollContainer.setOnTouchListener(this::onScrollTouch);
        binding.hintText.setOnClickListener(this::onSearchClick);
        binding.headerText.setOnClickListener(this::onSubmitClick);
        binding.nameInput.setOnTouchListener(this::onCommentTouch);
        binding.iconView.setOnClickListener(this::onVoiceClick);
    }

    /**
     * Search opens only in status 1, and the keyboard is hidden first.
     */
    private void onSearchClick(View v) {
        if (status == 1) {
            KeyboardUtils.hideKeyboard(v);
            SearchMedicalHistoryRecordFragment.openSearch(getNavController(), requestCode, patientId);
        }
    }

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        // Shows a dialog that asks for a custom description of up to 50 characters; onCustomInput
        // handles the confirm button.
        new StdDialogBuilder(context)
                .setTitle(R.string.custom)
                .setShowTitle(false)
                .setShowInput(true)
                .setSubtitle(R.string.record_custom_hint)//输入描述
                .setMaxLengthLimit(50)
                .setAutoDismiss(true)
                .setPositiveButtonBinder(this::onCustomInput)
                .show();
    }

    /**
     * Blank input leaves the dialog open. Otherwise a new record holding only the typed name and
     * the patient id replaces the current record.
     */
    public final void onCustomInput(AppCompatDialog d, ViewDataBinding b, StdDialogConfig c) {
        String message = c.getInputTextString();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        d.dismiss();
        ItemStructureMedicalHistoryRecord record = new ItemStructureMedicalHistoryRecord();
        record.setDisplayName(message);
        record.setPatientXID(new StringValue(patientId));

        viewModel.getRecord().setValue(record);
    }

    /**
     * Hides the keyboard on touches in the scroll container and returns false so that scrolling
     * still works.
     */
    public final boolean onScrollTouch(View v, MotionEvent event) {
        KeyboardUtils.hideKeyboardOnTouch(getActivity(), event);
        return false;
    }


    /**
     * When the input holds more lines than it can show, the parent is told not to intercept the
     * gesture, so the text scrolls instead of the page; ACTION_UP allows interception again.
     * Returning false lets the EditText handle the event itself.
     */
    public final boolean onCommentTouch(View v, MotionEvent event) {
        if (v.getId() == binding.nameInput.getId()) {
            if (isOverLimit(binding.nameInput)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /**
     * Status 2 updates the comment of an existing record, and status 1 saves a new record with the
     * adapter's items; any other status ignores the tap.
     */
    public final void onSubmitClick(View v) {
        if (status == 2) {
            viewModel.updateComment(context, recordCode, saveToLocal);
        } else if (status == 1) {
            viewModel.saveRecord(context, requestCode, recordCode, patientId, visitXid, adapter.getItems(), saveToLocal);
        }
    }

    private void setupItemClick(RecyclerHolder h) {
        // The cast requires every row to use the family-relation item layout.
        ItemFamilyRelationBinding b = (ItemFamilyRelationBinding) h.getBinding();
        h.itemView.setOnClickListener(v -> onFamilyRelationClick(b, v));
    }

    private void refreshList(List<ItemInformation> itemInformation) {
        adapter.setItemsAndRefresh(itemInformation);
    }

    /**
     * Acts only on a true value. It tells the parent list to refresh this request code, returns
     * the current record, its update index and the request code as the activity result, then
     * leaves the screen.
     */
    private void onSaveResult(Boolean b) {
        if (Boolean.TRUE.equals(b)) {
            getParentFragmentManager().setFragmentResult("requestRefreshMedicalHistoryRecord",
                    new ArgumentsBuilder()
                            .putInt("resultRefreshMedicalHistoryRecordCode", requestCode).getArgs());
            if (getActivity() != null) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("resultMedicalHistoryRecord", viewModel.getCurrentRecord());
                resultIntent.putExtra("resultMedicalHistoryRecordUpdateIndex", updateIndex);
                resultIntent.putExtra("extra_launcher_request_code", requestCode);
                getActivity().setResult(Activity.RESULT_OK, resultIntent);
            }
            popBackOrExit();
        }
    }

    /**
     * Single selection: in status 1 every item is cleared before the tapped one is marked. Its id
     * and Chinese name are then copied into the current record, if there is one.
     */
    public final void onFamilyRelationClick(ItemFamilyRelationBinding b, View v) {
        ItemInformation familyMember = b.getItem();

        if (status == 1) {
            for (ItemInformation itemInformation : (List<ItemInformation>) adapter.getItems()) {
                itemInformation.setSelected(false);
            }
            familyMember.setSelected(true);

            ItemStructureMedicalHistoryRecord currentRecord = viewModel.getCurrentRecord();
            if (null != currentRecord) {
                currentRecord.setFamilyRelationXID(new StringValue(familyMember.getXID()));
                currentRecord.setFamilyRelationName(familyMember.getNameCN());
            }
        }
    }

    /**
     * Only a non-empty name or comment overwrites the displayed value, so a record missing one of
     * them keeps the previous text in that field.
     */
    public final void fillRecordFields(ItemStructureMedicalHistoryRecord r) {
        if (null == r) {
            return;
        }
        if (!TextUtils.isEmpty(r.getDisplayName())) {
            viewModel.getDisplayName().setValue(r.getDisplayName());
        }
        if (!TextUtils.isEmpty(r.getDisplayComment())) {
            viewModel.getDisplayComment().setValue(r.getDisplayComment());
        }

    }

    /**
     * Voice input needs the microphone permission before the dialog opens. Recognized text is sent
     * to the name input through VoiceResultListener.
     */
    public final void onVoiceClick(View v) {
        requestRecordPermission(binding.nameInput);
    }

    private void requestRecordPermission(EditText et) {
        permissionHelper.requestPermissions(() -> onRecordPermissionGranted(et), Manifest.permission.RECORD_AUDIO);
    }

    public final void onRecordPermissionGranted(EditText et) {
        Log.d("PersonalMedicalHistoryRecordFragment", "onGranted: ");
        showVoiceDialog(new VoiceResultListener(et));
    }
}
