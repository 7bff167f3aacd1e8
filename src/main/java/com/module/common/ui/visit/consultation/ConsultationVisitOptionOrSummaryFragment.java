/*
 * Shows one consultation note for a visit either as a read-only preview or as an editable upload
 * form, chosen by the isPreview argument. The two static helpers pass the visit arguments that
 * onCreate reads. onCreate then asks the view model to load the note and observes its upload
 * status, loaded reason, content-ready flag and summary text. In upload mode the user types or
 * dictates a summary, adds images and at most one PDF; submitOpinion asks for confirmation, and
 * uploadMedia packs these into MediaInfo entries for the view model. In preview mode the loaded
 * images and PDF link are shown, and the media area can be drawn into a bitmap and saved.
 */
package com.module.common.ui.visit.consultation;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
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
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ImageId;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.DialogVoiceBinding;
import com.module.common.ui.databinding.FragmentConsultationPreviewMediaBinding;
import com.module.common.ui.databinding.FragmentConsultationUploadMediaBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.medical_record.MedicalRecordHolder;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.common.UI;
import com.module.data.model.visit.consultation.ItemConsultationVisitReason;
import com.module.entities.visit.VisitStatusEnum;
import com.module.entities.voice.VoiceConfig;
import com.module.util.FileUtils;
import com.module.util.FilePickerIntents;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;

import app.permission.PermissionHelper;

import audio.stream.AudioRecorder;

import app.bundle.ArgumentsBuilder;

import app.media.MediaInfo;
import app.media.MediaUploader;

import app.common.util.DebouncedClickListener;
import app.common.util.ImageSaveHelper;

