/*
 * Shows one tab of the provider appointment pager: a refreshable paged list filtered by the status
 * id passed as "kind". Each page request combines kind, the session's provider XID, the search
 * text from the activity-scoped ProviderAppointmentViewModel and the page number, then calls
 * listChineseMedicineAppointments. Tapping a row opens the write-off detail for that appointment.
 * The fragment registers with EventBus in onCreate and unregisters in onDestroy; a message whose
 * what is 50003 ends the load-more state.
 */
package com.aldenex.medical.provider.appointment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemProviderChineseAppointmentBinding;
import com.module.data.model.provider.ItemProviderAppointment;

import app.net.ParamsBuilder;

import colorbinding.HolderBinder;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import api.PatientApi;

import session.UserSession;
public class ProviderAppointmentListFragment extends NavListFragment<ItemProviderAppointment> {

    public int kind;
    public ProviderAppointmentViewModel viewModel;

    /**
     * Must run before onPageChanged, which reads viewModel.getQuery(); onCreate calls it right
     * after super.onCreate.
     */
    private void initViewModel() {
        if (getArguments() != null) {
            // Without arguments kind stays 0 and is sent as statusId 0.
            kind = getArguments().getInt("kind");
        }
        viewModel = new ViewModelProvider(requireActivity()).get(ProviderAppointmentViewModel.class);
        // A query change only ends load-more here; it does not itself send a page request.
        viewModel.getQueryLiveData().observe(this, query -> onQueryChanged(query));
    }

    private void bindItemClick(RecyclerHolder holder) {
        // The appointment is read from the row binding when the binder runs, and the click
        // listener keeps that object.
        ItemProviderAppointment working = ((ItemProviderChineseAppointmentBinding) holder.getBinding()).getAppointment();
        holder.itemView.setOnClickListener(v -> onItemClick(working, v));
    }

    private void onQueryChanged(String query) {
        finishLoadMore();
    }

    public static ProviderAppointmentListFragment newInstance(int kind) {
        Bundle args = new Bundle();
        args.putInt("kind", kind);
        ProviderAppointmentListFragment fragment = new ProviderAppointmentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void onItemClick(ItemProviderAppointment appointment, View view) {
        if (appointment == null) {
            return;
        }
        AppointWriteOffDetailFragment.navigateToWriteOff(getNavController(), appointment.getAppointmentId(), appointment.getVisitTypeXID());
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // With page 2 and query null, this sends queryCriteria "" and pageNo 3, plus kind and the
        // session provider XID.
        HashMap<String, Object> paramMap = new ParamsBuilder()
                .addParam("statusId", kind)
                .addParam("providerXID", UserSession.getInstance().getProviderXid())
                .addParam("queryCriteria", TextUtils.isEmpty(viewModel.getQuery()) ? "" : viewModel.getQuery())
                .addParam("pageSize", getPageSize())
                .addParam("pageNo", (page + 1))
                .build();

        PatientApi.getInstance().listChineseMedicineAppointments(paramMap, new PagerRequestCallback(page));
    }

    @Override
    public HolderBinder getPresenter() {
        // Binds a click handler on every holder the list hands to this binder.
        return holder -> bindItemClick(holder);
    }

    @Override
    public String getEmptyText(Context context) {
        return getString(R.string.subject_recruitment_empty);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is balanced by the unregister in onDestroy; skipping it would keep the
        // fragment receiving events.
        EventBus.getDefault().register(this);
        initViewModel();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        if (event == null) return;
        switch (event.what) {
            // Other what codes fall through and are ignored.
            case 50003: {
                finishLoadMore();
                break;
            }
        }
    }
}
