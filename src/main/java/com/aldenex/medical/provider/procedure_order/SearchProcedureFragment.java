/*
 * Lists procedure catalog entries of one kind, chosen by searchType, with paging, pull-to-refresh
 * and keyword search, and writes the tapped entry into the shared ProcedureStore before returning
 * RESULT_OK to the launcher. launch passes the parent, project id and search type as extras.
 * onCreate reads them, together with the procedure type, clinic and hospital ids held by
 * ProcedureStore, and onActivityCreated requests page 1 without a keyword. requestData maps
 * searchType to a catalog path and sends it to VisitService with pageIndex, and the shared items
 * list, changed in place by updateList, feeds the adapter. pageIndex is shared state: every path
 * that starts over sets it to 1, and load-more advances it before requesting.
 */
package com.aldenex.medical.provider.procedure_order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.R;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.data.api.VisitService;
import com.module.data.databinding.ItemProcedureSearchBinding;
import com.module.data.model.procedure.ItemBaseProcedure;
import com.module.entities.base.Information;
import com.module.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.aldenex.medical.provider.databinding.FragmentSearchProcedureBinding;

import java.util.ArrayList;
import java.util.List;
import com.module.common.RecyclerHolder;

public class SearchProcedureFragment extends ContentFragment {
    private String title;
    /**
     * 0 is procedure type, 1 project, 2 fulfillment department and 3 procedure site, as used in
     * requestData and onProcedureSelected; with any other value, requestData logs and sends
     * nothing.
     */
    private int searchType;
    private List<ItemBaseProcedure> items = new ArrayList<>();
    private RecyclerAdapter<ItemBaseProcedure> searchReAdapter;
    private FragmentSearchProcedureBinding binding;
    private EditText searchInput;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rePayRecycler;
    /**
     * One-based page of the latest request; updateList replaces the list only when this is 1.
     */
    private int pageIndex = 1;
    /**
     * Page size for every requestData call; searchDepartment instead asks for page 1 with size 2.
     */
    private int pageSize = 20;

    private String parentXID;
    private String projectId;
    private String procedureTypeId;
    private String clinicId;
    private String hospitalId;


