/*
 * Shows one visit's details in an abstract base fragment. It reads visit and session ids from its
 * arguments and asks CommonVisitDetailViewModel to load the visit on refresh. Each LiveData the
 * view model publishes is pushed into RecyclerAdapters, the two picture lists or panel visibility.
 * Adapters are built in onCreate before any observer can fire, views are wired in onViewCreated,
 * and the view-scoped observers are attached last. Cancelling runs as a loop through the view
 * model: a menu or dialog starts a request, its result returns on a LiveData, and a handler
 * reacts. Subclasses supply the footer, secondary and procedure order detail actions.
 */
package com.module.common.ui.visit;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.agoralite.VideoChatService;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavTitleRefreshFragment;
import com.module.common.ui.databinding.FragmentNavVisitDetailBinding;
import com.module.common.ui.databinding.LayoutCommonVisitDetailFooterBinding;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.dialog.ImageSourceDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.common.ui.util.LoadingDialogFragment;
import com.module.common.ui.visit.visit_note_manage.CheckVisitNoteHistoryPointFragment;
import com.module.customview.std.AddImageRecyclerView;
import com.module.customview.std.ItemPic;
import com.module.data.databinding.ItemMedicalHistoryRecordEditableBinding;
import com.module.data.databinding.ItemProcedureOrderApplicationBinding;
import com.module.data.databinding.ItemProcedureOrderBinding;
import com.module.data.databinding.ItemVisitDetailAdmissionRequestBinding;
import com.module.data.databinding.ItemVisitPrescriptionBinding;
import com.module.data.model.base.ItemImage;
import com.module.data.model.base.ItemMore;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;
import com.module.data.model.medical_record.ItemVisitMedicRecord;
import com.module.data.model.prescription.ItemPrescription;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.data.model.visit.ComplexNarrativeVisitDetail;
import com.module.data.model.visit.Visit;
import com.module.entities.organization_group.StaffOrganizationUnit;
import com.module.entities.provider.Provider;
import com.module.entities.provider.ProviderService;
import com.module.entities.visit.VisitStatusEnum;
import com.module.util.ToastUtils;
import com.module.util.DensityUtil;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.ImageConfig;
import app.ui.ListPopMenu;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import app.agora.AgoraChatManager;

import org.greenrobot.eventbus.EventBus;

import app.config.RoleUtils;

import app.common.util.VideoChatLauncher;

import java.util.List;

public abstract class NavVisitDetailFragment extends NavTitleRefreshFragment {

  public static final String TAG = "NavVisitDetailFragment";

  /**
   * Null until onCreateRefreshContent runs, so setupViews and every view-scoped observer depend on
   * it being inflated first.
   */
  public FragmentNavVisitDetailBinding binding;
  /**
   * Set only by onInflateFooter; setupViews dereferences it, so the footer must be inflated before
   * onViewCreated runs.
   */
  public LayoutCommonVisitDetailFooterBinding footerBinding;
  public CommonVisitDetailViewModel viewModel;

  /**
   * onRefresh loads by visitId when it is non-empty and otherwise falls back to sessionId; with
   * both empty the visit is set to null and updateVisitInfo shows the empty view.
   */
  public String visitId;
  public String sessionId;
  public String userId;
  public String loginProviderId;
  /**
   * Taken from the "showPatientPhone" argument, which defaults to whether the user is a patient;
   * with no arguments at all it stays false.
   */
  public boolean showPatientPhone;

  /**
   * Created in onCreate; its callback shows or hides the view model's loading state through
   * updateAppointmentStatus.
   */
  public VideoChatLauncher videoCallLauncher;

  public ImageSourceDialog imagePickerDialog;

  /**
   * 患者侧/医生添加的图片
   **/
  public AddImageRecyclerView patientPictureView;
  /**
   * Which of the two picture lists receives getImagesLiveData updates depends on the role, as
   * chosen in updatePatientPictures.
   */
  public AddImageRecyclerView providerPictureView;

  /**
   * Row adapters for the diagnosis and order panels, each fed by one LiveData observer registered
   * in onCreate.
   */
  public RecyclerAdapter medicalRecordAdapter; // 问诊记录
  public RecyclerAdapter medicalHistoryAdapter; // 中医诊疗
  public RecyclerAdapter prescriptionAdapter;
  public RecyclerAdapter procedureOrderAdapter;
  public RecyclerAdapter medicationOrderAdapter;
  public RecyclerAdapter admissionRequestAdapter;

  /**
   * Adapters for the five structured history sections; setupRecyclerView gives each one a listener
   * that tags rows with their section before display.
   */
  public RecyclerAdapter personalHistoryAdapter;
  public RecyclerAdapter problemAdapter;
  public RecyclerAdapter historyProblemAdapter;
  public RecyclerAdapter allergyAdapter;
  public RecyclerAdapter familyHistoryAdapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments can be null when the fragment is created without a Bundle; then every id stays
    // null and onRefresh falls through to the empty state.
    if (getArguments() != null) {
      visitId = getArguments().getString("visitId");
      sessionId = getArguments().getString("sessionId");
      userId = getArguments().getString("userId");
      loginProviderId = getArguments().getString("loginProviderId");
      showPatientPhone = getArguments().getBoolean("showPatientPhone", RoleUtils.isPatient());
    }
    viewModel = new ViewModelProvider(this).get(CommonVisitDetailViewModel.class);
    // The title bar is white on this page.
    getTitleConfig().setBackgroundRes(R.color.std_white);
    getLoadingVM().postConfig(new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder()
        .setType(4)
        .build());
    // The ids must reach the view model before any refresh, because requestComplexDetail and
    // requestComplexDetailBySessionId receive only a context.
    viewModel.setVisitIds(visitId, sessionId);

