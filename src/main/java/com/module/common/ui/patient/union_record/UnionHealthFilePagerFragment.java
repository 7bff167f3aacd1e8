/*
 * Hosts the tabbed pages of a patient's union health file, with a top bar that shows the current
 * patient and offers a patient picker and an upload-report picker. When the view is created it
 * loads the clinic's visit patients, then fetches the session patient's details. A successful
 * fetch disables the picker, marks the shared view model pending, binds the top bar, stores the id
 * in the session and publishes the patient to the activity-scoped view model, where the page
 * fragments observe it. Picking another patient repeats that fetch, and picking a report type
 * opens the creation screen. The patient session is cleared when the fragment is destroyed.
 */
package com.module.common.ui.patient.union_record;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import api.HealthApi;

import com.module.common.ui.R;
import com.module.common.ui.databinding.LayoutUnionHealthFileTopInfoBinding;
import com.module.common.ui.dialog.StdWheelPickerPopWindow;
import com.module.common.ui.fragment.CustomTabViewPagerFragment;
import com.module.common.ui.patient.CreateHealthPhysicalExaminationFragment;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.patient.ItemVisitPatient;
import com.module.entities.base.WheelPickerData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import session.PatientSession;

import api.ApiCallback;
import api.ApiResponse;

import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;

public class UnionHealthFilePagerFragment extends CustomTabViewPagerFragment {

  /**
   * Activity-scoped, so it is the same instance the page fragments obtain, and setPatient here
   * reaches their observers.
   */
  public UnionHealthFileViewModel viewModel;
  /**
   * Initial selection for the patient wheel, resolved lazily in showPatientPicker and replaced on
   * every pick.
   */
  public ItemVisitPatient selectedPatient;
  public LayoutUnionHealthFileTopInfoBinding topInfoBinding;
  /**
   * Filled from getVisitPatients; its size decides whether the top bar shows the patient as
   * pickable.
   */
  public final List<ItemVisitPatient> patientList = new ArrayList<>();
  /**
   * Built lazily on the first report-type click and kept afterwards.
   */
  public final List<WheelPickerData> reportTypeList = new ArrayList<>();
  @Override
  public void onCreateTopInfo(LayoutInflater inflater, ViewGroup container) {
    super.onCreateTopInfo(inflater, container);

    // attachToRoot is true, so the top bar is added to the container during inflation.
    topInfoBinding = DataBindingUtil.inflate(inflater, R.layout.layout_union_health_file_top_info, container, true);
    topInfoBinding.patientSelector.setOnClickListener(this::onPatientPickerClick);
    topInfoBinding.uploadReport.setOnClickListener(this::onReportTypeClick);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 初始化viewmodel
    viewModel = new ViewModelProvider(requireActivity()).get(UnionHealthFileViewModel.class);
  }

  /**
   * Names and codes are paired by index, and their order is the order shown in the picker. Each
   * call appends, so a second call would add duplicates; showReportTypePicker calls it only while
   * the list is empty.
   */
  public final void initReportTypes() {
    List<String> names = Arrays.asList(
        getString(R.string.union_health_record_upload_physical_report),
        getString(R.string.union_health_record_upload_image_report),
        getString(R.string.union_health_record_upload_lab_report)
    );

    List<String> codes = Arrays.asList(
        "14",
        "20",
        "21"
    );

    // Bounded by codes, so names needs at least as many entries.
    for (int i = 0; i < codes.size(); i++) {
      WheelPickerData data = new WheelPickerData();

      data.setNameCN(names.get(i));

      data.setXID(codes.get(i));

      reportTypeList.add(data);
    }
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops the shared patient session with the pager, so a later screen does not start from this
    // patient id.
    PatientSession.getInstance().clear();
  }

  /**
   * 患者选择器
   */
  public final void onPatientPickerClick(View view) {
    // Does nothing before the visit list has loaded or when it came back empty.
    if (CollectionUtils.isEmpty(patientList)) {
      return;
    }
    showPatientPicker();
  }

  /**
   * 报告类型选择器
   */
  public final void onReportTypeClick(View view) {
    showReportTypePicker();
  }

  /**
   * 加载就诊人列表，完成后请求当前患者
   */
  public final void loadVisitPatients() {
    showLoading();

    HealthApi.getInstance().getVisitPatients(
        PatientSession.getInstance().getClinicId(),
        false,
        false,
        new ApiCallback() {
          @Override
          public void onSuccess(ApiResponse response) {
            // Cleared before the empty check, so an empty response also removes patients from an
            // earlier load.
            patientList.clear();

            List<ItemVisitPatient> patientList1 = (List<ItemVisitPatient>) response.getData();
            if (CollectionUtils.isEmpty(patientList1)) {
              return;
            }
            patientList.addAll(patientList1);

          }

          @Override
          public void onComplete() {
            // Chained in onComplete, so the patient request always follows the visit-list request.
            requestPatient(PatientSession.getInstance().getPatientId());

          }
        });
  }

