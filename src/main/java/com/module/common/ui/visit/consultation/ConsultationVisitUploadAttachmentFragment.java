/*
 * Fragment screen where a consultation note for a visit is written or dictated, given images and
 * at most one PDF, and submitted. launch packs the arguments that onCreate reads back;
 * onViewCreated then wires the views, fetches voice settings and two config flags, and in preview
 * mode loads the stored reason for display. A submit goes from a titleView tap through
 * submitIfValid, a confirm dialog, onSubmitClick and uploadAttachments to uploadOpinion, which
 * posts an EventBus message and finishes the activity. Voice input runs a 180 second RxJava
 * countdown next to AudioRecorder, and both are stopped through the shared recognitionDisposable
 * field. The note type ids "38" and "39" choose the hint texts, validation messages and back
 * behaviour.
 */
package com.module.common.ui.visit.consultation;

import api.ApiClient;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import colorbinding.SimpleTextWatcher;

import app.media.MediaMapper;
import app.media.MediaUploader;
import app.media.MediaEntry;
import app.media.MediaInfo;

import com.module.common.ImageId;
import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.DialogVoiceBinding;
import com.module.common.ui.databinding.FragmentConsultationUploadOptionBinding;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.dialog.StdDialog;
import com.module.common.ui.medical_record.MedicalRecordHolder;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.common.UI;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.base.OssMedia;
import com.module.data.model.visit.consultation.ItemConsultationVisitReason;
import com.module.entities.visit.VisitStatusEnum;
import com.module.entities.voice.VoiceConfig;

import app.common.util.ImageSaveHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import io.reactivex.rxjava3.schedulers.Schedulers;


import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import api.ApiCallback2;
import api.ApiResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import app.voice.VoiceResultCallback;
import app.voice.VoiceResultListener;
import app.voice.VoiceSocketRequest;

import permission.PermissionRequester;

import com.jakewharton.rxbinding4.view.RxView;

import org.greenrobot.eventbus.EventBus;

import com.module.util.FileUtils;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;

import audio.stream.AudioRecordListener;
import audio.stream.AudioRecorder;

import config.ResponseParser;
import com.google.gson.Gson;
import com.module.data.http.response.BaseResponse;
import com.google.gson.reflect.TypeToken;

/**
 * @description : 会诊上传
 */
public class ConsultationVisitUploadAttachmentFragment extends ContentFragment {
    /**
     * Both ids come from the fragment arguments in onCreate; visitNoteTypeId also drives
     * setupHints, the back confirmation, validation and the numeric type sent in uploadOpinion.
     */
    private String visitId;
    private String visitNoteTypeId;

    private VisitStatusEnum visitStatus;
    /**
     * Stays null until the second getVoiceSettings callback stores it; showVoiceDialog refuses to
     * open while it is null.
     */
    private VoiceConfig voiceConfig;
    private FragmentConsultationUploadOptionBinding binding;
    private BaseConfigMap configMap;
    /**
     * True when launched with "isPreview"; it enables upload in the binding, triggers loadReason
     * and allows the save-as-image title button.
     */
    private boolean preview;
    /**
     * Local images picked by the user; submitIfValid and onSubmitClick read their local URIs.
     */
    private AddImageRecyclerView imageRecyclerView;
    private AddImageRecyclerView fileRecyclerView;
    private ActivityResultLauncher fileChooserLauncher;
    /**
     * Handed to registerResultLauncher in onCreate, so every result from the file picker ends up
     * in onPdfPicked.
     */
    final ActivityResultCallback resultCallback = (ActivityResultCallback<ActivityResult>) this::onPdfPicked;
    /**
     * The user-picked PDF waiting to be uploaded; set only by onPdfPicked, cleared by clearPdf,
     * and passed as the pdf argument of uploadAttachments.
     */
    private Uri pdfUri;
    /**
     * Holds the countdown subscription started in startVoiceRecognition; the cancel, done and
     * error paths dispose it, including VoiceRecognitionCallback.onError through the fragment
     * reference.
     */
    Disposable recognitionDisposable;
    /**
     * URL of the PDF attached to the stored reason, filled by loadReason and opened by
     * onPreviewClick; it is separate from pdfUri, which is a local pick.
     */
    private String pdfUrl;

