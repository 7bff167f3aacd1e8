/*
 * Lists group messages already sent, optionally limited to one patient, with paging and
 * pull-to-refresh. launch reaches it by starting a new NavActivity on the group-send graph.
 * navigateToAlreadySend instead navigates by deep link inside an existing controller and removes
 * the current screen from the back stack. Rows open the message detail, and a row's count text
 * opens the patient reader for that message, while each page change requests one page from
 * PatientApi and hands the results to loadPagedItems.
 */
package com.aldenex.medical.provider.patient_manager.message;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.aldenex.medical.provider.patient_manager.message.MessageGroupDetailFragment;
import com.module.data.databinding.ItemAlreadySendMessageBinding;
import com.module.data.model.message.ItemMessageGroup;
import com.module.entities.base.MessageGroup;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient_manager.patient.PatientReadPagerFragment;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import api.PatientApi;

import app.bundle.ArgumentsBuilder;

import java.util.List;

public class AlreadySendMessageFragment extends NavTitleListFragment<ItemMessageGroup> {
    /**
     * Null when no patient is given, and a missing argument also yields null; it is passed as-is
     * to the history request.
     */
    public String patientId;

    public final void onItemDetailClick(ItemAlreadySendMessageBinding item, View view) {
        MessageGroup group = item.getGroup();

        MessageGroupDetailFragment.launchMessageGroupDetail(context,
                group.getTitle(), group.getContent(), group.getProviderName(), group.getUpdateTime());
    }

    public final void onPatientClick(ItemAlreadySendMessageBinding item, View view) {
        MessageGroup group = item.getGroup();
        // Passes the message's XID to the patient reader together with the value 2.
        PatientReadPagerFragment.launch(context, group.getMessageXID(), 2);
    }

    public static void navigateToAlreadySend(NavController controller, String patientId) {
        Bundle args = new ArgumentsBuilder()
                .setTitleResId(R.string.already_send_message)
                .putString("extra_patient_id", patientId)
                .getArgs();
        // popUpTo the current destination with inclusive true also pops that destination, so back
        // from the sent list skips the screen that navigated here. With no current destination, no
        // options are applied.
        NavOptions options = null;
        if (controller.getCurrentDestination() != null) {
            options = new NavOptions.Builder().setPopUpTo(controller.getCurrentDestination().getId(), true).build();
        }

        // Targets the alreadySend path of the group-send deep link. The navigation graph must
        // declare a matching deep link, or NavController throws.
        NavFragment.navigateToUriWithOptions(controller,
                Uri.parse("nav://groupSendMessage").buildUpon().appendPath("alreadySend").build(),
                args,
                options);
    }

    public static void launch(Context context, String patientId) {
        NavActivity.start(context, R.navigation.nav_group_send_message, R.id.alreadySendMessageFragment,
                new ArgumentsBuilder()
                        .setTitleResId(R.string.already_send_message)
                        .putString("extra_patient_id", patientId)
                        .getArgs());
    }

    public static void openAlreadySend(NavController controller, String patientId) {
        // Delegates unchanged to navigateToAlreadySend, so it also pops the current destination.
        navigateToAlreadySend(controller, patientId);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder item) {
        ItemAlreadySendMessageBinding binding = (ItemAlreadySendMessageBinding) item.getBinding();
        item.itemView.setOnClickListener(v -> onItemDetailClick(binding, v));
        // countText has its own listener, so a tap there opens the patient reader instead of the
        // row's detail.
        binding.countText.setOnClickListener(v -> onPatientClick(binding, v));
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The request page number is one more than the list's page index, so index 0 asks for page
        // 1.
        PatientApi.getInstance().listHistoricalBatchSendMessages(page + 1, getPageSize(), patientId,
                new SuccessOnlyCallback() {
                    // a full page means more items may follow
                    private boolean isFullPage(List list) {
                        // With a page size of 20, a response of 20 items reports that more may
                        // follow, while 19 items ends paging; a null list also ends it.
                        return list != null && list.size() >= getPageSize();
                    }

                    @Override
                    public void onStart() {
                        onRefreshComplete();
                    }

                    @Override
                    public boolean handleFailure(HttpResult result, Throwable error) {
                        // The failed page is reported to the list first, and then the default
                        // failure handling still runs.
                        onRequestFailed(page);
                        return SuccessOnlyCallback.super.handleFailure(result, error);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        List list = (List) result.getData();
                        // isFullPage is passed as a supplier, so loadPagedItems evaluates fullness
                        // against this response's list.
                        loadPagedItems(list, page, () -> isFullPage(list));
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id", null);
        }
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public int getType() {
        // Tells the list base class which ItemMessageGroup layout type to bind.
        return ItemMessageGroup.TYPE_ALREADY_SEND_MESSAGE;
    }

}
