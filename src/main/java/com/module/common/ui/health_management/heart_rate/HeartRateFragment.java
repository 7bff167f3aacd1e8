/*
 * Shows a paged list of a patient's heart-rate records, with an add button and a delete action on
 * each row. Between onCreate and onDestroy the fragment is registered on EventBus, where a 26006
 * message from CreateHeartRateRecordFragment triggers a reload. onPageChanged requests a page with
 * a 1-based page number, and HeartRateListCallback turns the response into rows. A deletion
 * removes the row locally instead of reloading.
 */
package com.module.common.ui.health_management.heart_rate;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.api.HealthRecordService;
import app.core.BaseErrorHandler;
import app.net.HttpResult;
import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.databinding.LayoutHealthManagementBottomButtonBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemHeartRateRecordBinding;
import com.module.data.http.request.CommonPageRequest;
import com.module.data.model.health_record.ItemHeartRateRecord;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HeartRateFragment extends NavListFragment<ItemHeartRateRecord> {
    public String patientId;
    /**
     * The patient id is stored under "extra_patient_id", which onCreate reads back.
     */
    public static HeartRateFragment newInstance(Bundle organizationBundle, String patientId) {
        Bundle args = new Bundle();
        args.putParcelable("organizationBundle", organizationBundle);
        args.putString("extra_patient_id", patientId);
        HeartRateFragment fragment = new HeartRateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments.
        Bundle arguments = requireArguments();
        patientId = arguments.getString("extra_patient_id");
        // Registration here is paired with the unregister call in onDestroy. EventBus requires the
        // @Subscribe method below for register to succeed.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup viewGroup) {
        // The button layout is attached straight into the footer container.
        LayoutHealthManagementBottomButtonBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_health_management_bottom_button,
                viewGroup,
                true);
        binding.setText(getString(R.string.add));
        binding.button.setOnClickListener(this::onAddClick);
    }

    private void onAddClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_patient_id", patientId);
        // The patient id is forwarded under the key that CreateHeartRateRecordFragment reads.
        NavFragment.navigateToWithArgs(getNavController(), R.id.action_healthRecordPagerFragment_to_createHeartRateRecordFragment, bundle);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemHeartRateRecordBinding binding = (ItemHeartRateRecordBinding) holder.getBinding();
        // Deleting starts from a tap on the row's status icon, after a confirmation dialog.
        binding.statusIcon.setOnClickListener(view -> showDeleteDialog(binding, view));
    }

    /**
     * On success the record is removed from the adapter's list and the whole list is redrawn, with
     * no new request. In onStart the loading indicator is hidden and the empty view follows the
     * adapter's current item count.
     */
    public void deleteRecord(ItemHeartRateRecord findUpRecord) {
        showLoading();
        HealthRecordService.getInstance().deleteVitalSignGroup(
                findUpRecord.getVitalSignGroupXID(),
                new BaseErrorHandler(context) {

                    @Override
                    public void onSuccess(HttpResult result) {
                        // remove the deleted record from the list
                        getListComponent().getAdapter().getItems().remove(findUpRecord);
                        getListComponent().getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        getListComponent().setEmptyVisible(getListComponent().getAdapter().getItemCount() == 0);
                    }
                }
        );
    }
    public final void onDeleteConfirmed(ItemHeartRateRecordBinding binding, View view) {
        deleteRecord(binding.getHeartRateRecord());
    }

    public final void showDeleteDialog(ItemHeartRateRecordBinding binding, View view) {

        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.confirm_cancel_health_record))
                .setNeutralClickListener(view1 -> onDeleteConfirmed(binding, view1))
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message.what == 26006) {
            reload();
        }
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        CommonPageRequest request = new CommonPageRequest();
        request.setPatientId(patientId);
        // The list component counts pages from 0, while the request counts from 1, so page 0 is
        // sent as pageNo 1.
        request.setPageNo(page + 1);
        request.setPageSize(getPageSize());
        HealthRecordService.getInstance()
                .listHeartRateRecords(request, new HeartRateListCallback(this,page));
    }
}
