/*
 * Holds the provider picked on a selection screen as a MutableLiveData shared by observers of this
 * ViewModel; the getter returns the same instance as the public field.
 */
package com.module.common.ui.provider;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.provider.ItemProvider2;

public class SelectProviderViewModel extends NavBaseViewModel
{
    public final MutableLiveData<ItemProvider2> selectedProvider = new MutableLiveData<>();

    public SelectProviderViewModel(@NonNull Application application)
    {
        super(application);
    }

    public MutableLiveData<ItemProvider2> getSelectedProvider()
    {
        return selectedProvider;
    }
}
