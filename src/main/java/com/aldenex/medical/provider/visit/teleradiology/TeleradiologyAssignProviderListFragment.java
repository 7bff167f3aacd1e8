/*
 * Lets the user pick a radiology provider for a referral and returns the pick to the screen below.
 * openAssignProviders navigates here with the referral id, and onPageChanged loads the providers.
 * Tapping a row marks that provider selected and shows a confirm dialog. Confirming puts the
 * provider's XID and the referral id into a fragment result under the assign request key and
 * leaves the page. Any dismissal of the dialog clears the selection.
 */
package com.aldenex.medical.provider.visit.teleradiology;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.visit.TelediagnosisReferralController;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemTeleradiologyAssignProviderBinding;
import com.module.data.model.provider.ItemProvider2;
import com.aldenex.medical.provider.R;

public class TeleradiologyAssignProviderListFragment extends NavTitleListFragment<ItemProvider2> {

    /**
     * Read from the arguments in onCreate and echoed back in the result, so the receiver knows
     * which referral the provider belongs to.
     */
    public String referralId;

    public final void onProviderItemClick(ItemTeleradiologyAssignProviderBinding binding, View v) {
        ItemProvider2 provider = binding.getProvider();
        // Set before the dialog opens so the row shows the pending choice; deselectProvider undoes
        // it once the dialog is dismissed.
        provider.setSelected(true);
        // The dialog shows only a neutral button and a close control. The neutral click confirms,
        // and a dismissal by any route calls deselectProvider.
        new StdDialogBuilder(context)
            .setShowNegative(false)
            .setContentText(getString(R.string.tip_confirm_assign_provider))
            .setShowClose(true)
            .setNeutralClickListener(view -> onConfirmAssign(provider, view))
            .setOnDismissListener(dialog -> deselectProvider(provider, dialog))
            .show();
    }

    private void bindProviderItem(RecyclerHolder holder) {
        ItemTeleradiologyAssignProviderBinding binding = (ItemTeleradiologyAssignProviderBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onProviderItemClick(binding, v));
    }

    private void onConfirmAssign(ItemProvider2 provider, View v) {
        // The result goes to the parent fragment manager, which is where TeleradiologyListFragment
        // listens for the same request key.
        FragmentManager ancestor = getParentFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("extra_assign_provider_id", provider.getXID());
        bundle.putString("extra_referral_id", referralId);
        ancestor.setFragmentResult("request_key_teleradiology_assign_provider", bundle);
        // Leaving right after setting the result lets the listening fragment receive it once it is
        // started again.
        popBackOrExit();
    }

    public static void openAssignProviders(NavController controller, String referralId) {
        NavFragment.navigateToUri(controller, Uri.parse("nav://telediagnosis/teleradiologyAssignProviderList"), new ArgumentsBuilder()
            .setTitleResId(R.string.assign_provider)
            .putString("extra_referral_id", referralId)
            .getArgs());
    }

    /**
     * Its signature matches the dismiss listener; the dialog argument is not used.
     */
    public static void deselectProvider(ItemProvider2 provider, DialogInterface dialog) {
        provider.setSelected(false);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        // 设置白色背景
        return new ColorDrawable(ContextCompat.getColor(context, R.color.std_white));
    }

    @Override
    public int getType() {
        return ItemProvider2.TYPE_TELERADIOLOGY_ASSIGN_PROVIDER;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The provider list is not filtered by referral; one request fills it.
        TelediagnosisReferralController.getInstance().getRadiologyProviders(new NavListFragment.ListCallback());
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindProviderItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            referralId = getArguments().getString("extra_referral_id");
        }
    }
}
