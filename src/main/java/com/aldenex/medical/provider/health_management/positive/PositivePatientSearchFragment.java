/*
 * Searches positive patients by keyword within one track stage, which arrives as "extra_type" from
 * the list screen. A single request accumulates state: the page size is set once in onCreate, the
 * keyword on each query change, and the page number on each page load. The stage picks the
 * endpoint. Tapping a row opens the detail pager with a kind type derived from the search stage
 * rather than from the patient's status. An EventBus message whose what is 31000 triggers refresh.
 */
package com.aldenex.medical.provider.health_management.positive;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemPositivePatientBinding;
import com.module.data.http.request.PositivePatientRequest;
import com.module.data.model.health_management.ItemPositivePatient;
import com.module.entities.health_management.PositivePatient;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.PatientApi;

/**
 * 阳性患者搜索页
 */
public class PositivePatientSearchFragment extends NavTitleSearchListFragment<ItemPositivePatient> {

    /**
     * The final request is shared by every query and page of this screen.
     */
    public final PositivePatientRequest request = new PositivePatientRequest();
    /**
     * Stays null when no arguments were passed, and then no page request is ever sent.
     */
    public String filterType;

    private void bindItem(RecyclerHolder holder) {
        ItemPositivePatientBinding binding = (ItemPositivePatientBinding) holder.getBinding();
        holder.itemView.setOnClickListener(view -> onPatientClick(binding, view));
    }

    public static void navigateTo(NavController controller, String type) {
        Bundle args = new ArgumentsBuilder()
                .putString("extra_type", type)
                .getArgs();
        NavFragment.navigateToWithArgs(controller, R.id.positivePatientSearchFragment, args);
    }

    public final void onPatientClick(ItemPositivePatientBinding binding, View view) {
        PositivePatient patient = binding.getPatient();
        String title = null;
        int kindType = 0;
        // Stage "3" gives kind type 1, "4" gives 2 and "5" gives 3; any other stage leaves the
        // title null and kindType 0.
        if ("3".equals(filterType)) {
            title = getString(R.string.positive_track_first_patient_s, patient.getPatientName());
            kindType = 1;
        } else if ("4".equals(filterType)) {
            title = getString(R.string.positive_track_plan_patient_s, patient.getPatientName());
            kindType = 2;
        } else if ("5".equals(filterType)) {
            title = getString(R.string.positive_track_record_patient_s, patient.getPatientName());
            kindType = 3;
        }

        PositivePatientPagerFragment.navigateTo(
                getNavController(), title, kindType,
                patient.getPatientId(), patient.getProcedureOrderGroupResultId(),
                patient.getInstruction(), patient.getPhysicalExamDate()
        );
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Only the page number changes here; the keyword and page size are already on the request.
        // Page 0 becomes pageNo 1.
        request.setPageNo(page + 1);

        // The endpoint follows the stage id, and a null or unmatched id sends no request.
        if ("3".equals(filterType)) {
            PatientApi.getInstance().fetchPositivePatients(request, new NavListFragment.PagerRequestCallback(page));
        } else if ("4".equals(filterType)) {
            PatientApi.getInstance().listTrackPlans(request, new NavListFragment.PagerRequestCallback(page));
        } else if ("5".equals(filterType)) {
            PatientApi.getInstance().listClosedCaseRecords(request, new NavListFragment.PagerRequestCallback(page));
        }
    }

    @Override
    public void onQueryChanged(Fragment fragment, String query) {
        // The keyword is stored before the superclass handles the query, so any load that follows
        // carries the new text.
        request.setKeyword(query);
        super.onQueryChanged(fragment, query);
    }

    @Override
    public boolean isClearable() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            filterType = getArguments().getString("extra_type");
        }
        // The page size is set once here because onPageChanged only updates the page number.
        request.setPageSize(getPageSize());
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(getString(R.string.search_patient_hint_prefix))
                .build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // A message whose what is 31000 refreshes the list; every other what value is ignored.
        if (message.what == 31000) {
            // 重新请求
            refresh();
        }
    }

    @Override
    public int getType() {
        return ItemPositivePatient.TYPE_POSITIVE_PATIENT;
    }
}
