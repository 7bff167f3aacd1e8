/*
 * Lets the user add or view one structured health record (allergy, history, immunization or family
 * relation), configured by the arguments that createIntent packs. onCreate reads those arguments
 * and the record held in StructuredDocumentationCache. onViewCreated binds that record, sets the
 * title for the category and wires the click and touch handlers, with the title text acting as the
 * save button. In normal status a new record is built from the name and comment inputs; in saved
 * status only the comment of the existing record changes. Either way the record goes to the cache
 * or to the server, and then the hosting activity finishes with RESULT_OK. Voice input records
 * audio under a 180-second countdown dialog and hands recognised text to a VoiceResultListener
 * built on the comment input.
 */
package com.module.common.ui.structured_documentation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;

import api.ApiCallback;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.ImageId;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.DialogVoiceBinding;
import com.module.common.ui.databinding.FragmentAddOrShowHealthRecordBinding;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.dialog.StdDialog;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.databinding.ItemFamilyRelationBinding;
import com.module.data.model.base.ItemInformation;
import com.module.data.model.medical_record.ItemStructuredDocumentation;
import com.module.entities.base.StringValue;
import com.module.entities.voice.VoiceConfig;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import permission.PermissionRequester;

import api.ApiResponse;

import io.reactivex.rxjava3.schedulers.Schedulers;

import audio.stream.AudioRecorder;

import com.module.util.KeyboardUtils;
import com.module.util.CollectionUtils;

import app.voice.VoiceResultCallback;
import app.voice.VoiceResultListener;
import app.voice.VoiceSocketRequest;
import com.module.common.RecyclerHolder;

/**
 * 健康记录添加/查看页面,包括过敏、现代病史、既往病史、免疫和家族史
 *
 * @see StructuredDocumentationCache
 */
public class AddOrShowHealthRecordFragment extends ContentFragment {
    //key
    private static final String KEY_RECORD_TYPE = "key_record_type";    //病案类型
    private static final String KEY_STATUS = "key_status";              //状态
    private static final String KEY_RECORD_CATEGORY = "key_rc";         //病历种类
    private static final String KEY_SHOW_VOICE = "key_show_voice";      //是否展示语音
    private static final String KEY_VISIT_XID = "key_visit_xid";        //就诊xid
    private static final String KEY_SAVE_TO_LOCAL = "saveToLocal";      //是否存到本地

    //状态
    private static final int STATUS_NORMAL = 1;     //正常状态
    /**
     * Any other status value, including the 0 read when the argument is absent, makes both
     * onSaveClicked and onAddFromCommon do nothing.
     */
    private static final int STATUS_SAVED = 2;      //查看状态

    /**
     * 记录种类
     */
    private static final int RECORD_ALLERGY = 1; //allergy
    private static final int RECORD_HISTORY_PAST = 2; //modern
    private static final int RECORD_HISTORY_FAMILY = 3; //past
    private static final int RECORD_IMMUNIZATION = 4; //immunization
    /**
     * Only this category makes the page editable and loads the selectable family-relation list;
     * saving then requires one item of that list to be selected.
     */
    private static final int RECORD_FAMILY_RELATION = 6; //family relation
    private String recordType;      //病案类型
    private int status;             //页面状态
    private int recordCategory;     //病历种类
    private boolean showVoice;      //是否展示语音
    private String visitXid;        //就诊xid
    /**
     * When true, saveRecord and saveComment write the record into StructuredDocumentationCache
     * instead of calling the server.
     */
    private boolean saveToLocal;    //是否存到本地

    private FragmentAddOrShowHealthRecordBinding binding;

    /**
     * Holds the family-relation items, filled only in the family-relation category; saveRecord
     * reads their selection flags.
     */
    private final RecyclerAdapter adapter = new RecyclerAdapter<>();


    private EditText commentInput;
    private TextView nameInput;
    private TitleConfig titleConfig;
    /**
     * Package-private so VoiceRecognitionListener can dispose it on a recognition error; it is set
     * only once a voice dialog has been shown.
     */
    Disposable voiceDisposable;   //语音倒计时

