/*
 * Shows a health-management plan template to the patient: onCreate reads the templateId argument,
 * builds the adapters and asks ManagementPlanTemplateDetailVM to load the template, whose LiveData
 * then drives the screen. When the template arrives, showTemplate fills the target, reminder and
 * activity lists and a horizontal list of nutrition days. Publishing the chosen day to
 * selectedPlan makes showMealTimes fill the meal-time list, and each meal-time row builds its own
 * nested nutrition and food lists. The ViewModel also keeps the scroll position saved in onPause
 * so restoreScroll can apply it once. Adapters are created in onCreate, before setupRecyclers
 * attaches them in onViewCreated.
 */
package com.module.common.ui.patient.health_plan;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentHealthManagementPlanTemplateDetailBinding;
import com.module.data.databinding.ItemHealthNutritionPlanRecordGroupBinding;
import com.module.data.databinding.ItemNutritionPlanTemplateDayBinding;
import com.module.data.databinding.ItemProviderNutritionPlanTemplateMealTimeBinding;
import com.module.data.model.health_management.ItemHealthManagementPlanTemplate;
import com.module.data.model.health_plan.ItemMealTimeVos;
import com.module.data.model.health_plan.ItemNutritionList;
import com.module.data.model.health_plan.ItemNutritionPlan;
import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import api.PatientApi;

/**
 * 健康管理方案模板详情界面
 * 患者端
 */
public class PatientManagementPlanTemplateDetailFragment extends NavTitleFragment {

    /**
     * Navigates to this screen with templateId under the key onCreate reads, plus the organization
     * bundle set through ArgumentsBuilder.
     */
    public static void open(NavController navController, final String templateId, final Bundle organization) {
        NavFragment.navigateToWithArgs(navController, R.id.patientManagementPlanTemplateDetailFragment, new ArgumentsBuilder()
                .putString("templateId", templateId)
                .setOrganizationBundle(organization)
                .getArgs());
    }

