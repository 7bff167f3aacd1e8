/*
 * Shows one tab of transfer applications as a list of groups, each group row holding its own
 * nested list of procedure orders. Every page load posts message 17000 carrying this tab's status,
 * then asks the API for groups of the session branch filtered by procedure type, status and the
 * date range; success sets the items and failure refreshes the page and scrolls to top. Messages
 * 17001 and 17002 reload the list, and 17003 first takes a new date range. The qrCodeBitmap field
 * is shared in order: showWeChatQrDialog builds it, the dialog's content binder shows it, and the
 * dismiss listener recycles it.
 */
package com.aldenex.medical.provider.procedure_order.transfer;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.fragment.BundleBuilder;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.medical_order.procedure.ProcedureDetailFragment;
import com.module.data.databinding.ItemProcedureOrderApplicationBinding;
import com.module.data.databinding.ItemProcedureOrderBinding;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutTransferProcedureCodeBinding;
import com.aldenex.medical.provider.procedure_order.ProcedureRefundFragment;

import com.google.zxing.WriterException;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import pb.RefundNavigator;

import pj.QrCodeEncoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.DensityUtil;

import session.UserSession;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * 外转申请列表
 */
public class TransferProcedureListFragment extends CommonDataListFragment<ItemProcedureOrderGroup> {

    //订单类型：4检验，5检查
    public String procedureTypeId;
    //订单状态：3待付款，5已付款，为空时不按状态筛选
    public String orderStatus;
    //开始时间
    public String startDate;
    //结束时间
    public String endDate;

    /**
     * Bitmap for the open QR dialog; set to null at the start of each attempt and again after the
     * dialog is dismissed.
     */
    public Bitmap qrCodeBitmap = null;

    /**
     * Supplies bindGroupHolder as the binder run for every group row of the outer list.
     */
    @Override
    public HolderBinder getItemListener() {
        return this::bindGroupHolder;
    }

    @Override
    public int getListType() {
        return 1;
    }

    @Override
    public void updateEmptyBackground() {
        // Uses a white background while the adapter has no items and the usual content background
        // once it has any.
        binding3.contentLayout.setBackgroundColor(listAdapter.getItemCount() == 0 ?
                context.getColor(R.color.std_white) :
                context.getColor(R.color.common_content_fragment_bg));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so every tab fragment gets the
        // 17001–17003 messages for as long as it exists, even while its tab is not visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadPage(int page, Page.PageRequest request) {
        super.onLoadPage(page, request);
        //通知分页页面刷新统计数据
        Message message = Message.obtain();
        // TransferProcedurePagerFragment reloads its statistics on 17000; this is posted on every
        // page load, before the branch check, so the count refreshes even when no request is sent.
        message.what = 17000;
        message.obj = orderStatus;
        EventBus.getDefault().post(message);

        // Without a branch id no request is sent and the request is passed straight back to
        // refreshPage.
        String branchId = UserSession.getInstance().getBranchId();
        if (TextUtils.isEmpty(branchId)) {
            refreshPage(request);
            return;
        }
        // orderStatus is null on the "all" tab, and startDate/endDate stay null until a 17003
        // message sets them; the sixth argument is always null here.
        ApiClient.getInstance().getTransferProcedureGroups(branchId, procedureTypeId, orderStatus, startDate, endDate, null, new ApiCallback2<List<ItemProcedureOrderGroup>>() {
            @Override
            public void onSuccess(ApiResponse<List<ItemProcedureOrderGroup>> response) {
                setItems(response.getData());
            }

            @Override
            public void onError() {
                // On failure the page is still refreshed, so the list leaves its loading state,
                // and it is scrolled back to the top.
                refreshPage(request);
                scrollToTop();
            }
        });
    }

    /*项目订单点击事件，打开申请详情*/
    private void onProcedureItemClick(ItemProcedureOrderGroup item, View v) {
        // Opens the detail of the whole group by its sale order group id and outgoing organization
        // id; it matches openProcedureDetail except for the navigator it passes.
        ProcedureDetailFragment.start(
                context,
                item.getSaleOrderGroupXID(),
                null,
                new BundleBuilder()
                        .setOrganizationId(item.getOutgoingOrganizationId())
                        .build(),
                new RefundNavigatorOne(this)
        );
    }

