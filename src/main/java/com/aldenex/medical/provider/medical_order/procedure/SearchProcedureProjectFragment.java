/*
 * Lets the user search procedure projects of the type given in the navigation arguments and hand
 * one back to the previous screen. onCreate reads the arguments and sets up the title and search
 * box. Each page change asks ProcedureRepository for results by visit, organization, type and
 * keyword, and the rows come back through the base list's pager callback. Tapping a row either
 * closes the page at once when it matches the current project, or first looks up the project's
 * fulfillment departments. The department path then posts the project, department and error as a
 * fragment result to the parent fragment manager before closing.
 */
package com.aldenex.medical.provider.medical_order.procedure;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemProcedureSearchBinding;
import com.module.data.model.procedure.ItemProcedureDepartment;
import com.module.data.model.procedure.ItemProcedureProjectSearch;
import com.module.entities.base.PagerEntity;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import app.net.HttpCallback;
import app.net.HttpResult;

import colorbinding.HolderBinder;

import java.util.List;

import app.bundle.ArgumentsBuilder;

import api.PatientApi;

import app.procedure.ProcedureRepository;

/**
 * 检查/检验项目搜索页
 */
public class SearchProcedureProjectFragment
        extends NavTitleSearchListFragment<ItemProcedureProjectSearch> {
    /**
     * Filled from the arguments in onCreate. procedureTypeId picks the title and goes out with
     * every search; visitId goes with both repository calls.
     */
    public String procedureTypeId;
    public String visitId;
    /**
     * The project already chosen on the calling screen. Tapping a row with the same item id closes
     * the page without posting a result.
     */
    public String currentProjectId;

    /**
     * Only the exact string "5" matches. TextUtils.equals accepts null on either side, so a
     * missing type simply gives false.
     */
    public final boolean isExaminationType() {
        return TextUtils.equals(procedureTypeId, "5");
    }

    /**
     * Same check for "4". When the type matches neither, both the title and the hint placeholder
     * get an empty string.
     */
    public final boolean isInspectionType() {
        return TextUtils.equals(procedureTypeId, "4");
    }

    /**
     * These argument keys must match the ones read back in onCreate; procedureType is stored under
     * "procedureTypeId".
     */
    public static void navigateTo(NavController navController, String currentProjectId,
                                  String visitId, String organizationId, String procedureType) {
        NavFragment.navigateToWithArgs(navController, R.id.searchProcedureProjectFragment,
                new ArgumentsBuilder()
                        .putString("currentProjectId", currentProjectId)
                        .putString("visitId", visitId)
                        .putString("organizationId", organizationId)
                        .putString("procedureTypeId", procedureType)
                        .getArgs());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field stays null, so the title is empty and searches go out with
        // a null visit and type.
        if (getArguments() != null) {
            currentProjectId = getArguments().getString("currentProjectId");
            visitId = getArguments().getString("visitId");
            procedureTypeId = getArguments().getString("procedureTypeId");
            setOrganizationId(getArguments().getString("organizationId"));
        }

        String title = "";
        if (isExaminationType()) {
            title = context.getString(R.string.examination_project_prefix);
        } else if (isInspectionType()) {
            title = context.getString(R.string.inspection_project_prefix);
        }

        getTitleConfig().setTitle(title);
        getTitleConfig().setShowTitleLayout(true);
        // The hint is the procedure_project_search_hint format with the title substituted; for
        // example, an unknown type gives an empty title inside the hint.
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(
                        String.format(getString(R.string.procedure_project_search_hint), title))
                .withShowHotWords(false)
                .withPageSize(50)
                .withShowCancel(true)
                .build());
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    public boolean isDividerEnabled() {
        return false;
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);

        // The list counts pages from 0, but the request is sent page + 1, so page 0 asks for page
        // 1. The callback is built with the original index so the results land on the page that
        // triggered the load.
        ProcedureRepository.getInstance().loadProcedureList(visitId,
                getOrganizationId(), procedureTypeId, getKeyword2(), page + 1, getPageSize(),
                new NavListFragment.PagerRequestCallback(page));
    }

    /**
     * Clearing the keyword only stops the loading indicator and load-more state; no request is
     * sent.
     */
    @Override
    public void onClear() {
        hideLoading();
        finishLoadMore();
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> {
            //绑定Item点击事件
            bindItem(holder);
        };
    }

    /**
     * Captures the row's project at bind time, so a click reports the item the row showed when it
     * was last bound.
     */
    private void bindItem(RecyclerHolder item) {
        ItemProcedureSearchBinding binding = (ItemProcedureSearchBinding) item.getBinding();
        ItemProcedureProjectSearch project = binding.getProject();
        // isFirst is true only at adapter position 0, which tells the item binding that this is
        // the first row.
        binding.setIsFirst(item.getBindingAdapterPosition() == 0);

        item.itemView.setOnClickListener(v -> onItemClick(project, v));
    }

    /**
     * A null project is logged and ignored. The same-id check runs before any network call, so
     * reselecting the current project costs no request and posts no fragment result.
     */
    public final void onItemClick(ItemProcedureProjectSearch project, View itemView) {
        if (project == null) {
            Log.e("NavListFragment", "getItemBindListener: project is null");
            return;
        }

        //重复选择同一项目时直接返回
        if (TextUtils.equals(currentProjectId, project.getItemId())) {
            popBackOrExit();
            return;
        }

        //查询项目的执行科室后返回
        fetchDepartment(project, project.getItemId());
    }

    /**
     * An empty or null project id skips the lookup and posts the project with no department and no
     * error. Otherwise it asks for page 1 with a page size of 2, which is enough to tell one
     * department from several. Example: one row returned sends that department back; two rows
     * leave the department null with no error; zero rows set the department error string.
     */
    public final void fetchDepartment(ItemProcedureProjectSearch project, String projectId) {
        if (TextUtils.isEmpty(projectId)) {
            finishWithResult(project, null, null);
            return;
        }

        showLoading();
        ProcedureRepository.getInstance().loadFulfillmentDepartments(visitId,
                getOrganizationId(), projectId, null, 1, 2,
                new HttpCallback() {
                    // These fields carry the lookup outcome from onSuccess or handleFailure to
                    // onStart.
                    public ItemProcedureDepartment department;
                    public String departmentError;

                    // The only call to finishWithResult in this callback; it hides the loading
                    // shown above and passes whatever department and error are set at that moment.
                    @Override
                    public void onStart() {
                        hideLoading();
                        finishWithResult(project, department, departmentError);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        // A null data payload is treated like an empty list and ends in the
                        // department error.
                        List<ItemProcedureDepartment> departments = result.getData() == null ?
                                null :
                                ((PagerEntity<ItemProcedureDepartment>) result.getData())
                                        .getDataList();

                        if (CollectionUtils.isEmptyList(departments)) {
                            departmentError = getString(R.string.procedure_department_error);
                        } else if (departments.size() == 1) {
                            department = departments.get(0);
                        }
                    }

                    @Override
                    public boolean handleFailure(HttpResult result, Throwable throwable) {
                        // The failure text from PatientApi.resolveErrorMessage is sent back as the
                        // department error, with the department left null.
                        departmentError = PatientApi.resolveErrorMessage(context, result,
                                throwable);
                        return false;
                    }
                });
    }

    /**
     * The listener for "requestRefreshBaseProcedureProject" on the parent fragment manager reads
     * these keys; department and error may each be null. The result is set before popBackOrExit,
     * so it is already stored when the page leaves.
     */
    public final void finishWithResult(ItemProcedureProjectSearch project, ItemProcedureDepartment department, String departmentError) {
        Bundle result = new Bundle();
        result.putParcelable("resultProcedureProject", project);
        result.putParcelable("resultProcedureDepartmentFromProject", department);
        result.putString("resultProcedureDepartmentError",
                departmentError);
        getParentFragmentManager().setFragmentResult("requestRefreshBaseProcedureProject",
                result);

        popBackOrExit();
    }
}
