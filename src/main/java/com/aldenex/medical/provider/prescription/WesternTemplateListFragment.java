/*
 * Shows the prescription templates of one template type inside a SecondActivity, lets the user
 * delete, edit, view or apply each one, and closes the screen once a template is applied. The
 * launch arguments are read in onCreate and fixed for the fragment's life; templateTypeId picks
 * the list that canUseTemplate checks and the detail screen that openTemplateDetail opens. Each
 * reloadData also fetches an organization preference into hasTemplateFlag, and canUseTemplate
 * enforces duration counts only once that flag is true. EventBus registration in onCreate is
 * paired with unregistration in onDestroy, and Message events posted on the bus drive paging and
 * closing.
 */
package com.aldenex.medical.provider.prescription;

import api.ApiClient;
import api.ApiCallback;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.EmptyDataFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleDispatcher;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemWesternTemplateBinding;
import com.module.data.model.prescription.ItemComplexMedicationOrder;
import com.module.data.model.prescription.ItemWesternTemplate;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.aldenex.medical.provider.R;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.ToastUtils;

import session.UserSession;

import config.ResponseParser;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * 西药处方模板列表
 */

public class WesternTemplateListFragment extends CommonDataListFragment<ItemWesternTemplate> {

    public String visitId;
    public String organizationUnitId;
    public String pharmacyId;
    public int templateTypeId;
    public boolean hasTemplateFlag;

    public WesternTemplateListFragment() {
    }

