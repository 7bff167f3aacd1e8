/*
 * A form that records one follow-up entry for a procedure order group result and sends it to the
 * server. Three option lists are fetched through PatientApi the first time their form row is
 * tapped: critical value types, track methods and track result types. Each list is kept in a field
 * and shown in a bottom selector dialog, and each pick is written into PositiveViewModel LiveData
 * that the layout is bound to. On submit the picks are checked in a fixed order and copied into a
 * CreatePositivePatientTrackRequest together with the session provider id and the typed text. The
 * request is then sent with SaveTrackCallback, which ends the screen on success.
 */
package com.aldenex.medical.provider.health_management.positive;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.core.BaseErrorHandler;
import app.net.HttpResult;
import app.ui.DatePickerBuilder;

import api.PatientApi;
import colorbinding.SimpleTextWatcher;
import session.UserSession;

import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.http.request.CreatePositivePatientTrackRequest;
import com.module.data.model.base.ItemMap;
import com.module.entities.ItemResult;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentPositivePatientTrackBinding;

import java.util.ArrayList;
import java.util.List;

public class PositivePatientTrackFragment extends NavContentFragment {
    /**
     * Read from the arguments in onCreate and sent unchanged in the request; it stays null if the
     * fragment was built without arguments.
     */
    public String procedureOrderGroupResultId;
    public PositiveViewModel viewModel;
    public FragmentPositivePatientTrackBinding binding;
    /**
     * An empty list means the types are not loaded yet, so the next tap fetches them. The cached
     * criticalValueDialog keeps this same list object.
     */
    public final List<ItemMap> criticalValueItems = new ArrayList<>();
    public BottomRecyclerSelectorDialog criticalValueDialog;

    /**
     * Both lists are filled from one listTrackMethods response, with separate ItemMap objects per
     * entry, so the current and next method dialogs pick independently.
     */
    public final List<ItemMap> methodItems = new ArrayList<>();
    public final List<ItemMap> nextMethodItems = new ArrayList<>();

    public final List<ItemMap> resultItems = new ArrayList<>();
    public BottomRecyclerSelectorDialog resultDialog;

    /**
     * The id is stored under the same key that onCreate reads back.
     */
    public static PositivePatientTrackFragment newInstance(String procedureOrderGroupResultId) {
        Bundle args = new Bundle();
        PositivePatientTrackFragment fragment = new PositivePatientTrackFragment();
        args.putString("extra_procedure_order_group_result_id", procedureOrderGroupResultId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Lets SaveTrackCallback reach this fragment's context for its toast.
     */
    Context getHostContext() {
        return context;
    }

    /**
     * 加载危机值項目列表
     */
    public final void loadCriticalValueItems() {
        // The spinner shown here is hidden by hideLoading in the handler's onStart.
        showLoading();
        PatientApi.getInstance().listCriticalValueTypes(new BaseErrorHandler(context) {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult response) {
                List<ItemResult> itemList = (List<ItemResult>) response.getData();
                // On a null or empty response only a toast is shown; the list stays empty, so the
                // next tap requests the types again.
                if (CollectionUtils.isEmptyList(itemList)) {
                    ToastUtils.show(PositivePatientTrackFragment.this.context, getString(R.string.request_empty));
                    return;
                }
                for (ItemResult itemResult : itemList) {
                    criticalValueItems.add(new ItemMap(itemResult.getItemId(), itemResult.getItemName()));
                }
                // The dialog is shown only after the list is filled, so a dialog created on the
                // first success already holds every item.
                showCriticalValueDialog();
            }
        });
    }

    /**
     * 显示危急值类型选项
     */
    public final void showCriticalValueDialog() {
        // The dialog is built once and reused on later taps with the same list and listener.
        if (criticalValueDialog == null) {
            criticalValueDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(criticalValueItems)
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener<ItemMap>() {
                        @Override
                        public void onItemSelected(Dialog dialog, ItemMap item) {
                            // A null pick closes the dialog without touching the view model, so
                            // any earlier choice is kept.
                            if (item == null) {
                                dialog.dismiss();
                                return;
                            }
                            dialog.dismiss();
                            viewModel.getCriticalValue().setValue(item);
                        }
                    })
                    .create(context);
        }
        criticalValueDialog.show();
    }

