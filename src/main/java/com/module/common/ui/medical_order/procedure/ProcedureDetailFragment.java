/*
 * Shows one procedure order group: it loads the group through ProcedureDetailViewModel, lists the
 * group's procedure orders, and wires the header, footer and title bar to refund, cancel, invoice,
 * report and navigation actions. onCreate reads the group and visit ids from the arguments, takes
 * the UrlHandler that the static start methods put in UrlHandlerRegistry, and starts observing the
 * view model. Each pull-to-refresh reloads the group, and each non-null group updates the
 * organization id, the title button, the invoice config and the list. Actions that need the group
 * before it has loaded register a one-shot observer that acts on the next delivered value and then
 * removes itself. A refund starts with a refundability check whose result opens the reason dialog
 * or the refund page, or explains why it is refused.
 */
package com.module.common.ui.medical_order.procedure;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleRefreshFragment;
import com.module.common.ui.databinding.LayoutProcedureDetailBinding;
import com.module.common.ui.databinding.LayoutProcedureDetailFooterBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.refund.RefundDetailFragment;
import com.module.common.ui.report.ReportDetailFragment;
import com.module.data.databinding.ItemProcedureDetailProjectBinding;
import com.module.data.model.base.ItemMore;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.data.model.report.ItemReport;
import com.module.entities.invoice.InvoiceModuleConfig;
import com.module.util.DensityUtil;
import com.module.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.ThreadMode;

import app.config.RoleUtils;

import app.procedure.UrlHandler;
import app.procedure.UrlHandlerRegistry;

import app.common.util.WXMiniProgramHelper;
import app.common.util.DebouncedClickListener;

import app.ui.ListPopMenu;

public class ProcedureDetailFragment extends NavTitleRefreshFragment {

    /**
     * Inflated in onCreateRefreshContent; bindListeners dereferences it, so it must be set first.
     */
    public LayoutProcedureDetailBinding binding;

    /**
     * Both come from the arguments in onCreate under the keys the static start methods write, and
     * stay null when there are no arguments.
     */
    public String saleOrderGroupId;
    public String visitXid;

    /**
     * Copied from UrlHandlerRegistry in onCreate. Every navigator call in this class checks it for
     * null, so without a handler those buttons do nothing.
     */
    public UrlHandler procedureNavigator;

    public ProcedureDetailViewModel viewModel;

    /**
     * Rows are the group's display order list, set in updateButtons; each row is wired in
     * bindItem.
     */
    public RecyclerAdapter<ItemProcedureOrder> adapter;
    public LayoutProcedureDetailFooterBinding footerBinding;

    /**
     * A patient whose group allows patient refunds types a reason here and the refund is submitted
     * from this page. Every other case opens ProcedureRefundFragment with the group's procedure
     * type and this page's bundle.
     */
    public final void startRefund(@NonNull ItemProcedureOrderGroup group) {
        if (RoleUtils.isPatient() && group.isPatientRefundEnabled()) {
            showRefundDialog();
        } else {
            ProcedureRefundFragment.navigateToRefund(getNavController(), group.getProcedureTypeXID(), saleOrderGroupId, getPageBundle());
        }
    }

    /** The title bar's right icon (the more icon once the group can be refunded) opens the more menu. */
    @Override
    public void onViewClick(View v) {
        onMoreClick(v);
    }

    /**
     * The pop menu has a single refund item; choosing it runs onCancelConfirmed, which starts the
     * same refundability check as the header's invoiceCodeText.
     */
    @Override
    public void onMoreClick(View v) {
        new ListPopMenu.Builder()
        .setItemLayout(1)
        .addItem(new ItemMore(R.drawable.icon_pop_menu_refund, getString(R.string.procedure_refund_title), R.color.std_white, DensityUtil.dp2px(context, 10.0F)))
        .setOffset(R.drawable.bg_more_pop_menu)
        .setListener((p, i) -> onCancelConfirmed(p, (ItemMore) i))
        .create(context)
        .showAtPosition(v, DensityUtil.dp2px(context, 10.0F), 0);
    }

