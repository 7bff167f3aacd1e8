/*
 * Lists the current provider's outpatient and emergency visits for one day. initRequest builds the
 * request for today, and each page change fetches visits, keeping only the entries keyed by
 * currentDate. A completed load sets refreshing, which leads onRefreshChanged to copy the
 * department name and count into the header and then clear the flag. A date chosen in the calendar
 * popup replaces the list directly. Tapping a visit syncs it, looks up the patient by id, and
 * posts the visit and patient as a pair. onVisitPatientLoaded then opens the medical data pager
 * and clears the pair.
 */
package com.aldenex.medical.provider.patient_manager.patient;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import api.PatientApi;

import app.core.BaseErrorHandler;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.visit.VisitRepository;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemOutpatientEmergencyManagerBinding;
import com.module.data.http.request.HisVisitPatientRequest;
import com.module.data.model.patient.ItemHisVisitPatient;
import com.module.entities.patient.Patient;
import com.module.util.DateUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutOutpatientAndEmergencyManagerHeaderBinding;
import com.aldenex.medical.provider.patient.medical_data.MedicalDataPagerFragment;

import session.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ui.base.ListPageConfig;

public class OutpatientAndEmergencyManagerFragment extends NavTitleListFragment<ItemHisVisitPatient> implements ListPageConfig {