    /**
     * The keys written here are the same ones onCreate reads back, so renaming one requires
     * changing both places.
     */
    public static void launch(Context context, String title, String visitId, String noteTypeId, boolean preview, VisitStatusEnum visitStatus, Bundle args) {
        new SecondActivity.Builder().setFragmentClass(ConsultationVisitUploadAttachmentFragment.class)
                .setTitle(title)
                .putString("visitId", visitId)
                .putString("visitNoteTypeId", noteTypeId)
                .putBoolean("isPreview", preview)
                .putSerializable("visitStatus", visitStatus)
                .putExtras(args).start(context);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because nearly every method, including async callbacks, reads or sets
        // values on this binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_consultation_upload_option, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // initViews runs before the network calls so the listeners and hint texts exist before any
        // callback writes into the binding.
        super.onViewCreated(view, savedInstanceState);
        initViews();
        loadVoiceFlags();
        loadConfigs();
        // Only preview mode fetches an existing reason; otherwise the screen starts empty for new
        // input.
        if (preview) {
            loadReason();
        }

    }


    /**
     * Returns true when it has consumed the back action by showing a dialog, so callers skip the
     * default back handling; only note type "38" asks, and confirming finishes the activity
     * through onBackConfirm.
     */
    private boolean showBackConfirmIfNeeded() {
        if (TextUtils.equals(visitNoteTypeId, "38")) {
            new DialogBuilder(context)
                    .setTitle(getString(R.string.hint))
                    .setMessage(getString(R.string.consultation_visit_upload_opinion_back_dialog))
                    .setOnConfirmClick(this::onBackConfirm)
                    .show();
            return true;
        }
        return false;
    }

    /**
     * Formats the character-count hint and colours its first characters, as many as the count has
     * digits; for length 125 the span covers characters 0 to 3, so it hits the number only when
     * the formatted string starts with it.
     */
    private final CharSequence buildLimitHint(int length) {
        SpannableString spannableString = new SpannableString(getString(R.string.common_ui_consultation_summary_limit_format, length));
        spannableString.setSpan(new ForegroundColorSpan(UI.getInstance().getThemeColor()), 0, String.valueOf(length).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private final void clearPdf() {
        pdfUri = null;
        // Clearing the hint removes the shown file name, so the screen matches the now-empty
        // pdfUri.
        binding.setHint(null);
    }

    private void setupHints() {
        String descriptionText = null;
        String labelText = null;
        String summaryText = null;
        // A switch on a String throws NullPointerException when visitNoteTypeId is null, so the
        // argument must be present; ids other than "38" and "39" leave all three texts null.
        switch (visitNoteTypeId) {
            case "38":
                descriptionText = getString(R.string.common_ui_consultation_opinion_title);
                labelText = getString(R.string.common_ui_consultation_opinion_key);
                summaryText = getString(R.string.common_ui_consultation_opinion_hint);
                // Opinion notes ("38") mark images as required in the binding; summary notes
                // ("39") instead get the counter, the PDF hint and a 2000 character input limit.
                binding.setImageRequired(true);
                break;
            case "39":
                descriptionText = getString(R.string.common_ui_consultation_summary_title);
                labelText = getString(R.string.common_ui_consultation_summary_key);
                summaryText = getString(R.string.common_ui_consultation_summary_hint);
                // The title slot shows the character counter for summaries, starting at 0 and
                // refreshed by the text watcher in initViews.
                binding.setTitle(buildLimitHint(0));
                binding.setOptionChecked(true);
                SpannableString spannableString3 = new SpannableString(getString(R.string.pdf_file_upload_hint));
                spannableString3.setSpan(new UnderlineSpan(), 0, spannableString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Caps the input at 2000 characters, which also bounds the counter built by
                // buildLimitHint.
                binding.reasonLayout.reasonInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2000)});
                binding.setSubtitle(spannableString3);
                break;
        }
        binding.setDescription(descriptionText);
        binding.setLabel(labelText);
        binding.setSummary(summaryText);

    }

