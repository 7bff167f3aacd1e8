/*
 * Searches the current provider's outpatient or emergency visits from the last month by patient id
 * or name, and opens the patient a row stands for. navigateTo passes the emergency flag and visit
 * type ids. onCreate reads them, sets the search hint and starts observing patientLiveData, and
 * onPageChanged sends the search with results going to the list callback. Rows of the patient
 * layout open the patient main screen directly. Rows of the manager layout first look the patient
 * up by identifier, and PatientLookupCallback posts the record to patientLiveData so
 * onPatientSelected can open its medical data.
 */
package com.aldenex.medical.provider.patient_manager.patient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemOutpatientEmergencyManagerBinding;
import com.module.data.databinding.ItemOutpatientEmergencyPatientBinding;
import com.module.data.http.request.HisVisitPatientRequest;
import com.module.data.model.patient.ItemHisVisitPatient;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.PatientMainFragment;
import com.aldenex.medical.provider.patient.medical_data.MedicalDataPagerFragment;

import colorbinding.HolderBinder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import api.PatientApi;
import session.UserSession;

public class SearchInOrOutPatientFragment extends NavTitleSearchListFragment<ItemHisVisitPatient> {

    /**
     * Written only by PatientLookupCallback and observed from onCreate, so a finished lookup leads
     * to onPatientSelected.
     */
    public final MutableLiveData<ItemHisVisitPatient> patientLiveData = new MutableLiveData<>();
    public ArrayList visitTypeIds;
    public boolean emergency;

    public static MutableLiveData<ItemHisVisitPatient> getPatientLiveData(SearchInOrOutPatientFragment fragment) {
        return fragment.patientLiveData;
    }

    public static void navigateTo(NavController navController, boolean emergency, ArrayList ids) {
        Bundle args = new Bundle();
        args.putBoolean("extra_emergency", emergency);
        // Read back with getIntegerArrayList in onCreate under the same keys.
        args.putIntegerArrayList("extra_visit_type_ids", ids);

        NavFragment.navigateToWithArgs(navController, R.id.searchInOrOutPatientFragment, args);
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        HisVisitPatientRequest request = new HisVisitPatientRequest();
        request.setProviderId(UserSession.getInstance().getProviderXid());
        request.setXidOrganization(api.UserSession.getInstance().getOrganizationId());
        request.setVisitTypeIdList(visitTypeIds);
        request.setPatientIdOrName(getKeyword());
        // 查询最近一个月
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        request.setEndDate(df.format(new Date()));
        // The end date is formatted before the calendar moves back a month; on the 31st after a
        // 30-day month the start day clamps to the 30th.
        calendar.add(Calendar.MONTH, -1);
        request.setStartDate(df.format(calendar.getTime()));
        PatientApi.getInstance().loadHisVisitPatients(request, emergency, new NavListFragment.ListCallback());

    }

    @Override
    public int getType() {
        // Same mapping as the scene number in onPatientSelected: 2 for emergency, 1 otherwise.
        return emergency ? 2 : 1;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder holder) {
        int itemViewType = holder.getItemViewType();
        // The holder's view type is compared with layout ids to pick the binding class and click
        // action; other view types get no listener.
        if (itemViewType == R.layout.item_outpatient_emergency_patient) {
            ItemHisVisitPatient patient = ((ItemOutpatientEmergencyPatientBinding) holder.getBinding()).getPatient();
            holder.itemView.setOnClickListener(view -> openPatientDetail(patient, view));
        } else if (itemViewType == R.layout.item_outpatient_emergency_manager) {
            ItemHisVisitPatient patient = ((ItemOutpatientEmergencyManagerBinding) holder.getBinding()).getPatient();
            holder.itemView.setOnClickListener(view -> loadPatientAndOpen(patient, view));
        }
    }

    public final void openPatientDetail(ItemHisVisitPatient patient, View view) {
        PatientMainFragment.startPatientMain(activity, patient.getPatientId());
    }

    /**
     * Manager rows need the visit's patient id to look up the patient's primary record;
     * PatientLookupCallback then posts the record to patientLiveData.
     */
    public final void loadPatientAndOpen(ItemHisVisitPatient patient, View v) {

        if (TextUtils.isEmpty(patient.getPatientId())) {
            ToastUtils.show(activity, context.getString(R.string.his_required_param_identity));
            return;
        }
        // 查询患者主键
        PatientApi.getInstance().getPatientByIdentifier("3", patient.getPatientId(), new PatientLookupCallback(this, activity, patient));

    }

    public final void onPatientSelected(ItemHisVisitPatient patient) {
        // A null record or an empty patient id shows a toast instead of navigating.
        if (patient == null || TextUtils.isEmpty(patient.getPatientId())) {
            ToastUtils.show(activity, R.string.patient_info_incomplete);
        } else {
            int scene = emergency ? 2 : 1;
            MedicalDataPagerFragment.navigateHisMedicalData(getNavController(), patient.getPatientId(), scene, patient);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, so this screen must be reached
        // through navigateTo.
        emergency = requireArguments().getBoolean("extra_emergency");
        visitTypeIds = requireArguments().getIntegerArrayList("extra_visit_type_ids");
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(activity.getString(R.string.patient_search_hint))
                .build()
        );
        // Bound to this fragment's lifecycle, so values are delivered only while it is active.
        patientLiveData.observe(this, this::onPatientSelected);
    }

}
