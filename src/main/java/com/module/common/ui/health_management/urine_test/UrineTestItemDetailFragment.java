/*
 * Shows the detail of one exam item, chosen by title, exam id and item code passed through
 * openItemDetail. onCreate reads the arguments, creates the view model and adapter, and starts the
 * request before any view exists. createContentView inflates the binding, and onViewCreated then
 * observes the detail LiveData. When a detail is of indicator type, its cursors are numbered and
 * shown in a grid with one column per cursor. Static accessors give the anonymous observer the
 * fragment's context, binding and adapter.
 */
package com.module.common.ui.health_management.urine_test;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentUrineTestItemDetailBinding;
import com.module.data.model.urine_test.UrinaryItemDetail;

import java.util.List;

public class UrineTestItemDetailFragment extends NavTitleFragment {

    public FragmentUrineTestItemDetailBinding binding;
    public String title;
    public UrineDetailVM viewModel;
    public String examId;
    public String itemCode;
    public RecyclerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initArgsAndViewModel must run first because it creates viewModel and fills examId and
        // itemCode, which requestDetail reads.
        initArgsAndViewModel();
        requestDetail();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding and observer are tied to the view lifecycle, so they stop when the view is
        // destroyed while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        bindLifecycleOwner();
    }

    private void bindLifecycleOwner() {
        // LiveData gives a newly active observer the current value, so a detail that arrived
        // before the view existed is still shown here.
        viewModel.getDetailData().observe(getViewLifecycleOwner(), new Observer<UrinaryItemDetail>() {
            @Override
            public void onChanged(UrinaryItemDetail detail) {
                if (detail == null) {
                    return;
                }
                // Details that are not of indicator type leave the grid untouched.
                boolean typeIndicator = detail.isTypeIndicator();
                if (typeIndicator) {
                    List<UrinaryItemDetail.ItemCursor> cursorList = detail.getItemCursorList();
                    if (cursorList != null) {
                        // Each cursor's index is set to its position, so three cursors get 0, 1
                        // and 2.
                        for (int i = 0; i < cursorList.size(); i++) {
                            cursorList.get(i).setIndex(i);
                        }
                        // The span count equals the cursor count, so all cursors sit on one row;
                        // an empty list would give 0, which GridLayoutManager rejects, hence the
                        // floor of 1.
                        GridLayoutManager manager = new GridLayoutManager(
                                getHostContext(UrineTestItemDetailFragment.this), Math.max(1, cursorList.size()));
                        getBinding(UrineTestItemDetailFragment.this).recyclerView.setLayoutManager(manager);
                        getBinding(UrineTestItemDetailFragment.this).recyclerView
                                .setAdapter(getAdapter(UrineTestItemDetailFragment.this));
                        getAdapter(UrineTestItemDetailFragment.this).setItemsAndRefresh(cursorList);
                    }
                }
            }
        });
    }

    private void requestDetail() {
        viewModel.loadDetail(examId, itemCode);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        // Inflated without a parent; the root returned here becomes the fragment's content view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_urine_test_item_detail, null, false);
        // viewModel already exists because onCreate runs before the content view is created.
        binding.setViewModel(viewModel);
        setupEmptyView();
        return binding.getRoot();
    }

    private void setupEmptyView() {

    }

    private void initArgsAndViewModel() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            examId = bundle.getString("exam_id");
            itemCode = bundle.getString("item_code");
        }
        // title is null when no arguments were given, and the format string still receives it.
        getTitleConfig().setTitle(getString(R.string.urine_title_format, title));
        // Scoped to this fragment, so the same instance and its loaded detail survive
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(UrineDetailVM.class);
        adapter = new RecyclerAdapter<UrinaryItemDetail.ItemCursor>();
    }

    public static void openItemDetail(NavController controller, String title, String examId,
                                      String itemCode) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("exam_id", examId);
        bundle.putString("item_code", itemCode);
        NavFragment.navigateToUri(
                controller,
                Uri.parse("nav://urine")
                        .buildUpon()
                        .appendPath("detail")
                        .build(),
                bundle
        );
    }

    public static Context getHostContext(UrineTestItemDetailFragment fragment) {
        // context is a field of the base fragment, read directly.
        return fragment.context;
    }

    public static FragmentUrineTestItemDetailBinding getBinding(UrineTestItemDetailFragment fragment) {
        return fragment.binding;
    }

    public static RecyclerAdapter getAdapter(UrineTestItemDetailFragment fragment) {
        return fragment.adapter;
    }
}
