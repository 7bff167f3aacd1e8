/*
 * Lets the user create, edit or delete one health examination report tied to a visit. A report
 * holds a date, an organization, an optional procedure, pictures and at most one PDF. The static
 * launchers pass arguments through SecondActivity, and onCreate reads them back. When startType is
 * 2 the view loads the stored record and shows the title-bar delete action. Edits collect in the
 * binding's fields, pdfUri and removedXids, and submit checks them before calling
 * saveHealthPhysicalExamination. Creation, update and deletion are posted as EventBus Message
 * codes 25001, 25000 and 25002 just before the activity finishes.
 */
package com.module.common.ui.patient;

import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.databinding.FragmentCreateHealthPhysicalExaminationBinding;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.customview.std.AddImageRecyclerView;
import com.module.customview.std.ItemPic;
import com.module.data.model.base.ItemImage;
import com.module.data.model.data_platform.ItemHealthPhysicalExamination;

import java.util.Calendar;

import app.ui.DatePickerBuilder;


import api.ApiCallback2;
import api.ApiResponse;

import org.greenrobot.eventbus.EventBus;

import com.module.util.FileUtils;
import com.module.util.CollectionUtils;
import com.module.util.FilePickerIntents;
import com.module.util.ToastUtils;

import api.ApiCallback;

public class CreateHealthPhysicalExaminationFragment extends ContentFragment {
    /**
     * Selects the mode. A value of 2 loads an existing record, shows delete and reports an update
     * on success, while 1 reports a creation. It is read only from the arguments in onCreate.
     */
    private int startType;
    private String visitXid;
    private String patientXid;
    private String reportType;
    private String createSource;
    private String accountId;

    /**
     * Remote URL of a PDF already stored with the record. It is set only by loadExamination and
     * cleared when that PDF is removed. While it is non-empty, tapping the PDF field opens this
     * URL instead of a local file or the picker.
     */
    private String pdfReportUrl;
    private FragmentCreateHealthPhysicalExaminationBinding binding;
    private AddImageRecyclerView imageRecyclerView;
    // Comma-separated XIDs of uploaded pictures / PDF removed while editing
    private final StringBuilder removedXids = new StringBuilder();
    /**
     * Record returned by loadExamination. It stays null in create mode, so removing a PDF there
     * records no XID.
     */
    private ItemHealthPhysicalExamination examination;

    private DatePickerBuilder datePicker;
    /**
     * Registered in onCreate, before the fragment starts, as the activity result API requires; its
     * results go to onPdfPicked.
     */
    private ActivityResultLauncher<Intent> pdfPickerLauncher;
    /**
     * Content URI of a newly picked local PDF, sent on submit. It is null when nothing is picked
     * or after removal.
     */
    private Uri pdfUri;
    private final ActivityResultCallback<ActivityResult> pdfResultCallback = this::onPdfPicked;

    public static void launchCreate(Context context, String title, int startType, String patientXid, String visitXid, String reportType) {
        // Delegates with createSource fixed to "3".
        launchCreateWithSource(context, title, startType, patientXid, visitXid, reportType, "3");
    }

    public static void launchCreateWithSource(Context context, String title, int startType, String patientXid, String visitXid, String reportType, String createSource) {
        launchCreateWithAccount(context, title, startType, patientXid, visitXid, reportType, createSource, null);
    }

    /**
     * Stores every argument under the keys onCreate reads. The delete action is built hidden, and
     * bindViews makes it visible only when startType is 2.
     */
    public static void launchCreateWithAccount(Context context, String title, int startType, String patientXid, String visitXid, String reportType, String createSource, String accountId) {
        TitleConfig config = SecondActivity.newTitleConfig().setTitle(title).setRightText(context.getString(R.string.delete)).setShowRight(false).build();
        new SecondActivity.Builder()
                .setFragment(CreateHealthPhysicalExaminationFragment.class)
                .setTitleConfig(config)
                .putInt("startType", startType)
                .putString("patientXID", patientXid)
                .putString("visitXID", visitXid)
                .putString("reportType", reportType)
                .putString("createSource", createSource)
                .putString("accountId", accountId)
                .start(context);
    }

    @Override
    public void onTitleRightClick(View v) {
        new DialogBuilder(mContext)
                .setTitle(getString(R.string.hint))
                .setMessage(getString(R.string.health_physical_exam_delete_dialog_msg))
                .setOnConfirmListener(this::onDeleteConfirm)
                .show();
    }

