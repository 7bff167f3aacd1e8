/*
 * Holds two ItemTransactions slots as LiveData, so fragments sharing one navigation back stack
 * entry can pass a selected item to each other. The setters use setValue, so they must be called
 * on the main thread.
 */
package com.aldenex.medical.provider.income;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.module.data.model.provider.ItemTransactions;

public class IncomeEntryViewModel extends AndroidViewModel {

    /**
     * Written by IncomeItemDetailsFragment.navigateToItemDetails and read once by that fragment
     * when it is created.
     */
    public final MutableLiveData<ItemTransactions> incomeTransactions = new MutableLiveData<>();
    public final MutableLiveData<ItemTransactions> detailTransactions = new MutableLiveData<>();




    public IncomeEntryViewModel(@NonNull Application application) {
        super(application);
    }


    public MutableLiveData<ItemTransactions> getIncomeTransactions() {
        return incomeTransactions;
    }

    public MutableLiveData<ItemTransactions> getDetailTransactions() {
        return detailTransactions;
    }



    public void setIncomeTransactions(ItemTransactions transactions) {
        getIncomeTransactions().setValue(transactions);

    }

    public void setDetailTransactions(ItemTransactions transactions) {
        getDetailTransactions().setValue(transactions);
    }
}
