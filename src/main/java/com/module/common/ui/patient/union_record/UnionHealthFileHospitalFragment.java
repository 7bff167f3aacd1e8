/*
 * Shows one hospital's union health records for the session patient as a paged list, where each
 * record row expands into nested lists of diagnoses, medication orders, medical records, reports,
 * cloud images and remote ECG visits. onLoadPage fetches a page filtered by hospitalId and hands
 * it to the base list. bindVisitData builds the nested adapters, and each nested bind method
 * attaches a click handler that routes to a detail screen, a dialog or the cloud-image access
 * check. An activity-scoped view model and EventBus messages trigger cancellation and reloads,
 * with isPageResumed and needsRefresh deferring a patient-change reload until the page is resumed.
 */
package com.module.common.ui.patient.union_record;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import config.ResponseParser;

import api.HealthApi;

import com.google.android.flexbox.FlexboxLayout;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.dialog.MessageDialog;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.medical_record.NavMedicalRecordFragment;
import com.module.common.ui.patient.HealthPhysicalExaminationDetailFragment;
import com.module.common.ui.patient.medical_data.HisMedicalRecordDetailFragment;
import com.module.common.ui.visit.consultation.ConsultationVisitMediaFragment;
import com.module.data.databinding.ItemUnionHealthFileCloudImageBinding;
import com.module.data.databinding.ItemUnionHealthFileCloudTelecardiologyBinding;
import com.module.data.databinding.ItemUnionHealthFileMedicalRecordBinding;
import com.module.data.databinding.ItemUnionHealthFileProcedureReportBinding;
import com.module.data.databinding.ItemUnionHealthRecordVisitDataBinding;
import com.module.data.model.data_platform.ItemHisMedicalRecord;
import com.module.data.model.data_platform.ItemOnlineMedicalRecord;
import com.module.data.model.data_platform.union_record.ItemUnionHealthFileReport;
import com.module.data.model.data_platform.union_record.ItemUnionHealthRecord;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.procedure.ItemCloudImage;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;
import com.module.entities.base.BasePager;

import java.util.List;

import session.PatientSession;

import org.greenrobot.eventbus.ThreadMode;

import api.ApiResponse;
import api.ApiCallback;

import viewer.CloudImageViewer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * 联合健康 - 档案库 - 档案 - 医院
 */
public class UnionHealthFileHospitalFragment extends CommonDataListFragment<ItemUnionHealthRecord> {

    /**
     * Hospital filter passed to every getUnionHealthRecords request; it is set only through
     * newInstance and is not read from the arguments Bundle.
     */
    public String hospitalId;
    /**
     * Handle of the latest page request from onLoadPage; cancelPendingLoad disposes it so the
     * request in flight can be cancelled before a reload.
     */
    public Disposable requestDisposable;
    /**
     * True between onResume and onPause; decides whether a patient change reloads at once and
     * whether a finished page load re-enables the view model.
     */
    public boolean isPageResumed = false;
    /**
     * Set when the patient changes while the page is paused; onResume then cancels and reloads,
     * and the next page load's onComplete clears it.
     */
    public boolean needsRefresh;
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with other fragments of the
     * same activity; onCreate observes two of its streams.
     */
    public UnionHealthFileViewModel viewModel;