    private void onDeleteConfirm(View v) {
        deleteReport();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            startType = getArguments().getInt("startType");
            // getString with a default also returns that default when a null was stored, so a null
            // visitXid or reportType from the launchers becomes "0" or "14".
            visitXid = getArguments().getString("visitXID", "0");
            patientXid = getArguments().getString("patientXID");
            reportType = getArguments().getString("reportType", "14");
            createSource = getArguments().getString("createSource");
            accountId = getArguments().getString("accountId");
        }
        // Registers the picker launcher so the PDF result arrives through pdfResultCallback.
        pdfPickerLauncher = registerStartActivityForResult(pdfResultCallback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_health_physical_examination, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        // Only edit mode fetches the existing record; create mode starts with empty fields.
        if (startType == 2) {
            loadExamination();
        }
    }

    private void bindViews() {
        binding.setTypeName(getTypeTitle());
        binding.setReportType(reportType);
        getTitleConfig().setRightVisible(startType == 2);
        imageRecyclerView = binding.addImageView;
        imageRecyclerView.addListener(new AddImageRecyclerView.ImageListener() {
            @Override
            public boolean onImageRemove(AddImageRecyclerView recyclerView, ItemPic itemPic, int position) {
                if (itemPic.getType() == 2) {
                    showRemovePictureDialog(getString(R.string.health_physical_exam_remove_picture_dialog_msg), ((ItemImage) itemPic).getXID(), itemPic, position);
                    return true;
                }
                return false;
            }
        });

        binding.tvDate.setOnClickListener(this::onDateFieldClick);
        binding.tvPdf.setOnClickListener(this::onPdfClick);
        binding.ivClearOrganization.setOnClickListener(this::onClearOrganization);
        binding.ivClearProcedure.setOnClickListener(this::onClearProcedure);
        binding.ivRemovePdf.setOnClickListener(this::onRemovePdfClick);
        binding.rgSourceType.setOnCheckedChangeListener(this::onReportTypeChanged);
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    private void onDateFieldClick(View v) {
        showDatePicker();
    }

    private void onPdfClick(View v) {
        // Order of choice: the stored remote PDF first, then a locally picked one. Only when
        // neither exists does the tap open the file picker.
        if (!TextUtils.isEmpty(pdfReportUrl)) {
            CommonPdfFragment.startCommonPdf(mContext, binding.getPdfName().toString(), CommonPdfFragment.PdfLoadType.URL, pdfReportUrl);
        } else if (pdfUri != null) {
            CommonPdfFragment.startPdfFromUri(mContext, binding.getPdfName().toString(), pdfUri);
        } else {
            pdfPickerLauncher.launch(FilePickerIntents.createFilePickIntent());
        }
    }

    private void onClearOrganization(View v) {
        binding.setOrganizationName(null);
    }

    private void onClearProcedure(View v) {
        binding.setProcedureName(null);
    }

    private void onRemovePdfClick(View v) {
        // In edit mode the PDF may be stored on the server, so removal goes through the confirm
        // dialog that records its XID. In create mode only a local pick can exist, and it is
        // dropped at once.
        if (startType == 2) {
            showRemovePdfDialog(getString(R.string.health_physical_exam_remove_pdf_dialog_msg));
        } else {
            binding.setPdfName(null);
            pdfUri = null;
        }
    }

    private void onReportTypeChanged(RadioGroup group, int checkedId) {
        // The chosen button sets uploadSourceTypeId, which replaces createSource in submit. The
        // inpatient button gives "4" and any other button gives "3".
        if (checkedId == R.id.rb_inpatient) {
            binding.setUploadSourceTypeId("4");
        } else {
            binding.setUploadSourceTypeId("3");
        }
    }

    private void onSubmitClick(View v) {
        submit();
    }

    private void showDatePicker() {
        hideSoftKeyboard();
        // The picker is built on first use and reused after that. Its initial fields come from
        // today's date at that first build.
        if (datePicker == null) {
            datePicker = new DatePickerBuilder(mContext, this::onDateSelected)
                    .setTitle(String.format(getString(R.string.item_health_physical_examination_date_prefix), getTypeTitle()))
                    .setDateFields(Calendar.getInstance().get(Calendar.YEAR),
                            Calendar.getInstance().get(Calendar.MONTH),
                            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                    )
                    .build();
        }
        datePicker.show();
    }

    private void onDateSelected(String date) {
        binding.setDate(date);
    }

    private void showRemovePdfDialog(String msg) {
        showConfirmDialog(msg, null, null, 0);
    }

    private void showRemovePictureDialog(String msg, String picXid, ItemPic picture, int position) {
        showConfirmDialog(msg, picXid, picture, position);
    }

    // A null picXid means the uploaded PDF report is being removed
    private void showConfirmDialog(String msg, String picXid, ItemPic picture, int position) {
        // Confirming a picture appends its XID and a comma to removedXids and removes it from the
        // list. Confirming the PDF clears the name, pdfUri and pdfReportUrl, so the next PDF tap
        // falls back to the picker.
        new DialogBuilder(mContext)
                .setTitle(getString(R.string.hint))
                .setMessage(msg)
                .setOnConfirmListener(clickView -> {
                    if (picXid != null) {
                        removedXids.append(picXid).append(",");
                        imageRecyclerView.removeImage(picture, position);
                    } else {
                        // Only a stored PDF has an XID to record.
                        if (examination != null && !TextUtils.isEmpty(pdfReportUrl)) {
                            removedXids.append(examination.getPDFReportXID()).append(",");
                        }
                        binding.setPdfName(null);
                        pdfUri = null;
                        pdfReportUrl = null;
                    }
                })
                .show();
    }

    private void onPdfPicked(ActivityResult result) {
        // Cancelled results, and results with no data URI, are ignored without any message.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                if (intent.getData() == null) {
                    return;
                }
                Uri _uri = intent.getData();
                String mimeType = mContext.getContentResolver().getType(_uri);
                // Only an exact application/pdf MIME type from the ContentResolver is accepted; a
                // null type is rejected as well.
                if (!TextUtils.equals("application/pdf", mimeType)) {
                    Log.e(TAG, "file mimeType is not pdf");
                    ToastUtils.show(mContext, getString(R.string.file_not_pdf));
                    return;
                }
                long len = FileUtils.getUriLength(mContext, _uri);
                // Zero or negative lengths are dropped with only a log entry.
                if (len <= 0) {
                    Log.e(TAG, "pdf.len : -1");
                    return;
                }
                // 10485760 bytes is 10 × 1024 × 1024, so the cap is 10 MiB. A 10485761-byte file,
                // for example, shows the size tip and is not kept.
                if (len > 10485760L) {
                    ToastUtils.show(mContext, getString(R.string.health_physical_exam_pdf_file_size_tip));
                    return;
                }
                // pdfUri is set only after every check passes, so a rejected pick leaves any
                // earlier selection in place.
                pdfUri = _uri;
                // When the provider gives no display name, a label formatted with the type title
                // is shown instead.
                if (TextUtils.isEmpty(FileUtils.getUriFileName(mContext, _uri))) {
                    setPdfLinkText(String.format(getString(R.string.create_hist_physical_examination), getTypeTitle()));
                } else {
                    setPdfLinkText(FileUtils.getUriFileName(mContext, pdfUri));
                }

            }
        }
    }

    private void setPdfLinkText(String pdfName) {
        // An empty name is ignored and the previous pdfName stays.
        if (TextUtils.isEmpty(pdfName)) return;
        SpannableString spannedString = new SpannableString(pdfName);
        // Underlines the whole name so it reads as a link.
        spannedString.setSpan(new UnderlineSpan(), 0, spannedString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.setPdfName(spannedString);
    }

    private void loadExamination() {
        showLoading();
        ApiClient.getInstance().getHealthPhysicalExamination(visitXid, new ApiCallback2() {
            @Override
            public void onSuccess(@NonNull ApiResponse response) {
                // A null payload leaves the fields empty and examination null; onComplete still
                // hides the loading view.
                if (response.getData() == null) {
                    return;
                }
                examination = (ItemHealthPhysicalExamination) response.getData();
                binding.setDate(examination.getPhysicalExamDate());
                binding.setOrganizationName(examination.getOrganizationUnitName());
                binding.setProcedureName(examination.getProcedureName());
                binding.setPdfName(examination.getDisplayPdfReportCharSequence());
                // pdfReportUrl is kept apart from the displayed name because onPdfClick and the
                // confirm dialog both check it.
                pdfReportUrl = examination.getPDFReportUrl();
                imageRecyclerView.setPics(examination.getDisplayImageList());
                // Taking the record's source type means it, not createSource, is sent on the next
                // submit unless the radio group changes it.
                binding.setUploadSourceTypeId(examination.getUploadSourceTypeId());
            }

            @Override
            public void onComplete() {
                hideLoadingAfterLoad();
            }
        });
    }

    private void hideLoadingAfterLoad() {
        hideLoading();
    }

    /**
     * Maps the report type code to its display label. Any code other than "21", "20" or "14" gives
     * null.
     */
    private String getTypeTitle() {
        switch (reportType) {
            case "21":
                return getString(R.string.procedure_order_inspection);
            case "20":
                return getString(R.string.procedure_order_examination);
            case "14":
                return getString(R.string.physical_type);
            default:
                return null;
        }
    }

    private void submit() {
        String title = getTypeTitle();
        // Checks run in order and stop at the first failure, one toast each: date, organization,
        // procedure (only for types "20" and "21"), then media.
        if (TextUtils.isEmpty(binding.getDate())) {
            ToastUtils.show(mContext, String.format(getString(R.string.health_physical_exam_upload_date_empty_msg), title));
            return;
        }
        if (TextUtils.isEmpty(binding.getOrganizationName())) {
            ToastUtils.show(mContext, String.format(getString(R.string.health_physical_exam_upload_organization_empty_msg), title));
            return;
        }
        if ((TextUtils.equals(reportType, "20")
                || TextUtils.equals(reportType, "21"))
                && TextUtils.isEmpty(binding.getProcedureName())) {
            ToastUtils.show(mContext, String.format(getString(R.string.health_physical_exam_upload_produce_empty_msg), title));
            return;
        }
        // A PDF name alone or a single picture is enough; submission is blocked only when both are
        // empty.
        if (TextUtils.isEmpty(binding.getPdfName()) && CollectionUtils.isEmpty(imageRecyclerView.getAllPics())) {
            ToastUtils.show(mContext, getString(R.string.health_physical_exam_upload_media_empty_msg));
            return;
        }

        // Stays null when nothing was removed. For example, removing XIDs a then b builds "a,b,",
        // and "a,b" is sent.
        String removeXids = null;
        if (!TextUtils.isEmpty(removedXids)) {
            // Drop the trailing comma
            StringBuilder sb = removedXids;
            removeXids = sb.substring(0, sb.length() - 1);
        }
        // An empty uploadSourceTypeId falls back to the launcher's createSource, for example "3"
        // from launchCreate.
        final String currentCreateSource = TextUtils.isEmpty(binding.getUploadSourceTypeId())
                ? createSource : binding.getUploadSourceTypeId();
        showLoading();
        // Sends the local image URIs and pdfUri along with removeXids, the chosen source and
        // accountId. startType does not reach this call; it only decides the toast and the event
        // code.
        ApiClient.getInstance().saveHealthPhysicalExamination(mContext, binding.getProcedureName(), reportType, patientXid, visitXid,
                binding.getOrganizationName(),
                binding.getDate(),
                imageRecyclerView.getLocalUris(),
                pdfUri,
                removeXids, currentCreateSource, accountId,
                new ApiCallback(mContext) {
                    @Override
                    public boolean onFailure(ApiResponse response, Throwable throwable) {
                        return super.onFailure(response, throwable);
                    }

                    @Override
                    public void onSuccess(@NonNull ApiResponse response) {
                        ToastUtils.show(mContext,
                                startType == 1
                                        ? getString(R.string.create_success)
                                        : getString(R.string.update_success)
                        );
                        // Code 25001 marks a creation and 25000 an update. The detail screen
                        // reloads only on 25000.
                        if (startType == 1) {
                            sendResultAndFinish(25001);
                        } else {
                            sendResultAndFinish(25000);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingAfterSubmit();
                    }
                });
    }

    private void sendResultAndFinish(int code) {
        // Posts a Message with the given code on the default EventBus before closing the activity,
        // so subscribers such as the detail screen receive it.
        Message msg = Message.obtain();
        msg.what = code;
        EventBus.getDefault().post(msg);
        requireActivity().finish();
    }

    private void hideLoadingAfterSubmit() {
        hideLoading();
    }

    private void deleteReport() {
        showLoading();
        // On success posts 25002, which also makes a registered detail screen finish.
        ApiClient.getInstance().deleteHealthPhysicalExamination(visitXid, new ApiCallback(mContext) {
            @Override
            public void onSuccess(@NonNull ApiResponse response) {
                ToastUtils.show(mContext, getString(R.string.remove_success));
                sendResultAndFinish(25002);
            }

            @Override
            public void onComplete() {
                hideLoadingAfterDelete();
            }
        });
    }

    private void hideLoadingAfterDelete() {
        hideLoading();
    }
}
