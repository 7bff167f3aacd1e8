/*
 * Shows the transfer procedure order groups that match a typed keyword, limited to one procedure
 * type and the signed-in provider. onCreate reads the type from the arguments that
 * navigateToTransferSearch builds, hides the title bar, sets the search placeholder and caches the
 * provider id. Every page change then asks ProcedureRepository for matching groups with the
 * current keyword. Each group row is bound by bindOrderApplication, which fills a nested list of
 * its orders, wires a QR code button to showQrCodeDialog and sends both group and order clicks to
 * the procedure detail screen. While created, the fragment listens on EventBus and ends load-more
 * when message 17001 arrives.
 */
package com.aldenex.medical.provider.medical_order.procedure.transfer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bundle.ArgumentsBuilder;
import app.bundle.OrganizationInfo;
import app.procedure.ProcedureRepository;
import session.UserSession;
import colorbinding.HolderBinder;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.medical_order.procedure.ProcedureDetailFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemProcedureOrderApplicationBinding;
import com.module.data.databinding.ItemProcedureOrderBinding;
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

/**
 * 外转项目搜索结果
 */
public class SearchTransferProcedureFragment extends NavTitleSearchListFragment<ItemProcedureOrderGroup> {

    /**
     * Read from the "procedureTypeId" argument in onCreate and passed unchanged to
     * loadTransferOrders.
     */
    public String procedureTypeId;//检查/检验
    /**
     * Cached from UserSession in onCreate, so it holds the provider who was signed in when this
     * fragment was created.
     */
    public String providerXid;//当前登陆用户ID 用于查询转染单

