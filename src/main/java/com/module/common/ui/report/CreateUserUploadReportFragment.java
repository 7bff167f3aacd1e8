/*
 * Screen for creating or editing an uploaded report whose kind is chosen by the request body's
 * typeXID; it collects a date, organization, an optional procedure name, a PDF and images.
 * Arguments carry a prefilled UploadReportRequestBody, a start type (1 create, 2 edit) and an
 * interpretation flag. In edit mode the view model loads the existing report and fillExamination
 * copies it into the bound fields. Confirmed removals of existing media collect their xids in
 * deletedXids. submit validates the fields, writes them into the same request body and hands it to
 * the view model with the image uris and the chosen PDF uri; save and remove results are posted as
 * a Message on EventBus before the screen closes.
 */
package com.module.common.ui.report;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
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
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentCreateUserUploadReportBinding;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.customview.std.AddImageRecyclerView;
import com.module.customview.std.ItemPic;
import com.module.data.http.request.UploadReportRequestBody;
import com.module.data.model.base.ItemImage;
import com.module.data.model.data_platform.ItemHealthPhysicalExamination;
import com.module.util.ToastUtils;
import com.module.util.FileUtils;
import com.module.util.FilePickerIntents;
import com.module.util.CollectionUtils;

import app.ui.DatePickerBuilder;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import app.bundle.ArgumentsBuilder;

/**
 *  new / edit 体检报告  || 检查 || 检验
 */
