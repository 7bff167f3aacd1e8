/*
 * Shows a paged list of follow-up plan templates that the user can browse and create from, or,
 * when fromType is 2, pick one from and send. Each page is fetched through FollowUpRepository
 * using the shared listRequest, which onCreate fills with the department filter and applySearch
 * fills with keywords from the parent fragment's FollowupPlanViewModel. Single selection is held
 * in this fragment's own FollowupPlanViewModel and controls the bottom button; confirming sends
 * the plan through FollowUpPlanSender, and an OK result from that flow finishes the activity.
 * Sticky EventBus messages with what 15010 and 15011 change the adapter's list in place without a
 * reload.
 */
package com.aldenex.medical.provider.patient_manager.plan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.common.view_model.StdLayoutBottomButtonViewModel;
import com.module.common.ui.databinding.StdNavLayoutBottomButtonBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemFollowUpPlanBinding;
import com.module.data.http.request.followup.plan.FollowUpPlanListRequest;
import com.module.data.model.followup.plan.ItemFollowUpPlan;
import com.module.entities.followup.plan.FollowUpPlan;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import java.util.List;

import app.followup.FollowUpRepository;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import ui.base.ListPageConfig;

import sender.FollowUpPlanSender;

import session.UserSession;

import org.greenrobot.eventbus.EventBus;

public class FollowupPlanTemplateListFragment extends NavListFragment<ItemFollowUpPlan> {

    /**
     * Filter state shared by every page request: onCreate sets department visibility and
     * applySearch sets the search text, so later pages carry both.
     */
    public final FollowUpPlanListRequest listRequest = new FollowUpPlanListRequest();

    public FollowupPlanViewModel viewModel;
    public String kind;
    public boolean searchMode;
    public boolean selectMode;
    public int fromType;
    public StdLayoutBottomButtonViewModel bottomButtonViewModel;

    /**
     * Registered in onCreate and passed to FollowUpPlanSender, so the result of the send flow
     * arrives in onActivityResult.
     */
    public ActivityResultLauncher launcher;
    public final ActivityResultCallback<ActivityResult> resultCallback = this::onActivityResult;

    private void applyPlan() {
        // Reads the plan chosen through onSelectClick; with nothing selected, nothing is sent.
        FollowUpPlan plan = (ItemFollowUpPlan) viewModel.getSelectedPlan().getValue();
        if (plan == null) {
            return;
        }
        // The boolean fromType == 2 is the same condition that sets selectMode, and setLoading is
        // passed in as the loading callback.
        FollowUpPlanSender.send(mContext, plan.getXID(), false, fromType == 2, launcher, this::setLoading);
    }

    private void onSendConfirmed(View view) {
        applyPlan();
    }

    private void onBottomButtonClick(View view) {
        // In select mode the button confirms the current selection behind a dialog, and an empty
        // selection only shows a toast; otherwise it opens the create screen in mode 1.
        if (selectMode) {
            if (viewModel.getSelectedPlan().getValue() == null) {
                ToastUtils.show(mContext, getString(R.string.please_select_follow_up_plan));
                return;
            }
            new StdDialogBuilder(mContext)
                    .setTitle(getString(R.string.prompt))
                    .setContentText(getString(R.string.tip_send_follow_up_plan))
                    .setOnPositiveClickListener(this::onSendConfirmed)
                    .show();
        } else {
            FollowupPlanEditOrPreviewFragment.start(mContext, getString(R.string.create_follow_up_plan), 1, fromType);
        }
    }

    private void onPlanItemClick(ItemFollowUpPlanBinding binding, View view) {
        ItemFollowUpPlan plan = binding.getPlan();
        // Stores the tapped plan in the UserSession singleton before opening the screen.
        UserSession.getInstance().setFollowUpPlan(plan);
        // The source passed on is 2 in select mode and 1 otherwise.
        int from = selectMode ? 2 : 1;
        // Published or invalid plans open in mode 3 and saved plans in mode 2; a plan with any
        // other status opens nothing.
        if (plan.planStatusPublish() || plan.planStatusInvalid()) {
            FollowupPlanEditOrPreviewFragment.start(mContext, plan.getTitle(), 3, from);
        } else if (plan.planStatusSave()) {
            FollowupPlanEditOrPreviewFragment.start(mContext, plan.getTitle(), 2, from);
        }
    }

