/*
 * Lists the organizations the signed-in user can withdraw money from, with a total, and runs a
 * withdrawal for one of them. setupViews builds one WithdrawMoneyDialog, the pull-to-refresh
 * layout and the adapter, then loads the list; each row's withdraw button fetches the user's bank
 * card and, if it has a staff wallet id, fills and shows the shared dialog. The dialog's confirm
 * calls submitWithdraw, which creates the withdrawal and on success sets RESULT_OK and finishes
 * the hosting activity; the dialog is dismissed in the request's onComplete.
 */
package com.aldenex.medical.provider.income.withdraw_money;

import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.data.databinding.ItemMonthOfWithdrawBinding;
import com.module.data.model.income.ItemWithDraw;
import com.module.data.model.income.WithDrawMoneyListEntity;
import com.module.entities.income.ProviderBankCardInfo;
import com.module.entities.withdraw_money.CreateWithdrawMoneyRequest;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentWithdrawMoneyListBinding;

import api.ApiCallback;
import api.ApiCallback2;

import api.ApiResponse;

import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;

import session.UserSession;
import com.module.common.RecyclerHolder;

/**
 * 提现列表管理
 */
public class WithdrawMoneyListFragment extends ContentFragment {

    public FragmentWithdrawMoneyListBinding binding;

    public SmartRefreshLayout refreshLayout;

    public RecyclerAdapter<ItemWithDraw> adapter;

    /**
     * A single instance serves every row; showWithdrawDialog refills its values before each show.
     */
    public WithdrawMoneyDialog withdrawDialog;

    /**
     * 进入页面调用
     *
     * @param context        context
     * @param resultLauncher resultLauncher
     */
    public static void start(Context context, ActivityResultLauncher<Intent> resultLauncher) {

        // Started for result so the launcher passed in by the caller receives the RESULT_OK set in
        // submitWithdraw.
        new SecondActivity.Builder()
                .setFragment(WithdrawMoneyListFragment.class)
                .setTitleConfig(SecondActivity.newTitleConfig()
                        .setTitleText(context.getString(R.string.can_withdraw_money_organization))
                        .setTitleTextColor(context.getColor(R.color.std_white))
                        .build())
                .setBackground(R.drawable.std_bg_transparent)
                .startForResult(context, resultLauncher);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw_money_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化view
        setupViews();


    }