  /**
   * An empty id logs and reloads the pages without changing the patient.
   */
  private void requestPatient(String patientId) {
    if (TextUtils.isEmpty(patientId)) {
      Log.e("UnionHealthRecord", "requestPatient: patientId is null");
      reload();
      return;
    }
    showLoading();

    Log.e("UnionHealthRecord", "Pager: patientId is " + patientId);
    HealthApi.getInstance().getPatient(patientId, new ApiCallback(hostContext) {
      @Override
      public void onSuccess(ApiResponse response) {
        if (response.getData() == null) {
          ToastUtils.show(hostContext, R.string.request_empty);
          return;
        }
        // Order matters: the picker is disabled and pending is set before setPatient, so the page
        // clears its list and disposes its request before the patient observer reloads. The page
        // re-enables the picker when a load completes while it is resumed.
        viewModel.setEnabled(false);
        viewModel.setPending(true);
        ItemPatient oldPatient = (ItemPatient) response.getData();
        if (topInfoBinding != null) {
          topInfoBinding.bindPatient(oldPatient);
          // With one visit patient or none, the top bar shows the patient as not pickable.
          topInfoBinding.setPatientPickable(patientList.size() > 1);
        }
        // The session id is written before setPatient because the page's onLoadPage reads the id
        // from the session.
        PatientSession.getInstance().setPatientId(patientId);
        viewModel.setPatient(oldPatient);
      }

      @Override
      public void onComplete() {
        reload();
      }
    });
  }

  /**
   * 患者选择弹窗
   */
  public final void showPatientPicker() {
    // Blocks switching while a patient load is under way; enabled stays false until a page load
    // completes.
    if (!viewModel.isEnabled()) {
      return;
    }
    if (CollectionUtils.isEmpty(patientList)) {
      return;
    }
    // Resolves the first wheel selection. Example: session id "P2" with list [P1, P2] selects P2;
    // with no session id, P1 is selected. If the session id is not in the list, the selection
    // stays null.
    if (selectedPatient == null) {
      if(!TextUtils.isEmpty(PatientSession.getInstance().getPatientId())){
        for(ItemVisitPatient patient : patientList){
          if(TextUtils.equals(patient.getPatientXID(), PatientSession.getInstance().getPatientId())){
            selectedPatient = patient;
            break;
          }
        }
      } else {
        selectedPatient = patientList.get(0);
      }
    }
    new StdWheelPickerPopWindow.Builder<ItemVisitPatient>()
        .setTitle(getString(R.string.visit_person))
        .setData(patientList)
        .setSelected(selectedPatient)
        .setOnSelected(this::onPatientSelected)
        .attachTo(hostContext)
        .show();
  }

  /**
   * 报告类型选择弹窗
   */
  public final void showReportTypePicker() {
    if (CollectionUtils.isEmpty(reportTypeList)) {
      initReportTypes();  // 确保报告类型列表已经初始化
    }
    new StdWheelPickerPopWindow.Builder<WheelPickerData>()
        .setTitle(getString(R.string.union_health_record_upload_report_dialog_title))
        .setData(reportTypeList)
        .setOnSelected(this::onReportTypeSelected)
        .attachTo(hostContext)
        .show();
  }

  /**
   * 选中患者
   */
  public final void onPatientSelected(ItemVisitPatient patient) {
    // Entries without a patient id are ignored, and selectedPatient is left unchanged.
    if (TextUtils.isEmpty(patient.getPatientXID())) {
      Log.e("UnionHealthRecord", "showPatientDialog: patientId is null");
      return;
    }
    String newPatientId = patient.getPatientXID();

    // Reselecting the patient already loaded into the session makes no request. selectedPatient is
    // set before the request succeeds.
    selectedPatient = patient;

    if (TextUtils.equals(newPatientId, PatientSession.getInstance().getPatientId())) {
      return;
    }

    requestPatient(newPatientId);
  }

  /**
   * 选中报告类型
   * @param data 报告类型
   */
  public final void onReportTypeSelected(WheelPickerData data) {
    // Opens the creation screen with the literal 1, the session patient id, a null argument and
    // the picked code from initReportTypes.
    CreateHealthPhysicalExaminationFragment.open(
        hostContext, getString(R.string.health_physical_examination_create_title), 1,
        PatientSession.getInstance().getPatientId(), null, data.getXID());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The whole load chain restarts each time the view is created.
    loadVisitPatients();
  }

}
