/*
 * Builds the screen for adding one examination or inspection item to an order, then either sends
 * it to the server or hands it back to a transfer flow. Callers go through navigateToCreate or
 * navigateToCreateFromTransfer. These store the order or transfer data in a view model scoped to
 * the caller's back-stack entry, and onCreate reads that entry back as the previous one and copies
 * the data into this screen's own view model. Project, department and image-site picks arrive as
 * fragment results from search screens. submitProject validates the form, then builds a
 * CreateProcedureRequest for startFrom 0, 2 or 3, or writes an ItemTransferProcedureProject back
 * to the caller's view model.
 */
package com.aldenex.medical.provider.medical_order.procedure;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bundle.ArgumentsBuilder;
import app.ui.DialogPosition;
import session.UserSession;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.databinding.ItemProcedureProjectSiteBinding;
import com.module.data.http.request.CreateProcedureRequest;
import com.module.data.http.request.ProcedureSiteRequest;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.procedure.ItemBaseProcedure;
import com.module.data.model.procedure.ItemProcedureDepartment;
import com.module.data.model.procedure.ItemProcedureImageSite;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.data.model.procedure.ItemProcedureProjectSearch;
import com.module.data.model.procedure.ItemTransferProcedureProject;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentProcedureOrderProjectInsertBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CreateProcedureOrderProjectFragment extends NavTitleFragment {
    /**
     * Wheel-picker choices for the term dialog. They are filled only when startFrom is 2, so for
     * every other entry point the list stays empty.
     */
    public final List<ItemRecyclerSelector> termOptions = new ArrayList<>();
    public FragmentProcedureOrderProjectInsertBinding binding;
    public CreateProcedureOrderProjectViewModel viewModel;
    /**
     * Transfer item read from the previous back-stack entry. When it exists, buildTransferProject
     * fills and returns this same object rather than a new one.
     */
    public ItemTransferProcedureProject transferProject;
    /**
     * Read from the arguments only when startFrom is 0, 2 or 3. It is sent as the visit XID in
     * create requests and passed to the project and department searches.
     */
    public String queryId;
    /** For a transfer (startFrom 12): the organization the exams go to. */
    public String transferQueryId;
    /**
     * Copied from the prefilled order in fillFromOrder. submitCreateRequest adds it to the request
     * only when it is non-empty.
     */
    public String procedureOrderGroupId;
    /**
     * Holds the custom site rows an examination user types in. Its items become the request's site
     * list when default positions are off.
     */
    public RecyclerAdapter adapter;
    public String procedureTypeId;// TypeXID
    /**
     * 0, 2 and 3 submit to the server, and any other value takes the transfer return path. 2 makes
     * the term editable and 3 fixes it to short term.
     */
    public int startFrom;// 12:从【转科】模块发起(未提交)
    /**
     * Error text from the last project search result. While it is non-empty, the department search
     * cannot be opened.
     */
    public String departmentError;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before the title and view model are set up, because initViewModel
        // uses queryId and getQueryType. With startFrom 12 the "queryId" argument goes to
        // transferQueryId instead, and queryId stays null.
        if (getArguments() != null) {
            startFrom = getArguments().getInt("startFrom");
            procedureTypeId = getArguments().getString("procedureTypeId");
            if (startFrom == 0) {
                queryId = getArguments().getString("queryId");
            }
            if (startFrom == 12) {
                setTransferQueryId(getArguments().getString("queryId"));
            }
            else if (startFrom == 2 || startFrom == 3) {
                queryId = getArguments().getString("queryId");
            }
        }
        String title;
        // Type "5" gets the examination title and "4" the inspection title. Any other id, null
        // included, falls back to the default title.
        if (TextUtils.equals(procedureTypeId, "5")) {
            title = context.getString(R.string.procedure_insert_project_examination_title);
        }
        else if (TextUtils.equals(procedureTypeId, "4")){
            title = context.getString(R.string.procedure_insert_project_inspection_title);
        }else{
            title = context.getString(R.string.procedure_default_title);
        }
        getTitleConfig().setTitle(title);

        // initViewModel must run after the arguments are parsed, since it reads startFrom, queryId
        // and procedureTypeId. The result listeners use the fragment as lifecycle owner, so
        // results are delivered once the fragment is at least started.
        initViewModel();
        initAdapter();
        registerFragmentResultListeners();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_procedure_order_project_insert, container, false);
        // The count label names the type; only "5" counts as examination here, and every other id
        // reads as inspection.
        String typeText = getString(isExamination() ? R.string.procedure_order_examination : R.string.procedure_order_inspection);
        binding.countLabel.setText(getString(R.string.procedure_order_type_with_star, typeText));
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The scroll offset is stored while the view is being torn down. onScrollRestore, observed
        // on the fragment's lifecycle, receives it again when the fragment restarts with a fresh
        // view.
        viewModel.getScrollPosition().setValue(binding.scrollView.getScrollY());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // This observer uses the view lifecycle because it writes to the binding, which is
        // replaced each time the view is created.
        viewModel.getSiteRequired().observe(getViewLifecycleOwner(), this::updateSiteLabel);
        initViews();
    }

    public static void navigateToCreate(NavController navController, ItemProcedureOrder itemProcedureOrder,
                                        String procedureTypeId, String queryId, int startFrom) {
        // The order goes into the view model of the current entry, which becomes the previous
        // entry of the new screen. It must be set before navigating. With no current entry, only
        // the arguments reach the new screen.
        NavBackStackEntry previous = navController.getCurrentBackStackEntry();
        if (previous != null) {
            CreateProcedureOrderProjectViewModel viewModel = new ViewModelProvider(previous).get(CreateProcedureOrderProjectViewModel.class);
            viewModel.setProcedureOrder(itemProcedureOrder);
        }

        Bundle args = new ArgumentsBuilder()
                .putString("procedureTypeId", procedureTypeId)
                .putString("queryId", queryId)
                .putInt("startFrom", startFrom)
                .getArgs();
        NavFragment.navigateToWithArgs(navController, R.id.nav_create_procedure_project, args);
    }

    /**
     * Same handoff as navigateToCreate but with a transfer item, and startFrom is always 12, so
     * the submit takes the transfer return path.
     */
    public static void navigateToCreateFromTransfer(NavController navController, ItemTransferProcedureProject transferProcedureProject,
                                                    String procedureTypeId, String queryId) {
        NavBackStackEntry previous = navController.getCurrentBackStackEntry();
        if (previous != null) {
            CreateProcedureOrderProjectViewModel viewModel = new ViewModelProvider(previous).get(CreateProcedureOrderProjectViewModel.class);
            viewModel.setTransferProject(transferProcedureProject);
        }

        Bundle args = new ArgumentsBuilder()
                .putString("procedureTypeId", procedureTypeId)
                .putString("queryId", queryId)
                .putInt("startFrom", 12)
                .getArgs();
        NavFragment.navigateToWithArgs(navController, R.id.nav_create_procedure_project, args);
    }

    private void initViewModel() {
        // Scoped to this fragment, unlike the view models of the previous entry that carry data in
        // and out. getQueryType is null unless this is a transfer.
        viewModel = new ViewModelProvider(this).get(CreateProcedureOrderProjectViewModel.class);
        viewModel.init(queryId, getQueryType());

        // Both observers use the fragment lifecycle rather than the view's, so they stay
        // registered across view recreation.
        viewModel.getSaveResult().observe(this, this::onSaveSuccess);
        viewModel.getScrollPosition().observe(this, this::onScrollRestore);

        // Only startFrom 2 lets the user pick a term; startFrom 3 locks it to short term; every
        // other value leaves both flags false.
        boolean isLong = startFrom == 2;
        boolean isShort = startFrom == 3;
        if (isLong) {
            initTermOptions();
        }
        viewModel.getTermEditable().setValue(isLong);
        viewModel.getShortTermOnly().setValue(isShort);
        viewModel.getIsExamination().setValue(TextUtils.equals(procedureTypeId, "5"));

        // Both the order and the transfer item are read, and either may be null, since both fill
        // methods return early on null. If both exist, fillFromTransfer runs second and overwrites
        // the shared fields.
        NavBackStackEntry previous = getNavController().getPreviousBackStackEntry();
        if (previous != null) {
            CreateProcedureOrderProjectViewModel prevViewModel = new ViewModelProvider(previous).get(CreateProcedureOrderProjectViewModel.class);
            fillFromOrder(prevViewModel.getProcedureOrder().getValue());
            transferProject = prevViewModel.getTransferProject().getValue();
            fillFromTransfer(transferProject);
        }
        // Runs after the fill methods, so short term wins over any term copied from the order.
        if (isShort) {
            viewModel.getTerm().setValue(getString(R.string.medical_order_type_short_term));
        }
    }

    /**
     * These keys must match the ones the project, department and image-site search screens use
     * when posting their results.
     */
    private void registerFragmentResultListeners() {
        getParentFragmentManager().setFragmentResultListener(
                "requestRefreshBaseProcedureProject", this, this::onProjectResult);
        getParentFragmentManager().setFragmentResultListener(
                "requestRefreshProcedureDepartment", this, this::onDepartmentResult);
        getParentFragmentManager().setFragmentResultListener(
                "requestRefreshProcedureImgSite", this, this::onImageSiteResult);
    }

    public void setTransferQueryId(String organizationId) {
        transferQueryId = organizationId;
    }

    /** The organization the searches are made for: set only for a transfer. */
    public String getQueryType() {
        return transferQueryId;
    }

    private boolean isExamination() {
        return TextUtils.equals(procedureTypeId, "5");
    }

    public final void initTermOptions() {
        termOptions.add(new ItemRecyclerSelector(getString(R.string.medical_order_type_long_term)));
        termOptions.add(new ItemRecyclerSelector(getString(R.string.medical_order_type_short_term)));
    }

    private void initAdapter() {
        // Holds the site rows typed in for an examination; the variable id set next tells the
        // adapter which binding variable receives each item.
        adapter = new RecyclerAdapter<ItemBaseProcedure>();
        adapter.setVariableId(ItemBaseProcedure.PROCEDURE_CUSTOM_SITE);
        adapter.setHolderListener(this::bindSiteItem);
    }

    /**
     * The item is captured at bind time. The edit and delete handlers look up the holder's
     * position at click time, so they still hit the right row after earlier rows are removed.
     */
    private void bindSiteItem(RecyclerHolder holder) {
        ItemProcedureProjectSiteBinding itemBinding = (ItemProcedureProjectSiteBinding) holder.getBinding();
        ItemBaseProcedure item = itemBinding.getProcedureType();
        itemBinding.siteText.setOnClickListener(view -> onSiteItemClick(holder, item, view));
        itemBinding.deleteButton.setOnClickListener(view -> onSiteRemoveClick(holder, view));
    }

    /**
     * Null items and items with an empty display site name both count as empty; fillFromOrder
     * drops them.
     */
    public static boolean isSiteEmpty(ItemBaseProcedure item){
        return item == null || TextUtils.isEmpty(item.getDisplaySiteName());
    }

    private void initViews() {
        // The remark label, site list and add-site button start hidden. Only examinations get
        // click handlers for them below.
        SpannableUtils.colorAsteriskViews(binding.countLabel, binding.priceLabel, binding.hintText);
        binding.unitLabel.setOnClickListener(this::openProjectSearch);
        binding.remarkLabel.setVisibility(View.GONE);
        binding.projectList.setVisibility(View.GONE);
        binding.submitButton.buttonBarrier.setVisibility(View.GONE);

        // The image-site picker and the custom site list are wired only for type "5"; for
        // inspections those views stay hidden and inert.
        if (TextUtils.equals(procedureTypeId, "5")) {
            binding.remarkLabel.setOnClickListener(this::openImageSiteSearch);
            RecyclerView recyclerView = binding.projectList;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            binding.submitButton.buttonBarrier.setOnClickListener(this::onAddSiteClick);
        }

        binding.typeLabel.setOnClickListener(this::openDepartmentSearch);
        binding.emptyText.setOnClickListener(this::onTermClick);
        binding.confirmButton.setOnClickListener(this::onSubmitClick);
    }

    /**
     * The asterisk variant marks the site as required, and it matches the site check submitProject
     * applies.
     */
    private void updateSiteLabel(Boolean isSite) {
        if (Boolean.TRUE.equals(isSite)) {
            binding.totalLabel.setText(SpannableUtils.colorAsteriskText(getString(R.string.procedure_order_site_with_star)));
        }
        else {
            binding.totalLabel.setText(getString(R.string.procedure_order_site));
        }
    }

    /**
     * Shows whatever termOptions holds, which is empty unless startFrom is 2.
     */
    public final void showTermDialog() {
        StdDialogBuilder builder = new StdDialogBuilder(context, DialogPosition.BOTTOM);
        builder.setTitle(getString(R.string.item_procedure_term))
                .setItemType(ItemRecyclerSelector.TYPE_WHEEL_PICKER).setItems(termOptions)
                .setItemClickListener((dialog, config, index, item) ->
                        onTermSelected(dialog, config, index, (ItemRecyclerSelector) item))
                .show();
    }

    public final void onTermSelected(AppCompatDialog dialog, StdDialogConfig config, int index, ItemRecyclerSelector item) {
        // Only a selected item closes the dialog. The term is stored as its display name, which
        // isLongTerm later compares against the long-term string.
        if (item != null && item.isSelected()) {
            dialog.dismiss();
            viewModel.getTerm().setValue(item.getName());
        }
    }

    /**
     * An editIndex of -1 with a null item means add; otherwise the row at editIndex is edited. The
     * input is prefilled with the current name and capped at 20 characters.
     */
    public final void showSiteEditDialog(final int editIndex, final ItemBaseProcedure item) {
        StdDialogBuilder builder = new StdDialogBuilder(context).setTitle(getString(R.string.procedure_edit_site)).setCancelable(false)
                .setShowNegative(true).setHint(getString(R.string.procedure_site_dialog_hint))
                .setShowInput(true).setMaxLengthLimit(20);
        String hint = item != null ? item.getNameCN() : null;
        builder.setInputText(hint)
                .setGravity(Gravity.BOTTOM)
                .setPositiveButtonBinder((dialog, binding, config) -> showSiteDialogConfirm(item, editIndex, dialog, binding, config)).show();
    }

    public final void showSiteDialogConfirm(ItemBaseProcedure item, int editIndex, AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
        String value = config.getInputTextString();
        // Null or whitespace-only input leaves the dialog open and shows the hint as a toast.
        if (value == null || TextUtils.isEmpty(value.trim()) ) {
            ToastUtils.show(context, R.string.procedure_site_dialog_hint);
            return;
        }

        if (item == null) {
            ItemBaseProcedure baseProcedure = new ItemBaseProcedure();
            // New custom sites get the fixed XID "2" and the typed name. Edits change the name on
            // the existing item and replace the row at editIndex.
            baseProcedure.setXID("2");
            baseProcedure.setNameCN(value);
            adapter.addItem(baseProcedure);
        }
        else {
            item.setNameCN(value);
            adapter.setItem(editIndex, item);
        }
        dialog.dismiss();
    }

    public final void onSaveSuccess(Boolean success) {
        // Null means nothing pending. Resetting to null after handling, on failure too, stops the
        // value from being handled again when the observer becomes active later.
        if (success == null) {
            return;
        }
        if (success) {
            ToastUtils.show(context, getString(R.string.save_success));
            // Tells the previous screen to refresh before this one is popped.
            getParentFragmentManager().setFragmentResult("refreshProcedureOther", new Bundle());
            popBackOrExit();
        }
        viewModel.getSaveResult().setValue(null);
    }

    public final void onScrollRestore(Integer y) {
        if (y == null) {
            return;
        }
        binding.scrollView.scrollTo(0, y);
        // The scroll offset is a one-shot value. onStop stores it, and clearing it here stops
        // later emissions from forcing the view back to the same position.
        viewModel.getScrollPosition().setValue(null);
    }

    /**
     * The checks run in order: project, then sites (examination only), then department, then term,
     * and the first failure shows a toast and stops.
     */
    private void submitProject() {
        hideKeyboard();
        String typeText = isExamination() ? getString(R.string.procedure_order_examination) : getString(R.string.procedure_order_inspection);

        // 1、校验
        String projectXid = viewModel.getProjectId();
        if (TextUtils.isEmpty(projectXid)) {
            ToastUtils.show(context, getString(R.string.procedure_error_project, typeText));
            return;
        }

        // Sites are checked only when the view model marks them required. In default-position mode
        // an image site must be selected; otherwise at least one custom row must exist.
        if (isExamination()) {
            boolean isSite = Boolean.TRUE.equals(viewModel.getSiteRequired().getValue());
            if (isSite) {
                boolean isDefaultPosition = Boolean.TRUE.equals(viewModel.getDefaultPosition().getValue());
                if (isDefaultPosition) {
                    if (viewModel.getSelectedSite().getValue() == null) {
                        ToastUtils.show(context, getString(R.string.procedure_error_select_site));
                        return;
                    }
                }
                else {
                    List<ItemBaseProcedure> siteList = adapter.getItems();
                    if (CollectionUtils.isEmptyList(siteList)) {
                        ToastUtils.show(context, getString(R.string.procedure_error_input_site));
                        return;
                    }
                }
            }
        }

        ItemProcedureDepartment department = viewModel.getDepartment().getValue();
        // Department is mandatory only when the view model flags it as required.
        Boolean isXBM = viewModel.getDepartmentRequired().getValue();
        if (Boolean.TRUE.equals(isXBM) && department == null) {
            ToastUtils.show(context, getString(R.string.procedure_department_empty));
            return;
        }

        // A term is mandatory only for startFrom 2, where the user picks it; startFrom 3 already
        // has short term set.
        if (startFrom == 2 && TextUtils.isEmpty(viewModel.getTerm().getValue())) {
            ToastUtils.show(context, getString(R.string.procedure_error_term));
            return;
        }

        // Any other startFrom, 12 included, makes no network call. The item goes to the previous
        // entry's view model, and "refreshTransferProcedure" is posted even when there is no
        // previous entry.
        if (startFrom == 0 || startFrom == 2 || startFrom == 3) {
            submitCreateRequest();
        }
        else {
            NavBackStackEntry previous = getNavController().getPreviousBackStackEntry();
            if (previous != null) {
                ToastUtils.show(context, getString(R.string.save_success));

                CreateProcedureOrderProjectViewModel prevViewModel = new ViewModelProvider(previous).get(CreateProcedureOrderProjectViewModel.class);
                prevViewModel.setTransferProject(buildTransferProject(projectXid, department));
            }
            getParentFragmentManager().setFragmentResult("refreshTransferProcedure", new Bundle());
            popBackOrExit();
        }
    }

    /**
     * The provider comes from the session. The term flag is added only for startFrom 2 or 3, and
     * the department only when one is set.
     */
    public final void submitCreateRequest() {
        CreateProcedureRequest request = new CreateProcedureRequest();
        request.setTypeXID(procedureTypeId);
        if (!TextUtils.isEmpty(procedureOrderGroupId)) {
            request.setProcedureOrderGroupXID(procedureOrderGroupId);
        }
        request.setVisitXID(queryId);
        request.setOrderProviderXID(UserSession.getInstance().getProviderXid());
        request.setBaseProcedureXID(viewModel.getProjectId());
        request.setInstruction(viewModel.getInstruction().getValue());
        request.setSiteList(buildSiteRequests());
        ItemProcedureDepartment department = viewModel.getDepartment().getValue();
        if (department != null) {
            request.setFulfillmentDepartmentId(department.getFulfillmentDepartmentId());
            request.setFulfillmentDepartmentName(department.getFulfillmentDepartmentName());
        }
        if (startFrom == 2 || startFrom == 3 ) {
            request.setLongTerm(isLongTerm());
        }
        // 提交申请
        viewModel.createProcedure(context, request);
    }

    public final ItemTransferProcedureProject buildTransferProject(String projectXid, ItemProcedureDepartment department) {
        // An existing transfer item is reused, so fields this method does not set keep their
        // earlier values.
        ItemTransferProcedureProject result = transferProject != null ? transferProject : new ItemTransferProcedureProject();
        result.setTypeId(procedureTypeId);
        result.setBaseProcedureXID(projectXid);
        result.setBaseProcedureName(viewModel.getProjectName().getValue());
        result.setInstruction(viewModel.getInstruction().getValue());
        result.setSiteList(buildSiteRequests());
        if (department != null) {
            result.setFulfillmentDepartmentId(department.getFulfillmentDepartmentId());
            result.setFulfillmentDepartmentName(department.getFulfillmentDepartmentName());
        }
        return result;
    }

    /**
     * Returns null for inspections. Custom mode maps every adapter row. Default-position mode
     * yields a one-element list when an image site is selected. Any other case returns null, an
     * empty custom list included.
     */
    public final List<ProcedureSiteRequest> buildSiteRequests() {
        if (!isExamination()) {
            return null;
        }
        boolean isDefaultPosition = Boolean.TRUE.equals(viewModel.getDefaultPosition().getValue());
        if (!isDefaultPosition) {
            List<ItemBaseProcedure> siteList = adapter.getItems();
            if (!CollectionUtils.isEmptyList(siteList)) {
                List<ProcedureSiteRequest> list = new ArrayList<>();
                for (ItemBaseProcedure baseProcedure : siteList) {
                    list.add(new ProcedureSiteRequest(baseProcedure));
                }
                return list;
            }
        }
        else {
            ItemBaseProcedure item = viewModel.getSelectedSite().getValue();
            if (item != null) {
                return Collections.singletonList(new ProcedureSiteRequest(item));
            }
        }
        return null;
    }

    /**
     * Compares the stored display text with the long-term string resource. A term copied from an
     * order counts as long term only if its display text equals that resource exactly.
     */
    public final boolean isLongTerm() {
        String desc = getString(R.string.medical_order_type_long_term);
        return TextUtils.equals(viewModel.getTerm().getValue(), desc);
    }

    // ========== handle event ==============================================

    public final void onSubmitClick(View view) {
        submitProject();
    }

    public final void onSiteItemClick(@NonNull RecyclerHolder holder, ItemBaseProcedure item, View view) {
        // The position is taken at click time, so it stays correct after rows are added or
        // removed.
        showSiteEditDialog(holder.getBindingAdapterPosition(), item);
    }

    public final void onSiteRemoveClick(@NonNull RecyclerHolder holder, View view) {
        adapter.removeItem(holder.getBindingAdapterPosition());
    }

    private void onAddSiteClick(View view) {
        showSiteEditDialog(-1, null);
    }

    private void onTermClick(View view) {
        showTermDialog();
    }

    // ========== handle fragment result ==============================================
    public final void onProjectResult(@NonNull String requestKey, @NonNull Bundle result) {
        // A project result replaces the department with the one bundled with the project, even if
        // that is null. It also replaces departmentError, so a result without an error clears the
        // block on the department search.
        ItemProcedureProjectSearch item = result.getParcelable("resultProcedureProject");
        if (item != null) {
            viewModel.getProjectIdLiveData().setValue(item.getItemId());
            viewModel.getProjectName().setValue(item.getItemName());

            ItemProcedureDepartment department = result.getParcelable("resultProcedureDepartmentFromProject");
            viewModel.getDepartment().setValue(department);
            departmentError = result.getString("resultProcedureDepartmentError");
        }
    }

    // ========== handle fragment result ====================================
    public final void onDepartmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        ItemProcedureDepartment department = result.getParcelable("resultProcedureDepartment");
        // Unlike the project result, the chosen department goes through the view model's own
        // handler instead of being set directly.
        viewModel.onDepartmentSelected(department);
    }

    // ========== handle fragment result ==============================================
    public final void onImageSiteResult(@NonNull String requestKey, @NonNull Bundle result) {
        // The picked image site becomes the single selected site used in default-position mode; a
        // null result leaves the current selection unchanged.
        ItemProcedureImageSite imageSite = result.getParcelable("resultProcedureImgSite");
        if (imageSite != null) {
            ItemBaseProcedure baseProcedure = new ItemBaseProcedure();
            baseProcedure.setSite(imageSite.getSiteName());
            baseProcedure.setSiteXID(imageSite.getSiteId());
            baseProcedure.setPositionId(imageSite.getPositionId());
            baseProcedure.setDefPosition(imageSite.getPositionName());
            viewModel.getSelectedSite().setValue(baseProcedure);
        }
    }

    // ========== open search pages ==============================================
    private void openProjectSearch(View view) {
        // Passes the current project id along with both query ids; getQueryType is null unless
        // this is a transfer.
        SearchProcedureProjectFragment.navigateTo(getNavController(), viewModel.getProjectId(), queryId, getQueryType(), procedureTypeId);
    }

    /**
     * Image sites depend on the chosen project, so a project must be picked first.
     */
    private void openImageSiteSearch(View view) {
        String projectXid = viewModel.getProjectId();
        if (TextUtils.isEmpty(projectXid)) {
            ToastUtils.show(context, getString(R.string.procedure_insert_project_empty));
            return;
        }
        SearchProcedureImageSiteFragment.navigateTo(getNavController(), projectXid);
    }

    private void openDepartmentSearch(View view) {
        // 有科室错误信息时直接提示并返回
        if (!TextUtils.isEmpty(departmentError)) {
            ToastUtils.show(context, departmentError);
            return;
        }

        // --检查项目--
        String projectXid = viewModel.getProjectId();
        if (TextUtils.isEmpty(projectXid)) {
            ToastUtils.show(context, getString(R.string.procedure_insert_project_empty));
            return;
        }
        SearchProcedureDepartmentFragment.navigateTo(getNavController(), queryId, getQueryType(), projectXid);
    }

    // == 辅助方法 =====================================================================================

    public final CharSequence buildPriceText(double price) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // 价格：
        builder.append(getString(R.string.price_with_colon));
        builder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_33)),
                0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(14, true), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 前缀
        int length = builder.length();
        builder.append(getString(R.string.price_prefix));
        builder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)),
                length, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(14, true), length, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 金额
        length = builder.length();
        builder.append(String.format(Locale.getDefault(), "%.2f", price));
        builder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)),
                length, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(16, true), length, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 委托单中的带过来的填充到创建页面
     */
    public final void fillFromOrder(ItemProcedureOrder item) {
        // Empty sites are removed in place from the order's own list before it is handed to the
        // view model, so the order object is changed too.
        if (item == null) {
            return;
        }
        procedureOrderGroupId = item.getProcedureOrderGroupXID();
        viewModel.getProjectIdLiveData().setValue(item.getBaseProcedureXID());
        if (!TextUtils.isEmpty(item.getFulfillmentDepartmentId())) {
            ItemProcedureDepartment department = new ItemProcedureDepartment();
            department.setFulfillmentDepartmentId(item.getFulfillmentDepartmentId());
            department.setFulfillmentDepartmentName(item.getFulfillmentDepartmentName());
            viewModel.getDepartment().setValue(department);
        }
        List<ItemBaseProcedure> siteList = item.getSiteList();
        if (!CollectionUtils.isEmptyList(siteList)) {
            siteList.removeIf(CreateProcedureOrderProjectFragment::isSiteEmpty);
            viewModel.setSiteList(siteList);
        }
        viewModel.getProjectName().setValue(item.getBaseProcedureName());
        viewModel.getPriceText().setValue(buildPriceText(item.getProcedureOrderGroupPrice()));
        viewModel.getInstruction().setValue(item.getInstruction());
        // The term is copied only where a term applies; for startFrom 3, initViewModel then
        // overwrites it with short term.
        if (startFrom == 2 || startFrom == 3 ) {
            viewModel.getTerm().setValue(item.getDisplayMedicalOrderType(context));
        }
    }

    /**
     * 转科的处置中填充到创建页面（处置）
     */
    public final void fillFromTransfer(ItemTransferProcedureProject item) {
        if (item == null) {
            return;
        }
        viewModel.getProjectIdLiveData().setValue(item.getBaseProcedureXID());
        if (!TextUtils.isEmpty(item.getFulfillmentDepartmentId())) {
            ItemProcedureDepartment department = new ItemProcedureDepartment();
            department.setFulfillmentDepartmentId(item.getFulfillmentDepartmentId());
            department.setFulfillmentDepartmentName(item.getFulfillmentDepartmentName());
            viewModel.getDepartment().setValue(department);
        }
        // 部位选择
        List<ItemBaseProcedure> list = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(item.getSiteList())) {
            for (ProcedureSiteRequest site : item.getSiteList()) {
                if (site != null && !TextUtils.isEmpty(site.getSite())) {
                    ItemBaseProcedure procedure = new ItemBaseProcedure();
                    procedure.setSiteXID(site.getSiteXID());
                    procedure.setXID(site.getSiteXID());
                    procedure.setOrderXID(site.getOrderXID());
                    procedure.setSite(site.getSite());
                    procedure.setNameCN(site.getSite());
                    list.add(procedure);
                }
            }
        }
        viewModel.setSiteList(list);
        viewModel.getProjectName().setValue(item.getBaseProcedureName());
        viewModel.getInstruction().setValue(item.getInstruction());
    }
}
