/*
 * Lets the user pick a follow-up method and an open follow-up visit for one patient, then either
 * continues to the group picker or replaces a pending visit. actionType from the launch arguments
 * sets the mode. With 1, both a method and a visit are required, and the screen opens
 * SelectFollowupGroupPagerFragment for this single patient. With 2, only a visit is required;
 * after a confirmation dialog, pendingVisitId and the chosen visit are sent to the repository.
 * Methods and visits load in onCreate into two adapters that onViewCreated attaches to their
 * lists. The string the update returns goes through the view model's loading state to
 * openFollowUp, which opens the follow-up detail and closes this page.
 */
package com.aldenex.medical.provider.patient_manager.follow_up;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bundle.ArgumentsBuilder;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.followup.FollowUpRepository;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.follow_up.FollowUpDetailFragment;
import com.module.data.databinding.ItemFollowupMethodBinding;
import com.module.data.databinding.ItemFollowupVisitBinding;
import com.module.data.model.followup.ItemFollowupMethod;
import com.module.data.model.followup.ItemFollowupVisit;
import com.module.entities.ItemResult;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentSelectFollowupMethodAndVisitBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 执行随访方式及随访节点选择页面
 */
public class SelectFollowupMethodAndVisitFragment extends NavTitleFragment {

    /**
     * Refilled by loadMethods; its items' selected flags are the only record of which method was
     * chosen.
     */
    public final RecyclerAdapter<ItemFollowupMethod> methodAdapter = new RecyclerAdapter<>();
    /**
     * Holds the visits loaded for patientId; onNextClick reads the chosen visit from the items'
     * selected flags.
     */
    public final RecyclerAdapter<ItemFollowupVisit> visitAdapter = new RecyclerAdapter<>();
    public FragmentSelectFollowupMethodAndVisitBinding binding;
    public FollowupViewModel viewModel;
    public String patientId;
    public int actionType;//ActionType 1执行, 2更新
    public String pendingVisitId;//需要更新的随访节点id

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_followup_method_and_visit, parent, false);
        // Uses the view lifecycle, so LiveData bound in the layout stops updating once the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // viewModel is already set here, because onCreate runs before createContentView.
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    /**
     * 打开执行随访方式及随访节点选择页面
     *
     * @param context 上下文
     */
    public static void start(Context context, String patientId, int actionType) {
        start(context, patientId, actionType, null);
    }

    public static void start(Context context, String patientId, int actionType, String pendingVisitId) {
        // Any actionType other than 1 or 2 leaves the title empty.
        String title = "";
        if (actionType == 1) {
            title = context.getString(R.string.execute_follow_up);
        } else if (actionType == 2) {
            title = context.getString(R.string.update_followup_visit);
        }

        ArgumentsBuilder builder = new ArgumentsBuilder()
                .setTitle(title)
                .putString("extra_patient_id", patientId)
                .putInt("extra_action_type", actionType)
                .putString("extra_pending_followup_visit_id", pendingVisitId);
        NavActivity.start(context, R.navigation.nav_followup, R.id.selectFollowupMethodAndVisitFragment, builder.getArgs());
    }

    private void loadMethods() {
        showLoading();
        FollowUpRepository.getInstance().getFollowupMethodCategories(new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult ret) {
                List<ItemResult> list = (List<ItemResult>) ret.getData();
                // A null or empty result returns without touching the adapter, so it keeps
                // whatever items it already had, which at first is none.
                if (CollectionUtils.isEmptyList(list)) return;

                List<ItemFollowupMethod> methods = new ArrayList<>();
                for (ItemResult result : list) {
                    ItemFollowupMethod method = new ItemFollowupMethod();
                    // Each generic id and name result becomes one method item.
                    method.setId(result.getItemId());
                    method.setName(result.getItemName());
                    methods.add(method);
                }
                methodAdapter.setItemsAndRefresh(methods);
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public final void loadVisits() {
        showLoading();
        FollowUpRepository.getInstance().getUnFollowupVisits(patientId, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult ret) {
                List<ItemFollowupVisit> list = (List<ItemFollowupVisit>) ret.getData();
                // The returned list is handed to the adapter as it is, with no empty check.
                visitAdapter.setItemsAndRefresh(list);
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flexbox manager lets method items flow and wrap across rows, while visits use a
        // plain vertical list.
        RecyclerView.LayoutManager methodLayoutManager = new FlexboxLayoutManager(context);
        binding.methodRecycler.setLayoutManager(methodLayoutManager);
        binding.methodRecycler.setAdapter(methodAdapter);

        RecyclerView.LayoutManager visitLayoutManager = new LinearLayoutManager(context);
        binding.visitRecycler.setLayoutManager(visitLayoutManager);
        binding.visitRecycler.setAdapter(visitAdapter);

        // Each bound holder gets a click handler that routes taps to the selection toggles below.
        methodAdapter.setHolderListener(this::bindMethod);
        visitAdapter.setHolderListener(this::bindVisit);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.confirmButton.setOnClickListener(this::onNextClick);
    }

    private void bindMethod(RecyclerHolder holder) {
        ItemFollowupMethodBinding binding = (ItemFollowupMethodBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onMethodClick(binding, v));
    }


    private void bindVisit(RecyclerHolder holder) {
        ItemFollowupVisitBinding binding = (ItemFollowupVisitBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onVisitClick(binding, v));
    }

    private void onCancelClick(View v) {
        close();
    }

    private void onNextClick(View view) {
        if (actionType == 1) {//执行随访
            // Takes the first item whose selected flag is set; the toggles keep at most one item
            // selected in each list.
            ItemFollowupMethod method = methodAdapter.getItems().stream().filter(ItemFollowupMethod::isSelected).findFirst().orElse(null);
            if (method == null) {
                ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.followup_method)));
                return;
            }

            ItemFollowupVisit visit = visitAdapter.getItems().stream().filter(ItemFollowupVisit::isSelected).findFirst().orElse(null);
            if (visit == null) {
                ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.followup_visit)));
                return;
            }

            // Wraps the single patient id in a one-element list, uses patient type 1, and passes
            // the selected method id and visit id to the group picker.
            SelectFollowupGroupPagerFragment.start(
                    context, new ArrayList() {{
                        add(patientId);
                    }}, 1, method.getId(), visit.getVisitId()
            );
        } else if (actionType == 2) {//更新随访节点
            // Updating needs only a visit; no method is checked in this mode.
            ItemFollowupVisit visit = visitAdapter.getItems().stream().filter(ItemFollowupVisit::isSelected).findFirst().orElse(null);
            if (visit == null) {
                ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.followup_visit)));
                return;
            }
            // The negative button is hidden and only the neutral button is wired; it starts the
            // update with the chosen visit.
            new StdDialogBuilder(context)
                    .setShowNegative(false)
                    .setContentText(getString(R.string.tip_update_followup_visit_record))
                    .setNeutralClickListener(v -> onUpdateConfirm(visit, v))
                    .show();
        }
    }

    /**
     * Keeps a single selection. Tapping an unselected method clears the first selected one and
     * selects the tapped one; tapping the selected method clears it and leaves none. For example,
     * with A selected, tapping B leaves only B selected, and tapping B again leaves nothing
     * selected.
     */
    public final void onMethodClick(ItemFollowupMethodBinding binding, View v) {
        final ItemFollowupMethod method = binding.getMethod();
        if (!method.isSelected()) {
            for (ItemFollowupMethod item : methodAdapter.getItems()) {
                if (item.isSelected()) {
                    item.setSelected(false);
                    break;
                }
            }
        } else {
            method.setSelected(false);
            return;
        }
        method.setSelected(true);
    }

    /**
     * Applies the same single-selection toggle as onMethodClick to the visit list.
     */
    public final void onVisitClick(ItemFollowupVisitBinding binding, View v) {
        ItemFollowupVisit visit = binding.getVisit();
        if (!visit.isSelected()) {
            for (ItemFollowupVisit item : visitAdapter.getItems()) {
                if (item.isSelected()) {
                    item.setSelected(false);
                    break;
                }
            }
        } else {
            visit.setSelected(false);
            return;
        }
        visit.setSelected(true);
    }

    public final void onUpdateConfirm(ItemFollowupVisit visit, View v) {
        updateVisitRecord(visit.getVisitId());
    }

    public final void updateVisitRecord(String visitId) {
        showLoading();
        // pendingVisitId identifies the visit being updated and visitId the newly chosen one; both
        // are sent in one request.
        FollowUpRepository.getInstance().updateFollowupVisit(pendingVisitId, visitId, new SuccessOnlyCallback() {
            public String message;

            @Override
            public void onSuccess(HttpResult ret) {
                // Stores the returned string, which reaches the view model only in onStart.
                message = (String) ret.getData();
            }

            @Override
            public void onStart() {
                // Sets the loading state observed in onCreate, so a non-empty string opens the
                // follow-up detail, while a null or empty one keeps this screen open.
                viewModel.getLoadingState().setValue(message);
                hideLoading();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(this).get(FollowupViewModel.class);
        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id");
            actionType = getArguments().getInt("extra_action_type");
            pendingVisitId = getArguments().getString("extra_pending_followup_visit_id");
        }
        // True only for action type 1; the layout reads this flag through the bound view model.
        viewModel.getPendingList().setValue(actionType == 1 ? true : false);
        // Observed with the fragment as owner, so results arrive for as long as the fragment
        // lives, not only while its view exists.
        viewModel.getLoadingState().observe(this, this::openFollowUp);
        // Both loads start before the view exists; the adapters hold the items until onViewCreated
        // attaches them to the lists.
        loadMethods();
        loadVisits();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            case 15050:
                // Here message 15050 pops back or exits, instead of closing directly as the other
                // two screens do.
                popBackOrExit();
                break;
        }
    }

    /**
     * 打开随访详情
     *
     * @param visitId 随访节点id
     */
    private void openFollowUp(String visitId) {
        // Null or empty ids, including a null update response, stop here and keep this screen
        // open.
        if (TextUtils.isEmpty(visitId)) return;
        Message msg = Message.obtain();
        // Notifies every EventBus subscriber with a message whose what is 22008, before the detail
        // opens.
        msg.what = 22008;
        EventBus.getDefault().post(msg);

        // The first argument is passed as an empty string; the visit id selects which detail is
        // shown.
        FollowUpDetailFragment.open(context, "", visitId);
        close();
    }
}
