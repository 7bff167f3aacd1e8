/*
 * Shows a paged list of one patient's daily nutrition entries. Each entry opens into nested lists
 * of meal-time plans, food-material groups, recorded meals with media, and visit notes. A bottom
 * bar either opens the create screen or turns into a text field for adding a note. onCreate reads
 * the patient and intervention ids, registers with EventBus, asks the view model to load package
 * filters, and starts watching the decor view's layout to detect the soft keyboard; onDestroy
 * undoes the registration and removes the listener. onPageChanged fetches each page with the
 * selected filter and drops meal times that have no nutrition items. Note submission relies on
 * onAddNoteRequest having set selectedNutrition first, and VisitNoteCallback reads that field and
 * the footer binding when the request returns.
 */
package com.module.common.ui.health_management.nutrition_record;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.HealthRecordService;
import app.config.RoleUtils;
import app.core.BaseErrorHandler;
import app.net.HttpResult;
import app.ui.ImageConfig;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.BaseApplication;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.databinding.LayoutManualBottomButtonBinding;
import com.module.common.ui.databinding.LayoutNutritionRecordHeaderBinding;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.health_management.nutrition_record.view_model.NutritionRecordViewModel;
import com.module.common.ui.patient.health_plan.CookMethodsFragment;
import com.module.data.databinding.ItemDailyNutritionRecordAndPlanBinding;
import com.module.data.databinding.ItemHealthNutritionPlanRecordGroupBinding;
import com.module.data.databinding.ItemHealthNutritionRecordRecipeBinding;
import com.module.data.databinding.ItemNutritionRecordLayoutBinding;
import com.module.data.databinding.ItemProposalListBinding;
import com.module.data.databinding.ItemRecordNutritionPlanMealTimeBinding;
import com.module.data.http.request.VisitNote;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.health_plan.ItemMealTimeVos;
import com.module.data.model.health_plan.ItemNutritionList;
import com.module.data.model.health_record.ItemDailyNutrition;
import com.module.data.model.health_record.ItemNutritionRecord;
import com.module.entities.base.BasePager;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;
import com.module.util.KeyboardUtils;
import com.module.util.SharedPreferencesUtil;
import com.module.util.ToastUtils;

import colorbinding.HolderBinder;
import colorbinding.SelectableBindingItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 营养管理-餐食记录
 * 图文信息
 */
public class NutritionRecordFragment extends NavListFragment<ItemDailyNutrition> {
    /**
     * Set in onInflateHeader; its filter view opens the package selector and its label opens
     * energy measurement.
     */
    public LayoutNutritionRecordHeaderBinding headerBinding;
    /**
     * Set in onInflateFooter and shared with VisitNoteCallback, which toggles the hint and input
     * views on the same binding.
     */
    public LayoutManualBottomButtonBinding bottomButtonBinding;
    /**
     * Built on the first showPackageSelector call and reused afterwards, so its data list is the
     * filter list as it was at that first call.
     */
    public BottomRecyclerSelectorDialog packageSelectorDialog;

    public NutritionRecordViewModel viewModel;
    /**
     * The day whose add-note button was tapped last; read when a note is submitted and again when
     * the callback stores the returned notes. It stays null until the first tap.
     */
    public ItemDailyNutrition selectedNutrition;

    public String patientId;
    public String interventionId;

