/*
 * Lets the user pick a department for an admission request from two linked lists: areas in
 * detailList (areaAdapter) and the units of the selected area in indexList (unitAdapter). onCreate
 * starts loadAreas, which fills areas through onAreasLoaded and takes the first area's units as
 * the initial selection. Clicking an area moves the selected flag, then shows its units from
 * unitsCache or fetches them through loadUnits and cacheAndShowUnits. Clicking a unit publishes a
 * "request_department" fragment result holding the unit and the selected area's ids and names.
 */
package com.aldenex.medical.provider.admission_request;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentCommonFindDepartmentListBinding;
import com.module.data.databinding.ItemDepartmentAreaBinding;
import com.module.data.databinding.ItemOrganizeUnitInpatientFormBinding;
import com.module.data.model.department.ItemOrganizeArea;
import com.module.entities.organization_group.OrganizationUnit;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import admission.AdmissionRequestPresenter;

import api.UserSession;

//住院申请选择科室
public class AdmissionRequestDepartmentFragment extends NavTitleFragment {

    public FragmentCommonFindDepartmentListBinding binding;
    public RecyclerAdapter areaAdapter;
    public RecyclerAdapter unitAdapter;

    /**
     * Set by onAreaClicked and by the first units load. It is read by cacheAndShowUnits to drop
     * stale replies and by onUnitClicked for the sub-organization fields.
     */
    public ItemOrganizeArea selectedArea; //当前选中的病区
    /**
     * Replaced whole by onAreasLoaded. Clicks only change the selected flags of its items.
     */
    public List<ItemOrganizeArea> areas = new ArrayList<>();
    //缓存病区ID与其科室列表的对应关系
    public final Map<String, List<OrganizationUnit>> unitsCache = new HashMap<>();


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_find_department_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.selected_department_title));
        // Adapters are built here, before any view exists, so the load callbacks started below
        // always have adapters to fill. onViewCreated attaches them to the lists later.
        areaAdapter = new RecyclerAdapter<>();
        areaAdapter.setVariableId(3);
        unitAdapter = new RecyclerAdapter<>();
        unitAdapter.setVariableId(11);
        areaAdapter.setHolderListener(this::bindAreaHolder);
        unitAdapter.setHolderListener(this::bindUnitHolder);

        // The loading indicator shown here is hidden only in the onStart of the loadAreas
        // callback.
        showLoading();
        loadAreas();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.detailList.setLayoutManager(new LinearLayoutManager(context));
        binding.detailList.setAdapter(areaAdapter);
        binding.indexList.setLayoutManager(new LinearLayoutManager(context));
        binding.indexList.setAdapter(unitAdapter);
    }

    private void bindAreaHolder(RecyclerHolder holder) {
        final ItemDepartmentAreaBinding binding = (ItemDepartmentAreaBinding) holder.getBinding();
        // The area is read from the holder's binding at click time, so a recycled holder acts on
        // the area it currently shows.
        holder.itemView.setOnClickListener((view) -> onAreaClicked(binding, view));
    }

    //点击左边病区
    public final void onAreaClicked(ItemDepartmentAreaBinding binding, View view) {
        final ItemOrganizeArea item = binding.getArea();
        // Clicking the area that is already selected does nothing, so its units are not reloaded.
        if (item.isSelected()) {
            return;
        }

        //先将之前选中的设置为不选中
        for (int i = 0; i < areas.size(); i++) {
            ItemOrganizeArea stale = areas.get(i);
            if (stale.isSelected()) {
                stale.setSelected(false);
                // Stopping at the first match works because this method keeps at most one area
                // flagged at a time.
                break;
            }
        }

        //选中当前病区
        item.setSelected(true);
        selectedArea = item;

        // containsKey is used, so an area whose reply was cached, even as an empty list, is never
        // fetched again.
        if (unitsCache.containsKey(item.getOrganizationUnitId())) {
            showUnits(unitsCache.get(item.getOrganizationUnitId()));
        } else {
            loadUnits(item.getOrganizationUnitId());
        }
    }

    public final void loadUnits(String organizationUnitId) {
        // The provider xid comes from the fully qualified session.UserSession and the organization
        // id from the imported api.UserSession.
        AdmissionRequestPresenter.getInstance().loadInpatientWards(
                session.UserSession.getInstance().getProviderXid(),
                organizationUnitId,
                UserSession.getInstance().getOrganizationId(),
                (result) -> cacheAndShowUnits(organizationUnitId, result));
    }

    public final void cacheAndShowUnits(String organizationUnitId, HttpResult result) {
        // The reply is cached even if the user has moved on, so a later click on that area hits
        // the cache.
        unitsCache.put(organizationUnitId, (List) result.getData());
        // The list is shown only if it is for the current area. Example: the user taps area A,
        // then B before A's reply arrives; A's reply is cached but B's list stays on screen.
        if (selectedArea == null || organizationUnitId.equals(selectedArea.getOrganizationUnitId())) {
            showUnits((List)result.getData());
        }
    }

    public final void showUnits(List<OrganizationUnit> result) {
        unitAdapter.setItemsAndRefresh(result);
        binding.indexList.setVisibility(CollectionUtils.isEmptyList(result) ? View.GONE : View.VISIBLE);
        // The empty layout follows the adapter count after the refresh, not the raw list.
        updateEmptyState(unitAdapter.getItemCount() <= 0);
    }

    public final void updateEmptyState(boolean empty) {
        binding.emptyLayout.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void bindUnitHolder(RecyclerHolder holder) {
        final ItemOrganizeUnitInpatientFormBinding binding = (ItemOrganizeUnitInpatientFormBinding) holder.getBinding();
        holder.itemView.setOnClickListener((view) -> onUnitClicked(binding, view));
    }

    //点击右边的科室，将选中结果回传给上一个界面
    public final void onUnitClicked(ItemOrganizeUnitInpatientFormBinding binding, View view) {
        final OrganizationUnit item = binding.getItem();
        final Bundle result = new Bundle();
        result.putString("admission_request_department_xid", item.getOrganizationUnitId());
        result.putString("admission_request_department_name", item.getOrganizationUnitName());
        // The sub-organization fields come from the selected area, so an area must be selected
        // before any unit row is clickable.
        result.putString("admission_request_sub_organization_xid", selectedArea.getOrganizationUnitId());
        result.putString("admission_request_sub_organization_name", selectedArea.getOrganizationUnitName());
        // The result is published on the parent manager and this fragment does not pop itself.
        getParentFragmentManager().setFragmentResult("request_department", result);
    }

    public static void navigateToDepartment(NavController nav) {
        NavFragment.navigateTo(nav, R.id.action_addAdmissionRequestFragment_to_admissionRequestDepartmentFragment);
    }

    //加载病区列表
    public void loadAreas() {
        // Two callbacks are passed: the lambda receives the area list, and the SuccessOnlyCallback
        // receives the units for the first area.
        AdmissionRequestPresenter.getInstance().loadAreaAndWards(
                session.UserSession.getInstance().getProviderXid(),
                UserSession.getInstance().getOrganizationId(),
                (result) -> onAreasLoaded(result),
                new SuccessOnlyCallback() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        //获取第一个病区的科室
                        selectedArea = areas.get(0);
                        // The first area's units are cached under its id, so clicking that area
                        // later shows them without a request. This uses areas as filled by
                        // onAreasLoaded.
                        unitsCache.put(selectedArea.getOrganizationUnitId(),
                                (List) result.getData());
                        unitAdapter.setItemsAndRefresh((List) result.getData());
                    }

                    @Override
                    public void onStart() {
                        // Each list's visibility, the unit empty layout and the page-level empty
                        // view are set from the adapter counts at the moment this runs.
                        hideLoading();
                        binding.detailList.setVisibility(areaAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                        binding.indexList.setVisibility(unitAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                        updateEmptyState(unitAdapter.getItemCount() <= 0);
                        getContentComponent().setEmptyVisible(areaAdapter.getItemCount() <= 0);
                    }
                });
    }

    public final void onAreasLoaded(HttpResult result) {
        areas = (List) result.getData();
        areaAdapter.setItemsAndRefresh(areas);
    }
}
