/*
 * Shows a patient's nutrition plan one meal plan at a time. The view model fetches a record for
 * assessmentId. onRecordChanged stores the record's template contents as the meal-plan list and
 * sets the index to 0. onIndexChanged then picks the plan at that index, and onPlanChanged feeds
 * that plan's meal times into the outer list. The left and right arrows step the index within the
 * list's bounds. Each meal-time row builds a nested list of nutrition items, and each nutrition
 * item builds a flexbox list of food materials.
 */
package com.module.common.ui.patient.health_plan;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.databinding.FragmentHealthPatientNutritionPlanBinding;
import com.module.common.ui.health_management.HealthRecordPagerFragment;
import com.module.data.databinding.ItemHealthNutritionPlanRecordGroupBinding;
import com.module.data.databinding.ItemRecordNutritionPlanMealTimeBinding;
import com.module.data.model.health_plan.ItemNutritionList;
import com.module.data.model.health_plan.ItemNutritionPlan;
import com.module.data.model.health_record.HealthPlanRecord;
import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.RoleUtils;

import api.PatientApi;

/**
 * 营养计划
 */
public class NutritionPlanFragment extends NavContentFragment {

    /**
     * Set in createContentView; onScrollChanged and onStop read it, so they rely on the content
     * view having been inflated.
     */
    public FragmentHealthPatientNutritionPlanBinding binding;
    /**
     * Outer list of meal times. It is created in onCreate, before any view exists, so
     * onPlanChanged can fill it whenever a plan arrives.
     */
    public RecyclerAdapter adapter;
    public NutritionPlanVM viewModel;
    /**
     * Read from the arguments in onCreate and used for every record load, including reloads
     * started from the event bus.
     */
    public String assessmentId;
    /**
     * Only passed on to the health record screen that the title opens.
     */
    public String patientId;

