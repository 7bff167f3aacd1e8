/*
 * Shows a patient's urine exam as a list of exam items, with pull-to-refresh, a link to all
 * records and a detail screen per item. onCreate reads the patient id, sets up the view model and
 * adapter, starts observing and loads the record with no exam id. Two observers watch the same
 * record LiveData. One, tied to the fragment, stores the exam id and fills the list. The other,
 * tied to the view, updates the refresh control. Picking a record in UrineAllRecordFragment comes
 * back as a "key_exam_id" result that reloads this screen for that exam, and item clicks open
 * UrineTestItemDetailFragment with the current exam id.
 */
package com.module.common.ui.health_management.urine_test;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.databinding.FragmentUrineTestRecordBinding;
import com.module.data.databinding.ItemUrineTestItemBinding;
import com.module.data.model.urine_test.ItemUrinary;
import com.module.data.model.urine_test.ItemUrinaryExamItem;
import com.scwang.smart.refresh.header.ClassicsHeader;


import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class UrineTestRecordFragment extends NavContentFragment {

    public FragmentUrineTestRecordBinding binding;
    public UrineRecordVM viewModel;
    public String patientId;
    public String examId;
    public RecyclerAdapter adapter;

    /**
     * The patient id is stored under "extra_patient_id", the key initArgsAndViewModel reads.
     */
    public static UrineTestRecordFragment newInstance(String uid, Bundle organizationBundle) {
        UrineTestRecordFragment fragment = new UrineTestRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_patient_id", uid);
        bundle.putBundle("organizationBundle", organizationBundle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after createContentView, so binding is set before its lifecycle owner is assigned.
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        bindLifecycleOwner();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: viewModel and adapter must exist before observing and before the first
        // load.
        initArgsAndViewModel();
        observeViewModel();
        loadFirstPage();
    }

    private void initArgsAndViewModel() {
        // patient id
        Bundle bundle = getArguments();
        if (bundle != null) {
            patientId = bundle.getString("extra_patient_id");
        }
        // view model
        viewModel = new ViewModelProvider(this).get(UrineRecordVM.class);
        // recycler adapter define
        adapter = new RecyclerAdapter<ItemUrinaryExamItem>();
        // Every bound row goes through bindItem to get its click handler.
        adapter.setHolderListener(holder -> bindItem(holder));
    }

    private void loadFirstPage() {
        // A null exam id with a parsed timestamp and a visible loading state; refreshRecords
        // reuses this call.
        viewModel.loadRecords(patientId, null, true, true);
    }

    private void bindItem(RecyclerHolder holder) {
        ItemUrineTestItemBinding binding = (ItemUrineTestItemBinding) holder.getBinding();
        // The item is read when the row is bound, so the click handler keeps that row's item.
        ItemUrinaryExamItem item = binding.getItem();
        holder.itemView.setOnClickListener(view -> onItemClick(item, view));
    }

    /**
     * examId comes from the latest record or a chosen result; it is null until either has arrived.
     */
    public final void onItemClick(ItemUrinaryExamItem item, View view) {
        UrineTestItemDetailFragment.openItemDetail(
                getNavController(),
                item.getItemName(),
                examId,
                item.getItemCode()
        );
    }

    private void observeViewModel() {
        // Observed with the fragment as owner, so examId and the adapter, which outlives the view,
        // stay current even while no view exists.
        viewModel.getRecordData().observe(UrineTestRecordFragment.this, new Observer<ItemUrinary>() {
            @Override
            public void onChanged(ItemUrinary item) {
                if (item == null) {
                    // A null record only logs, keeping the previous examId and list.
                    Log.e("UrinalysisRecordFragment", "success: item urinary data null");
                } else {
                    examId = item.getUrinaryExamId();
                    adapter.setItemsAndRefresh(item.getUrinaryExamItemList());
                }
            }
        });
        // Both listeners go on the parent's parent fragment manager and are registered only when
        // this fragment is nested; with this as owner they are removed when it is destroyed.
        if (getParentFragment() != null) {
            getParentFragment().getParentFragmentManager().
                    setFragmentResultListener("key_exam_id", this, (s, bundle) -> {
                        onExamResult(s, bundle);
                    });
            getParentFragment().getParentFragmentManager().setFragmentResultListener(
                    "request_connect", this,
                    new FragmentResultListener() {
                        @Override
                        public void onFragmentResult(String s, Bundle bundle) {
                            Message message = Message.obtain();
                            // A pooled Message with this what code goes to the default EventBus,
                            // then the first page is reloaded.
                            message.what = 26007;
                            EventBus.getDefault().post(message);
                            refreshRecords(UrineTestRecordFragment.this);
                        }
                    });
        }
    }

    private void onExamResult(String requestKey, Bundle bundle) {
        // Only a result under "key_exam_id" reloads; the chosen id replaces examId before the
        // request.
        if ("key_exam_id".equals(requestKey)) {
            examId = bundle.getString("exam_id");
            // No timestamp parse, so examTimestamp keeps the value from the last full load.
            boolean autoTimestamp = false;
            boolean delayHide = true;
            viewModel.loadRecords(patientId, examId, autoTimestamp, delayHide);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        // Inflated with no parent, like the detail screen; the root becomes the content view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_urine_test_record, null, false);
        binding.setViewModel(viewModel);
        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {
        binding.tagText.setOnClickListener(this::onOptionClick);
        // context is the base fragment's field and must be set by the time the content view is
        // created.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recordRecycler.setLayoutManager(layoutManager);
        binding.recordRecycler.setAdapter(adapter);
        // The refresh header's accent colour comes from the app's colour resources.
        ClassicsHeader header = new ClassicsHeader(context);
        header.setAccentColor(context.getColor(R.color.color_black_25));
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.allRecordText.setOnClickListener(this::onOpenAllRecords);
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        // Same request as the first load, but without the loading state, since the refresh header
        // already shows progress.
        viewModel.loadRecords(patientId, null, true, false);
    }

    private void onOptionClick(View view) {
        UrineActions.getAction();
    }

    private void onOpenAllRecords(View view) {
        UrineAllRecordFragment.openAllRecords(getNavController(), patientId);
    }

    private void bindLifecycleOwner() {
        viewModel.getRecordData().observe(getViewLifecycleOwner(), new Observer<ItemUrinary>() {
            @Override
            public void onChanged(ItemUrinary item) {
                boolean condition;
                // Pull-to-refresh is enabled only while the list is empty, judged by the adapter's
                // item count when this observer runs.
                if (getAdapter(UrineTestRecordFragment.this).getItemCount() <= 0) {
                    condition = true;
                } else {
                    condition = false;
                }
                setLoadingState(UrineTestRecordFragment.this, condition);
                // Ends a refresh begun by a pull, whether the new record was null or not.
                if (getBinding(UrineTestRecordFragment.this).refreshLayout.isRefreshing()) {
                    getBinding(UrineTestRecordFragment.this).refreshLayout.finishRefresh();
                }
            }
        });
    }

    public static RecyclerAdapter getAdapter(UrineTestRecordFragment fragment) {
        return fragment.adapter;
    }

    public static void refreshRecords(UrineTestRecordFragment fragment) {
        // Calls the private loadFirstPage so the result listener can start a full reload with the
        // loading state.
        fragment.loadFirstPage();
    }

    public static void setLoadingState(UrineTestRecordFragment fragment, boolean loading) {
        // The flag switches the refresh layout's pull gesture on or off, and nothing else.
        fragment.binding.refreshLayout.setEnableRefresh(loading);
    }

    public static FragmentUrineTestRecordBinding getBinding(UrineTestRecordFragment fragment) {
        return fragment.binding;
    }
}
