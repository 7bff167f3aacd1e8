/*
 * Builds and submits an edited visit-note point for one visit. The form has two free-text
 * diagnosis fields, fixed treatment phase, time and way selectors, and a list of extra attributes,
 * each shown as text, a selector or an inline multi-select. Every edit, whether typed, picked or
 * spoken, is written straight into the point object held by UpdateVisitNoteViewModel. On submit,
 * validateAndFill copies that object into the reusable request, stopping at the first empty
 * required field. Voice input asks for the record permission, then opens a dialog that records for
 * up to 180 seconds. The `disposable` field is shared with VoiceRecognitionListener so either side
 * can stop the countdown.
 */
package com.aldenex.medical.provider.visit.visit_note_manage;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ImageId;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.DialogVoiceBinding;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.DatePickerPopWindow;
import com.module.common.ui.dialog.StdDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.medical_record.MedicalRecordHolder;
import com.module.common.ui.visit.visit_note_manage.CheckVisitNoteHistoryPointFragment;
import com.module.common.ui.visit.visit_note_manage.UploadVisitNoteFragment;
import com.module.common.ui.visit.visit_note_manage.VisitNoteNavigator;
import com.module.data.databinding.ItemUploadVisitNoteBinding;
import com.module.data.databinding.LayoutVisitNoteFunctionMultipleSelectItemBinding;
import com.module.data.http.request.RequestCheckHistoryVisitNotePoint;
import com.module.data.http.request.RequestMedicalRecordAttributeTypeVoList;
import com.module.data.model.base.ItemMap;
import com.module.data.model.visit.visit_note_manage.ItemCheckHistoryVisitNotePoint;
import com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteSelect;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentUpdateVisitNoteBinding;

import app.common.util.ClickFilter;
import app.permission.PermissionHelper;
import app.voice.VoiceResultCallback;
import app.voice.VoiceResultListener;
import app.voice.VoiceSocketRequest;

import audio.stream.AudioRecorder;

