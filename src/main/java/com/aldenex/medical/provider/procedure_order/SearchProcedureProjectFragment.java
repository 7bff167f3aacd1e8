/*
 * Shows a searchable, paged list of procedure projects for one visit inside a SecondActivity
 * started by launchSearchProject, whose three string arguments onCreate reads back into fields.
 * The header's keyword feeds onLoadPage, and submitting or clearing the search empties the list
 * and reloads from the first page. Tapping a project stores it in the shared ProcedureSession
 * singleton. A different project clears the stored department and error and then fetches
 * departments, while the same project just closes. Callers learn the outcome by reading
 * ProcedureSession after the activity closes.
 */
package com.aldenex.medical.provider.procedure_order;

import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemProcedureSearchBinding;
import com.module.data.model.procedure.ItemProcedureDepartment;
import com.module.data.model.procedure.ItemProcedureProjectSearch;
import com.module.entities.base.BasePager;
import com.module.entities.base.PagerEntity;
import com.aldenex.medical.provider.R;

import procedure.ProcedureSession;

import api.ApiCallback;

import api.ApiCallback2;
import api.ApiResponse;

import java.util.List;

import com.module.util.KeyboardUtils;
import com.module.util.CollectionUtils;
import colorbinding.HolderBinder;

public class SearchProcedureProjectFragment extends CommonDataListFragment<ItemProcedureProjectSearch> {

    /**
     * Filled from the fragment arguments in onCreate and forwarded unchanged to both API requests;
     * they stay null when no arguments were given.
     */
    public String visitId;
    public String organizationId;
    public String procedureTypeId;
    /**
     * Null until onCreateTopView runs, which is why resetSearch and onLoadPage check it; a page
     * loaded before then searches with a null keyword.
     */
    public LayoutCommonSearchInputHeaderBinding headerBinding;

    /**
     * The title depends on procedureTypeId: "5" gives the examination prefix, "4" the inspection
     * prefix, and any other value, null included, an empty title. The argument keys must match the
     * ones read in onCreate.
     */
    public static void launchSearchProject(Context context, String visitId, String organizationId,
                                           String procedureTypeId, ActivityResultLauncher launcher) {
        String title = "";
        if (TextUtils.equals(procedureTypeId, "5")) {
            title = context.getString(R.string.examination_project_prefix);
        } else if (TextUtils.equals(procedureTypeId, "4")) {
            title = context.getString(R.string.inspection_project_prefix);
        }
        new SecondActivity.Builder()
                .setFragmentClass(SearchProcedureProjectFragment.class)
                .setTitle(title)
                .putString("visitId", visitId)
                .putString("organizationId", organizationId)
                .putString("procedureTypeId", procedureTypeId)
                .launch(context, launcher);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            organizationId = getArguments().getString("organizationId");
            procedureTypeId = getArguments().getString("procedureTypeId");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.contentLayout.setBackgroundColor(context.getColor(R.color.std_white));
    }

    @Override
    public boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public void onCreateTopView(LayoutInflater inflater, ViewGroup container) {
        super.onCreateTopView(inflater, container);
        headerBinding = DataBindingUtil.inflate(inflater,
                R.layout.layout_common_search_input_header, container, true);

        headerBinding.setBgColor(context.getColor(R.color.common_content_fragment_bg));
        headerBinding.setSearchEnabled(true);
        headerBinding.setCornerRadius(50);
        headerBinding.setInputBgColor(context.getColor(R.color.std_white));

        // Uses the same type-to-prefix mapping as the title, so for a type other than "4" or "5"
        // the hint is formatted with an empty prefix.
        String hintPrefix = "";
        if (TextUtils.equals(procedureTypeId, "5")) {
            hintPrefix = context.getString(R.string.examination_project_prefix);
        } else if (TextUtils.equals(procedureTypeId, "4")) {
            hintPrefix = context.getString(R.string.inspection_project_prefix);
        }
        headerBinding.setHint(String.format(getString(R.string.procedure_project_search_hint), hintPrefix));

        // onEditorSearch ignores the action id and returns true, so every editor action starts a
        // new search and consumes the event.
        headerBinding.searchInput.setOnEditorActionListener(this::onEditorSearch);
        headerBinding.clearButton.setOnClickListener(this::onClearClicked);
    }

    private boolean onEditorSearch(TextView view, int actionId, KeyEvent event) {
        resetSearch();
        return true;
    }

    private void onClearClicked(View view) {
        // The keyword is cleared before the reset so the reload reads an empty keyword.
        headerBinding.setKeyword("");
        resetSearch();
    }

