/*
 * Lists previously batch-sent messages page by page and lets the user pick one to reuse. Each row
 * binds two taps: the select control toggles a single selection across the adapter items, and the
 * row itself opens the message detail. The footer confirm button looks up the selected item, hands
 * its title and content back through the parent fragment manager's result channel, and then leaves
 * the screen. With nothing selected, it only shows a toast.
 */
package com.aldenex.medical.provider.patient_manager.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.aldenex.medical.provider.patient_manager.message.MessageGroupDetailFragment;
import com.module.data.databinding.ItemSelectSendMessageBinding;
import com.module.data.model.message.ItemMessageGroup;
import com.module.entities.base.MessageGroup;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;

import app.bundle.ArgumentsBuilder;

import api.PatientApi;

import colorbinding.HolderBinder;

import java.util.List;

public class SelectMessageListFragment extends NavTitleListFragment<ItemMessageGroup> {
    @Override
    public HolderBinder getPresenter() {
        // Runs for each bound holder, so listeners are reattached on every bind. The toggle reads
        // the item from the binding at click time rather than capturing it at bind time.
        return h -> {
            ItemSelectSendMessageBinding dataBinding = (ItemSelectSendMessageBinding) h.getBinding();
            dataBinding.selectView.setOnClickListener(v -> {
                onItemCheckToggle(dataBinding, v);
            });
            h.itemView.setOnClickListener(v -> onItemDetailClick(dataBinding, v));
        };
    }

    @Override
    public int getType() {
        return ItemMessageGroup.TYPE_SELECT_SEND_MESSAGE;
    }

    public static void navigateTo(NavController controller) {
        NavFragment.navigateToWithArgs(controller, R.id.selectMessageListFragment, new ArgumentsBuilder()
                .setTitleResId(R.string.select_already_send_message)
                .getArgs());
    }

    /**
     * Keeps at most one item selected. Tapping the selected item just clears it; otherwise every
     * other selected item is cleared before this one is set, so submitSelection can stop at the
     * first selected item it finds.
     */
    public final void onItemCheckToggle(ItemSelectSendMessageBinding dataBinding, View v) {
        ItemMessageGroup item = dataBinding.getItem();
        if (item.isSelected()) {
            item.setSelected(false);
            return;
        }
        // Single selection: clear any previously selected item
        List<ItemMessageGroup> items = getListComponent().getAdapter().getItems();
        for (ItemMessageGroup i : items) {
            if (i.isSelected()) i.setSelected(false);
        }
        item.setSelected(true);
    }

    public final void onItemDetailClick(ItemSelectSendMessageBinding dataBinding, View v) {
        MessageGroup group = dataBinding.getItem();
        MessageGroupDetailFragment.launchMessageGroupDetail(context, group.getTitle(), group.getContent(), group.getProviderName(), group.getUpdateTime());
    }

    @Override
    public void onPageChanged(int pageNo) {
        super.onPageChanged(pageNo);
        // The list's page index is shifted by one for the request, so the first page (pageNo 0)
        // asks for page 1, while ListCallback receives the original pageNo.
        PatientApi.getInstance().listHistoricalBatchSendMessages(pageNo + 1, getPageSize(), null, new NavListFragment.ListCallback(pageNo));
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateFooter(inflater, parent);

        StdLayoutBottomButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, parent, true);
        binding.setText(getString(R.string.ok));
        binding.button.setOnClickListener(v -> submitSelection(v));
    }

    /**
     * Scans the adapter items for the selected one. The result bundle uses the request and extra
     * keys that the receiving screen must listen for, and popBackOrExit runs only after the result
     * is set.
     */
    private void submitSelection(View v) {
        ItemMessageGroup item = null;
        for (ItemMessageGroup i : getListComponent().getAdapter().getItems()) {
            if (i.isSelected()) {
                item = i;
                break;
            }
        }
        if (item == null) {
            ToastUtils.show(context, getString(R.string.please_select_message));
            return;
        }

        Bundle result = new Bundle();
        result.putString("key_title", item.getTitle());
        result.putString("key_content", item.getContent());
        getParentFragmentManager().setFragmentResult("request_key_select_message", result);
        popBackOrExit();
    }
}
