/*
 * Lists a provider's withdrawals grouped into rows, one per key of the map the repository returns
 * for the selected period. The header shows that period, and a tap opens a bottom picker whose one
 * item is the current year. Each page load requests the list for the session's provider and that
 * period and turns the map into ItemMonthStatistics rows. Each row binds a nested list of its
 * transactions, and tapping a transaction opens WithdrawMoneyItemDetailFragment, which receives it
 * through a shared view model.
 */
package com.aldenex.medical.provider.income.withdraw_money;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DialogPosition;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.databinding.ItemMonthWithdrawMoneyDetailBinding;
import com.module.data.databinding.ItemMonthWithdrawMoneyDetailSingleBinding;
import com.module.data.model.base.ItemMap;
import com.module.data.model.provider.ItemMonthStatistics;
import com.module.data.model.provider.ItemTransactions;
import com.module.util.DateUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.HeaderWithdrawMoneyDetailBinding;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import data.provider.ProviderRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import session.UserSession;

public class WithdrawMoneyDetailFragment extends NavTitleListFragment<ItemMonthStatistics> {

    public String userId;

    /**
     * Period sent with each list request. It starts as the current year as a decimal string and is
     * replaced by the name of the picked dialog item.
     */
    public String selectedMonth;

    public static void navigate(NavController navController) {
        NavFragment.navigateTo(navController, R.id.withdrawMoneyDetailFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.withdraw_breakdown));
        selectedMonth = String.valueOf(DateUtils.getCurrentYear());
        // The provider id is read once here and reused by every page request.
        userId = UserSession.getInstance().getProviderXid();
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        super.onInflateHeader(inflater, container);

        HeaderWithdrawMoneyDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.header_withdraw_money_detail, container, true);
        // The header text is bound once, from selectedMonth as it stands when the header is
        // inflated.
        binding.setText(selectedMonth);
        binding.textView.setOnClickListener(this::onHeaderClicked);
        binding.setLifecycleOwner(getViewLifecycleOwner());

    }

    private void onHeaderClicked(View view) {
        showMonthPicker();
    }

    public final void showMonthPicker() {
        // Offers a single item with id "0" and the current year as its name. The positive button
        // is hidden, so tapping an item is the only way to choose.
        new StdDialogBuilder(mContext, DialogPosition.BOTTOM)
                .setTitle(getString(R.string.please_select))
                .setShowSubtitle(true)
                .setItems(Collections.singletonList(new ItemMap("0", String.valueOf(DateUtils.getCurrentYear()))))
                .setShowPositive(false)
                .setItemClickListener((dialog, config, position, object) -> {
                    onMonthSelected(dialog, config, position, (ItemMap) object);
                }).show();
    }

    public final void onMonthSelected(AppCompatDialog dialog, StdDialogConfig config, int position, ItemMap itemMap) {
        // The dialog is dismissed before the null check, so it closes even when no item came back.
        dialog.dismiss();
        if (null == itemMap) return;
        selectedMonth = itemMap.getName();
        finishLoadMore();
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Each page request is keyed by userId and the current selectedMonth.
        ProviderRepository.getInstance().getWithdrawList(
                userId,
                selectedMonth,
                new SuccessOnlyCallback() {

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (null == result.getData()) {
                            // Missing data is passed on as null rather than as an empty list.
                            appendItems(null);
                            return;
                        }

                        Map<String, List<ItemTransactions>> map = (Map<String, List<ItemTransactions>>) result.getData();

                        List<ItemMonthStatistics> data = new ArrayList<>();

                        // Each key becomes a row's month name and its list becomes that row's
                        // nested transactions. Row order follows the returned map's iteration
                        // order.
                        for (Map.Entry<String, List<ItemTransactions>> entry : map.entrySet()) {
                            ItemMonthStatistics statistics = new ItemMonthStatistics();
                            statistics.setMonthName(entry.getKey());
                            statistics.setWalletOutgoings(entry.getValue());
                            data.add(statistics);
                        }

                        appendItems(data);
                    }

                    @Override
                    public void onStart() {
                        // onStart ends the refresh state whether or not onSuccess runs.
                        onRefreshComplete();
                    }

                }
        );
    }


    @Override
    public int getType() {
        return ItemMonthStatistics.TYPE_WITHDRAW_MONTH;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindRecycler;
    }

    private void bindRecycler(RecyclerHolder holder) {
        ItemMonthWithdrawMoneyDetailBinding binding = (ItemMonthWithdrawMoneyDetailBinding) holder.getBinding();
        RecyclerView recyclerView = binding.recyclerView;
        // Every bind builds a fresh layout manager and adapter. Turning off nested scrolling keeps
        // the inner list from joining in nested scrolling with the outer list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);
        RecyclerAdapter<ItemTransactions> adapter = new RecyclerAdapter<>();
        adapter.setVariableId(4);
        adapter.setHolderListener(this::bindItemClick);
        recyclerView.setAdapter(adapter);
        // The nested items come from the statistics object already bound to this row, not from a
        // new request.
        adapter.setItemsAndRefresh(binding.getStatistics().getWalletOutgoings());
    }

    private void bindItemClick(RecyclerHolder holder) {
        ItemMonthWithdrawMoneyDetailSingleBinding binding = (ItemMonthWithdrawMoneyDetailSingleBinding) holder.getBinding();
        ItemTransactions transactions = binding.getTransactions();
        // The transaction is captured at bind time, so the click opens the one this holder last
        // showed.
        holder.itemView.setOnClickListener(v -> openItemDetail(transactions, v));

    }

    public final void openItemDetail(ItemTransactions transactions, View v) {
        WithdrawMoneyItemDetailFragment.openDetail(getNavController(), transactions);
    }

    @Override
    public String getEmptyText(Context mContext) {
        return getString(R.string.recycler_empty_none_symbol);
    }

}
