/*
 * Shows a patient's tags read-only, with an edit entry that opens `PatientLabelEditFragment`. A
 * `PatientTagPreviewViewModel`, created in `onCreate` and given the patient id, exposes two
 * LiveData. `tagData` fills the flexbox list in the included label section with that tag's
 * `otherTagList`. `tagListData` fills the group list, in which each group nests a vertical list of
 * tags and each of those nests a flexbox of child tags. Pull-to-refresh calls `loadAll`, and a
 * delivered list ends the refresh. A `patientTagOfProviderRefreshRequest` result, which the edit
 * screen sends after a save, triggers a refresh.
 */
package com.aldenex.medical.provider.patient.tag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavRefreshFragment;
import com.module.data.databinding.ItemPatientLabelOtherBinding;
import com.module.data.databinding.ItemPatientTagOtherChildBinding;
import com.module.data.model.patient.tag.ItemPatientTag;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentPatientLabelOtherBinding;

import app.bundle.ArgumentsBuilder;

import java.util.List;

public class PatientLabelPreviewFragment extends NavRefreshFragment {
    public FragmentPatientLabelOtherBinding binding;
    public String patientId;
    public PatientTagPreviewViewModel viewModel;
    /**
     * Both adapters are created once with the fragment. `setupViews` attaches them to each newly
     * created view, so the loaded data outlives a rebuilt view.
     */
    public final RecyclerAdapter groupAdapter = new RecyclerAdapter<>();
    public final RecyclerAdapter childAdapter = new RecyclerAdapter<>();

    public static PatientLabelPreviewFragment newInstance(String patientId) {
        PatientLabelPreviewFragment fragment = new PatientLabelPreviewFragment();
        fragment.setArguments(new ArgumentsBuilder().putString("patientId", patientId).getArgs());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initAdapter();

        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
        }
        // The view model is scoped to this fragment, and it exists before `onCreateRefreshContent`
        // hands it to the layout binding.
        viewModel = new ViewModelProvider(this).get(PatientTagPreviewViewModel.class);
        viewModel.setPatientId(patientId);

        // The adapters are configured by `initAdapter` before the observers start, so the first
        // delivered data already has its row binders.
        observeViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        binding.includedLabel.editLayout.setOnClickListener(this::onEditClick);

        RecyclerView childRecycler = binding.includedLabel.tagRecycler;
        childRecycler.setLayoutManager(new FlexboxLayoutManager(context));
        childRecycler.setAdapter(childAdapter);

        RecyclerView recyclerView = binding.labelRecycler;
        LinearLayoutManager lm = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(groupAdapter);
    }

    @Override
    public void onCreateRefreshContent(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState,
            SmartRefreshLayout refreshLayout) {
        super.onCreateRefreshContent(inflater, container, savedInstanceState, refreshLayout);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient_label_other, refreshLayout, true);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        viewModel.loadAll();
    }

    private void onEditClick(View view) {
        PatientLabelEditFragment.navigateToLabelEdit(getNavController(), patientId);
    }

    private void initAdapter() {
        childAdapter.setVariableId(2);
        childAdapter.setHolderListener(this::bindChildItem);
        groupAdapter.setVariableId(1);
        groupAdapter.setHolderListener(this::bindGroupItem);
    }

    /**
     * The rows of `childAdapter` are the tags from `updateChildTags`. Each row shows that tag's
     * `otherChildTagList` in its own flexbox list.
     */
    public final void bindChildItem(RecyclerHolder holder) {
        ItemPatientTagOtherChildBinding binding = (ItemPatientTagOtherChildBinding) holder.getBinding();
        RecyclerView recyclerView = binding.childRecycler;
        FlexboxLayoutManager lm = new FlexboxLayoutManager(context);
        recyclerView.setLayoutManager(lm);
        RecyclerAdapter itemAdapter = new RecyclerAdapter<>();
        itemAdapter.setVariableId(1);
        itemAdapter.setItemList(binding.getPatientTag().getOtherChildTagList());
        recyclerView.setAdapter(itemAdapter);
    }

    /**
     * Each group row nests a vertical list of its `otherTagList`, and `bindChildTags` binds each
     * entry of that list.
     */
    public final void bindGroupItem(RecyclerHolder holder) {
        ItemPatientLabelOtherBinding binding = (ItemPatientLabelOtherBinding) holder.getBinding();
        ItemPatientTag patientTag = binding.getPatientTag();
        RecyclerView recyclerView = binding.tagRecycler;
        LinearLayoutManager lm = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(lm);
        RecyclerAdapter adapter = new RecyclerAdapter<ItemPatientTag>();
        adapter.setVariableId(ItemPatientTag.TYPE_PREVIEW_CHILD);
        adapter.setItemList(patientTag.getOtherTagList());
        recyclerView.setAdapter(adapter);
        adapter.setHolderListener(this::bindChildTags);
    }

    /**
     * Binds the same way as `bindChildItem`, except that nested scrolling is turned off because
     * these lists sit inside the scrolling group list.
     */
    private void bindChildTags(RecyclerHolder holder) {
        ItemPatientTagOtherChildBinding binding = (ItemPatientTagOtherChildBinding) holder.getBinding();
        ItemPatientTag patientTag = binding.getPatientTag();
        RecyclerView recyclerView = binding.childRecycler;
        FlexboxLayoutManager lm = new FlexboxLayoutManager(context);
        recyclerView.setLayoutManager(lm);
        recyclerView.setNestedScrollingEnabled(false);
        RecyclerAdapter itemAdapter = new RecyclerAdapter<>();
        itemAdapter.setVariableId(1);
        itemAdapter.setItemList(patientTag.getOtherChildTagList());
        recyclerView.setAdapter(itemAdapter);
    }

    public final void updateChildTags(ItemPatientTag patientTag) {
        childAdapter.setItemsAndRefresh(patientTag.getOtherTagList());
    }

    public final void onTagsLoaded(List<ItemPatientTag> tags) {
        // The refresh indicator is stopped before the groups are replaced.
        onRefreshComplete();
        groupAdapter.setItemsAndRefresh(tags);
    }

    public final void onRefreshRequest(String requestKey, Bundle result) {
        resetRefresh();
    }

    public final void observeViewModel() {
        viewModel.getTagData().observe(this, this::updateChildTags);
        viewModel.getTagListData().observe(this, this::onTagsLoaded);

        // The listener is registered only when there is a parent fragment, on the manager that
        // holds that parent.
        if (getParentFragment() != null) {
            getParentFragment().getParentFragmentManager().setFragmentResultListener("patientTagOfProviderRefreshRequest", this, this::onRefreshRequest);
        }
    }
}
