/*
 * Shows a plan before and after an adjustment side by side. onCreate reads the version id and type
 * code from the arguments and asks the view model to load, and the loaded detail reaches
 * bindPlanDetail through LiveData. bindPlanDetail fills latestAdapter and currentAdapter from the
 * plan lists that match the type code, then appends a guidance-content row to each side. For the
 * nutrition type it instead splits both plans into per-day, per-meal records in dayPlanMap, and
 * the previous and next buttons move dayIndex to change which day both adapters show.
 */
package com.module.common.ui.patient.health_plan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.BaseApplication;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentPlanAdjustDetailBinding;
import com.module.data.databinding.ItemHealthNutritionPlanRecordGroupBinding;
import com.module.data.databinding.ItemPatientManagementObjectiveBinding;
import com.module.data.databinding.ItemPatientManagementPlanBinding;
import com.module.data.databinding.ItemPatientManagementSportBinding;
import com.module.data.databinding.ItemRecordNutritionPlanMealAdjustBinding;
import com.module.data.model.health_plan.ItemMealTimeVos;
import com.module.data.model.health_plan.ItemNutritionList;
import com.module.data.model.health_plan.ItemNutritionPlan;
import com.module.data.model.health_plan.PlanAdjustRecordDetail;
import com.module.data.model.health_record.HealthPlanRecord;

import app.format.PlanTitleHelper;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bundle.ArgumentsBuilder;

/**
 * 调整方案详情
 */
public class ManagementPlanAdjustDetailFragment extends NavTitleFragment {

    /**
     * Bound in createContentView; null until the content view exists and after it is destroyed.
     */
    public FragmentPlanAdjustDetailBinding binding;
    /**
     * Created in onCreate, before the binding exists; createContentView later hands it to the
     * layout binding.
     */
    public ManagementPlanAdjustDetailViewModel viewModel;

    /**
     * Plan version id from the extra_id argument, which navigateToDetail fills from planVersionId.
     */
    public String planId;//方案id
    /**
     * Type code from extra_type; it picks both the request in the view model and which plan lists
     * bindPlanDetail shows.
     */
    public String planType;//方案类型

    //调整前后数据

    public final RecyclerAdapter latestAdapter = new RecyclerAdapter<>();
    /**
     * Both adapters are fields, not part of the view, so they keep their items when the view is
     * recreated; latestAdapter shows detail.getLatestPlan() and currentAdapter shows
     * detail.getCurrentPlan().
     */
    public final RecyclerAdapter currentAdapter = new RecyclerAdapter<>();

    /**
     * Filled only for the nutrition type. Keys are the day names from the plans, and each value is
     * a two-item list: index 0 holds the latest plan's meal records and index 1 holds the current
     * plan's. The map is raw, hence the casts wherever it is read.
     */
    public final Map dayPlanMap = new HashMap<>();
    /**
     * Day number the two lists show; searches only look up keys "1" to "7".
     */
    public int dayIndex = 1;

    //向后查找下一个有数据的日期
    private void showNextDay(View v) {
        // Remembered so a search that runs past day 7 can return to it. Example: with data for
        // days 2 and 5 and dayIndex 2, the loop skips 3 and 4 and shows 5; pressing again from 5
        // checks 6 and 7, ends at 8 and restores 5.
        int shownIndex = dayIndex;
        dayIndex = dayIndex + 1;
        // If no later day has data, the lists keep the day already shown and dayIndex returns to
        // it.
        while (dayIndex < 8) {
            if (dayPlanMap.get(String.valueOf(dayIndex)) != null) {
                viewModel.setDay(String.valueOf(dayIndex));
                latestAdapter.setItemsAndRefresh((List<HealthPlanRecord>) ((List) dayPlanMap.get(String.valueOf(dayIndex))).get(0));
                currentAdapter.setItemsAndRefresh((List<HealthPlanRecord>) ((List) dayPlanMap.get(String.valueOf(dayIndex))).get(1));
                break;
            }
            dayIndex++;
        }
        if (dayIndex >= 8) {
            dayIndex = shownIndex;
        }
        // Refreshed on every press, whether or not a day was found, so the empty markers match
        // what the adapters hold.
        viewModel.setLatestEmpty(latestAdapter.getItemCount() == 0);
        viewModel.setCurrentEmpty(currentAdapter.getItemCount() == 0);
    }

