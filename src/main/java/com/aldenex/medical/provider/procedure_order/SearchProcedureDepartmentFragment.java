/*
 * Paged department search filtered by visit, organization and procedure project, with a keyword
 * header above the list. start passes the three ids as arguments, onCreate reads them, and
 * onCreateTopView adds the search header. search clears the list and calls reloadData, and
 * onLoadPage requests each page with the current keyword. updateItems then uses the page size to
 * decide whether more pages may follow. Clicking a row stores the department in ProcedureSession
 * and finishes with RESULT_OK.
 */
package com.aldenex.medical.provider.procedure_order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemProcedureSearchBinding;
import com.module.data.model.procedure.ItemProcedureDepartment;
import com.module.entities.base.PagerEntity;
import com.aldenex.medical.provider.R;

import java.util.List;

import app.net.HttpResult;

import procedure.ProcedureSession;

import app.procedure.ProcedureRepository;

import com.module.util.CollectionUtils;
import com.module.util.KeyboardUtils;
import com.module.common.RecyclerHolder;
import colorbinding.HolderBinder;

/**
 * Search list for picking a department for a visit, organization and procedure project. The choice
 * goes back through ProcedureSession, not the result intent.
 */
public class SearchProcedureDepartmentFragment extends CommonDataListFragment<ItemProcedureDepartment> {
    /**
     * Null until onCreateTopView runs, which is why search and onLoadPage check it first.
     */
    public LayoutCommonSearchInputHeaderBinding searchHeader;
    public String visitId;
    public String organizationId;
    public String procedureProjectId;

    /**
     * Clearing empties the keyword and searches again, so the list shows the unfiltered results.
     */
    private void onClearClick(View view) {
        searchHeader.setKeyword("");
        search();
    }

    private void bindItem(RecyclerHolder holder) {
        ItemProcedureSearchBinding binding = (ItemProcedureSearchBinding) holder.getBinding();
        ItemProcedureDepartment department = binding.getDepartment();
        // Marks only the row at adapter position 0 as first, so its layout can differ from the
        // others.
        binding.setFirst(holder.getBindingAdapterPosition() == 0);
        holder.itemView.setOnClickListener(view -> onItemClick(department, view));
    }

    /**
     * Launched for a result through the given launcher; the three ids are passed under the keys
     * onCreate reads.
     */
    public static void start(Context context, String visitId, String organizationId, String procedureProjectId,
                             ActivityResultLauncher launcher) {
        new SecondActivity.Builder().setFragment(SearchProcedureDepartmentFragment.class)
                .setTitle(context.getString(R.string.item_procedure_department)).putString("visitId", visitId)
                .putString("organizationId", organizationId)
                .putString("procedureProjectId", procedureProjectId).startForResult(context, launcher);
    }

    /**
     * Every editor action starts a search, whatever the action id, and returning true consumes the
     * event.
     */
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        search();
        return true;
    }

    public final void onItemClick(ItemProcedureDepartment department, View view) {
        ProcedureSession.getInstance().setDepartment(department);
        // The department is stored even when the fragment is detached; only the result and finish
        // are skipped.
        if (getActivity() != null) {
            // The caller reads the department from the store.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    /**
     * The adapter is cleared, the empty view hidden and load-more disabled before reloading, so
     * neither stale rows nor a stale empty state show while the first page loads.
     */
    public final void search() {
        LayoutCommonSearchInputHeaderBinding header = searchHeader;
        if (header != null) {
            KeyboardUtils.hideKeyboard(header.searchInput);
        }
        adapter.setItemsAndRefresh(null);
        emptyView.setVisibility(View.GONE);
        refreshLayout.setEnableLoadMore(false);
        reloadData();
    }

    @Override
    public void onCreateTopView(LayoutInflater inflater, ViewGroup group) {
        super.onCreateTopView(inflater, group);
        searchHeader = DataBindingUtil.inflate(inflater, R.layout.layout_common_search_input_header, group, true);
        searchHeader.setBgColor(context.getColor(R.color.common_content_fragment_bg));
        searchHeader.setShowClear(true);
        searchHeader.setHint(getString(R.string.procedure_department_search_hint));
        searchHeader.setInputBgColor(context.getColor(R.color.std_white));
        searchHeader.searchInput.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));
        searchHeader.clearButton.setOnClickListener(view -> onClearClick(view));
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public HolderBinder getItemListener() {
        return holder -> bindItem(holder);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            organizationId = getArguments().getString("organizationId");
            procedureProjectId = getArguments().getString("procedureProjectId");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding.contentContainer.setBackgroundColor(context.getColor(R.color.std_white));
    }

    @Override
    public void onLoadPage(int page, Page.PageRequest callback) {
        super.onLoadPage(page, callback);
        LayoutCommonSearchInputHeaderBinding header = searchHeader;
        // Without a header the keyword sent is null.
        String keyword = header == null ? null : header.getKeyword();
        // The request sends page + 1, so the fragment's page 0 goes out as page 1, with the
        // fragment's page size.
        ProcedureRepository.getInstance().loadFulfillmentDepartments(visitId, organizationId, procedureProjectId, keyword,
                page + 1, getPageSize(), new BaseErrorHandler(context) {
                    @Override
                    public void onSuccess(HttpResult response) {
                        // A null payload or an empty data list falls through to updateItems with
                        // no items and no further pages.
                        if (response.getData() != null
                                && !CollectionUtils.isEmpty(((PagerEntity) response.getData()).getDataList())) {
                            List dataList = ((PagerEntity) response.getData()).getDataList();
                            // A full page means more pages may follow
                            SearchProcedureDepartmentFragment.this.updateItems(dataList, page,
                                    () -> dataList != null
                                            && dataList.size() == SearchProcedureDepartmentFragment.this.getPageSize());
                            return;
                        }
                        SearchProcedureDepartmentFragment.this.updateItems(null, page, () -> false);
                    }

                    @Override
                    public void onStart() {
                        // Starting the request hands the page callback to refreshPage.
                        SearchProcedureDepartmentFragment.this.refreshPage(callback);
                    }
                });
    }
}
