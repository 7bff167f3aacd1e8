/*
 * Shows a patient's manual motion records as a paged list, with each date row expandable into its
 * sport events and visit notes, under a panel of physical activity plan progress. loadRecordPage
 * fetches each page from PatientApi and passes it to the base list through loadPagedItems; page 0
 * also asks the view model to reload, and its plan-progress LiveData fills the separate progress
 * adapter in onProgressLoaded. A visit note is typed in the footer input bar: startEditVisitNote
 * stores the row's date and position, submitVisitNote sends the note, and VisitNoteSaveCallback
 * writes the result back using that stored position. Deletes started from SportEventBinder and
 * VisitNoteBinder post an EventBus message with what 26004, which onEventMainThread handles. A
 * global layout listener, added in onCreate and removed in onDestroy, collapses the input bar back
 * to its hint whenever the keyboard closes.
 */
package com.module.common.ui.health_management.step;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseErrorHandler;
import app.api.HealthRecordService;
import service.NoopCallback;
import api.PatientApi;
import app.config.RoleUtils;

import com.module.common.BaseApplication;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.component.ListComponent;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.FragmentManualRecordListBinding;
import com.module.common.ui.databinding.LayoutManualBottomButtonBinding;
import com.module.common.ui.databinding.LayoutManualTopButtonBinding;
import com.module.common.ui.health_management.HealthManagementProvider;
import com.module.common.ui.health_management.step.view_model.ManualRecordListViewModel;
import com.module.data.databinding.ItemManualRecordListBinding;
import com.module.data.databinding.ItemPhysicalActivityProgressBinding;
import com.module.data.databinding.ItemPkgPhysicalActivityProgressBinding;
import com.module.data.http.request.VisitNote;
import com.module.data.model.health_plan.ItemPhysicalActivityProgress;
import com.module.data.model.health_plan.ItemPkgPhysicalActivityProgress;
import com.module.data.model.health_record.ItemMotionRecord;
import com.module.entities.base.BasePager;
import com.module.entities.health_plan.PhysicalActivityPlanProgress;
import com.module.entities.health_record.StepRankConfig;
import com.module.util.ToastUtils;
import com.module.util.DensityUtil;
import com.module.util.KeyboardUtils;
import com.module.util.CollectionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManualRecordListFragment extends NavTitleListFragment<ItemMotionRecord> {
    
    /**
     * Inflated through getListComponent's inflateListLayout, and the top bar is inflated into its
     * headerLayout; view callbacks that touch it assume that inflation has already happened.
     */
    public FragmentManualRecordListBinding listBinding;
    public LayoutManualTopButtonBinding topButtonBinding;
    /**
     * Inflated in onInflateFooter; the keyboard listener, the submitting observer and the note
     * editing code switch its inputRoot and hintView between each other.
     */
    public LayoutManualBottomButtonBinding bottomButtonBinding;
    
    public ManualRecordListViewModel viewModel;
    public ListComponent listComponent2;
    
    /**
     * onRecordSaved compares this with 1 and 2; with the default -1, neither branch runs and only
     * the step rank config is reloaded.
     */
    public int pageType = -1;
    public String patientId;
    public String interventionId;
    
    /**
     * Last keyboard state seen by keyboardLayoutListener, so the listener acts only when the state
     * changes and not on every layout pass.
     */
    public boolean keyboardShown;
    /**
     * Absolute adapter position of the record whose add-note view was tapped last;
     * VisitNoteSaveCallback puts the returned notes into the record at this position, and it stays
     * 0 until a tap sets it.
     */
    public int selectedPosition;
    /**
     * Date of the record picked in startEditVisitNote, sent with the new visit note; it stays null
     * until a record's add-note view has been tapped.
     */
    public String healthRecordDate;
    /**
     * Routes activity results to onActivityResult, where only RESULT_OK triggers reloadRecords.
     */
    public final ActivityResultCallback<ActivityResult> activityResultCallback =
            this::onActivityResult;
    public ActivityResultLauncher activityLauncher;
    
    /**
     * Packs the arguments that onCreate reads back (patient id and intervention id) and switches
     * the title off through the title config.
     */
    public static ManualRecordListFragment newInstance(Bundle organizationBundle, String patientId,
                                                       String interventionId) {
        Bundle args = new Bundle();
        args.putParcelable("organizationBundle", organizationBundle);
        args.putString("extra_patient_id", patientId);
        args.putString("extra_health_intervention_id", interventionId);
        args.putParcelable("extra_title",
                new TitleConfig.Builder().setShowTitle(false).build());
        ManualRecordListFragment fragment = new ManualRecordListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    /**
     * Static accessors for SportEventBinder, VisitNoteBinder and VisitNoteSaveCallback; the
     * context and dialog accessors return the same context field.
     */
    public static Context getActivityContext(ManualRecordListFragment fragment) {
        return fragment.context;
    }
    
    public static Context getDialogContext(ManualRecordListFragment fragment) {
        return fragment.context;
    }
    
    public static void deleteVisitNote(ManualRecordListFragment fragment, String visitNoteXID) {
        fragment.deleteVisitNote(visitNoteXID);
    }
    
    public static int getSelectedPosition(ManualRecordListFragment fragment) {
        return fragment.selectedPosition;
    }
    
    public static String getInterventionId(ManualRecordListFragment fragment) {
        return fragment.interventionId;
    }
    
    public static ManualRecordListViewModel getViewModel(ManualRecordListFragment fragment) {
        return fragment.viewModel;
    }
    
    @Override
    public int getType() {
        return 1;
    }
    
    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.white);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitleText(context.getString(
                R.string.motion_record_title));
        viewModel = new ViewModelProvider(this).get(ManualRecordListViewModel.class);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            interventionId = requireArguments().getString(
                    "extra_health_intervention_id");
            patientId = getArguments().getString("extra_patient_id");
        }
        activityLauncher = registerForActivityResult(activityResultCallback);
        addKeyboardListener();
        
        adapter = new RecyclerAdapter<>();
        adapter.setHolderListener(this::bindPhysicalActivityItem);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        removeKeyboardListener();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        switch (event.what) {
            // 26004 is posted after a sport record or a visit note was deleted
            case 26004:
                finishLoadMore();
                break;
            default:
                break;
        }
    }
    
    @Override
    public boolean isRefreshable() {
        return true;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listBinding.setLifecycleOwner(getViewLifecycleOwner());
        if (RoleUtils.isPatient()) {
            HealthManagementProvider.provideChartHandle();
        }
        listBinding.recycler.setBackgroundColor(ContextCompat.getColor(context,
                R.color.std_bg_color_F7F8F9));
        
        RecyclerView progressRecycler = listBinding.progressRecycler;
        progressRecycler.setLayoutManager(new LinearLayoutManager(context));
        progressRecycler.setAdapter(adapter);
        listBinding.expandText.setOnClickListener(this::onToggleExpand);
        viewModel.getPlanProgress().observe(getViewLifecycleOwner(),
                this::onProgressLoaded);
        viewModel.getSubmitting().observe(getViewLifecycleOwner(),
                this::onBottomButtonChanged);
        
        getListComponent().getListViewModel().getLoadState().observe(getViewLifecycleOwner(),
                this::onItemCountChanged);
    }
    
    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        bottomButtonBinding = DataBindingUtil.inflate(inflater,
                R.layout.layout_manual_bottom_button, parent, true);
        bottomButtonBinding.hintView.setOnClickListener(this::onAddRecordClick);
        bottomButtonBinding.actionButton.setOnClickListener(this::submitVisitNote);
    }
    
    @Override
    public HolderBinder getPresenter() {
        return holder -> bindRecordItem(holder);
    }
    
    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        if (page == 0) {
            viewModel.loadRecords(patientId, getOrganizationId());
            RoleUtils.isPatient();
        }
        loadRecordPage(page);
    }
    
    /**
     * Both the first text view and the left layout open MobileRecordListFragment for the same
     * patient. The label starts at a step count of 0, and the bound view model supplies the rest.
     */
    public void initTopBar(LayoutInflater inflater, ViewGroup parent) {
        topButtonBinding = DataBindingUtil.inflate(inflater,
                R.layout.layout_manual_top_button, parent, true);
        
        topButtonBinding.setLabel(
                getString(R.string.health_management_step, 0));
        topButtonBinding.secondTextView.setOnClickListener(this::onGuideClick);
        topButtonBinding.firstTextView.setOnClickListener(this::onBottomRecordsClick);
        topButtonBinding.leftLayout.setOnClickListener(this::onTopRecordsClick);
        topButtonBinding.rightLayout.setOnClickListener(this::onRankClick);
        topButtonBinding.setViewModel(viewModel);
        topButtonBinding.setLifecycleOwner(getViewLifecycleOwner());
    }
    
    /**
     * Called only from the list component's inflateListLayout. It inflates the main layout into
     * the refresh layout and then nests the top bar inside its header.
     */
    public void initListView(LayoutInflater inflater, ViewGroup parent) {
        listBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_manual_record_list, parent, true);
        initTopBar(inflater, listBinding.headerLayout);
        listBinding.setViewModel(viewModel);
    }
    
    @Override
    public ListComponent getListComponent() {
        if (listComponent2 == null) {
            listComponent2 = new ListComponent(this, this) {
                @Override
                public void inflateListLayout(LayoutInflater inflater, SmartRefreshLayout layout) {
                    initListView(inflater, layout);
                }
                
                @Override
                public RecyclerView getRecyclerView() {
                    return ManualRecordListFragment.this.listBinding.recycler;
                }
                
                @Override
                public boolean isAdapterEmpty() {
                    return ManualRecordListFragment.this.adapter.getItemCount() <= 0
                            && getAdapter().getItemCount() <= 0;
                }
            };
        }
        return listComponent2;
    }
    
    /**
     * The server pages start at 1 while the fragment's pages start at 0, so page 0 requests page
     * 1. A null pager ends paging with no further page. onStart ends the refresh indicator as soon
     * as the request begins.
     */
    public void loadRecordPage(int page) {
        PatientApi.getInstance().getInputSportPage(null, null, patientId,
                getPageSize(), page + 1, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                BasePager<ItemMotionRecord> recordPager =
                        ((BasePager<ItemMotionRecord>) result.getData());
                List<ItemMotionRecord> recordList = recordPager == null ? null : recordPager.getEntityList();
                if (recordPager == null) {
                    loadPagedItems(null, page, () -> false);
                }
                else {
                    // Expands only the newest record, before the list reaches the adapter.
                    markFirstItemShown(recordList, page);
                    loadPagedItems(recordPager.getEntityList(), page, recordPager::hasNext);
                }
            }
            
            @Override
            public void onStart() {
                onRefreshComplete();
            }
        });
    }
    
    
    @Override
    public void setupWindowInsets(View viewRoot) {
        final boolean fitsSystemWindows = isInNestedPager() && !isPagerSelected();
        ViewCompat.setOnApplyWindowInsetsListener(viewRoot, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets windowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
                final int insetsTop = fitsSystemWindows ? 0 : windowInsets.top;
                v.setPadding(windowInsets.left, insetsTop, windowInsets.right, 0);
                FrameLayout container = getListComponent().getContentContainer();
                container.setPadding(0, 0, 0, windowInsets.bottom);
                container.setClipToPadding(false);
                return insets;
            }
        });
    }
    
    /**
     * Must remove the same listener instance that addKeyboardListener added in onCreate; a
     * different instance would leave the original one attached after onDestroy.
     */
    public final void removeKeyboardListener() {
        View view = requireActivity().getWindow().getDecorView();
        if (view == null) return;
        view.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
    }
    
    // The keyboard counts as shown when the visible frame is more than 100dp shorter than the root view.
    public ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        private final Rect visibleFrame = new Rect();
        private final int threshold = Math.round(DensityUtil.dp2px(BaseApplication.getInstance(), 100.0f));
        
        @Override
        public void onGlobalLayout() {
            View decorView = requireActivity().getWindow().getDecorView();
            if (decorView == null) {
                return;
            }
            // Example: a 2400px root with a 1500px visible frame gives 900px, which is over the
            // roughly 300px threshold at density 3, so the keyboard counts as shown.
            decorView.getWindowVisibleDisplayFrame(visibleFrame);
            boolean shown = decorView.getRootView().getHeight() - visibleFrame.height() > threshold;
            if (shown == keyboardShown) return;
            // When the keyboard closes, the input bar is swapped back for the hint; opening the
            // keyboard only updates the flag.
            if (!shown) {
                KeyboardUtils.hideKeyboard(bottomButtonBinding.actionButton);
                bottomButtonBinding.inputRoot.setVisibility(View.GONE);
                bottomButtonBinding.hintView.setVisibility(View.VISIBLE);
            }
            keyboardShown = shown;
        }
    };
    
    public final void addKeyboardListener() {
        View view = requireActivity().getWindow().getDecorView();
        if (view == null) return;
        view.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }
    
    
    /**
     * Only the first record of page 0 starts expanded: page 0 with three records gives true,
     * false, false, and every record on page 1 gets false.
     */
    public final void markFirstItemShown(List<ItemMotionRecord> recordList, int page) {
        if (recordList != null) {
            for (int i = 0; i < recordList.size(); i++) {
                recordList.get(i).setShow(i == 0 && page == 0);
            }
        }
    }
    
    /**
     * Flips the expanded flag of the record bound to this row.
     */
    private void toggleItemShow(ItemManualRecordListBinding binding,
                                View view) {
        binding.getItem().setShow(!binding.getItem().isShow());
    }
    
    /**
     * Showing the keyboard is posted to the field's queue, so it runs after the focus request and
     * the input bar's visibility change have been handled.
     */
    public final void focusAndShowKeyboard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.post(() -> KeyboardUtils.showKeyboard(editText));
    }
    
    /**
     * VisitNoteSaveCallback.onStart sets submitting to true, which folds the input bar back into
     * the hint; a false value leaves the bar as it is.
     */
    private void onBottomButtonChanged(Boolean submitting) {
        if (submitting) {
            bottomButtonBinding.hintView.setVisibility(View.VISIBLE);
            bottomButtonBinding.inputRoot.setVisibility(View.GONE);
        }
    }
    
    /**
     * Input that is empty or only whitespace is rejected with a toast. The trimmed text is sent
     * with the date and intervention stored by startEditVisitNote, and the field is cleared before
     * the request is made.
     */
    private void submitVisitNote(View view) {
        String inputText = bottomButtonBinding.inputField.getText().toString();
        if (TextUtils.isEmpty(inputText.trim())) {
            ToastUtils.show(context, getString(
                    R.string.not_enter_information));
            return;
        }
        KeyboardUtils.hideKeyboard(bottomButtonBinding.actionButton);
        VisitNote visitNote = new VisitNote();
        visitNote.setText(inputText.trim());
        visitNote.setHealthRecordDate(healthRecordDate);
        visitNote.setPatientXID(patientId);
        visitNote.setTypeXID("36");
        visitNote.setHealthInterventionId(interventionId);
        bottomButtonBinding.inputField.setText("");
        HealthRecordService.getInstance().addVisitNote(visitNote,
                new VisitNoteSaveCallback(this, context));
    }
    
    /**
     * The date and position are stored before the keyboard opens, because submitVisitNote and
     * VisitNoteSaveCallback later read them to target this record.
     */
    private void startEditVisitNote(ItemManualRecordListBinding binding,
                                    RecyclerHolder holder, View view) {
        healthRecordDate = binding.getItem().getDate();
        bottomButtonBinding.hintView.setVisibility(View.GONE);
        bottomButtonBinding.inputRoot.setVisibility(View.VISIBLE);
        focusAndShowKeyboard(bottomButtonBinding.inputField);
        selectedPosition = holder.getAbsoluteAdapterPosition();
    }
    
    /**
     * Nothing is removed locally; on success, the 26004 message reaches onEventMainThread.
     */
    private void deleteVisitNote(String visitNoteXID) {
        HealthRecordService.getInstance().deleteVisitNote(visitNoteXID,
                new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                Message message = Message.obtain();
                message.what = 26004;
                EventBus.getDefault().post(message);
            }
        });
    }
    
    /**
     * Works like deleteVisitNote but goes through PatientApi, and BaseErrorHandler handles
     * failures.
     */
    public void deleteSportRecord(String physicalActivityId) {
        PatientApi.getInstance().deleteInputSport(physicalActivityId,
                new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                Message message = Message.obtain();
                message.what = 26004;
                EventBus.getDefault().post(message);
            }
        });
    }
    
    /**
     * Full activity item list of the first package, kept so that expanding can restore it after
     * collapsing has cut the package down to its first item.
     */
    public List<ItemPhysicalActivityProgress> physicalActivityItems;
    public List<ItemPkgPhysicalActivityProgress> progressList;
    /**
     * Adapter for the progress panel, separate from the base list's record adapter; onCreate
     * replaces this instance.
     */
    public RecyclerAdapter adapter = new RecyclerAdapter<>();
    
    
    public final NoopCallback noopCallback = new NoopCallback() {
    
    };
    
    /**
     * Asks whether step ranking is enabled for the patient, then passes the answer to
     * onRecordSaved.
     */
    public final void reloadRecords() {
        PatientApi.getInstance().isPatientStepRankEnabled(patientId,
                (SuccessOnlyCallback) result -> onRecordSaved(result));
    }
    
    /**
     * The view model's loading flag works as the expanded state here. When collapsed, the first
     * package keeps only its first item and is the only package shown; for example, packages [A
     * with 3 items, B] show A with 1 item. When expanded, every package is shown. A null or empty
     * list is passed on as it is.
     */
    private void onProgressLoaded(PhysicalActivityPlanProgress planProgress) {
        if (planProgress == null) {
            adapter.setItemsAndRefresh(null);
            
        }
        else {
            progressList = planProgress.getPhysicalActivityPlanProgressList();
            if (!CollectionUtils.isEmptyList(progressList)) {
                if (!Boolean.TRUE.equals(viewModel.getLoading().getValue())) {
                    if (progressList.get(0) != null) {
                        // The full list is saved before trimming so that onToggleExpand can put it
                        // back.
                        physicalActivityItems =
                                progressList.get(0).getPhysicalActivityItemList();
                        if (physicalActivityItems != null && physicalActivityItems.size() > 1) {
                            progressList.get(0).setPhysicalActivityItemList(physicalActivityItems.subList(0, 1));
                        }
                    }
                    // Safe because the empty-list check above guarantees at least one package.
                    adapter.setItemsAndRefresh(progressList.subList(0, 1));
                }
                else {
                    adapter.setItemsAndRefresh(progressList);
                    
                }
            }
            else {
                adapter.setItemsAndRefresh(progressList);
            }
        }
        // Pull-to-refresh is enabled only when both adapters are empty.
        setRefreshEnabled(getListComponent().isAdapterEmpty());
    }
    
    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new SpacingDecoration(0, DensityUtil.dp2px(context, 8.0f), false);
    }
    
    /**
     * Runs on every bind, so each package row gets a fresh nested adapter built from its current
     * item list.
     */
    private void bindPhysicalActivityItem(RecyclerHolder holder) {
        RecyclerView recyclerView = ((ItemPkgPhysicalActivityProgressBinding) holder.getBinding()).rvProgress;
        RecyclerAdapter adapter = new RecyclerAdapter();
        adapter.setItemList(((ItemPkgPhysicalActivityProgressBinding) holder.getBinding()).getProgress().getPhysicalActivityItemList());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setHolderListener(itemHolder -> updateDividerVisibility(adapter, itemHolder));
    }
    
    /**
     * Hides the divider only under the last item: with 3 items, positions 0 and 1 show it and
     * position 2 does not.
     */
    private void updateDividerVisibility(RecyclerAdapter adapter, RecyclerHolder holder) {
        ((ItemPhysicalActivityProgressBinding) holder.getBinding()).divider.setVisibility(
                holder.getBindingAdapterPosition() == adapter.getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }
    
    private void onToggleExpand(View view) {
        // Flips the flag. A null value counts as collapsed, so the first tap expands. Both
        // branches need progressList to hold at least one package.
        viewModel.setLoading(!Boolean.TRUE.equals(viewModel.getLoading().getValue()));
        if (Boolean.TRUE.equals(viewModel.getLoading().getValue())) {
            // Puts back the full item list saved by onProgressLoaded.
            progressList.get(0).setPhysicalActivityItemList(physicalActivityItems);
            adapter.setItemsAndRefresh(progressList);
        }
        else {
            if (physicalActivityItems != null && physicalActivityItems.size() > 1) {
                progressList.get(0).setPhysicalActivityItemList(physicalActivityItems.subList(0, 1));
            }
            adapter.setItemsAndRefresh(progressList.subList(0, 1));
            // Returns to the top, because the panel shrinks when it collapses.
            listBinding.scrollView.scrollTo(0, 0);
        }
    }
    
    /**
     * The value is a load state and not a count; only state 31 is acted on, showing the divider
     * when the record list has items.
     */
    private void onItemCountChanged(Integer itemCount) {
        if (31 == itemCount) {
            listBinding.divider.setVisibility(
                    getListComponent().getAdapter().getItemCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }
    
    private void onTopRecordsClick(View view) {
        MobileRecordListFragment.navigateToList(getNavController(),
                patientId, getOrganizationBundle());
    }
    
    private void onBottomRecordsClick(View view) {
        MobileRecordListFragment.navigateToList(getNavController(),
                patientId, getOrganizationBundle());
    }
    
    private void onRankClick(View view) {
        StepRankConfig config = (StepRankConfig) viewModel.getStepRankConfig().getValue();
    }
    
    private void onGuideClick(View view) {
        HealthManagementProvider.provideLimitHandle();
    }
    
    private void onAddRecordClick(View view) {
        ManualRecordFragment.navigateToCreate(getNavController(), patientId);
    }
    
    
    /**
     * Acts only when the response data is Boolean.TRUE. After the page-type handling, the step
     * rank config is always reloaded.
     */
    private void onRecordSaved(HttpResult result) {
        if (Boolean.TRUE.equals(result.getData())) {
            if (pageType == 2) {
            }
            else if (pageType == 1) {
                HealthManagementProvider.provideListHandle();
            }
            viewModel.loadStepRankConfig(patientId, getOrganizationId());
        }
    }
    
    private void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            reloadRecords();
        }
    }
    
    /**
     * Runs on every bind, so each record gets new sport and note adapters built from its current
     * lists. Passing the holder lets startEditVisitNote read the row's position at tap time rather
     * than at bind time. Each binder receives its own adapter for its first, last and divider
     * checks.
     */
    private void bindRecordItem(RecyclerHolder holder) {
        ItemManualRecordListBinding itemBinding = (ItemManualRecordListBinding) holder.getBinding();
        itemBinding.titleLayout.setOnClickListener(view ->
                toggleItemShow(itemBinding, view));
        itemBinding.addNoteView.setOnClickListener(view ->
                startEditVisitNote(itemBinding, holder, view));
    
        RecyclerAdapter sportAdapter = new RecyclerAdapter();
        sportAdapter.setHolderListener(new SportEventBinder(this, sportAdapter));
        sportAdapter.setVariableId(1);
        itemBinding.sportRecycler.setLayoutManager(new LinearLayoutManager(context));
        itemBinding.sportRecycler.setAdapter(sportAdapter);
        sportAdapter.setItemsAndRefresh(itemBinding.getItem().getSportList());
    
        RecyclerAdapter visitNoteAdapter = new RecyclerAdapter();
        visitNoteAdapter.setHolderListener(new VisitNoteBinder(this,
                visitNoteAdapter));
        itemBinding.noteRecycler.setLayoutManager(new LinearLayoutManager(context));
        itemBinding.noteRecycler.setAdapter(visitNoteAdapter);
        visitNoteAdapter.setItemsAndRefresh(itemBinding.getItem().getVisitNoteList());
    }
}
