/*
 * Lists a patient's blood-oxygen records page by page, with a footer button to add a record and a
 * delete icon on each row behind a confirmation dialog. onCreate reads the patient id from the
 * arguments set by newInstance. onPageChanged requests each page through ListPageCallback. A
 * delete removes the item from the adapter once the server reports success. The fragment is
 * registered on the default EventBus from onCreate until onDestroy.
 */
package com.module.common.ui.health_management.blood.blood_oxygen;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.databinding.LayoutHealthManagementBottomButtonBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemBloodOxygenRecordBinding;
import com.module.data.http.request.CommonPageRequest;
import com.module.data.model.health_record.ItemBloodOxygenRecord;

import app.api.HealthRecordService;

import app.net.HttpResult;

import colorbinding.HolderBinder;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class BloodOxygenListFragment extends NavListFragment<ItemBloodOxygenRecord> {

    public String patientId;

    /**
     * Opens the create screen for the same patient id this list shows.
     */
    private void addRecord(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_patient_id", patientId);
        NavFragment.navigateToWithArgs(getNavController(), R.id.action_healthRecordPagerFragment_to_createBloodOxygenRecordFragment, bundle);
    }


    /**
     * Hooks each row's delete icon to the confirmation dialog.
     */
    private void bindItemHolder(RecyclerHolder holder) {
        ItemBloodOxygenRecordBinding binding = (ItemBloodOxygenRecordBinding) holder.getBinding();
        binding.removableIconView.setOnClickListener((v) -> showDeleteDialog(binding, v));

    }

    /**
     * The patient id must be set here, because onCreate reads it with requireArguments, which
     * throws when the fragment has no arguments.
     */
    public static BloodOxygenListFragment newInstance(Bundle bundle, String patientId) {
        Bundle args = new Bundle();
        args.putParcelable("organizationBundle", bundle);
        args.putString("extra_patient_id", patientId);
        BloodOxygenListFragment fragment = new BloodOxygenListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public void deleteRecord(ItemBloodOxygenRecord item) {
        showLoading();
        HealthRecordService.getInstance().deleteVitalSignGroup(item.getVitalSignGroupXID(), new BaseErrorHandler(hostContext) {
            @Override
            public void onSuccess(HttpResult obj) {
                // Removes the very item bound to the tapped row, then redraws the whole list.
                getListComponent().getAdapter().getItems().remove(item);
                getListComponent().getAdapter().notifyDataSetChanged();

            }

            @Override
            public void onStart() {
                hideLoading();
                getListComponent().setEmptyViewVisible(getListComponent().getAdapter().getItemCount() == 0);
            }
        });
    }

    public final void onDeleteConfirmed(ItemBloodOxygenRecordBinding binding, View view) {
        // The record comes from the row's binding, so it is the one shown when the dialog was
        // confirmed.
        ItemBloodOxygenRecord item = binding.getRecord();
        deleteRecord(item);


    }

    public final void showDeleteDialog(ItemBloodOxygenRecordBinding binding, View v) {
        // Only the neutral button starts the delete; closing the dialog any other way leaves the
        // record.
        new StdDialogBuilder(hostContext)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.confirm_cancel_health_record))
                .setNeutralClickListener((view -> onDeleteConfirmed(binding, view)))
                .show();
    }

    @Override
    public void onPageChanged(int position) {
        super.onPageChanged(position);
        CommonPageRequest data = new CommonPageRequest();
        data.setPatientId(patientId);
        // Pager positions start at 0 and requested pages at 1, so position 0 asks for page 1.
        data.setPageNo(position + 1);
        data.setPageSize(getPageSize());
        HealthRecordService.getInstance().listBloodOxygenDaily(data, new ListPageCallback(this, position));

    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        // Inflated straight into the footer parent, with attach set to true.
        LayoutHealthManagementBottomButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_health_management_bottom_button, parent, true);

        binding.setText(getString(R.string.add));
        binding.button.setOnClickListener(v -> addRecord(v));

    }

    @Override
    public HolderBinder getPresenter() {
        return (holder) -> bindItemHolder(holder);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before registering, so a received event never finds patientId unset.
        patientId = requireArguments().getString("extra_patient_id");
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        switch (message.what) {
            // A message whose what is 26005 ends the load-more state.
            case 26005:
                finishLoadMore();
                break;
        }
    }
}