    getLoadingVM().setTimeoutSeconds(30);

    // Adapters must exist before the observers below are registered, because a LiveData that
    // already holds a value delivers it once the fragment starts, and the submit methods call
    // setItemsAndRefresh on these adapters.
    initAdapter();
    // These observers use the fragment itself as owner rather than the view lifecycle owner, so
    // they are registered once per fragment instance and survive view recreation.
    getViewModel().getComplexDetailLiveData().observe(this, this::updateBackground);
    getViewModel().getVisitLiveData().observe(this, this::updateVisitInfo);
    getViewModel().getWesternDiagnosisLiveData().observe(this, this::submitMedicalRecordList);
    getViewModel().getChineseDiagnosisLiveData().observe(this, this::submitMedicalHistoryList);
    getViewModel().getMedicationOrdersLiveData().observe(this, this::submitPrescriptionList);
    getViewModel().getImageOrdersLiveData().observe(this, this::submitProcedureOrderList);
    // Lab orders feed medicationOrderAdapter, whose rows are bound as procedure order applications
    // through createAdapterBinder.
    getViewModel().getLabOrdersLiveData()
        .observe(this, this::submitMedicationOrderList);
    getViewModel().getAdmissionRequestsLiveData().observe(this, this::submitAdmissionRequestList);
    // The launcher's callback passes true to show loading and false to hide it.
    videoCallLauncher = new VideoChatLauncher(getActivity(), enable -> updateAppointmentStatus(enable));
    imagePickerDialog = new ImageSourceDialog(this);
  }

  @Override
  public void onCreateRefreshContent(LayoutInflater inflater,
      ViewGroup container,
      Bundle originState,
      SmartRefreshLayout refreshLayout) {
    // Attached to refreshLayout on inflation, so the page content lives inside the refresh layout.
    binding = (FragmentNavVisitDetailBinding) DataBindingUtil.inflate(
        inflater, R.layout.fragment_nav_visit_detail, refreshLayout, true);
    binding.setShowDoctorInfo(RoleUtils.isProvider());
    binding.setShowPatientPhone(showPatientPhone);
    binding.setViewModel(getViewModel());
    // With the view lifecycle owner set, layout expressions that read view model LiveData update
    // only while the view exists.
    binding.setLifecycleOwner(getViewLifecycleOwner());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // setupViews must run before bindLifecycleOwner, because the observers attached there call
    // into patientPictureView and providerPictureView, which setupViews assigns.
    setupViews();
    bindLifecycleOwner();
  }

  @Override
  public void onRefresh() {
    super.onRefresh();
    // Example: visitId empty and sessionId set loads by session id; both empty calls
    // setVisit(null) instead of requesting anything.
    if (!TextUtils.isEmpty(visitId)) {
      getViewModel().requestComplexDetail(context);
    } else if (!TextUtils.isEmpty(sessionId)) {
      getViewModel().requestComplexDetailBySessionId(context);
    } else {
      getViewModel().setVisit(null);
    }
  }

  /**
   * Holder listeners are attached here only for the prescription, procedure, medication and
   * admission adapters; the five history adapters get theirs in setupRecyclerView.
   */
  private void initAdapter() {
    medicalRecordAdapter = new RecyclerAdapter<>();
    medicalRecordAdapter.setVariableId(1);
    medicalHistoryAdapter = new RecyclerAdapter<>();
    medicalHistoryAdapter.setVariableId(1);
    prescriptionAdapter = new RecyclerAdapter<>();
    prescriptionAdapter.setVariableId(1);
    prescriptionAdapter.setHolderListener(this::bindPrescription);
    procedureOrderAdapter = new RecyclerAdapter<>();
    procedureOrderAdapter.setVariableId(1);
    // Procedure and medication order adapters share this binder, so every row in both must be
    // bound with ItemProcedureOrderApplicationBinding or the cast in bindProcedureOrderApplication
    // fails.
    procedureOrderAdapter.setHolderListener(createAdapterBinder(procedureOrderAdapter));
    medicationOrderAdapter = new RecyclerAdapter<>();
    medicationOrderAdapter.setVariableId(1);
    medicationOrderAdapter.setHolderListener(createAdapterBinder(medicationOrderAdapter));
    admissionRequestAdapter = new RecyclerAdapter<>();
    admissionRequestAdapter.setVariableId(2);
    admissionRequestAdapter.setHolderListener(this::bindAdmissionRequest);

    personalHistoryAdapter = new RecyclerAdapter<>();
    personalHistoryAdapter.setVariableId(2);
    problemAdapter = new RecyclerAdapter<>();
    problemAdapter.setVariableId(2);
    historyProblemAdapter = new RecyclerAdapter<>();
    historyProblemAdapter.setVariableId(2);
    allergyAdapter = new RecyclerAdapter<>();
    allergyAdapter.setVariableId(2);
    familyHistoryAdapter = new RecyclerAdapter<>();
    familyHistoryAdapter.setVariableId(2);
  }

  private void setupViews() {
    patientPictureView = binding.imageListView;
    // Removing asks for confirmation first; the picture stays in the view until updateImageCount
    // removes it.
    patientPictureView.addListener(new AddImageRecyclerView.ImageListener() {
      @Override
      public boolean onImageRemove(AddImageRecyclerView view, ItemPic pic, int position) {
        showDeleteImageDialog((ItemImage) pic, position);
        return true;
      }

      @Override
      public boolean onAddClick(AddImageRecyclerView view, int availableCount) {
        // availableCount caps how many images can be picked, and the chosen URIs go back to the
        // view that asked, so the patient and provider lists stay separate even though both share
        // imagePickerDialog.
        imagePickerDialog.open(new ImageSourceDialog.SelectOptions()
            .setCompress(true)
            .setMaxSize(10 * 1024)
            .setMaxSelectCount(availableCount)
            .setMultiResultListener(uris -> view.addImages(ImageConfig.toUriItems(uris))));
        return true;
      }

      @Override
      public boolean onImagesChange(AddImageRecyclerView instance, List images) {
        // The list reported by the view is handed with userId to the view model for upload.
        getViewModel().uploadImages(context, userId, images);
        return true;
      }
    });
    providerPictureView = binding.attachmentListView;
    // Mirrors the patient listener; only the view it feeds differs.
    providerPictureView.addListener(new AddImageRecyclerView.ImageListener() {
      @Override
      public boolean onImageRemove(AddImageRecyclerView view, ItemPic pic, int position) {
        showDeleteImageDialog((ItemImage) pic, position);
        return true;
      }

      @Override
      public boolean onAddClick(AddImageRecyclerView view, int availableCount) {
        imagePickerDialog.open(new ImageSourceDialog.SelectOptions()
            .setCompress(true)
            .setMaxSize(10 * 1024)
            .setMaxSelectCount(availableCount)
            .setMultiResultListener(uris -> view.addImages(ImageConfig.toUriItems(uris))));
        return true;
      }

      @Override
      public boolean onImagesChange(AddImageRecyclerView instance, List images) {
        getViewModel().uploadImages(context, userId, images);
        return true;
      }
    });

    RecyclerView medicalRecordList = binding.basicDataPanel.recyclerView;
    medicalRecordList.setLayoutManager(new LinearLayoutManager(context));
    medicalRecordList.setAdapter(medicalRecordAdapter);

    RecyclerView medicalHistoryList = binding.dataPanel2.recyclerView;
    medicalHistoryList.setLayoutManager(new LinearLayoutManager(context));
    medicalHistoryList.setAdapter(medicalHistoryAdapter);

    RecyclerView prescriptionList = binding.dataPanel3.recyclerView;
    prescriptionList.setLayoutManager(new LinearLayoutManager(context));
    prescriptionList.setAdapter(prescriptionAdapter);

    RecyclerView procedureOrderList = binding.dataPanel4.recyclerView;
    procedureOrderList.setLayoutManager(new LinearLayoutManager(context));
    procedureOrderList.setAdapter(procedureOrderAdapter);

    RecyclerView medicationOrderList = binding.dataPanel5.recyclerView;
    medicationOrderList.setLayoutManager(new LinearLayoutManager(context));
    medicationOrderList.setAdapter(medicationOrderAdapter);

    RecyclerView admissionRequestList = binding.dataPanel6.recyclerView;
    admissionRequestList.setLayoutManager(new LinearLayoutManager(context));
    admissionRequestList.setAdapter(admissionRequestAdapter);

    // Each history panel is tied to a section type and, for "XProblem", a problem type; "100" and
    // "110" pick the two problem panels, and updateSection and setSectionChecked use the same
    // pairs.
    setupRecyclerView(binding.medicalRecordPanel1.recyclerView, problemAdapter, "XProblem", "100");
    setupRecyclerView(binding.medicalRecordPanel2.recyclerView, historyProblemAdapter, "XProblem", "110");
    setupRecyclerView(binding.medicalRecordPanel4.recyclerView, allergyAdapter, "XAllergy", null);
    setupRecyclerView(binding.medicalRecordPanel5.recyclerView, familyHistoryAdapter, "XFamilyHistory", null);
    setupRecyclerView(binding.medicalRecordPanel6.recyclerView, personalHistoryAdapter, "XPersonalHistory", null);

    SpannableUtils.underlineText(binding.visitNoteHistoryView);
    binding.visitNoteHistoryView.setOnClickListener(v -> onViewVisitNoteHistory(v));
    binding.secondaryActionView.setOnClickListener(this::onSecondaryClicked);
    // footerBinding is non-null here only if onInflateFooter has already run.
    footerBinding.priceView.setOnClickListener(this::onFooterClicked);
  }

  private void setupRecyclerView(RecyclerView recyclerView, RecyclerAdapter adapter,
      String sectionType, String problemType) {
    // Nested scrolling is off so the list moves with the outer page instead of scrolling on its
    // own.
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(adapter);
    // Runs for each bound row and stamps its record with this section before display.
    adapter.setHolderListener(holder -> bindMedicalHistoryRecord(sectionType, problemType, holder));
  }

  private void bindLifecycleOwner() {
    // These observers use the view lifecycle owner, so they are removed when the view is destroyed
    // and re-added on the next onViewCreated, receiving the latest values again.
    getViewModel().getImagesLiveData().observe(getViewLifecycleOwner(), this::updatePatientPictures);
    getViewModel().getVisitLiveData().observe(getViewLifecycleOwner(), this::updateVisit);
    getViewModel().getMedicalRecordLiveData().observe(getViewLifecycleOwner(), this::updateMedicalRecord);
    // Empty-state toggles follow the registration pairs: western diagnosis to basicDataPanel,
    // medication orders to dataPanel3, image orders to dataPanel4, lab orders to dataPanel5,
    // admission requests to dataPanel6; contentView shows when the list is null or empty.
    getViewModel().getWesternDiagnosisLiveData().observe(getViewLifecycleOwner(), this::updateProblemEmptyState);
    getViewModel().getMedicationOrdersLiveData().observe(getViewLifecycleOwner(), this::updateAllergyEmptyState);
    getViewModel().getImageOrdersLiveData().observe(getViewLifecycleOwner(), this::updateFamilyHistoryEmptyState);
    getViewModel().getLabOrdersLiveData().observe(getViewLifecycleOwner(), this::updateMedicationEmptyState);
    getViewModel().getAdmissionRequestsLiveData()
        .observe(getViewLifecycleOwner(), this::updateProcedureEmptyState);
    getViewModel().getImageIndexLiveData().observe(getViewLifecycleOwner(), this::updateImageCount);
    // Both belong to the cancel flow: the visit list carries loaded cancel reasons and the payment
    // state carries the outcome that onCancelResult acts on.
    getViewModel().getVisitListLiveData().observe(getViewLifecycleOwner(), this::onCancelReasonsLoaded);
    getViewModel().getPaymentStateLiveData().observe(getViewLifecycleOwner(), this::onCancelResult);
  }

  private void updatePatientPictures(List images) {
    // The max count is the number of images but never below 9: 4 images give 9, 12 give 12, and
    // null gives 9.
    int maxSize = CollectionUtils.isEmptyList(images) ? 0 : images.size();
    maxSize = Math.max(9, maxSize);

    // Providers see the images in the provider view; every other role sees them in the patient
    // view.
    if (RoleUtils.isProvider()) {
      providerPictureView.setMaxCount(maxSize);
      providerPictureView.setPics(images);
    } else {
      patientPictureView.setMaxCount(maxSize);
      patientPictureView.setPics(images);
    }
  }

  private void updateProblemEmptyState(List list) {
    binding.basicDataPanel.contentView.setVisibility(
        CollectionUtils.isEmptyList(list) ? View.VISIBLE : View.GONE);
  }

  private void updateAllergyEmptyState(List list) {
    binding.dataPanel3.contentView.setVisibility(
        CollectionUtils.isEmptyList(list) ? View.VISIBLE : View.GONE);
  }

  private void updateFamilyHistoryEmptyState(List list) {
    binding.dataPanel4.contentView.setVisibility(
        CollectionUtils.isEmptyList(list) ? View.VISIBLE : View.GONE);
  }

  private void updateMedicationEmptyState(List list) {
    binding.dataPanel5.contentView.setVisibility(
        CollectionUtils.isEmptyList(list) ? View.VISIBLE : View.GONE);
  }

  private void updateProcedureEmptyState(List list) {
    binding.dataPanel6.contentView.setVisibility(
        CollectionUtils.isEmptyList(list) ? View.VISIBLE : View.GONE);
  }

  /**
   * Mutates the bound record in place on every bind, so a recycled row always carries the section
   * type, problem type and preview flag of the list it now belongs to.
   */
  public static void bindMedicalHistoryRecord(String sectionType, String problemType,
      RecyclerHolder holder) {
    ItemMedicalHistoryRecordEditableBinding binding =
        (ItemMedicalHistoryRecordEditableBinding) holder.getBinding();
    ItemStructureMedicalHistoryRecord record = binding.getRecord();
    record.setRecordType(sectionType);
    record.setRecordProblemType(problemType);
    record.setPreview(true);
  }

  private void updateVisit(Visit visit) {
    // A null visit changes nothing here; updateVisitInfo, which observes the same LiveData, shows
    // the empty view.
    if (visit == null) {
      return;
    }
    ComplexNarrativeVisitDetail complexDetail = getViewModel().getComplexDetailValue();
    if (getTitleConfig() != null) {
      TitleConfig config = getTitleConfig();
      VisitStatusEnum status = visit.getStatus();
      // Patients see the left title text only while the visit is unpaid, not started or in
      // MEDIA_NOT_TIME; other roles see it only for non-remote-narrative visits in the listed
      // statuses.
      if (RoleUtils.isPatient()) {
        config.setShowLeftText(status == VisitStatusEnum.NOT_PAY || status == VisitStatusEnum.NOT_START
            || status == VisitStatusEnum.MEDIA_NOT_TIME);
      } else {
        config.setShowLeftText((!visit.isRemoteNarrativeVisit())
            && (VisitStatusEnum.COMPLETED == status
            || VisitStatusEnum.STARTED == status
            || VisitStatusEnum.MEDIA_NOT_TIME == status
            || VisitStatusEnum.APPOINTMENT == status));
      }
    }

    // Mode 2 is set only for a patient on a visit that allows adding pictures. text10 shows only
    // in mode 1 with no pictures, for example a provider viewing a visit where the patient
    // uploaded nothing.
    patientPictureView.setMode(RoleUtils.isPatient() && visit.isCanAddPicture()
        ? 2
        : 1);
    List patientAdd = complexDetail.getPictureListByPatientUploaded();
    int maxSize = patientAdd == null ? 0 : patientAdd.size();
    maxSize = Math.max(9, maxSize);
    patientPictureView.setMaxCount(maxSize);
    patientPictureView.setPics(patientAdd);
    binding.text10.setVisibility(patientPictureView.getMode() == 1
        && CollectionUtils.isEmptyList(patientPictureView.getAllPics()) ? View.VISIBLE : View.GONE);

    // The provider view mirrors this: mode 2 only for a provider on a visit where
    // isProviderCanAddPicture is true.
    providerPictureView.setMode(
        !RoleUtils.isProvider() || !visit.isProviderCanAddPicture()
            ? 1
            : 2);

    List providerAdd = complexDetail
        .getPictureListByProviderUploaded();
    maxSize = providerAdd == null ? 0 : providerAdd.size();
    maxSize = Math.max(9, maxSize);
    providerPictureView.setMaxCount(maxSize);
    providerPictureView.setPics(providerAdd);
    boolean hasNoProviderImage = CollectionUtils.isEmptyList(providerPictureView.getAllPics())
        && providerPictureView.getMode() == 1;
    // For patients an empty mode-1 provider list always hides text14; for other roles it shows
    // only when isShowVisitData is true and the list is empty in mode 1.
    if (RoleUtils.isPatient() && hasNoProviderImage) {
      binding.text14.setVisibility(View.GONE);
    } else {
      binding.text14.setVisibility(
          visit.isShowVisitData() && hasNoProviderImage ? View.VISIBLE : View.GONE);
    }
    // The view model is told whether the provider list is empty in mode 1.
    getViewModel().setImageChanged(hasNoProviderImage);
  }

  private void updateBackground(ComplexNarrativeVisitDetail detail) {
    // A loaded detail with basic info gets a transparent page background; a null detail or missing
    // basic info gets the default content background.
    getFragmentConfig().setBackgroundRes(detail == null
        || detail.getVisitBasicInfo() == null
        ? R.color.common_content_fragment_bg
        : R.color.std_transparent);
  }

  private void updateVisitInfo(Visit visit) {
    beginRefresh();
    showEmptyView(visit == null);
    if (visit == null) {
      return;
    }
    setOrganizationId(visit.getHospitalXIDValue());
    if (!CollectionUtils.isEmptyList(visit.getProviderList())) {
      // Only the first provider whose XID equals the primary provider ID is published on
      // getProcedureOrdersLiveData; when none match, nothing is set.
      for (Provider<ProviderService, StaffOrganizationUnit> provider : visit.getProviderList()) {
        if (TextUtils.equals(visit.getPrimaryProviderID(), provider.getXID())) {
          getViewModel().getProcedureOrdersLiveData().setValue(provider);
          break;
        }
      }
    }
    // Providers load the access entry for loginProviderId and patients load the invoice config for
    // the hospital; the consultation summary loads for every role.
    if (RoleUtils.isProvider()) {
      getViewModel().loadAccessEntry(loginProviderId);
    }
    if (RoleUtils.isPatient()) {
      getViewModel().loadInvoiceConfig(visit.getHospitalXIDValue());
    }
    getViewModel().loadConsultationSummary();
  }

  public void updateMedicalRecord(ItemVisitMedicRecord itemVisitMedicRecord) {
    // With no record every section is marked empty and the review history panel is hidden, while
    // the adapters keep whatever items they last held.
    if (itemVisitMedicRecord == null) {
      setSectionChecked("XPersonalHistory", null, true);
      setSectionChecked("XAllergy", null, true);
      setSectionChecked("XProblem", "100", true);
      setSectionChecked("XProblem", "110", true);
      setSectionChecked("XFamilyHistory", null, true);
      binding.medicalRecordPanel7.getRoot().setVisibility(View.GONE);
      return;
    }
    updateSection("XProblem", "100",
        itemVisitMedicRecord.getDisplayProblemModern());
    updateSection("XProblem", "110",
        itemVisitMedicRecord.getDisplayProblemHistory());
    updateSection("XAllergy", null, itemVisitMedicRecord.getDisplayAllergy());
    updateSection("XFamilyHistory", null,
        itemVisitMedicRecord.getDisplayFamilyHistory());
    updateSection("XPersonalHistory", null,
        itemVisitMedicRecord.getDisplayPersonalHistory());

    // The written order, medication order and review history lists get a new adapter on each
    // emission rather than reusing one.
    RecyclerView medicalWrittenOrderList = binding.medicalRecordPanel3.recordList;
    medicalWrittenOrderList.setLayoutManager(new LinearLayoutManager(context));
    RecyclerAdapter medicalWrittenOrderAdapter = new RecyclerAdapter<>();
    medicalWrittenOrderAdapter.setVariableId(13);
    medicalWrittenOrderAdapter
        .setItemList(itemVisitMedicRecord.getProcedureOrderList());
    medicalWrittenOrderList.setAdapter(medicalWrittenOrderAdapter);

    RecyclerView medicalOrderList = binding.medicalRecordPanel3.recyclerView;
    medicalOrderList.setLayoutManager(new LinearLayoutManager(context));
    RecyclerAdapter medicalOrderAdapter = new RecyclerAdapter<>();
    medicalOrderAdapter.setVariableId(3);
    medicalOrderAdapter
        .setItemList(itemVisitMedicRecord.getMedicationOrderList());
    medicalOrderList.setAdapter(medicalOrderAdapter);

    // Review history appears only for providers, and only when it has entries.
    if (RoleUtils.isProvider() && !CollectionUtils.isEmptyList(itemVisitMedicRecord.getReviewHistoryList())) {
      binding.medicalRecordPanel7.getRoot().setVisibility(View.VISIBLE);
      RecyclerView reviewHistoryList = binding.medicalRecordPanel7.recyclerView;
      reviewHistoryList.setLayoutManager(new LinearLayoutManager(context));
      RecyclerAdapter itemReviewHistoryAdapter = new RecyclerAdapter<>();
      itemReviewHistoryAdapter.setVariableId(1);
      itemReviewHistoryAdapter
          .setItemList(itemVisitMedicRecord.getReviewHistoryList());
      reviewHistoryList.setAdapter(itemReviewHistoryAdapter);
    } else {
      binding.medicalRecordPanel7.getRoot().setVisibility(View.GONE);
    }
  }

  /**
   * Fills the section's adapter and then marks the panel empty when recordList is null or empty.
   * An unknown type, or "XProblem" with a problem type other than "100" or "110", updates no
   * adapter, and setSectionChecked ignores it too.
   */
  private void updateSection(String type, String problemType,
      List recordList) {
    switch (type) {
      case "XPersonalHistory":
        personalHistoryAdapter.setItemsAndRefresh(recordList);
        break;
      case "XFamilyHistory":
        familyHistoryAdapter.setItemsAndRefresh(recordList);
        break;
      case "XAllergy":
        allergyAdapter.setItemsAndRefresh(recordList);
        break;
      case "XProblem":
        if (TextUtils.equals(problemType, "100")) {
          problemAdapter.setItemsAndRefresh(recordList);
        } else if (TextUtils.equals(problemType, "110")) {
          historyProblemAdapter.setItemsAndRefresh(recordList);
        }
        break;
      default:
        break;
    }
    setSectionChecked(type, problemType, CollectionUtils.isEmptyList(recordList));
  }

  /**
   * The flag goes straight to setIsEmpty, so true makes the panel show its empty state.
   */
  private void setSectionChecked(String type, String problemType, boolean checked) {
    switch (type) {
      case "XPersonalHistory":
        binding.medicalRecordPanel6.setIsEmpty(checked);
        break;
      case "XAllergy":
        binding.medicalRecordPanel4.setIsEmpty(checked);
        break;
      case "XProblem":
        if (TextUtils.equals(problemType, "100")) {
          binding.medicalRecordPanel1.setIsEmpty(checked);
        } else if (TextUtils.equals(problemType, "110")) {
          binding.medicalRecordPanel2.setIsEmpty(checked);
        }
        break;
      case "XFamilyHistory":
        binding.medicalRecordPanel5.setIsEmpty(checked);
        break;
    }
  }

  // 问诊记录
  private void submitMedicalRecordList(List recordList) {
    medicalRecordAdapter.setItemsAndRefresh(recordList);
  }

  // 中医诊疗
  private void submitMedicalHistoryList(List historyList) {
    medicalHistoryAdapter.setItemsAndRefresh(historyList);
  }

  // 处方
  private void submitPrescriptionList(List prescriptionList) {
    prescriptionAdapter.setItemsAndRefresh(prescriptionList);
  }

  // 辅助检查
  private void submitProcedureOrderList(List procedureOrderList) {
    procedureOrderAdapter.setItemsAndRefresh(procedureOrderList);
  }

  // 输液、注射
  private void submitMedicationOrderList(List medicationOrderList) {
    medicationOrderAdapter.setItemsAndRefresh(medicationOrderList);
  }

  // 住院信息
  private void submitAdmissionRequestList(List admissionRequestList) {
    admissionRequestAdapter.setItemsAndRefresh(admissionRequestList);
  }

  /**
   * data is the index passed to removeImage together with the selected image, in the view for the
   * current role. The max count shrinks with the list but never below 9: 11 pictures give 10 and 5
   * give 9.
   */
  private void updateImageCount(Integer data) {
    if (data == null) {
      return;
    }
    if (RoleUtils.isProvider()) {
      providerPictureView
          .setMaxCount(
              Math.max(9, providerPictureView.getAllPics().size() - 1));
      providerPictureView.removeImage(getViewModel().getSelectedImage(), data);
    } else {
      patientPictureView.setMaxCount(Math.max(9, patientPictureView.getAllPics().size() - 1));
      patientPictureView.removeImage(getViewModel().getSelectedImage(), data);
    }
    getViewModel().selectImage(null, null);
  }

  private void onCancelReasonsLoaded(List cancelReasonList) {
    // Resetting the LiveData to null after showing the dialog stops the same list from being
    // delivered again when view observers re-attach, so the dialog opens once per load.
    if (cancelReasonList == null) {
      return;
    }
    showCancelReasonDialog(cancelReasonList);
    getViewModel().getVisitListLiveData().setValue(null);
  }

  /**
   * Offers the loaded reasons as selector items plus a free-text input limited to 30 characters.
   */
  private void showCancelReasonDialog(List cancelReasons) {
    new StdDialogBuilder(context)
        .setContentText(getString(R.string.cancel_visit_and_refund_reason_msg))
        .setShowSubtitle(true)
        .setItems(cancelReasons)
        .setItemType(ItemRecyclerSelector.TYPE_SELECTOR)
        .setShowInput(true)
        .setSubtitle(R.string.cancel_visit_define_reason_hint)
        .setAutoDismiss(true)
        .setMaxLengthLimit(30)
        .setPositiveClickInterceptor((dialog, config, selector) ->
            onCancelReasonSelected(dialog, config, (ItemRecyclerSelector) selector))
        .show();
  }

  private boolean onCancelReasonSelected(AppCompatDialog dialog,
      StdDialogConfig config,
      ItemRecyclerSelector selector) {
    // A null or unselected selector falls back to the typed text. Blank or whitespace-only text
    // shows a toast and returns true without submitting. Otherwise a new selector is built with
    // the text as setNameCN, name and comment and XID "2".
    if (selector == null || !selector.isSelected()) {
      String hint = config.getInputTextString();
      if (hint == null || TextUtils.isEmpty(hint.trim())) {
        // empty reason
        ToastUtils.show(context, getString(R.string.cancel_visit_reason_empty_msg));
        Log.e(TAG, "cancel visit reason is null(exitVisit)");
        return true;
      } else {
        // custom reason
        selector = new ItemRecyclerSelector();
        selector.setNameCN(hint);
        selector.setName(hint);
        selector.setComment(hint);
        selector.setXID("2");
      }
    }
    // Only a chosen or typed reason reaches submitComment, and the method returns false after
    // submitting.
    getViewModel().submitComment(context, selector);
    return false;
  }

  private void bindVideoService() {
    if (getActivity() == null) {
      return;
    }
    // Only pre-visited visits bind to VideoChatService; all others skip this step.
    if (getVisit().isPreVisited()) {
      VideoChatService.bind(getActivity(), new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
          VideoChatService videoService =
              ((VideoChatService.LocalBinder) service).getService();
          // The session is unregistered only when the service is chatting with this visit, but the
          // service is unbound and the chat stopped whether or not that matched.
          if (videoService.isChatting() &&
              videoService.isChattingWith(getViewModel().getVisitXID())) {
            String sessionXID = videoService.getSessionId();
            unregisterVideoSession(sessionXID);
          }
          VideoChatService.unbind(context, this);
          AgoraChatManager.stopChat(context);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
          // do nothing
        }
      });
    }
  }

  private void unregisterVideoSession(String sessionXID) {
    getViewModel().showLoading();
    // Loading is shown before the request and hidden in the onStart callback; on success a Message
    // with what 1042 is posted on the default EventBus.
    VisitRepository.getInstance().fetchVisitSchedule(getViewModel().getVisitXID(), sessionXID,
        new SuccessOnlyCallback() {
          @Override
          public void onSuccess(HttpResult obj) {
            Log.e(TAG, "video unregister success");
            Message phoneCallMsg = Message.obtain();
            phoneCallMsg.what = 1042;
            EventBus.getDefault().post(phoneCallMsg);
          }

          @Override
          public void onStart() {
            getViewModel().hideLoading();
          }
        });
  }

  private void onFooterClicked(View view) {
    onFooterActionClicked();
  }

  private void onSecondaryClicked(View view) {
    onSecondaryActionClicked();
  }

  private void onViewVisitNoteHistory(View view) {
    CheckVisitNoteHistoryPointFragment.start(context,
        getViewModel().getVisit().getPatientID(), getPageExtras(),
        getString(R.string.patient_visit_note_see_point));
  }

  /**
   * Subclasses decide what a click on the footer's price view does.
   */
  public abstract void onFooterActionClicked();

  /**
   * Subclasses decide what a click on secondaryActionView does.
   */
  public abstract void onSecondaryActionClicked();

  @Override
  public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
    // The footer shares the main binding's view model and view lifecycle owner.
    footerBinding = DataBindingUtil.inflate(
        inflater, R.layout.layout_common_visit_detail_footer, container, true);
    footerBinding.setViewModel(getViewModel());
    footerBinding.setLifecycleOwner(getViewLifecycleOwner());
  }

  private void onCancelResult(Boolean isPaySuccess) {
    // Only Boolean.TRUE counts, and null or false leave the page unchanged. On success the video
    // session is released, a Message with what 1041 is posted, and then a patient's page closes
    // while a provider's page refreshes.
    if (Boolean.TRUE.equals(isPaySuccess)) {
      bindVideoService();
      // success
      Message eventBusMsg = Message.obtain();
      eventBusMsg.what = 1041;
      EventBus.getDefault().post(eventBusMsg);
      if (RoleUtils.isPatient()) {
        closePage();
      } else {
        beginRefresh();
      }
    }
  }

  private void onCancelVisitClicked(View view) {
    // Starts the patient cancel path: the result of checkPaymentStatus arrives on
    // getPaymentStateLiveData and is handled by onCancelResult.
    if (getVisit() == null) {
      Log.e(TAG, "cancelVisit: item visit null");
      return;
    }
    // 检查支付状态
    getViewModel().checkPaymentStatus(context);
  }

  @Override
  public void onMenuClick(View anchorView) {
    // Patients get a confirmation dialog whose neutral button starts the payment check; other
    // roles get a one-item pop menu whose item loads cancel reasons for the visit's hospital.
    if (RoleUtils.isPatient()) {
      new StdDialogBuilder(context)
          .setTitle(getString(R.string.cancel_visit))
          .setContentText(getString(R.string.cancel_visit_msg))
          .setNeutralClickListener(this::onCancelVisitClicked)
          .show();
    } else {
      ListPopMenu.Builder builder = new ListPopMenu.Builder()
          .setItemLayout(1)
          .addItem(new ItemMore(R.drawable.icon_pop_menu_cancel,
              getString(R.string.provider_cancel_media_visit),
              R.color.std_white,
              DensityUtil.dp2px(context, 10f)))
          .setOffset(R.drawable.bg_more_pop_menu)
          .setListener((popupWindow, item) ->
              onCancelMenuItemClicked(popupWindow, (ItemMore) item));
      ListPopMenu menu = builder.create(context);
      // The menu is shown with a 10 dp horizontal offset from the anchor.
      int xOff = DensityUtil.dp2px(context, 10f);
      menu.showAtPosition(anchorView, xOff, 0);
    }
  }

  private void onCancelMenuItemClicked(PopupWindow popupWindow, ItemMore itemPopMenu) {
    // A null visit passes a null hospital id, and the pop menu is dismissed after the load starts.
    getViewModel().loadVisitItems(getVisit() == null ? null : getVisit().getHospitalXIDValue());
    popupWindow.dismiss();
  }

  private void updateAppointmentStatus(boolean enable) {
    if (enable) {
      getViewModel().showLoading();
    } else {
      getViewModel().hideLoading();
    }
  }

  public Visit getVisit() {
    return getViewModel().getVisit();
  }

  /**
   * Subclasses open the detail for a procedure order group XID; both the group row and its nested
   * rows call this.
   */
  public abstract void openProcedureOrderDetail(String saleOrderGroupXID);

  public CommonVisitDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Does nothing without a visit. The peer id is getProviderId() for patients and loginProviderId
   * for every other role, and the last argument is 1 for remote audio visits and 2 otherwise.
   */
  public void joinVideoCall() {
    if (getVisit() == null) {
      return;
    }
    videoCallLauncher.requestJoinRoom(
        getViewModel().getVisitXID(),
        getVisit().getChatId(),
        RoleUtils.isPatient() ? getProviderId() : loginProviderId,
        getVisit().isRemoteAudioVisit() ? 1
            : 2);
  }

  /**
   * Returns the view model's patient id, which joinVideoCall passes as the peer id on the patient
   * side.
   */
  public String getProviderId() {
    return getViewModel().getPatientId();
  }

  private void onDeleteImageConfirmed(ItemImage item, int position, View v) {
    // The picture isn't removed here; updateImageCount removes it when the view model publishes an
    // index on getImageIndexLiveData.
    getViewModel().deleteImage(item, position);
  }

  private void showDeleteImageDialog(final ItemImage itemImage, int position) {
    // A null image opens no dialog. The dialog hides its positive button, and its neutral button
    // confirms the deletion.
    if (itemImage == null) {
      return;
    }
    new StdDialogBuilder(context)
        .setTitle(getString(R.string.hint))
        .setContentText(getString(R.string.delete_image))
        .setShowClose(true)
        .setShowPositive(false)
        .setNeutralClickListener(v -> onDeleteImageConfirmed(itemImage, position, v))
        .show();
  }

  private void bindProcedureOrderGroup(final RecyclerAdapter adapter, final ItemProcedureOrderGroup saleOrder, RecyclerHolder holder) {
    ItemProcedureOrderBinding binding = (ItemProcedureOrderBinding) holder.getBinding();
    // The last row hides its divider: with 3 items, position 2 equals 3 - 1 and gets INVISIBLE,
    // which keeps the space but draws nothing.
    if (adapter.getItemCount() - 1 == holder.getBindingAdapterPosition()) {
      binding.divider.setVisibility(View.INVISIBLE);
    } else {
      binding.divider.setVisibility(View.VISIBLE);
    }
    // Every nested row shows the group's sale order create time, and a click opens the parent
    // group's detail, not a detail for the row.
    binding.getProcedureOrder().setDisplayTime(saleOrder.getDisplaySaleOrderCreateTime());
    holder.itemView.setOnClickListener(v -> onProcedureOrderItemClicked(saleOrder, v));
  }

  private void onProcedureOrderItemClicked(ItemProcedureOrderGroup saleOrder, View view) {
    openProcedureOrderDetail(saleOrder.getSaleOrderGroupXID());
  }

  /**
   * Same action as onProcedureOrderItemClicked, used for clicks on the group row itself.
   */
  private void onProcedureOrderGroupClicked(ItemProcedureOrderGroup saleOrder, View view) {
    openProcedureOrderDetail(saleOrder.getSaleOrderGroupXID());
  }

  private void bindProcedureOrderApplication(final RecyclerAdapter adapter, RecyclerHolder holder) {
    ItemProcedureOrderApplicationBinding binding = (ItemProcedureOrderApplicationBinding) holder.getBinding();
    if (holder.getBindingAdapterPosition() == adapter.getItemCount() - 1) {
      binding.divider.setVisibility(View.INVISIBLE);
    } else {
      binding.divider.setVisibility(View.VISIBLE);
    }
    ItemProcedureOrderGroup app = binding.getItem();

    RecyclerView list = binding.procedureOrderList;
    list.setLayoutManager(new LinearLayoutManager(context));
    // A new nested adapter is built on each bind, so a recycled row's inner list is replaced with
    // this group's orders.
    RecyclerAdapter procedureSaleAdapter = new RecyclerAdapter<>();
    procedureSaleAdapter.setVariableId(2);
    procedureSaleAdapter.setItemList(app.getDisplayProcedureOrderList());
    procedureSaleAdapter
        .setHolderListener(holder2 -> bindProcedureOrderGroup(procedureSaleAdapter, app, holder2));
    list.setAdapter(procedureSaleAdapter);

    holder.itemView.setOnClickListener(v -> onProcedureOrderGroupClicked(app, v));
  }

  /**
   * Prescription rows get the last-row divider rule and open the prescription detail by XID when
   * clicked.
   */
  private void bindPrescription(RecyclerHolder holder) {
    ItemVisitPrescriptionBinding binding = (ItemVisitPrescriptionBinding) holder.getBinding();
    if (holder.getBindingAdapterPosition() == prescriptionAdapter.getItemCount() - 1) {
      binding.divider.setVisibility(View.INVISIBLE);
    } else {
      binding.divider.setVisibility(View.VISIBLE);
    }
    ItemPrescription itemPrescription = binding.getPrescription();
    holder.itemView.setOnClickListener(v -> onPrescriptionClicked(itemPrescription, v));
  }

  /**
   * Admission rows get only the last-row divider rule and no click handling.
   */
  private void bindAdmissionRequest(RecyclerHolder holder) {
    ItemVisitDetailAdmissionRequestBinding binding = (ItemVisitDetailAdmissionRequestBinding) holder
        .getBinding();
    if (holder.getBindingAdapterPosition() == admissionRequestAdapter.getItemCount() - 1) {
      binding.divider.setVisibility(View.INVISIBLE);
    } else {
      binding.divider.setVisibility(View.VISIBLE);
    }
  }

  private void onPrescriptionClicked(ItemPrescription itemPrescription, View v) {
    MedicationOrderGroupDetailFragment.startPrescriptionDetail(context, itemPrescription.getXID());
  }

  /**
   * The returned binder closes over the given adapter, so the last-row divider check uses that
   * adapter's own item count.
   */
  private HolderBinder createAdapterBinder(final RecyclerAdapter adapter) {
    return holder -> {
      bindProcedureOrderApplication(adapter, holder);
    };
  }
}