    private void bindItem(RecyclerHolder holder) {
        ItemFollowUpPlanBinding binding = (ItemFollowUpPlanBinding) holder.getBinding();
        // The select control shows only in select mode; the divider view takes select taps, while
        // a tap on the rest of the row opens the plan.
        binding.setShowSelect(selectMode);
        holder.itemView.setOnClickListener(v -> onPlanItemClick(binding, v));
        binding.viewDivider.setOnClickListener(v -> onSelectClick(binding, v));
    }

    private void applySearch(String keyword) {
        // An empty keyword is ignored, so clearing the field keeps the last search in the request.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // The keyword goes on the shared request before load-more runs, so the next fetch uses it.
        listRequest.setSearchContent(keyword);
        getListComponent().setLoadMoreFlag(true);
        finishLoadMore();
    }

    /**
     * The argument keys "extra_kind", "extra_search" and "key_from" must match the keys read back
     * in onCreate.
     */
    public static FollowupPlanTemplateListFragment newInstance(String kind, boolean searchMode, int fromType) {
        Bundle bundle = new Bundle();
        FollowupPlanTemplateListFragment fragment = new FollowupPlanTemplateListFragment();
        bundle.putString("extra_kind", kind);
        bundle.putBoolean("extra_search", searchMode);
        bundle.putInt("key_from", fromType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Paging is off while searching or selecting.
        return !searchMode && !selectMode;
    }

    public final void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void onPageChanged(int currentPageIndex) {
        super.onPageChanged(currentPageIndex);

        // The list's page index starts at 0 but the request is 1-based, so index 0 asks for page
        // "1"; the page number and page size are sent as strings.
        FollowUpRepository.getInstance().getFollowupPlans(listRequest,
                String.valueOf(currentPageIndex + 1),
                String.valueOf(getPageSize()),
                new NavListFragment.ListCallback(currentPageIndex));
    }

    /**
     * 随访计划单选
     */
    public final void onSelectClick(ItemFollowUpPlanBinding binding, View view) {
        // Keeps at most one plan selected: it clears the first selected item it finds, marks the
        // tapped plan and publishes it. Tapping the selected plan again clears it and publishes
        // null, which hides the bottom button through updateBottomButton.
        ItemFollowUpPlan plan = binding.getPlan();
        if (!plan.isSelected()) {
            List<ItemFollowUpPlan> list = getListComponent().getAdapter().getItems();
            for (ItemFollowUpPlan item : list) {
                if (item.isSelected()) {
                    item.setSelected(false);
                    break;
                }
            }
            plan.setSelected(true);
            viewModel.getSelectedPlan().setValue(plan);
        } else {
            plan.setSelected(false);
            viewModel.getSelectedPlan().setValue(null);
        }
    }

    @Override
    public boolean isAutoLoadMore() {
        // Automatic load-more is on only in search mode, where onCreate also turns the load-more
        // flag off.
        return searchMode;
    }

    @Override
    public int getType() {
        return ItemFollowUpPlan.TYPE_PLAN_TEMPLATE;
    }

    public final void onActivityResult(ActivityResult result) {
        // Only an OK result closes the host activity, and that OK result is passed on to the
        // activity's caller.
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }

    public final void updateBottomButton(ItemFollowUpPlan plan) {
        // A null selection hides the bottom button and any plan shows it.
        boolean gone = plan == null;
        bottomButtonViewModel.setVisible(!gone);
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateFooter(inflater, parent);
        // The layout is attached to the parent at once and bound with the view lifecycle, so later
        // title and visibility changes on bottomButtonViewModel reach the button.
        StdNavLayoutBottomButtonBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.std_nav_layout_bottom_button, parent, true);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(bottomButtonViewModel);

        binding.button.setOnClickListener(this::onBottomButtonClick);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public String getEmptyText(Context context) {
        // Select mode shows a plain empty text, and other modes show the one that also mentions
        // creating a plan.
        return getString(selectMode ? R.string.tip_empty_follow_up_plan : R.string.tip_empty_follow_up_plan_and_create);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration has to happen in onCreate, because the Activity Result API rejects
        // registration once the fragment has started.
        launcher = registerForResult(resultCallback);
        if (getArguments() != null) {
            kind = getArguments().getString("extra_kind");
            searchMode = getArguments().getBoolean("extra_search");
            fromType = getArguments().getInt("key_from");
        }
        // Unregistered in onDestroy. Because the subscriber is sticky, the last Message posted is
        // delivered as soon as this runs.
        EventBus.getDefault().register(this);
        // Without arguments fromType stays 0, so select mode is off.
        selectMode = fromType == 2;
        // Only the kind "all" sets department visibility on the request.
        listRequest.setDepartmentVisible("all".equals(kind));
        getListComponent().setLoadMoreFlag(!searchMode);
        if (getParentFragment() != null) {
            FollowupPlanViewModel parentViewModel = new ViewModelProvider(getParentFragment())
                    .get(FollowupPlanViewModel.class);
            // The keyword LiveData belongs to the FollowupPlanViewModel scoped to the parent
            // fragment, which is where the pager's search field writes when this list is hosted
            // inside the pager.
            parentViewModel.getKeyword().observe(this, keyword -> applySearch((String) keyword));
        }
        // The title and first visibility depend on selectMode, so this must run after selectMode
        // is set above.
        bottomButtonViewModel = new ViewModelProvider(this)
                .get(StdLayoutBottomButtonViewModel.class);
        bottomButtonViewModel.setTitle(getString(selectMode ? R.string.ensure_apply : R.string.create_follow_up_plan_template));
        bottomButtonViewModel.setIconRes(ContextCompat.getColor(mContext, R.color.std_white));
        // At first the button shows only in select mode; after that, the selection observer below
        // controls it.
        bottomButtonViewModel.setVisible(selectMode);

        // Scoped to this fragment, so each list keeps its own selection.
        viewModel = new ViewModelProvider(this).get(FollowupPlanViewModel.class);
        viewModel.getSelectedPlan().observe(this, plan -> updateBottomButton((ItemFollowUpPlan) plan));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Message 15010 adds or replaces a plan matched by XID, and 15011 removes one; any other
        // what value is ignored.
        if (message.what == 15010) {
            ItemFollowUpPlan newPlan = (ItemFollowUpPlan) message.obj;
            if (newPlan == null) {
                return;
            }
            // In the "all" list, saved plans and published plans that are not department-visible
            // are never shown.
            if (newPlan.planStatusSave() && "all".equals(kind)) {
                return;
            }
            if ("all".equals(kind)) {
                if (newPlan.planStatusPublish() && !newPlan.isDepartmentVisible()) {
                    return;
                }
            }

            List<ItemFollowUpPlan> list = getListComponent().getAdapter().getItems();
            boolean exists = false;
            int index = 0;
            // A linear search finds the first row with the same XID.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getXID().equals(newPlan.getXID())) {
                    exists = true;
                    index = i;
                    break;
                }
            }
            if (exists) {
                // In the "all" list an invalid plan that is already shown is dropped; in any other
                // case the row is replaced in place.
                if (newPlan.planStatusInvalid() && "all".equals(kind)) {
                    list.remove(index);
                    getListComponent().getAdapter().notifyItemRemoved(index);
                    // Emptying the list triggers a full refresh. The range update renumbers the
                    // rows that follow, so removing index 2 of 5 leaves 4 rows and refreshes rows
                    // 2 and 3.
                    if (list.isEmpty()) {
                        getListComponent().getAdapter().notifyDataSetChanged();
                    }
                    getListComponent().getAdapter().notifyItemRangeChanged(index, list.size() - index);
                } else {
                    list.set(index, newPlan);
                    getListComponent().getAdapter().notifyItemChanged(index);
                }
            } else {
                // An invalid plan that is not in the "all" list is not added.
                if (newPlan.planStatusInvalid() && "all".equals(kind)) {
                    return;
                }
                // New plans go on top and the list scrolls to them; when the list was empty, a
                // full refresh replaces the empty state.
                list.add(0, newPlan);
                getListComponent().getAdapter().notifyItemInserted(0);
                if (list.size() == 1) {
                    getListComponent().getAdapter().notifyDataSetChanged();
                }
                getListComponent().getRecyclerView().scrollToPosition(0);
            }
            // Pull-to-refresh is enabled only while the adapter has no items.
            setRefreshEnabled(getListComponent().getAdapter().getItemCount() <= 0);
        } else if (message.what == 15011) {
            FollowUpPlan newPlan = (ItemFollowUpPlan) message.obj;
            if (newPlan == null) {
                return;
            }
            List<ItemFollowUpPlan> list = getListComponent().getAdapter().getItems();
            // An index of -1 means the plan is not listed, and then nothing is removed.
            int index = -1;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getXID().equals(newPlan.getXID())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                list.remove(index);
                getListComponent().getAdapter().notifyItemRemoved(index);
                if (list.isEmpty()) {
                    getListComponent().getAdapter().notifyDataSetChanged();
                }
                getListComponent().getAdapter().notifyItemRangeChanged(index, list.size() - index);
            }
            setRefreshEnabled(getListComponent().getAdapter().getItemCount() <= 0);
        }
    }
}
