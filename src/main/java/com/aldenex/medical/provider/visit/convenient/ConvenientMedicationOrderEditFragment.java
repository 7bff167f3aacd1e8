/*
 * Lets the user set the dose amount, dose unit, frequency and route of one medication order in a
 * convenient visit. The order is taken from UserSession in onCreate, and the visit id comes from
 * the arguments written by launch. Once the activity is created, the option lists are requested
 * from ConvenientVisitApi. populateFieldOptions either fills three picker dialogs or auto-selects
 * a lone option, and each pick flows through setField into the order. Confirming validates every
 * field, writes the dose and a formatted usage text into the order and closes the page without any
 * request.
 */
package com.aldenex.medical.provider.visit.convenient;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.aldenex.medical.provider.R;
import session.UserSession;
import com.module.common.ui.dialog.OnPickListener;
import com.module.common.ui.dialog.PickerDialog;
import com.module.data.api.ConvenientVisitApi;
import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;

import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.SingleFragment;
import com.module.data.model.ItemMedicationFieldsSection;
import com.module.data.model.ItemSaleOrderMedication;
import com.module.data.model.prescription.MedicationFields;
import com.aldenex.medical.provider.databinding.FragmentConvenientMedicationOrderEditBinding;

import java.util.List;

/**
 * 便捷问诊 - 编辑用药 页面
 */
public class ConvenientMedicationOrderEditFragment extends SingleFragment {
    // 问诊ID
    public String visitXid;

    // 下拉数据：剂量单位，频率，给药途径
    public MedicationFields<ItemMedicationFieldsSection> medicationFields;

    // 剂量单位、频率、给药途径弹窗
    public PickerDialog<ItemMedicationFieldsSection> doseDialog;
    public PickerDialog<ItemMedicationFieldsSection> frequencyDialog;
    public PickerDialog<ItemMedicationFieldsSection> routeDialog;

    // 当前药品信息
    public ItemSaleOrderMedication medicationOrder;


    public FragmentConvenientMedicationOrderEditBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // visitXID is the key that launch writes. Without arguments, visitXid stays null and is
        // passed as null to the fields request.
        if (getArguments() != null) {
            visitXid = getArguments().getString("visitXID");
        }
        // May be null if no order was placed in the session. In that case validateAndSubmit and
        // loadFields show a message instead of proceeding.
        medicationOrder = UserSession.getInstance().getSaleOrderMedication();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_convenient_medication_order_edit, container, false);

        // The dialogs are built here, before onViewCreated attaches the listeners, so the back and
        // navigation handlers can call isShowing on them directly.
        initDialogs();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindClickListeners();

        binding.setMedication(medicationOrder);
        // Only a positive dose prefills the amount field. For example, 2.5 becomes "2.5" and 2
        // becomes "2.0", and the cursor is placed at the end of that text.
        if (medicationOrder != null && medicationOrder.getDose() > 0) {
            String dose = String.valueOf(medicationOrder.getDose());
            binding.setMedicationName(dose);
            binding.amountEdit.setText(dose);
            binding.amountEdit.setSelection(dose.length());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() != null) {
            // The window starts with the keyboard hidden and pans instead of resizing.
            // showKeyboard then opens the keyboard for the amount field after a delay.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        showKeyboard();

        // Until the option lists arrive, medicationFields stays null and showDialog opens no
        // picker.
        loadFields();
    }

    @Override
    public boolean onBackPressed() {
        hideKeyboard();

        // Closes at most one open picker per press and consumes the event. The default back
        // handling runs only when no picker is open.
        if (doseDialog.isShowing()) {
            doseDialog.dismiss();
            return true;
        } else if (frequencyDialog.isShowing()) {
            frequencyDialog.dismiss();
            return true;
        } else if (routeDialog.isShowing()) {
            routeDialog.dismiss();
            return true;
        }

        return super.onBackPressed();
    }

    @Override
    public void onNavigationClick(Activity activity, View v) {
        hideKeyboard();

        // Uses the same order as onBackPressed: the toolbar navigation first closes an open picker
        // and leaves the page only when none is open.
        if (doseDialog.isShowing()) {
            doseDialog.dismiss();
            return;
        } else if (frequencyDialog.isShowing()) {
            frequencyDialog.dismiss();
            return;
        } else if (routeDialog.isShowing()) {
            routeDialog.dismiss();
            return;
        }

        super.onNavigationClick(activity, v);
    }

    public final void bindClickListeners() {
        /**
         * 选择剂量单位
         */
        binding.medicationLayout.setOnClickListener(v -> showDialog(2));

        /**
         * 选择频率
         */
        binding.dosageLayout.setOnClickListener(v -> showDialog(4));

        /**
         * 选择给药途径
         */
        binding.frequencyLayout.setOnClickListener(v -> showDialog(6));

        // Cancel only closes the page. Values already set through picks remain on medicationOrder.
        binding.cancelButton.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        binding.confirmButton.setOnClickListener(v -> validateAndSubmit());
    }

    public final void validateAndSubmit() {
        // The checks run in a fixed order and stop at the first failure, each with its own toast:
        // order id, amount, dose unit, frequency, then route.
        if (medicationOrder == null || TextUtils.isEmpty(medicationOrder.getOrderId())) {
            ToastUtils.show(getActivity(), getString(R.string.convenient_medication_order_edit_toast_080b));
            return;
        }

        String dosageString = binding.amountEdit.getText().toString();
        double dosage;
        // Unparsable text falls back to 0, so "abc" and "0.0" both fail the next check, while "-1"
        // passes.
        try {
            dosage = Double.parseDouble(dosageString);
        } catch (NumberFormatException e) {
            dosage = 0;
        }
        if (TextUtils.isEmpty(dosageString) || dosage == 0) {
            ToastUtils.show(getActivity(), getString(R.string.convenient_medication_order_edit_toast_0808));
            return;
        }

        // 检查剂量单位、频率、给药途径已选择
        if (TextUtils.isEmpty(medicationOrder.getDoseUnitId())) {
            ToastUtils.show(getActivity(), getString(R.string.convenient_medication_order_edit_toast_0809));
            return;
        }

        if (TextUtils.isEmpty(medicationOrder.getFrequencyId())) {
            ToastUtils.show(getActivity(), getString(R.string.convenient_medication_order_edit_toast_080d));
            return;
        }

        if (TextUtils.isEmpty(medicationOrder.getRouteId())) {
            ToastUtils.show(getActivity(), getString(R.string.convenient_medication_order_edit_toast_0812));
            return;
        }

        // validation passed
        medicationOrder.setDose(Double.valueOf(dosageString));
        // The dose is parsed again from the same text before this step. The usage text is then
        // built from dose, dose unit, route and frequency in that order, with the dose formatted
        // by String.valueOf, so 3 appears as "3.0".
        medicationOrder.setDisplayManual(String.format(context.getString(R.string.convenient_medication_order_edit_format_0472),
                    String.valueOf(medicationOrder.getDose()),
                    medicationOrder.getDoseUnit(),
                    medicationOrder.getRoute(),
                    medicationOrder.getFrequency()
            ));

        // Closing is the last step. No request is made, so the edits exist only in
        // medicationOrder.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Each picker's listener ignores a null pick and forwards any other pick to setField. It uses
     * the type code that showDialog uses for the same picker: 2 for dose unit, 4 for frequency, 6
     * for route.
     */
    public final void initDialogs() {
        /**
         * 剂量
         */
        PickerDialog<ItemMedicationFieldsSection> dialog1 = new PickerDialog<>(context);
        dialog1.setTitleText(getString(R.string.convenient_medication_order_edit_title_027b));
        dialog1.setOnPickListener((OnPickListener<ItemMedicationFieldsSection>) item -> {
            if (item == null) {
                Log.e(logTag, "doseDialog: item is null");
                return;
            }

            setField(2, item);
        });
        doseDialog = dialog1;

        /**
         * 频率
         */
        PickerDialog<ItemMedicationFieldsSection> dialog2 = new PickerDialog<>(context);
        dialog2.setTitleText(getString(R.string.convenient_medication_order_edit_title_027d));
        dialog2.setOnPickListener((OnPickListener<ItemMedicationFieldsSection>) item -> {
            if (item == null) {
                Log.e(logTag, "frequencyDialog: item is null");
                return;
            }

            setField(4, item);
        });
        frequencyDialog = dialog2;

        /**
         * 给药途径
         */
        PickerDialog<ItemMedicationFieldsSection> dialog3 = new PickerDialog<>(context);
        dialog3.setTitleText(getString(R.string.convenient_medication_order_edit_title_0283));
        dialog3.setOnPickListener((OnPickListener<ItemMedicationFieldsSection>) item -> {
            if (item == null) {
                Log.e(logTag, "routeDialog: item is null");
                return;
            }

            setField(6, item);
        });
        routeDialog = dialog3;
    }

    /**
     * 加载下拉内容
     */
    public final void loadFields() {
        // Without an order id the request is skipped and a message is shown, which leaves
        // medicationFields null so no picker can open.
        String saleOrderId = null;
        if (medicationOrder != null) {
            saleOrderId = medicationOrder.getOrderId();
        }
        if (TextUtils.isEmpty(saleOrderId)) {
            showMessage(getString(R.string.convenient_medication_order_edit_message_01fb));
            return;
        }

        showLoading();
        // The request needs both the visit id from the arguments and the order id, and
        // MedicationFieldsCallback receives the result.
        ConvenientVisitApi.getInstance().getMedicationFields(visitXid, saleOrderId, new MedicationFieldsCallback(this, context));
    }

    /**
     * 显示下拉（dialog）
     */
    public final void showDialog(int type) {
        // The keyboard is hidden before any picker opens, even when the options have not loaded
        // yet.
        hideKeyboard();

        if (medicationFields == null) {
            return;
        }

        // An unknown code opens nothing, and a picker that is already showing is not displayed
        // again.
        switch (type) {
            case 2:
                if (!doseDialog.isShowing()) {
                    doseDialog.display();
                }
                break;
            case 4:
                if (!frequencyDialog.isShowing()) {
                    frequencyDialog.display();
                }
                break;
            case 6:
                if (!routeDialog.isShowing()) {
                    routeDialog.display();
                }
                break;
        }
    }

    /**
     * 设置药品用法，数据源
     */
    public final void setField(int type, ItemMedicationFieldsSection item) {
        // Repeats the null check from the dialog listeners so direct callers are covered too.
        // medicationOrder itself must be non-null here.
        if (item == null) {
            Log.e(logTag, "setField: item is null");
            return;
        }

        // Dose unit and route store the option's getNameCN value, while frequency stores its
        // displayed name. Each also stores the option's XID, which validateAndSubmit checks for.
        switch (type) {
            case 2:
                medicationOrder.setDoseUnit(item.getNameCN());
                medicationOrder.setDoseUnitId(item.getXID());
                break;
            case 4:
                medicationOrder.setFrequencyId(item.getXID());
                medicationOrder.setFrequency(item.getDisplayedName());
                break;
            case 6:
                medicationOrder.setRouteId(item.getXID());
                medicationOrder.setRoute(item.getNameCN());
                break;
        }
    }

    /**
     * 设置下拉数据，显示默认数据，根据 size 决定可编辑性bool
     */
    public final void populateFieldOptions() {
        // dose
        List<ItemMedicationFieldsSection> options = medicationFields.getMedicationDoseUnitList();
        // Needs medicationFields to be set, since it is read without a null check. Each of the
        // three lists follows one rule. A single option is written straight into the order and its
        // picker gets no items. Two or more options go into the picker and set a binding flag to
        // true. A null or empty list sets nothing on the order.
        binding.setEditable(options != null && options.size() > 1);
        if (options != null && !options.isEmpty()) {
            if (options.size() == 1) {
                ItemMedicationFieldsSection item = options.get(0);
                medicationOrder.setDoseUnit(item.getNameCN());
                medicationOrder.setDoseUnitId(item.getXID());
            } else {
                // show options
                doseDialog.setItems(options);
            }
        }

        // 频率
        options = medicationFields.getFrequencyList();
        binding.setDeleteVisible(options != null && options.size() > 1);
        if (options != null && !options.isEmpty()) {
            if (options.size() == 1) {
                ItemMedicationFieldsSection item = options.get(0);
                medicationOrder.setFrequency(item.getDisplayedName());
                medicationOrder.setFrequencyId(item.getXID());
            } else {
                frequencyDialog.setItems(options);
            }
        }

        // 给药途径
        options = medicationFields.getRouteList();
        binding.setLoading(options != null && options.size() > 1);
        if (options != null && !options.isEmpty()) {
            if (options.size() == 1) {
                ItemMedicationFieldsSection item = options.get(0);
                medicationOrder.setRoute(item.getNameCN());
                medicationOrder.setRouteId(item.getXID());
            } else {
                routeDialog.setItems(options);
            }
        }
    }

    public final void showKeyboard() {
        // Runs 200 ms later through the amount field's message queue and opens the keyboard that
        // onActivityCreated set to start hidden.
        binding.amountEdit.postDelayed(() -> KeyboardUtils.showSoftInput(binding.amountEdit), 200);
    }

    public final void hideKeyboard() {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Nothing happens when no view has focus, because the window token is taken from the
            // focused view.
            if (imm != null && getActivity().getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * Only the visit id goes into the bundle. The order to edit must already be in UserSession,
     * where onCreate reads it.
     */
    public static void launch(Context context, String visitXid) {
        SecondActivity.Builder<ConvenientMedicationOrderEditFragment> builder = new SecondActivity.Builder<>();
        builder.setFragment(ConvenientMedicationOrderEditFragment.class);
        builder.setTitle(context.getString(R.string.convenient_medication_order_edit_title_080e));
        builder.putString("visitXID", visitXid);
        builder.start(context);
    }

}