    //向前查找上一个有数据的日期
    private void showPreviousDay(View v) {
        // Mirror of showNextDay. This walks back through the missing keys to the previous day with
        // data.
        dayIndex = dayIndex - 1;
        // If no earlier day has data, the loop ends with dayIndex below 1 and it is not restored,
        // while the lists keep the day already shown. A later showNextDay then searches upward and
        // lands on the first of days 1 to 7 that has data.
        while (dayIndex > 0) {
            if (dayPlanMap.get(String.valueOf(dayIndex)) != null) {
                viewModel.setDay(String.valueOf(dayIndex));
                latestAdapter.setItemsAndRefresh((List<HealthPlanRecord>) ((List) dayPlanMap.get(String.valueOf(dayIndex))).get(0));
                currentAdapter.setItemsAndRefresh((List<HealthPlanRecord>) ((List) dayPlanMap.get(String.valueOf(dayIndex))).get(1));
                break;
            }
            dayIndex--;
        }
        viewModel.setLatestEmpty(latestAdapter.getItemCount() == 0);
        viewModel.setCurrentEmpty(currentAdapter.getItemCount() == 0);
    }

    @Override//初始化数据
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys match navigateToDetail, which stores the plan version id under extra_id and the
        // type code under extra_type.
        planId = requireArguments().getString("extra_id");
        planType = requireArguments().getString("extra_type");
        viewModel = new ViewModelProvider(this).get(ManagementPlanAdjustDetailViewModel.class);
        // When either argument is empty, no request is sent and the empty state shows at once; the
        // observer below is still registered, but load never runs to feed it.
        if (TextUtils.isEmpty(planType) || TextUtils.isEmpty(planId)) {
            getContentComponent().setEmptyVisible(true);
        } else {
            viewModel.load(planType, planId);
        }
        // One binder serves both adapters, so rows at the same position on either side get the
        // same color.
        HolderBinder binder = this::bindItem;
        latestAdapter.setHolderListener(binder);
        currentAdapter.setHolderListener(binder);
        // Observed with the fragment, not the view lifecycle, as owner; bindPlanDetail fills the
        // adapters and view model without using binding.
        viewModel.getDetailData().observe(this, this::bindPlanDetail);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews reads binding, so it must run after this assignment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_adjust_detail, container, false);
        initViews();
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets LiveData used in the layout update the view while the view lifecycle is active.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onDestroyView() {
        // The adapters outlive the view, so they are detached from the old RecyclerViews before
        // the binding is dropped; the next createContentView attaches them to new ones.
        binding.recyclerAfter.setAdapter(null);
        binding.recyclerBefore.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }

    public void initViews() {
        // latestAdapter is shown in recyclerAfter and currentAdapter in recyclerBefore.
        RecyclerView before = binding.recyclerAfter;
        before.setLayoutManager(new LinearLayoutManager(context));
        before.setAdapter(latestAdapter);
        RecyclerView after = binding.recyclerBefore;
        after.setLayoutManager(new LinearLayoutManager(context));
        after.setAdapter(currentAdapter);
        // For types other than nutrition, dayPlanMap is empty, so a press changes no items and
        // only refreshes the empty flags.
        binding.ivNext.setOnClickListener(this::showNextDay);
        binding.ivPrevious.setOnClickListener(this::showPreviousDay);
    }

    /**
     * Works per view type. The three management layouts get one of three COLORS, picked by
     * position modulo 3 (position 4 gives COLORS[1]), and the nutrition meal layout gets a nested
     * list built on every bind.
     */
    private void bindItem(RecyclerHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (R.layout.item_patient_management_objective == holder.getItemViewType()) {
            ItemPatientManagementObjectiveBinding binding = (ItemPatientManagementObjectiveBinding) holder.getBinding();
            binding.setPosition(context.getColor(PatientManagementPlanPagerFragment.COLORS[position % 3]));
        } else if (R.layout.item_patient_management_sport == holder.getItemViewType()) {
            ItemPatientManagementSportBinding binding = (ItemPatientManagementSportBinding) holder.getBinding();
            binding.setColor(context.getColor(PatientManagementPlanPagerFragment.COLORS[position % 3]));
        } else if (R.layout.item_patient_management_plan == holder.getItemViewType()) {
            ItemPatientManagementPlanBinding binding = (ItemPatientManagementPlanBinding) holder.getBinding();
            binding.setPosition(context.getColor(PatientManagementPlanPagerFragment.COLORS[position % 3]));
        } else if (R.layout.item_record_nutrition_plan_meal_adjust == holder.getItemViewType()) {
            ItemRecordNutritionPlanMealAdjustBinding binding = (ItemRecordNutritionPlanMealAdjustBinding) holder.getBinding();
            binding.setSelected(true);
            RecyclerView recyclerView = binding.recyclerView;
            RecyclerAdapter<ItemNutritionList> adapter = new RecyclerAdapter<>();
            adapter.setVariableId(3);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter.setHolderListener(this::bindNutritionItem);
            // bindPlanDetail gives each meal record exactly one content item holding exactly one
            // meal, so the two get(0) calls reach that meal; its nutrition list fills the nested
            // adapter.
            adapter.setItemList(binding.getRecord().getNutritionTemplateContentVos().get(0).getMealTimeVos().get(0).getNutritionList());
            recyclerView.setAdapter(adapter);
            // The nested list is hidden when the meal has no nutrition items.
            recyclerView.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Binds one nutrition item inside a meal. Tapping the cooking-method view opens that item's
     * cooking methods, and its food materials fill a wrapping flexbox list; an item with no data
     * gives that list a null item list.
     */
    private void bindNutritionItem(RecyclerHolder holder) {
        ItemHealthNutritionPlanRecordGroupBinding binding = (ItemHealthNutritionPlanRecordGroupBinding) holder.getBinding();
        ItemNutritionList record = binding.getItemData();
        binding.cookMethodView.setOnClickListener(view -> showCookMethods(record, view));
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
        RecyclerAdapter adapter = new RecyclerAdapter<>();
        adapter.setVariableId(2);
        adapter.setItemList(record == null ? null : record.getFoodMaterialList());
        recyclerView.setAdapter(adapter);
    }

    public final void showCookMethods(ItemNutritionList record, View v) {
        // Nothing opens for a row that has no item data.
        if (record == null) return;
        CookMethodsFragment.startFromContext(context, record.getFoodMaterialName(), record.getCookingMethod());
    }

    //绑定方案详情
    public final void bindPlanDetail(PlanAdjustRecordDetail detail) {
        // A null detail, which load publishes when the response carries no data, shows the empty
        // state and leaves the adapters as they are.
        if (detail == null) {
            getContentComponent().setEmptyVisible(true);
            return;
        }
        HealthPlanRecord latestPlan = detail.getLatestPlan();
        HealthPlanRecord currentPlan = detail.getCurrentPlan();
        // A missing plan becomes an empty record so the getters below can run on both sides.
        if (latestPlan == null) {
            latestPlan = new HealthPlanRecord();
        }
        if (currentPlan == null) {
            currentPlan = new HealthPlanRecord();
        }
        boolean isWarmEmpty = false;
        // These are the same codes load switches on. 504100001 shows reminder parameters and moves
        // each plan's text into its guidance content, so the shared step below appends it as a
        // row.
        if ("504100001".equals(planType)) {
            latestAdapter.setItemsAndRefresh(latestPlan.getReminderParameters());
            currentAdapter.setItemsAndRefresh(currentPlan.getReminderParameters());
            latestPlan.setGuidanceContent(latestPlan.getText());
            currentPlan.setGuidanceContent(currentPlan.getText());
        } else if ("504100004".equals(planType)) {
            // For the nutrition type, each plan's day entries are split into one record per meal
            // and gathered per day name in dayPlanMap; only one day is shown at a time.
            List<ItemNutritionPlan> latestList = latestPlan.getNutritionTemplateContentVos();
            List<ItemNutritionPlan> currentList = currentPlan.getNutritionTemplateContentVos();

            if (latestList != null)
                for (int i = 0; i < latestList.size(); i++) {
                    ItemNutritionPlan nutritionPlan = latestList.get(i);
                    String key = nutritionPlan.getDayName();
                    List<ItemMealTimeVos> list = nutritionPlan.getMealTimeVos();
                    // Index 0 takes this latest plan's meals, and index 1 stays empty until the
                    // current-plan pass below adds to it.
                    List<List<HealthPlanRecord>> dayList = new ArrayList<>(2);
                    List<HealthPlanRecord> latestAfterList = new ArrayList<>();
                    List<HealthPlanRecord> latestCurrentList = new ArrayList<>();
                    dayList.add(latestAfterList);
                    dayList.add(latestCurrentList);

                    if (list != null)
                        for (int j = 0; j < list.size(); j++) {
                            // Each record wraps a single content item with a single meal, the
                            // shape bindItem reads for the meal layout.
                            HealthPlanRecord record = new HealthPlanRecord();
                            record.setAdjustType("504100004");
                            List<ItemNutritionPlan> nutritional = new ArrayList<>();
                            ItemNutritionPlan plan = new ItemNutritionPlan();
                            List<ItemMealTimeVos> item = new ArrayList<>();
                            item.add(list.get(j));
                            plan.setMealTimeVos(item);
                            nutritional.add(plan);
                            record.setNutritionTemplateContentVos(nutritional);
                            latestAfterList.add(record);
                        }
                    // A second latest entry with the same day name gets a fresh list and replaces
                    // the first one in the map.
                    dayPlanMap.put(key, dayList);
                }
            if (currentList != null)
                for (int i = 0; i < currentList.size(); i++) {
                    ItemNutritionPlan nutritionPlan = currentList.get(i);
                    String key = nutritionPlan.getDayName();
                    List<ItemMealTimeVos> list = nutritionPlan.getMealTimeVos();
                    List<List<HealthPlanRecord>> dayList;
                    // Reusing the entry made by the latest pass keeps both sides of one day
                    // together, and a day that only the current plan has gets a new entry with an
                    // empty index 0. Example: latest day "1" with 3 meals and current day "1" with
                    // 2 meals give "1" -> [3 records, 2 records].
                    if (dayPlanMap.get(key) != null) {
                        dayList = (List) dayPlanMap.get(key);
                    } else {
                        dayList = new ArrayList<>(2);
                        List<HealthPlanRecord> latestAfterList = new ArrayList<>();
                        List<HealthPlanRecord> latestCurrentList = new ArrayList<>();
                        dayList.add(latestAfterList);
                        dayList.add(latestCurrentList);
                    }

                    if (list != null)
                        for (int j = 0; j < list.size(); j++) {
                            HealthPlanRecord record = new HealthPlanRecord();
                            record.setAdjustType("504100004");
                            List<ItemNutritionPlan> nutritional = new ArrayList<>();
                            ItemNutritionPlan plan = new ItemNutritionPlan();
                            List<ItemMealTimeVos> item = new ArrayList<>();
                            item.add(list.get(j));
                            plan.setMealTimeVos(item);
                            nutritional.add(plan);
                            record.setNutritionTemplateContentVos(nutritional);
                            dayList.get(1).add(record);
                        }
                    dayPlanMap.put(key, dayList);
                }

            // Shows the first day, from dayIndex up to 7, whose key is present. Keys are built
            // with String.valueOf, so only day names "1" to "7" can be shown; with no match the
            // adapters are not filled here and dayIndex ends at 8.
            while (dayIndex < 8) {
                if (dayPlanMap.get(String.valueOf(dayIndex)) != null) {
                    viewModel.setDay(String.valueOf(dayIndex));
                    latestAdapter.setItemsAndRefresh((List<HealthPlanRecord>) ((List) dayPlanMap.get(String.valueOf(dayIndex))).get(0));
                    currentAdapter.setItemsAndRefresh((List<HealthPlanRecord>) ((List) dayPlanMap.get(String.valueOf(dayIndex))).get(1));
                    break;
                }
                dayIndex++;
            }
        } else {
            // 504100002 shows management types; every other code, including 504100003, shows
            // physical activity items.
            if ("504100002".equals(planType)) {
                latestAdapter.setItemsAndRefresh(latestPlan.getManagementTypeList());
                currentAdapter.setItemsAndRefresh(currentPlan.getManagementTypeList());
            } else {
                latestAdapter.setItemsAndRefresh(latestPlan.getPhysicalActivityItemList());
                currentAdapter.setItemsAndRefresh(currentPlan.getPhysicalActivityItemList());
            }
        }
        // Runs for every type: a non-empty guidance text is appended as the last row of its side,
        // tagged 504100002 and titled with the guidance_content string.
        if (!TextUtils.isEmpty(latestPlan.getGuidanceContent())) {
            HealthPlanRecord record = new HealthPlanRecord();
            record.setAdjustType("504100002");
            record.setReminderTypeName(context.getString(R.string.guidance_content));
            record.setReminderContent(latestPlan.getGuidanceContent());
            latestAdapter.addItem(record);
        }
        if (!TextUtils.isEmpty(currentPlan.getGuidanceContent())) {
            HealthPlanRecord record = new HealthPlanRecord();
            record.setAdjustType("504100002");
            record.setReminderTypeName(context.getString(R.string.guidance_content));
            record.setReminderContent(currentPlan.getGuidanceContent());
            currentAdapter.addItem(record);
        }
        // Each side's flag comes from its final count, guidance row included; the page-wide empty
        // state shows only when both sides have no rows.
        viewModel.setLatestEmpty(latestAdapter.getItemCount() == 0);
        viewModel.setCurrentEmpty(currentAdapter.getItemCount() == 0);
        getContentComponent().setEmptyVisible(latestAdapter.getItemCount() == 0 && currentAdapter.getItemCount() == 0 || isWarmEmpty);
    }


    /**
     * 跳转到调整详情
     */
    public static void navigateToDetail(NavController controller, String typeName, String typeId, String planVersionId, Bundle organizationBundle) {
        // The title formats typeName, or, when that is empty, the title PlanTitleHelper gives for
        // the type code; onCreate reads back the two ids.
        Bundle args = new ArgumentsBuilder().putString("extra_id", planVersionId)
                .putString("extra_type", typeId).setTitle(BaseApplication.getInstance().getString(R.string.management_plan_adjust_record_title,
                        TextUtils.isEmpty(typeName) ? PlanTitleHelper.getPlanTitle(BaseApplication.getInstance(), typeId) : typeName))
                .setOrganizationBundle(organizationBundle).getArgs();
        // The action id starts from the adjustment record list, whose onRecordClick calls this
        // method.
        NavFragment.navigateToWithArgs(controller, R.id.action_managementPlanAdjustRecordListFragment_to_managementPlanAdjustDetailFragment, args);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        // Plain white page background.
        return AppCompatResources.getDrawable(context, R.color.std_white);
    }
}
