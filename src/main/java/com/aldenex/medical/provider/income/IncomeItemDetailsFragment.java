/*
 * Shows one income transaction, passed in through IncomeEntryViewModel instead of navigation
 * arguments. navigateToItemDetails stores the item in the ViewModel scoped to the current back
 * stack entry, then navigates. Once this fragment is on top, that entry is its previous one, so
 * onCreate reads the same ViewModel instance and the view binds that item.
 */
package com.aldenex.medical.provider.income;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.data.model.provider.ItemTransactions;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentIncomeItemDetailsBinding;

public class IncomeItemDetailsFragment extends NavTitleFragment {

    public ItemTransactions itemTransactions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getTitleConfig().setTitle(getString(R.string.income_details));

        NavController navController = getNavController();
        // With no previous entry, or nothing stored, itemTransactions stays null and the layout is
        // bound with null.
        NavBackStackEntry source = navController.getPreviousBackStackEntry();
        if (source != null) {
            IncomeEntryViewModel viewModel = new ViewModelProvider(source).get(IncomeEntryViewModel.class);
            itemTransactions = viewModel.getIncomeTransactions().getValue();
        }

    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentIncomeItemDetailsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_income_item_details, container, false);
        // Binds the value captured in onCreate; later changes to the LiveData are not observed.
        binding.setTransactions(itemTransactions);
        return binding.getRoot();

    }


    public static void navigateToItemDetails(NavController controller, ItemTransactions transactions) {
        // This must run before navigateTo, because after navigation the current entry would be the
        // details page itself.
        NavBackStackEntry source = controller.getCurrentBackStackEntry();
        if (source != null) {
            IncomeEntryViewModel viewModel = new ViewModelProvider(source).get(IncomeEntryViewModel.class);
            viewModel.setIncomeTransactions(transactions);
        }

        NavFragment.navigateTo(controller, R.id.incomeItemDetailsFragment);
    }
}