public class CreateUserUploadReportFragment extends NavTitleFragment {
    public FragmentCreateUserUploadReportBinding binding;
    public CreateUserUploadReportViewModel viewModel;
    /**
     * Launched from onPdfViewClick only when neither a remote nor a local PDF is set; results
     * arrive in pdfResultCallback.
     */
    public ActivityResultLauncher pdfPickerLauncher;
    //提交前, 已有数据被删除的媒体xid
    public final StringBuilder deletedXids = new StringBuilder();
    /**
     * Never null after onCreate; submit overwrites its form fields, and fillExamination replaces
     * its upload source type with the loaded report's.
     */
    public UploadReportRequestBody requestBody;
    //1:新建 2:编辑
    public int startType;
    /**
     * For a new report it chooses the result code posted in onSaveResult.
     */
    public boolean needInterpretation;
    /**
     * URL of the PDF in the loaded report; while it is non-empty, tapping the PDF opens this URL
     * instead of a local file or the picker.
     */
    public String pdfUrl;
    /**
     * A pick is accepted only when the content resolver reports application/pdf and the length is
     * between 1 and 10485760 bytes. The uri is then kept and the file name, or a title built from
     * the type name when no name is found, is shown underlined in the reason field. A non-PDF
     * shows a toast, an oversized file another toast, and a length of zero or less only logs.
     */
    public final ActivityResultCallback<ActivityResult> pdfResultCallback = result -> {
        if (result.getResultCode() != Activity.RESULT_OK) return;

        Intent data = result.getData();
        if (data == null || data.getData() == null) return;
        Uri _pdfUri = data.getData();
        if (TextUtils.equals("application/pdf", context.getContentResolver().getType(_pdfUri))) {
            long len = FileUtils.getUriLength(context, _pdfUri);
            if (len > 0) {
                if (len <= 10485760L) {
                    String pdfName = FileUtils.getUriFileName(context, _pdfUri);
                    if (TextUtils.isEmpty(pdfName)) {
                        pdfName = String.format(getString(R.string.create_hist_physical_examination), getTypeTitle());
                    }
                    // Stored only after every check passes, so a rejected pick keeps any earlier
                    // choice.
                    pdfUri = _pdfUri;
                    SpannableString ss = new SpannableString(pdfName);
                    ss.setSpan(new UnderlineSpan(), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewModel.getReason().setValue(ss);
                } else {//> 10M
                    ToastUtils.show(context, getString(R.string.health_physical_exam_pdf_file_size_tip));
                }
            } else {
                Log.e("CreateUserUploadReportFragment", "pdf.len : -1");
            }
        } else {
            Log.e("CreateUserUploadReportFragment", "file mimeType is not pdf");
            ToastUtils.show(context, getString(R.string.file_not_pdf));
        }
    };
    /**
     * Local PDF chosen in this session; sent with the upload and cleared when the PDF is removed.
     */
    public Uri pdfUri;
    /**
     * Built on the first showDatePicker call and reused afterwards.
     */
    public DatePickerBuilder datePicker;
    public AddImageRecyclerView imageRecyclerView;

    /**
     *  type: 1-新建, 2-编辑
     */
    public static void navigateToCreate(
            NavController navController, int type, String patientXID,
            String typeXID, String uploadSourceTypeId, String visitXID, Bundle orgBundle) {
        // Builds the request body from the given ids and navigates with startFrom "default" and no
        // interpretation report.
        UploadReportRequestBody requestBody = new UploadReportRequestBody();
        requestBody.setPatientXID(patientXID);
        requestBody.setVisitXID(visitXID);
        requestBody.setTypeXID(typeXID);
        requestBody.setUploadSourceTypeId(uploadSourceTypeId);
        navigateToCreateWith(navController, "default",
            type, requestBody, false, orgBundle);
    }

    /**
     * type: 1-新建, 2-编辑
     * startFrom: 来源
     * requestBody 上传请求体
     * needInterpretation 生成解读报告
     */
    public static void navigateToCreateWith(
        NavController navController, String startFrom, int type,
        UploadReportRequestBody requestBody, boolean needInterpretation, Bundle orgBundle) {

        // Navigates by deep-link uri; the keys startType, uploadReportRequestBody and
        // needReportInterpretation must match those read in onCreate.
        NavFragment.navigateToUri(
            navController,
            Uri.parse("nav://userUploadReport/create"), new ArgumentsBuilder()
            .putInt("startType", type)
            .putString("startFrom", startFrom)
            .putParcelable("uploadReportRequestBody", requestBody)
            .putBoolean("needReportInterpretation", needInterpretation)
            .setOrganizationBundle(orgBundle)
            .getArgs()
        );
    }

    /**
     * Maps typeXID to a type name: "14" physical_type, "21" procedure_order_inspection, "20"
     * procedure_order_examination. The result is used in the screen's titles and toasts.
     */
    public final String getTypeTitle () {
        // A Java switch on a null String throws NullPointerException, so a null typeXID returns
        // null first. Unrecognised values return null.
        if (requestBody.getTypeXID() == null) return null;
        switch (requestBody.getTypeXID()) {
            case "14"://体检
                return getString(R.string.physical_type);
            case "21"://检验
                return getString(R.string.procedure_order_inspection);
            case "20"://检查
                return getString(R.string.procedure_order_examination);
            default:
                return null;
        }
    }

    /**
     * TextUtils.equals accepts a null typeXID. The result feeds showContent, which makes the
     * procedure name required in submit.
     */
    public final boolean isProcedureType() {
        return TextUtils.equals(requestBody.getTypeXID(), "20")
                || TextUtils.equals(requestBody.getTypeXID(), "21");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            requestBody = bundle.getParcelable("uploadReportRequestBody");
            // The default 1 treats a missing start type as create; with no arguments at all
            // startType stays 0, which takes the edit title but hides the delete text.
            startType = bundle.getInt("startType", 1);
            needInterpretation = bundle.getBoolean("needReportInterpretation");
        }
        // The delete text on the left is shown only in edit mode.
        getTitleComponent().setTitleConfig(new TitleConfig.TitleConfigBuilder()
            .setTitleText(startType == 1 ? context.getString(R.string.health_physical_examination_create_title) :
                context.getString(R.string.health_physical_examination_edit_title))
            .setLeftText(context.getString(R.string.delete))
            .setShowLeftText(startType == 2)
            .build());

        //未传入 requestBody 时使用空的请求体
        if (requestBody == null) requestBody = new UploadReportRequestBody();
        pdfPickerLauncher = registerActivityResult(pdfResultCallback);

        // Must follow the null check above, because getTypeTitle and isProcedureType read
        // requestBody.
        initViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The listeners use binding views, so they are set after createContentView has inflated
        // the binding.
        initListeners();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_user_upload_report, null, false);
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(CreateUserUploadReportViewModel.class);
        viewModel.getTypeName().setValue(getTypeTitle());
        viewModel.getShowContent().setValue(isProcedureType());
        // The score tracks the comment length; it starts at 0 until the comment observer fires.
        viewModel.setScore(0);