    /**
     * Opens the report detail of this order: image procedures use the check report type, all
     * others the inspection type. Does nothing until the group has loaded.
     */
    public final void postOrderRefund(ItemProcedureOrder order, View view) {
        ItemProcedureOrderGroup group = viewModel.getOrderGroup();

        if (group != null) {
            int appointmentType = group.isImageProcedure() ? ItemReport.REPORT_TYPE_CHECK : ItemReport.REPORT_TYPE_INSPECTION;
            ReportDetailFragment.startDetail(context, appointmentType,
                                             order.getExternalProcedureOrderId(),
                                             group.getPatientXID(),
                                             getOrganizationBundle());

        }
    }

    /**
     * Opens the refund detail for this order's bill item within its own order group.
     */
    public final void onOrderRefundClick(ItemProcedureOrder order, View view) {
        RefundDetailFragment.navigateToDetail(context, order.getBillItemId(), order.getProcedureOrderGroupXID());
    }

    /**
     * Stamps each order with the group's sale order create time, so every row shows that time;
     * before the group loads, the order keeps its own display time.
     */
    public final void bindItem(RecyclerHolder holder) {
        ItemProcedureDetailProjectBinding binding = (ItemProcedureDetailProjectBinding) holder.getBinding();
        ItemProcedureOrder order = binding.getOrder();

        if (viewModel.getOrderGroup() != null) {
            order.setDisplayTime(viewModel.getOrderGroup().getDisplaySaleOrderCreateTime());
        }

        // Only the last row hides its divider; INVISIBLE keeps the divider's space so all rows
        // have the same height.
        binding.viewerDivider.setVisibility(holder.getBindingAdapterPosition() == (adapter.getItemCount() - 1) ? View.INVISIBLE : View.VISIBLE);
        binding.viewProcedureOrder.setOnClickListener(v -> postOrderRefund(order, v));
        binding.tvConfirmPrice.setOnClickListener(v -> onOrderRefundClick(order, v));
    }

    /**
     * Runs in onCreate, before any view exists, so the adapter is ready when bindListeners
     * attaches it to the RecyclerView.
     */
    private void initAdapter() {
        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(ItemProcedureOrder.TYPE_PROCEDURE_ORDER_GROUP_DETAIL);
        adapter.setHolderListener(this::bindItem);
    }

    /**
     * Runs for every value of the group LiveData, including each refresh. It ends the refresh
     * first; a null group (for example from an empty id in fetchOrderGroup) sets the content flag
     * and leaves the buttons and list as they were.
     */
    public final void onOrderGroupChanged(ItemProcedureOrderGroup group) {
        finishRefresh();

        if (group == null) {
            viewModel.setContentFlag(true);
            return;
        }

        // Must come before updateButtons, which reads getOrganizationId for the invoice config
        // request.
        setOrganizationId(group.getOutgoingOrganizationId());

        updateButtons(group);
    }

    /**
     * Confirm button of the patient cancel dialog; the outcome arrives through existsResult and
     * leads to postRefreshEvent.
     */
    public final void onCancelDialogConfirm(View v) {
        viewModel.checkOrderExists(context, saleOrderGroupId);
    }

    /**
     * Fed by cancelResult, which only refreshRefundable fills, and onRefresh calls that only for
     * providers; the more icon shows only when the group is refundable.
     */
    public final void updateVisitMore(Boolean checkResult) {
        getTitleConfig().setRightIcon(R.drawable.icon_visit_more);
        getTitleConfig().setRightVisible(checkResult);
    }

    /**
     * A false result, including the guard in submitRefund, is silent; true shows a toast and
     * reloads the page.
     */
    public final void onRefundResult(Boolean result) {
        if (result) {
            showToast(getString(R.string.procedure_bill_refund_success));
            resetRefresh();
        }
    }