    //启动搜索
    public static void navigateToTransferSearch(NavController controller, String typeId) {
        // The type id is stored under "procedureTypeId", the same key onCreate reads back; if the
        // two keys differ, procedureTypeId stays null.
        NavFragment.navigateToWithArgs(
                controller,
                R.id.searchTransferProcedureFragment,
                new ArgumentsBuilder()
                        .putString("procedureTypeId", typeId)
                        .getArgs()
        );
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void onPageChanged(int page) {
        // super runs before the request so the base list can update its own page state; results
        // come back through ListCallback. Status and both dates are passed as null, so only
        // provider, type and keyword narrow this request.
        super.onPageChanged(page);
        //加载数据
        ProcedureRepository.getInstance().loadTransferOrders(
                providerXid, procedureTypeId, null,
                null, null, getKeyword2(),
                new NavListFragment.ListCallback()
        );
    }

    public final void showQrCodeDialog(ItemProcedureOrderGroup item, View view) {
        String url = item.getWeChatQrCodeUrl();
        // A null or empty URL shows the failure dialog and builds no bitmap.
        if (TextUtils.isEmpty(url)) {
            Log.e("searchTransferProcedure", "createQrCode: url is null");
            new StdDialogBuilder(hostFragment.requireActivity())
                    .setTitle(hostFragment.getString(R.string.hint))
                    .setContentText(hostFragment.getString(R.string.qr_loading_failed))
                    .setShowClose(false)
                    .setShowPositive(true)
                    .show();
            return;
        }
        // Multiplying before dividing keeps integer precision: a 1080 px wide screen gives
        // 3*1080/4 = 810, and if dp2px returns 300 for 100, the square QR image is 510 px per
        // side.
        int width = 3 * DensityUtil.getScreenWidth(hostFragment.requireContext()) / 4
                - DensityUtil.dp2px(hostFragment.requireContext(), 100);
        Bitmap bitmap = null;
        // A WriterException is only logged; bitmap stays null and falls into the failure dialog
        // below.
        try {
            bitmap = QrCodeHelper.createQrCode(url, width);
        } catch (WriterException e) {
            Log.e("NavListFragment", "getItemBindListener: exception: " + e.getMessage());
        }
        Log.e("searchTransferProcedure", "createQrCode: bitmap=" + bitmap);
        if (null == bitmap) {
            new StdDialogBuilder(hostFragment.requireActivity())
                    .setTitle(hostFragment.getString(R.string.hint))
                    .setContentText(hostFragment.getString(R.string.qr_loading_failed))
                    .setShowClose(false)
                    .setShowPositive(true)
                    .show();
            return;
        }
        // The bordered bitmap replaces the plain one and keeps the same width on both sides; the
        // 16 and 0.5 values go through dp2px before use.
        bitmap = QrCodeHelper.addRoundedBorder(
                bitmap, width,
                width, DensityUtil.dp2px(context, 16),
                DensityUtil.dp2px(context, 0.5f),
                Color.parseColor("#999999")
        );
        // The lambdas below need an effectively final variable, and bitmap was reassigned above,
        // so this copy holds the image to show.
        Bitmap finalBitmap = bitmap;
        // From here the dialog owns the bitmap: the binding hook puts it in the content view and
        // dismissing the dialog recycles it, so it must not be used after the dialog closes.
        new StdDialogBuilder(hostFragment.requireActivity()) // 外转单二维码
                .setTitle(hostFragment.getString(R.string.transfer_procedure_qr_code_dialog_title))
                .setShowTitle(false)
                .setShowClose(false)
                .setShowDivider(true)
                .setNegativeText(hostFragment.getString(R.string.transfer_procedure_qr_code_dialog_close))
                .setContentLayout(R.layout.layout_transfer_procedure_code)
                .setBindingHook((dialog, dialogBinding, contentBinding) -> {
                    // This cast only holds while the content layout set above is
                    // layout_transfer_procedure_code.
                    LayoutTransferProcedureCodeBinding binding = (LayoutTransferProcedureCodeBinding) contentBinding;
                    binding.qrCodeView.setImageBitmap(finalBitmap);
                })
                .setOnDismissListener(dialog -> finalBitmap.recycle())
                .show();
    }

    /**
     * Opens the whole order group by its group id and outgoing organization, the same target as a
     * group click.
     */
    public final void onOrderClick(ItemProcedureOrderGroup item, View view) {
        ProcedureDetailFragment.navigateToProcedure(
                getNavController(),
                item.getSaleOrderGroupXID(),
                null,
                new OrganizationInfo().setOrganizationId(item.getOutgoingOrganizationId())
                        .toBundle(),
                null
        );
    }

    public final void bindOrderItem(RecyclerAdapter adapter, ItemProcedureOrderGroup item, RecyclerHolder holder) {
        ItemProcedureOrderBinding binding = (ItemProcedureOrderBinding) holder.getBinding();
        ItemProcedureOrder order = binding.getModel();
        // With three orders, only position 2 hides its divider; INVISIBLE keeps the divider's
        // space in the layout.
        boolean isLast = holder.getBindingAdapterPosition() == (adapter.getItemCount() - 1);
        binding.dividerView.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
        // These setters write into the model bound to this row, marking it as a transfer and
        // copying the group's patient name and creation time onto each order.
        order.setTransfer(true);
        order.setDisplayPatientName(item.getPatientName());
        order.setDisplayTime(item.getDisplaySaleOrderCreateTime());
        holder.itemView.setOnClickListener(v -> onOrderClick(item, v));
    }

    public final void onOrderGroupClick(ItemProcedureOrderGroup item, View view) {
        ProcedureDetailFragment.navigateToProcedure(
                getNavController(),
                item.getSaleOrderGroupXID(),
                null,
                new OrganizationInfo().setOrganizationId(item.getOutgoingOrganizationId())
                        .toBundle(),
                null
        );
    }

    /**
     * Runs for every group row through getPresenter. A new inner adapter is built on each bind,
     * holding only this group's display order list.
     */
    public final void bindOrderApplication(RecyclerHolder holder) {
        ItemProcedureOrderApplicationBinding binding = (ItemProcedureOrderApplicationBinding) holder.getBinding();
        ItemProcedureOrderGroup item = binding.getItem();
        //二维码
        binding.qrCodeButton.setOnClickListener(v -> showQrCodeDialog(item, v));
        RecyclerView orderList = binding.orderList;
        // Turning focus off keeps the nested list from taking focus away from the outer list.
        orderList.setFocusable(false);
        orderList.setFocusableInTouchMode(false);
        orderList.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter adapter = new RecyclerAdapter();
        adapter.setVariableId(2);
        adapter.setItemList(item.getDisplayProcedureOrderList());
        // Each inner row is bound with this same adapter so bindOrderItem can compare the row
        // position with its item count.
        adapter.setHolderListener(subHolder -> bindOrderItem(adapter, item, subHolder));
        orderList.setAdapter(adapter);
        holder.itemView.setOnClickListener(view -> onOrderGroupClick(item, view));
    }

    @Override
    public HolderBinder getPresenter() {
        // The method reference gives bindOrderApplication to the base list as its row binder.
        return this::bindOrderApplication;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments procedureTypeId stays null and is passed to the repository as null.
        if (null != getArguments()) {
            procedureTypeId = getArguments().getString("procedureTypeId");
        }
        // Registered here and unregistered in onDestroy, so messages only reach a created
        // fragment.
        EventBus.getDefault().register(this);
        getTitleConfig().setShowTitleLayout(false);
        //设置搜索栏
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(getString(R.string.transfer_procedure_search_hint))
                .build());
        providerXid = UserSession.getInstance().getProviderXid();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (null == msg) return;
        // Only code 17001 is handled; every other message is ignored.
        if (msg.what == 17001) {
            finishLoadMore();
        }
    }
}
