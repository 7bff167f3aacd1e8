/*
 * Builds a screen for composing a procedure order for one visit. A static entry point packs the
 * title, visit, patient and routing values into arguments and opens the screen inside a navigation
 * activity, and onCreate reads those values back. The view model's live lists of diagnoses and
 * procedures feed two recycler adapters, and its selected-index and submitted values drive the
 * removal toasts and the finish step. Refreshing asks the view model for order data. A fragment
 * result from the project editor reloads the procedures, and an event-bus message reloads the
 * diagnoses. Sending checks the visit reason, the selected diagnoses and the listed procedures,
 * asks for confirmation, and finishes according to nextType once the view model reports success.
 */
package com.aldenex.medical.provider.medical_order.procedure;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.bundle.ArgumentsBuilder;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleRefreshFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemDiagnosisSelectorBinding;
import com.module.data.databinding.ItemProcedureProjectBinding;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.util.CollectionUtils;
import com.module.util.KeyboardUtils;
import com.module.util.SharedPreferencesUtil;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreateProcedureOrderBinding;
import com.aldenex.medical.provider.diagnosis.DiagnosisEditFragment;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreateProcedureOrderFragment extends NavTitleRefreshFragment {

    public FragmentCreateProcedureOrderBinding binding;
    public CreateProcedureOrderViewModel viewModel;

    /**
     * Chooses what finishWithResult does after a successful send: 1 returns to the main visit
     * screen, 4 sets RESULT_OK on the hosting activity, and any other value only pops back.
     */
    public int nextType;
    public String visitId;
    public String patientXid;
    public String procedureType;
    /**
     * Origin of the screen; values 2 and 3 turn on workspace mode and also select the diagnosis
     * editor mode in openDiagnosisEditor.
     */
    public int startFrom;
    public boolean isWorkspace;

    public RecyclerAdapter diagnosisAdapter;
    public RecyclerAdapter procedureAdapter;

    /**
     * Opens with nextType 1, startFrom 0 and no launcher, so a successful send returns to the main
     * visit screen.
     */
    public static void start(Context context, String examType, String visitId, String patientXid) {
        launch(context, examType, visitId, patientXid, 1, 0, null);
    }

    public static void launch(Context context, String examType, String visitId, String patientXid, int nextType, int startFrom, ActivityResultLauncher launcher) {
        String title;
        // Exam types "5" and "4" each get their own title; any other value, including null, gets
        // the general procedure title.
        if (TextUtils.equals(examType, "5")) {
            title = context.getString(R.string.quick_action_create_procedure_exam);
        } else if (TextUtils.equals(examType, "4")) {
            title = context.getString(R.string.quick_action_create_procedure_injection);
        } else {
            title = context.getString(R.string.quick_action_create_procedure_title);
        }

        // These keys must match the ones read in onCreate; the patient id is stored under
        // "patientXID" with that exact capitalisation.
        Bundle arguments = new ArgumentsBuilder().setTitleConfig(new TitleConfig.TitleConfigBuilder().setTitleText(title)
                        .setShowLeftText(true).setLeftText(context.getString(R.string.procedure_order_history_record)).build())
                .putString("visitId", visitId).putString("procedureType", examType).putString("patientXID", patientXid)
                .putInt("nextType", nextType).putInt("startFrom", startFrom).getArgs();

        NavActivity.startWithLauncher(context, R.navigation.nav_create_procedure, R.id.createProcedureOrderFragment,
                arguments, launcher, 0);
    }

    public static void launchForResult(Context context, String procedureType, String visitId, String patientXid, ActivityResultLauncher launcher) {
        // Uses nextType 4 so that, on success, the hosting activity's result is set to RESULT_OK
        // before the screen closes, and the launcher receives it.
        launch(context, procedureType, visitId, patientXid, 4, 0, launcher);

    }

    @Override
    public int getDividerColor(Context context) {
        return context.getColor(R.color.std_white);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: strings stay null, and nextType and
        // startFrom stay 0, so isWorkspace becomes false.
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            patientXid = getArguments().getString("patientXID");
            procedureType = getArguments().getString("procedureType");
            nextType = getArguments().getInt("nextType");
            startFrom = getArguments().getInt("startFrom");
        }
        isWorkspace = startFrom == 2 || startFrom == 3;
        // Registered here and unregistered in onDestroy, so events reach the fragment for its
        // whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
        initAdapter();
        viewModel = new ViewModelProvider(this).get(CreateProcedureOrderViewModel.class);
        viewModel.updateExamination(procedureType);
        viewModel.getSecondaryList().setValue(SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
        // Observers use the fragment rather than its view lifecycle as owner, so they fire only
        // while the fragment is at least started and survive view recreation.
        viewModel.getDiagnoses().observe(this, this::updateDiagnoses);
        viewModel.getProcedures().observe(this, this::updateProcedures);
        viewModel.getSelectedIndex().observe(this, this::onRemoveResult);
        viewModel.getSubmitted().observe(this, this::onSendResult);
        getTitleConfig().setBackgroundRes(R.drawable.std_bg_transparent);
        // The project editor's "refreshProcedureOther" result arrives through the parent fragment
        // manager and triggers a reload of the procedure list.
        getParentFragmentManager().setFragmentResultListener("refreshProcedureOther", this, this::onProcedureOtherResult);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Each pull-to-refresh reloads the whole order for the current visit, patient and
        // procedure type.
        viewModel.loadProcedureData(visitId, patientXid, procedureType);
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        StdLayoutBottomButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, parent, true);
        binding.getRoot().setBackgroundColor(context.getColor(R.color.std_white));
        // The footer button reads as submit-for-review in workspace mode and as send otherwise,
        // and both labels lead to the same submitOrder checks.
        binding.setText(getString(isWorkspace ? R.string.submit_review : R.string.send));
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.button.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void onViewDetached(View view) {
        // When the view detaches, navigation moves to the history list for the same procedure type
        // and visit.
        ProcedureOrderHistoryListFragment.navigateHistory(getNavController(), procedureType, visitId);
    }

    @Override
    public void onCreateRefreshContent(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState, SmartRefreshLayout parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_procedure_order, parent, true);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    private void initViews() {
        SpannableUtils.colorAsteriskViews(binding.titleView, binding.totalView);
        binding.procedureList.setLayoutManager(new LinearLayoutManager(context));
        // procedureList shows the diagnoses and attachmentList shows the procedures; both adapters
        // already exist because initAdapter runs in onCreate, before the view is created.
        binding.procedureList.setAdapter(diagnosisAdapter);
        binding.attachmentList.setLayoutManager(new LinearLayoutManager(context));
        binding.attachmentList.setAdapter(procedureAdapter);
        binding.cancelButton.button.setOnClickListener(this::openDiagnosisEditor);
        binding.confirmButton.button.setOnClickListener(this::openProcedureProject);
    }

    private void initAdapter() {
        diagnosisAdapter = new RecyclerAdapter<>();
        diagnosisAdapter.setVariableId(7);
        // Each adapter binds rows through its given variable id, and the holder listener then
        // attaches the click handlers for every bound row.
        diagnosisAdapter.setHolderListener(holder -> bindDiagnosisItem(holder));
        procedureAdapter = new RecyclerAdapter<>();
        procedureAdapter.setVariableId(1);
        procedureAdapter.setHolderListener(holder -> bindProcedureItem(holder));
    }

    private void onSubmitClick(View v) {
        submitOrder();
    }

    private void bindProcedureItem(RecyclerHolder holder) {
        ItemProcedureProjectBinding binding = (ItemProcedureProjectBinding) holder.getBinding();
        ItemProcedureOrder item = binding.getProcedureOrder();
        // Writes the current screen mode and edit flag onto the item object itself on every bind,
        // so each row always reflects this screen's mode.
        item.setWorkspace(isWorkspace);
        item.setEdit(true);
        binding.secondLabel.setOnClickListener(v -> onProcedureEditClick(item, v));
        // The holder is passed along so that the row position is read when removal is confirmed
        // rather than when the row was bound.
        binding.fourthLabel.setOnClickListener(v -> onProcedureRemoveClick(item, holder, v));
    }

    private void bindDiagnosisItem(RecyclerHolder holder) {
        ItemDiagnosisSelectorBinding binding = (ItemDiagnosisSelectorBinding) holder.getBinding();
        ItemDiagnosis item = binding.getDiagnosis();
        holder.itemView.setOnClickListener(v -> onDiagnosisClick(item, v));
    }

    private void openDiagnosisEditor(View v) {
        // The editor's mode depends on where this screen was started from
        int diagnosisFrom = 0;
        // startFrom 2 maps to editor mode 1, 3 maps to 2, and anything else maps to 0; for
        // example, a screen started from 3 opens the editor in mode 2.
        if (startFrom == 2) {
            diagnosisFrom = 1;
        } else if (startFrom == 3) {
            diagnosisFrom = 2;
        }
        DiagnosisEditFragment.launchWithParams(context, visitId, diagnosisFrom, "3");
    }

    private void openProcedureProject(View v) {
        // Opens the project editor without an existing order, whereas onProcedureEditClick passes
        // the tapped one.
        CreateProcedureOrderProjectFragment.navigateToCreate(getNavController(), null, procedureType, visitId, startFrom);
    }

    public final void onDiagnosisClick(ItemDiagnosis item, View v) {
        // Flips the item's flag before informing the view model, so the selected diagnoses checked
        // in submitOrder include this change.
        item.setSelected(!item.isSelected());
        viewModel.toggleDiagnosis(item);
    }

    public final void onProcedureEditClick(ItemProcedureOrder procedureOrder, View v) {
        CreateProcedureOrderProjectFragment.navigateToCreate(getNavController(),
                procedureOrder, procedureType, visitId, startFrom);
    }

    public final void onProcedureRemoveClick(ItemProcedureOrder item, RecyclerHolder holder, View v) {
        new StdDialogBuilder(context).setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.procedure_order_project_remove_dialog_hint))
                .setNeutralClickListener(v1 -> onProcedureRemoveConfirmed(item, holder, v1))
                .show();
    }

    public final void onProcedureRemoveConfirmed(ItemProcedureOrder item, RecyclerHolder holder, View v) {
        // The view model answers through selectedIndex, which onRemoveResult handles: either the
        // position to remove or -1.
        viewModel.validateIndex(item.getProcedureOrderGroupXID(), holder.getBindingAdapterPosition());
    }

    private void updateDiagnoses(List<ItemDiagnosis> diagnoses) {
        diagnosisAdapter.setItemsAndRefresh(diagnoses);
    }

    private void updateProcedures(List<ItemProcedureOrder> procedures) {
        procedureAdapter.setItemsAndRefresh(procedures);
        beginRefresh();
    }

    public final void onProcedureOtherResult(String requestKey, Bundle bundle) {
        viewModel.loadProcedures(procedureType, visitId);
    }

    /**
     * Null is the reset value. Each handled result is set back to null so that a replayed value,
     * for example when an observer restarts, neither removes another row nor shows a second toast.
     */
    private void onRemoveResult(Integer index) {
        if (index == null) {
            return;
        }
        // -1 signals failure. Any other index removes that row from the adapter directly, without
        // reloading from the view model.
        if (index == -1) {
            ToastUtils.show(context, getString(R.string.remove_failed));
            viewModel.getSelectedIndex().setValue(null);
        } else {
            procedureAdapter.removeItem(index);
            ToastUtils.show(context, getString(R.string.remove_success));
            viewModel.getSelectedIndex().setValue(null);
        }
    }

    public final void onSendResult(Boolean submitted) {
        // Null and false are ignored; only a true value finishes the screen.
        if (Boolean.TRUE.equals(submitted)) {
            finishWithResult();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message != null) {
            if (message.what == 13001) {
                // Message 13001 reloads the diagnoses. The flag is true if the current list is
                // null or empty, and otherwise it takes message.obj; for example, with three
                // diagnoses and obj false, the flag is false. Because of short-circuiting, obj is
                // not read when the list is empty.
                viewModel.loadDiagnoses(CollectionUtils.isEmptyList((List) viewModel.getDiagnoses().getValue()) || (Boolean) message.obj, visitId);
            }
        }
    }

    public final void finishWithResult() {
        // nextType values other than 1 and 4 go straight to popBackOrExit.
        switch (nextType) {
            case 1:
                NarrativeVisitIMFragment.backToMain(context);
                break;
            case 4:
                Activity activity = getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                }
                break;
        }
        popBackOrExit();
    }

    public final void submitOrder() {
        // Hides the keyboard before validating so that any toast is not covered.
        KeyboardUtils.hideKeyboard(binding.remarkInput);
        String reason = viewModel.getVisitReason().getValue();
        boolean hasHistory = Boolean.TRUE.equals(viewModel.getHasHistory().getValue());
        // A reason is required only when the view model reports history; whitespace counts as
        // missing, so "  " is rejected.
        if (hasHistory && (reason == null || TextUtils.isEmpty(reason.trim()))) {
            ToastUtils.show(context, context.getString(R.string.procedure_visit_reason_hint));
            return;
        }
        // The checks run in order, and the first one that fails shows its toast and returns, so
        // only one message appears at a time.
        if (CollectionUtils.isEmptyList(viewModel.getSelectedDiagnoses())) {
            ToastUtils.show(context, context.getString(R.string.diagnosis_selected_empty));
            return;
        }
        // Counts the rows currently in the adapter, including removals applied locally by
        // onRemoveResult.
        if (CollectionUtils.isEmptyList(procedureAdapter.getItems())) {
            ToastUtils.show(context, context.getString(R.string.procedure_empty));
            return;
        }
        // Nothing is sent until the dialog's neutral button is pressed.
        new StdDialogBuilder(context).setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.procedure_send_hint))
                .setNeutralClickListener(this::onSendConfirmed)
                .show();
    }

    public final void onSendConfirmed(View v) {
        // The outcome comes back through the submitted value, which onSendResult observes.
        viewModel.submitOrder(context, procedureType, visitId);
    }
}