    /**
     * The argument keys must match the ones onCreate reads back with requireArguments.
     */
    public static NutritionRecordFragment newInstance(Bundle organization, String patientId, String interventionId) {
        Bundle args = new Bundle();
        args.putParcelable("organizationBundle", organization);
        args.putString("extra_patient_id", patientId);
        args.putString("extra_health_intervention_id", interventionId);
        NutritionRecordFragment fragment = new NutritionRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Last keyboard state seen by the layout listener; it starts false, so the first transition
     * the listener reports is the keyboard opening.
     */
    public boolean keyboardVisible;
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        // Reused on every layout pass so the listener does not allocate a Rect each time.
        public final Rect visibleFrame = new Rect();

        // A height gap larger than 100dp in pixels counts as an open keyboard. For example, at
        // density 3 the threshold is 300px, so a 2400px root with a 1500px visible frame (gap 900)
        // means the keyboard is shown.
        public final int keyboardThreshold = Math.round(DensityUtil.dp2px(BaseApplication.getInstance(), 100.0F));

        @Override
        public void onGlobalLayout() {
            final View view = requireActivity().getWindow().getDecorView();
            if (view == null) {
                return;
            }
            view.getWindowVisibleDisplayFrame(visibleFrame);
            final boolean keyboardVisible = view.getRootView().getHeight() - visibleFrame.height() > keyboardThreshold;
            // Layout passes fire often, so only a change of state is acted on.
            if (keyboardVisible == isKeyboardVisible()) {
                return;
            }
            // When the keyboard closes, the note input collapses back to the hint, which is hidden
            // for providers and shown for everyone else. Opening the input is done by
            // onAddNoteRequest, so nothing is done here when the keyboard appears.
            if (!keyboardVisible) {
                KeyboardUtils.hideKeyboard(bottomButtonBinding.actionButton);
                bottomButtonBinding.inputRoot.setVisibility(View.GONE);
                if (RoleUtils.isProvider()) {
                    bottomButtonBinding.hintView.setVisibility(View.GONE);
                } else {
                    bottomButtonBinding.hintView.setVisibility(View.VISIBLE);
                }
            }
            setKeyboardVisible(keyboardVisible);
        }
    };


    private boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    private void setKeyboardVisible(boolean keyboardVisible) {
        this.keyboardVisible = keyboardVisible;
    }

    /**
     * Called from onCreate; requireActivity throws if the fragment is not attached, which cannot
     * happen at that point.
     */
    private void registerKeyboardListener() {
        final View view = requireActivity().getWindow().getDecorView();
        if (view == null) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    private void unregisterKeyboardListener() {
        final View view = requireActivity().getWindow().getDecorView();
        if (view == null) {
            return;
        }
        view.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * The focus flags are set before requestFocus because a non-focusable view refuses focus.
     * Showing the keyboard is posted to the view's queue so it runs after the focus request has
     * been handled.
     */
    private void focusAndShowKeyboard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.post(() -> showKeyboard(editText));
    }

    public static void showKeyboard(EditText v) {
        KeyboardUtils.showKeyboard(v);
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public boolean isAutoLoadMore() {
        return true;
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup layout) {
        // Inflated straight into the header container. viewModel is already set because onCreate
        // runs before view inflation, and the lifecycle owner lets LiveData-bound expressions in
        // the layout update.
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_nutrition_record_header, layout, true);

        headerBinding.filterView.setOnClickListener(this::onPackageClick);
        headerBinding.label.setOnClickListener(this::onEnergyClick);
        headerBinding.setViewModel(viewModel);
        headerBinding.setLifecycleOwner(getViewLifecycleOwner());
    }

    public final void onPackageClick(View view) {
        showPackageSelector();
    }

    public final void onEnergyClick(View view) {
        EnergyMeasurementFragment.navigateToEnergyMeasurement(getNavController(), patientId);
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup layout) {
        // Footer bar on a white background: the hint view opens the create screen and the action
        // button submits a visit note.
        bottomButtonBinding = DataBindingUtil.inflate(inflater, R.layout.layout_manual_bottom_button, layout, true);
        bottomButtonBinding.getRoot().setBackgroundColor(context.getColor(R.color.std_white));
        bottomButtonBinding.setLabel(getString(R.string.add_nutrition));
        bottomButtonBinding.hintView.setOnClickListener(this::onAddNutritionClick);
        bottomButtonBinding.actionButton.setOnClickListener(this::onSubmitNoteClick);
    }

    private void onAddNutritionClick(View view) {
        CreateOrEditNutritionFragment.navigateTo(getNavController(), patientId);
    }

    /**
     * Whitespace-only text shows a toast and sends nothing. Otherwise the trimmed text is sent
     * with the date of selectedNutrition, so this needs onAddNoteRequest to have run. The field is
     * cleared before the request, and the callback clears it again on success.
     */
    private void onSubmitNoteClick(View v) {
        String text = bottomButtonBinding.inputField.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtils.show(context, getString(R.string.not_enter_information));
            return;
        }
        KeyboardUtils.hideKeyboard(bottomButtonBinding.actionButton);
        VisitNote note = new VisitNote();
        note.setText(text.trim());
        note.setHealthRecordDate(selectedNutrition.getDate());
        note.setPatientXID(patientId);
        note.setTypeXID("37");
        bottomButtonBinding.inputField.setText("");

        HealthRecordService.getInstance().addVisitNote(note, new VisitNoteCallback(this, context));
    }