        if (startType == 2) {//编辑时加载已有数据
            viewModel.loadReportDetail(requestBody.getVisitXID());
        }
        viewModel.getDetail().observe(this, this::fillExamination);
        viewModel.getName().observe(this, this::onCommentChanged);
        viewModel.getUploadResult().observe(this, this::onSaveResult);
        // getUploadResult reports a save and getUploadSuccess a removal; each has its own handler
        // and result code.
        viewModel.getUploadSuccess().observe(this, this::onRemoveResult);
    }

    private void initListeners() {
        imageRecyclerView = binding.recyclerImages;
        // Pictures of type 2 are cast to ItemImage for their xid and removed only after the dialog
        // is confirmed, when onRemoveConfirmed calls removeImage; such pictures return true, all
        // others return false.
        imageRecyclerView.addListener(new AddImageRecyclerView.ImageListener() {
            @Override
            public boolean onImageRemove(AddImageRecyclerView recyclerView, ItemPic pic, int position) {
                if (pic.getType() == 2) {//删除前需确认
                    CreateUserUploadReportFragment.forwardShowDialog(CreateUserUploadReportFragment.this,
                        getString(R.string.health_physical_exam_remove_picture_dialog_msg),
                        ((ItemImage) pic).getXID(), pic, position);
                    return true;
                }
                return false;
            }
        });
        binding.tvTypeValue.setOnClickListener(this::onDateClick);
        binding.tvReason.setOnClickListener(this::onPdfViewClick);
        binding.ivAdd.setOnClickListener(this::onOrganizationClick);
        binding.ivClose.setOnClickListener(this::onProcedureClick);
        binding.ivPhoto.setOnClickListener(this::onRemovePdfClick);
        binding.tvLabelThree.setOnClickListener(this::onSubmitClick);
    }

    /**
     * A null detail is ignored. pdfUrl is set so that tapping the PDF opens the remote file, and
     * the comment is set last so that onCommentChanged recomputes the score from it.
     */
    public final void fillExamination(ItemHealthPhysicalExamination exam) {
        if (exam == null)return;
        requestBody.setUploadSourceTypeId(exam.getUploadSourceTypeId());
        viewModel.getDate().setValue(exam.getPhysicalExamDate());
        viewModel.getOrganization().setValue(exam.getOrganizationUnitName());
        viewModel.getContent().setValue(exam.getProcedureName());
        viewModel.getReason().setValue(exam.getDisplayPdfReportCharSequence());
        pdfUrl = exam.getPDFReportUrl();
        //notify imageRecyclerview data update
        imageRecyclerView.setPics(exam.getDisplayImageList());
        viewModel.getName().setValue(exam.getComment());
    }

    public final void onCommentChanged(String text) {
        // A null comment counts as 0, e.g. "abc" gives a score of 3.
        viewModel.setScore(text == null ? 0 : text.length());
    }

    /**
     * The code is posted on EventBus before leaving the screen.
     */
    private void postResultAndFinish(int resultCode) {
        // The code travels in the Message's what field; the screen closes right after the post.
        Message result = Message.obtain();
        result.what = resultCode;
        EventBus.getDefault().post(result);
        popBackOrExit();
    }

    /**
     * Only a true result acts: a new report posts 1107 when an interpretation report is wanted and
     * 25001 otherwise, and an edit posts 25000.
     */
    private void onSaveResult(Boolean result) {
        if (Boolean.TRUE.equals(result)) {
            ToastUtils.show(context, startType == 1 ? getString(R.string.create_success) : getString(R.string.update_success));
            if (startType == 1) {//新建体检 || 检查 || 检验
                if (needInterpretation) {//需要生成解读报告
                    postResultAndFinish(1107);
                } else {
                    postResultAndFinish(25001);
                }
            } else {//编辑体检 || 检查 || 检验
                postResultAndFinish(25000);
            }
        }
    }

    /**
     * A true removal result shows a toast and posts 25002.
     */
    private void onRemoveResult(Boolean result) {
        if (Boolean.TRUE.equals(result)) {
            ToastUtils.show(context, getString(R.string.remove_success));
            postResultAndFinish(25002);
        }
    }

    /**
     * In edit mode the PDF may already be saved, so removal goes through a dialog with a null xid,
     * whose PDF branch in onRemoveConfirmed also records the saved PDF's xid; in create mode it is
     * cleared at once.
     */
    private void onRemovePdfClick(View v) {
        if (startType == 2) {
            showSimpleConfirm(getString(R.string.health_physical_exam_remove_pdf_dialog_msg));
        } else {
            viewModel.getReason().setValue(null);
            pdfUri = null;
        }
    }

    private void onSubmitClick(View v) {
        submit();
    }

    private void onDateClick(View v) {
        showDatePicker();
    }

    /**
     * Order of choice: the remote URL from the loaded report, then the locally picked uri, then
     * the file picker.
     */
    private void onPdfViewClick(View v) {
        if (!TextUtils.isEmpty(pdfUrl)) {
            CommonPdfFragment.startCommonPdf(
                    context, viewModel.getDescriptionText(),
                    CommonPdfFragment.PdfLoadType.URL, pdfUrl);
        } else if (pdfUri != null)  {
            CommonPdfFragment.startPdfFromUri(context, viewModel.getDescriptionText(), pdfUri);
        } else {
            pdfPickerLauncher.launch(FilePickerIntents.createFilePickIntent());
        }
    }

    private void onOrganizationClick(View v) {
        viewModel.getOrganization().setValue(null);
    }

    private void onProcedureClick(View v) {
        viewModel.getContent().setValue(null);
    }

    /**
     * A non-null xid means an existing image; null means the PDF. The PDF's xid is recorded only
     * while a remote PDF is shown and the loaded report has a PDF xid, so removing a just-picked
     * local PDF records nothing. Clearing pdfUrl afterwards keeps a second removal from recording
     * it twice.
     */
    public final void onRemoveConfirmed(String xid, ItemPic pic, int position, View v) {
        if (xid != null) {
            deletedXids.append(xid).append(",");
            imageRecyclerView.removeImage(pic, position);
        } else {
            viewModel.getReason().setValue(null);
            pdfUri = null;
            ItemHealthPhysicalExamination exam = viewModel.getDetailValue();
            if (exam != null && !TextUtils.isEmpty(pdfUrl) && !TextUtils.isEmpty(exam.getPDFReportXID())) {
                deletedXids.append(exam.getPDFReportXID()).append(",");
            }
            pdfUrl = null;
        }
    }

    public final void onDateSelected(String date) {
        viewModel.getDate().setValue(date);
    }

    /**
     * Each time this callback runs, a confirmation dialog is shown; its button calls
     * confirmDelete.
     */
    @Override
    public void onViewDetached(View view) {
        StdDialogBuilder builder = new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.health_physical_exam_delete_dialog_msg))
                .setNeutralClickListener(this::confirmDelete);
        builder.show();
    }

    /**
     * Passes the visit xid from the request body to the view model's submitReport.
     */
    public final void confirmDelete(View view) {
        viewModel.submitReport(context, requestBody.getVisitXID());
    }


    /**
     * The keyboard is hidden first so it does not cover the picker. The picker starts on today's
     * date, read by three separate Calendar.getInstance calls, and its title is built from the
     * type name.
     */
    public final void showDatePicker() {
        hideSoftKeyboard();
        if (datePicker == null) {
            datePicker = new DatePickerBuilder(context, this::onDateSelected)
                    .setTitle(String.format(getString(R.string.item_health_physical_examination_date_prefix), getTypeTitle()))
                    .setDateFields(Calendar.getInstance().get(Calendar.YEAR),
                            Calendar.getInstance().get(Calendar.MONTH),
                            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).build();
        }
        datePicker.show();
    }

    /**
     * The null xid and picture send a confirmed removal down the PDF branch of onRemoveConfirmed.
     */
    public final void showSimpleConfirm(String content) {
        showConfirmDialog(content, null, null, 0);
    }

    public static void forwardShowDialog(CreateUserUploadReportFragment fragment, String content, String xid,
            ItemPic pic, int position) {
        fragment.showConfirmDialog(content, xid, pic, position);
    }

    public final void showConfirmDialog(String content, String xid, ItemPic pic, int position) {
        StdDialogBuilder builder = new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(content)
                .setNeutralClickListener(v -> onRemoveConfirmed(xid, pic, position, v));
            builder.show();
    }

    /**
     * Checks run in order (date, organization, procedure name only when showContent is true, then
     * media), and the first failure shows a toast and stops. The reason field holds the PDF name,
     * so either a PDF or at least one picture is required.
     */
    public final void submit() {
        hideSoftKeyboard();
        final String typeTitle = getTypeTitle();
        String examDate = viewModel.getDate().getValue();
        if (examDate == null || TextUtils.isEmpty(examDate.trim())) {
            ToastUtils.show(context, String.format(getString(R.string.health_physical_exam_upload_date_empty_msg), typeTitle));
            return;
        }

        String orgName = viewModel.getOrganization().getValue();
        if (orgName == null || TextUtils.isEmpty(orgName.trim())) {
            ToastUtils.show(context, String.format(getString(R.string.health_physical_exam_upload_organization_empty_msg), typeTitle));
            return;
        }

        String procedureName = viewModel.getContent().getValue();
        if (Boolean.TRUE.equals(viewModel.getShowContent().getValue()) && (procedureName == null || TextUtils.isEmpty(procedureName.trim()))) {
            ToastUtils.show(context, String.format(getString(R.string.health_physical_exam_upload_produce_empty_msg), typeTitle));
            return;
        }

        CharSequence desc = viewModel.getReason().getValue();
        if ((desc == null || TextUtils.isEmpty(desc.toString().trim())) && CollectionUtils.isEmptyList(imageRecyclerView.getAllPics())) {
            ToastUtils.show(context, getString(R.string.health_physical_exam_upload_media_empty_msg));
            return;
        }

        // Stays null when nothing was deleted; otherwise the trailing comma is dropped.
        String delMediaXids = null;
        if (!TextUtils.isEmpty(deletedXids)) {
            delMediaXids = deletedXids.substring(0, deletedXids.length() - 1);
        }

        requestBody.setProcedureName(procedureName);
        requestBody.setOrganizationName(orgName);
        requestBody.setFulfillmentDate(examDate);
        requestBody.setDelMediaXidList(delMediaXids);
        // The comment comes from the name field and may be null.
        requestBody.setComment(viewModel.getName().getValue()); //可空

        viewModel.uploadReport(context, requestBody, imageRecyclerView.getLocalUris(), pdfUri);
    }

}
