/*
 * Shows one withdrawal transaction, handed over through an IncomeEntryViewModel scoped to a
 * navigation back stack entry. openDetail stores the transaction in the entry that is current
 * before navigating. After navigation that same entry is the previous one, which is where onCreate
 * reads it. If an entry is missing, transactions stays null and the layout is bound to null.
 */
package com.aldenex.medical.provider.income.withdraw_money;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.data.model.provider.ItemTransactions;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentWithdrawMoneyItemDetailBinding;
import com.aldenex.medical.provider.income.IncomeEntryViewModel;

public class WithdrawMoneyItemDetailFragment extends NavTitleFragment {

    public ItemTransactions transactions;

    public static void openDetail(NavController navController, ItemTransactions transactions) {
        NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
        if (null != backStackEntry) {
            // The transaction has to be stored before navigateTo, while this entry is still the
            // current one.
            IncomeEntryViewModel incomeEntryViewModel = new ViewModelProvider(backStackEntry).get(IncomeEntryViewModel.class);
            incomeEntryViewModel.setDetailTransactions(transactions);
        }

        NavFragment.navigateTo(navController, R.id.withdrawMoneyItemDetailFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.withdraw_money_details));
        // The previous entry is the screen that called openDetail, so the same view model instance
        // is found there.
        NavBackStackEntry backStackEntry = getNavController().getPreviousBackStackEntry();
        if (null != backStackEntry) {
            IncomeEntryViewModel incomeEntryViewModel = new ViewModelProvider(backStackEntry).get(IncomeEntryViewModel.class);
            transactions = incomeEntryViewModel.getDetailTransactions().getValue();
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentWithdrawMoneyItemDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw_money_item_detail, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setTransactions(transactions);
        return binding.getRoot();
    }


}