    private ActivityResultLauncher resultLauncher;  //结果启动
    /**
     * Read from the cache in onCreate and read again when the common-record page returns OK;
     * saveComment edits it in place and onFamilyItemClicked writes the chosen relation into it.
     * May be null.
     */
    private ItemStructuredDocumentation recordDocumentation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so the arguments, the cached record and the result launcher all exist
        // before onViewCreated binds them.
        initArguments();
    }

    private void initArguments() {
        titleConfig = createTitleConfig();
        Bundle args = getArguments();
        if (args != null) {
            recordType = args.getString(KEY_RECORD_TYPE);
            // Missing arguments fall back to 0, false or null; a status or category of 0 matches
            // none of the constants.
            status = args.getInt(KEY_STATUS, 0);
            recordCategory = args.getInt(KEY_RECORD_CATEGORY, 0);
            showVoice = args.getBoolean(KEY_SHOW_VOICE, false);
            visitXid = args.getString(KEY_VISIT_XID);
            saveToLocal = args.getBoolean(KEY_SAVE_TO_LOCAL, false);
        }

        recordDocumentation = StructuredDocumentationCache.getInstance().getDocumentation();
        // Registered during onCreate; returns from the common-record page arrive in
        // onRecordUpdated.
        resultLauncher = registerResultLauncher(resultCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_or_show_health_record, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recording is stopped here only while the countdown is still running; every path that
        // completes or disposes the countdown has already called stopRecording.
        if (voiceDisposable != null && !voiceDisposable.isDisposed()) {
            voiceDisposable.dispose();
            AudioRecorder.getInstance().stopRecording();
        }
        // 退出时清空缓存
        StructuredDocumentationCache.getInstance().clear();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        initTitleBar();
        // Binds the cached record, which may be null, and passes showVoice as the binding's saved
        // flag.
        binding.setItem(recordDocumentation);
        binding.setSaved(showVoice);
        // Picks the title from the category; an unknown category keeps the default title, and no
        // list is loaded for it.
        switch (recordCategory) {
            case RECORD_HISTORY_PAST:
                titleConfig.setTitle(getString(R.string.his_patient_info_problem_modern));
                break;
            case RECORD_HISTORY_FAMILY:
                titleConfig.setTitle(getString(R.string.his_patient_info_problem_history));
                break;
            case RECORD_ALLERGY:
                titleConfig.setTitle(getString(R.string.his_patient_info_allergy));
                break;
            case RECORD_IMMUNIZATION:
                titleConfig.setTitle(getString(R.string.his_patient_info_immunization));
                break;
            case RECORD_FAMILY_RELATION:
                titleConfig.setTitle(getString(R.string.his_patient_info_family));
                binding.setEditable(true);
                loadFamilyList();
                break;
        }
        nameInput = binding.subtitleText;
        commentInput = binding.inputEdit;

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
        adapter.setVariableId(9);
        recyclerView.setAdapter(adapter);

        // Touching the scroll view hides the keyboard; returning false lets the scroll still
        // happen.
        binding.scrollView.setOnTouchListener((v, event) -> onListTouch(v, event));
        // Tapping the name opens the common-record picker, and does so only in normal status.
        binding.subtitleText.setOnClickListener(this::onAddFromCommon);
        // Each holder the adapter creates gets a click listener that selects that family relation.
        adapter.setHolderListener(holder -> bindFamilyHolder(holder));
        binding.titleText.setOnClickListener(this::onSaveClicked);
        // Lets a long comment scroll inside the scroll view; see onCommentTouch.
        binding.inputEdit.setOnTouchListener((v, event) -> onCommentTouch(v, event));
        // The back icon starts voice input after the audio permission check.
        binding.backIcon.setOnClickListener(this::onVoiceClicked);
    }

    /**
     * Exposes the fragment's log tag so VoiceRecognitionListener logs under the same tag.
     */
    String getLogTag() {
        return tag;
    }

    /**
     * 从常用记录页面返回时更新信息
     *
     * @see AddCommonHealthRecordFragment
     */
    private final ActivityResultCallback<ActivityResult> resultCallback = result -> onRecordUpdated(result);

    /**
     * Only RESULT_OK reloads. The common-record page has already written the chosen record into
     * the cache, so it is read back and rebound; a cancelled return keeps the current item.
     */
    private void onRecordUpdated(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            //从common add回来，缓存已经更新，获取
            recordDocumentation = StructuredDocumentationCache.getInstance().getDocumentation();
            binding.setItem(recordDocumentation);
        }
    }

    private void onAddFromCommon(View v) {
        // The keyboard is hidden first so it does not stay open over the launched page.
        if (status == STATUS_NORMAL) {
            KeyboardUtils.hideKeyboard(v);
            AddCommonHealthRecordFragment.launch(context, recordType, recordCategory, resultLauncher);
        }
    }

    private void bindFamilyHolder(RecyclerHolder holder) {
        ItemFamilyRelationBinding b = (ItemFamilyRelationBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onFamilyItemClicked(b, v));
    }

    private void onSaveClicked(View v) {
        // Saved status only updates the comment of the existing record; normal status creates a
        // new one.
        if (status == STATUS_SAVED) {
            saveComment();
        } else if (status == STATUS_NORMAL) {
            saveRecord();
        }
    }

    private void onVoiceClicked(View v) {
        // Recording needs RECORD_AUDIO; the voice dialog is shown only from the granted callback.
        requestAudioPermission(binding.inputEdit);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // Opens a single-line dialog for a custom name of at most 50 characters;
        // onCustomNameConfirmed handles the confirm.
        new DialogBuilder(context)
                .setTitleRes(R.string.custom)    //title
                .setShowIcon(false)
                .setShowInput(true)                    //edit
                .setInputHint(R.string.record_custom_hint)
                .setMaxLength(50)
                .setSingleLine(true)
                .setOnConfirmListener((dialog, contentBinding, config) -> {
                    onCustomNameConfirmed(dialog, contentBinding, config);
                })
                .show();
    }

    /**
     * 保存新的病案信息
     */
    private void saveRecord() {
        // Rejects an empty name with a toast; the text is trimmed only after this check.
        if (TextUtils.isEmpty(nameInput.getText())) {
            showToast(getString(R.string.tip_health_record_add_name));
            return;
        }
        ItemStructuredDocumentation item = new ItemStructuredDocumentation();
        item.setDisplayName(nameInput.getText().toString().trim());
        item.setDisplayComment(commentInput.getText().toString().trim());
        // The patient XID comes from the cache, not from the arguments; a visit XID is attached
        // only when one was passed.
        item.setPatientXID(new StringValue(StructuredDocumentationCache.getInstance().getPatientXid()));
        if (!TextUtils.isEmpty(visitXid)) {
            item.setUpdateVisitXID(new StringValue(visitXid));
        }
        //设置病历状态
        if (recordCategory == RECORD_HISTORY_PAST) {
            item.setProblemStatusXID(new StringValue("100"));
        } else if (recordCategory == RECORD_HISTORY_FAMILY) {
            item.setProblemStatusXID(new StringValue("110"));
        }
        //家庭关系
        if (recordCategory == RECORD_FAMILY_RELATION) {
            List<ItemInformation> familys = adapter.getItems();
            boolean hasSelect = false;
            // The first selected item wins and the loop stops there; if none is selected, a toast
            // is shown and nothing is saved.
            for (ItemInformation info : familys) {
                if (info.isSelected()) {
                    hasSelect = true;
                    Log.e(tag, "unCheck:" + info.getNameCN());
                    item.setFamilyRelationXID(new StringValue(info.getXID()));
                    item.setFamilyRelationName(info.getNameCN());
                    break;
                }
            }
            if (!hasSelect) {
                showToast(getString(R.string.tip_health_record_select_family_member));
                return;
            }
        }

        // 仅保存到本地缓存
        if (saveToLocal) {
            // Copies the base entity of the currently bound item, so the locally saved record
            // stays tied to it; it is null if nothing is bound.
            item.setBaseEntity(binding.getItem() == null ? null : binding.getItem().getBaseEntity());
            StructuredDocumentationCache.getInstance().setDocumentation(item);   //新的item做缓存
            // Returns the request code that the launching intent carried, or 0 if it had none, so
            // the caller can match the result.
            requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("extra_launcher_request_code",
                    requireActivity().getIntent().getIntExtra("extra_launcher_request_code", 0)));
            requireActivity().finish();
            return;
        }
        //提交到服务器
        showLoading();
        // On success the result is set and the activity finishes only if the fragment is still
        // attached; on error only the loading indicator is hidden and the page stays open.
        ApiClient.getInstance().addHealthRecord(recordType, item, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse rsp) {

                //记录已经更新
                if (getActivity() != null) {
                    requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("extra_launcher_request_code",
                            requireActivity().getIntent().getIntExtra("extra_launcher_request_code", 0)));
                    getActivity().finish();
                }
            }

            @Override
            public void onError() {
                hideLoading();
            }

        });
    }

    private void onCustomNameConfirmed(AppCompatDialog dialog, ViewDataBinding contentBinding, StdDialogConfig config) {
        String newName = config.getInputTextString();
        // An empty input keeps the dialog open. Otherwise the bound item is replaced by a new
        // record holding only the name, and recordDocumentation is left unchanged.
        if (TextUtils.isEmpty(newName)) {
            return;
        }
        dialog.dismiss();
        ItemStructuredDocumentation item = new ItemStructuredDocumentation();
        item.setDisplayName(newName);
        binding.setItem(item);
    }

    private boolean onListTouch(View v, MotionEvent event) {
        KeyboardUtils.hideKeyboardOnTouch(getActivity(), event);
        return false;
    }

    /**
     * 选中了家族关系
     */
    private void onFamilyItemClicked(ItemFamilyRelationBinding b, View view) {
        ItemInformation item = b.getItem();
        // Selection changes only in normal status: every item is cleared, the tapped one is
        // selected, and the choice is copied into the cached record if there is one.
        if (status == STATUS_NORMAL) {
            List<ItemInformation> informations = adapter.getItems();
            for (ItemInformation info : informations) {
                info.setSelected(false);
            }
            //选中
            item.setSelected(true);
            if (recordDocumentation != null) {
                recordDocumentation.setFamilyRelationXID(new StringValue(item.getXID()));
                recordDocumentation.setFamilyRelationName(item.getNameCN());
            }
        }
    }

    private boolean onCommentTouch(View v, MotionEvent event) {
        // When the comment has more lines than its max, the parent is told not to intercept, so
        // the text field scrolls itself; the hold is released on ACTION_UP. Returning false leaves
        // the event to the EditText.
        if (v.getId() == binding.inputEdit.getId() && isCommentOverflow(binding.inputEdit)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    private boolean isCommentOverflow(EditText commentInput) {
        // Example: with maxLines 4, a comment wrapping to 5 lines counts as overflowing and 4
        // lines does not.
        return commentInput.getLineCount() > commentInput.getMaxLines();
    }

    private void requestAudioPermission(EditText commentInput) {
        new PermissionRequester().request(activity, () -> onRecordPermissionGranted(commentInput), Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 获取家族关系
     */
    private void loadFamilyList() {
        // Runs asynchronously; the list appears when onFamilyListLoaded runs.
        ApiClient.getInstance().getFamilyRelations(response -> onFamilyListLoaded(response));
    }

    private void onFamilyListLoaded(ApiResponse response) {
        // The response data is cast without a check to a list of relation items.
        List<ItemInformation> informationList = (List<ItemInformation>) response.getData();
        //当编辑时查看默认选项
        if (!CollectionUtils.isEmpty(informationList)) {
            // When editing, the first item whose XID equals the record's family relation XID is
            // pre-selected; the adapter receives the list either way.
            informationList.stream().filter(information -> isSelectedFamily(information)).findFirst().ifPresent(information -> information.setSelected(true));
        }
        adapter.setItemsAndRefresh(informationList);
    }

    private boolean isSelectedFamily(ItemInformation information) {
        // Returns false when there is no record or it has no relation XID, so no item is
        // pre-selected.
        return recordDocumentation != null && recordDocumentation.getFamilyRelationXID() != null && recordDocumentation.getFamilyRelationXID().getStringValue()
                .equals(information.getXID());
    }

    private void onRecordPermissionGranted(EditText commentInput) {
        Log.d(tag, "onGranted: ");
        showVoiceDialog(new VoiceResultListener(commentInput));
    }

    /**
     * 启动语音输入
     */
    private void showVoiceDialog(VoiceResultCallback callback) {
        // Without a voice config in the cache, the method returns before any dialog or recording
        // exists.
        VoiceConfig config = StructuredDocumentationCache.getInstance().getVoiceConfig();
        if (config == null) {
            Log.e(tag, "showVoiceDialog: voice config null");
            return;
        }

        // One ImageId is shared by the dialog content and VoiceRecognitionListener, which swaps
        // its drawable according to volume.
        ImageId icon = new ImageId(R.drawable.voice_0);
        // Back and outside touches cannot cancel this dialog. The done button stops recording; the
        // negative button also sends an empty result; the countdown's end or a recognition error
        // dismisses it.
        StdDialog dialog = new DialogBuilder(context)
                .setTitle(getString(R.string.voice_recognize_title))
                .setShowIcon(false)
                .setContentLayout(R.layout.dialog_voice)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.voice_recognize_done), v -> onVoiceStop(v))
                .setNegativeListener(v -> onVoiceAbort(callback, v))
                .setOnBindContentListener((boundDialog, dialogBinding, contentBinding) -> {
                    ((DialogVoiceBinding) contentBinding).setImageId(icon);
                })
                .create();

        // The countdown and the recording start only once the dialog is actually shown.
        dialog.setOnShowListener(shownDialog -> {
            startVoiceRecognition(dialog, config, callback, icon, shownDialog);
        });
        //启动
        dialog.show();
    }

    private void onVoiceStop(View v) {
        // Stops the recording and the countdown; unlike onVoiceAbort, it sends no result to the
        // callback.
        AudioRecorder.getInstance().stopRecording();
        if (voiceDisposable != null) {
            voiceDisposable.dispose();
        }
    }

    private void onVoiceAbort(VoiceResultCallback callback, View v) {
        AudioRecorder.getInstance().stopRecording();
        if (voiceDisposable != null) {
            voiceDisposable.dispose();
        }
        // Abort hands an empty string to the callback.
        callback.onResult("");
    }

    /**
     * 开始语音识别
     */
    private void startVoiceRecognition(StdDialog dialog, VoiceConfig config, VoiceResultCallback callback, ImageId icon, DialogInterface shownDialog) {
        //录音倒计时展示
        voiceDisposable = Observable.intervalRange(1, 180, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            // intervalRange emits 1 through 180, the first at once and then one per second, so
            // this runs 180 times over about three minutes.
            updateCountdown(dialog, aLong);
        }, throwable -> {
            onVoiceError(throwable);
        }, () -> {
            // Runs after the 180th tick only; if the countdown was disposed earlier, this path
            // does not dismiss the dialog.
            onVoiceDialogDismiss(dialog);
        });
        // The task carries the voice config and the staff user id.
        VoiceSocketRequest task = new VoiceSocketRequest(config, com.module.common.ui.medical_record.MedicalRecordHolder.getInstance().getStaffUserId());
        // The listener receives this recording's recognition results, volume changes and errors.
        AudioRecorder.getInstance().startRecording(task, new VoiceRecognitionListener(this, callback, dialog, icon));
    }

    private void onVoiceDialogDismiss(StdDialog dialog) {
        Log.d(tag, "showVoiceDialog: com");
        AudioRecorder.getInstance().stopRecording();
        dialog.dismiss();
    }

    private void onVoiceError(Throwable t) {
        Log.e(tag, "showVoiceDialog: t " + t);
    }

    private void updateCountdown(StdDialog dialog, Long aLong) {
        // Remaining time is 180 minus the tick. The first format argument holds whole minutes and
        // the second the leftover seconds: tick 1 gives 179, so 2 and 59; tick 180 gives 0 and 0.
        int seconds = (int) ((180 - aLong) / 60);
        int mSeconds = (int) ((180 - aLong) % 60);
        dialog.getConfig().setTitle(getString(R.string.voice_recognize_title_format, seconds, mSeconds));
        Log.d(tag, "showVoiceDialog: aa " + aLong);
    }

    private void saveComment() {
        // Nothing is saved when there is no record or the trimmed comment equals the stored one
        // (TextUtils.equals also treats two nulls as equal); the page just closes without setting
        // a result.
        if (recordDocumentation == null || TextUtils.equals(recordDocumentation.getDisplayComment(), commentInput.getText().toString().trim())) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        //描述不一致时再存储
        recordDocumentation.setDisplayComment(commentInput.getText().toString().trim());

        // 本地编辑
        if (saveToLocal) {
            // A local edit writes the same, now modified, record object back to the cache.
            StructuredDocumentationCache.getInstance().setDocumentation(recordDocumentation);   //新的item做缓存
            requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("extra_launcher_request_code",
                    requireActivity().getIntent().getIntExtra("extra_launcher_request_code", 0)));
            requireActivity().finish();
            return;
        }

        //更新表
        showLoading();
        // Sends the whole record with its new comment; success and error are handled as in
        // saveRecord.
        ApiClient.getInstance().updateHealthRecord(recordType, recordDocumentation, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse rsp) {

                //记录已经更新
                if (getActivity() != null) {
                    requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("extra_launcher_request_code",
                            requireActivity().getIntent().getIntExtra("extra_launcher_request_code", 0)));
                    getActivity().finish();
                }
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    public static Intent createIntent(Context context, String recordType, int status, int recordCategory, boolean showVoice, String visitXid,
                                      boolean saveToLocal, boolean showRedTip) {
        // Packs exactly the arguments that initArguments reads and hosts this fragment in
        // SecondActivity; showRedTip only affects the title bar, whose right text is the custom
        // label.
        return new SecondActivity.Builder()
                .putString(KEY_RECORD_TYPE, recordType)
                .putInt(KEY_STATUS, status)
                .putInt(KEY_RECORD_CATEGORY, recordCategory)
                .putBoolean(KEY_SHOW_VOICE, showVoice)
                .putString(KEY_VISIT_XID, visitXid)
                .putBoolean(KEY_SAVE_TO_LOCAL, saveToLocal)
                .setTitleConfig(SecondActivity.titleBuilder()
                        .showRedTip(showRedTip)
                        .setRightText(context.getString(R.string.custom))
                        .build())
                .setFragment(AddOrShowHealthRecordFragment.class)
                .getIntent(context);
    }

}
