/*
 * Loads medication choices for a Chinese medication screen into medicationList: either a decoction
 * method list, or the decoction field sections with the default one marked as selected. Each
 * request shows the loading indicator and records its outcome in a field of an anonymous callback,
 * in onSuccess or handleFailure. onStart hides the indicator and publishes whatever that field
 * holds at that moment. The other LiveData fields are exposed only through getters here.
 */
package com.aldenex.medical.provider.medical_order.medication.view_model;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.prescription.ItemMedicationFieldsSection;
import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.module.data.model.prescription.MedicationFields;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.entities.base.BasePager;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.prescription.MedicationOrderRepository;

import java.util.List;

public class ChineseMedicationViewModel extends NavBaseViewModel {
    public final MutableLiveData medicationFields = new MutableLiveData();
    public final MutableLiveData medicationPager = new MutableLiveData();
    public final MutableLiveData medicationList = new MutableLiveData();
    public final MutableLiveData selectedDecoction = new MutableLiveData();
    public final MutableLiveData shopMedicationOrderLive = new MutableLiveData();
    public final MutableLiveData saleOrderMedicationLive = new MutableLiveData();

    public MutableLiveData getMedicationList() {
        return medicationList;
    }

    public MutableLiveData getMedicationPager() {
        return medicationPager;
    }

    public ItemSaleOrderMedication getSaleOrderMedication() {
        return (ItemSaleOrderMedication) getSaleOrderMedicationLive().getValue();
    }

    public MutableLiveData getSaleOrderMedicationLive() {
        return saleOrderMedicationLive;
    }

    public MutableLiveData getSelectedDecoction() {
        return selectedDecoction;
    }

    public ChineseMedicationViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getMedicationFields() {
        return medicationFields;
    }

    public ItemShopMedicationOrder getShopMedicationOrder() {
        return (ItemShopMedicationOrder) getShopMedicationOrderLive().getValue();
    }

    public MutableLiveData getShopMedicationOrderLive() {
        return shopMedicationOrderLive;
    }

    /**
     * decoction true loads the sections with the default preselected, and false loads the method
     * list.
     */
    public void loadMedications(Context context, boolean decoction) {
        if (decoction) {
            loadDefaultDecoction(context);
        } else {
            loadMedicationPager();
        }
    }

    public void loadMedicationPager() {
        showLoading();
        MedicationOrderRepository.getInstance().getDecoctionMethodList(new SuccessOnlyCallback() {
            public List medications;

            @Override
            public boolean handleFailure(HttpResult result, Throwable tr) {
                medications = null;
                return SuccessOnlyCallback.super.handleFailure(result, tr);
            }

            @Override
            public void onSuccess(HttpResult result) {
                // The data is a BasePager and only its entity list is kept. A null data gives a
                // null list, the same as a failure.
                medications = null == result.getData() ? null : ((BasePager) result.getData()).getEntityList();
            }

            @Override
            public void onStart() {
                hideLoading();
                getMedicationList().setValue(medications);
            }
        });
    }

    public void loadDefaultDecoction(Context context) {
        showLoading();
        // The trailing "1" is passed as given to getMedicationDoseRouteFrequency, and only the
        // decoction part of the result is used.
        MedicationOrderRepository.getInstance().getMedicationDoseRouteFrequency(null, null, "1", new SuccessOnlyCallback() {
            public List<ItemMedicationFieldsSection> decoctions;

            @Override
            public boolean handleFailure(HttpResult result, Throwable tr) {
                decoctions = null;
                // A failure clears the selected decoction. A success changes it only when a match
                // is found, so otherwise it keeps its earlier value.
                getSelectedDecoction().setValue(null);
                return SuccessOnlyCallback.super.handleFailure(result, tr);
            }

            @Override
            public void onSuccess(HttpResult result) {
                decoctions = null == result.getData() ? null : ((MedicationFields) result.getData()).getDecoction();
                if (!CollectionUtils.isEmptyList(decoctions)) {
                    for (ItemMedicationFieldsSection e : decoctions) {
                        // The first non-null section whose name equals the localized
                        // decoction_default string wins, and the loop stops there. Example: three
                        // sections with the second matching, so the second is marked selected and
                        // published, and the third is never checked.
                        if (null != e && TextUtils.equals(e.getName(), context.getString(R.string.decoction_default))) {
                            e.setSelected(true);
                            getSelectedDecoction().setValue(e);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onStart() {
                hideLoading();
                // The full section list is published, including the entry whose selected flag was
                // set in onSuccess.
                getMedicationList().setValue(decoctions);
            }
        });
    }
}
