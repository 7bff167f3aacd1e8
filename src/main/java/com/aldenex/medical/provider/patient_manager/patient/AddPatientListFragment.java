/*
 * Shows one subgroup's patients as a paged list with pull-to-refresh and load-more. The caller
 * opens it for a result through startPatientList, which passes the group, subgroup and name as
 * arguments. onViewCreated builds the refresh layout and an adapter over the patients list.
 * onActivityCreated then reads the arguments, wires refresh and load-more to loadPage, and starts
 * the first refresh, so view setup has to come first. When a screen started from the add button
 * returns OK, the list reloads and the back handlers report RESULT_OK to the opener.
 */
package com.aldenex.medical.provider.patient_manager.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.medical.provider.core.patient.callback.PatientItemBindListener;
import app.medical.provider.core.patient.callback.PatientListCallback;
import app.module.common.ui.navigation.BackClickHandler;
import com.module.data.api.ConvenientVisitApi;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.SingleFragment;
import com.module.data.databinding.ItemSearchPatientBinding;
import com.module.data.model.ItemPatient;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentAddPatientListBinding;
import com.aldenex.medical.provider.patient.PatientMainFragment;

import java.util.ArrayList;
import java.util.List;
import com.module.common.RecyclerHolder;

public class AddPatientListFragment extends SingleFragment {

    public long groupId;
    public long subGroupId;
    public String subGroupName;
    public FragmentAddPatientListBinding binding;
    public List<ItemPatient> patients = new ArrayList<>();
    public RecyclerAdapter<ItemPatient> adapter;
    /**
     * Next zero-based page to load; loadPage adds one before sending, so page 0 goes out as server
     * page 1.
     */
    public int page = 0;
    public RefreshLayout refreshLayout;
    /**
     * Set only when request code 1 returns OK; both back paths read it to decide whether to report
     * RESULT_OK.
     */
    public boolean dataChanged;

    // Accessors used by the list request and item binding callbacks.
    public static List getPatients(AddPatientListFragment fragment) {
        return fragment.patients;
    }

    public static RecyclerAdapter getAdapter(AddPatientListFragment fragment) {
        return fragment.adapter;
    }

    // Returns the current page and advances it by one.
    public static int incrementPage(AddPatientListFragment fragment) {
        // Post-increment: with page at 2, this returns 2 and leaves page at 3.
        return fragment.page++;
    }

    public static RefreshLayout getRefreshLayout(AddPatientListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static int setPage(AddPatientListFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static void toggleEmptyView(AddPatientListFragment fragment, boolean show) {
        fragment.showEmptyView(show);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the listeners are never wired and no refresh is started, so the list
        // stays empty.
        if (bundle == null) {
            return;
        }
        // getLong gives 0 and getString gives null for keys that are absent, so a missing group id
        // matches neither group 1 nor group 2.
        groupId = bundle.getLong("groupId");
        subGroupId = bundle.getLong("subGroupId");
        subGroupName = bundle.getString("subGroupName");

        // Only groups 1 and 2 offer adding patients.
        binding.setHasPatients(groupId == 1L
                || groupId == 2L);

        // A refresh always restarts at page 0 with 20 items, while load-more asks for the current
        // page. For example, with page at 3, load-more calls loadPage(3, 20), which requests
        // server page 4.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> loadPage(0, 20));
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> loadPage(page, 20));
        // Only groups 1 and 2 start the send screen, each with its own first argument; any other
        // group ignores the tap. Request code 1 matches the check in onActivityResult.
        binding.addPatientButton.setOnClickListener(v -> {
            if (groupId == 1L) {
                PatientGroupSendFragment.start(fragment, 5, subGroupId, 1);
            } else if (groupId == 2L) {
                PatientGroupSendFragment.start(fragment, 6, subGroupId, 1);
            }
        });
        adapter.setHolderListener(new PatientItemBindListener(this));
        // autoRefresh fires the refresh listener above, which loads the first page.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            dataChanged = true;
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public boolean onBackPressed() {
        // The result is set before the activity closes, so the opener sees OK only after a change
        // was reported here.
        if (dataChanged && getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_patient_list,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_179AFF)));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context).setAccentColor(context.getColor(R.color.color_179AFF)));
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(3);
        // The adapter is given the same patients list the callbacks reach through getPatients.
        adapter.setItemsAndRefresh(patients);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The patient is read from the holder's binding at click time, so a recycled row opens
     * whichever patient it currently shows.
     */
    public void bindPatientItem(RecyclerHolder holder) {
        holder.itemView.setOnClickListener(view -> {
            ItemSearchPatientBinding itemBinding = (ItemSearchPatientBinding) holder.getBinding();
            PatientMainFragment.startPatientMain(context, itemBinding.getPatient().getXID());
        });
    }

    @Override
    public void onBackClick(Activity activity, View view) {
        if (dataChanged && getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
        BackClickHandler.handleBackClick(this, activity, view);
    }

    /**
     * The given request code comes back to the calling fragment's onActivityResult;
     * PatientGroupFragment passes 1 and checks for 1.
     */
    public static void startPatientList(Fragment fragment, String title, long groupId, long subGroupId, String subTitle, int requestCode) {
        SecondActivity.Builder datum = new SecondActivity.Builder<>();
        datum.setFragmentClass(AddPatientListFragment.class);
        datum.setTitle(title);
        datum.putLong("groupId", groupId);
        datum.putLong("subGroupId", subGroupId);
        datum.putString("subGroupName", subTitle);
        datum.startForResult(fragment, requestCode);
    }

    /**
     * The one-based server page is requestPage + 1, so loadPage(0, 20) asks for page 1 of 20
     * items. requestPage and count also go to the callback that handles the reply.
     */
    public final void loadPage(int requestPage, int count) {
        ConvenientVisitApi.getInstance()
                .getSubGroupPatients(groupId,
                        subGroupId,
                        subGroupName,
                        requestPage + 1,
                        count,
                        new PatientListCallback(this, context, requestPage, count));
    }
}