    /**
     * The argument keys put here must match the keys read in onCreate. The right title button is
     * hidden when templateTypeId is 0, and clicking it opens a new, editable template.
     */
    public static void startWesternTemplateList(Context context, String visitId, String organizationUnitId, String pharmacyId, int templateTypeId) {
        new SecondActivity.Builder()
                .setFragment(WesternTemplateListFragment.class)
                .setTitleConfig(SecondActivity.titleConfig()
                        .setTitle(context.getString(R.string.western_template_title))
                        .setRightVisible(templateTypeId != 0)
                        .setRightText(context.getString(R.string.western_template_add))
                        .build())
                .putString("visitId", visitId)
                .putString("organizationUnitId", organizationUnitId)
                .putString("pharmacyId", pharmacyId)
                .putInt("templateTypeId", templateTypeId)
                .start(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments. A missing
        // templateTypeId reads as 0, which makes openTemplateDetail fall through to
        // EmptyDataFragment.
        visitId = requireArguments().getString("visitId");
        organizationUnitId = requireArguments().getString("organizationUnitId");
        pharmacyId = requireArguments().getString("pharmacyId");
        templateTypeId = requireArguments().getInt("templateTypeId");
        // Registration needs at least one @Subscribe method, which onEventMainThread provides.
        // onDestroy unregisters so the bus stops delivering to a destroyed fragment.
        EventBus.getDefault().register(this);
        new TitleDispatcher(this) {
            @Override
            public void onRightClick(View v) {
                // A null group id asks the detail screen for a new template rather than an
                // existing one.
                openTemplateDetail(null, true);
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns false only when the flag is on, the template has orders, and an order in the list
     * for the current type has a duration count of 0. For example, with the flag on, type 1 and
     * durations 3 and 0, the second order makes it false. Any type other than 1 or 2 passes, and
     * the result is true until loadTemplateFlag's response sets the flag.
     */
    public final boolean canUseTemplate(ItemWesternTemplate template) {
        if (!hasTemplateFlag || template == null || template.isOrderListEmpty()) {
            return true;
        }
        switch (templateTypeId) {
            case 1:
                for (ItemComplexMedicationOrder item : template.getHisMedicationOrderList()) {
                    if (item.getDurationCount() == 0) {
                        return false;
                    }
                }
                break;
            case 2:
                for (ItemShopMedicationOrder item : template.getShopMedicationOrderList()) {
                    if (item.getDurationCount() == 0) {
                        return false;
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Delivered on the main thread, so the list and the activity can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message == null) {
            return;
        }
        switch (message.what) {
            case 1406:
            case 1408:
                // The refresh indicator is stopped before loadNextPage so the two loading states
                // do not show at once.
                setRefreshing(false);
                loadNextPage();
                break;
            // 1400 is the code useTemplate posts, so every registered instance of this list closes
            // its activity when a template is applied.
            case 1400:
                requireActivity().finish();
                break;
            default:
                Log.e("CommonDataListFragment", "onEventMainThread: message.what is unknown");
                break;
        }
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // The preference flag is fetched again on every reload, so a change made elsewhere takes
        // effect on the next refresh.
        loadTemplateFlag();
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindTemplateHolder;
    }

    /**
     * Listeners are set again on every bind, so a recycled holder acts on the template it
     * currently shows. The cast assumes the adapter inflates the item_western_template layout.
     */
    private void bindTemplateHolder(RecyclerHolder vh) {
        ItemWesternTemplateBinding binding = (ItemWesternTemplateBinding) vh.getBinding();
        // 第一个显示顶部间距区块
        binding.topSpace.setVisibility(vh.getBindingAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        ItemWesternTemplate template = binding.getItem();
        binding.deleteView.setOnClickListener(view -> onDeleteClick(template, view));
        binding.editView.setOnClickListener(view -> onEditClick(template, view));
        binding.useView.setOnClickListener(view -> onUseClick(template, view));
        vh.itemView.setOnClickListener(view -> onItemClick(template, view));
    }

    @Override
    public void onLoadPage(int page, Page.PageRequest request) {
        super.onLoadPage(page, request);
        // For type 1 with both ids empty no request is sent; the page is still completed so the
        // loading state ends with no items set.
        if (templateTypeId == 1 && TextUtils.isEmpty(organizationUnitId) && TextUtils.isEmpty(pharmacyId)) {
            Log.e("CommonDataListFragment", "requestData: hisWesternTemplate param is empty");
            refreshPage(request);
            return;
        }
        ApiClient.getInstance().getWesternTemplates(UserSession.getInstance().getUserXid(), organizationUnitId, pharmacyId, templateTypeId, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse apiResponse) {
                // The response data is cast to a raw List, so its elements must be
                // ItemWesternTemplate for the adapter to bind them.
                setItems((List) apiResponse.getData());
            }

            @Override
            public void onComplete() {
                // The page is completed in onComplete so that failed requests also end the loading
                // state.
                refreshPage(request);
            }
        });
    }

    public final void onDeleteClick(ItemWesternTemplate template, View view) {
        showDeleteDialog(template);
    }

    public final void onEditClick(ItemWesternTemplate template, View view) {
        // Edit and plain click open the same detail screen and differ only in allowEdit.
        openTemplateDetail(template.getBaseMedicationOrderGroupId(), true);
    }

    public final void onUseClick(ItemWesternTemplate template, View view) {
        useTemplate(template);
    }

    public final void onItemClick(ItemWesternTemplate template, View view) {
        openTemplateDetail(template.getBaseMedicationOrderGroupId(), false);
    }

    private void loadTemplateFlag() {
        // Only one preference key is requested. There is no onComplete or failure handling here,
        // so a failed request leaves hasTemplateFlag at its previous value.
        ApiClient.getInstance().getOrganizationPreferences(organizationUnitId, new String[]{"501700036"},
                new ApiCallback2() {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        hasTemplateFlag = ResponseParser.isEnabled(apiResponse, "501700036");
                    }
                });
    }

    public final void showDeleteDialog(ItemWesternTemplate template) {
        // Deletion runs only from the confirm button; dismissing the dialog changes nothing.
        new DialogBuilder(context).setTitle(getString(R.string.hint))
                .setMessage(getString(R.string.western_template_delete_dialog))
                .setConfirmListener(view -> confirmDelete(template, view))
                .show();
    }

    public final void confirmDelete(ItemWesternTemplate template, View view) {
        deleteTemplate(template);
    }

    public final void deleteTemplate(ItemWesternTemplate template) {
        showLoading();
        ApiClient.getInstance().deleteMedicationOrderGroup(template.getBaseMedicationOrderGroupId(), new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse apiResponse) {
                // The index is looked up by equality when the response arrives because the list
                // may have been reloaded while the request ran; -1 means the template is no longer
                // shown.
                int index = adapter.getItems().indexOf(template);
                if (index == -1) {
                    return;
                }
                adapter.removeItem(index);
            }

            @Override
            public void onComplete() {
                // Runs on success and failure alike, so the loading view always closes and the
                // empty view and background match the adapter's remaining count.
                hideLoading();
                setEmptyVisible(adapter.getItemCount() <= 0);
                updateEmptyBackground();
            }
        });
    }

    /**
     * groupId is null for a new template. The type 2 screen is not given pharmacyId, while the
     * type 1 screen is.
     */
    public final void openTemplateDetail(String groupId, boolean allowEdit) {
        switch (templateTypeId) {
            case 1:
                HisWesternTemplateDetailFragment.start(context, visitId, organizationUnitId, pharmacyId, groupId, allowEdit);
                break;
            case 2:
                ShopWesternTemplateDetailFragment.startTemplate(context, visitId, organizationUnitId, groupId, allowEdit);
                break;
            default:
                EmptyDataFragment.start(context, getString(R.string.western_template_title));
                break;
        }
    }

    public final void useTemplate(ItemWesternTemplate template) {
        if (template == null || TextUtils.isEmpty(template.getBaseMedicationOrderGroupId())) {
            Log.e("CommonDataListFragment", "useTemplate: template is null or orderGroupId is empty");
            return;
        }
        // Duration counts are checked locally before any request, so a blocked template only shows
        // a toast.
        if (!canUseTemplate(template)) {
            ToastUtils.show(context, R.string.template_duration_count_empty);
            return;
        }
        showLoading();
        ApiClient.getInstance().useMedicationOrderGroup(visitId, template.getBaseMedicationOrderGroupId(), templateTypeId,
                new ApiCallback(context) {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        // Message.obtain takes a pooled Message. obj is set to true before
                        // posting, and onEventMainThread in this class reads only what, so it
                        // finishes on 1400 whatever obj holds.
                        Message message = Message.obtain();
                        message.what = 1400;
                        message.obj = true;
                        EventBus.getDefault().post(message);
                        // Finishes directly after posting rather than waiting for the bus to
                        // deliver 1400 back to this fragment.
                        requireActivity().finish();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @Override
    public void updateEmptyBackground() {
        // A white background is used when the list is empty and the common content colour
        // otherwise; deleteTemplate calls this after each removal attempt.
        binding.rootLayout.setBackgroundColor(adapter.getItemCount() > 0 ? context.getColor(com.module.common.ui.R.color.common_content_fragment_bg) : context.getColor(com.module.common.ui.R.color.std_white));
    }
}