    /*打开申请项目详情*/
    public final void openProcedureDetail(ItemProcedureOrderGroup item, View v) {
        ProcedureDetailFragment.start(
                context,
                item.getSaleOrderGroupXID(),
                null,
                new BundleBuilder()
                        .setOrganizationId(item.getOutgoingOrganizationId())
                        .build(),
                new RefundNavigatorTwo(this)
        );
    }

    /**
     * 基于项目订单的外转事项绑定
     */
    public final void bindProcedureOrderItem(RecyclerAdapter adapter, ItemProcedureOrderGroup group, RecyclerHolder holder) {
        ItemProcedureOrderBinding binding = (ItemProcedureOrderBinding) holder.getBinding();
        ItemProcedureOrder item = binding.getItem();

        // Compares the position with the child adapter's count, e.g. with 3 orders only position 2
        // is last; INVISIBLE hides that divider but keeps its space.
        boolean lastOne = (holder.getBindingAdapterPosition()) == adapter.getItemCount() - 1;
        binding.divider.setVisibility(lastOne ? View.INVISIBLE : View.VISIBLE);
        //赋值显示
        item.setTransfer(true);
        item.setDisplayPatientName(group.getPatientName());
        item.setDisplayTime(group.getDisplaySaleOrderCreateTime());

        // A tap on any child order opens the same group detail as a tap on the group row.
        holder.itemView.setOnClickListener(v -> onProcedureItemClick(group, v));
    }

    /**
     * 绑定外转申请组UI
     */
    private void bindGroupHolder(RecyclerHolder holder) {
        ItemProcedureOrderApplicationBinding binding = (ItemProcedureOrderApplicationBinding) holder.getBinding();
        ItemProcedureOrderGroup group = binding.getItem();
        binding.weChatQrCode.setOnClickListener(v -> onWeChatQrClick(group, v));

        RecyclerView mRecyclerView = binding.recyclerView;
        // Making the nested list unfocusable stops it from taking focus inside the outer list.
        mRecyclerView.setFocusable(false);
        mRecyclerView.setFocusableInTouchMode(false);
        // A new layout manager and adapter are built on every bind, because a reused holder may
        // now show a different group.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        //绑子列表项目
        RecyclerAdapter myAdapter = new RecyclerAdapter<ItemProcedureOrder>();
        myAdapter.setVariableId(2);
        myAdapter.setItemsAndRefresh(group.getDisplayProcedureOrderList());
        // The listener captures this adapter and group so each child row can find its own position
        // and its parent group.
        myAdapter.setHolderListener(newHolder -> bindProcedureOrderItem(myAdapter, group, newHolder));
        mRecyclerView.setAdapter(myAdapter);

        //rootView点击事件，打开申请详情
        holder.itemView.setOnClickListener(v -> openProcedureDetail(group, v));
    }

    /**
     * 微信二维码点击事件
     */
    private void onWeChatQrClick(ItemProcedureOrderGroup item, View v) {
        String img = item.getWeChatQrCodeUrl();
        showWeChatQrDialog(img);
    }