    /**
     * Chooses between the first-time fetch and reuse of the cached list.
     */
    private void onCriticalValueClick(View v) {
        if (CollectionUtils.isEmptyList(criticalValueItems)) {
            loadCriticalValueItems();
        } else {
            showCriticalValueDialog();
        }
    }

    /**
     * isNextMethod is not used for the request itself; it only decides which dialog opens once the
     * lists are filled.
     */
    public final void loadMethodItems(boolean isNextMethod) {
        showLoading();
        PatientApi.getInstance().listTrackMethods(new BaseErrorHandler(context) {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult response) {
                List<ItemResult> itemList = (List<ItemResult>) response.getData();
                if (CollectionUtils.isEmptyList(itemList)) {
                    ToastUtils.show(PositivePatientTrackFragment.this.context, getString(R.string.request_empty));
                    return;
                }
                for (ItemResult itemResult : itemList) {
                    methodItems.add(new ItemMap(itemResult.getItemId(), itemResult.getItemName()));
                    nextMethodItems.add(new ItemMap(itemResult.getItemId(), itemResult.getItemName()));
                }
                showMethodDialog(isNextMethod);
            }
        });
    }

    /**
     * Checks only methodItems, but a load fills nextMethodItems as well, so a later next-method
     * tap skips the fetch.
     */
    private void onMethodClick(View v) {
        if (CollectionUtils.isEmptyList(methodItems)) {
            loadMethodItems(false);
        } else {
            showMethodDialog(false);
        }
    }

    private void onNextMethodClick(View v) {
        if (CollectionUtils.isEmptyList(nextMethodItems)) {
            loadMethodItems(true);
        } else {
            showMethodDialog(true);
        }
    }


    /**
     * Built anew on every call because the flag picks both the data list and the target LiveData.
     * For example, true shows nextMethodItems and writes to nextTrackMethod, while false shows
     * methodItems and writes to method.
     */
    public final void showMethodDialog(final boolean isNextMethod) {
        BottomRecyclerSelectorDialog dialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                .setMessage(getString(R.string.please_select))
                .setDataList(isNextMethod ? nextMethodItems : methodItems)
                .setSelectMode(1)
                .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener<ItemMap>() {
                    @Override
                    public void onItemSelected(Dialog dialog, ItemMap item) {
                        if (item == null) {
                            dialog.dismiss();
                            return;
                        }
                        dialog.dismiss();
                        if (isNextMethod) {
                            viewModel.getNextTrackMethod().setValue(item);
                        } else {
                            viewModel.getMethod().setValue(item);
                        }
                    }
                }).create(context);
        dialog.show();
    }

    public final void loadResultItems() {
        showLoading();
        PatientApi.getInstance().listTrackResultTypes(new BaseErrorHandler(context) {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult response) {
                List<ItemResult> itemList = (List<ItemResult>) response.getData();
                // An empty response leaves resultItems empty, so the next tap fetches again.
                if (CollectionUtils.isEmptyList(itemList)) {
                    ToastUtils.show(PositivePatientTrackFragment.this.context, getString(R.string.request_empty));
                    return;
                }
                for (ItemResult itemResult : itemList) {
                    resultItems.add(new ItemMap(itemResult.getItemId(), itemResult.getItemName()));
                }
                showResultDialog();
            }
        });
    }

    private void onResultClick(View v) {
        if (CollectionUtils.isEmptyList(resultItems)) {
            loadResultItems();
        } else {
            showResultDialog();
        }
    }

    /**
     * Cached like the critical value dialog and bound to resultItems.
     */
    public final void showResultDialog() {
        if (resultDialog == null) {
            resultDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(resultItems)
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener<ItemMap>() {
                        @Override
                        public void onItemSelected(Dialog dialog, ItemMap item) {
                            if (item == null) {
                                dialog.dismiss();
                                return;
                            }
                            dialog.dismiss();
                            viewModel.getResult().setValue(item);
                        }
                    }).create(context);
        }
        resultDialog.show();
    }

    /**
     * The picked date goes to nextTrackDate through onNextTrackDateSelected; trackDate itself is
     * only set in onCreate.
     */
    private void onTrackDateClick(View v) {
        new DatePickerBuilder(context, this::onNextTrackDateSelected)
                .setTitle(context.getString(R.string.please_select))
                .build()
                .show();
    }

    public final void onNextTrackDateSelected(String date) {
        viewModel.getNextTrackDate().setValue(date);
    }

    /**
     * Checks run in order and stop at the first gap with one toast. If both method and result are
     * missing, only the method toast appears.
     */
    private void onSubmitClick(View v) {
        if (viewModel.getCriticalValue().getValue() == null) {
            ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.positive_track_critical_value)));
            return;
        }
        if (viewModel.getMethod().getValue() == null) {
            ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.positive_track_method)));
            return;
        }
        if (viewModel.getResult().getValue() == null) {
            ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.positive_track_result)));
            return;
        }
        // The next date and next method are required only while the nextTrack switch is checked.
        if (binding.nextTrack.isChecked()) {
            if (TextUtils.isEmpty(viewModel.getNextTrackDate().getValue())) {
                ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.positive_track_next_track_date)));
                return;
            }
            if (viewModel.getNextTrackMethod().getValue() == null) {
                ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.positive_track_next_track_method)));
                return;
            }
        }
        CreatePositivePatientTrackRequest request = new CreatePositivePatientTrackRequest();
        request.setProcedureOrderGroupResultId(procedureOrderGroupResultId);
        request.setCriticalValueTypeId(viewModel.getCriticalValue().getValue().getId());
        // trackDate holds the current date set in onCreate and is not validated here.
        request.setTrackDate(viewModel.getTrackDate().getValue());
        request.setTrackProviderId(UserSession.getInstance().getProviderXid());
        request.setTrackMethodId(viewModel.getMethod().getValue().getId());
        request.setTrackResultTypeId(viewModel.getResult().getValue().getId());
        request.setTrackText(binding.trackText.getText().toString());
        // When checked, the request carries the next date, the instruction text and the next
        // method id. When unchecked, none of these are sent, even if they were picked earlier.
        if (binding.nextTrack.isChecked()) {
            request.setNextTrackDate(viewModel.getNextTrackDate().getValue());
            request.setTrackInstruction(binding.trackInstruction.getText().toString());
            if (viewModel.getNextTrackMethod().getValue() != null) {
                request.setNextTrackMethodId(viewModel.getNextTrackMethod().getValue().getId());
            }
            //跟蹤中
            request.setStatusId("3");
        } else {
            //已完成
            request.setStatusId("4");
        }
        // This spinner is hidden by SaveTrackCallback.onStart.
        showLoading();
        PatientApi.getInstance().createPositivePatientTrack(request, new SaveTrackCallback(this, context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            procedureOrderGroupResultId = getArguments().getString("extra_procedure_order_group_result_id");
        }
        // ViewModelProvider(this) scopes the instance to this fragment and keeps it across
        // configuration changes. The next two lines overwrite the track date and provider name on
        // every onCreate.
        viewModel = new ViewModelProvider(this).get(PositiveViewModel.class);
        // This must run before createContentView, which hands viewModel to the binding.
        viewModel.getTrackDate().setValue(DateUtils.getCurrentDate());
        viewModel.getProvider().setValue(UserSession.getInstance().getNameCn());
    }

    /**
     * binding must already be assigned by createContentView before these listeners are attached.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.formItemFirst.container.setOnClickListener(this::onCriticalValueClick);
        binding.formItemFourth.container.setOnClickListener(this::onMethodClick);
        binding.formItemFifth.container.setOnClickListener(this::onResultClick);
        binding.trackText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Passes the character count after each edit, so typing "ab" sets the value to 2
                // and clearing the field sets it to 0.
                binding.setTrackState(s.length());
            }
        });
        binding.formItemSecond.container.setOnClickListener(this::onTrackDateClick);
        binding.formItemThird.container.setOnClickListener(this::onNextMethodClick);
        binding.trackInstruction.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Same as above for the instruction field: its current length goes to the binding.
                binding.setTrackType(s.length());
            }
        });
        binding.submit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_positive_patient_track, container, false);
        binding.setPositiveViewModel(viewModel);
        // With a lifecycle owner set, the layout refreshes when the view model's LiveData changes.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
