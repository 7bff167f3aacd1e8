/*
 * Lists transfer procedure order groups for one procedure type and one payment status, as one tab
 * inside the transfer pager. newInstance packs the type and status ids into arguments that
 * onCreate reads back. onCreate also caches the provider id and observes the date filter held by
 * the parent fragment's view model. Each page load sends provider, type, status and the current
 * start and end dates to ProcedureRepository. Rows are bound by bindOrderGroup with a nested order
 * list, a QR button that builds a bitmap into the shared qrBitmap field for a dialog, and clicks
 * that open the procedure detail screen.
 */
package com.aldenex.medical.provider.medical_order.procedure.transfer;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bundle.ArgumentsBuilder;
import app.bundle.OrganizationInfo;
import app.procedure.ProcedureRepository;
import session.UserSession;
import colorbinding.HolderBinder;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.medical_order.procedure.ProcedureDetailFragment;
import com.module.data.databinding.ItemProcedureOrderApplicationBinding;
import com.module.data.databinding.ItemProcedureOrderBinding;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutTransferProcedureCodeBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qr.QrCodeHelper;
import com.google.zxing.WriterException;

public class TransferProcedureListFragment extends NavListFragment<ItemProcedureOrderGroup> {

    /**
     * Shared by showQrCode, bindQrCodeDialog and recycleQrBitmap; it holds a bitmap only while a
     * QR dialog is being built or shown.
     */
    public Bitmap qrBitmap = null;//二维码
    public String procedureTypeId;//检查/检验
    /**
     * Null means no status limit is sent; the pager creates one tab with "3", one with "5" and one
     * with null.
     */
    public String statusId;//等待支付/已支付
    public String providerXid;//当前登陆用户ID 用于查询转染单
    /**
     * Set by applyFilter from the parent's date filter; while both dates are null, no date range
     * is sent.
     */
    public String startDate;
    public String endDate;

    public static TransferProcedureListFragment newInstance(String procedureTypeId, String statusId) {
        TransferProcedureListFragment fragment = new TransferProcedureListFragment();
        fragment.setArguments(
                new ArgumentsBuilder()
                        .putString("procedureTypeId", procedureTypeId)
                        .putString("statusId", statusId)
                        .getArgs()
        );
        return fragment;
    }

    private void onQrClick(ItemProcedureOrderGroup item, View view) {
        showQrCode(item.getWeChatQrCodeUrl());
    }

    private void onDetailClick(ItemProcedureOrderGroup item, View view) {
        navigateToDetail(item.getSaleOrderGroupXID(), item.getOutgoingOrganizationId());
    }

    /**
     * Runs for every group row through getPresenter, building a new inner adapter that holds only
     * this group's display order list.
     */
    private void bindOrderGroup(RecyclerHolder holder) {
        ItemProcedureOrderApplicationBinding binding = (ItemProcedureOrderApplicationBinding) holder.getBinding();
        ItemProcedureOrderGroup item = binding.getItem();
        //二维码
        binding.qrCodeButton.setOnClickListener(v -> onQrClick(item, v));
        RecyclerView orderList = binding.orderList;
        // Turning focus off keeps the nested list from taking focus away from the outer list.
        orderList.setFocusable(false);
        orderList.setFocusableInTouchMode(false);
        orderList.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter adapter = new RecyclerAdapter();
        adapter.setVariableId(2);
        adapter.setItemList(item.getDisplayProcedureOrderList());
        adapter.setHolderListener(subHolder -> bindOrderItem(adapter, item, subHolder));
        orderList.setAdapter(adapter);
        holder.itemView.setOnClickListener(view -> onOrderGroupClick(item, view));
    }

    /**
     * Clearing qrBitmap first means a failed attempt leaves no earlier bitmap in the field.
     * Failures here are reported as a toast rather than a dialog.
     */
    public final void showQrCode(String weChatQrCodeUrl) {
        qrBitmap = null;
        if (TextUtils.isEmpty(weChatQrCodeUrl)) {
            Log.e("TransferProcedureListFragment", "createQrCode: url is null");
            showToast(getString(R.string.qr_loading_failed));
            return;
        }
        // With a 1080 px screen, 3*1080/4 = 810; if dp2px returns 300 for 100, the QR side is 510
        // px.
        int width = 3 * DensityUtil.getScreenWidth(context) / 4 - DensityUtil.dp2px(context, 100);
        try {
            qrBitmap = QrCodeHelper.createQrCode(weChatQrCodeUrl, width);
        } catch (WriterException e) {
            Log.e("TransferProcedureListFragment", "createQrCode: exception: " + e.getMessage());
        }
        Log.e("TransferProcedureListFragment", "createQrCode: bitmap=" + qrBitmap);
        if (null == qrBitmap) {
            showToast(getString(R.string.qr_loading_failed));
            return;
        }
        // The border colour comes from a colour resource, and the square keeps the same width on
        // both sides.
        qrBitmap = QrCodeHelper.addRoundedBorder(
                qrBitmap, width,
                width, DensityUtil.dp2px(context, 16),
                DensityUtil.dp2px(context, 0.5f),
                context.getColor(R.color.std_text_color_gray_99)
        );
        // The binding hook reads qrBitmap when the content binds, and dismissing the dialog passes
        // control to recycleQrBitmap.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.transfer_procedure_qr_code_dialog_title))
                .setShowTitle(false)
                .setShowClose(false)
                .setNegativeText(getString(R.string.transfer_procedure_qr_code_dialog_close))
                .setContentLayout(R.layout.layout_transfer_procedure_code)
                .setBindingHook((dialog, dialogBinding, contentBinding) ->
                        bindQrCodeDialog(dialog, dialogBinding, contentBinding)
                )
                .setOnDismissListener(this::recycleQrBitmap)
                .show();
    }

