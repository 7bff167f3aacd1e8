/*
 * Screen for creating or editing a visit note. The form comes from an UploadVisitNoteEntity in the
 * screen's view model, and applyEntity overlays existing details from a view model shared across
 * the navigation graph. Fixed fields and a list of attribute rows are filled by typing, voice
 * recognition, selector dialogs or a text input dialog, and each writes straight into the entity.
 * submit validates required fields in a fixed order and collects row values into updateRequest. It
 * then uploads local pictures, and the resulting URLs go to the view model's create or update
 * call. The view model's LiveData results then show a success dialog or navigate away.
 */
package com.module.common.ui.visit.visit_note_manage;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ImageId;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.DialogVoiceBinding;
import com.module.common.ui.databinding.FragmentUploadVisitNoteBinding;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.DatePickerPopWindow;
import com.module.common.ui.dialog.StdDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.medical_record.MedicalRecordHolder;
import com.module.common.ui.visit.visit_note_manage.view_model.UploadVisitNoteGraphViewModel;
import com.module.common.ui.visit.visit_note_manage.view_model.UploadVisitNoteViewModel;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.databinding.ItemUploadVisitNoteBinding;
import com.module.data.databinding.LayoutVisitNoteFunctionMultipleSelectItemBinding;
import com.module.data.http.request.RequestMedicalRecordAttributeTypeVoList;
import com.module.data.http.request.UpdateVisitNoteRequest;
import com.module.data.model.base.ItemMap;
import com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteSelect;
import com.module.data.model.visit.visit_note_manage.PatientVisitNoteDetailsEntity;
import com.module.data.model.visit.visit_note_manage.UploadVisitNoteEntity;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;

import app.voice.VoiceResultCallback;
import app.voice.VoiceResultListener;
import app.voice.VoiceSocketRequest;
import app.permission.PermissionHelper;
import app.media.MediaEntry;
import app.media.MediaInfo;
import app.media.MediaMapper;
import app.media.MediaUploader;
import audio.stream.AudioRecorder;
import api.UserSession;
import colorbinding.SelectableBindingItem;
import colorbinding.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * 就诊记录-上传就诊记录
 */
public class UploadVisitNoteFragment extends NavTitleFragment {
	/**
	 * Argument keys written by navigateToEdit and read in onCreate. The two diagnosis texts go
	 * straight into updateRequest, and the edit flag later picks updateVisitNote over
	 * createVisitNote after media upload.
	 */
	public static final String EXTRA_CLINICAL_DIAGNOSIS = "extra_clinical_diagnosis";
	public static final String EXTRA_PATHOLOGICAL_DIAGNOSIS = "extra_pathological_diagnosis";
	public static final String EXTRA_EDIT = "extra_edit";
	private static final String TAG = "UploadVisitNoteFragment";
	/**
	 * Filled in over the screen's life: diagnosis texts from arguments, the visit id in
	 * applyEntity, and the attribute list and network media in submit. It is handed whole to the
	 * view model when media upload completes.
	 */
	private final UpdateVisitNoteRequest updateRequest = new UpdateVisitNoteRequest();
	private FragmentUploadVisitNoteBinding dataBinding;
	private UploadVisitNoteGraphViewModel graphViewModel;
	private UploadVisitNoteViewModel viewModel;
	private RecyclerAdapter adapter;
	private AddImageRecyclerView imageSelector;
	/**
	 * Holds only the most recently opened text input dialog; onVoiceTextResult and onDestroy
	 * dismiss whichever one is stored here.
	 */
	private DatePickerPopWindow textDialog;
	/**
	 * The running 180-second voice countdown. While it is not disposed, a recording is in
	 * progress, which is how onDestroy decides to stop the recorder.
	 */
	private Disposable timerDisposable;
	private boolean isEditMode;
	/**
	 * Null until the first onDestroyView. After that it carries the pictures into initViews, so a
	 * rebuilt view shows the same selection while the fragment itself survives.
	 */
	private List savedImages; // 保存图片列表，用于销毁时

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getTitleConfig().setTitle(context.getString(R.string.visit_note_manage_upload));

		if (getArguments() != null) {
			updateRequest.setMedicalRecordClinicalDiagnosisText(getArguments().getString(EXTRA_CLINICAL_DIAGNOSIS));
			updateRequest.setMedicalRecordPathologicalDiagnosisText(getArguments().getString(EXTRA_PATHOLOGICAL_DIAGNOSIS));
			isEditMode = getArguments().getBoolean(EXTRA_EDIT);
		}