    @Override
    public void setupWindowInsets(View root) {
        // Padding is taken from system bars and the IME combined. The root gets horizontal padding
        // and the content container gets bottom padding, so when the keyboard opens, insets.bottom
        // grows and the list is lifted above it. clipToPadding false lets rows scroll through the
        // padded area, and returning the insets unconsumed passes them on to the children.
        ViewCompat.setOnApplyWindowInsetsListener(root, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
                Insets insets = windowInsets.getInsets(
                        WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
                v.setPadding(insets.left, 0, insets.right, 0);
                FrameLayout contentWrapper = getListComponent().getContentContainer();
                contentWrapper.setPadding(0, 0, 0, insets.bottom);
                contentWrapper.setClipToPadding(false);
                return windowInsets;
            }
        });
    }

    @Override
    public HolderBinder getPresenter() {
        // Every day row of the main list is wired by bindDailyNutrition.
        return this::bindDailyNutrition;
    }

    public static void toggleOpen(ItemDailyNutrition nutrition, View view) {
        nutrition.setOpen(!nutrition.isOpen());
    }

    // Item - 单一日期
    // 营养计划及营养记录 ItemDailyNutritionRecordAndPlan
    public final void bindDailyNutrition(RecyclerHolder holder) {
        // Creates three new child adapters each time a day row is bound and attaches them to that
        // row's nested lists. Their holder listeners decide how each child row is wired, and the
        // nutrition captured in the lambdas ties child actions such as deletion back to this day.
        ItemDailyNutritionRecordAndPlanBinding binding = (ItemDailyNutritionRecordAndPlanBinding) holder.getBinding();
        ItemDailyNutrition nutrition = binding.getNutrition();
        binding.toggleButton.setOnClickListener(view -> toggleOpen(nutrition, view));
        RecyclerAdapter planAdapter = new RecyclerAdapter<>();
        RecyclerAdapter proposalAdapter = new RecyclerAdapter<>();
        RecyclerAdapter recordAdapter = new RecyclerAdapter<>();

        // Item - 多个
        // 营养计划 ItemRecordNutritionPlanMealTime
        binding.recordRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        planAdapter.setVariableId(2);
        planAdapter.setHolderListener(this::bindMealTimeList);
        binding.recordRecyclerView.setAdapter(planAdapter);
        // Item - 多个
        // 营养记录 ItemNutritionRecordLayout
        binding.planRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The record rows get the day so that deleting a record can tell the view model which day
        // it belongs to.
        recordAdapter.setHolderListener(recordHolder -> bindNutritionRecord(nutrition, recordHolder));
        binding.planRecyclerView.setAdapter(recordAdapter);
        // Item - 多个
        // 随访记录PROPOSAL
        proposalAdapter.setHolderListener(proposalHolder -> bindProposalHolder(nutrition, proposalAdapter, proposalHolder));
        // The proposal adapter itself is passed to bindProposalHolder so the divider check can
        // compare positions against its item count.
        binding.proposalRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.proposalRecyclerView.setAdapter(proposalAdapter);
        // 添加随访
        binding.addNoteButton.setOnClickListener(view -> onAddNoteRequest(nutrition, view));
    }

    /**
     * Switches the footer from hint to input, remembers which day the note is for, and focuses the
     * field. The layout listener reverts the footer once the keyboard hides.
     */
    public final void onAddNoteRequest(ItemDailyNutrition nutrition, View view) {
        bottomButtonBinding.hintView.setVisibility(View.GONE);
        bottomButtonBinding.inputRoot.setVisibility(View.VISIBLE);
        selectedNutrition = nutrition;
        focusAndShowKeyboard(bottomButtonBinding.inputField);
    }

    public final void bindProposalHolder(ItemDailyNutrition nutrition, RecyclerAdapter adapter, RecyclerHolder holder) {
        ItemProposalListBinding proposalBinding = (ItemProposalListBinding) holder.getBinding();
        proposalBinding.deleteButton.setOnClickListener(view -> showDeleteProposalDialog(nutrition, proposalBinding, view));
        // The divider is hidden only on the last row. With three notes, positions 0 and 1 show it
        // and position 2 does not.
        proposalBinding.divider.setVisibility(holder.getBindingAdapterPosition() == adapter.getItemCount() - 1
                ? View.GONE : View.VISIBLE);
    }

    public final void showDeleteProposalDialog(final ItemDailyNutrition nutrition,
                                               ItemProposalListBinding proposalBinding, View view) {
        // Deletion runs only from the dialog's neutral button.
        new StdDialogBuilder(context).setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.delete_sport_record))
                .setNeutralClickListener(view1 -> deleteProposal(nutrition, proposalBinding, view1)).show();
    }

    public final void deleteProposal(ItemDailyNutrition nutrition, ItemProposalListBinding proposalBinding, View view) {
        // Passes the day and the visit note id of the bound proposal to the view model.
        viewModel.loadVisitNotes(nutrition, proposalBinding.getProposal().getVisitNoteId());
    }

    public final void onCookMethodClick(ItemNutritionList model, View v) {
        // A row without a group model does not open the cooking-method screen.
        if (model == null) return;
        CookMethodsFragment.startFromContext(context, model.getFoodMaterialName(), model.getCookingMethod());
    }

    // 营养计划
    private void bindMealTimeList(RecyclerHolder holder) {
        // Each meal-time row builds its own adapter of nutrition groups. A meal time with an empty
        // list hides both the list and the whole row.
        ItemRecordNutritionPlanMealTimeBinding binding = (ItemRecordNutritionPlanMealTimeBinding) holder.getBinding();
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerAdapter adapter = new RecyclerAdapter<>();
        adapter.setVariableId(3);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.setHolderListener(this::bindNutritionPlanGroup);
        adapter.setItemList(binding.getMealTime().getNutritionList());
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        binding.rootLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    public final void deleteRecord(ItemDailyNutrition nutrition, RecyclerHolder holder, ItemNutritionRecord record, View view) {
        // The position is read when the dialog is confirmed rather than when the row was bound, so
        // it stays correct after earlier rows have been removed.
        viewModel.deleteNutritionRecord(context, nutrition, holder.getBindingAdapterPosition(), record.getNutritionId());
    }

    public final void showDeleteRecordDialog(final ItemDailyNutrition nutrition,
                                             RecyclerHolder holder, ItemNutritionRecord record, View view) {
        new StdDialogBuilder(context).setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.delete_sport_record))
                .setNeutralClickListener(view1 -> deleteRecord(nutrition, holder, record, view1)).show();
    }

    public final void onExpandClick(ItemNutritionRecordLayoutBinding binding, String text, TextView descriptionView, View view) {
        // Expand and collapse both redraw the description from the text captured at bind time,
        // changing only the expand state.
        bindDescription(true, binding, text, descriptionView);
    }

    public final void onCollapseClick(ItemNutritionRecordLayoutBinding binding, String text, TextView descriptionView, View view) {
        bindDescription(false, binding, text, descriptionView);
    }

    // 营养记录
    public final void bindNutritionRecord(ItemDailyNutrition nutrition, RecyclerHolder holder) {
        // Restores the expand state stored on the record, so a recycled row shows a record as
        // expanded or collapsed the way the user left it.
        ItemNutritionRecordLayoutBinding binding = (ItemNutritionRecordLayoutBinding) holder.getBinding();
        TextView descriptionView = binding.descriptionView;
        View collapseButton = binding.collapseButton;
        View expandButton = binding.expandButton;
        ItemNutritionRecord record = binding.getRecord();
        String text = record.getText();
        bindDescription(record.isExpand(), binding, text, descriptionView);
        expandButton.setOnClickListener(view -> onExpandClick(binding, text, descriptionView, view));
        collapseButton.setOnClickListener(view -> onCollapseClick(binding, text, descriptionView, view));
        binding.deleteButton.setOnClickListener(view -> showDeleteRecordDialog(nutrition, holder, record, view));
        // Media List
        binding.mediaView.setMode(1);
        List items = ImageConfig.toNutritionItems(record.getVisitMediaList());
        binding.mediaView.setPics(items);
        // Sub List
        RecyclerView recyclerView = binding.nutritionRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter adapter = new RecyclerAdapter<>();
        adapter.setVariableId(4);
        // The record's nutrition list becomes the sub-list, and each of its rows is wired by
        // bindRecipeList.
        adapter.setItemList(binding.getRecord().getNutritionList());
        recyclerView.setAdapter(adapter);
        adapter.setHolderListener(this::bindRecipeList);
    }

    private void bindRecipeList(RecyclerHolder holder) {
        // Food materials are laid out with a FlexboxLayoutManager, so they wrap across lines like
        // tags.
        ItemHealthNutritionRecordRecipeBinding binding = (ItemHealthNutritionRecordRecipeBinding) holder.getBinding();

        RecyclerView recyclerView = binding.recyclerView;
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerAdapter adapter = new RecyclerAdapter<>();
        adapter.setVariableId(5);
        adapter.setItemList(binding.getMaterial().getFoodMaterialList());
        recyclerView.setAdapter(adapter);
    }

    private void bindNutritionPlanGroup(RecyclerHolder holder) {
        ItemHealthNutritionPlanRecordGroupBinding groupBinding = (ItemHealthNutritionPlanRecordGroupBinding) holder.getBinding();
        ItemNutritionList model = groupBinding.getItemData();
        groupBinding.cookingMethodView.setOnClickListener(view -> onCookMethodClick(model, view));
        RecyclerView recyclerView = groupBinding.foodRecyclerView;
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerAdapter adapter = new RecyclerAdapter<>();
        adapter.setVariableId(2);
        // A missing group model gives the food list a null item list rather than failing.
        adapter.setItemList(model == null ? null : model.getFoodMaterialList());
        recyclerView.setAdapter(adapter);
    }

    public final void bindDescription(boolean expand, ItemNutritionRecordLayoutBinding binding,
                                      String text, TextView descriptionView) {
        // Measures the text with the description view's own paint at screen width minus 56dp and
        // 1.2 line spacing. This counts lines before the TextView has laid anything out.
        final int width = (DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 56.0F));
        DynamicLayout layout = new DynamicLayout(text, descriptionView.getPaint(),
                width, Layout.Alignment.ALIGN_NORMAL, 1.2f, 0, true);
        final int lineCount = layout.getLineCount();
        // The line count and expand state go into the binding for the layout to use. The state is
        // also saved on the record so rebinding restores it.
        binding.setLineCount(lineCount);
        binding.setExpand(expand);
        binding.getRecord().setExpand(expand);
        if (expand) {
            // When expanded text has more than three lines and its last line leaves less than 80dp
            // free, a newline is appended, adding an empty line after the text. For example, with
            // a 1000px width and 80dp = 240px, a 800px last line exceeds 760 and gets the newline.
            if (lineCount > 3) {
                float lineWidth = layout.getLineWidth(lineCount - 1);
                if (lineWidth > width - DensityUtil.dp2px(context, 80.0F)) {
                    binding.setDescription(text + "\n");
                } else {
                    binding.setDescription(text);
                }
            } else {
                binding.setDescription(text);
            }
        } else {
            if (lineCount > 3) {
                // Collapsed text is cut 10 characters before the end of the third line and
                // followed by "...". If line index 2 ends at offset 95, the first 85 characters
                // are kept. Math.max keeps the cut point from going negative.
                binding.setDescription(text.substring(0, Math.max(0, layout.getLineEnd(2) - 10)) + "...");
            } else {
                binding.setDescription(text);
            }
        }
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        String filterCode;
        // With no filter selected yet, the request is sent with a null filter code.
        if (viewModel.getSelectedFilterLiveData().getValue() == null) {
            filterCode = null;
        } else {
            filterCode = viewModel.getSelectedFilterLiveData().getValue().getFilter();
        }
        // The list counts pages from zero while the request counts from one, hence page + 1.
        HealthRecordService.getInstance().listSplitNutritionRecords(patientId, filterCode, page + 1,
                getPageSize(), new BaseErrorHandler(context) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The refresh indicator is stopped as soon as the request starts, not when
                        // it finishes.
                        onRefreshComplete();
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (result.getData() == null) {
                            // A response without data is loaded as an empty page that reports no
                            // further pages.
                            loadPagedItems(null, page, () -> false);
                        } else {
                            List<ItemDailyNutrition> entityList = ((BasePager) result.getData()).getEntityList();
                            if (entityList != null) {
                                // Meal times with an empty nutrition list are collected first and
                                // removed afterwards, because removing during the for-each loop
                                // would throw ConcurrentModificationException. A day with a filled
                                // breakfast and an empty lunch keeps only breakfast.
                                for (ItemDailyNutrition model : entityList) {
                                    List<ItemMealTimeVos> subList = new ArrayList<>();
                                    List<ItemMealTimeVos> mealTimeVoList = model.getMealTimeVoList();
                                    for (ItemMealTimeVos vos : mealTimeVoList) {
                                        // 营养计划
                                        if (CollectionUtils.isEmptyList(vos.getNutritionList())) {
                                            subList.add(vos);
                                        }
                                    }
                                    mealTimeVoList.removeAll(subList);
                                }
                            }
                            // More pages are assumed only when this page came back full. With a
                            // page size of 10, ten items allow another load and seven mark the
                            // last page.
                            loadPagedItems(((BasePager) result.getData()).getEntityList(), page,
                                    () -> isFullPage(entityList));
                        }
                    }

                    private boolean isFullPage(List<ItemDailyNutrition> models) {
                        return models != null && models.size() >= getPageSize();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        patientId = requireArguments().getString("extra_patient_id");
        interventionId = requireArguments().getString("extra_health_intervention_id");

        // Registered here and unregistered in onDestroy, so events reach the fragment for its
        // whole lifetime.
        EventBus.getDefault().register(this);

        viewModel = new ViewModelProvider(this).get(NutritionRecordViewModel.class);
        // The previously saved package code is passed along so the earlier selection can be
        // restored.
        viewModel.loadFilters(patientId, getSavedFilterKey());
        // Observed with the fragment as owner, so the observer lasts for the fragment's lifetime
        // rather than its view's.
        viewModel.getSelectedFilterLiveData().observe(this,
                itemFilter -> onFilterChanged(itemFilter));

        // The listener sits on the activity's decor view, so it has to be removed in onDestroy or
        // it would keep firing and holding this fragment.
        registerKeyboardListener();
    }

    public String getSavedFilterKey() {
        // The key combines a format resource, the patient id and the user id, so the saved package
        // is kept per patient and per user. onFilterSelected builds the key the same way, and the
        // two must stay identical.
        String key = getString(R.string.nutrition_select_package_key,
                "patient_nutrition_package", patientId, getUserId());
        return SharedPreferencesUtil.getInstance().getString(key);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterKeyboardListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Only messages with what 26003 are handled; they end the load-more state.
        switch (message.what) {
            case 26003:
                finishLoadMore();
                break;
            default:
                break;
        }
    }

    public final void onFilterChanged(ItemFilter filter) {
        finishLoadMore();
    }

    public void showPackageSelector() {
        // With fewer than two filters there is nothing to choose, so no dialog appears.
        if (viewModel.getFilterList().size() < 2)
            return;
        if (packageSelectorDialog == null) {
            packageSelectorDialog = new BottomRecyclerSelectorDialog.Builder<ItemFilter>()
                    .setDataList(viewModel.getFilterList()).setRightVisible(true)
                    .setMessage(getString(R.string.please_select))
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                            onFilterSelected(dialog, (ItemFilter) item);
                        }

                        private void onFilterSelected(Dialog dialog, ItemFilter filter) {
                            dialog.dismiss();
                            // The dialog is dismissed first. A null item or the filter that is
                            // already selected (compared by identity) then changes nothing and
                            // saves nothing.
                            if (filter == null) return;
                            if (filter == viewModel.getSelectedFilterLiveData().getValue()) return;
                            viewModel.setSelectedFilter(filter);
                            String key = getString(R.string.nutrition_select_package_key,
                                    "patient_nutrition_package", patientId, getUserId());
                            // Saves the filter code under the per-patient key so getSavedFilterKey
                            // returns it the next time.
                            SharedPreferencesUtil.getInstance().putString(key, filter.getFilter());
                        }
                    }).create(context);
        }
        packageSelectorDialog.show();
    }
}