    /**
     * Steps run in order: hide the keyboard, drop the shown items, clear the no-more-data flag so
     * paging starts again from an empty list, stop the refresh state, then load the next page with
     * the keyword as it is now.
     */
    private void resetSearch() {
        if (headerBinding != null) {
            KeyboardUtils.hideKeyboard(headerBinding.searchInput);
        }
        adapter.setItemsAndRefresh(null);
        page.setNoMoreData(false);
        setRefreshing(false);
        loadNextPage();
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public HolderBinder getItemListener() {
        return holder -> {
            ItemProcedureSearchBinding itemBinding = (ItemProcedureSearchBinding) holder.getBinding();
            ItemProcedureProjectSearch item = itemBinding.getItem();
            // Only the row at adapter position 0 is marked as first.
            itemBinding.setFirst(holder.getBindingAdapterPosition() == 0);
            // The item is read at bind time, and that object is what the click handler receives.
            holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
        };
    }

    /**
     * A repeat pick is detected by item id: an old id "A" and a new id "A" give isChange false,
     * and so do two null ids. The session still receives the new project object in that case. The
     * activity then finishes without calling setResult.
     */
    public final void onItemClicked(ItemProcedureProjectSearch project, View view) {
        if (project == null) {
            Log.e("CommonDataListFragment", "getItemBindListener: project is null");
            return;
        }

        // 判断是否重复选择
        boolean isChange = true;
        ItemProcedureProjectSearch old = ProcedureSession.getInstance().getSelectedProject();
        if (old != null) {
            if (TextUtils.equals(old.getItemId(), project.getItemId())) {
                isChange = false;
            }
        }

        // 设置选择结果
        ProcedureSession.getInstance().setProject(project);
        ProcedureSession.getInstance().setProjectChanged(isChange);

        // A new project drops the department and error left by the previous one before the lookup
        // fills them again.
        if (isChange) {
            ProcedureSession.getInstance().setDepartment(null);
            ProcedureSession.getInstance().setDepartmentError(null);
            loadItemDetail(project.getItemId());
        } else {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * A null or empty id skips the request and closes with RESULT_OK, leaving the department null
     * and with no error stored.
     */
    public final void loadItemDetail(String itemId) {
        if (TextUtils.isEmpty(itemId)) {
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
            return;
        }

        showLoading();
        // Requests page 1 with a page size of 2, which is enough to tell one department from
        // several. One result is selected automatically. Two results leave the department null and
        // store no error.
        ApiClient.getInstance().getProcedureDepartments(visitId, organizationId, itemId, null,
                1, 2,
                new ApiCallback2<PagerEntity<ItemProcedureDepartment>>() {

                    @Override
                    public boolean onFailure(ApiResponse<PagerEntity<ItemProcedureDepartment>> apiResponse, Throwable exception) {
                        // The stored message describes the failure; onComplete still closes the
                        // activity afterwards.
                        ProcedureSession.getInstance().setDepartmentError(
                                ApiClient.getErrorMessage(context, apiResponse, exception));
                        return false;
                    }

                    @Override
                    public void onSuccess(ApiResponse<PagerEntity<ItemProcedureDepartment>> apiResponse) {
                        if (apiResponse.getData() == null) {
                            ProcedureSession.getInstance().setDepartmentError(getString(R.string.procedure_department_error));
                        } else {
                            List<ItemProcedureDepartment> dataList = apiResponse.getData().getDataList();
                            // A null or empty list stores the department error, and a non-empty
                            // list clears it.
                            boolean errorResponse = CollectionUtils.isEmpty(dataList);
                            ProcedureSession.getInstance().setDepartmentError(
                                    errorResponse ? getString(R.string.procedure_department_error) : null);

                            // Only a single department is chosen for the caller. With more than
                            // one, the choice is left open.
                            if (!errorResponse && dataList.size() == 1) {
                                ProcedureSession.getInstance().setDepartment(dataList.get(0));
                            }
                        }
                    }

                    // Runs after success or failure, so the activity always closes with RESULT_OK.
                    // Any failure reaches the caller only through the error stored in
                    // ProcedureSession.
                    @Override
                    public void onComplete() {
                        hideLoading();

                        if (getActivity() != null) {
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }
                    }
                });
    }

    @Override
    public void onLoadPage(int currentPageIndex, Page.PageRequest pageRequest) {
        super.onLoadPage(currentPageIndex, pageRequest);

        // The keyword is read from the header each time a page loads, so resetSearch picks up
        // whatever was typed.
        String keyword = headerBinding == null ? null : headerBinding.getKeyword();
        ApiClient
                .getInstance()
                .searchProcedureProjects(visitId, organizationId, procedureTypeId, keyword, currentPageIndex + 1, getPageSize(),
                        new ApiCallback<BasePager<ItemProcedureProjectSearch>>(context) {

                            @Override
                            public void onSuccess(ApiResponse<BasePager<ItemProcedureProjectSearch>> apiResponse) {
                                if (apiResponse.getData() != null
                                        && !CollectionUtils.isEmpty(apiResponse.getData().getEntityList())) {
                                    List<ItemProcedureProjectSearch> result = apiResponse.getData().getEntityList();
                                    // hasMore is passed as a supplier: a page of 20 items with a
                                    // page size of 20 reports more, while 7 items reports none.
                                    updateItems(result, currentPageIndex, () -> hasMore(result));
                                } else {
                                    // Missing data or an empty list is handed on as null items,
                                    // and the supplier returns false, which ends paging.
                                    updateItems(null, currentPageIndex, () -> noMorePages());
                                }
                            }

                            @Override
                            public void onComplete() {
                                // Runs whatever the outcome, so the page request is always
                                // completed.
                                refreshPage(pageRequest);
                            }

                            // A full page means more results may follow
                            private boolean hasMore(List<ItemProcedureProjectSearch> result) {
                                return result != null
                                        && result.size() == getPageSize();
                            }

                            private boolean noMorePages() {
                                return false;
                            }
                        });
    }
}
