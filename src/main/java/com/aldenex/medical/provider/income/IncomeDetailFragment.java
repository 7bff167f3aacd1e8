/*
 * Shows the transactions from the month statistics in UserSession as a vertical list, or the base
 * fragment's empty view when there is nothing to list. onCreateView inflates the layout and
 * attaches the adapter before any data exists. onViewCreated then fills that same adapter from the
 * session, so the list appears without a network call. The adapter is created with the fragment
 * and is the only state the two steps share.
 */
package com.aldenex.medical.provider.income;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import session.UserSession;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.data.model.provider.ItemTransactions;
import com.module.entities.provider.MonthStatistics;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentIncomeDetailBinding;

import java.util.List;

/**
 * 收入明细
 */
public class IncomeDetailFragment extends ContentFragment {
    /**
     * Opens this screen in SecondActivity with only a title. Nothing is passed in; the list is
     * read from UserSession once the view exists.
     */
    public static void start(Context context,
                      String title) {
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragment(IncomeDetailFragment.class);
        builder.setTitle(title);
        builder.start(context);
    }

    public FragmentIncomeDetailBinding binding;
    /**
     * Created when the fragment is constructed, so initRecyclerView can attach it before
     * loadStatistics gives it items.
     */
    public RecyclerAdapter<ItemTransactions> adapter = new RecyclerAdapter<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_income_detail, container, false);
        initRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadStatistics();
    }

    /**
     * A missing statistics object or a null transaction list shows the empty view and returns
     * without touching the adapter. An empty but non-null list also shows the empty view, yet
     * still replaces the adapter's items, so no older rows remain.
     */
    public final void loadStatistics() {
        MonthStatistics model = UserSession.getInstance().getMonthStatistics();
        if (model == null || model.getTransactions() == null) {
            showEmptyView(true);
            return;
        }
        List<ItemTransactions> transactions = model.getTransactions();
        boolean isEmpty = transactions == null || transactions.isEmpty();
        showEmptyView(isEmpty);
        adapter.setVariableId(3);
        adapter.setItemList(transactions);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads binding.recyclerView, so it only works after the inflate in onCreateView; the layout
     * manager uses the base class's context field.
     */
    public final void initRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}