    /**
     * Result of the refundability check from cancelProcedure. When refundable but the group has
     * not loaded yet, RefundGroupObserver starts the refund with the first group delivered.
     */
    public final void onRefundCheckResult(Boolean success) {
        if (success) {
            if (viewModel.getOrderGroup() == null) {
                viewModel.getOrderGroupLiveData().observe(getViewLifecycleOwner(), new RefundGroupObserver(this));
            } else {
                startRefund(viewModel.getOrderGroup());
            }
        } else {
            // The error text that the check's handleFailure stored, if any; otherwise a generic
            // not-refundable message.
            String reason = viewModel.getRefundReasonLiveData().getValue();
            new StdDialogBuilder(context)
            .setTitle(getString(R.string.hint))
            .setContentText(TextUtils.isEmpty(reason) ? getString(R.string.procedure_refundable_false) : reason)
            .setShowClose(false)
            .show();
        }
    }

    /**
     * Creates the view model, so it must run before onCreateRefreshContent and onInflateFooter
     * bind it. All observers use the fragment as owner, so they are registered once and stay
     * active across view recreation.
     */
    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(ProcedureDetailViewModel.class);

        viewModel.getOrderGroupLiveData().observe(this, this::onOrderGroupChanged);
        // Any result of the cancel request, true or false, posts the refresh message.
        viewModel.getExistsResult().observe(this, ProcedureDetailFragment::postRefreshEvent);
        viewModel.getCancelResult().observe(this, this::updateVisitMore);
        viewModel.getRefundSubmitResult().observe(this, this::onRefundResult);
        observeRefundCheck();
    }

    /**
     * Observed with the fragment as owner: a view owner would hand the last result again to the view
     * made on returning from the refund page, and so open that page again.
     */
    public final void observeRefundCheck() {
        viewModel.getRefundCheckResult().observe(this, this::onRefundCheckResult);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.procedure_apply_title));

        if (getArguments() != null) {
            saleOrderGroupId = getArguments().getString("saleOrderGroupId");
            visitXid = getArguments().getString("visitXID");
        }

        // The static start methods set this shared handler just before launching the page.
        procedureNavigator = UrlHandlerRegistry.getInstance().getHandler();

        // Registered here and unregistered in onDestroy, so messages reach the fragment even while
        // its view is gone.
        EventBus.getDefault().register(this);
        initAdapter();
        observeViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared handler unless the activity is being recreated. This instance still
        // holds its own reference in procedureNavigator.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            UrlHandlerRegistry.getInstance().clear();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        if (event == null) {
            return;
        }

        // Only messages with this code reload the page; any other code is ignored.
        if (event.what == 17001) {
            resetRefresh();
        }
    }

    /**
     * Reloads the group; providers also re-check refundability, which decides whether the title's
     * more icon is shown.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        viewModel.fetchOrderGroup(saleOrderGroupId);
        if (RoleUtils.isProvider()) {
            viewModel.refreshRefundable(saleOrderGroupId);
        }
    }

    /**
     * The footer shares the view model and is tied to the view lifecycle, so its LiveData bindings
     * stop with the view.
     */
    @Override
    public void onInflateFooter(@NonNull LayoutInflater inflater, ViewGroup parent) {
        footerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_procedure_detail_footer, parent, true);
        footerBinding.setViewModel(viewModel);
        footerBinding.setLifecycleOwner(getViewLifecycleOwner());
    }

    /**
     * Needs binding and footerBinding already inflated and the adapter created in onCreate.
     */
    private void bindListeners() {
        binding.doctorText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.doctorText.getPaint().setAntiAlias(true);

        binding.doctorText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Reads the current value directly; before the group loads, the click does
                // nothing.
                ItemProcedureOrderGroup group = viewModel.getOrderGroupLiveData().getValue();

                if (group == null) {
                    return;
                }

                new StdDialogBuilder(context)
                .setContentText(group.getMustSeeText())
                .setShowClose(false)
                .show();
            }
        });

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Each view gets the handler named here: invoiceCodeText runs the refundability check,
        // flexboxTags opens the outgoing organization link, and codeText flips the layout's
        // checked flag.
        binding.containerLayout.setOnClickListener(this::onRefundDetailClick);
        binding.invoiceCodeText.setOnClickListener(this::onCancelClick);
        binding.flexboxTags.setOnClickListener(this::onPatientOrgClick);
        binding.codeText.setOnClickListener(this::toggleDetail);

        // totalText applies for the procedure through the navigator; priceText opens the invoice
        // mini program.
        footerBinding.totalText.setOnClickListener(this::onApplyClick);
        footerBinding.priceText.setOnClickListener(this::onInvoiceClick);
    }

    /**
     * Opens the refund detail of the group's visit bill item, with no order group id.
     */
    private void onRefundDetailClick(View v) {
        ItemProcedureOrderGroup group = viewModel.getOrderGroup();
        if (group == null) {
            return;
        }
        RefundDetailFragment.navigateToDetail(context, group.getVisitBillItemId(), null);
    }

    /**
     * Opens the outgoing organization link for the group's patient; if the group has not loaded,
     * PatientOrgObserver does it once the group arrives.
     */
    private void onPatientOrgClick(View v) {
        if (viewModel.getOrderGroup() == null) {
            viewModel.getOrderGroupLiveData().observe(getViewLifecycleOwner(), new PatientOrgObserver(this));
        } else {
            ItemProcedureOrderGroup group = viewModel.getOrderGroup();

            if (procedureNavigator != null) {
                String orgId = group.getOutgoingOrganizationId();
                String orgName = group.getOutgoingOrganizationName();
                procedureNavigator.onOpenUrl(context, group.getPatientXID(), orgId, orgName);
            }
        }
    }

    private void toggleDetail(View v) {
        boolean checked = binding.getChecked();
        binding.setChecked(!checked);
    }

    /**
     * Hands the procedure type, group id and page bundle to the navigator; if the group has not
     * loaded, ApplyProcedureObserver does it once the group arrives.
     */
    private void onApplyClick(View v) {
        if (viewModel.getOrderGroup() == null) {
            viewModel.getOrderGroupLiveData().observe(getViewLifecycleOwner(), new ApplyProcedureObserver(this));
        } else {
            if (procedureNavigator != null) {
                procedureNavigator.onOpenUrlWithBundle(context, viewModel.getOrderGroup().getProcedureTypeXID(), saleOrderGroupId, getPageBundle());
            }
        }
    }

    /**
     * The config is requested in updateButtons. If it has not arrived, InvoiceObserver launches
     * the mini program with the first config delivered, or only removes itself on null.
     */
    private void onInvoiceClick(View v) {
        if (viewModel.getInvoiceConfig() == null) {
            viewModel.getInvoiceConfigLiveData().observe(getViewLifecycleOwner(), new InvoiceObserver(this));
        } else {
            InvoiceModuleConfig config = viewModel.getInvoiceConfig();
            WXMiniProgramHelper.launchMiniProgram(context, config.getUserName(), config.getInvoicePageLink(), null);
        }
    }

    private void onCancelClick(View v) {
        viewModel.cancelProcedure(context, saleOrderGroupId);
    }

    /**
     * Dismisses the pop menu first, then runs the same refundability check as onCancelClick.
     */
    public final void onCancelConfirmed(PopupWindow p, ItemMore i) {
        p.dismiss();
        viewModel.cancelProcedure(context, saleOrderGroupId);
    }

    /**
     * Patients get a confirm dialog before the group is cancelled; other roles hand the procedure
     * type and visit id to the navigator's onClose, waiting for the group if it has not loaded.
     */
    @Override
    public void onRightClick(View v) {
        if (RoleUtils.isPatient()) {
            new StdDialogBuilder(context)
            .setTitle(getString(R.string.hint))
            .setContentText(getString(R.string.convenient_procedure_cancel_dialog_msg))
            .setNeutralClickListener(this::onCancelDialogConfirm)
            .show();
        } else {
            if (viewModel.getOrderGroup() == null) {
                viewModel.getOrderGroupLiveData().observe(getViewLifecycleOwner(), new Observer<ItemProcedureOrderGroup>() {

                    @Override
                    public void onChanged(ItemProcedureOrderGroup group) {
                        if (group != null) {
                            if (procedureNavigator != null) {
                                procedureNavigator.onClose(context,
                                                           group.getProcedureTypeXID(),
                                                           visitXid);
                            }
                        }

                        // Removed after the first delivery, null or not, so a later refresh does
                        // not call onClose again.
                        viewModel.getOrderGroupLiveData().removeObserver(this);
                    }
                });
            } else {
                if (procedureNavigator != null) {
                    procedureNavigator.onClose(context, viewModel.getOrderGroup().getProcedureTypeXID(), visitXid);
                }
            }
        }
    }

    /**
     * The reason input is capped at 100 characters; the positive button goes to
     * onRefundReasonInput.
     */
    public final void showRefundDialog() {
        new StdDialogBuilder(context)
        .setTitle(getString(R.string.refund_reason_prefix))
        .setShowTitle(false)
        .setShowInput(true)
        .setAutoDismiss(true)
        .setMaxLengthLimit(100)
        .setSubtitleText(getString(R.string.procedure_refund_reason_hint))
        .setPositiveButtonBinder(this::onRefundReasonInput)
        .show();
    }

    /**
     * A null, empty or blank reason shows the hint toast and returns without dismissing, so the
     * user can type again. A valid reason is sent untrimmed.
     */
    public final void onRefundReasonInput(AppCompatDialog d, ViewDataBinding b, StdDialogConfig c) {
        String reason = c.getInputTextString();

        if (reason == null || TextUtils.isEmpty(reason.trim())) {
            ToastUtils.show(context, R.string.procedure_refund_reason_hint);
            return;
        }

        d.dismiss();
        viewModel.submitRefund(context, saleOrderGroupId, reason);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
    }

    @Override
    public void onCreateRefreshContent(@NonNull LayoutInflater inflater, ViewGroup parent, @Nullable Bundle savedInstanceState, @NonNull SmartRefreshLayout refreshLayout) {
        // Inflated into the refresh layout; setViewModel needs the view model that onCreate
        // already created.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_procedure_detail, refreshLayout, true);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    /**
     * Ignores result: every cancel outcome posts the same message on EventBus's default bus.
     */
    public static void postRefreshEvent(Boolean result) {
        Message msg = Message.obtain();
        msg.what = 17004;
        EventBus.getDefault().post(msg);
    }

    public final void updateButtons(ItemProcedureOrderGroup group) {
        // The function code sent with the invoice request depends only on whether the group is a
        // lab procedure.
        viewModel.fetchInvoiceConfig(getOrganizationId(), group.isLabProcedure() ? "503200046" : "503200045");

        // Patients see a cancel button, enabled only while the group can be cancelled; other roles
        // see the history record button, disabled for transferred groups.
        if (RoleUtils.isPatient()) {
            getTitleConfig().setRightText(getString(R.string.cancel));
            getTitleConfig().setRightEnabled(group.isProcedureCanCancel());
        } else {
            getTitleConfig().setRightText(getString(R.string.procedure_order_history_record));
            getTitleConfig().setRightEnabled(!group.isTransfer());
        }

        // Replaces all rows with the group's display list; bindItem then stamps each row with the
        // group's time.
        adapter.setItemsAndRefresh(group.getDisplayProcedureOrderList());
    }

    /**
     * One-shot observer: on the first group delivered it opens the organization link if the group
     * is non-null and a navigator exists, then always unregisters itself.
     */
    public static class PatientOrgObserver implements Observer<ItemProcedureOrderGroup> {
        private final ProcedureDetailFragment fragment;

        public PatientOrgObserver(ProcedureDetailFragment f) {
            fragment = f;
        }

        @Override
        public void onChanged(ItemProcedureOrderGroup group) {
            onGroupChanged(group);
        }

        private void onGroupChanged(ItemProcedureOrderGroup group) {
            if (fragment.procedureNavigator != null && group != null) {
                String orgId = group.getOutgoingOrganizationId();
                String orgName = group.getOutgoingOrganizationName();
                fragment.procedureNavigator.onOpenUrl(fragment.context, group.getPatientXID(), orgId, orgName);
            }

            fragment.viewModel.getOrderGroupLiveData().removeObserver(this);
        }
    }

    /**
     * Same one-shot pattern: the first non-null group opens the apply page, then the observer
     * unregisters itself.
     */
    public static class ApplyProcedureObserver implements Observer<ItemProcedureOrderGroup> {
        private final ProcedureDetailFragment fragment;

        public ApplyProcedureObserver(ProcedureDetailFragment f) {
            fragment = f;
        }

        @Override
        public void onChanged(ItemProcedureOrderGroup group) {
            onGroupChanged(group);
        }

        private void onGroupChanged(ItemProcedureOrderGroup group) {
            if (fragment.procedureNavigator != null && group != null) {
                fragment.procedureNavigator.onOpenUrlWithBundle(fragment.context, group.getProcedureTypeXID(), fragment.saleOrderGroupId, fragment.getPageBundle());
            }

            fragment.viewModel.getOrderGroupLiveData().removeObserver(this);
        }
    }

    /**
     * Same one-shot pattern for the invoice config: a non-null config launches the mini program,
     * then the observer unregisters itself.
     */
    public static class InvoiceObserver implements Observer<InvoiceModuleConfig> {
        private final ProcedureDetailFragment fragment;

        public InvoiceObserver(ProcedureDetailFragment f) {
            fragment = f;
        }

        @Override
        public void onChanged(InvoiceModuleConfig config) {
            onConfigChanged(config);
        }

        private void onConfigChanged(InvoiceModuleConfig config) {
            if (config != null) {
                WXMiniProgramHelper.launchMiniProgram(fragment.context, config.getUserName(), config.getInvoicePageLink(), null);
            }

            fragment.viewModel.getInvoiceConfigLiveData().removeObserver(this);
        }
    }

    /**
     * Same one-shot pattern for a refund that waited on the group: a non-null group goes to
     * startRefund.
     */
    public static class RefundGroupObserver implements Observer<ItemProcedureOrderGroup> {
        private final ProcedureDetailFragment fragment;

        public RefundGroupObserver(ProcedureDetailFragment f) {
            fragment = f;
        }

        @Override
        public void onChanged(ItemProcedureOrderGroup group) {
            onGroupChanged(group);
        }

        private void onGroupChanged(ItemProcedureOrderGroup group) {
            if (group != null) {
                fragment.startRefund(group);
            }

            fragment.viewModel.getOrderGroupLiveData().removeObserver(this);
        }
    }

    /**
     * Stores nav in the shared registry before starting, because the fragment reads the handler
     * there in onCreate, not from the arguments. The argument keys match the ones onCreate reads.
     */
    public static void startProcedureActivity(Context context, @NonNull String groupId, String visitId, Bundle bundle, UrlHandler nav) {
        UrlHandlerRegistry.getInstance().setHandler(nav);
        Bundle args = new ArgumentsBuilder()
                .putString("saleOrderGroupId", groupId)
                .putString("visitXID", visitId)
                .setOrganizationBundle(bundle)
                .getArgs();

        NavActivity.start(context, R.navigation.nav_common_procedure, R.id.procedureDetailFragment, args);
    }

    /**
     * Same as startProcedureActivity, but navigates to the procedure graph inside the given
     * NavController.
     */
    public static void navigateToProcedure(NavController navController, @NonNull String groupId, String visitId, Bundle bundle, UrlHandler nav) {
        UrlHandlerRegistry.getInstance().setHandler(nav);
        Bundle args = new ArgumentsBuilder()
                .putString("saleOrderGroupId", groupId)
                .putString("visitXID", visitId)
                .setOrganizationBundle(bundle)
                .getArgs();

        NavFragment.navigateToWithArgs(navController, R.id.nav_common_procedure, args);
    }
}