    /**
     * hospitalId is stored on the field while args goes to setArguments unchanged.
     */
    public static UnionHealthFileHospitalFragment newInstance(Bundle args, String item) {
        UnionHealthFileHospitalFragment fragment = new UnionHealthFileHospitalFragment();
        fragment.hospitalId = item;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears the shown rows and resets the page's empty-view and no-more-data flags; reached from
     * the EventBus handler, onResume and onPatientChanged.
     */
    private void reloadData() {
        adapter.setItemsAndRefresh(null);
        page.setEmptyVisibility(false);
        page.setNoMoreData(false);
        reloadData();
    }

    @Override
    public void updateEmptyBackground() {
        // Paints the list root with the std_white color.
        listBinding.layoutRoot.setBackgroundColor(context.getColor(R.color.std_white));
    }

    /**
     * Non-cancelable notice shown by openImagingReport and openLabReport when a report is neither
     * uploaded nor queryable.
     */
    private void showQueryableDialog() {
        new MessageDialog(context).title(getString(R.string.data_platform_report_queryable_dialog)).message(getString(R.string.data_platform_report_queryable_dialog_msg)).cancelable(false).showDialog();
    }

    @Override
    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public void onNoDataView() {
    }



    /**
     * Three-way routing: uploaded reports open the physical-examination detail with type "20";
     * queryable ones open the image report detail with the record's patient id, the report's
     * source type as a string and its organization id in the extras; any other report shows the
     * queryable dialog.
     */
    public final void openImagingReport(ItemUnionHealthFileReport item, ItemUnionHealthRecord itemUnionHealthRecord, View view) {
        if (item.isUploadReport()) {
            HealthPhysicalExaminationDetailFragment.start(context, item.getProcedureOrderId(), "20");
        } else {
            if (item.isReportQueryable()) {
                UnionHealthFileImageReportDetailFragment.launch(context, item.getProcedureOrderId(), itemUnionHealthRecord.getPatientId(), String.valueOf(item.getReportSourceTypeId()), extrasBuilder().organizationId(item.getOrganizationId()).build());
            } else {
                showQueryableDialog();
            }
        }
    }

    /**
     * The click listener captures both the report from the row binding and the parent record,
     * whose patient id openImagingReport needs.
     */
    public final void bindImagingReport(ItemUnionHealthRecord record, RecyclerHolder holder) {
        ItemUnionHealthFileReport itemUnionHealthFileReport = ((ItemUnionHealthFileProcedureReportBinding) holder.getBinding()).getReport();
        holder.itemView.setOnClickListener(view -> openImagingReport(itemUnionHealthFileReport, record, view));
    }






    /**
     * Last step of the cloud-image flow started by checkCloudImageAccess, which shows the loading
     * indicator that onComplete here hides. Fetches the image, then opens the viewer or hands off
     * to the session's pay handler; if no pay handler is set, nothing further happens.
     */
    public final void openCloudImage(String procedureOrderId, String patientId, String organizationId, boolean dataAccess) {
        HealthApi.getInstance().getCloudImage(procedureOrderId, patientId, organizationId, new ApiCallback() {
            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onSuccess(ApiResponse response) {
                ItemCloudImage cloudImage = (ItemCloudImage) response.getData();
                // A null payload only logs; the loading indicator is still hidden by onComplete.
                if (cloudImage == null) {
                    Log.e("CommonDataListFragment", "success: cloudImage is null");
                    return;
                }
                // 未付费且配置开启时进入付费流程，否则直接查看影像
                if (cloudImage.isPaid() || !dataAccess) {
                    // Example: isPaid false with dataAccess false still opens the viewer, because
                    // the pay flow needs both an unpaid image and the enabled flag.
                    new CloudImageViewer().open(context, cloudImage.getTypeName(), cloudImage.getProcedureOrderId(), getUserId(),
                            organizationId, patientId);
                } else {
                    if (PatientSession.getInstance().getCloudImagePayHandler() != null) {
                        PatientSession.getInstance().getCloudImagePayHandler().startPay(context, cloudImage.getProcedureOrderId(), patientId, extrasBuilder().organizationId(organizationId).userId(getUserId()).build());
                    }
                }
            }
        });
    }

    /**
     * dataAccess starts false and only onSuccess can set it. openCloudImage runs from onComplete
     * either way, so a failed config request opens the viewer without the pay flow.
     */
    public final void checkCloudImageAccess(String itemId, String patientId, String organizationId) {
        showLoading();
        // Requests a single configuration key for the organization; the callback keeps the parsed
        // flag in its own field until onComplete.
        HealthApi.getInstance().getConfigureInfo(organizationId, new String[]{"500400090"}, new ApiCallback() {
            // Per-request field, so two checks running at once do not share a flag.
            boolean dataAccess;

            @Override
            public void onComplete() {
                openCloudImage(itemId, patientId, organizationId, dataAccess);
            }

            @Override
            public void onSuccess(ApiResponse response) {
                dataAccess = ResponseParser.isEnabled(response, "500400090");
            }
        });
    }

    /**
     * The image's procedure order id plus the parent record's patient and organization ids are
     * what the access check and the viewer need.
     */
    public final void downloadCloudImage(ItemCloudImage item, ItemUnionHealthRecord record, View view) {
        checkCloudImageAccess(item.getProcedureOrderId(), record.getPatientId(), record.getOrganizationId());
    }

    /**
     * Captures the parent record so downloadCloudImage can take patient and organization ids from
     * it.
     */
    public final void bindCloudImage(ItemUnionHealthRecord record, RecyclerHolder holder) {
        ItemCloudImage item = ((ItemUnionHealthFileCloudImageBinding) holder.getBinding()).getCloudImage();
        holder.itemView.setOnClickListener(view -> downloadCloudImage(item, record, view));
    }

    /**
     * Opens the remote ECG media screen for the visit, passing the parent record's organization id
     * in the extras.
     */
    public final void openTelediagnosis(ItemTelediagnosis telediagnosis, ItemUnionHealthRecord record, View view) {
        ConsultationVisitMediaFragment.start(context, getString(R.string.remote_ecg),
                telediagnosis.getVisitId(), extrasBuilder().organizationId(record.getOrganizationId()).build());
    }

    public final void bindTelediagnosis(ItemUnionHealthRecord record, RecyclerHolder holder) {
        ItemTelediagnosis item = ((ItemUnionHealthFileCloudTelecardiologyBinding) holder.getBinding()).getTelediagnosis();
        holder.itemView.setOnClickListener(view -> openTelediagnosis(item, record, view));
    }

    /**
     * Every top-level row is bound through bindVisitData.
     */
    @Override
    public HolderBinder getItemListener() {
        return this::bindVisitData;
    }

    @Override
    public int getListType() {
        return 1;
    }

    @Override
    public String getEmptyViewMessage() {
        return getString(R.string.empty_view_msg);
    }

    /**
     * Opens the online record by the item's visit id and the parent record's patient id; the other
     * arguments are fixed null and boolean values.
     */
    public final void openOnlineRecord(ItemOnlineMedicalRecord item, ItemUnionHealthRecord itemUnionHealthRecord, View view) {
        NavMedicalRecordFragment.startRecordActivity(context, item.getVisitXID(), itemUnionHealthRecord.getPatientId(), null, true, false, false, null);
    }

    /**
     * Besides the click handler, fills the row's name from the diagnosis and its type label from
     * isChineseMedicalRecord, choosing the Chinese or western string.
     */
    public final void bindOnlineRecord(ItemUnionHealthRecord itemUnionHealthRecord, RecyclerHolder holder) {
        ItemUnionHealthFileMedicalRecordBinding binding = (ItemUnionHealthFileMedicalRecordBinding) holder.getBinding();
        ItemOnlineMedicalRecord item = binding.getOnlineRecord();
        binding.setName(item.getDignosis());
        binding.setType(item.isChineseMedicalRecord() ?
                context.getString(R.string.visit_medical_record_chinese_type) :
                context.getString(R.string.visit_medical_record_west_type));
        holder.itemView.setOnClickListener(view -> openOnlineRecord(item, itemUnionHealthRecord, view));
    }

    public final void openHisRecord(ItemHisMedicalRecord item, View view) {
        HisMedicalRecordDetailFragment.open(context, item);
    }

    /**
     * These rows need no parent record, so the listener is a plain method reference; the row shows
     * the document name.
     */
    private void bindHisMedicalRecord(RecyclerHolder holder) {
        ItemUnionHealthFileMedicalRecordBinding binding = (ItemUnionHealthFileMedicalRecordBinding) holder.getBinding();
        ItemHisMedicalRecord item = binding.getHisRecord();
        binding.setName(item.getDocumentName());
        holder.itemView.setOnClickListener(view -> openHisRecord(item, view));
    }

    /**
     * Same routing as openImagingReport, except uploaded reports pass type "21" and queryable ones
     * open the lab report detail.
     */
    public final void openLabReport(ItemUnionHealthFileReport item, ItemUnionHealthRecord itemUnionHealthRecord, View view) {
        if (item.isUploadReport()) {
            HealthPhysicalExaminationDetailFragment.start(context, item.getProcedureOrderId(), "21");
        } else {
            if (item.isReportQueryable()) {
                UnionHealthFileLabReportDetailFragment.start(context, item.getProcedureOrderId(), itemUnionHealthRecord.getPatientId(), String.valueOf(item.getReportSourceTypeId()), extrasBuilder().organizationId(item.getOrganizationId()).build());
            } else {
                showQueryableDialog();
            }
        }
    }

    /**
     * Only flips the record's expand flag; the header click in bindVisitData calls it.
     */
    public static void toggleExpand(ItemUnionHealthRecord item, View view) {
        item.setExpand(!item.isExpand());
    }

    public final void bindLabReport(ItemUnionHealthRecord record, RecyclerHolder holder) {
        ItemUnionHealthFileReport item = ((ItemUnionHealthFileProcedureReportBinding) holder.getBinding()).getReport();
        holder.itemView.setOnClickListener(view -> openLabReport(item, record, view));
    }

    /**
     * Binds one record row: picks the title from the visit type, then builds a fresh nested
     * RecyclerView adapter with a vertical LinearLayoutManager for each of eight lists. Because
     * the adapters are created on every bind, the nested lists always show the record currently
     * bound to the holder.
     */
    public final void bindVisitData(RecyclerHolder holder) {
        ItemUnionHealthRecordVisitDataBinding binding = (ItemUnionHealthRecordVisitDataBinding) holder.getBinding();
        ItemUnionHealthRecord item = binding.getItem();
        // A null or empty visit type gets the same default title as an unknown type.
        if (!TextUtils.isEmpty(item.getVisitTypeId())) {
            // Example: "3" and "5" both yield the outpatient title, "4" hospitalization, "6"
            // video, "7" audio, "8" narrative, and any other value such as "9" the default.
            switch (item.getVisitTypeId()) {
                case "3":
                case "5":
                    binding.setVisitTitle(getString(R.string.union_health_hospital_visit_data_empty,
                            getString(R.string.outpatient_department)));
                    break;
                case "4":
                    binding.setVisitTitle(getString(R.string.union_health_hospital_visit_data_empty,
                            getString(R.string.hospitalization)));
                    break;
                case "6":
                    binding.setVisitTitle(getString(R.string.union_health_hospital_visit_data_empty,
                            getString(R.string.video_default_alias)));
                    break;
                case "7":
                    binding.setVisitTitle(getString(R.string.union_health_hospital_visit_data_empty,
                            getString(R.string.audio_default_alias)));
                    break;
                case "8":
                    binding.setVisitTitle(getString(R.string.union_health_hospital_visit_data_empty,
                            getString(R.string.narrative_default_alias)));
                    break;
                default:
                    binding.setVisitTitle(getString(R.string.union_health_hospital_visit_data_empty,
                            getString(R.string.union_health_hospital_visit_default)));
                    break;
            }
        } else {
            binding.setVisitTitle(getString(R.string.union_health_hospital_visit_data_empty,
                    getString(R.string.union_health_hospital_visit_default)));
        }
        ((FlexboxLayout.LayoutParams) binding.tvOrganization.getLayoutParams()).a(item.getDisplayOrganizationWeight());
        ((FlexboxLayout.LayoutParams) binding.tvSubDepartment.getLayoutParams()).a(item.getDisplaySubDepartmentWeight());
        // Only the header toggles expansion, not the whole row.
        binding.layoutHeader.setOnClickListener(view -> toggleExpand(item, view));
        RecyclerView rvDiagnosis = binding.rvDiagnosis;
        rvDiagnosis.setLayoutManager(new LinearLayoutManager(context));
        // The diagnosis and both medication adapters set no holder listener; only the record,
        // report, image and ECG lists below attach click handling.
        RecyclerAdapter diagnosisAdapter = new RecyclerAdapter<>();
        diagnosisAdapter.setVariableId(1);
        diagnosisAdapter.setItemsAndRefresh(item.getDiagnosisList());
        rvDiagnosis.setAdapter(diagnosisAdapter);

        RecyclerView rvMedicationShort = binding.rvMedicationShort;
        rvMedicationShort.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter shortPeriodMedicationOrderAdapter = new RecyclerAdapter<>();
        shortPeriodMedicationOrderAdapter.setVariableId(1);
        shortPeriodMedicationOrderAdapter.setItemsAndRefresh(item.getTemporaryMedicationOrderList());
        rvMedicationShort.setAdapter(shortPeriodMedicationOrderAdapter);

        RecyclerView rvMedicationLong = binding.rvMedicationLong;
        rvMedicationLong.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter longPeriodMedicationOrderAdapter = new RecyclerAdapter<>();
        longPeriodMedicationOrderAdapter.setVariableId(1);
        longPeriodMedicationOrderAdapter.setItemsAndRefresh(item.getLongPeriodMedicationOrderList());
        rvMedicationLong.setAdapter(longPeriodMedicationOrderAdapter);

        RecyclerView rvMedicalRecordHis = binding.rvMedicalRecordHis;
        rvMedicalRecordHis.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter<ItemHisMedicalRecord> recordHisAdapter = new RecyclerAdapter<>();
        recordHisAdapter.setVariableId(1);
        recordHisAdapter.setItemsAndRefresh(item.getExternalHealthNoteEntityList());
        // His rows are bound without the parent record.
        recordHisAdapter.setHolderListener(this::bindHisMedicalRecord);
        rvMedicalRecordHis.setAdapter(recordHisAdapter);

        RecyclerView rvMedicalRecordOnline = binding.rvMedicalRecordOnline;
        rvMedicalRecordOnline.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter<ItemOnlineMedicalRecord> visitNoteInfoAdapter = new RecyclerAdapter<>();
        visitNoteInfoAdapter.setVariableId(1);
        visitNoteInfoAdapter.setItemsAndRefresh(item.getVisitNoteInfoList());
        // From here on, the listeners capture the parent record item so the nested bind methods
        // can read its patient and organization ids.
        visitNoteInfoAdapter.setHolderListener((recordHolder) -> bindOnlineRecord(item, recordHolder));
        rvMedicalRecordOnline.setAdapter(visitNoteInfoAdapter);

        RecyclerView rvImagingReport = binding.rvImagingReport;
        rvImagingReport.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter<ItemUnionHealthFileReport> imagingReportAdapter = new RecyclerAdapter<>();
        imagingReportAdapter.setVariableId(1);
        imagingReportAdapter.setItemsAndRefresh(item.getImagingResultList());
        imagingReportAdapter.setHolderListener((reportHolder) -> bindImagingReport(item, reportHolder));
        rvImagingReport.setAdapter(imagingReportAdapter);

        RecyclerView rvLabReport = binding.rvLabReport;
        rvLabReport.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter<ItemUnionHealthFileReport> labReportAdapter = new RecyclerAdapter<>();
        labReportAdapter.setVariableId(1);
        labReportAdapter.setItemsAndRefresh(item.getLabResultList());
        labReportAdapter.setHolderListener((reportHolder) -> bindLabReport(item, reportHolder));
        rvLabReport.setAdapter(labReportAdapter);

        RecyclerView rvCloudImage = binding.rvCloudImage;
        rvCloudImage.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter<ItemCloudImage> imagingFilmAdapter = new RecyclerAdapter<>();
        imagingFilmAdapter.setVariableId(2);
        imagingFilmAdapter.setItemsAndRefresh(item.getCloudImagingFilmList());
        imagingFilmAdapter.setHolderListener((imageHolder) -> bindCloudImage(item, imageHolder));
        rvCloudImage.setAdapter(imagingFilmAdapter);

        RecyclerView rvTelecardiology = binding.rvTelecardiology;
        rvTelecardiology.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter<ItemTelediagnosis> remoteElectrocardiogramAdapter = new RecyclerAdapter<>();
        remoteElectrocardiogramAdapter.setVariableId(6);
        remoteElectrocardiogramAdapter.setItemsAndRefresh(item.getRemoteElectrocardiogramList());
        remoteElectrocardiogramAdapter.setHolderListener((telediagnosisHolder) -> bindTelediagnosis(item, telediagnosisHolder));
        rvTelecardiology.setAdapter(remoteElectrocardiogramAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so EventBus messages arrive for the whole
        // fragment lifetime, including while paused.
        EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(requireActivity()).get(UnionHealthFileViewModel.class);
        // observe(this) ties both observers to the fragment's own lifecycle, so values arrive only
        // while it is at least started.
        viewModel.getPendingLiveData().observe(this, this::onReloadRequested);
        viewModel.getPatientLiveData().observe(this, this::onPatientChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        if (event == null) return;
        switch (event.what) {
            case 25000:
            case 25001:
            case 25002:
                cancelPendingLoad();
                reloadData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPageResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPageResumed = true;
        // Handles a patient change that arrived while the page was paused.
        if (needsRefresh) {
            cancelPendingLoad();
            reloadData();
        }
    }

    @Override
    public void onLoadPage(int page, Page.PageRequest callback) {
        super.onLoadPage(page, callback);
        String patientId = PatientSession.getInstance().getPatientId();
        Log.e("Union", "Hospital-" + hospitalId + " : patientId is " + patientId);
        // Stored so cancelPendingLoad can dispose it.
        requestDisposable = HealthApi.getInstance().getUnionHealthRecords(patientId, page + 1, getPageSize(), hospitalId, new ApiCallback<BasePager<ItemUnionHealthRecord>>() {
            @Override
            public void onSuccess(ApiResponse<BasePager<ItemUnionHealthRecord>> response) {
                if (response.getData() == null) {
                    // Missing data is reported as an empty page with no more to load.
                    onDataLoaded(null, page, () -> false);
                } else {
                    final List<ItemUnionHealthRecord> entities = response.getData().getEntityList();
                    onDataLoaded(entities, page, () -> isFullPage(entities));
                }
            }

            // Example: with a page size of 20, 20 entries means another page may follow, while 15
            // entries or a null list marks the last page.
            private boolean isFullPage(List<ItemUnionHealthRecord> entities) {
                return entities != null && entities.size() == getPageSize();
            }

            @Override
            public void onComplete() {
                // Finishes the request through the page callback, re-enables the view model only
                // when the page is resumed, and clears any pending refresh now that a load has
                // completed.
                refreshPage(callback);
                if (isPageResumed) {
                    viewModel.setEnabled(true);
                }
                if (needsRefresh) {
                    needsRefresh = false;
                }
            }
        });
    }

    /**
     * 标记为 true 时取消当前的加载
     */
    private void onReloadRequested(Boolean isLookUping) {
        // False is ignored; it does not start a new load.
        if (isLookUping) {
            cancelPendingLoad();
        }
    }

    /**
     * Reloads at once when resumed; otherwise defers to onResume through needsRefresh.
     */
    private void onPatientChanged(ItemPatient patient) {
        if (isPageResumed) {
            reloadData();
        } else {
            needsRefresh = true;
        }
    }

    /**
     * Clears both the adapter and the base data list, then disposes the page request if it is
     * still active; the null check covers the time before any page has been requested.
     */
    private void cancelPendingLoad() {
        adapter.setItemsAndRefresh(null);
        setDataList(null, true);
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }
}
