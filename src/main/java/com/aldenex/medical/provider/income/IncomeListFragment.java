/*
 * Shows the provider's income grouped by month, with one outer row per month and each row holding
 * its own nested list of that month's transactions. Loading starts from onViewCreated once the
 * outer adapter is set up. It requests income for the session's provider id, the period field and
 * the session's start and end dates. The response's month-to-transactions map becomes a list of
 * month statistics in the map's iteration order. Each month row builds a fresh inner adapter from
 * its transactions when it is bound.
 */
package com.aldenex.medical.provider.income;

import api.ApiClient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.data.databinding.ItemMonthBinding;
import com.module.data.model.income.IncomeListEntity;
import com.module.data.model.provider.ItemMonthStatistics;
import com.module.data.model.provider.ItemTransactions;
import com.module.entities.provider.MonthStatistics;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentIncomeListBinding;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import api.ApiResponse;

import session.UserSession;
import com.module.common.RecyclerHolder;

public class IncomeListFragment extends ContentFragment {

    /**
     * The outer adapter of month rows; initAdapter creates it, and that must happen before
     * loadIncome's callback fills it.
     */
    public RecyclerAdapter adapter;
    /**
     * Sent unchanged as the period argument of the income request.
     */
    public String period;
    public FragmentIncomeListBinding binding;
    public String totalAmount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_income_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built before the request starts, so onSuccess always has an adapter to
        // fill.
        initAdapter();
        loadIncome();
    }

    private void initAdapter() {
        RecyclerView rv = binding.recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setNestedScrollingEnabled(false);
        adapter = new RecyclerAdapter();
        adapter.setVariableId(1);
        // Each month row is passed to bindMonthHolder when it is bound.
        adapter.setHolderListener(this::bindMonthHolder);
        rv.setAdapter(adapter);
    }

    public final void bindMonthHolder(RecyclerHolder holder) {
        ItemMonthBinding item = (ItemMonthBinding)holder.getBinding();
        RecyclerView rv = item.recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The inner list sits inside an outer row, so its own nested scrolling is turned off.
        rv.setNestedScrollingEnabled(false);
        // A new inner adapter is made on every bind, so a recycled month row never keeps the
        // previous month's transactions.
        RecyclerAdapter incomeAdapter  = new RecyclerAdapter<ItemTransactions>();
        incomeAdapter.setVariableId(3);
        incomeAdapter.setHolderListener(IncomeListFragment::bindEmptyHolder);
        rv.setAdapter(incomeAdapter);
        // The transactions come from the statistics item bound to this row, which is the list
        // built for that month in loadIncome.
        incomeAdapter.setItemsAndRefresh(item.getStatistics().getWalletIncomings());
    }

    public static void bindEmptyHolder(RecyclerHolder holder) {
        // Transaction rows need no extra binding.
    }


    public final void loadIncome() {
        // Matched by hideLoading in onComplete, so the indicator is cleared once the request
        // finishes.
        showLoading();
        ApiClient.getInstance().getIncomeList(UserSession.getInstance().getProviderXid(), period, UserSession.getInstance().getStartDate(),
                UserSession.getInstance().getEndDate(),
                new ApiCallback(context) {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        // A null body or a null month map clears the outer list and leaves
                        // totalAmount unchanged, so months from an earlier load do not stay on
                        // screen.
                        if (response.getData() == null
                                   || ((IncomeListEntity)response.getData()).getWalletIncomingListGroupByMonth() == null)
                        {
                            adapter.setItemsAndRefresh(null);
                            return;
                        }
                        // Stored as text, and set only when the month map is present.
                        totalAmount = ((IncomeListEntity)response.getData()).getTotalAmount().toString();
                        List<MonthStatistics<ItemTransactions>> incomeList = new ArrayList<>();
                        Iterator<Map.Entry<String, List<ItemTransactions>>> it =
                                ((IncomeListEntity)response.getData()).getWalletIncomingListGroupByMonth().entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<String, List<ItemTransactions>> entry = it.next();
                            // A map with keys for two months yields two statistics items, each
                            // named by its key and holding that key's transactions.
                            MonthStatistics<ItemTransactions> item = new ItemMonthStatistics();
                            item.setMonthName(entry.getKey());
                            item.setWalletIncomings(entry.getValue());
                            incomeList.add(item);
                        }
                        adapter.setItemsAndRefresh(incomeList);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}