    public static void launch(Context context, String title, String parentXID,
                              String procedureProjectId, int searchType,
                              ActivityResultLauncher<Intent> launcher) {
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragment(SearchProcedureFragment.class);
        builder.setTitle(title);
        builder.putExtra("parentXID", parentXID);
        builder.putExtra("procedureProjectID", procedureProjectId);
        builder.putExtra("searchType", searchType);
        builder.start(context,launcher);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        // Initial load: page 1 with no keyword, shown with the loading state.
        requestData(pageIndex, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = createTitleConfig().getTitle();
        if (getArguments() != null) {
            parentXID = getArguments().getString("parentXID");
            projectId = getArguments().getString("procedureProjectID");
            searchType = getArguments().getInt("searchType", 0);
        }

        // Read once at creation, so later changes in ProcedureStore do not affect this screen's
        // requests.
        procedureTypeId = ProcedureStore.getInstance().getProcedureTypeId();
        clinicId = ProcedureStore.getInstance().getClinicId();
        hospitalId = ProcedureStore.getInstance().getHospitalId();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_procedure,
                parent, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setTitle(title);
        bindListeners();
    }

    private void finishRefreshing() {
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    private void initViews() {
        searchInput = binding.etSearch;
        refreshLayout = binding.refreshLayout;
        ClassicsHeader classicsHeader = new ClassicsHeader(context);
        classicsHeader.setAccentColor(context.getColor(R.color.color_refresh_accent));
        refreshLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        classicsFooter.setAccentColor(context.getColor(R.color.color_refresh_accent));
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setEnableLoadMore(true);
        rePayRecycler = binding.recyclerView;
        rePayRecycler.setLayoutManager(new LinearLayoutManager(context));
        searchReAdapter = new RecyclerAdapter();
        searchReAdapter.setItemsAndRefresh(items);
        rePayRecycler.setAdapter(searchReAdapter);
    }

    private void bindListeners() {
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // While a keyword search is active, pull-to-refresh is switched off, because its
            // listener reloads with a null keyword; clearing the search turns it back on.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setNoMoreData(false);
            // pageIndex is reset for any editor action, but only IME_ACTION_SEARCH with a
            // non-empty keyword sends a request; returning true consumes every action.
            pageIndex = 1;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.getKeyword())) {
                    requestData(pageIndex, binding.getKeyword());
                    KeyboardUtils.hideKeyboard(v);
                }
            }
            return true;
        });
        binding.ivClear.setOnClickListener(v -> {
            binding.setKeyword("");
            pageIndex = 1;
            refreshLayout.setEnableRefresh(true);
            KeyboardUtils.hideKeyboard(searchInput);
            requestData(pageIndex, null);
        });
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> {
            pageIndex = 1;
            refreshLayout.setNoMoreData(false);
            requestData(pageIndex, null);
        });
        // Load-more reuses the current keyword, so paging continues the active search; for
        // example, after page 1 of a keyword search, loadMoreData asks for page 2 with the same
        // text.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) layout -> loadMoreData(pageIndex, binding.getKeyword()));
        if (searchType == 2) {
            searchReAdapter.setVariableId(3);
        } else {
            searchReAdapter.setVariableId(2);
        }
        searchReAdapter.setHolderListener(new ResultItemBinder(this));
    }

    private void searchDepartment(String departmentId) {
        // An empty department id ends the screen at once with RESULT_OK, which is how a changed
        // project without an XID still closes.
        if (TextUtils.isEmpty(departmentId)) {
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
            return;
        }
        showLoading();
        // The project's XID goes into the argument slot that requestData fills with projectId,
        // asking for page 1 with page size 2 and no keyword; DepartmentSearchCallback receives the
        // result.
        VisitService.getInstance().search("fulfillmentDepartment", clinicId, hospitalId,
                null, departmentId, 1, 2, null,
                new DepartmentSearchCallback(this));
    }

    /**
     * The adapter holds this same list, set in initViews, so it must be changed in place rather
     * than replaced. The first page replaces the list and later pages are appended to it.
     */
    private void updateList(List<ItemBaseProcedure> info) {
        if (pageIndex == 1) {
            items.clear();
        }
        if (info != null) {
            items.addAll(info);
        }
        searchReAdapter.notifyDataSetChanged();
        // Called for every page, including an empty or null one, so load-more stays available
        // after each response.
        refreshLayout.setNoMoreData(false);
    }

    private void loadMoreData(int page, String keyWord) {
        // pageIndex advances before the request so that updateList appends rather than replaces;
        // for example, pageIndex 3 asks for page 4.
        pageIndex = page + 1;
        requestData(pageIndex, keyWord);
    }

    private void requestData(int page, String keyWord) {
        String catalog = null;
        // Types 0 and 1 both search under the procedure type path built from the procedureTypeId
        // read in onCreate; types 2 and 3 use fixed catalog names.
        switch (searchType) {
            case 0:
            case 1:
                catalog = "procedureType/"+procedureTypeId;
                break;
            case 2:
                catalog = "fulfillmentDepartment";
                break;
            case 3:
                catalog = "procedureSite";
                break;
            default:
                Log.e(logTag, "requestData: searchType is unknown");
        }

        // Only an unknown searchType leaves catalog null; in that case no request is sent and the
        // list stays as it was.
        if (TextUtils.isEmpty(catalog)) {
            Log.e(logTag, "requestData: searchType is unknown");
            return;
        }
        VisitService.getInstance().search(catalog, clinicId, hospitalId, parentXID,
                projectId, page, pageSize, keyWord,
                new SearchResultCallback(this, context));
    }

    private void onProcedureSelected(ItemBaseProcedure procedure) {
        if (procedure == null) {
            Log.e(logTag, "onItemClick: procedure or procedureXID is null");
            return;
        }
        // isChanged is false only when the store already holds an entry with the same XID for this
        // search type; a null current selection counts as changed.
        Information currentSelected = ProcedureStore.getInstance().getSelected(searchType);
        boolean isChanged = true;
        if (currentSelected != null && TextUtils.equals(currentSelected.getXID(), procedure.getXID())) {
            isChanged = false;
        }
        switch (searchType) {
            // A new procedure type clears the project and department chosen under the old one;
            // reselecting the same type keeps them.
            case 0:
                ProcedureStore.getInstance().setProcedureType(procedure);
                ProcedureStore.getInstance().setTypeChanged(isChanged);
                if (isChanged) {
                    ProcedureStore.getInstance().setProject(null);
                    ProcedureStore.getInstance().setDepartment((ItemBaseProcedure) null);
                }
                break;
            case 1:
                // A new project clears the department and its id, then looks up the department for
                // the project; the screen stays open while that search runs, unless the XID is
                // empty.
                ProcedureStore.getInstance().setProject(procedure);
                ProcedureStore.getInstance().setProjectChanged(isChanged);
                if (isChanged) {
                    ProcedureStore.getInstance().setDepartment((ItemBaseProcedure) null);
                    ProcedureStore.getInstance().setDepartmentId((String) null);
                    searchDepartment(procedure.getXID());
                }
                break;
            case 3:
                // A site choice is also stored as the department.
                ProcedureStore.getInstance().setSite(procedure);
                ProcedureStore.getInstance().setDepartment(procedure);
                break;
            case 2:
                ProcedureStore.getInstance().setDepartment(procedure);
                break;
            default:
                break;
        }
        // a changed project selection stays open until its department search has finished
        if ((searchType != 1 || !isChanged) && getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    public void bindSearchItem(RecyclerHolder holder) {
        ItemProcedureSearchBinding reBinding = (ItemProcedureSearchBinding) holder.getBinding();
        ItemBaseProcedure procedure = reBinding.getProcedure();
        // The click handler captures the item bound at this moment and is replaced on each rebind,
        // so a recycled row selects its current item.
        holder.itemView.setOnClickListener(v -> onProcedureSelected(procedure));

    }
}