    /*弹出微信二维码*/
    public final void showWeChatQrDialog(String qrCodeUrl) {
        // Cleared first so a failed attempt cannot leave a bitmap from an earlier group in the
        // field.
        qrCodeBitmap = null;
        if (TextUtils.isEmpty(qrCodeUrl)) {
            Log.e("CommonDataListFragment", "createQrCode: url is null");
            showToast(getString(R.string.qr_loading_failed));
            return;
        }
        int pageWidth = DensityUtil.getScreenWidth(getContext());
        // Three quarters of the screen width minus 100dp, e.g. 1080 px at density 3 gives 810 −
        // 300 = 510 px.
        int size = pageWidth * 3 / 4 - DensityUtil.dp2px(context, 100);

        try {
            // A WriterException is only printed and leaves the field null, which the check below
            // turns into the failure toast.
            qrCodeBitmap = QrCodeEncoder.createQrCode(qrCodeUrl, size);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        Log.e("CommonDataListFragment", "createQrCode: bitmap=" + qrCodeBitmap);
        if (qrCodeBitmap == null) {
            showToast(getString(R.string.qr_loading_failed));
            return;
        }
        // The field is replaced by the bordered version built with 16dp and 0.5dp and a gray
        // color, so the dialog and the dismiss listener both work on that new bitmap.
        qrCodeBitmap = QrCodeEncoder.addBorder(qrCodeBitmap, size, size,
                DensityUtil.dp2px(context, 16), DensityUtil.dp2px(context, 0.5f), context.getColor(R.color.std_text_color_gray_99));

        // Not cancelable and without a cancel button, so the dialog closes only through its close
        // button, which then runs onQrDialogDismiss.
        new DialogBuilder(context)
                .setTitle(getString(R.string.transfer_procedure_qr_code_dialog_title))
                .setCancelable(false).setShowCancel(false)
                .setPositiveText(getString(R.string.transfer_procedure_qr_code_dialog_close))
                .setContentLayout(R.layout.layout_transfer_procedure_code)
                .setContentBinder(this::bindQrCodeImage)
                .setOnDismissListener(this::onQrDialogDismiss)
                .show();
    }

    /**
     * Reads the field when the dialog binds its content, so the bitmap must be assigned before
     * show() is called.
     */
    public final void bindQrCodeImage(AppCompatDialog dialog, ViewDataBinding binding1, ViewDataBinding binding) {
        LayoutTransferProcedureCodeBinding binding2 = (LayoutTransferProcedureCodeBinding) binding;
        binding2.qrCodeImage.setImageBitmap(qrCodeBitmap);
    }

    public final void onQrDialogDismiss(DialogInterface dialogInterface) {
        // Recycling frees the bitmap's pixels as soon as the dialog closes, and nulling the field
        // keeps the freed bitmap from being used again.
        qrCodeBitmap.recycle();
        qrCodeBitmap = null;
    }

    /**
     * Delivered on the main thread, so the list can be changed directly; every tab fragment gets
     * each message, so 17001, 17002 and 17003 reload all tabs together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message m) {
        if (m == null) {
            return;
        }
        switch (m.what) {
            case 17001:
            case 17002:
                reloadList();
                break;
            case 17003:
                //筛选时间
                ItemFilter item = (ItemFilter) m.obj;
                // A message without a filter keeps the current dates and triggers no reload.
                if (item != null) {
                    startDate = item.getStartDate();
                    endDate = item.getEndDate();
                    reloadList();
                }
                break;
            default: {
                break;
            }
        }
    }

    private void reloadList() {
        // Empties the adapter, clears the load-finished flag and turns off load-more before
        // reloadData, so the new load starts from an empty list.
        listAdapter.refreshData(null);
        setLoadFinished(false);
        refreshLayout.setEnableLoadMore(false);
        reloadData();
    }

    /**
     * Set by TransferProcedurePagerFactory right after the fragment is created, before it is
     * added.
     */
    public void setProcedureTypeId(String procedureTypeId) {
        this.procedureTypeId = procedureTypeId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Forwards its arguments unchanged to ProcedureRefundFragment.start; RefundNavigatorTwo below
     * does the same.
     */
    private static class RefundNavigatorOne implements RefundNavigator {
        private final TransferProcedureListFragment owner;

        RefundNavigatorOne(TransferProcedureListFragment owner) {
            this.owner = owner;
        }

        @Override
        public void startRefund(Context context, String refundRequestId, String saleOrderGroupId, Bundle bundle) {
            ProcedureRefundFragment.start(context, refundRequestId, saleOrderGroupId, bundle);
        }
    }

    private static class RefundNavigatorTwo implements RefundNavigator {
        private final TransferProcedureListFragment owner;

        RefundNavigatorTwo(TransferProcedureListFragment owner) {
            this.owner = owner;
        }

        @Override
        public void startRefund(Context context, String refundRequestId, String saleOrderGroupId, Bundle bundle) {
            ProcedureRefundFragment.start(context, refundRequestId, saleOrderGroupId, bundle);
        }
    }
}
