/*
 * Lists the user's common medications, optionally narrowed by a visit id and a pharmacy id passed
 * as arguments, and lets the user remove entries or open a search screen to add more. Removal asks
 * for confirmation, calls the delete service and then drops the row locally; a successful search
 * result reloads the whole list. Either change sets dataChanged. While it is set, leaving by back
 * press or a long click posts an EventBus Message with what 0x0519 so other screens can refresh
 * their common medications.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.prescription.MedicationOrderRepository;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemCommonDrugSettingBinding;
import com.module.data.http.request.OperateCommonMedicationRequest;
import com.module.data.model.prescription.ItemFavoriteMedication;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutCommonDrugSettingHeaderBinding;

import org.greenrobot.eventbus.EventBus;

import session.UserSession;

import ui.base.ListPageConfig;
import ui.base.ViewEventListener;

/**
 * 常用药设置
 */
public class CommonMedicationSettingFragment extends NavTitleListFragment<ItemFavoriteMedication> {

    /**
     * Registered in onCreate and handed to the search screen, so the search result comes back to
     * onSearchResult.
     */
    public ActivityResultLauncher searchLauncher;
    /**
     * Set when a removal or a search change succeeds and never cleared here; it decides whether
     * leaving the page posts the refresh message.
     */
    public boolean dataChanged;
    public String visitId = null;
    public String pharmacyId = null;
    /**
     * Created during field initialization, before onCreate registers it through searchLauncher.
     */
    public final ActivityResultCallback resultCallback = (ActivityResultCallback<ActivityResult>) this::onSearchResult;

    /**
     * Static setter used from the delete callback; it returns the assigned value.
     */
    public static boolean setChanged(CommonMedicationSettingFragment settingFragment, boolean b) {
        return settingFragment.dataChanged = b;
    }

    private void onSearchClick(View v) {
        SearchCommonMedicationFragment.navigateToSearch(getNavController(), visitId, pharmacyId, searchLauncher);
    }

    private void bindItem(RecyclerHolder holder) {
        final ItemCommonDrugSettingBinding binding = (ItemCommonDrugSettingBinding) holder.getBinding();
        binding.removeIcon.setOnClickListener(v -> showRemoveDialog(binding, holder, v));
    }

    public static void navigate(NavController navController) {
        // Both ids are passed as null, so onCreate leaves visitId and pharmacyId null.
        navigateWithIds(navController, null, null);
    }

    public static void navigateWithIds(NavController navController, String visitId, String pharmacyId) {
        Bundle args = new Bundle();
        args.putString("visitId", visitId);
        args.putString("pharmacyId", pharmacyId);
        NavFragment.navigateToWithArgs(navController, R.id.nav_medication_setting, args);
    }

    public final void onRemoveConfirmed(ItemCommonDrugSettingBinding binding, RecyclerHolder holder, View v) {
        // The position is read when the user confirms, not when the dialog opened, so it reflects
        // any list changes in between. It can be NO_POSITION if the row is no longer bound.
        removeMedication(binding.getMedication(), holder.getBindingAdapterPosition());
    }

    public final void showRemoveDialog(ItemCommonDrugSettingBinding binding, RecyclerHolder holder, View v) {
        new StdDialogBuilder(hostActivity).setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.tip_remove_medication))
                .setNeutralClickListener(_v -> onRemoveConfirmed(binding, holder, _v))
                .show();
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);

        // The whole list comes back in one request for the current user and the two ids; pageIndex
        // is not sent.
        MedicationOrderRepository.getInstance().getCommonMedications(UserSession.getInstance().getUserXid(),
                visitId, pharmacyId,
                new NavListFragment.ListCallback());
    }

    public final void onSearchResult(ActivityResult result) {
        // Any other result code, such as a cancelled search, leaves both the list and dataChanged
        // untouched.
        if (result.getResultCode() == Activity.RESULT_OK) {
            dataChanged = true;
            reloadData();
        }
    }

    /**
     * 删除常用药
     */
    public final void removeMedication(ItemFavoriteMedication medication, final int position) {
        // Without a resource id there is nothing to delete, so no request is sent and no loading
        // indicator is shown.
        if (medication == null || TextUtils.isEmpty(medication.getBaseMedicationResourceId())) {
            return;
        }
        OperateCommonMedicationRequest request = new OperateCommonMedicationRequest();
        request.setBaseMedicationId(medication.getBaseMedicationId());
        request.setBaseMedicationResourceId(medication.getBaseMedicationResourceId());
        request.setUserId(UserSession.getInstance().getUserXid());

        showLoading();
        MedicationOrderRepository.getInstance().deleteCommonMedication(request, new SuccessOnlyCallback() {
            @Override
            public void onStart() {
                CommonMedicationSettingFragment.this.hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                Boolean data = (Boolean) result.getData();
                if (data) {
                    // If the row has lost its position, the server delete still stands, but the
                    // list and dataChanged are left as they were.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    CommonMedicationSettingFragment.this.getListComponent().getAdapter().removeItem(position);
                    // Removing the last row switches the list to its empty state.
                    if (CommonMedicationSettingFragment.this.getListComponent().getAdapter().getItemCount() == 0) {
                        CommonMedicationSettingFragment.this.getListComponent().showEmpty();
                    }
                    setChanged(CommonMedicationSettingFragment.this, true);
                }
            }
        });
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateHeader(inflater, parent);
        LayoutCommonDrugSettingHeaderBinding headerBinding = DataBindingUtil.inflate(inflater,
                R.layout.layout_common_drug_setting_header,
                parent, true);
        // Tapping the header's setting view opens the medication search.
        headerBinding.drugSettingView.setOnClickListener(v -> onSearchClick(v));
    }

    @Override
    public boolean onViewLongClick(View v) {
        if (dataChanged) { // 数据有变动就发出更新常用药item的通知
            Message msg = Message.obtain();
            msg.what = 0x0519;
            EventBus.getDefault().post(msg);
        }

        return super.onViewLongClick(v);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public boolean onBackPressed() {
        if (dataChanged) { // 数据有变动就发出更新常用药item的通知
            Message msg = Message.obtain();
            msg.what = 0x0519;
            EventBus.getDefault().post(msg);
        }

        return super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.common_medication_setting));

        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            pharmacyId = getArguments().getString("pharmacyId");
        }

        // Registered in onCreate so the launcher exists before a header click can use it.
        searchLauncher = registerForResult(resultCallback);
    }

    @Override
    public int getType() {
        return ItemFavoriteMedication.TYPE_COMMON_DRUG_SETTING;
    }
}