    public LayoutOutpatientAndEmergencyManagerHeaderBinding headerBinding;
    public OutpatientAndEmergencyManagerVM viewModel;
    /**
     * Filled by initRequest with the two visit type ids 3 and 5. The same reference goes into the
     * request and to the search screen.
     */
    public ArrayList visitTypeIds; //就诊类型 默认是两种 急诊+门诊
    /**
     * Formatted as yyyy-MM-dd. It is used as the request's start and end date and as the key read
     * from the fetch response.
     */
    public String currentDate;
    public HisVisitPatientRequest visitRequest;

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup header) {
        super.onInflateHeader(inflater, header);
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_outpatient_and_emergency_manager_header, header, true);
        // The search bar opens the patient search, and the third header text opens the date popup.
        headerBinding.searchBar.getRoot().setOnClickListener(this::onSearchClick);
        headerBinding.thirdText.setOnClickListener(this::onDateFilterClick);
    }

    @Override
    public int getType() {
        return ItemHisVisitPatient.TYPE_OUTPATIENT_EMERGENCY;
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    private void onSearchClick(View v) {
        SearchInOrOutPatientFragment.navigateTo(getNavController(), true, visitTypeIds);
    }

    private void onDateFilterClick(View v) {
        // The popup receives the current date and request. It reports back through onDateSelected
        // with the chosen date and its visit list.
        OutpatientCalendarPopup popup = new OutpatientCalendarPopup(mContext, currentDate, visitRequest, this::onDateSelected);
        popup.showAt(headerBinding.getRoot());
    }


    @Override
    public HolderBinder getPresenter() {
        // Each row holder gets a click listener through bindVisitHolder.
        return this::bindVisitHolder;
    }


    @Override
    public String getEmptyText(Context context) {
        return getString(R.string.empty_info_hint);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleBar().setTitle(getString(R.string.outpatient_emergency_patient_manager));
        // The view model has to exist before initRequest, which writes the date text into it.
        viewModel = new ViewModelProvider(this).get(OutpatientAndEmergencyManagerVM.class);
        viewModel.getSelectedVisit().observe(this, this::onVisitPatientLoaded);
        viewModel.getRefreshing().observe(this, this::onRefreshChanged);
        // This must run before the first page change, which sends visitRequest.
        initRequest(); // 初始化网络请求参数
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Observed with the view lifecycle, because it writes into headerBinding.
        viewModel.getDateText().observe(getViewLifecycleOwner(), this::setSearchText);
    }

    @Override
    public void onRefreshComplete() {
        super.onRefreshComplete();
        // Every completed refresh raises the flag that onRefreshChanged turns into a header
        // update.
        viewModel.setRefreshing(Boolean.TRUE);
    }

    /**
     * Moves the request to the single chosen day, so later page loads ask for that day. The list
     * from the popup replaces the adapter items without a new fetch.
     */
    public final void onDateSelected(String date, List list) {
        currentDate = date;
        visitRequest.setStartDate(date);
        visitRequest.setEndDate(date);
        viewModel.setDateText(date);
        getListComponent().getAdapter().setItemsAndRefresh(list);
        onRefreshComplete();
    }

    /**
     * 初始化网络请求参数
     */
    public final void initRequest() {
        currentDate = DateUtils.formatCurrentWithPattern("yyyy-MM-dd");
        viewModel.setDateText(currentDate);
        visitTypeIds = new ArrayList();
        visitTypeIds.add(3);
        visitTypeIds.add(5);
        visitRequest = new HisVisitPatientRequest();
        visitRequest.setStartDate(currentDate);
        visitRequest.setEndDate(currentDate);
        visitRequest.setVisitTypeIdList(visitTypeIds);
        visitRequest.setProviderId(UserSession.getInstance().getProviderXid());
        // The organization id comes from api.UserSession, a different class from the
        // session.UserSession that supplies the provider id.
        visitRequest.setXidOrganization(api.UserSession.getInstance().getOrganizationId());
    }

    private void onRefreshChanged(Boolean b) {
        // Null is the cleared state that this method writes itself, so it is skipped.
        if (b == null) {
            return;
        }
        if (b) {
            List dataList = getListComponent().getAdapter().getItems();
            // The department name comes from the first item only. An empty list leaves the
            // previous name in place but still sets the count to 0.
            if (!dataList.isEmpty()) {
                String visitDepartmentName = ((ItemHisVisitPatient) dataList.get(0)).getVisitDepartmentName();
                headerBinding.setDepartmentName(visitDepartmentName);
            }
            headerBinding.setCount(dataList.size());
        }
        // Clearing the flag means a value replayed to the observer later cannot update the header
        // a second time.
        viewModel.setRefreshing(null);
    }

    public final void onVisitPatientLoaded(Pair<ItemHisVisitPatient, Patient> pair) {
        if (pair == null) {
            return;
        }
        ItemHisVisitPatient visit = pair.first;
        Patient patient = pair.second;
        // A patient that was not found, or one without an XID, stops the flow with a toast.
        if (patient == null || TextUtils.isEmpty(patient.getXID())) {
            ToastUtils.show(mContext, R.string.patient_info_incomplete);
            return;
        }
        // Opens the medical data pager for this patient with 2 as the second argument and the
        // visit attached.
        MedicalDataPagerFragment.navigateHisMedicalData(getNavController(), patient.getXID(), 2, visit);
        // Clearing the pair stops LiveData from replaying it and navigating again when the
        // fragment observes it anew.
        viewModel.getSelectedVisit().setValue(null);
    }

    public final void setSearchText(CharSequence text) {
        headerBinding.setTitle(text);
    }


    @Override
    public void onPageChanged(int pageNumber) {
        super.onPageChanged(pageNumber);
        PatientApi.getInstance().fetchHisVisitPatients(visitRequest, new BaseErrorHandler(mContext) {
            @Override
            public void onSuccess(HttpResult result) {
                // The response is a map keyed by date. Only the list under currentDate is
                // appended, and a missing key appends null just like an empty or absent map.
                if (result.getData() != null && ((Map) result.getData()).isEmpty() == false) {
                    appendItems((List) ((Map) result.getData()).get(currentDate));
                } else {
                    appendItems(null);
                }

            }

            @Override
            public void onStart() {
                // Closes the refresh and raises refreshing, so the header picks up the newly
                // appended items.
                onRefreshComplete();
                viewModel.getRefreshing().setValue(true);
            }
        });
    }

    private void bindVisitHolder(RecyclerHolder holder) {
        ItemHisVisitPatient visit = ((ItemOutpatientEmergencyManagerBinding) holder.getBinding()).getPatient();
        // The visit is captured when the holder listener runs, and a click passes that value to
        // onPatientClick.
        holder.itemView.setOnClickListener(v -> onPatientClick(visit, v));
    }

    public final void onPatientClick(ItemHisVisitPatient visit, View v) {
        // Without a patient id the visit cannot be synced or looked up, so a toast is shown
        // instead.
        if (visit == null || TextUtils.isEmpty(visit.getPatientId())) {
            showToast(getString(R.string.his_required_param_identity));
            return;
        }
        viewModel.submitVisit(visit);
    }

    public static void navigateToInOutPatient(NavController navController) {
        NavFragment.navigateToWithArgs(navController, R.id.nav_in_out_patient, null);
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this). It carries the header date text,
     * the refresh signal and the selected visit from the tap flow.
     */
    public static class OutpatientAndEmergencyManagerVM extends NavBaseViewModel {

        public final MutableLiveData<CharSequence> dateText = new MutableLiveData<>();
        public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
        public final MutableLiveData<Pair<ItemHisVisitPatient, Patient>> selectedVisit = new MutableLiveData<>();

        public OutpatientAndEmergencyManagerVM(@NonNull Application application) {
            super(application);
        }

        public MutableLiveData<Pair<ItemHisVisitPatient, Patient>> getSelectedVisit() {
            return selectedVisit;
        }

        public MutableLiveData<CharSequence> getDateText() {
            return dateText;
        }

        public MutableLiveData<Boolean> getRefreshing() {
            return refreshing;
        }

        public final void submitVisit(ItemHisVisitPatient visit) {
            showLoading();
            // The action type is set to 0 on the passed visit object itself before it is synced.
            visit.setActionTypeId(0);
            VisitRepository.getInstance().syncHisVisitPatient(visit, new SuccessOnlyCallback() {
                @Override
                public void onSuccess(HttpResult result) {

                }

                @Override
                public void onStart() {
                    // The patient lookup starts from onStart, without waiting on anything from
                    // onSuccess, which does nothing.
                    hideLoading();
                    fetchPatientAndSelect(visit);
                }
            });
        }

        public final void fetchPatientAndSelect(ItemHisVisitPatient visit) {
            showLoading();
            // The patient is looked up with identifier type "3" and the visit's patient id.
            PatientApi.getInstance().getPatientByIdentifier("3", visit.getPatientId(), new SuccessOnlyCallback() {
                public Patient fetchedPatient;
                @Override
                public void onSuccess(HttpResult result) {
                    fetchedPatient = (Patient) result.getData();
                }

                @Override
                public void onStart() {
                    hideLoading();
                    // The pair is posted with whatever onSuccess stored, so fetchedPatient may be
                    // null. The fragment reports that case with a toast.
                    getSelectedVisit().setValue(new Pair<>(visit, fetchedPatient));
                }
            });
        }

        public void setDateText(String date) {
            // The date is reformatted to its short weekday name with the "EE" pattern.
            String dateOfWeek = DateUtils.convertDateFormat(date, "yyyy-MM-dd", "EE");
            SpannableString s = new SpannableString(date + "　" + dateOfWeek);
            // A yyyy-MM-dd date is 10 characters long. Characters 0 to 10 are drawn at 20dp, and
            // the rest (a full-width space and the weekday) at 18dp.
            s.setSpan(new AbsoluteSizeSpan(20, true), 0, date.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new AbsoluteSizeSpan(18, true), date.length(), s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            getDateText().setValue(s);
        }

        public void setRefreshing(Boolean b) {
            // Null clears the signal, and TRUE asks the fragment to refresh the header.
            getRefreshing().setValue(b);
        }
    }

}
