/*
 * Form for adding a health intervention plan, or for editing one passed in as a parcelable, for a
 * patient's assessment. The content, start date and method fields live in
 * HealthInterventionViewModel as getPlanDetail, getReportStatus and getVisitRecords, and onCreate
 * prefills them from the plan. Content and method options are fetched on the first tap of their
 * field, cached in lists and shown in selector dialogs that are built once; the date comes from a
 * picker that is also built once. submitPlan checks all three fields, then createPlan sends the
 * request, and on a TRUE result it posts message 70000 on the default bus and leaves the screen.
 */
package com.aldenex.medical.provider.health_center;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.http.request.CreateHealthInterventionPlanRequest;
import com.module.data.model.base.ItemMap;
import com.module.data.model.health_center.ItemHealthInterventionPlan;
import com.module.entities.ItemResult;
import com.module.entities.health_center.HealthInterventionPlan;
import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentAddOrUpdateHealthInterventionPlanBinding;

import app.ui.DatePickerBuilder;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.bundle.ArgumentsBuilder;

import api.PatientApi;

import colorbinding.SelectableBindingItem;

public class AddOrUpdateHealthInterventionPlanFragment extends NavTitleFragment {

    public HealthInterventionViewModel viewModel;
    public FragmentAddOrUpdateHealthInterventionPlanBinding binding;
    public String patientId;
    /**
     * Set only from an existing plan. When adding, it stays null and is sent that way in the
     * request.
     */
    public String planId;
    public String assessmentId;

    public DatePickerBuilder datePicker;
    public BottomRecyclerSelectorDialog contentDialog;
    public BottomRecyclerSelectorDialog methodDialog;
    /**
     * Cached option lists that start empty and are filled by the load methods. They are also the
     * data the dialogs show, so once a list is non-empty, later taps skip the network.
     */
    public final List<ItemMap> contentItems = new ArrayList<>();
    public final List<ItemMap> methodItems = new ArrayList<>();

    public ItemHealthInterventionPlan plan;

    /**
     * Adding is the same form opened with no plan, which leaves plan null so that nothing is
     * prefilled.
     */
    public static void navigateToAddPlan(NavController controller, String patientId, String assessmentId) {
        navigateToPlanForm(controller, patientId, assessmentId, null);
    }

