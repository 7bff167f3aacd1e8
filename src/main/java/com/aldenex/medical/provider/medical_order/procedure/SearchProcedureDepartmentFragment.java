/*
 * Searches fulfilment departments for a visit, an organization and a procedure project, and
 * returns the chosen one to the previous screen. navigateTo packs the three ids, and onCreate
 * reads them back into fields and the organization setter. onPageChanged then queries the
 * repository with them and the current keyword, one page at a time. Tapping a row sends that
 * department back as a fragment result and pops this screen.
 */
package com.aldenex.medical.provider.medical_order.procedure;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemProcedureSearchBinding;
import com.module.data.model.procedure.ItemProcedureDepartment;
import com.module.entities.base.PagerEntity;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;

import colorbinding.HolderBinder;

import java.util.List;

import app.bundle.ArgumentsBuilder;

import app.procedure.ProcedureRepository;

public class SearchProcedureDepartmentFragment
        extends NavTitleSearchListFragment<ItemProcedureDepartment> {
    /**
     * Set from the arguments in onCreate and read on every page load; null if the fragment was
     * opened without arguments.
     */
    public String visitId;

    public String procedureProjectId;

    /**
     * Marks the row at position 0 as first and wires its click to return that row's department.
     */
    private void bindItem(RecyclerHolder holder) {
        ItemProcedureSearchBinding binder = (ItemProcedureSearchBinding) holder.getBinding();
        ItemProcedureDepartment search = binder.getDepartment();
        binder.setFirst(holder.getBindingAdapterPosition() == 0);
        holder.itemView.setOnClickListener(v -> onDepartmentSelected(search, v));
    }

    /**
     * These argument keys must match the ones onCreate reads.
     */
    public static void navigateTo(NavController navController, String visitId, String organizationId, String procedureProjectId) {
        ArgumentsBuilder builder = new ArgumentsBuilder()
                .putString("visitId", visitId)
                .putString("organizationId", organizationId)
                .putString("procedureProjectId", procedureProjectId);
        NavFragment.navigateToWithArgs(navController, R.id.searchProcedureDepartmentFragment, builder.getArgs());
    }

    @Override
    public Drawable getBackgroundDrawable(Context ctx) {
        return AppCompatResources.getDrawable(ctx, R.drawable.std_bg_white);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public boolean isAutoLoadMore() {
        return false;
    }

    /**
     * Puts the department under resultProcedureDepartment and posts it on the parent fragment
     * manager with the key requestRefreshProcedureDepartment, so the receiving screen must listen
     * on that key there. It then leaves this screen.
     */
    public final void onDepartmentSelected(ItemProcedureDepartment item, View v) {
        ArgumentsBuilder builder = new ArgumentsBuilder()
                .putParcelable("resultProcedureDepartment", item);
        getParentFragmentManager().setFragmentResult("requestRefreshProcedureDepartment", builder.getArgs());
        popBackOrExit();
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public void onClear() {
        // Reloads the list after the base class has cleared the search.
        super.onClear();
        refreshList();
    }

    @Override
    public boolean isClearable() {
        return true;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The page is shifted by one before sending: page 0 requests page 1, and page 2 requests
        // page 3.
        ProcedureRepository.getInstance().loadFulfillmentDepartments(visitId, getOrganizationId(), procedureProjectId, getKeyword2(), page + 1, getPageSize(), new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                // A non-empty page is passed on with a check of whether it filled the page size.
                // Null data or an empty list passes null with a check that returns false. For
                // example, with a page size of 20, 20 results give true and 13 give false.
                if (result.getData() != null && !CollectionUtils.isEmptyList(((PagerEntity) result.getData()).getDataList())) {
                    List<ItemProcedureDepartment> data = ((PagerEntity<ItemProcedureDepartment>) result.getData()).getDataList();
                    loadPagedItems(data, page, () -> isFullPage(data));
                } else {
                    loadPagedItems(null, page, () -> noMoreData());
                }
            }

            private boolean isFullPage(List<ItemProcedureDepartment> data) {
                return data != null && data.size() == getPageSize();
            }

            private static boolean noMoreData() {
                return false;
            }

            @Override
            public void onStart() {
                // Ends the refresh indicator from onStart, the other hook this handler overrides
                // besides onSuccess.
                onRefreshComplete();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.item_procedure_department));
        getTitleConfig().setShowTitleLayout(true);
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            procedureProjectId = getArguments().getString("procedureProjectId");
            setOrganizationId(getArguments().getString("organizationId"));
        }
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withTagId(context.getColor(R.color.common_content_fragment_bg))
                .withSuggestLimit(context.getColor(R.color.std_white))
                .withPlaceholder(getString(R.string.procedure_department_search_hint))
                .withShowHotWords(false)
                .withShowCancel(true)
                .build());

    }
}