import app.voice.VoiceResultCallback;
import app.voice.VoiceResultListener;
import app.voice.VoiceSocketRequest;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ConsultationVisitOptionOrSummaryFragment extends NavTitleFragment {

    /**
     * 标题
     */
    public String title;
    /**
     * 就诊 ID
     */
    public String visitId;
    /**
     * 就诊记录类型 ID
     */
    public String visitNoteTypeId;
    /**
     * 就诊状态
     */
    public VisitStatusEnum visitStatus;
    /**
     * 图片/PDF
     * 预览或编辑
     */
    public boolean isPreview;
    /**
     * createContentView inflates only one of previewBinding and uploadBinding; the other stays
     * null, and later methods test which one is set to decide their mode.
     */
    public FragmentConsultationPreviewMediaBinding previewBinding;
    public FragmentConsultationUploadMediaBinding uploadBinding;
    public ConsultationVisitUploadMediaVM viewModel;

    /**
     * Set only in upload mode; submitOpinion returns early while it is null.
     */
    public AddImageRecyclerView uploadImageView;
    /**
     * Set only in preview mode, so onReasonChanged skips loading images until it exists.
     */
    public AddImageRecyclerView previewImageView;

    /**
     * Summary input, capped at 2000 characters in createContentView; voice recognition results are
     * also written into it.
     */
    public EditText inputEdit;
    /**
     * 选中的 PDF 文件
     */
    public Uri pdfUri;
    /**
     * Created in onCreate and launched by pickPdf; its results go to handlePdfResult through
     * resultCallback.
     */
    public ActivityResultLauncher<Intent> pdfPickerLauncher;
    public final ActivityResultCallback<ActivityResult> resultCallback = this::handlePdfResult;
    /**
     * Countdown subscription for voice recording. It is stored here so that VoiceListener.onError,
     * the dialog buttons and onDestroyView can cancel it.
     */
    public Disposable timerDisposable;

    public ConsultationVisitOptionOrSummaryFragment() {
    }


    /**
     * Navigates inside an existing graph. The argument keys must match the ones onCreate reads, or
     * the fields stay at their defaults.
     */
    public static void navigateToUploadAttachment(NavController controller, String title, String visitId, String visitNoteTypeId, boolean isPreview, VisitStatusEnum status, Bundle organizationBundle) {
        NavFragment.navigateToWithArgs(controller, R.id.consultationVisitUploadAttachmentFragment, new ArgumentsBuilder()
                .putString("visitId", visitId)
                .putString("visitNoteTypeId", visitNoteTypeId)
                .putBoolean("isPreview", isPreview)
                .putSerializable("visitStatus", status)
                .putString("title", title)
                .setOrganizationBundle(organizationBundle)
                .getArgs());
    }

    public static void launchUploadAttachment(final Context context, final String title, final String visitId, final String visitNoteTypeId, final boolean isPreview, final VisitStatusEnum status, final Bundle organizationBundle) {
        // Starts a NavActivity on the consultation graph at the same destination, with the same
        // arguments as navigateToUploadAttachment.
        NavActivity.start(context, R.navigation.nav_common_consultation_visit, R.id.consultationVisitUploadAttachmentFragment, new ArgumentsBuilder()
                .putString("visitId", visitId)
                .putString("visitNoteTypeId", visitNoteTypeId)
                .putBoolean("isPreview", isPreview)
                .putSerializable("visitStatus", status)
                .putString("title", title)
                .setOrganizationBundle(organizationBundle)
                .getArgs());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, the string fields stay null and isPreview stays false, so the upload
        // layout is used.
        if(getArguments() != null) {
            this.title = getArguments().getString("title");
            this.visitId = getArguments().getString("visitId");
            this.visitNoteTypeId = getArguments().getString("visitNoteTypeId");
            this.isPreview = getArguments().getBoolean("isPreview");
            this.visitStatus = (VisitStatusEnum) getArguments().getSerializable("visitStatus");
        }

        getTitleConfig().setTitle(title);
        // 下载保存到相册
        getTitleConfig().setRightText(getString(R.string.save_view_to_image));
        pdfPickerLauncher = registerForResult(resultCallback);
        viewModel = new ViewModelProvider(this).get(ConsultationVisitUploadMediaVM.class);
        // Loading starts here, before any view exists; the observers below run whenever the view
        // model publishes results.
        viewModel.loadConsultation(isPreview, getOrganizationId(), visitId, visitNoteTypeId);
        // These observers are bound to the fragment's lifecycle, not the view's, so callbacks can
        // arrive while the binding fields are still null.
        viewModel.getUploadStatusLiveData().observe(this, this::onUploadStatus);
        viewModel.getReasonLiveData().observe(this, this::onReasonChanged);
        viewModel.getContentReady().observe(this, this::updateSubmitEnabled);
        viewModel.getSummaryText().observe(this, this::updateSummaryLimit);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view;
        // The layout is fixed at view creation; isPreview is not reread later.
        if (isPreview) {
            previewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_consultation_preview_media, container, false);
            previewBinding.setPreviewEnabled(isOpinionType());
            previewBinding.setViewModel(viewModel);
            view = previewBinding.getRoot();
        } else {
            uploadBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_consultation_upload_media, container, false);
            SpannableString spannableString = new SpannableString(getString(R.string.pdf_file_upload_hint));
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            uploadBinding.setPdfFileName(spannableString);
            uploadBinding.setSignatured(isOpinionType());
            uploadBinding.setViewModel(viewModel);
            inputEdit = uploadBinding.reasonLayout.reasonInput;
            // LengthFilter truncates any edit that would push the text past 2000 characters.
            inputEdit.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(2000)
            });
            view = uploadBinding.getRoot();
        }
        return view;
    }

    public final boolean isOpinionType() {
        // TextUtils.equals is null-safe, so a missing visitNoteTypeId counts as not the "38" type.
        return TextUtils.equals(visitNoteTypeId, "38");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (uploadBinding != null) {
            uploadBinding.setLifecycleOwner(getViewLifecycleOwner());
            // Setting null fires updateSummaryLimit, so the counter shows 0 before the user types.
            viewModel.getSummaryText().setValue(null); // 初始化
            uploadImageView = uploadBinding.reasonLayout.imageList;
            uploadBinding.reasonLayout.iconRight.setOnClickListener(this::requestRecordAudio);
            // A tap on the hint opens the PDF picker; the left icon clears the chosen PDF.
            uploadBinding.reasonLayout.hintView.setOnClickListener(this::pickPdf);
            uploadBinding.reasonLayout.iconLeft.setOnClickListener(this::clearPdf);
            uploadBinding.statusView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    submitOpinion();
                }
            });
        }
        // Preview mode only: the empty hint opens the loaded note's PDF.
        if (previewBinding != null) {
            previewBinding.setLifecycleOwner(getViewLifecycleOwner());
            previewImageView = previewBinding.mediaRecyclerView;
            previewImageView.setMode(1);
            previewBinding.emptyHint.setOnClickListener(this::openReasonPdf);
        }
    }

    @Override
    public void onViewDetached(View contentView) {
        if (previewBinding == null) {
            return;
        }
        // The bitmap takes the current size of mediaLayout, so everything laid out in the media
        // area is captured.
        final Bitmap bitmap = Bitmap.createBitmap(previewBinding.mediaLayout.getWidth(), previewBinding.mediaLayout.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // The background colour is painted first, so areas the layout leaves transparent show the
        // page colour in the saved image.
        canvas.drawColor(context.getColor(com.module.common.ui.R.color.common_content_fragment_bg));
        previewBinding.mediaLayout.draw(canvas);
        // The bitmap is recycled only inside the callback, after the save has reported success or
        // failure.
        ImageSaveHelper.saveBitmapWithPermissionCallback(this, bitmap, result -> {
            bitmap.recycle();
            showSaveResult(result);
        });
    }

    public final void showSaveResult(final boolean result) {
        if (result) {
            ToastUtils.show(context, getString(R.string.save_view_to_image_success));
        } else {
            ToastUtils.show(context, getString(R.string.save_view_to_image_fail));
        }
    }

    /**
     * 语音识别
     */
    private void requestRecordAudio(View view) {
        // Dictation starts only after the RECORD_AUDIO permission is granted.
        new PermissionHelper(activity).requestPermissions(() -> {
            startVoiceRecognition();
        }, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * @return true if intercept back
     */
    private boolean interceptBack() {
        // Only opinion-type notes ask for confirmation before leaving; its neutral button calls
        // onBackConfirm, which pops or exits.
        if (isOpinionType()) {
            new StdDialogBuilder(context)
                    .setTitle(getString(R.string.hint))
                    .setContentText(getString(R.string.consultation_visit_upload_opinion_back_dialog))
                    .setNeutralClickListener(this::onBackConfirm)
                    .show();
            return true;
        } else {
            // Returning false lets the default back handling run.
            return false;
        }
    }

    @Override
    public boolean onBackPressed() {
        if (interceptBack()) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public boolean onViewLongClick(View view) {
        // A long click goes through the same leave confirmation as the back key.
        if (interceptBack()) {
            return true;
        }
        return super.onViewLongClick(view);
    }

    public final void onBackConfirm(View v) {
        popBackOrExit();
    }

    /**
     * 选择 PDF
     */
    private void pickPdf(View view) {
        pdfPickerLauncher.launch(FilePickerIntents.createPickIntent());
    }

    private void clearPdf(View view) {
        // Clearing pdfUri removes the PDF from the next upload, and the null input text clears the
        // file name shown.
        pdfUri = null;
        viewModel.getInputTextLiveData().setValue(null);
    }

    private void openReasonPdf(View view) {
        final ItemConsultationVisitReason reason = viewModel.getReason();
        // The reason is null until loading finishes, so taps before then do nothing.
        if (reason == null) {
            return;
        }
        CommonPdfFragment.startCommonPdf(context, title, CommonPdfFragment.PdfLoadType.URL, reason.getPdfMediaUrl());
    }

    private void handlePdfResult(final ActivityResult result) {
        // Cancelled picks and results without a Uri are ignored, and the earlier PDF stays
        // selected.
        if (result.getResultCode() == Activity.RESULT_OK) {
            final Uri uri = result.getData() == null ? null : result.getData().getData();
            if (uri == null) {
                return;
            }
            final ContentResolver resolver = context.getContentResolver();
            final String mimeType = resolver.getType(uri);
            // The MIME type from the ContentResolver must match "application/pdf" exactly;
            // otherwise the file is rejected.
            if (!TextUtils.equals("application/pdf", mimeType)) {
                ToastUtils.show(context, getString(R.string.file_not_pdf));
                return;
            }
            final long size = FileUtils.getUriLength(context, uri);
            // A length of zero or below is rejected. This includes cases where FileUtils cannot
            // report a size.
            if (size <= 0) {
                ToastUtils.show(context, getString(R.string.file_length_error));
                return;
            }
            // The limit is 10485760 bytes (10 × 1024 × 1024). For example, a 12 MB file shows the
            // size tip and is not kept.
            if (size > 10485760L) {
                ToastUtils.show(context, getString(R.string.health_physical_exam_pdf_file_size_tip));
                return;
            }
            String fileName = FileUtils.getUriFileName(context, uri);
            // If the file has no name, the screen title is shown instead. If both are empty,
            // pdfUri is not stored and the shown text is cleared.
            if (TextUtils.isEmpty(fileName)) {
                fileName = title;
            }
            if (TextUtils.isEmpty(fileName)) {
                viewModel.setInputText(null);
            } else {
                pdfUri = uri;
                final SpannableString spannableString = new SpannableString(fileName);
                spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewModel.setInputText(spannableString);
            }
        }
    }

    public final void onReasonChanged(final ItemConsultationVisitReason reason) {
        // The empty flag follows the reason's presence; images are pushed only when the preview
        // list exists.
        viewModel.setEmpty(reason == null);
        if (reason != null && previewImageView != null) {
            previewImageView.setPics(reason.getDisplayImages());
        }
    }

    private void updateSubmitEnabled(final Boolean enabled) {
        // The right title item (the save-to-image text) shows only in preview, for a finished
        // visit, once content is ready; a null flag counts as not ready.
        getTitleConfig().setRightVisible(isPreview && visitStatus == VisitStatusEnum.FINISH && Boolean.TRUE.equals(enabled));
    }

    private void updateSummaryLimit(final String input) {
        if (isPreview) {
            return;
        }
        // Null input counts as zero characters.
        final int size = input == null ? 0 : input.length();
        final SpannableString text = new SpannableString(getString(R.string.common_ui_consultation_summary_limit_format, size));
        // The colour covers as many leading characters as the count has digits. For example, 125
        // characters colours the first 3 characters of the formatted text.
        text.setSpan(new ForegroundColorSpan(UI.getInstance().getThemeColor()), 0, String.valueOf(size).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewModel.getSummaryLimitText().setValue(text);
    }

    private void onUploadStatus(final Integer status) {
        // Codes 1 and 2 both end the form. Code 2 also shows the view model's error message. Both
        // post a Message with what 1602 on EventBus before leaving.
        if (status == 1 || status == 2) {
            if (status == 2) {
                ToastUtils.show(context, viewModel.getErrorMessage());
            }
            // 表单提交成功
            final Message msg = Message.obtain();
            msg.what = 1602;
            EventBus.getDefault().post(msg);
            popBackOrExit();
        } else {
            // -1 shows the generic upload failure; any other code shows the view model's error
            // message.
            if (status == -1) {
                showError(getString(R.string.consultation_upload_fail));
            } else {
                showError(viewModel.getErrorMessage());
            }
        }
    }

    private void submitOpinion() {
        if (uploadImageView == null) {
            return;
        }
        // The summary and image list are captured now, but pdfUri is read only when the dialog is
        // confirmed.
        final String text = viewModel.getSummaryValue();
        final List<Uri> uriList = uploadImageView.getLocalUris();
        // If there is no summary and no images: opinion notes always stop with a hint, and other
        // notes stop only when no PDF is chosen either. So a PDF alone is enough for a non-opinion
        // note.
        if (TextUtils.isEmpty(viewModel.getSummaryValue()) && CollectionUtils.isEmptyList(uriList)) {
            if (isOpinionType()) {
                ToastUtils.show(context, getString(R.string.common_ui_consultation_opinion_hint));
                return;
            } else if (pdfUri == null) {
                ToastUtils.show(context, getString(R.string.common_ui_consultation_summary_empty));
                return;
            }
        }
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.consultation_visit_upload_opinion_dialog))
                .setNeutralClickListener(v -> confirmSubmit(text, uriList, v))
                .show();
    }

    public final void confirmSubmit(String s, List<Uri> uriList, View v) {
        // pdfUri is read from the field at this moment, so a PDF cleared while the dialog is open
        // is left out.
        uploadMedia(s, uriList, pdfUri);
    }

    /**
     * The title parameter holds the summary text passed by confirmSubmit; it shadows the title
     * field.
     */
    public final void uploadMedia(final String title, final List<Uri> imageUriList, final Uri pdfUri) {
        final List<MediaInfo> infoList = new ArrayList<>();
        // Images are added first, and null entries are skipped. The PDF is appended last. The list
        // can be empty when only summary text is submitted.
        if (!CollectionUtils.isEmptyList(imageUriList)) {
            for (final Uri uri : imageUriList) {
                if (uri == null) {
                    continue;
                }
                final MediaInfo mediaInfo = new MediaInfo();
                mediaInfo.setUri(uri);
                mediaInfo.setLabel(MediaUploader.buildLabel(context, visitId, uri, "consultation.jpg"));
                mediaInfo.setTitle(MediaUploader.buildTitle(context, uri, "consultation.jpg"));
                mediaInfo.setSubtitle("consultationImagePathPrefix");
                final Bundle extras = new Bundle();
                // Each entry carries its media category in its extras bundle; images and the PDF
                // use different category codes.
                extras.putString("MEDIA_CATEGORY", "301200001");
                mediaInfo.setExtras(extras);
                infoList.add(mediaInfo);
            }
        }
        if (pdfUri != null) {
            final MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUri(pdfUri);
            mediaInfo.setLabel(MediaUploader.buildLabel(context, visitId, pdfUri, "consultation.pdf"));
            mediaInfo.setTitle(MediaUploader.buildTitle(context, pdfUri, "consultation.pdf"));
            mediaInfo.setSubtitle("consultationFilePathPrefix");
            final Bundle extras = new Bundle();
            extras.putString("MEDIA_CATEGORY", "301200004");
            mediaInfo.setExtras(extras);
            infoList.add(mediaInfo);
        }
        viewModel.uploadMedia(context, visitId, visitNoteTypeId, title, infoList);
    }

    @Override
    public void onDestroyView() {
        // The recorder is stopped here only if the countdown is still running; a finished
        // countdown has already stopped it.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            AudioRecorder.getInstance().stopRecording();
        }
        super.onDestroyView();
    }

    public final void startVoiceRecognition() {
        // Recognition results are written into inputEdit, which is null in preview mode.
        VoiceResultCallback callback = new VoiceResultListener(inputEdit);
        showVoiceDialog(callback);
    }

    private void showVoiceDialog(VoiceResultCallback resultCallback) {
        VoiceConfig config = viewModel.getVoiceConfig();
        // Without a voice config no dialog opens and nothing is recorded.
        if (config == null) {
            Log.e("ConsultationVisitUploadOption", "showVoiceDialog: voice config null");
            return;
        }

        // The same ImageId is bound into the dialog and given to VoiceListener, which swaps its
        // drawable as the volume changes.
        ImageId imageId = new ImageId(R.drawable.voice_0);
        new StdDialogBuilder(context)
                // 标题
                .setTitle(getString(R.string.voice_recognize_title))
                .setShowTitle(false)
                .setContentLayout(R.layout.dialog_voice)
                .setFullScreen(false)
                .setCancelable(false)
                .setNegativeButton(getString(R.string.voice_recognize_done),  v -> {
                    // Finishing keeps the text already written to the input and stops the
                    // recording and the countdown.
                    AudioRecorder.getInstance().stopRecording();
                    if (timerDisposable != null) {
                        timerDisposable.dispose();
                    }
                })
                .setOnNegativeClickListener(v -> {
                    AudioRecorder.getInstance().stopRecording();
                    if (timerDisposable != null) {
                        timerDisposable.dispose();
                    }
                    // This path also reports an empty string to the result callback.
                    resultCallback.onResult("");
                })
                .setBindingHook((dialog, binding, headerBinding) -> {
                    ((DialogVoiceBinding)headerBinding).setImageId(imageId);
                })
                .setConfigAction((dialog, dialogConfig) -> {
                    // 录音 3分钟
                    timerDisposable = Observable.intervalRange(1L, 180L, 0L, 1L, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                int minute = (int) ((180 - aLong) / 60);
                                int second = (int) ((180 - aLong) % 60);
                                dialogConfig.setTitle(getString(R.string.voice_recognize_title_format, minute, second));
                                 Log.d("ConsultationVisitUploadOption", "showVoiceDialog: aa " + aLong);
                            }, t -> {
                                 Log.e("ConsultationVisitUploadOption", "showVoiceDialog: t " + t);

                            }, () -> {
                                 Log.d("ConsultationVisitUploadOption", "showVoiceDialog: com");
                                AudioRecorder.getInstance().stopRecording();
                                dialog.dismiss();
                            });

                    String staffId = MedicalRecordHolder.getInstance().getStaffUserId();
                    VoiceSocketRequest option = new VoiceSocketRequest(config, staffId);
                    // Recording starts only after the countdown is subscribed, so
                    // VoiceListener.onError always finds timerDisposable set for this dialog.
                    AudioRecorder.getInstance().startRecording(option, new VoiceListener(this, resultCallback, dialog, imageId));
                })
                .show();
    }

}