    public static NutritionPlanFragment newInstance(Bundle args) {
        NutritionPlanFragment fragment = new NutritionPlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Meal-time rows bind their item through variable id 2, and bindMealTimeItem builds their
     * nested lists.
     */
    private void initAdapter() {
        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(2);
        adapter.setHolderListener(this::bindMealTimeItem);
    }

    private void initViews() {
        RecyclerView view = binding.recyclerView;
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setAdapter(adapter);
        binding.imageLeft.setOnClickListener(this::onPreviousClick);
        binding.imageRight.setOnClickListener(this::onNextClick);
        binding.titleView.setOnClickListener(this::onRecordClick);
    }

    /**
     * Returns early on a null item, which bindFoodMaterialItem passes when a row has no data.
     * Otherwise it opens the cooking-methods screen with the item's food material name and cooking
     * method.
     */
    public final void openCookMethods(ItemNutritionList itemData, View v) {
        if (itemData == null) {
            return;
        }
        CookMethodsFragment.navigateTo(getNavController(), itemData.getFoodMaterialName(), itemData.getCookingMethod());
    }

    /**
     * Binds one nutrition item inside a meal time. Its header opens the cooking methods, and its
     * food materials go into a new flexbox adapter, which is empty when the item is null. A fresh
     * adapter is built every time the holder is bound.
     */
    private void bindFoodMaterialItem(RecyclerHolder holder) {
        ItemHealthNutritionPlanRecordGroupBinding binding = (ItemHealthNutritionPlanRecordGroupBinding) holder.getBinding();
        ItemNutritionList itemData = binding.getItemData();
        binding.headerView.setOnClickListener(v -> openCookMethods(itemData, v));
        RecyclerView view = binding.foodRecyclerView;
        view.setLayoutManager(new FlexboxLayoutManager(context));
        RecyclerAdapter adapter = new RecyclerAdapter<>();
        adapter.setVariableId(2);
        adapter.setItemList(itemData == null ? null : itemData.getFoodMaterialList());
        view.setAdapter(adapter);
    }

    /**
     * Binds one meal-time row: it marks the row selected and builds an inner adapter over that
     * meal time's nutrition list, whose items go through bindFoodMaterialItem. A meal time with an
     * empty nutrition list has its inner list set to GONE.
     */
    private void bindMealTimeItem(RecyclerHolder holder) {
        ItemRecordNutritionPlanMealTimeBinding binding = (ItemRecordNutritionPlanMealTimeBinding) holder.getBinding();
        binding.setSelected(true);
        RecyclerView view = binding.recyclerView;
        RecyclerAdapter adapter = new RecyclerAdapter<>();
        adapter.setVariableId(3);
        view.setLayoutManager(new LinearLayoutManager(context));
        adapter.setHolderListener(this::bindFoodMaterialItem);
        adapter.setItemList(binding.getMealTime().getNutritionList());
        view.setAdapter(adapter);
        view.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The load starts before the observers are attached. LiveData delivers its latest value once
     * the fragment is started, so a record set in the meantime still reaches onRecordChanged. The
     * observers then run in a chain: record, then index, then plan.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(NutritionPlanVM.class);
        viewModel.loadRecord(assessmentId);
        viewModel.getRecordLiveData().observe(this, this::onRecordChanged);
        viewModel.getIndexLiveData().observe(this, this::onIndexChanged);
        viewModel.getPlanLiveData().observe(this, this::onPlanChanged);
        viewModel.getScrollLiveData().observe(this, this::onScrollChanged);
    }

    /**
     * An empty record, either null or with no template contents, only sets the content flag and
     * leaves the previous meal plans and index as they were. Otherwise the list is replaced and
     * index 0 is set, which shows the first plan through onIndexChanged.
     */
    public final void onRecordChanged(HealthPlanRecord data) {
        boolean emptyMealPlans = data == null || CollectionUtils.isEmptyList(data.getNutritionTemplateContentVos());
        viewModel.setContentFlag(emptyMealPlans);
        if (emptyMealPlans) {
            return;
        }
        viewModel.getMealPlansLiveData().setValue(data.getNutritionTemplateContentVos());
        viewModel.setIndex(0);
    }

    public final void onIndexChanged(Integer data) {
        if (data == null) {
            return;
        }
        // With no meal plans the plan is cleared, and onPlanChanged then empties the outer list.
        List<ItemNutritionPlan> items = viewModel.getMealPlans();
        if (CollectionUtils.isEmptyList(items)) {
            viewModel.setPlan(null);
        } else {
            viewModel.setPlan(items.get(data));
        }
    }

    /**
     * Null clears the outer list; otherwise the plan's meal times become its rows.
     */
    public final void onPlanChanged(ItemNutritionPlan data) {
        if (data == null) {
            adapter.setItemsAndRefresh(null);
        } else {
            adapter.setItemsAndRefresh(data.getMealTimeVos());
        }
    }

    /**
     * Applies a saved offset once, then clears it to null, so this observer, which skips null,
     * does not scroll again on later deliveries.
     */
    public final void onScrollChanged(Integer data) {
        if (data == null) {
            return;
        }
        binding.scrollView.scrollTo(0, data);
        viewModel.setScrollPosition(null);
    }

    /**
     * Opens the health record pager for patientId with this fragment's organization bundle.
     */
    private void onRecordClick(View v) {
        HealthRecordPagerFragment.navigateHealthRecordWithArgs(getNavController(), null,
                patientId, 3, getOrganizationBundle());
    }

    private void onNextClick(View v) {
        viewModel.next();
    }

    private void onPreviousClick(View v) {
        viewModel.previous();
    }

    /**
     * The arguments are read before initViewModel because loadRecord needs assessmentId. The
     * EventBus registration here is paired with the unregister in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            assessmentId = getArguments().getString("assessmentId");
            patientId = getArguments().getString("patientId");
        }
        EventBus.getDefault().register(this);
        initAdapter();
        initViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * For non-patient roles, a message whose what is 70005 reloads the record. The reload takes
     * the screen back to the first plan through onRecordChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Message msg) {
        if (msg == null || RoleUtils.isPatient()) {
            return;
        }
        if (msg.what == 70005) {
            viewModel.loadRecord(assessmentId);
        }
    }

    /**
     * The meal-plan LiveData is untyped; getMealPlans casts its value, so only a List of
     * ItemNutritionPlan may be stored there.
     */
    public static class NutritionPlanVM extends NavBaseViewModel {

        /**
         * Holds a pending scroll offset, or null once onScrollChanged has applied it.
         */
        public final MutableLiveData<Integer> scrollLiveData = new MutableLiveData<>();
        public final MutableLiveData<HealthPlanRecord> recordLiveData = new MutableLiveData<>();
        public final MutableLiveData<ItemNutritionPlan> planLiveData = new MutableLiveData<>();
        /**
         * Position in the meal-plan list; getIndex treats an unset value as 0.
         */
        public final MutableLiveData<Integer> indexLiveData = new MutableLiveData<>();
        public final MutableLiveData mealPlansLiveData = new MutableLiveData<>();

        public NutritionPlanVM(@NonNull Application application) {
            super(application);
        }

        public MutableLiveData<HealthPlanRecord> getRecordLiveData() {
            return recordLiveData;
        }

        public MutableLiveData<ItemNutritionPlan> getPlanLiveData() {
            return planLiveData;
        }

        public MutableLiveData getMealPlansLiveData() {
            return mealPlansLiveData;
        }

        /**
         * Returns null until a non-empty record has been received.
         */
        public List<ItemNutritionPlan> getMealPlans() {
            return (List<ItemNutritionPlan>) getMealPlansLiveData().getValue();
        }

        public MutableLiveData<Integer> getScrollLiveData() {
            return scrollLiveData;
        }

        public MutableLiveData<Integer> getIndexLiveData() {
            return indexLiveData;
        }

        public int getIndex() {
            Integer index = getIndexLiveData().getValue();
            return index == null ? 0 : index;
        }

        /**
         * Moves forward unless the list is empty or already on its last plan. For example, with 3
         * plans, index 2 stays at 2.
         */
        public void next() {
            List<ItemNutritionPlan> items = getMealPlans();
            if (CollectionUtils.isEmptyList(items)) {
                return;
            }
            int index = getIndex();
            if (index == items.size() - 1) {
                return;
            }
            setIndex(index + 1);
        }

        /**
         * Stops at 0. It does not check the list, because index 0 is the lower bound either way.
         */
        public void previous() {
            int index = getIndex();
            if (index == 0) {
                return;
            }
            setIndex(index - 1);
        }

        /**
         * Shows the loading state, then asks the patient API for the nutrition instruction of id.
         * The record field carries the data from onSuccess to onStart. onStart hides loading and
         * publishes record, which is still null if onSuccess has not set it.
         */
        public void loadRecord(String id) {
            showLoading();
            PatientApi.getInstance().getNutritionInstruction(id, new SuccessOnlyCallback() {
                public HealthPlanRecord record;

                @Override
                public void onSuccess(HttpResult result) {
                    record = (HealthPlanRecord) result.getData();
                }

                @Override
                public void onStart() {
                    hideLoading();
                    getRecordLiveData().setValue(record);
                }
            });
        }

        public void setPlan(ItemNutritionPlan data) {
            getPlanLiveData().setValue(data);
        }

        public void setScrollPosition(Integer position) {
            getScrollLiveData().setValue(position);
        }

        /**
         * setValue notifies observers even when the value is unchanged, so a reloaded record picks
         * the plan at index 0 again.
         */
        public void setIndex(int index) {
            getIndexLiveData().setValue(index);
        }
    }

    /**
     * Inflated without a parent. The view model is bound here, so initViewModel in onCreate must
     * already have run.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_patient_nutrition_plan, null, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the current scroll offset so onScrollChanged can restore it. Done once the
        // observer is inactive, so it is delivered on the next start.
        viewModel.setScrollPosition(binding.scrollView.getScrollY());
    }

    /**
     * The binding follows the view's lifecycle rather than the fragment's; the list and click
     * listeners are wired here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initViews();
    }
}
