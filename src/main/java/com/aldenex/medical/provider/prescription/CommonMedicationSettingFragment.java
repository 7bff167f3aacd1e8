/*
 * Shows the user's common medications, with add and delete. The visit and pharmacy ids come from
 * the arguments and go to both the list request and the picker. Add opens ExpertisePicker through
 * a result launcher, and an OK result reloads the list. Delete asks for confirmation, calls the
 * API, and removes the row when the result is true. After any change, leaving by the title back
 * button or by back press posts an EventBus Message with what 1401.
 */
package com.aldenex.medical.provider.prescription;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import api.ApiClient;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleDispatcher;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemCommonDrugSettingBinding;
import com.module.data.http.request.OperateCommonMedicationRequest;
import com.module.data.model.prescription.ItemFavoriteMedication;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutCommonDrugSettingHeaderBinding;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

import picker.ExpertisePicker;

import session.UserSession;
import org.greenrobot.eventbus.EventBus;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * 常用药品设置
 */
public class CommonMedicationSettingFragment extends CommonDataListFragment<ItemFavoriteMedication> {


    /**
     * Both ids are null when the screen is opened through start(), and they are passed on
     * unchanged.
     */
    public String visitXid = null;
    public String pharmacyId = null;

    /**
     * Created in onCreate from resultCallback; openAddMedication uses it, so it must exist before
     * the add button is tapped.
     */
    public ActivityResultLauncher resultLauncher;

    /**
     * Set by an OK add result or a deletion that removed a row; both back paths check it before
     * posting 1401.
     */
    public boolean dataChanged;

    public static void start(Context context) {
        startWithIds(context,null,null);
    }

    public static void startWithIds(Context context,String visitXid,String pharmacyId) {
        // The argument keys must match the ones onCreate reads, "visitXID" and "pharmacyId".
        new SecondActivity.Builder()
                .setFragmentClass(CommonMedicationSettingFragment.class)
                .setTitle(context.getString(R.string.common_medication_setting))
                .putString("visitXID", visitXid)
                .putString("pharmacyId", pharmacyId)
                .start(context);
    }

    public final ActivityResultCallback<ActivityResult> resultCallback = this::onResultReturned;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        if (getArguments() != null) {
            visitXid = getArguments().getString("visitXID");
            pharmacyId = getArguments().getString("pharmacyId");
        }
        resultLauncher = registerForResult(resultCallback);
        // The title back button posts the same change Message and then finishes the activity
        // itself, without going through onBackPressed.
        new TitleDispatcher(titleView) {
            @Override
            public void onBackClick(Activity activity, View view) {
                if(dataChanged){
                    Message message=Message.obtain();
                    message.what= 1401;
                    EventBus.getDefault().post(message);
                }
                requireActivity().finish();
            }
        };
    }

    @Override
    public void updateEmptyBackground() {
        // Rows present give the content background colour; an empty list gives white.
        contentBinding.listContainer.setBackgroundColor(adapter.getItemCount() > 0 ?
                context.getColor(R.color.common_content_fragment_bg) :
                context.getColor(R.color.std_white));
    }

    @Override
    public void onCreateTopView(LayoutInflater inflater, ViewGroup parent) {
        super.onCreateTopView(inflater, parent);
        LayoutCommonDrugSettingHeaderBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.layout_common_drug_setting_header, parent, true);
        binding.btnAdd.setOnClickListener(this::openAddMedication);
    }

    private void openAddMedication(View view) {
        ExpertisePicker.launch(context,visitXid,pharmacyId,resultLauncher);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        page.loadIfNeeded();
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindItemHolder;
    }

    @Override
    public void onLoadPage(final int index, final Page.PageRequest request) {
        super.onLoadPage(index, request);
        showLoading();
        // The whole list comes from one request; the page index is not sent.
        ApiClient.getInstance().requestCommonMedications(
                UserSession.getInstance().getUserXid(),
                visitXid,
                pharmacyId,
                new ApiCallback2<List<ItemFavoriteMedication>>() {
                    @Override
                    public void onSuccess(ApiResponse<List<ItemFavoriteMedication>> response) {
                        // The response replaces the current items instead of adding to them.
                        setItems(response.getData());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                        // The page is refreshed with the original request after the loading view
                        // is hidden.
                        refreshPage(request);
                    }
                });
    }

    private void bindItemHolder(RecyclerHolder holder) {
        final ItemCommonDrugSettingBinding binding = (ItemCommonDrugSettingBinding) holder.getBinding();
        // The item is read from the binding when the click happens, so a recycled holder deletes
        // the item it shows at that moment.
        binding.ivDelete.setOnClickListener(v -> onDeleteClick(binding, v));

    }

    @Override
    public int getListType() {
        return 2;
    }

    public final void onDeleteClick(ItemCommonDrugSettingBinding binding, View view) {
        showDeleteConfirm(binding.getItem());
    }

    public final void showDeleteConfirm(final ItemFavoriteMedication item) {
        new DialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContent(getString(R.string.tip_remove_medication))
                .setOnConfirmListener(v -> onConfirmDelete(item, v))
                .show();
    }

    public final void onConfirmDelete(ItemFavoriteMedication item, View v) {
        deleteMedication(item);
    }

    private void onResultReturned(ActivityResult result) {
        // Any other result code leaves both the list and dataChanged unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            dataChanged = true;
            // The no-more-data flag is reset so loadNextPage can fetch again; onLoadPage then
            // replaces the whole list.
            page.setNoMoreData(false);
            loadNextPage();
        }
    }

    public final void deleteMedication(final ItemFavoriteMedication medication) {
        // A null medication or an empty resource id logs and returns without a request.
        if (medication == null || TextUtils.isEmpty(medication.getBaseMedicationResourceId())) {
            Log.e("CommonDataListFragment", "requestDeleteMedication: medication or xid is null");
            return;
        }

        OperateCommonMedicationRequest request = new OperateCommonMedicationRequest();
        request.setBaseMedicationId(medication.getBaseMedicationId());
        request.setBaseMedicationResourceId(medication.getBaseMedicationResourceId());
        request.setUserId(UserSession.getInstance().getUserXid());

        showLoading();
        ApiClient.getInstance().deleteCommonMedication(request, new ApiCallback2<Boolean>() {

            @Override
            public void onSuccess(ApiResponse<Boolean> response) {
                // Only a true result changes the list; otherwise the row stays and dataChanged is
                // not set.
                if (response.getData()) {
                    // The row is found with indexOf, which uses equals. If it is no longer in the
                    // adapter, nothing is removed and dataChanged stays as it was.
                    int index = adapter.getItems().indexOf(medication);
                    if (-1 == index) {
                        return;
                    }

                    adapter.removeItem(index);
                    // Removing the last row shows the empty state, and the background then turns
                    // white.
                    page.setEmptyVisibility(adapter.getItemCount() <= 0);

                    updateEmptyBackground();
                    dataChanged = true;
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Posts the same change notice as the title back button, then leaves the back handling to
        // the base class.
        if(dataChanged){
            Message message=Message.obtain();
            message.what= 1401;
            EventBus.getDefault().post(message);
        }
        return super.onBackPressed();
    }
}