		// Scoped to the nav_visit_note_upload back stack entry, so every destination in that graph
		// shares it; it supplies the existing note details read in applyEntity. getBackStackEntry
		// throws if that entry is not on the back stack.
		NavBackStackEntry entry = getNavController().getBackStackEntry(R.id.nav_visit_note_upload);
		graphViewModel = new ViewModelProvider(entry).get(UploadVisitNoteGraphViewModel.class);
		viewModel = new ViewModelProvider(this).get(UploadVisitNoteViewModel.class);
		viewModel.initVisitNote(getOrganizationId());

		// Adapter for the attribute rows; every holder it binds is wired up by bindItem.
		adapter = new RecyclerAdapter<>();
		adapter.setVariableId(2);
		adapter.setHolderListener(this::bindItem);

		// Observers use the fragment, not the view, as owner, so they stay registered across view
		// rebuilds. A new entity rebuilds the form, a create result may show the success dialog,
		// and any update result navigates to the destination.
		viewModel.getVisitNoteEntity().observe(this, this::applyEntity);
		viewModel.getSubmitSuccess().observe(this, this::onUploadResult);
		viewModel.getUpdateSuccess().observe(this, this::onNavigateBack);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (textDialog != null) {
			textDialog.dismiss();
		}
		// Only a countdown that is still active means recording is under way, so leaving the
		// screen mid-recognition stops the recorder instead of leaving it running.
		if (timerDisposable != null && !timerDisposable.isDisposed()) {
			timerDisposable.dispose();
			AudioRecorder.getInstance().stopRecording();
		}
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view model must be set on the binding before initViews runs, because the layout's
		// bindings read from it.
		dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_upload_visit_note, null, false);
		dataBinding.setViewModel(viewModel);
		initViews();
		return dataBinding
				.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Lets LiveData expressions in the layout follow the view's lifecycle rather than the
		// fragment's.
		dataBinding.setLifecycleOwner(getViewLifecycleOwner());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Taken from the binding before it goes away so initViews can restore the pictures on the
		// next view.
		savedImages = dataBinding.addImageRecyclerView.getAllPics();
	}

	private void initViews() {
		viewModel.setProgress(300);
		imageSelector = dataBinding.addImageRecyclerView;

		RecyclerView recyclerView = dataBinding.recyclerView;
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setAdapter(adapter);

		// The three fixed-field rows: phase and way open selectors built from the entity's
		// parameters, and time opens the text input dialog.
		dataBinding.titleText.setOnClickListener(this::onTreatmentPhaseClick);
		dataBinding.errorText.setOnClickListener(this::onTreatmentTimeClick);
		dataBinding.labelText.setOnClickListener(this::onTreatmentWayClick);

		// The first text area feeds the entity's description field and alone has a voice button;
		// the second feeds its URL field.
		bindLimitedTextWatcher(dataBinding.clinicalDiagnosisEdit.editText, dataBinding.clinicalDiagnosisEdit.countText, this::setMedicalRecordDescription);
		dataBinding.clinicalDiagnosisEdit.voiceButton.setOnClickListener(this::onVoiceClick);
		bindLimitedTextWatcher(dataBinding.medicalRecordsEdit.editText, dataBinding.medicalRecordsEdit.countText, this::setMedicalRecordURL);

		dataBinding.tipText.setOnClickListener(this::onSubmitClick);

		dataBinding.addImageRecyclerView.setImages(savedImages);
	}

	/**
	 * Runs for every bound attribute row. The row's text editor writes straight into its data, the
	 * voice button fills that same editor, and the select button opens an input or a selector
	 * chosen by the row's data type id.
	 */
	private void bindItem(@NonNull RecyclerHolder holder) {
		ItemUploadVisitNoteBinding ibinding = (ItemUploadVisitNoteBinding) holder.getBinding();
		ItemMedicalRecordAttributeTypeVoList data = ibinding.getData();
		ibinding.setMaxLength(300);
		bindLimitedTextWatcher(ibinding.editLayout.editText, ibinding.editLayout.countText, data::setMedicalRecordAttributeText);
		ibinding.editLayout.voiceButton.setOnClickListener(v -> onVoiceButtonClick(ibinding, v));
		ibinding.selectLayout.selectButton.setOnClickListener(v -> onAttributeClick(data, ibinding, v));
		// 多选类型
		if ("500500029".equals(data.getDataTypeId())) {
			StringBuilder builder = new StringBuilder();
			RecyclerView recyclerView = ibinding.multipleSelectLayout.recyclerView;
			recyclerView.setLayoutManager(new LinearLayoutManager(context));
			recyclerView.setNestedScrollingEnabled(false);
			RecyclerAdapter<ItemVisitNoteSelect> adapter = new RecyclerAdapter();
			adapter.setVariableId(10002);
			adapter.setHolderListener(itemHolder -> bindSelectItemClick(builder, adapter, data, itemHolder));
			recyclerView.setAdapter(adapter);
			// Options start checked when the row's saved attribute list already holds their text.
			adapter.setItemsAndRefresh(buildSelectItems(data.getParameter(), data.getMedicalRecordAttributeList()));
		}
	}

	/**
	 * One option per parameter string, checked when the saved list contains the same string. For
	 * example, parameters [A, B, C] with saved [B] give B checked and A, C unchecked. A null or
	 * empty parameter list gives no options, and a null saved list leaves every option unchecked.
	 */
	private List<ItemVisitNoteSelect> buildSelectItems(List<String> parameter, List medicalRecordAttributeList) {
		List<ItemVisitNoteSelect> items = new ArrayList<>();
		if (CollectionUtils.isEmptyList(parameter)) {
			return items;
		}
		for (String p : parameter) {
			items.add(new ItemVisitNoteSelect(p, medicalRecordAttributeList != null && medicalRecordAttributeList.contains(p)));
		}
		return items;
	}

	private static void bindSelectItemClick(StringBuilder builder, RecyclerAdapter<ItemVisitNoteSelect> adapter, ItemMedicalRecordAttributeTypeVoList data, RecyclerHolder holder) {
		ItemVisitNoteSelect select = ((LayoutVisitNoteFunctionMultipleSelectItemBinding) holder.getBinding()).getItem();
		holder.itemView.setOnClickListener(v -> onSelectItemClick(select, builder, adapter, data, holder, v));
	}

	/**
	 * After every edit, shows the length against 300 through the limit_input_count format and
	 * passes the whole text on. The model therefore always holds exactly what the field shows;
	 * typing "abc" shows 3 of 300 and stores "abc".
	 */
	private void bindLimitedTextWatcher(AppCompatEditText editText, android.widget.TextView textView, ResultCallback callback) {
		editText.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				textView.setText(String.format(contextForTextWatcher(UploadVisitNoteFragment.this).getString(R.string.limit_input_count), s.length(), 300));
				callback.onResult(s.toString());
			}
		});
	}

	/**
	 * Merges previously saved details into the freshly loaded entity, then shows its attribute
	 * rows. Each copy runs only when the local field exists, and a null details value skips the
	 * merge so a new note keeps the entity's own values.
	 */
	private void applyEntity(UploadVisitNoteEntity entity) {
		if (entity != null) {
			PatientVisitNoteDetailsEntity details = graphViewModel.getEntity().getValue();
			if (details != null) {
				updateRequest.setVisitId(details.getVisitId());
				if (entity.getTreatmentPhase() != null) {
					entity.getTreatmentPhase().copy(details.getTreatmentPhase());
				}
				if (entity.getTreatmentTime() != null) {
					entity.getTreatmentTime().copy(details.getTreatmentTime());
				}
				if (entity.getTreatmentWay() != null) {
					entity.getTreatmentWay().copy(details.getTreatmentWay());
				}
				if (entity.getMedicalRecordDescription() != null) {
					entity.getMedicalRecordDescription().copy(details.getMedicalRecordDescription());
				}
				if (entity.getMedicalRecordURL() != null) {
					entity.getMedicalRecordURL().copy(details.getMedicalRecordURL());
				}
				// Saved pictures are added to the selector only when both upload records exist and
				// the saved one has media.
				if (entity.getUploadMedicalRecord() != null && details.getUploadMedicalRecord() != null) {
					if (!CollectionUtils.isEmptyList(details.getUploadMedicalRecord().getMedicalRecordMedia())) {
						imageSelector.addImages(details.getUploadMedicalRecord().getMedicalRecordMedia());
					}
				}
				// Saved rows are matched to local rows by indexOf, so the match depends on the row
				// type's equals. A saved row with no local match is dropped, and local rows
				// without saved data keep their values.
				if (!CollectionUtils.isEmptyList(entity.getMedicalRecordAttributeTypeVoList()) && !CollectionUtils.isEmptyList(details.getMedicalRecordAttributeTypeVoList())) {
					for (ItemMedicalRecordAttributeTypeVoList itemRemote : details.getMedicalRecordAttributeTypeVoList()) {
						int index = entity.getMedicalRecordAttributeTypeVoList().indexOf(itemRemote);
						if (index > -1) {
							((ItemMedicalRecordAttributeTypeVoList) entity.getMedicalRecordAttributeTypeVoList().get(index)).copy(itemRemote);
						}
					}
				}
			}
			// An empty list leaves the adapter as it was rather than clearing it.
			if (!CollectionUtils.isEmptyList(entity.getMedicalRecordAttributeTypeVoList())) {
				adapter.setItemsAndRefresh(entity.getMedicalRecordAttributeTypeVoList());
			}
		}
	}

	/**
	 * Neutral button of the success dialog: goes back to the front upload screen to start another
	 * note.
	 */
	private void onContinueUploadClick(View v) {
		UploadVisitNoteFrontFragment.openUploadVisitNote(getNavController(), getOrganizationBundle(), R.id.action_uploadVisitNoteFragment_to_uploadVisitNoteFrontFragment, null);
	}

	private void onFinishClick(View v) {
		VisitNoteNavigator.getInstance().getCallback().openDestination(getNavController());
	}

	/**
	 * These handlers read the current entity without a null check, so they depend on the view
	 * model having delivered one before the user taps.
	 */
	private void onTreatmentPhaseClick(View v) {
		showSelector(dataBinding.summaryText.getText().toString(), false, buildParameterOptions(viewModel.getVisitNoteEntity().getValue().getTreatmentPhase()), this::setTreatmentPhase);
	}

	private void onTreatmentTimeClick(View v) {
		showTextInputDialog(dataBinding.noteText.getText().toString(), this::setTreatmentTime);
	}

	private void onTreatmentWayClick(View v) {
		showSelector(dataBinding.hintText.getText().toString(), false, buildParameterOptions(viewModel.getVisitNoteEntity().getValue().getTreatmentWay()), this::setTreatmentWay);
	}

	private void onVoiceClick(View v) {
		requestRecordPermission(dataBinding.clinicalDiagnosisEdit.editText);
	}

	private void onSubmitClick(View v) {
		submit();
	}

	private void onVoiceButtonClick(ItemUploadVisitNoteBinding ibinding, View v) {
		requestRecordPermission(ibinding.editLayout.editText);
	}

	/**
	 * A row with data type id 500500024 gets free text input. Any other row gets a selector over
	 * its parameters, multi-select only for 500500029. Either way the chosen text replaces the
	 * row's value.
	 */
	private void onAttributeClick(ItemMedicalRecordAttributeTypeVoList data, ItemUploadVisitNoteBinding ibinding, View v) {
		if ("500500024".equals(data.getDataTypeId())) {
			showTextInputDialog(ibinding.selectLayout.titleLayout.titleText.getText().toString(), text -> data.setMedicalRecordAttributeText(text));
		} else {
			showSelector(ibinding.selectLayout.titleLayout.titleText.getText().toString(), "500500029".equals(data.getDataTypeId()), buildParameterOptions(data), text -> data.setMedicalRecordAttributeText(text));
		}
	}

	/**
	 * Each setter writes into the matching field of the current entity and needs both the entity
	 * and that field to be non-null when a dialog or text watcher calls it.
	 */
	private void setTreatmentTime(String text) {
		viewModel.getVisitNoteEntity().getValue().getTreatmentTime().setMedicalRecordAttributeText(text);
	}

	private void setTreatmentWay(String text) {
		viewModel.getVisitNoteEntity().getValue().getTreatmentWay().setMedicalRecordAttributeText(text);
	}

	private void setMedicalRecordDescription(String text) {
		viewModel.getVisitNoteEntity().getValue().getMedicalRecordDescription().setMedicalRecordAttributeText(text);
	}

	private void setMedicalRecordURL(String text) {
		viewModel.getVisitNoteEntity().getValue().getMedicalRecordURL().setMedicalRecordAttributeText(text);
	}

	private void setTreatmentPhase(String text) {
		viewModel.getVisitNoteEntity().getValue().getTreatmentPhase().setMedicalRecordAttributeText(text);
	}

	/**
	 * Replaces the stored dialog reference; the entered result reaches the callback through
	 * onVoiceTextResult, which also dismisses it.
	 */
	private void showTextInputDialog(String hint, ResultCallback resultCallback) {
		textDialog = new DatePickerPopWindow(context, hint, result -> onVoiceTextResult(resultCallback, (String) result));
		textDialog.show();
	}

	/**
	 * An empty option list shows nothing at all, so a field without parameters cannot be set
	 * through this path. Select mode 2 is used for multi-select and 1 otherwise.
	 */
	private void showSelector(String hint, boolean multiSelect, List options, ResultCallback resultCallback) {
		if (CollectionUtils.isEmptyList(options)) {
			return;
		}
		new BottomRecyclerSelectorDialog.Builder()
				.setMessage(hint)
				.setDataList(options)
				.setSelectMode(multiSelect ? 2 : 1)
				.setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
					@Override
					public void onItemSelected(Dialog dialog, SelectableBindingItem selectableBindingItem) {
						onSingleSelected(dialog, (ItemMap) selectableBindingItem);
					}

					@Override
					public void onItemsConfirmed(Dialog dialog, List list) {
						// Confirming with nothing chosen only closes the dialog and keeps the
						// field's previous value.
						if (CollectionUtils.isEmptyList(list)) {
							dialog.dismiss();
						} else {
							// Names are joined with a trailing space each, so choosing A and B
							// yields "A B ".
							StringBuilder builder = new StringBuilder();
							for (Object object : list) {
								ItemMap item = (ItemMap) object;
								builder.append(item.getName()).append(" ");
							}
							resultCallback.onResult(builder.toString());
							dialog.dismiss();
						}
					}

					// A single pick passes its name, and a null pick closes the dialog without
					// changing the field.
					public void onSingleSelected(Dialog dialog, ItemMap item) {
						if (item == null) {
							dialog.dismiss();
						} else {
							resultCallback.onResult(item.getName());
							dialog.dismiss();
						}
					}
				}).create(context).show();
	}

	/**
	 * Each parameter becomes an ItemMap whose name and value are the same string, so the name
	 * handed to callbacks is the parameter text itself. A null row or parameter list yields an
	 * empty list, which showSelector ignores.
	 */
	private List buildParameterOptions(ItemMedicalRecordAttributeTypeVoList data) {
		List options = new ArrayList<>();
		if (data != null && data.getParameter() != null && !CollectionUtils.isEmptyList(data.getParameter())) {
			for (String s : data.getParameter()) {
				options.add(new ItemMap(s, s));
			}
		}
		return options;
	}

	/**
	 * Voice input starts only after RECORD_AUDIO is granted, and the recognized text is routed
	 * into the given editor by a VoiceResultListener.
	 */
	private void requestRecordPermission(EditText editText) {
		new PermissionHelper(activity).requestPermissions(() -> onPermissionGranted(editText), "android.permission.RECORD_AUDIO");
	}

	private void onPermissionGranted(EditText editText) {
		Log.d(TAG, "onGranted: ");
		showVoiceDialog(new VoiceResultListener(editText));
	}

	/**
	 * Without a voice config from the view model no dialog opens; the tap only logs.
	 */
	private void showVoiceDialog(VoiceResultCallback resultCallback) {
		if (viewModel.getVoiceConfig() == null) {
			Log.e(TAG, "showVoiceDialog: voice config null");
			return;
		}
		// The same ImageId is put into the dialog's content binding and handed to
		// VoiceRecognizeCallback, which swaps its drawable as volume changes.
		ImageId imageId = new ImageId(R.drawable.voice_0);
		StdDialog dialog = new StdDialogBuilder(context)
				.setTitle(getString(R.string.voice_recognize_title))
				.setShowTitle(false)
				.setContentLayout(R.layout.dialog_voice)
				.setFullScreen(false)
				.setCancelable(false)
				.setNegativeButton(getString(R.string.voice_recognize_done), this::onVoiceCancelClick)
				.setOnNegativeClickListener(v -> onVoiceStopClick(resultCallback, v))
				.setBindingHook((boundDialog, binding, contentBinding) -> bindVoiceDialog(imageId, boundDialog, binding, contentBinding))
				.create();
		// Countdown and recording start only once the dialog is on screen.
		dialog.setOnShowListener(shownDialog -> startVoiceRecognition(dialog, resultCallback, imageId, shownDialog));
		dialog.show();
	}

	/**
	 * intervalRange emits 1 through 180, the first at once and then one per second, so recognition
	 * lasts at most 180 seconds before the completion handler stops recording. The disposable is
	 * kept in a field so the dialog buttons, onDestroy and VoiceRecognizeCallback can cancel it.
	 */
	private void startVoiceRecognition(StdDialog dialog, VoiceResultCallback resultCallback, ImageId imageId, DialogInterface shownDialog) {
		// 每秒倒计时一次，最长 180 秒
		timerDisposable = Observable
				.intervalRange(1L, 180L, 0L, 1L, TimeUnit.SECONDS)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(aLong -> updateVoiceCountdown(dialog, aLong), t -> logVoiceError(t), () -> onVoiceRecognitionComplete(dialog));
		// The socket request carries the view model's voice config and the staff user id from
		// MedicalRecordHolder.
		VoiceSocketRequest request = new VoiceSocketRequest(viewModel.getVoiceConfig(), MedicalRecordHolder.getInstance().getStaffUserId());
		AudioRecorder.getInstance().startRecording(request, new VoiceRecognizeCallback(this, resultCallback, dialog, imageId));
	}

	/**
	 * Shows the time left as minutes and seconds of 180 minus the tick. Tick 1 gives 179, which is
	 * 2 and 59; tick 180 gives 0 and 0.
	 */
	private void updateVoiceCountdown(StdDialog dialog, Long aLong) {
		dialog.getConfig().setTitle(getString(R.string.voice_recognize_title_format, (int) ((180L - aLong) / 60L), (int) ((180L - aLong) % 60L)));
		Log.d(TAG, "showVoiceDialog: aa " + aLong);
	}

	private static void logVoiceError(Throwable t) {
		Log.e(TAG, "showVoiceDialog: t " + t);
	}

	/**
	 * Reached after the 180th tick: stops recording and closes the dialog without delivering any
	 * text itself.
	 */
	private static void onVoiceRecognitionComplete(StdDialog dialog) {
		Log.d(TAG, "showVoiceDialog: com");
		AudioRecorder.getInstance().stopRecording();
		dialog.dismiss();
	}

	// 停止录音并回传空结果
	private void onVoiceStopClick(VoiceResultCallback resultCallback, View v) {
		// Disposing the timer here also keeps onDestroy from stopping the recorder a second time.
		AudioRecorder.getInstance().stopRecording();
		if (timerDisposable != null) {
			timerDisposable.dispose();
		}
		resultCallback.onResult("");
	}

	/**
	 * Converts the input dialog's result with String.valueOf before passing it on, then closes the
	 * stored dialog.
	 */
	private void onVoiceTextResult(ResultCallback resultCallback, String text) {
		resultCallback.onResult(String.valueOf(text));
		textDialog.dismiss();
	}

	/**
	 * Same teardown as onVoiceStopClick but with no result sent to the callback.
	 */
	private void onVoiceCancelClick(View v) {
		AudioRecorder.getInstance().stopRecording();
		if (timerDisposable != null) {
			timerDisposable.dispose();
		}
	}

	private static void bindVoiceDialog(ImageId imageId, AppCompatDialog dialog, ViewDataBinding binding, ViewDataBinding contentBinding) {
		((DialogVoiceBinding) contentBinding).setImageId(imageId);
	}

	/**
	 * Toggles the tapped option, then rebuilds the row's value from every checked option in list
	 * order, joined by commas. With A, B, C where A and C end up checked, the value becomes "A,C".
	 * Only the tapped item is redrawn.
	 */
	private static void onSelectItemClick(ItemVisitNoteSelect select, StringBuilder builder, RecyclerAdapter<ItemVisitNoteSelect> adapter, ItemMedicalRecordAttributeTypeVoList data, RecyclerHolder holder, View v) {
		select.setSelected(!select.isSelected());
		builder.delete(0, builder.length());
		for (ItemVisitNoteSelect item : adapter.getItems()) {
			if (item.isSelected()) {
				if (builder.length() != 0) {
					builder.append(",");
				}
				builder.append(item.getItemText());
			}
		}
		data.setMedicalRecordAttributeText(builder.toString());
		adapter.notifyItemChanged(holder.getBindingAdapterPosition());
	}

	/**
	 * Returns true when the submit must stop: the field is required and has empty text, in which
	 * case loading is hidden and a toast names the field. A null or optional field never blocks.
	 */
	private boolean validateAttribute(ItemMedicalRecordAttributeTypeVoList data) {
		if (data == null || !data.isRequired()) {
			return false;
		}
		if (TextUtils.isEmpty(data.getMedicalRecordAttributeText())) {
			hideLoading();
			ToastUtils.show(context, getString(R.string.please_input_s, data.getMedicalRecordAttributeName()));
			return true;
		}
		return false;
	}

	/**
	 * Checks the five fixed fields in order and stops at the first that blocks, so only one toast
	 * appears. It then validates and collects the rows, and finally checks the upload record
	 * before starting media upload.
	 */
	private void submit() {
		UploadVisitNoteEntity entity = viewModel.getVisitNoteEntity().getValue();
		if (entity == null) {
			return;
		}
		// 治疗时间
		if (validateAttribute(entity.getTreatmentTime())) {
			return;
		}
		// 治疗阶段
		if (validateAttribute(entity.getTreatmentPhase())) {
			return;
		}
		// 治疗方式
		if (validateAttribute(entity.getTreatmentWay())) {
			return;
		}
		// 病历描述
		if (validateAttribute(entity.getMedicalRecordDescription())) {
			return;
		}
		// 病历URL
		if (validateAttribute(entity.getMedicalRecordURL())) {
			return;
		}

		// When there are no rows, updateRequest keeps whatever attribute list it already held.
		if (!CollectionUtils.isEmptyList((List<?>) adapter.getItems())) {
			List<RequestMedicalRecordAttributeTypeVoList> items = new ArrayList<>();
			for (Object object : adapter.getItems()) {
				ItemMedicalRecordAttributeTypeVoList item = (ItemMedicalRecordAttributeTypeVoList) object;
				if (validateAttribute(item)) {
					return;
				}
				// Empty optional rows are left out of the request rather than sent blank.
				if (TextUtils.isEmpty(item.getMedicalRecordAttributeText())) {
					continue;
				}
				items.add(new RequestMedicalRecordAttributeTypeVoList(item.getMedicalRecordAttributeTypeId(), item.getMedicalRecordAttributeText(), item.getMedicalRecordAttributeName(), item.getMedicalRecordAttributeId()));
			}
			updateRequest.setMedicalRecordAttributeTypeVoList(items);
		}
		// Loading starts before the upload record check, which hides it again if that check
		// blocks.
		showLoading();
		// The upload record gets text only when the selector reports at least 1 picture. With
		// none it is null, and a required upload record then fails validation.
		entity.getUploadMedicalRecord().setMedicalRecordAttributeText(imageSelector.getAllPics() != null && imageSelector.getAllPics().size() >= 1 ?
				imageSelector.getAllPics().toString() : null);
		// Pictures that already have network addresses go into the request directly; only local
		// URIs are uploaded below.
		updateRequest.setUploadMedia(imageSelector.getNetworkPicsT());
		if (!validateAttribute(entity.getUploadMedicalRecord())) {
			uploadMedia(imageSelector.getLocalUris());
		}
	}

	/**
	 * Wraps each non-null local URI as a MediaInfo labelled for the logged-in patient and tagged
	 * with the fixed media category extra, then uploads them all. On completion the returned
	 * entries become a URL list, which goes to update in edit mode and to create otherwise,
	 * together with updateRequest.
	 */
	private void uploadMedia(List<Uri> fileUrls) {
		List<MediaInfo> mediaInfos = new ArrayList<>();
		if (fileUrls != null) {
			for (Uri uri : fileUrls) {
				if (uri == null) {
					continue;
				}
				MediaInfo info = new MediaInfo();
				info.setUri(uri);
				// Label and title are built from the URI with record.jpg as the fallback file
				// name.
				info.setLabel(MediaUploader.buildLabel(context, UserSession.getInstance().getLoginPatientId(), uri, "record.jpg"));
				info.setTitle(MediaUploader.buildTitle(context, uri, "record.jpg"));
				info.setSubtitle("medicalRecordPrefix");
				Bundle bundle = new Bundle();
				bundle.putString("MEDIA_CATEGORY", "301200001");
				info.setExtras(bundle);
				mediaInfos.add(info);
			}
		}
		// A failure hides loading and shows a toast; success keeps loading shown until the view
		// model reports back.
		MediaUploader.getInstance().upload(context, mediaInfos, new MediaUploader.UploadCallback() {
			@Override
			public void onFail() {
				hideLoading();
				showMessage(UploadVisitNoteFragment.this, getString(R.string.consultation_upload_fail));
			}

			@Override
			public void onComplete(List<MediaEntry> list) {
				List<String> filePaths = MediaMapper.toUrlList(list);
				if (isEditMode) {
					getViewModel(UploadVisitNoteFragment.this).updateVisitNote(contextForUpload(UploadVisitNoteFragment.this), getOrganizationId(), filePaths, getUpdateRequest(UploadVisitNoteFragment.this));
				} else {
					getViewModel(UploadVisitNoteFragment.this).createVisitNote(contextForRecord(UploadVisitNoteFragment.this), getOrganizationId(), filePaths, getUpdateRequest(UploadVisitNoteFragment.this));
				}
			}
		});
	}

	/**
	 * Only a true create result shows the dialog; false does nothing here.
	 */
	private void onUploadResult(Boolean success) {
		if (success) {
			showUploadSuccessDialog();
		}
	}

	/**
	 * Any update result, true or false, leads to the navigator's destination.
	 */
	private void onNavigateBack(Boolean success) {
		VisitNoteNavigator.getInstance().getCallback().openDestination(getNavController());
	}

	/**
	 * Offers two ways on: the neutral action continues uploading, the negative action finishes
	 * through the navigator.
	 */
	public void showUploadSuccessDialog() {
		new StdDialogBuilder(context)
				.setTitle(getString(R.string.upload_visit_note_success))
				.setContentText(getString(R.string.continue_upload_visit_note))
				.setNeutralClickListener(this::onContinueUploadClick)
				.setOnNegativeClickListener(this::onFinishClick)
				.show();
	}

	/**
	 * Single-method sink for the text produced by selectors, the text input dialog and text
	 * watchers.
	 */
	public interface ResultCallback {
		void onResult(String text);
	}

	/**
	 * Puts the arguments read in onCreate into a bundle, plus the organization bundle under
	 * organizationBundle, and navigates from the front upload screen to this one.
	 */
	public static void navigateToEdit(NavController controller, String clinicalDiagnosis, String pathologicalDiagnosis, boolean edit, Bundle bundle) {
		Bundle arguments = new Bundle();
		arguments.putString(UploadVisitNoteFragment.EXTRA_CLINICAL_DIAGNOSIS, clinicalDiagnosis);
		arguments.putString(UploadVisitNoteFragment.EXTRA_PATHOLOGICAL_DIAGNOSIS, pathologicalDiagnosis);
		arguments.putBoolean(UploadVisitNoteFragment.EXTRA_EDIT, edit);
		arguments.putBundle("organizationBundle", bundle);
		NavFragment.navigateToWithArgs(controller, R.id.action_uploadVisitNoteFrontFragment_to_uploadVisitNoteFragment, arguments);
	}

	/**
	 * Static accessors let the anonymous upload callback and other classes reach this fragment's
	 * fields.
	 */
	private static UpdateVisitNoteRequest getUpdateRequest(UploadVisitNoteFragment f) {
		return f.updateRequest;
	}

	private static UploadVisitNoteViewModel getViewModel(UploadVisitNoteFragment f) {
		return f.viewModel;
	}

	/**
	 * Public so VoiceRecognizeCallback can cancel the countdown when recognition fails.
	 */
	public static Disposable getTimerDisposable(UploadVisitNoteFragment f) {
		return f.timerDisposable;
	}

	private static boolean isEditMode(UploadVisitNoteFragment f) {
		return f.isEditMode;
	}

	private static Context contextForTextWatcher(UploadVisitNoteFragment f) {
		return f.context;
	}

	private static Context contextForUpload(UploadVisitNoteFragment f) {
		return f.context;
	}

	private static Context contextForRecord(UploadVisitNoteFragment f) {
		return f.context;
	}

	private static void showMessage(UploadVisitNoteFragment f, String message) {
		f.showToast(message);
	}
}
