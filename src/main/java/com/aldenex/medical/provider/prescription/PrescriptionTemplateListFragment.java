/*
 * Lists the provider's prescription templates and lets the user delete, edit or select one. The
 * visit, organization unit and shop values passed to start are read from the arguments and
 * forwarded to CreateTemplateFragment on edit. The edit screen reports back through
 * resultLauncher, and a RESULT_OK reloads the list. The changed flag records any successful edit
 * or delete, so that leaving by back, by the title handler or by selecting a template sets
 * RESULT_OK on the host activity.
 */
package com.aldenex.medical.provider.prescription;

import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleDispatcher;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemPrescriptionTemplateBinding;
import com.module.data.model.prescription.ItemPrescriptionTemplate;
import com.aldenex.medical.provider.R;

import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;

import api.ApiCallback;

import org.greenrobot.eventbus.EventBus;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class PrescriptionTemplateListFragment extends CommonDataListFragment<ItemPrescriptionTemplate> {

    /**
     * Read from the arguments in onCreate; they stay null when the fragment has no arguments.
     */
    public String shopId, shopName, visitId, organizationUnitId;
    /**
     * This launcher is registered by this fragment and is separate from the launcher the caller
     * passes to start. The edit screens report to this one.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Set only after a successful delete or a RESULT_OK from the edit screen, and never reset, so
     * it stays true for the rest of the fragment's life.
     */
    public boolean changed;

    public static void start(Context context, String visitId, String organizationUnitId, String shopId, String shopName, ActivityResultLauncher<Intent> resultLauncher) {
        new SecondActivity.Builder().setFragment(PrescriptionTemplateListFragment.class)
                .setTitle(context.getString(R.string.my_prescription_template))
                .putString("shopId", shopId)
                .putString("shopName", shopName)
                .putString("visitId", visitId)
                .putString("organizationUnitId", organizationUnitId)
                .startForResult(context, resultLauncher);
    }


    public OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // The result is set before leaving so the caller receives RESULT_OK only when
            // templates changed.
            if (changed) {
                requireActivity().setResult(Activity.RESULT_OK);
            }
            // The callback disables itself before re-dispatching back, so the dispatcher falls
            // through to the default handling instead of calling this handler again in a loop.
            backCallback.setEnabled(false);
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    };


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered with this fragment as its lifecycle owner, so the dispatcher drops the
        // callback once the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }


    @Override
    public void onCreate(@Nullable Bundle b) {
        super.onCreate(b);
        if (getArguments() != null){
            shopId = getArguments().getString("shopId");
            shopName = getArguments().getString("shopName");
            visitId = getArguments().getString("visitId");
            organizationUnitId = getArguments().getString("organizationUnitId");
        }
        // Registered during onCreate, because the Activity Result API requires registration before
        // the fragment is started.
        resultLauncher = registerResultLauncher(resultCallback);
        new TitleDispatcher(this) {
            @Override
            public void k(Activity activity, View v) {
                // Same exit rule as the back handler: RESULT_OK only if something changed, then
                // the activity finishes.
                if (changed) {
                    activity.setResult(Activity.RESULT_OK);
                }
                activity.finish();
            }
        };
    }

    /**
     * A field initializer, so it already exists when onCreate passes it to registerResultLauncher.
     */
    public final ActivityResultCallback<ActivityResult> resultCallback = this::onResult;

    private void onResult(ActivityResult result) {
        // Only RESULT_OK reloads; a cancelled edit leaves the list untouched.
        if (result.getResultCode() == Activity.RESULT_OK) {
            changed = true;
            // The pull-to-refresh spinner is cleared and a loading dialog is shown instead. The
            // reload passes a null page request, which refreshPage then receives in onComplete.
            setRefreshing(false);
            showLoading();
            onLoadPage(0, null);
        }
    }

    @Override
    public int getListType() {
        return 2;
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindTemplate;
    }

    private void bindTemplate(RecyclerHolder holder) {
        ItemPrescriptionTemplateBinding binding = (ItemPrescriptionTemplateBinding) holder.getBinding();
        final ItemPrescriptionTemplate template = binding.getTemplate();
        // The header is shown only above the row at adapter position 0.
        binding.headerView.setVisibility(holder.getBindingAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        binding.deleteButton.setOnClickListener(v -> onDeleteClick(template, v));
        binding.editButton.setOnClickListener(v -> onEditClick(template, v));
        binding.selectButton.setOnClickListener(v -> onSelectClick(template, v));
        holder.itemView.setOnClickListener(v -> onItemEditClick(template, v));
    }

    @Override
    public void updateEmptyBackground() {
        // White when the list is empty, and the content background when it has rows.
        binding.listContainer.setBackgroundColor(adapter.getItemCount() > 0
                ? mContext.getColor(com.module.common.ui.R.color.common_content_fragment_bg)
                : mContext.getColor(com.module.common.ui.R.color.std_white));
    }

    @Override
    public void onLoadPage(int pageIndex, Page.PageRequest req) {
        super.onLoadPage(pageIndex, req);
        // The whole template list comes from one call regardless of pageIndex, and the response
        // data, possibly null, replaces the items.
        ApiClient.getInstance().getPrescriptionTemplates("1", new ApiCallback2<List<ItemPrescriptionTemplate>>() {
            @Override
            public void onSuccess(ApiResponse<List<ItemPrescriptionTemplate>> res) {
                setItems(res.getData());
            }

            @Override
            public void onComplete() {
                refreshPage(req);
                dismissLoading();
            }
        });
    }

    public final void deleteTemplate(ItemPrescriptionTemplate template) {
        // A template without a group XID cannot be deleted, so the method logs and returns before
        // any loading dialog appears.
        if (template == null || TextUtils.isEmpty(template.getBaseMedicationOrderGroupXID())) {
            Log.e("CommonDataListFragment", "deleteTemplate: template or baseMedicationOrderGroupXID is null");
            return;
        }
        showLoading();
        ApiClient.getInstance().deletePrescriptionTemplate(template.getBaseMedicationOrderGroupXID(), new ApiCallback(mContext) {
            @Override
            public void onSuccess(ApiResponse res) {
                // The row is found by indexOf (equals) at response time; if it is already gone,
                // nothing is removed and changed is not set.
                int index = adapter.getItems().indexOf(template);
                if (index == -1) return;
                adapter.removeItem(index);
                changed = true;
            }

            @Override
            public void onComplete() {
                dismissLoading();
                // The empty state and background are recomputed after the call, so deleting the
                // last template shows the empty view.
                setEmptyState(adapter.getItemCount() <= 0);
                updateEmptyBackground();
            }
        });
    }

    public final void onDeleteConfirmed(ItemPrescriptionTemplate template, View v) {
        deleteTemplate(template);
    }

    public final void onDeleteClick(ItemPrescriptionTemplate template, View v) {
        // The delete runs only from the dialog's positive button, and the message names the
        // template's medication.
        new DialogBuilder(mContext)
                .setTitle(getString(R.string.hint))
                .setMessage(getString(R.string.delete_prescription_template_dialog_msg_format, template.getMedicationName()))
                .setPositiveListener(_v -> onDeleteConfirmed(template, _v))
                .show();
    }

    public final void onEditClick(ItemPrescriptionTemplate template, View v) {
        // Opens the edit screen with this template's group XID and mode 2; its result returns to
        // onResult through resultLauncher.
        CreateTemplateFragment.launchActivity(mContext,
                getString(R.string.edit_prescription_template),
                visitId,
                organizationUnitId,
                template.getBaseMedicationOrderGroupXID(),
                shopId,
                shopName,
                2, resultLauncher);
    }

    public final void onItemEditClick(ItemPrescriptionTemplate template, View v) {
        // A row tap opens the same edit screen as the edit button.
        CreateTemplateFragment.launchActivity(mContext,
                getString(R.string.edit_prescription_template),
                visitId,
                organizationUnitId,
                template.getBaseMedicationOrderGroupXID(),
                shopId,
                shopName,
                2, resultLauncher);
    }

    public final void onSelectClick(ItemPrescriptionTemplate template, View v) {
        // The chosen template is posted inside a pooled Message on the default EventBus. The
        // activity finishes either way, with RESULT_OK only if the list changed.
        Message msg = Message.obtain();
        msg.what = 1309;
        msg.obj = template;
        EventBus.getDefault().post(msg);
        if (changed) {
            requireActivity().setResult(Activity.RESULT_OK);
        }
        requireActivity().finish();
    }
}
