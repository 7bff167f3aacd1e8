/*
 * Holds one ItemService in LiveData so two screens sharing a back stack entry can exchange it:
 * ServiceSettingFragment.navigateTo stores the service to edit, and a successful save writes the
 * returned service back.
 */
package com.aldenex.medical.provider.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.module.data.model.provider.ItemService;

public class ServiceEntryViewModel extends AndroidViewModel {

    public final MutableLiveData<ItemService> serviceLiveData = new MutableLiveData<>();

    public ServiceEntryViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ItemService> getServiceLiveData() {
        return serviceLiveData;
    }

    public void setService(ItemService service) {
        getServiceLiveData().setValue(service);
    }
}