    public final void bindQrCodeDialog(AppCompatDialog dialog, ViewDataBinding dialogBinding, ViewDataBinding contentBinding) {
        LayoutTransferProcedureCodeBinding binding = (LayoutTransferProcedureCodeBinding) contentBinding;
        binding.qrCodeView.setImageBitmap(qrBitmap);
    }

    /**
     * Runs once per dismissed dialog and expects qrBitmap to still hold the bitmap that was shown;
     * setting the field to null afterwards keeps later code from reaching a recycled bitmap.
     */
    public final void recycleQrBitmap(DialogInterface dialogInterface) {
        qrBitmap.recycle();
        qrBitmap = null;
    }

    @Override
    public void onPageChanged(int page) {
        // The keyword is null here, while the status and the dates from the current filter narrow
        // the request; results arrive through ListCallback.
        super.onPageChanged(page);
        //加载数据
        ProcedureRepository.getInstance().loadTransferOrders(
                providerXid, procedureTypeId, statusId,
                startDate, endDate, null,
                new ListCallback()
        );
    }

    public final void bindOrderItem(RecyclerAdapter adapter, ItemProcedureOrderGroup item, RecyclerHolder holder) {
        ItemProcedureOrderBinding binding = (ItemProcedureOrderBinding) holder.getBinding();
        ItemProcedureOrder order = binding.getModel();
        // With three orders, only position 2 hides its divider; INVISIBLE keeps the divider's
        // space.
        boolean isLast = holder.getBindingAdapterPosition() == (adapter.getItemCount() - 1);
        binding.dividerView.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
        // These setters mark the bound order model as a transfer and copy the group's patient name
        // and creation time onto it.
        order.setTransfer(true);
        order.setDisplayPatientName(item.getPatientName());
        order.setDisplayTime(item.getDisplaySaleOrderCreateTime());
        holder.itemView.setOnClickListener(v -> onDetailClick(item, v));
    }

    public final void onOrderGroupClick(ItemProcedureOrderGroup item, View view) {
        navigateToDetail(item.getSaleOrderGroupXID(), item.getOutgoingOrganizationId());
    }

    /**
     * Both click paths lead here; the organization id travels as an OrganizationInfo bundle, and
     * the other two arguments are null.
     */
    public final void navigateToDetail(String orderGroupXId, String orgId) {
        ProcedureDetailFragment.navigateToProcedure(
                getNavController(),
                orderGroupXId,
                null,
                new OrganizationInfo().setOrganizationId(orgId)
                        .toBundle(),
                null
        );
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindOrderGroup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            procedureTypeId = getArguments().getString("procedureTypeId");
            statusId = getArguments().getString("statusId");
        }
        // Cached once, so later loads use the provider who was signed in when this tab was
        // created.
        providerXid = UserSession.getInstance().getProviderXid();
        EventBus.getDefault().register(this);
        // observeFilter reads the parent fragment's view model, so this tab only gets a date
        // filter when it is hosted inside a parent fragment.
        observeFilter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (null == msg) return;
        // Both codes end load-more; any other code is ignored.
        if (msg.what == 17001
                || msg.what == 17002) {
            finishLoadMore();
        }
    }

    //日历选择时间段
    private void observeFilter() {
        // Without a parent fragment, no filter is observed and both dates stay null.
        if (null == getParentFragment()) return;
        // Scoped to the parent fragment, so every tab gets the same TransferProcedurePagerVM that
        // the pager created and sees the same filter.
        TransferProcedurePagerVM viewModel = new ViewModelProvider(getParentFragment()).get(TransferProcedurePagerVM.class);
        // Observed with this fragment's lifecycle; LiveData first delivers the value it already
        // holds, so a tab created after a filter change still picks up the current range.
        viewModel.getFilterLiveData().observe(this, item -> applyFilter((ItemFilter) item));
    }

    public final void applyFilter(ItemFilter item) {
        // A null filter clears both dates; the new values only take effect on the next
        // onPageChanged request.
        if (null != item) {
            startDate = item.getStartDate();
            endDate = item.getEndDate();
        } else {
            startDate = null;
            endDate = null;
        }
        finishLoadMore();//刷新数据
    }

    @Override
    public int getType() {
        return 1;
    }
}
