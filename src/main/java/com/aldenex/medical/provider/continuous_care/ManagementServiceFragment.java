/*
 * Lets a provider pick service persons for an appointment, either one primary person or up to four
 * others, and save the change. Arguments read in onCreate fix the mode. Each page change fetches
 * the candidates, and ServiceListCallback records the already selected ids into
 * selectedProviderIds and selectedCount before the base list handling runs. Clicks toggle each
 * item's selected flag and rebind every row, so rows past the limit are dimmed. Leaving compares
 * the current selection with the loaded one; if they differ, a dialog offers to submit through
 * MelsaVelManager, and on success a Message is posted on EventBus.
 */
package com.aldenex.medical.provider.continuous_care;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.dialog.StdDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.databinding.ItemManagerServiceBinding;
import com.module.data.model.continuous_care.ItemManagerService;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;

import colorbinding.HolderBinder;

import melsavel.api.MelsaVelManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ManagementServiceFragment extends NavTitleListFragment<ItemManagerService> {
    public String appointmentId;
    public String subprocedureId;
    public String providerId;
    public boolean managePrimary;
    /**
     * Upper bound on selected items, used only in non-primary mode: 1 for primary, 4 otherwise. It
     * stays 0 when no arguments were supplied.
     */
    public int maxSelectable;
    /**
     * Running count of selected items. ServiceListCallback seeds it, and onServiceClicked keeps it
     * in step only in non-primary mode.
     */
    public int selectedCount;
    /**
     * Ids that were selected when the list was loaded, in list order. confirmBackIfChanged
     * compares against this list to detect a change.
     */
    public final List selectedProviderIds = new ArrayList<String>();
    /**
     * Kept in a field so the key listener and the request handler can dismiss the confirmation
     * dialog.
     */
    public StdDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            appointmentId = getArguments().getString("appointmentId", "");
            subprocedureId = getArguments().getString("subprocedureId", "");
            providerId = getArguments().getString("providerId", "");
            managePrimary = getArguments().getBoolean("managePrimary", false);
            maxSelectable = managePrimary ? 1 : 4;
        }
        getTitleConfig().setTitle(context.getString(managePrimary ?
                com.module.data.R.string.management_primary_service_person : R.string.other_service_person));
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.color_cyan_F2F3F5);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindServiceHolder;
    }

    private void bindServiceHolder(RecyclerHolder holder) {
        ItemManagerServiceBinding binding = (ItemManagerServiceBinding) holder.getBinding();
        ItemManagerService item = binding.getService();
        // Once the limit is reached, unselected rows are dimmed and disabled, so only deselection
        // is possible. Primary mode never disables rows, because a new choice there replaces the
        // previous one. Example: with max 4 and 4 selected, every unselected row is dimmed.
        if (selectedCount >= maxSelectable && !item.isSelected() && !managePrimary) {
            holder.itemView.setAlpha(0.6f);
            holder.itemView.setEnabled(false);
        } else {
            holder.itemView.setAlpha(1f);
            holder.itemView.setEnabled(true);
        }
        holder.itemView.setOnClickListener(view -> onServiceClicked(item, view));
    }

    public final void onServiceClicked(ItemManagerService item, View view) {
        if (managePrimary) {
            // Primary mode is single choice. Every item is cleared first, so when the clicked item
            // is one of the adapter's items, the toggle below always leaves it as the only
            // selected one.
            for (ItemManagerService other : getListComponent().getAdapter().getItems()) {
                other.setSelected(false);
            }
            item.setSelected(!item.isSelected());
        } else {
            // At the limit only deselection is accepted, and clicking an unselected item changes
            // nothing. Example: with max 4 and a count of 4, tapping a selected row drops the
            // count to 3 and re-enables the dimmed rows.
            if (selectedCount >= maxSelectable) {
                if (item.isSelected()) {
                    item.setSelected(false);
                    selectedCount--;
                }
            } else {
                if (item.isSelected()) {
                    selectedCount--;
                } else {
                    selectedCount++;
                }
                item.setSelected(!item.isSelected());
            }
        }
        // Rebinds every row, not just the clicked one, because each row's dim and enable state
        // depends on selectedCount.
        getListComponent().getAdapter().notifyDataSetChanged();
    }

    @Override
    public boolean onBackPressed() {
        // A true result means the event was handled, either by the default back handling or by
        // showing the save dialog.
        if (confirmBackIfChanged()) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public boolean onViewLongClick(View view) {
        if (confirmBackIfChanged()) {
            return true;
        } else {
            return super.onViewLongClick(view);
        }
    }

    /**
     * Shows a confirmation dialog when the selection differs from the loaded one,
     * otherwise falls back to the default back handling.
     */
    public final boolean confirmBackIfChanged() {
        // Selected ids are gathered in adapter order and compared element by element, so the same
        // ids in a different order count as a change.
        List<ItemManagerService> items = getListComponent().getAdapter().getItems();
        ArrayList selectedIds = new ArrayList<String>();
        for (ItemManagerService item : items) {
            if (item.isSelected()) {
                selectedIds.add(item.getProviderId());
            }
        }
        if (Arrays.equals(selectedIds.toArray(), selectedProviderIds.toArray())) {
            return super.onBackPressed();
        } else {
            // The method returns true even though nothing was popped, so the caller stops its own
            // back handling while the dialog is up.
            showChangeServiceDialog((String[]) selectedIds.toArray(new String[0]));
        }
        return true;
    }

    public final void showChangeServiceDialog(String[] selectedIds) {
        // The negative button leaves without saving. The positive button submits the ids captured
        // when this dialog was built.
        dialog = new StdDialogBuilder(context)
                .setTitle(getString(R.string.app_tip))
                .setContentText(getString(R.string.change_other_service_person))
                .setMovementMethod(LinkMovementMethod.getInstance())
                .setNegativeButtonBinder((dialog, binding, config) -> dismissAndRefresh(dialog, binding, config))
                .setPositiveButtonBinder((dialog, binding, config) -> confirmSelection(selectedIds, dialog, binding, config))
                .setFullScreen(false)
                .setOnKeyListener((dialog, keyCode, event) -> onDialogKeyDown(dialog, keyCode, event)).create();
        dialog.show();
    }

    public final void dismissAndRefresh(AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
        dialog.dismiss();
        popBackOrExit();
    }

    public final void confirmSelection(String[] selectedIds, AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
        submitServices(selectedIds);
    }

    public final boolean onDialogKeyDown(DialogInterface dialogInterface, int code, KeyEvent event) {
        // 处理key事件
        if (code == KeyEvent.KEYCODE_BACK) {
            // Returning false leaves the back key unconsumed after the dialog is dismissed.
            dialog.dismiss();
        }
        return false;
    }

    public final void submitServices(String[] selectedIds) {
        // The dialog is dismissed as soon as the request starts and again on success. Errors are
        // left to BaseErrorHandler.
        BaseErrorHandler handler = new BaseErrorHandler(context) {
            @Override
            public void onStart() {
                super.onStart();
                dialog.dismiss();
            }

            @Override
            public void onSuccess(HttpResult result) {
                dialog.dismiss();
                // Subscribers on the default EventBus are notified through this what code before
                // this screen is popped.
                Message msg = Message.obtain();
                msg.what = 30200;
                EventBus.getDefault().post(msg);
                popBackOrExit();
            }
        };
        // Primary mode sends only the first id, since its selection holds at most one item.
        // Otherwise the whole array is sent.
        if (managePrimary) {
            MelsaVelManager.getInstance().updatePrimaryServiceProvider(appointmentId, selectedIds[0], handler);
        } else {
            MelsaVelManager.getInstance().addServicePersons(appointmentId, selectedIds, handler);
        }
    }

    @Override
    public void onPageChanged(int pageNum) {
        super.onPageChanged(pageNum);
        MelsaVelManager.getInstance().getAvailableServicePersons(subprocedureId, providerId, appointmentId, managePrimary, new ServiceListCallback(this, context));
    }

    public static void openManagementService(NavController controller, String appointmentId, String subprocedureId, String doctorId, boolean primary) {
        Bundle bundle = new Bundle();
        bundle.putString("appointmentId", appointmentId);
        bundle.putString("subprocedureId", subprocedureId);
        // The doctor id is stored under the providerId key that onCreate reads.
        bundle.putString("providerId", doctorId);
        bundle.putBoolean("managePrimary", primary);
        NavFragment.navigateToWithArgs(controller, R.id.action_melsaVelFragment_to_managementServiceFragment, bundle);
    }

    public static int incrementSelectedCount(ManagementServiceFragment fragment) {
        // Post-increment returns the count from before the increase. ServiceListCallback ignores
        // the returned value.
        return fragment.selectedCount++;
    }

    public static List getSelectedProviderIds(ManagementServiceFragment fragment) {
        // Returns the fragment's own list rather than a copy, so callers add directly to the
        // loaded baseline.
        return fragment.selectedProviderIds;
    }

    public static StdDialog getDialog(ManagementServiceFragment fragment) {
        return fragment.dialog;
    }
}