    private void initViews() {
        binding.setUploadEnabled(preview);
        setupHints();
        imageRecyclerView = binding.reasonLayout.imageList;
        binding.reasonLayout.voiceButton.setOnClickListener(this::onRecordClick);
        binding.reasonLayout.chooseFileButton.setOnClickListener(this::onFileChooseClick);
        binding.reasonLayout.clearFileButton.setOnClickListener(this::onFileClearClick);
        // Rebuilds the counter after every edit; an empty text gives 0, otherwise the current
        // length, for example 42 after typing 42 characters.
        binding.reasonLayout.reasonInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    binding.setTitle(buildLimitHint(0));
                } else {
                    binding.setTitle(buildLimitHint(s.length()));
                }

            }
        });

        // throttleFirst lets only the first tap through in each 500 ms window, so a quick double
        // tap opens one confirm dialog, not two.
        RxView.clicks(binding.titleView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::onSubmitRequested);
        // binding.imageRecycler is shared: loadReason fills it with the stored images, while
        // imageRecyclerView above holds the user's new images.
        fileRecyclerView = binding.imageRecycler;
        fileRecyclerView.setMode(1);
        binding.descriptionView.setOnClickListener(this::onPreviewClick);

    }

    private void onPreviewClick(View view) {
        // Opens the stored PDF from pdfUrl, which stays null unless loadReason found a PDF on the
        // reason.
        CommonPdfFragment.startCommonPdf(context, getTitleConfig().getTitle(), CommonPdfFragment.PdfLoadType.URL, pdfUrl);
    }

    private void loadConfigs() {
        // Asks for both config keys in one call; "500500170" decides whether a comment is required
        // and "500500171", together with a finished visit, decides whether the save-as-image
        // button appears.
        ApiClient.getInstance()
                .getBaseConfigs(getLifecycleProvider(),
                        new String[]{"500500171", "500500170"},
                        new ApiCallback2<BaseConfigMap>() {

                            @Override
                            public void onSuccess(ApiResponse<BaseConfigMap> response) {
                                configMap = response.getData();
                            }

                            @Override
                            public void onComplete() {
                                // configMap is null until onSuccess stores it, and
                                // ResponseParser.isEnabled receives it as it stands.
                                binding.setCommentRequired(ResponseParser.isEnabled(configMap, "500500170"));
                                if (preview) {
                                    getTitleConfig().setRightText(context.getString(R.string.save_view_to_image));
                                    // The button is shown only for a FINISH visit with the flag
                                    // on; onTitleRightClick checks the same condition again before
                                    // saving.
                                    getTitleConfig().setRightVisible(visitStatus == VisitStatusEnum.FINISH && ResponseParser.isEnabled(configMap, "500500171"));
                                }
                            }
                        });
    }

    private void loadVoiceFlags() {

        // The first callback sets whether the input is editable from a Boolean payload; the second
        // stores the VoiceConfig that the voice dialog needs.
        ApiClient.getInstance().getVoiceSettings(
                (ApiCallback2) response -> binding.setEditable((Boolean) response.getData()),
                (ApiCallback2) response -> {
                    voiceConfig = (VoiceConfig) response.getData();
                }
        );
    }


    private void loadReason() {
        // The loading indicator shown here is hidden in onComplete.
        showLoading();
        ApiClient.getInstance()
                .getConsultationReasons(context, visitId, visitNoteTypeId, new ApiCallback2<List<ItemConsultationVisitReason>>() {
                    @Override
                    public boolean onFailure(ApiResponse<List<ItemConsultationVisitReason>> response, Throwable t) {
                        binding.setReasonRequired(true);
                        return ApiCallback2.super.onFailure(response, t);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<ItemConsultationVisitReason>> response) {
                        // An empty or missing list returns with nothing bound and does not set
                        // reasonRequired; only the first element of a non-empty list is used.
                        if (CollectionUtils.isEmpty(response.getData())) {
                            return;
                        }
                        ItemConsultationVisitReason item = response.getData().get(0);
                        binding.setVisitReason(item);
                        // A null first item is still bound above, which clears the view, and is
                        // then treated the same way as a failure.
                        if (item == null) {
                            binding.setReasonRequired(true);
                            return;
                        }
                        boolean noImage = CollectionUtils.isEmpty(item.getDisplayImages());
                        // The image list is hidden when the reason carries no images, so it takes
                        // no space.
                        binding.imageRecycler.setVisibility(noImage ? View.GONE : View.VISIBLE);
                        binding.imageRecycler.setImages(item.getDisplayImages());
                        if (item.getDefPDF() != null) {
                            OssMedia oss = item.getDefPDF();
                            pdfUrl = oss.getMediaUrl();
                            // The PDF link text is shown only when the PDF has a title; pdfUrl is
                            // stored either way, so the preview still works from the view.
                            if (!TextUtils.isEmpty(oss.getMediaTitle())) {
                                SpannableString spannableString = new SpannableString(oss.getMediaTitle());
                                spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                binding.setHint(oss.getMediaTitle());
                                binding.descriptionView.setText(spannableString);
                            }

                        }
                        binding.setComment(item.getReasonName());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @Override
    public void onTitleBackClick(Activity activity, View returnView) {
        // Returns early when the confirm dialog was shown, so the activity stays open until the
        // user confirms.
        if (showBackConfirmIfNeeded()) return;
        super.onTitleBackClick(activity, returnView);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true tells the caller the back press was handled.
        if (showBackConfirmIfNeeded()) return true;
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all fields keep their defaults, and visitNoteTypeId stays null.
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            visitNoteTypeId = getArguments().getString("visitNoteTypeId");
            preview = getArguments().getBoolean("isPreview", false);
            visitStatus = (VisitStatusEnum) getArguments().getSerializable("visitStatus");
        }
        // The launcher is created here, before any click can call launch on it in
        // onFileChooseClick.
        fileChooserLauncher = registerResultLauncher(resultCallback);
    }


    private void onFileChooseClick(View view) {
        fileChooserLauncher.launch(PickerIntents.pdf());
    }

    private void onFileClearClick(View v) {
        clearPdf();

    }

    @Override
    public void onTitleRightClick(View returnView) {
        // Repeats the visibility condition from loadConfigs, so the save only happens for a
        // finished visit with the flag on.
        if (visitStatus == VisitStatusEnum.FINISH && ResponseParser.isEnabled(configMap, "500500171")) {
            saveViewAsImage();
        }
    }


    /**
     * Builds one MediaInfo per non-null image and one for the PDF, each tagged with its own path
     * prefix and media category, uploads them all in one batch and then submits the note with the
     * resulting media.
     */
    private void uploadAttachments(List<Uri> images, Uri pdf) {
        List<MediaInfo> items = new ArrayList<>();
        if (images != null) {
            for (Uri image : images) {
                // Null entries are skipped, so a list like [a, null, b] uploads two images.
                if (image == null) {
                    continue;
                }
                final MediaInfo newItem = new MediaInfo();
                newItem.setUri(image);
                newItem.setLabel(MediaUploader.buildLabel(context, visitId, image, "consultation.jpg"));
                newItem.setTitle(MediaUploader.buildTitle(context, image, "consultation.jpg"));
                newItem.setSubtitle("consultationImagePathPrefix");
                Bundle data = new Bundle();
                data.putString("MEDIA_CATEGORY", "301200001");
                newItem.setExtras(data);
                items.add(newItem);
            }
        }
        if (pdf != null) {
            final MediaInfo pdfItem = new MediaInfo();
            pdfItem.setUri(pdf);
            pdfItem.setLabel(MediaUploader.buildLabel(context, visitId, pdf, "consultation.pdf"));
            pdfItem.setTitle(MediaUploader.buildTitle(context, pdf, "consultation.pdf"));
            pdfItem.setSubtitle("consultationFilePathPrefix");
            Bundle data = new Bundle();
            data.putString("MEDIA_CATEGORY", "301200004");
            pdfItem.setExtras(data);
            items.add(pdfItem);
        }
        // On success the uploaded entries are mapped to OssMedia and passed straight to
        // uploadOpinion; on failure the loading indicator shown by onSubmitClick is hidden and the
        // note is not submitted.
        MediaUploader.getInstance().upload(context, items, new MediaUploader.UploadCallback() {
            @Override
            public void onComplete(List<MediaEntry> results) {
                List<OssMedia> medias = MediaMapper.toOssMediaList(results);
                uploadOpinion(medias);
            }

            @Override
            public void onFailure() {
                hideLoading();
                showToast(getString(R.string.consultation_upload_fail));
            }
        });
    }

    private void onBackConfirm(View v) {
        requireActivity().finish();
    }

    private void onRecordClick(View v) {
        requestRecordPermission();
    }

    private void requestRecordPermission() {
        // The recording dialog opens only after RECORD_AUDIO is granted.
        new PermissionRequester().request(activity, this::onRecordGranted, Manifest.permission.RECORD_AUDIO);
    }

    private void onRecordGranted() {
        Log.d("ConsultationVisitUploadOption", "onGranted: ");
        // The listener writes the recognised text into reasonInput.
        showVoiceDialog(new VoiceResultListener(binding.reasonLayout.reasonInput));
    }

    private void showVoiceDialog(VoiceResultCallback callback) {
        // Voice settings load asynchronously, so a tap before they arrive, or after they failed,
        // does nothing but log.
        if (voiceConfig == null) {
            Log.e("ConsultationVisitUploadOption", "showVoiceDialog: voice config null");
            return;
        }
        // This ImageId is shared by the dialog binding and VoiceRecognitionCallback, so volume
        // updates change the image shown in the dialog.
        ImageId id = new ImageId(R.drawable.voice_0);
        StdDialog dialog = new DialogBuilder(context)
                .setTitle(getString(R.string.voice_recognize_title))
                .setShowMessage(false)
                .setContentLayout(R.layout.dialog_voice)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setConfirmButton(getString(R.string.voice_recognize_done), this::onVoiceCancel)
                .setOnCancelClick(v -> onVoiceDone(callback, v))
                .setViewBinder((d, b, binding) -> bindVoiceDialog(id, d, b, binding)).create();
        // Recording and the countdown start only once the dialog is actually shown.
        dialog.setOnShowListener(dialogInterface -> startVoiceRecognition(dialog, callback, id, dialogInterface));
        dialog.show();
    }

    private void onVoiceCancel(View view) {
        // Stops the recorder and the countdown together, so neither keeps running after the dialog
        // closes.
        AudioRecorder.getInstance().stopRecording();
        if (recognitionDisposable != null) {
            recognitionDisposable.dispose();
        }
    }

    private void onVoiceDone(VoiceResultCallback callback, View view) {
        AudioRecorder.getInstance().stopRecording();
        if (recognitionDisposable != null) {
            recognitionDisposable.dispose();
        }
        // Passes an empty string to the result callback after stopping, unlike onVoiceCancel.
        callback.onResult("");
    }

    /**
     * Sets the shared ImageId on the dialog's layout binding so the volume image can be updated
     * later.
     */
    public static void bindVoiceDialog(ImageId id, AppCompatDialog d, ViewDataBinding binding, ViewDataBinding binding1) {
        DialogVoiceBinding voiceBinding = (DialogVoiceBinding) binding1;
        voiceBinding.setImageId(id);

    }

    // Shows the remaining minutes and seconds of the 180 second recording window
    private void updateCountdown(StdDialog dialog, Long aLong) {
        dialog.getConfig().setTitle(getString(R.string.voice_recognize_title_format, (int) ((180 - aLong) / 60), (int) ((180 - aLong) % 60)));
        Log.d("ConsultationVisitUploadOption", "showVoiceDialog: aa " + aLong);
    }

    /**
     * Logs countdown errors only; recording is not stopped on this path.
     */
    private static void logVoiceError(Throwable t) {
        Log.e("ConsultationVisitUploadOption", "showVoiceDialog: t " + t);
    }

    /**
     * Runs when the countdown ends normally after its 180th tick; it stops the recorder and closes
     * the dialog.
     */
    private static void onVoiceDialogComplete(StdDialog t) {
        Log.d("ConsultationVisitUploadOption", "showVoiceDialog: com");
        AudioRecorder.getInstance().stopRecording();
        t.dismiss();
    }

    private void startVoiceRecognition(StdDialog dialog, VoiceResultCallback callback, ImageId id, DialogInterface dialogInterface) {
        // Emits 1 to 180, the first at once and then one per second, so the title starts at 2:59,
        // since (180 - 1) gives 2 minutes and 59 seconds, and reaches 0:00 on the last tick, which
        // is followed by completion.
        recognitionDisposable = Observable.intervalRange(1, 180, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> updateCountdown(dialog, aLong), e -> logVoiceError(e), () -> onVoiceDialogComplete(dialog));
        AudioRecordListener listener = new VoiceRecognitionCallback(this, callback, dialog, id);
        // The recording task uses the loaded voice settings and the current staff user id.
        VoiceSocketRequest task = new VoiceSocketRequest(voiceConfig, MedicalRecordHolder.getInstance().getStaffUserId());
        AudioRecorder.getInstance().startRecording(task, listener);
    }

    private void onSubmitClick(View v) {
        // Hidden again by uploadAttachments on failure or by uploadOpinion on completion.
        showLoading();
        uploadAttachments(imageRecyclerView.getLocalUris(), pdfUri);
    }

    private void onPdfPicked(ActivityResult result) {
        // Cancelled picks and results without a URI are ignored and the current pdfUri is kept.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null && data.getData() != null) {
                Uri uri = data.getData();
                // Only an exact "application/pdf" MIME type from the content resolver is accepted;
                // other types get a toast and leave pdfUri unchanged.
                if (!TextUtils.equals("application/pdf", context.getContentResolver().getType(uri))) {
                    Log.e("ConsultationVisitUploadOption", "file mimeType is not pdf");
                    ToastUtils.show(context, getString(R.string.file_not_pdf));
                    return;
                }
                long len = FileUtils.getUriLength(context, uri);
                // A length of zero or an unknown length is rejected with only a log line, without
                // a toast.
                if (len <= 0) {
                    Log.e("ConsultationVisitUploadOption", "pdf.len : -1");
                    return;
                }

                // 10 MB
                if (len > 10485760L) {
                    ToastUtils.show(context, getString(R.string.health_physical_exam_pdf_file_size_tip));
                    return;
                }

                pdfUri = uri;
                // Falls back to the screen title when the content provider gives no file name.
                if (TextUtils.isEmpty(FileUtils.getUriFileName(context, uri))) {
                    showUnderlinedPdfName(getTitleConfig().getTitle());
                } else {
                    showUnderlinedPdfName(FileUtils.getUriFileName(context, pdfUri));
                }
            }
        }
    }

    private void showUnderlinedPdfName(String name) {
        // Nothing is shown for an empty name, so the previous hint stays.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        SpannableString spannableString = new SpannableString(name);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.setHint(spannableString);
    }


    private void saveViewAsImage() {
        // The bitmap matches the container's current laid-out size, so this must run after layout.
        Bitmap bitmap = Bitmap.createBitmap(binding.container.getWidth(), binding.container.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills the background first so areas the views leave transparent come out in the fragment
        // background colour.
        canvas.drawColor(context.getColor(com.module.common.ui.R.color.common_content_fragment_bg));
        binding.container.draw(canvas);
        ImageSaveHelper.saveBitmap(activity, bitmap, this::onSaveResult);
        bitmap.recycle();
    }

    private void onSaveResult(boolean success) {
        if (success) {
            ToastUtils.show(context, getString(R.string.save_view_to_image_success));
        } else {
            ToastUtils.show(context, getString(R.string.save_view_to_image_fail));
        }
    }

    private void onSubmitRequested(Unit signal) {
        submitIfValid();
    }

    /**
     * Blocks the submit only when both the comment is empty and there are no local images; for
     * example a "39" note with only a PDF picked still shows the opinion hint, while a "39" note
     * with no PDF shows the summary-empty message.
     */
    private void submitIfValid() {
        if (
                TextUtils.isEmpty(binding.getComment())
                        &&
                        CollectionUtils.isEmpty(imageRecyclerView.getLocalUris())
        ) {
            if (
                    TextUtils.equals(visitNoteTypeId, "39")
                            && pdfUri == null
            ) {
                ToastUtils.show(context, getString(R.string.common_ui_consultation_summary_empty));
            } else {
                ToastUtils.show(context, getString(R.string.common_ui_consultation_opinion_hint));
            }
            return;
        }
        // Passing the check only opens a confirm dialog; the upload starts from onSubmitClick when
        // the user confirms.
        new DialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setMessage(getString(R.string.consultation_visit_upload_opinion_dialog))
                .setOnConfirmClick(this::onSubmitClick)
                .show();
    }

    private void uploadOpinion(List<OssMedia> medias) {
        ApiClient.getInstance()
                .submitConsultationNote(visitId,
                        TextUtils.isEmpty(visitNoteTypeId) ? 0 : Integer.parseInt(visitNoteTypeId),
                        binding.getComment(), medias, new ApiCallback2<Void>() {

                            @Override
                            public void onSuccess(ApiResponse<Void> response) {
                                // Posts message 1602 through EventBus before finishing, so
                                // subscribers elsewhere can react to the submitted note.
                                Message message = Message.obtain();
                                message.what = 1602;
                                EventBus.getDefault().post(message);
                                requireActivity().finish();
                            }

                            @Override
                            public boolean onFailure(ApiResponse<Void> response, Throwable t) {
                                // Response code 500500002 is handled like a success after showing
                                // its error text: it posts the same message and finishes the
                                // activity; the default failure handling still runs for every
                                // code.
                                if (response.getCode() == 500500002) {
                                    ToastUtils.show(context, ApiClient.getErrorMessage(context, response, t));
                                    Message message = Message.obtain();
                                    message.what = 1602;
                                    EventBus.getDefault().post(message);
                                    requireActivity().finish();
                                }
                                return ApiCallback2.super.onFailure(response, t);
                            }

                            @Override
                            public void onComplete() {
                                hideLoading();
                            }
                        });
    }

    /**
     * Listener for one recording session; it feeds recognised text to the result callback,
     * switches the shared volume image and shuts the session down on error.
     */
    public static class VoiceRecognitionCallback implements AudioRecordListener {
        private final ConsultationVisitUploadAttachmentFragment fragment;
        private final VoiceResultCallback voiceCallback;
        private final StdDialog dialog;
        private final ImageId imageId;

        public VoiceRecognitionCallback(ConsultationVisitUploadAttachmentFragment fragment, VoiceResultCallback voiceCallback, StdDialog dialog, ImageId id) {
            this.fragment = fragment;
            this.voiceCallback = voiceCallback;
            this.dialog = dialog;
            this.imageId = id;
        }


        @Override
        public void onResult(String s) {
            // The raw result is JSON parsed as BaseResponse<String>, and only its data field is
            // passed on.
            final BaseResponse<String> baseResponse = new Gson().fromJson(s, new VoiceConfigTypeToken().getType());
            voiceCallback.onResult(baseResponse.getData());
        }

        @Override
        public void onStop() {
            Log.d("ConsultationVisitUploadOption", "onEnd: ");

        }

        @Override
        public void onVolumeChanged(double volume) {
            // Maps volume to one of four images: below 52 gives voice_0, 52 to under 60 gives
            // voice_1, 60 to under 68 gives voice_2, and 68 or more gives voice_3.
            if (volume < 52) {
                imageId.setImageId(R.drawable.voice_0);
            } else if (volume < 60) {
                imageId.setImageId(R.drawable.voice_1);

            } else if (volume < 68) {
                imageId.setImageId(R.drawable.voice_2);

            } else {
                imageId.setImageId(R.drawable.voice_3);

            }
        }

        @Override
        public void onError(String error) {
            Log.e("ConsultationVisitUploadOption", "onError: " + error);
            // Stops recording, disposes the fragment's countdown and closes the dialog, so no
            // later tick calls onVoiceDialogComplete.
            AudioRecorder.getInstance().stopRecording();
            if (fragment.recognitionDisposable != null) {
                fragment.recognitionDisposable.dispose();
            }
            dialog.dismiss();
        }

        /**
         * A TypeToken subclass keeps the generic BaseResponse<String> type at runtime so Gson can
         * fill in the String data field.
         */
        static class VoiceConfigTypeToken extends TypeToken<BaseResponse<String>> {
        }
    }
}
