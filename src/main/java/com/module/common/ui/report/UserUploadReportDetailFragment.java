/*
 * Shows a report's details and its interpretation status, and routes the user to editing, the PDF,
 * an interpretation request, the interpreting screen or the result page. Static helpers pack
 * arguments under fixed keys, which onCreate reads back, then open the screen through NavActivity
 * or a NavController. onCreate passes those arguments to UserUploadReportDetailViewModel. The view
 * model loads the report and its status into LiveData, which updateExamination and updateVisitId
 * observe. EventBus messages, told apart by Message.what, trigger reloads or a navigation flag,
 * and a successful interpretation request can itself post one.
 */
package com.module.common.ui.report;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.bundle.OrganizationInfo;
import app.common.util.DebouncedClickListener;
import app.config.RoleUtils;

import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentUserUploadReportDetailBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.common.ui.visit.report_interpretation.ReportInterpretationResultFragment;
import com.module.common.ui.visit.report_interpretation.ToReportInterpretationFragment;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.http.request.ReportInterpretationCustomerTeamRequest;
import com.module.data.model.data_platform.ItemHealthPhysicalExamination;
import com.module.data.model.report.ReportInterpretationStatus;
import com.module.data.model.visit.ItemComplexVisit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserUploadReportDetailFragment extends NavTitleFragment {

    private UserUploadReportDetailViewModel mViewModel;
    private FragmentUserUploadReportDetailBinding binding;
    private AddImageRecyclerView addImageView;
    // patientId
    private String mPatientId;
    //reportId
    private String mReportId;
    /**
     * Report type code. "14", "20" and "21" pick titles in getReportTypeTitle, and only "14" can
     * make the page editable.
     */
    private String mReportType;
    // entry point the page was opened from
    private String mEntry = "default";
    /**
     * 是否是解读报告详情
     */
    private boolean mReportInterpretation;
    /**
     * When true, a successful interpretation request posts an EventBus Message whose what is 1107.
     */
    private boolean mSendEventBus;
    /**
     * Starts from the arguments and is replaced by any non-empty visit id in a loaded status, so
     * later clicks and 1108 reloads use the newest id.
     */
    private String mReportInterpretationVisitId;

    /**
     * Body sent when requesting interpretation, and its provider id also filters status loads.
     * navigateToReportDetail and navigateFromVisit pass null here, while openHealthCounselReport
     * builds one.
     */
    private ReportInterpretationCustomerTeamRequest interpretationRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Title Config
        getTitleComponent().setTitleConfig(new TitleConfig.TitleConfigBuilder()
                .setTitleText(getString(R.string.health_physical_examination_detail_title))
                .setLeftText(getString(R.string.edit))
                .build());


        //Navigation Path
        if (getArguments() != null) {
            // getString returns null for a missing key, so arguments without startFrom replace the
            // "default" entry with null.
            mEntry = getArguments().getString("startFrom");
            mPatientId = getArguments().getString("patientId");
            mReportId = getArguments().getString("reportId");
            mReportType = getArguments().getString("reportType");
            mReportInterpretation = getArguments().getBoolean("needReportInterpretation", false);
            mSendEventBus = getArguments().getBoolean("sendEventBus");
            interpretationRequest = getArguments().getParcelable("requestReportInterpretationBody");
            mReportInterpretationVisitId = getArguments().getString("reportInterpretationVisitId");
        }

        // Registered here and unregistered in onDestroy, so messages reach this fragment for its
        // whole lifetime.
        EventBus.getDefault().register(this);
        //view model
        mViewModel = new ViewModelProvider(this).get(UserUploadReportDetailViewModel.class);
        // The title is set before the load, so it shows while fetching. updateExamination may
        // later replace it with pendingId.
        mViewModel.getTitleLiveData().setValue(getReportTypeTitle());

        // The provider id is optional; without a request body both loads run with a null provider.
        String providerId = interpretationRequest == null ? null : interpretationRequest.getProviderId();
        mViewModel.loadReportDetail(context, mEntry, mReportType, mReportId, providerId, mReportInterpretationVisitId);
        // These observers use the fragment as lifecycle owner and only receive values once it is
        // started. By then onViewCreated has already set addImageView, which updateExamination
        // needs.
        mViewModel.getExaminationLiveData().observe(this, this::updateExamination);
        mViewModel.getStatusLiveData().observe(this, this::updateVisitId);

        // handleSubmitResult receives the outcome of submitTeamRequest.
        mViewModel.getUploadSuccessLiveData().observe(this, this::handleSubmitResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewDetached(View button) {
        // Opens CreateUserUploadReportFragment, passing 2, the current patient, report type and
        // report id, and the organization bundle.
        CreateUserUploadReportFragment.navigateToCreate(getNavController(), 2, mPatientId, mReportType, null, mReportId, getOrganizationBundle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (msg == null) {
            return;
        }

        switch (msg.what) {
            // Reloads only the interpretation status, using the visit id that updateVisitId may
            // have replaced.
            case 1108: {
                ReportInterpretationCustomerTeamRequest request = interpretationRequest;
                String providerId = request == null ? null : request.getProviderId();
                mViewModel.loadInterpretationStatus(mReportId, providerId, mReportInterpretationVisitId);
            } break;

            case 25000: {
                // Refetches the report summary alone and leaves the interpretation status as it
                // is.
                mViewModel.loadExamination(context, mEntry, mReportType, mReportId);
            } break;

            // The empty 1107 block has no break, so 1107 falls through and runs setNavFlag.
            // Because handleSubmitResult posts 1107, this fragment also receives its own post.
            case 1107: {
            } // 这里有点绕，一个事件在两处使用了
            case 25002: {
                mViewModel.setNavFlag();
            } break;
            default:
                break;
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached. mViewModel must already exist, which holds
        // because onCreate runs before the view is created.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_upload_report_detail, null, false);
        binding.setViewModel(mViewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating once
        // the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        addImageView = binding.imageRecycler;
        addImageView.setMode(1);

        binding.pdfReport.setOnClickListener(this::openPdfReport);


        binding.reportInterpretation.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                ReportInterpretationStatus value = mViewModel.getStatusLiveData().getValue();

                // With no status yet, or after a failed status load, the tap does nothing.
                if (value == null) {
                    return;
                }
                // When isUnUpload holds, the user confirms first, and the dialog's neutral button
                // sends the interpretation request.
                if (value.isUnUpload()) {
                    new StdDialogBuilder(context)
                            .setContentText(getString(R.string.report_interpretation_dialog))
                            .setNeutralClickListener(this::submitRequest)
                            .show();
                } else if (value.isComplete()) {
                    // A complete interpretation opens the result page for the current visit id.
                    ReportInterpretationResultFragment.navigateToResult(getNavController(), mReportInterpretationVisitId, getOrganizationBundle());
                } else {
                    // Any other status lets only providers open the interpreting screen, and other
                    // roles get no action. The fulfillment date stays null until the report has
                    // loaded.
                    if (RoleUtils.isProvider()) {
                        String fulfillmentDate = null;
                        if (mViewModel.getExamination() != null) {
                            fulfillmentDate = mViewModel.getExamination().getFulfillmentDate();
                        }
                        ToReportInterpretationFragment.navigateToInterpret(getNavController(), mReportInterpretationVisitId, mPatientId, fulfillmentDate);
                    }
                }
            }

            private void submitRequest(View btn) {
                // Sends interpretationRequest as stored, and the outcome comes back through
                // getUploadSuccessLiveData to handleSubmitResult.
                mViewModel.submitTeamRequest(interpretationRequest);
            }
        });
    }

    private void handleSubmitResult(Boolean success) {
        if (success == null) {
            return;
        }
        // Only a successful submit posts 1107, and only if sendEventBus was set.
        // openHealthCounselReport sets it, while navigateToReportDetail and navigateFromVisit do
        // not.
        if (success) {
            if (mSendEventBus) {
                // Message.obtain takes a Message from the pool. Since this fragment subscribes to
                // Message, it receives 1107 itself and runs setNavFlag.
                Message msg = Message.obtain();
                msg.what = 1107;
                EventBus.getDefault().post(msg);
            }
            ReportSessionHolder.getCallback();
        }
    }

    private void openPdfReport(View button) {
        // Nothing opens until the report summary has loaded. The display name serves as both the
        // page title and the share title.
        ItemHealthPhysicalExamination item = mViewModel.getExamination();
        if (item != null) {
            CommonPdfFragment.startPdfWithShareTitle(context, item.getDisplayPDFReportName(),
                    CommonPdfFragment.PdfLoadType.URL, item.getPDFReportUrl(), item.getDisplayPDFReportName());
        }
    }

    public static void startReportDetailActivity(Context context, String startFrom, String patientId, String reportId, String reportType,
                                                 boolean reportInterpretation, ReportInterpretationCustomerTeamRequest request,
                                                 boolean sendEventBus, String reportInterpretationVisitId, Bundle organizationInfo) {
        // These keys must match the ones read in onCreate, and navigateWithParams builds the same
        // set.
        ArgumentsBuilder builder = new ArgumentsBuilder()
                .putString("patientId", patientId)
                .putString("reportType", reportType)
                .putString("startFrom", startFrom)
                .putString("reportId", reportId)
                .putBoolean("needReportInterpretation", reportInterpretation)
                .putParcelable("requestReportInterpretationBody", request)
                .putBoolean("sendEventBus", sendEventBus)
                .putString("reportInterpretationVisitId", reportInterpretationVisitId)
                .setOrganizationBundle(organizationInfo);
        // Starts a new NavActivity on nav_root, going through nav_user_upload_report to the detail
        // destination.
        NavActivity.startForResultWithDestinations(
                context,
                builder.getArgs(),
                null,
                R.navigation.nav_root,
                R.id.nav_user_upload_report,
                R.id.userUploadReportDetailFragment
        );
    }

    public static void openHealthCounselReport(Context context, String patientId, String reportId, String providerId,
                                               String visitId, String healthConsultationVisitId, Bundle organizationInfo) {
        // Builds the body that submitTeamRequest later sends, and its provider id also feeds
        // status loads.
        ReportInterpretationCustomerTeamRequest request = new ReportInterpretationCustomerTeamRequest();
        request.setPatientId(patientId);
        request.setHealthConsultationVisitId(healthConsultationVisitId);
        request.setReportId(reportId);
        request.setReportSourceTypeId("1");
        // String.valueOf(1) gives "1", so both type ids are the same string.
        request.setReportDisplayedTypeId(String.valueOf(1));
        request.setProviderId(providerId);

        // The fixed entry "healthCounselIM" lets a 410 failure show the deleted-report title. Type
        // "14" with interpretation on allows editing. visitId, not healthConsultationVisitId,
        // becomes the interpretation visit id.
        startReportDetailActivity(context, "healthCounselIM", patientId, reportId, "14", true, request, true, visitId, organizationInfo);
    }

    public static void navigateToReportDetail(NavController controller, String patientId, String reportId, String reportType,
                                              Bundle organizationInfo) {
        // Plain view with no interpretation, request body, event posting or visit id, so
        // updateExamination never makes it editable.
        navigateWithParams(controller, "default", patientId, reportId, reportType, false, null, false, null, organizationInfo);
    }

    public static void navigateFromVisit(NavController controller, ItemComplexVisit visit) {
        if (visit == null) {
            return;
        }
        // Uses type "14" with interpretation on and the visit's id as the interpretation visit id.
        // The organization bundle is built from the visit's organization id alone.
        navigateWithParams(controller, "reportInterpretation", visit.getPatientXID(),
                visit.getReportId(), "14", true, null, false, visit.getVisitXID(),
                new OrganizationInfo().setOrganizationId(visit.getOrganizationId()).toBundle());
    }

    public static void navigateWithParams(NavController controller, String startFrom, String patientId,
                                          String reportId, String reportType, boolean needReportInterpretation,
                                          ReportInterpretationCustomerTeamRequest request, boolean sendEventBus,
                                          String reportInterpretationVisitId, Bundle organizationInfo) {
        ArgumentsBuilder builder = new ArgumentsBuilder()
                .putString("patientId", patientId)
                .putString("reportType", reportType)
                .putString("startFrom", startFrom)
                .putString("reportId", reportId)
                .putBoolean("needReportInterpretation", needReportInterpretation)
                .putParcelable("requestReportInterpretationBody", request)
                .putBoolean("sendEventBus", sendEventBus)
                .putString("reportInterpretationVisitId", reportInterpretationVisitId)
                .setOrganizationBundle(organizationInfo);

        // Navigates inside the current NavController to the nav_user_upload_report graph instead
        // of starting a new activity.
        NavFragment.navigateToWithArgs(controller, R.id.nav_user_upload_report, builder.getArgs());
    }

    private void updateExamination(ItemHealthPhysicalExamination item) {
        // pendingId is non-empty only after a 410 failure on a healthCounselIM entry, and then the
        // deleted-report message replaces the title.
        if (!TextUtils.isEmpty(mViewModel.getPendingId())) {
            mViewModel.setTitle(mViewModel.getPendingId());
        }
        // With no report, the left title text is hidden, the content flag is set and editing is
        // turned off.
        if (item == null) {
            getTitleConfig().setShowLeftText(false);
            mViewModel.setContentFlag(true);
            mViewModel.setEditable(false);
            return;
        }
        // The left text appears only for uploads from the viewer's side: providers see it on
        // provider uploads, and everyone else on patient uploads.
        if (RoleUtils.isProvider()) {
            getTitleConfig().setShowLeftText(item.isProviderUpload());
        } else {
            getTitleConfig().setShowLeftText(item.isPatientUpload());
        }
        addImageView.setPics(item.getDisplayImageList());
        mViewModel.setContentFlag(false);

        // 个人体检报告需要判断是否允许编辑
        boolean editable = mReportInterpretation && TextUtils.equals(mReportType, "14");
        // For example, navigateFromVisit passes true and "14", so editable is true, while
        // navigateToReportDetail passes false, so editable is false whatever the type.
        mViewModel.setEditable(editable);
    }

    private void updateVisitId(ReportInterpretationStatus status) {
        if (status == null) {
            return;
        }
        // An empty visit id keeps the previous one, so such a status never clears the id taken
        // from the arguments.
        if (!TextUtils.isEmpty(status.getVisitId())) {
            mReportInterpretationVisitId = status.getVisitId();
        }
    }

    private String getReportTypeTitle() {
        // A String switch needs mReportType to be non-null, and codes other than these three
        // return a null title.
        switch (mReportType) {
            case "21":
                return getString(R.string.procedure_order_inspection);
            case "20":
                return getString(R.string.procedure_order_examination);
            case "14":
                return getString(R.string.physical_type);
        }
        return null;
    }
}