    public static void navigateToPlanForm(NavController controller, String patientId, String assessmentId, ItemHealthInterventionPlan plan) {
        Bundle bundle = new ArgumentsBuilder()
                .putString("extra_patient_id", patientId)
                .putString("extra_health_management_assessment_id", assessmentId)
                .putParcelable("extra_plan", plan)
                .getArgs();

        // Navigates by URI rather than by destination id, carrying the patient, assessment and
        // plan arguments.
        NavFragment.navigateToUri(controller, Uri.parse("nav://healthInterventionPlan").buildUpon().appendPath("addOrUpdate").build(), bundle);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.health_intervention));

        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id");
            assessmentId = getArguments().getString("extra_health_management_assessment_id");
            plan = getArguments().getParcelable("extra_plan");
        }

        // The view model is scoped to this fragment and must exist before fillFromPlan writes to
        // it.
        viewModel = new ViewModelProvider(this).get(HealthInterventionViewModel.class);

        fillFromPlan();
    }

    /**
     * Copies the plan's content and method into id and name ItemMaps, and its start date string
     * into the view model. The form then opens with the current values, and the option lists can
     * mark them as selected when they load.
     */
    private void fillFromPlan() {
        if (plan != null) {
            planId = plan.getHealthManagementPlanId();
            ItemMap contentField = new ItemMap(plan.getInterventionContentId(), plan.getInterventionContent());
            ItemMap methodField = new ItemMap(plan.getInterventionMethodId(), plan.getInterventionMethod());

            viewModel.getPlanDetail().setValue(contentField);
            viewModel.getVisitRecords().setValue(methodField);
            viewModel.getReportStatus().setValue(plan.getPlanStartDate());
        }
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_add_or_update_health_intervention_plan, container, false);
        binding.setViewModel(viewModel);
        // Using the view lifecycle lets the layout follow view model LiveData changes while the
        // view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first tap loads the content options and shows the dialog once they arrive, and later
        // taps open the cached dialog directly. If loading returns nothing, the list stays empty,
        // so the next tap tries again.
        binding.firstItem.container.setOnClickListener(v -> {
            if (contentItems.isEmpty()) {
                loadContentItems();
            } else {
                showContentDialog();
            }
        });
        binding.thirdItem.container.setOnClickListener(this::onMethodFieldClicked);
        binding.secondItem.container.setOnClickListener(this::onDateFieldClicked);
        binding.actionButton.setOnClickListener(this::submitPlan);
    }

    private void onMethodFieldClicked(View v) {
        if (methodItems.isEmpty()) {
            loadMethodItems();
        } else {
            showMethodDialog();
        }
    }

    private void onDateFieldClicked(View v) {
        showDatePicker();
    }

    /**
     * Checks content, then method, then date. The first missing field shows its toast and stops
     * the submission, and only ids, not names, go into the request.
     */
    private void submitPlan(View v) {
        if (viewModel.getPlanDetail().getValue() == null) {
            ToastUtils.show(context, getString(R.string.tip_select_intervention_content));
            return;
        }
        if (viewModel.getVisitRecords().getValue() == null) {
            ToastUtils.show(context, getString(R.string.tip_select_intervention_method));
            return;
        }
        if (TextUtils.isEmpty(viewModel.getReportStatus().getValue())) {
            ToastUtils.show(context, getString(R.string.tip_select_intervention_date));
            return;
        }

        CreateHealthInterventionPlanRequest request = new CreateHealthInterventionPlanRequest();
        request.setInterventionContentId(viewModel.getPlanDetail().getValue().getId());
        request.setInterventionMethodId(viewModel.getVisitRecords().getValue().getId());
        request.setHealthManagementAssessmentId(assessmentId);
        // The request takes an array of start dates, and this form always sends exactly one.
        request.setPlanStartDateList(new String[]{viewModel.getReportStatus().getValue()});
        request.setHealthManagementPlanId(planId);

        createPlan(request);
    }

    /**
     * The picker is created once, with the current time as its minimum and the already chosen
     * date, if any, as its starting value. Later opens reuse it without reading the view model
     * again.
     */
    private void showDatePicker() {
        if (datePicker == null) {
            datePicker = new DatePickerBuilder(context, this::setPlanStartDate)
                    .setMinDateIfPresent(Calendar.getInstance().getTime());
            if (!TextUtils.isEmpty(viewModel.getReportStatus().getValue())) {
                datePicker.setDateText(viewModel.getReportStatus().getValue());
            }
            datePicker.build();
        }
        datePicker.show();
    }

    public final void setPlanStartDate(String dateInfo) {
        viewModel.getReportStatus().setValue(dateInfo);
    }

    /**
     * Shows loading and hides it in onStart. Only a response whose data is TRUE posts message
     * 70000 and closes this screen; any other result leaves the form open.
     */
    public final void createPlan(CreateHealthInterventionPlanRequest request) {
        showLoading();

        PatientApi.getInstance().createHealthInterventionPlan(request, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult httpResult) {
                if ((Boolean) httpResult.getData()) {
                    Message msg = Message.obtain();
                    msg.what = 70000;
                    EventBus.getDefault().post(msg);

                    popBackOrExit();
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public final void loadContentItems() {
        showLoading();

        PatientApi.getInstance().listInterventionContents(new SuccessOnlyCallback() {

            @Override
            public void onSuccess(HttpResult httpResult) {
                List<ItemResult> data = (List<ItemResult>) httpResult.getData();
                if (!CollectionUtils.isEmptyList(data)) {
                    for (ItemResult result : data) {
                        ItemMap itemMap = new ItemMap(result.getItemId(), result.getItemName());

                        // Marks the option whose id equals the content already chosen, so an
                        // edited plan opens the dialog with its current content selected.
                        if (viewModel.getPlanDetail().getValue() != null && result.getItemId().equals(viewModel.getPlanDetail().getValue().getId())) {
                            itemMap.setSelected(true);
                        }

                        contentItems.add(itemMap);
                    }
                }
            }

            @Override
            public void onStart() {
                // Chooses between a toast for no options and the dialog, based on whatever
                // onSuccess added to the list.
                if (contentItems.isEmpty()) {
                    ToastUtils.show(context, getString(R.string.request_empty));
                } else {
                    showContentDialog();
                }

                hideLoading();
            }
        });
    }

    /**
     * Works like loadContentItems for methods, matching the preselected option against the method
     * held in getVisitRecords.
     */
    public final void loadMethodItems() {
        showLoading();

        PatientApi.getInstance().listInterventionMethods(new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult httpResult) {
                List<ItemResult> data = (List<ItemResult>) httpResult.getData();
                if (!CollectionUtils.isEmptyList(data)) {
                    for (ItemResult result : data) {
                        ItemMap itemMap = new ItemMap(result.getItemId(), result.getItemName());

                        if (viewModel.getVisitRecords().getValue() != null && result.getItemId().equals(viewModel.getVisitRecords().getValue().getId())) {
                            itemMap.setSelected(true);
                        }

                        methodItems.add(itemMap);
                    }
                }
            }

            @Override
            public void onStart() {
                if (methodItems.isEmpty()) {
                    ToastUtils.show(context, getString(R.string.request_empty));
                } else {
                    showMethodDialog();
                }

                hideLoading();
            }
        });
    }

    public final void showContentDialog() {
        if (contentDialog == null) {
            // Built on first use around the contentItems list itself. Later calls reuse the same
            // dialog and list.
            contentDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(contentItems).setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                            handleSelection(dialog, (ItemMap) item);
                        }

                        public void handleSelection(Dialog dialog, ItemMap selection) {
                            // A null selection only closes the dialog and keeps the previous
                            // choice.
                            if (selection == null) {
                                dialog.dismiss();
                                return;
                            }
                            viewModel.getPlanDetail().setValue(selection);
                            dialog.dismiss();
                        }
                    })
                    .create(context);
        }
        contentDialog.show();
    }

    public final void showMethodDialog() {
        // Works like showContentDialog, but writes the chosen method into getVisitRecords.
        if (methodDialog == null) {
            methodDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(methodItems).setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                            handleSelection(dialog, (ItemMap) item);
                        }

                        public void handleSelection(Dialog dialog, ItemMap selection) {
                            if (selection == null) {
                                dialog.dismiss();
                                return;
                            }
                            viewModel.getVisitRecords().setValue(selection);
                            dialog.dismiss();
                        }
                    })
                    .create(context);
        }
        methodDialog.show();
    }
}
