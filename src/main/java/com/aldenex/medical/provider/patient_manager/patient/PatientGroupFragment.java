/*
 * Lists patient groups as expandable parent rows, each holding a nested list of its subgroups, and
 * reloads them on pull-to-refresh. onCreate reads backToMain and configures the outer adapter.
 * onCreateView inflates the layout and runs setupViews, then onViewCreated wires listeners and
 * starts the first load; the refresh layout must exist before bindListeners uses it. loadGroups
 * sends a request handled by PatientGroupCallback with this fragment. bindParentNode gives each
 * parent row its own adapter, and bindChildNode opens the subgroup's patient list with request
 * code 1. An OK result for that code reloads the groups.
 */
package com.aldenex.medical.provider.patient_manager.patient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.medical.provider.core.patient.callback.GroupChildBindListener;
import app.medical.provider.core.patient.callback.GroupParentBindListener;
import app.medical.provider.core.patient.callback.PatientGroupCallback;
import app.medical.provider.core.util.Navigator;
import app.module.common.ui.navigation.BackClickHandler;
import com.module.data.api.ConvenientVisitApi;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.SingleFragment;
import com.module.data.databinding.ItemPatientGroupChildNodeBinding;
import com.module.data.databinding.ItemPatientGroupParentNodeBinding;
import com.module.data.model.ItemGroupNode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.databinding.FragmentPatientGroupBinding;

import java.util.List;
import com.module.common.RecyclerHolder;

public class PatientGroupFragment extends SingleFragment {

    public FragmentPatientGroupBinding binding;
    /**
     * Created with the fragment so onCreate can configure it before any view exists.
     */
    public RecyclerAdapter<ItemGroupNode> adapter = new RecyclerAdapter<>();
    /**
     * Stays null until setGroups assigns it.
     */
    public List<ItemGroupNode> groups;
    public SmartRefreshLayout refreshLayout;
    /**
     * False when there are no arguments or the key is absent, as with startPatientGroup.
     */
    public boolean backToMain;

    // Accessors used by the group request callback.
    public static List getGroups(PatientGroupFragment fragment) {
        return fragment.groups;
    }

    public static RecyclerAdapter getAdapter(PatientGroupFragment fragment) {
        return fragment.adapter;
    }

    public static SmartRefreshLayout getRefreshLayout(PatientGroupFragment fragment) {
        return fragment.refreshLayout;
    }

    public static List setGroups(PatientGroupFragment fragment, List groups) {
        fragment.groups = groups;
        return groups;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            backToMain = getArguments().getBoolean("backToMain");
        }
        adapter.setVariableId(1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient_group, container, false);
        // setupViews needs binding, so it must follow the inflate call; it also assigns
        // refreshLayout for bindListeners.
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
        // Starts the refresh listener set in bindListeners, which calls loadGroups.
        refreshLayout.autoRefresh();
    }

    public final void setupViews() {
        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_179AFF)));
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public final void bindListeners() {
        binding.searchLayout.getRoot().setOnClickListener(view -> Navigator.openSearch(context));
        adapter.setHolderListener(new GroupParentBindListener(this));
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> loadGroups());
    }

    public final void loadGroups() {
        ConvenientVisitApi.getInstance().getPatientGroups(new PatientGroupCallback(this));
    }

    /**
     * A new inner adapter is built on every bind, so a recycled parent row always shows the
     * current parent's subgroups and child listener.
     */
    public final void bindParentNode(RecyclerHolder holder) {
        ItemPatientGroupParentNodeBinding parentBinding = (ItemPatientGroupParentNodeBinding) holder.getBinding();
        final ItemGroupNode parent = parentBinding.getParent();
        RecyclerView recyclerView = parentBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Turning off nested scrolling and focus keeps the inner list from scrolling or taking
        // focus on its own inside the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        RecyclerAdapter adapter = new RecyclerAdapter();
        adapter.setVariableId(2);
        adapter.setItemsAndRefresh(parent.getSubGroupList());
        adapter.setHolderListener(new GroupChildBindListener(this, parent));
        recyclerView.setAdapter(adapter);
        holder.itemView.setOnClickListener(v -> {
            // Tapping a parent with no content does nothing; otherwise the tap flips its expand
            // flag.
            if (parent.isEmpty()) {
                return;
            }
            parent.setExpand(!parent.isExpand());
        });
    }

    /**
     * Passes straight through to bindChildNode with the same parent and holder.
     */
    public void onBindChildNode(ItemGroupNode parent, RecyclerHolder holder) {
        bindChildNode(parent, holder);
    }

    public final void bindChildNode(ItemGroupNode parent, RecyclerHolder holder) {
        ItemPatientGroupChildNodeBinding childBinding = (ItemPatientGroupChildNodeBinding) holder.getBinding();
        final ItemGroupNode node = childBinding.getNode();
        holder.itemView.setOnClickListener(view -> {
            // Empty subgroups ignore the tap.
            if (node.isEmpty()) {
                return;
            }

            // The parent's id becomes groupId, and the subgroup's name is used as both the screen
            // title and subGroupName. Request code 1 ties the result to onActivityResult below.
            AddPatientListFragment.startPatientList(fragment, node.getName(), parent.getId(), node.getId(), node.getName(), 1);
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // refreshLayout is assigned only in onCreateView, so a result that arrives without a
            // view is ignored.
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    public static void startPatientGroup(Context context) {
        SecondActivity.Builder datum = new SecondActivity.Builder<>();
        datum.setFragmentClass(PatientGroupFragment.class);
        datum.setTitle(context.getString(R.string.service_group));
        datum.start(context);
    }

    public static void startPatientGroupWithBackToMain(Context context, boolean backToMain) {
        SecondActivity.Builder datum = new SecondActivity.Builder<>();
        datum.setFragmentClass(PatientGroupFragment.class);
        datum.setTitle(context.getString(R.string.service_group));
        datum.putBoolean("backToMain", backToMain);
        datum.start(context);
    }

    @Override
    public void onBackClick(Activity activity, View view) {
        // With backToMain set, CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the
        // front and drops the activities above it, passing the backTo extra as 1. Otherwise the
        // shared handler processes the back click.
        if (backToMain) {
            startActivity(new Intent(context, MainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("backTo", 1));
        } else {
            BackClickHandler.handleBackClick(this, activity, view);
        }
    }
}