    /**
     * Order matters: refreshLayout and adapter must be assigned before loadAmountDetails, which
     * reads the first and whose callback fills the second.
     */
    private void setupViews() {

        // 初始化对话框
        withdrawDialog = new WithdrawMoneyDialog();
        // Confirm in the dialog calls submitWithdraw with organization id, amount and wallet id.
        withdrawDialog.setListener(this::submitWithdraw);

        // 刷新
        refreshLayout = binding.srl;
        refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.std_white)));
        // A pull reloads the whole list through the same path as the first load.
        refreshLayout.setOnRefreshListener(this::onRefresh);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerAdapter<>();
        adapter.setHolderListener(this::bindItem);

        recyclerView.setAdapter(adapter);

        // 加载数据
        loadAmountDetails();

    }

    private void onRefresh(RefreshLayout layout) {
        // 加载数据
        loadAmountDetails();
    }

    /**
     * The row's item is read from its binding when the holder listener runs and captured by the
     * click handler, so a click uses that row's organization id, name and amount.
     */
    private void bindItem(RecyclerHolder holder) {

        ItemMonthOfWithdrawBinding binding = (ItemMonthOfWithdrawBinding) holder.getBinding();
        ItemWithDraw itemWithDraw = binding.getWithdraw();
        binding.withdrawButton.setOnClickListener(v -> onItemClick(itemWithDraw, v));

    }

    public final void onItemClick(ItemWithDraw itemWithDraw, View v) {

        fetchBankCard(itemWithDraw.getOrganizationId(), itemWithDraw.getOrganizationName(), itemWithDraw.getAmount());
    }

    public final void onBankCardLoaded(String orgId, String orgName, String amount, ApiResponse<ProviderBankCardInfo> r) {

        // Withdrawal needs a card with a staff wallet id; a missing card or one with an empty id
        // shows the bind-first toast and no dialog, even if bank name and number are filled.
        if (r.getData() == null || TextUtils.isEmpty(r.getData().getStaffWalletId())) {
            ToastUtils.show(context, getString(R.string.please_bind_bank_card_first));
            return;
        }

        showWithdrawDialog(
                orgId, orgName, amount, r.getData().getStaffWalletId(),
                r.getData().getBankName(), r.getData().getAccountNumber()
        );

    }

    /**
     * 加载数据
     */
    public final void loadAmountDetails() {

        // During a pull the refresh header already shows progress, so the loading view appears
        // only for other loads such as the first.
        if (!refreshLayout.isRefreshing()) {
            showLoading();
        }

        ApiClient.getInstance().getWithdrawMoneyList(
                UserSession.getInstance().getUserXid(),
                new ApiCallback<WithDrawMoneyListEntity>() {
                    @Override
                    public void onSuccess(ApiResponse<WithDrawMoneyListEntity> r) {
                        // No data or an empty detail list clears both the list and the total, so
                        // rows from an earlier load do not remain.
                        if (null == r.getData() || CollectionUtils.isEmpty(r.getData().getAmountDetail())) {
                            adapter.setItemsAndRefresh(null);
                            binding.setTotalAmount(null);
                            return;
                        }

                        // 更新数据
                        adapter.setItemsAndRefresh(r.getData().getAmountDetail());
                        binding.setTotalAmount(r.getData().getTotalAmount());
                    }

                    @Override
                    public void onComplete() {


                        hideLoading();
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        // The empty layout follows the adapter count after this load and is
                        // visible at 0 rows.
                        binding.layoutEmpty.getRoot().setVisibility(adapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
                    }
                }
        );

    }

    /**
     * 获取银行卡信息
     *
     * @param orgId orgId
     */
    public final void fetchBankCard(String orgId, String orgName, String amount) {
        // 获取银行卡信息
        ApiClient.getInstance().getBankCardInfo(
                UserSession.getInstance().getUserXid(),
                (ApiCallback2<ProviderBankCardInfo>) r -> onBankCardLoaded(orgId, orgName, amount, r)
        );
    }


    public final void submitWithdraw(String orgId, String money, String staffWalletId) {
        // With no amount no request is sent and the dialog stays open.
        if (TextUtils.isEmpty(money)) {
            return;
        }
        // 提交提现
        ApiClient.getInstance().createWithdrawMoney(
                new CreateWithdrawMoneyRequest(money, UserSession.getInstance().getUserXid(), orgId, staffWalletId),
                new ApiCallback(context) {
                    @Override
                    public void onSuccess(ApiResponse r) {
                        // The outer fragment's context is used, since this callback is an
                        // anonymous class.
                        ToastUtils.show(WithdrawMoneyListFragment.this.context, R.string.withdraw_money_success);
                        Intent data = new Intent();
                        // 更新页面
                        requireActivity().setResult(Activity.RESULT_OK, data);
                        requireActivity().finish();
                    }


                    @Override
                    public void onComplete() {
                        // Closing the shared dialog here lets the guard in showWithdrawDialog
                        // allow it to be shown again.
                        withdrawDialog.dismiss();
                    }
                }
        );

    }


    public final void showWithdrawDialog(
            String orgId, String orgName, String amount, String staffWalletId, String bankName
            , String accountNumber
    ) {

        // Ignores a new request while the dialog is already added, for example a second tap whose
        // bank card response arrives while the first dialog is still open.
        if (withdrawDialog.isAdded()) {
            return;
        }
        // 设置机构名称
        withdrawDialog.setOrganizationName(orgName);
        withdrawDialog.setAmount(amount);
        withdrawDialog.setOrganizationId(orgId);
        withdrawDialog.setBankName(bankName);
        withdrawDialog.setAccountNumber(accountNumber);
        withdrawDialog.setStaffWalletId(staffWalletId);
        // 显示对话框
        withdrawDialog.show(getChildFragmentManager(), getTag());
        // Runs the show transaction at once, so isAdded is already true for the guard above when
        // the next call arrives.
        getChildFragmentManager().executePendingTransactions();

    }
}