import colorbinding.HolderBinder;
import colorbinding.SelectableBindingItem;
import colorbinding.SimpleTextWatcher;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UpdateVisitNoteFragment extends NavTitleFragment {

    /**
     * One request object serves every submit; setters overwrite it field by field, so values from
     * an earlier attempt remain until replaced.
     */
    public final RequestCheckHistoryVisitNotePoint request = new RequestCheckHistoryVisitNotePoint();

    public UpdateVisitNoteViewModel viewModel;
    /**
     * Countdown subscription of the running voice session; null until the first voice dialog is
     * shown.
     */
    public Disposable disposable;

    public String visitId;
    /**
     * Read from the arguments; values 2 and 3 also make validateAndFill set the source visit id.
     */
    public int fromType;
    public DatePickerPopWindow datePicker;
    /**
     * Callback of the most recent showDatePicker call, read when the picker reports a date.
     */
    private UploadVisitNoteFragment.ResultCallback datePickerCallback;
    public FragmentUpdateVisitNoteBinding binding;
    public String patientId;//病人id

    public RecyclerAdapter adapter;

    public static void navigateTo(NavController navController, String visitId, String patientId, int fromType, Bundle organizationBundle) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_visit_id", visitId);
        bundle.putString("extra_patient_id", patientId);
        bundle.putInt("extra_from_type", fromType);
        bundle.putBundle("organizationBundle", organizationBundle);
        NavFragment.navigateToUri(navController, Uri.parse("nav://visit_note/update"), bundle);
    }

    /**
     * Starts a new NavActivity on the nav_visit_note_manager graph at this fragment, with the same
     * argument keys as navigateTo.
     */
    public static void launchFromActivity(Context context, String visitId, String patientId, int fromType, Bundle organizationBundle) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_visit_id", visitId);
        bundle.putString("extra_patient_id", patientId);
        bundle.putInt("extra_from_type", fromType);
        bundle.putBundle("organizationBundle", organizationBundle);
        NavActivity.start(context, R.navigation.nav_visit_note_manager, R.id.updateVisitNoteFragment, bundle);
    }

    /**
     * Hands the shared visit-note screens their way into this app: a consultation's note opens this
     * form for its visit, and a finished upload returns to the screen the upload was opened from.
     * App registers it once.
     */
    public static void register() {
        VisitNoteNavigator.getInstance().setCallback(new VisitNoteNavigator.NavigatorCallback() {
            @Override
            public void openFlow(Context context, String visitId, String patientId, Bundle organization) {
                // Consultation flows always open the form with fromType 2, so the submit also sets
                // the source visit id.
                launchFromActivity(context, visitId, patientId, 2, organization);
            }

            @Override
            public void openDestination(NavController controller) {
                // Pops inclusively, so the upload destination itself also leaves the back stack.
                controller.popBackStack(R.id.nav_visit_note_upload, true);
            }
        });
    }

    /**
     * Gives VoiceRecognitionListener the current countdown subscription so its error path can
     * cancel it; may return null.
     */
    public static Disposable getDisposable(UpdateVisitNoteFragment fragment) {
        return fragment.disposable;
    }

    public UpdateVisitNoteFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, visitId and patientId stay null and fromType stays 0.
        if (getArguments() != null) {
            visitId = getArguments().getString("extra_visit_id");
            patientId = getArguments().getString("extra_patient_id");
            fromType = getArguments().getInt("extra_from_type");
        }
        getTitleConfig().setTitle(context.getString(R.string.update_visit_note_point));
        getTitleConfig().setRightText(context.getString(R.string.see_visit_note_history_point));
        getTitleConfig().setRightVisible(true);

        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(2);
        // Binds one extra-attribute row; each row writes its edits straight into its own attribute
        // object.
        adapter.setHolderListener(new HolderBinder() {
            @Override
            public void onBindHolder(RecyclerHolder holder) {
                ItemUploadVisitNoteBinding binding = (ItemUploadVisitNoteBinding) holder.getBinding();
                ItemMedicalRecordAttributeTypeVoList attribute = binding.getItem();
                // Extra attributes allow 300 characters, while the two diagnosis fields use the
                // view model's int value of 500.
                binding.setMaxCount(300);

                // Updates the "typed / max" counter and stores the text in the attribute on every
                // change.
                SimpleTextWatcher watcher = new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        binding.editLayout.countText.setText(String.format(context.getString(R.string.limit_input_count),
                                s.length(), binding.getMaxCount()));
                        attribute.setMedicalRecordAttributeText(s.toString());
                    }
                };
                binding.editLayout.editText.addTextChangedListener(watcher);
                // The watcher is kept in the tag so onViewRecycled can detach it; otherwise a
                // reused row would keep writing into the attribute it was bound to before.
                binding.editLayout.editText.setTag(watcher);

                binding.editLayout.voiceButton.setOnClickListener(v -> {
                    requestRecordPermission(binding.editLayout.editText);
                });

                binding.selectLayout.selectButton.setOnClickListener(v -> {
                    // This data type id opens the date picker; every other id opens the list
                    // selector, in multi mode only for the multi-select id.
                    if ("500500024".equals(attribute.getDataTypeId())) {//时间：选择器
                        showDatePicker(binding.selectLayout.titleLayout.titleText.getText().toString(), result -> {
                            attribute.setMedicalRecordAttributeText(result);
                        });
                    } else {
                        showSelector(binding.selectLayout.titleLayout.titleText.getText().toString(), "500500029".equals(attribute.getDataTypeId()), buildOptions(attribute), result -> {
                            attribute.setMedicalRecordAttributeText(result);
                        });
                    }
                });

                if ("500500029".equals(attribute.getDataTypeId())) {//多选
                    // One builder per bind, shared by every option click in this row and rebuilt
                    // from scratch on each click.
                    StringBuilder builder = new StringBuilder();

                    RecyclerView recyclerView = binding.multiSelectLayout.recyclerView;
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    recyclerView.setNestedScrollingEnabled(false);

                    RecyclerAdapter multiAdapter = new RecyclerAdapter<>();
                    multiAdapter.setVariableId(10002);
                    multiAdapter.setHolderListener(new HolderBinder() {
                        @Override
                        public void onBindHolder(RecyclerHolder holder) {
                            ItemVisitNoteSelect select = ((LayoutVisitNoteFunctionMultipleSelectItemBinding) holder.getBinding()).getItem();
                            holder.itemView.setOnClickListener(v -> {
                                // Toggles the option, then joins the names of all selected options
                                // in list order with commas; with options A, B and C, selecting A
                                // and C stores "A,C".
                                select.setSelected(!select.isSelected());
                                builder.delete(0, builder.length());
                                for (ItemVisitNoteSelect item : (List<ItemVisitNoteSelect>) multiAdapter.getItems()) {
                                    if (item.isSelected()) {
                                        if (builder.length() != 0) {
                                            builder.append(",");
                                        }
                                        builder.append(item.getItemText());
                                    }
                                }
                                attribute.setMedicalRecordAttributeText(builder.toString());

                                // Rebinds only the clicked row so its selected state is redrawn.
                                multiAdapter.notifyItemChanged(holder.getBindingAdapterPosition());
                            });

                        }
                    });
                    recyclerView.setAdapter(multiAdapter);
                    // Pre-checks options from the attribute's stored text, so a saved "A,C" comes
                    // back with A and C selected.
                    List<ItemVisitNoteSelect> selectItems = buildSelectItems(attribute.getParameter(), attribute.getMedicalRecordAttributeText());
                    multiAdapter.setItemsAndRefresh(selectItems);

                }
            }

            @Override
            public void onViewRecycled(RecyclerHolder holder) {
                ItemUploadVisitNoteBinding binding = (ItemUploadVisitNoteBinding) holder.getBinding();
                if (binding.editLayout.editText.getTag() != null) {
                    binding.editLayout.editText.removeTextChangedListener((TextWatcher) binding.editLayout.editText.getTag());
                }
            }
        });

        viewModel = new ViewModelProvider(this).get(UpdateVisitNoteViewModel.class);
        // Starts loading the point data and the voice config; the voice dialog refuses to open
        // until that config is present.
        viewModel.loadPointAndVoiceConfig(visitId, getOrganizationUnitId());
        // Becomes the max count shown by both diagnosis counters.
        viewModel.setIntValue(500);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());

    }

    @Override
    public void onDestroy() {
        // Stops recording only while the countdown is still running; after it completes or is
        // disposed, recording has already been stopped on that path.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            AudioRecorder.getInstance().stopRecording();
        }
        super.onDestroy();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; setupRecycler and bindListeners need `binding` set, and they
        // use the adapter and view model created in onCreate.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_visit_note, null, false);

        setupRecycler();
        bindListeners();

        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onRightClick(View view) {
        // The title's right text opens the history check for this patient; no selection callback
        // is passed.
        CheckVisitNoteHistoryPointFragment.navigate(getNavController(), patientId, getOrganizationBundle(), null);
    }

    private void setupRecycler() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    private void bindListeners() {
        // These four views send their clicks to submit and to the phase, time and way selectors.
        binding.patientText.setOnClickListener(this::onSubmitClick);
        binding.contentText.setOnClickListener(this::onTreatmentPhaseClick);
        binding.headerText.setOnClickListener(this::onTreatmentTimeClick);
        binding.labelText.setOnClickListener(this::onTreatmentWayClick);

        binding.functionEditFirst.voiceButton.setOnClickListener(this::onClinicalVoiceClick);
        binding.functionEditFirst.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.functionEditFirst.countText.setText(String.format(context.getString(R.string.limit_input_count),
                        s.length(), viewModel.getIntLiveData().getValue()));

                // Writes the diagnosis text into the loaded point object as it is typed, so submit
                // reads it from there and not from the view.
                ItemCheckHistoryVisitNotePoint pointData = viewModel.getPointLiveData().getValue();
                pointData.setMedicalRecordClinicalDiagnosisText(s.toString());
            }
        });
        binding.functionEditSecond.voiceButton.setOnClickListener(this::onPathologicalVoiceClick);
        binding.functionEditSecond.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.functionEditSecond.countText.setText(String.format(context.getString(R.string.limit_input_count),
                        s.length(), viewModel.getIntLiveData().getValue()));

                ItemCheckHistoryVisitNotePoint pointData = viewModel.getPointLiveData().getValue();
                pointData.setMedicalRecordPathologicalDiagnosisText(s.toString());
            }
        });
    }

    //========================================Listener相关=================================================
    private void onTreatmentTimeClick(View v) {
        // With no treatment time attribute in the loaded point, the click does nothing.
        if (viewModel.getPointLiveData().getValue().getTreatmentTime() == null) {
            return;
        }
        // The picker title comes from noteText, and the picked date goes into the treatment time
        // attribute.
        showDatePicker(binding.noteText.getText().toString(), this::setTreatmentTimeText);
    }

    private void onTreatmentWayClick(View v) {
        showSelector(binding.labelText.getText().toString(), false,
                buildOptions(viewModel.getPointLiveData().getValue().getTreatmentWay()),
                this::setTreatmentWayText);
    }

    public final void onSubmitClick(View v) {
        // Ignores a second click that ClickFilter reports as a double click, so one tap cannot
        // submit twice.
        if (ClickFilter.isDoubleClick(v)) {
            return;
        }
        submit();
    }

    public final void onTreatmentPhaseClick(View v) {
        // The selector title comes from timeText; the options are the phase attribute's parameter
        // strings.
        showSelector(binding.timeText.getText().toString(), false,
                buildOptions(viewModel.getPointLiveData().getValue().getTreatmentPhase()),
                this::setTreatmentPhaseText);
    }

    public final void setTreatmentPhaseText(String text) {
        viewModel.getPointLiveData().getValue().getTreatmentPhase().setMedicalRecordAttributeText(text);
    }

    public final void setTreatmentTimeText(String text) {
        viewModel.getPointLiveData().getValue().getTreatmentTime().setMedicalRecordAttributeText(text);
    }

    public final void setTreatmentWayText(String text) {
        viewModel.getPointLiveData().getValue().getTreatmentWay().setMedicalRecordAttributeText(text);
    }

    //临床诊断语音输入
    private void onClinicalVoiceClick(View v) {
        requestRecordPermission(binding.functionEditFirst.editText);
    }

    //病理诊断语音输入
    private void onPathologicalVoiceClick(View v) {
        requestRecordPermission(binding.functionEditSecond.editText);
    }

    /**
     * Runs once RECORD_AUDIO is granted; the recognized text is handed to a VoiceResultListener
     * built for the given field.
     */
    public final void onPermissionGranted(EditText v) {
        Log.d(UpdateVisitNoteFragment.class.getSimpleName(), "onGranted: ");
        showVoiceDialog(new VoiceResultListener(v));
    }

    private void requestRecordPermission(EditText v) {
        // Voice input is requested through PermissionHelper for the given field, so the dialog
        // opens only after the permission is granted.
        new PermissionHelper(activity).requestPermissions(() -> onPermissionGranted(v), Manifest.permission.RECORD_AUDIO);
    }

    public final void onDatePicked(UploadVisitNoteFragment.ResultCallback callback, String task) {
        // String.valueOf turns a null date into the text "null" and leaves other values unchanged.
        callback.onResult(String.valueOf(task));
        datePicker.dismiss();
    }

    /**
     * Handles the dialog's done button: it stops recording and the countdown, and leaves any text
     * already recognized in place.
     */
    private void onVoiceDone(View v) {
        AudioRecorder.getInstance().stopRecording();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * The negative-click path also reports an empty result to the callback.
     */
    private void onVoiceCancel(VoiceResultCallback callback, View v) {
        AudioRecorder.getInstance().stopRecording();
        if (disposable != null) {
            disposable.dispose();
        }

        callback.onResult("");
    }

    /**
     * Converts elapsed seconds to the time left; for t = 1 there are 179 s left, shown as 2 min 59
     * s, and at t = 180 it shows 0 min 0 s.
     */
    public final void updateCountdown(StdDialog dialog, Long t) {
        int minutes = (int) ((180 - t) / 60);
        int seconds = (int) ((180 - t) % 60);
        dialog.getConfig().setTitle(getString(R.string.voice_recognize_title_format, minutes, seconds));
        Log.d(UpdateVisitNoteFragment.class.getSimpleName(), "showVoiceDialog: aa " + t);

    }

    private static void logVoiceError(Throwable t) {
        Log.e(UpdateVisitNoteFragment.class.getSimpleName(), "showVoiceDialog: t " + t);
    }

    /**
     * Runs after the 180th tick: it stops recording and closes the dialog, which caps a session at
     * three minutes.
     */
    public static void onVoiceComplete(StdDialog dialog) {
        Log.d(UpdateVisitNoteFragment.class.getSimpleName(), "showVoiceDialog: com");
        AudioRecorder.getInstance().stopRecording();
        dialog.dismiss();
    }

    /**
     * Runs when the dialog is shown, so the countdown and the recording start together and only
     * once the dialog is visible.
     */
    public final void startVoiceRecognition(StdDialog dialog, VoiceResultCallback callback, ImageId imageId, DialogInterface dlg) {
        // Emits 1 to 180, the first at once and then one per second, on the io scheduler; ticks
        // are delivered on the main thread because they change the dialog title.
        disposable = Observable.intervalRange(1, 180, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> updateCountdown(dialog, t),
                        UpdateVisitNoteFragment::logVoiceError,
                        () -> onVoiceComplete(dialog));

        // The socket request is built from the loaded voice config and the staff user id held by
        // MedicalRecordHolder.
        VoiceSocketRequest request = new VoiceSocketRequest(viewModel.getVoiceConfig(), MedicalRecordHolder.getInstance().getStaffUserId());
        AudioRecorder.getInstance().startRecording(request, new VoiceRecognitionListener(this, callback, dialog, imageId));
    }

    /**
     * Gives the dialog layout the shared ImageId, whose drawable the recognition listener changes
     * with the volume.
     */
    private static void bindVoiceDialog(ImageId imageId, AppCompatDialog d, ViewDataBinding b, ViewDataBinding vb) {
        DialogVoiceBinding binding = (DialogVoiceBinding) vb;
        binding.setImageId(imageId);
    }

    private void showVoiceDialog(VoiceResultCallback callback) {
        // No voice config means no recording can start, so only an error is logged.
        if (viewModel.getVoiceConfig() == null) {
            Log.e(UpdateVisitNoteFragment.class.getSimpleName(), "showVoiceDialog: voice config null");
            return;
        }
        ImageId imageId = new ImageId(R.drawable.voice_0);

        // The dialog cannot be cancelled by back or outside touch, so a session only ends through
        // its buttons, the countdown, or a recorder error.
        StdDialog dialog = new StdDialogBuilder(context)
                .setTitle(getString(R.string.voice_recognize_title))
                .setShowTitle(false)
                .setContentLayout(R.layout.dialog_voice)
                .setFullScreen(false)
                .setCancelable(false)
                .setNegativeButton(getString(R.string.voice_recognize_done),
                        this::onVoiceDone)
                .setOnNegativeClickListener(v -> onVoiceCancel(callback, v))
                .setBindingHook((d, b, vb) -> bindVoiceDialog(imageId, d, b, vb))
                .create();
        dialog.setOnShowListener(dlg -> UpdateVisitNoteFragment.this.startVoiceRecognition(dialog, callback, imageId, dlg));
        dialog.show();
    }

    /**
     * Does nothing when there are no options. Single mode returns the picked name. Multi mode
     * returns the confirmed names, each followed by one space, so picking "X" and "Y" gives "X Y
     * ".
     */
    private void showSelector(String text, boolean isMulti, List data, UploadVisitNoteFragment.ResultCallback callback) {
        if (CollectionUtils.isEmptyList(data)) {
            return;
        }

        new BottomRecyclerSelectorDialog.Builder<>()
                .setMessage(text)
                .setDataList(data)
                .setSelectMode(isMulti ? 2 : 1)
                .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                        handleSelected(dialog, (ItemMap) item);
                    }

                    @Override
                    public void onItemsConfirmed(Dialog dialog, List dataList) {
                        // Confirming with nothing chosen closes the dialog and leaves the stored
                        // value unchanged.
                        if (CollectionUtils.isEmptyList(dataList)) {
                            dialog.dismiss();
                            return;
                        }

                        StringBuilder builder = new StringBuilder();
                        for (ItemMap item : (List<ItemMap>) dataList) {
                            builder.append(item.getName());
                            builder.append(" ");
                        }

                        callback.onResult(builder.toString());
                        dialog.dismiss();
                    }

                    public void handleSelected(Dialog dialog, ItemMap selected) {
                        if (selected == null) {
                            dialog.dismiss();
                            return;
                        }

                        callback.onResult(selected.getName());
                        dialog.dismiss();
                    }
                })
                .create(context)
                .show();
    }

    private void showDatePicker(String text, UploadVisitNoteFragment.ResultCallback callback) {
        // The picker is built on each call, so its title is the one of the current field. The
        // callback is kept in a field so each pick goes to the latest caller.
        datePickerCallback = callback;
        datePicker = new DatePickerPopWindow(context, text, task -> onDatePicked(datePickerCallback, (String) task));
        datePicker.show();
    }

    /**
     * Copies the type id, text, name and id of one attribute into request form; null stays null.
     */
    public final RequestMedicalRecordAttributeTypeVoList toRequest(ItemMedicalRecordAttributeTypeVoList from) {
        if (from == null) {
            return null;
        }

        return new RequestMedicalRecordAttributeTypeVoList(
                from.getMedicalRecordAttributeTypeId(),
                from.getMedicalRecordAttributeText(),
                from.getMedicalRecordAttributeName(),
                from.getMedicalRecordAttributeId());
    }

    /**
     * Turns each parameter string into an ItemMap that uses the string for both of its values;
     * null or empty parameters give an empty list, which showSelector ignores.
     */
    private List buildOptions(ItemMedicalRecordAttributeTypeVoList from) {
        List options = new ArrayList<>();

        if (from == null || from.getParameter() == null
                || CollectionUtils.isEmptyList(from.getParameter())) {
            return options;
        }

        for (String s : from.getParameter()) {
            options.add(new ItemMap(s, s));
        }

        return options;
    }

    public final List<ItemVisitNoteSelect> buildSelectItems(List<String> p, String checked) {
        List<ItemVisitNoteSelect> items = new ArrayList<>();

        if (CollectionUtils.isEmptyList(p)) {
            return items;
        }

        for (String name : p) {
            // An option counts as checked when its name occurs in the stored text as a whole
            // entry, bounded by the text ends, commas or spaces; null or empty text leaves all
            // options unchecked.
            items.add(new ItemVisitNoteSelect(name, !TextUtils.isEmpty(checked) && containsOption(checked, name)));
        }

        return items;
    }

    /**
     * Checks each occurrence of the name in the text until one has a boundary on both sides. For
     * "Fever,Cough", "Cough" at 6 follows a comma and ends the text, so it matches. For "Co" in
     * "Cough" the next char is 'u', and no other occurrence exists, so it does not match.
     */
    private static boolean containsOption(String text, String name) {
        int i = text.indexOf(name);
        while (i >= 0) {
            int end = i + name.length();
            boolean startOk = i == 0 || text.charAt(i - 1) == ',' || text.charAt(i - 1) == ' ';
            boolean endOk = end == text.length() || text.charAt(end) == ',' || text.charAt(end) == ' ';
            if (startOk && endOk) {
                return true;
            }
            i = text.indexOf(name, i + 1);
        }
        return false;
    }

    /**
     * Returns true when the item is required and its text is empty, after showing a toast with the
     * item's name. A null item passes.
     */
    private boolean validateRequired(ItemMedicalRecordAttributeTypeVoList pointItem) {
        if (pointItem != null && pointItem.isRequired()
                && TextUtils.isEmpty(pointItem.getMedicalRecordAttributeText())) {
            ToastUtils.show(context, getString(R.string.please_input_s, pointItem.getMedicalRecordAttributeName()));
            return true;
        }
        return false;
    }

    /**
     * Fills `request` step by step and returns false at the first missing value, having shown its
     * toast. The fields set before that point stay set.
     */
    public final boolean validateAndFill(ItemCheckHistoryVisitNotePoint pointData) {
        if (!TextUtils.isEmpty(visitId)) {
            request.setVisitId(visitId);
        }
        // The source visit id is only set for fromType 2 or 3; for other types it keeps whatever
        // an earlier call set.
        if (!TextUtils.isEmpty(visitId) && (fromType == 2 || fromType == 3)) {
            request.setSourceVisitId(visitId);
        }
        request.setOrganizationUnitId(getOrganizationUnitId());

        // 临床诊断
        if (TextUtils.isEmpty(pointData.getMedicalRecordClinicalDiagnosisText())) {
            ToastUtils.show(context, getString(R.string.please_input_s, context.getString(R.string.patient_visit_note_clinical_diagnosis)));
            return false;
        }
        request.setMedicalRecordClinicalDiagnosisText(pointData.getMedicalRecordClinicalDiagnosisText());
        // 病理诊断
        if (TextUtils.isEmpty(pointData.getMedicalRecordPathologicalDiagnosisText())) {
            ToastUtils.show(context, getString(R.string.please_input_s, context.getString(R.string.patient_visit_note_diagnosis_of_medical_records)));
            return false;
        }
        request.setMedicalRecordPathologicalDiagnosisText(pointData.getMedicalRecordPathologicalDiagnosisText());
        if (validateRequired(pointData.getTreatmentPhase())) {
            return false;
        }
        request.setTreatmentPhase(toRequest(pointData.getTreatmentPhase()));
        if (validateRequired(pointData.getTreatmentTime())) {
            return false;
        }
        request.setTreatmentTime(toRequest(pointData.getTreatmentTime()));
        if (validateRequired(pointData.getTreatmentWay())) {
            return false;
        }
        request.setTreatmentWay(toRequest(pointData.getTreatmentWay()));
        if (validateRequired(pointData.getUploadMedicalRecord())) {
            return false;
        }
        request.setUploadMedicalRecord(toRequest(pointData.getUploadMedicalRecord()));
        if (validateRequired(pointData.getMedicalRecordURL())) {
            return false;
        }
        request.setMedicalRecordURL(toRequest(pointData.getMedicalRecordURL()));
        if (validateRequired(pointData.getMedicalRecordDescription())) {
            return false;
        }
        request.setMedicalRecordDescription(toRequest(pointData.getMedicalRecordDescription()));

        // The extra attribute list is only replaced when the point has one; each item is checked
        // in order, and a missing required one stops the loop.
        if (!CollectionUtils.isEmptyList(pointData.getMedicalRecordAttributeTypeVoList())) {
            List<RequestMedicalRecordAttributeTypeVoList> pointList = new ArrayList<>();
            for (ItemMedicalRecordAttributeTypeVoList dataItem : pointData.getMedicalRecordAttributeTypeVoList()) {
                if (validateRequired(dataItem)) {
                    return false;
                }
                pointList.add(toRequest(dataItem));
            }
            request.setMedicalRecordAttributeTypeVoList(pointList);
        }

        return true;
    }

    public final void submit() {
        // Validates the live point value; only a complete request reaches the view model's submit.
        if (!validateAndFill(viewModel.getPointLiveData().getValue())) {
            return;
        }

        viewModel.submitCheckHistoryPoint(context, request);
    }

}