    public FragmentHealthManagementPlanTemplateDetailBinding binding;
    public ManagementPlanTemplateDetailVM viewModel;
    /**
     * setupRecyclers attaches these adapters as follows: targetAdapter to rvNotes, reminderAdapter
     * to rvMedications, activityAdapter to rvFollowUps, dayAdapter to the horizontal rvGoals and
     * mealTimeAdapter to rvTasks.
     */
    public RecyclerAdapter targetAdapter;
    public RecyclerAdapter reminderAdapter;
    public RecyclerAdapter activityAdapter;
    public RecyclerAdapter<ItemNutritionPlan> dayAdapter;
    public RecyclerAdapter<ItemMealTimeVos> mealTimeAdapter;
    /**
     * Read from the arguments in onCreate and passed to loadTemplate as is; it stays null when the
     * fragment has no arguments.
     */
    public String templateId;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_management_plan_template_detail, container, false);
        // viewModel must already exist here; onCreate creates it and runs before the content view
        // is built.
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.health_plan_template_title));
        if (getArguments() != null) {
            templateId = getArguments().getString("templateId");
        }
        // Adapters are built before the observers below are registered, because showTemplate and
        // showMealTimes write into them.
        initAdapter();
        viewModel = new ViewModelProvider(this).get(ManagementPlanTemplateDetailVM.class);
        // The observers use the fragment itself as lifecycle owner, so they stay registered until
        // the fragment is destroyed, even when its view is recreated.
        viewModel.loadTemplate(templateId);
        viewModel.getTemplate().observe(this, this::showTemplate);
        viewModel.getSelectedPlan().observe(this, this::showMealTimes);
        viewModel.getScrollOffset().observe(this, this::restoreScroll);
    }

    private void initAdapter() {
        dayAdapter = new RecyclerAdapter<>();
        dayAdapter.setVariableId(1);
        reminderAdapter = new RecyclerAdapter<>();
        reminderAdapter.setVariableId(1);
        activityAdapter = new RecyclerAdapter<>();
        activityAdapter.setVariableId(1);
        targetAdapter = new RecyclerAdapter<>();
        targetAdapter.setVariableId(1);
        // Only dayAdapter and mealTimeAdapter get holder listeners in this class; the other three
        // adapters bind their items without extra wiring here.
        dayAdapter.setHolderListener(this::bindDayHolder);
        mealTimeAdapter = new RecyclerAdapter<>();
        mealTimeAdapter.setVariableId(3);
        mealTimeAdapter.setHolderListener(this::bindMealTimeHolder);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets LiveData used by the layout's binding expressions update the view, tied to the
        // view's lifecycle rather than the fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setupRecyclers();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the vertical scroll of scrollContent in the ViewModel so restoreScroll can apply
        // it later.
        viewModel.setScrollOffset(binding.scrollContent.getScrollY());
    }

    private void setupRecyclers() {
        RecyclerView rvNotes = binding.rvNotes;
        rvNotes.setLayoutManager(new LinearLayoutManager(context));
        rvNotes.setAdapter(targetAdapter);

        RecyclerView rvMedications = binding.rvMedications;
        rvMedications.setLayoutManager(new LinearLayoutManager(context));
        rvMedications.setAdapter(reminderAdapter);

        RecyclerView rvFollowUps = binding.rvFollowUps;
        rvFollowUps.setLayoutManager(new LinearLayoutManager(context));
        rvFollowUps.setAdapter(activityAdapter);

        RecyclerView rvGoals = binding.rvGoals;
        rvGoals.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        rvGoals.setAdapter(dayAdapter);

        RecyclerView rvTasks = binding.rvTasks;
        rvTasks.setLayoutManager(new LinearLayoutManager(context));
        rvTasks.setAdapter(mealTimeAdapter);
    }

    public final void showTemplate(ItemHealthManagementPlanTemplate t) {
        // A null template only sets the content flag; no adapter is touched.
        if (t == null) {
            viewModel.setContentFlag(true);
        } else {
            // Each section whose plan is missing gets a null item list.
            targetAdapter.setItemsAndRefresh(t.getManagementTargetPlan() == null ? null : t.getManagementTargetPlan().getPlanParameterList());
            reminderAdapter.setItemsAndRefresh(t.getMonitoringPlan() == null ? null : t.getMonitoringPlan().getReminderParameterList());
            activityAdapter.setItemsAndRefresh(t.getPhysicalActivityPlan() == null ? null : t.getPhysicalActivityPlan().getBasePhysicalActivityPlanItemList());

            ItemNutritionPlan selected = null;
            List<ItemNutritionPlan> list = t.getNutritionPlan() == null ? null : t.getNutritionPlan().getNutritionTemplateContentVos();
            // Days are kept only if non-null and with at least one meal time, and the first kept
            // day is marked selected. Example: [null, A with no meal times, B, C] gives [B, C]
            // with B selected. An empty or null list leaves dayAdapter and selectedPlan unchanged;
            // if every day is dropped, an empty list is shown and null is published, which clears
            // the meal times.
            if (!CollectionUtils.isEmptyList(list)) {
                List<ItemNutritionPlan> plans = new ArrayList<>();
                for (ItemNutritionPlan plan : list) {
                    if (plan == null) {
                        continue;
                    }
                    if (CollectionUtils.isEmptyList(plan.getMealTimeVos())) {
                        continue;
                    }
                    if (selected == null) {
                        selected = plan;
                        plan.setSelected(true);
                    }
                    plans.add(plan);
                }
                dayAdapter.setItemsAndRefresh(plans);
                // Publishing the selection triggers showMealTimes through the observer set up in
                // onCreate.
                viewModel.setSelectedPlan(selected);
            }
        }
    }

    public final void showMealTimes(ItemNutritionPlan plan) {
        // A null plan clears the meal-time list.
        mealTimeAdapter.setItemsAndRefresh(plan == null ? null : plan.getMealTimeVos());
    }

    private void bindDayHolder(RecyclerHolder holder) {
        ItemNutritionPlanTemplateDayBinding b = (ItemNutritionPlanTemplateDayBinding) holder.getBinding();
        ItemNutritionPlan t = b.getItem();
        // The item is captured when the holder is bound, so the click selects the day this row
        // showed at bind time.
        holder.itemView.setOnClickListener(v -> selectPlan(t, v));
    }

    public final void selectPlan(ItemNutritionPlan plan, View v) {
        // The previous selection is read from the LiveData and cleared first, so after each click
        // only the new day carries the selected flag; tapping the same day again just re-marks and
        // republishes it.
        ItemNutritionPlan selected = viewModel.getSelectedPlan().getValue();
        if (selected != null) {
            selected.setSelected(false);
        }
        plan.setSelected(true);
        viewModel.setSelectedPlan(plan);
    }

    public final void bindMealTimeHolder(RecyclerHolder holder) {
        ItemProviderNutritionPlanTemplateMealTimeBinding b = (ItemProviderNutritionPlanTemplateMealTimeBinding) holder.getBinding();
        ItemMealTimeVos t = b.getItem();
        RecyclerView rvContent = b.rvNutrition;
        // A fresh layout manager and adapter are made on every bind, so each meal-time row shows
        // only its own nutrition list.
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter<ItemNutritionList> adapter = new RecyclerAdapter<>();
        adapter.setVariableId(3);
        adapter.setItemList(t.getNutritionList());
        adapter.setHolderListener(this::bindNutritionGroupHolder);
        rvContent.setAdapter(adapter);
    }

    private void bindNutritionGroupHolder(RecyclerHolder holder) {
        ItemHealthNutritionPlanRecordGroupBinding b = (ItemHealthNutritionPlanRecordGroupBinding) holder.getBinding();
        ItemNutritionList t = b.getItemData();
        // openCookingMethods checks for a cooking method itself, so the listener is set even on
        // groups without one.
        b.cookingMethodView.setOnClickListener(v -> openCookingMethods(t, v));
        RecyclerView rvSubContent = b.foodRecyclerView;
        // Food items wrap across lines through FlexboxLayoutManager.
        rvSubContent.setLayoutManager(new FlexboxLayoutManager(context));

        RecyclerAdapter adapter = new RecyclerAdapter<>();
        adapter.setVariableId(2);
        // A null group gives the food list a null item list.
        adapter.setItemList(t == null ? null : t.getFoodMaterialList());
        rvSubContent.setAdapter(adapter);
    }

    public final void openCookingMethods(ItemNutritionList t, View v) {
        // Navigation happens only when the group has a non-empty cooking method; otherwise the
        // click does nothing.
        if (t != null && !TextUtils.isEmpty(t.getCookingMethod())) {
            CookMethodsFragment.navigateTo(this.getNavController(), t.getFoodMaterialName(), t.getCookingMethod());
        }
    }

    private void restoreScroll(Integer scrollOffset) {
        // A null offset means nothing is pending. After scrolling, the value is reset to null, so
        // the observer receives null next and the same offset is not applied twice.
        if (scrollOffset == null) {
            return;
        }
        binding.scrollContent.scrollTo(0, scrollOffset);
        viewModel.setScrollOffset(null);
    }

    /**
     * 页面加载逻辑ViewModel
     */
    public static class ManagementPlanTemplateDetailVM extends NavBaseViewModel {

        /**
         * Pending scroll offset: written in onPause, consumed and cleared by restoreScroll.
         */
        public final MutableLiveData<Integer> scrollOffset = new MutableLiveData<>();
        public final MutableLiveData<ItemHealthManagementPlanTemplate> template = new MutableLiveData<>();
        /**
         * The nutrition day currently shown; selectPlan also reads it to find the day to deselect.
         */
        public final MutableLiveData<ItemNutritionPlan> selectedPlan = new MutableLiveData<>();

        public ManagementPlanTemplateDetailVM(@NonNull Application application) {
            super(application);
        }

        public MutableLiveData<Integer> getScrollOffset() {
            return scrollOffset;
        }

        public MutableLiveData<ItemNutritionPlan> getSelectedPlan() {
            return selectedPlan;
        }

        public MutableLiveData<ItemHealthManagementPlanTemplate> getTemplate() {
            return template;
        }

        public void loadTemplate(final String templateId) {
            // Shows loading, then requests the template; the callback's onStart hides loading and
            // publishes its template field to the template LiveData.
            this.showLoading();
            PatientApi.getInstance().getVisibleManagementPlanGroupDetail(templateId, new SuccessOnlyCallback() {

                // Set by onSuccess to the response data cast to the template type; onStart
                // publishes whatever it holds when it runs, null if nothing has been stored yet.
                public ItemHealthManagementPlanTemplate template;

                @Override
                public void onSuccess(HttpResult result) {
                    this.template = (ItemHealthManagementPlanTemplate) result.getData();
                }

                @Override
                public void onStart() {
                    ManagementPlanTemplateDetailVM.this.hideLoading();
                    ManagementPlanTemplateDetailVM.this.getTemplate().setValue(template);
                }
            });
        }

        public void setScrollOffset(Integer offset) {
            this.getScrollOffset().setValue(offset);
        }

        public void setSelectedPlan(ItemNutritionPlan plan) {
            this.getSelectedPlan().setValue(plan);
        }
    }

}
