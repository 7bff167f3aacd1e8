/*
 * Edits an existing medication order or creates a new one for a visit, on a screen opened inside a
 * host activity that passes the visit id as an argument. When the view is created it builds four
 * single-choice pickers and wires the click handlers. Once the activity exists, it loads any order
 * cached in the session into the bound view and then requests medication fields and drug fields
 * from the API. Callback classes pass results back through the static helpers, which store the
 * fields, fill the pickers and preselect the order's current values. Confirm validates the input,
 * builds a request and submits it.
 */
package com.aldenex.medical.provider.prescription;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.module.common.ui.dialog.SelectionDialog;
import com.module.data.api.ConvenientVisitApi;
import com.module.util.ToastUtils;
import session.UserSession;

import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.SingleFragment;
import com.module.data.http.request.MedicationOrderDetailRequest;
import com.module.data.http.request.MedicationOrderRequest;
import com.module.data.http.request.MedicationRequest;
import com.module.data.model.ItemMedicationFieldsSection;
import com.module.data.model.ItemMedicationOrder;
import com.module.data.model.ItemVisit;
import com.module.entities.base.Information;
import com.module.data.model.prescription.MedicationFields;
import com.module.entities.prescription.MedicationOrderDetail;
import com.module.entities.base.StringValue;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentMedicationOrderEditBinding;
import com.aldenex.medical.provider.drug.DrugDictionarySearchResultFragment;

import java.util.List;

/**
 * 医嘱编辑页，以 {@link SecondActivity} 形式打开。
 */
public class MedicationOrderEditFragment extends SingleFragment {

    /**
     * Tag used for every log line in this class.
     */
    private static final String TAG = "MedicationOrderEdit";

    /**
     * Set in onCreateView; every read and write of the screen's inputs and labels goes through
     * this binding.
     */
    public FragmentMedicationOrderEditBinding mBinding;

    /**
     * Read from the "visitXID" argument and used only by requestDrugFields; confirm takes its
     * visit from the session instead.
     */
    public String mVisitXid;
    /**
     * Filled from UserSession in initCache; null when creating a new order.
     */
    public ItemMedicationOrder mOrder; // 编辑前原始医嘱

    /**
     * The four pickers are built in initPicker, and their items are filled later by
     * fillMedicationFields.
     */
    public SelectionDialog<ItemMedicationFieldsSection> mDispenseUnitAdapter;
    public SelectionDialog<ItemMedicationFieldsSection> mDoseUnitAdapter;
    public SelectionDialog<ItemMedicationFieldsSection> mFrequencyAdapter;
    public SelectionDialog<ItemMedicationFieldsSection> mRouteAdapter;

    /**
     * Stored through setFields; showPicker does nothing while this is null.
     */
    public MedicationFields<ItemMedicationFieldsSection> mFields; // 用于填充 picker

    /**
     * The ids of the chosen options are seeded from the order in setView and overwritten by
     * setField; confirm refuses to submit while any of the four is empty.
     */
    public String mDoseUnitXid;
    public String mDispenseUnitXid;
    public String mRouteXid;
    public String mFrequencyXid;

    /**
     * These static helpers let the callback classes reach the fragment; selectField forwards a
     * picker choice with its type code (1, 2, 4 or 6) to setField.
     */
    public static void selectField(MedicationOrderEditFragment fragment, int type, ItemMedicationFieldsSection item) {
        fragment.setField(type, item);
    }

    public static void refreshView(MedicationOrderEditFragment fragment) {
        fragment.setView();
    }

    /**
     * Call this only after setFields, because fillMedicationFields reads mFields without a null
     * check.
     */
    public static void refreshFields(MedicationOrderEditFragment fragment) {
        fragment.fillMedicationFields();
    }

    /**
     * Both dismissLoading and closeLoading do the same thing and simply close the loading dialog.
     */
    public static void dismissLoading(MedicationOrderEditFragment fragment) {
        fragment.dismissDialog();
    }

    public static void closeLoading(MedicationOrderEditFragment fragment) {
        fragment.dismissDialog();
    }

    public static ItemMedicationOrder getOrder(MedicationOrderEditFragment fragment) {
        return fragment.mOrder;
    }

    /**
     * Returns the order it was given, so the caller can keep using it in the same expression.
     */
    public static ItemMedicationOrder setOrder(MedicationOrderEditFragment fragment, ItemMedicationOrder order) {
        fragment.mOrder = order;
        return order;
    }

    public static MedicationFields setFields(MedicationOrderEditFragment fragment, MedicationFields fields) {
        fragment.mFields = fields;
        return fields;
    }

    /**
     * The "visitXID" key must match the key read in onCreate; requestCode lets the calling
     * fragment recognise the result.
     */
    public static void launchEditor(Fragment fragment, String visitXid, int requestCode) {
        SecondActivity.Builder builder = new SecondActivity.Builder<>();
        builder.setFragmentClass(MedicationOrderEditFragment.class);
        builder.setTitle(fragment.getString(R.string.title_medication_order_edit));
        builder.putString("visitXID", visitXid);
        builder.startForResult(fragment, requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mVisitXid stays null, and requestDrugFields later logs an error and
        // skips its request.
        if (getArguments() != null) {
            mVisitXid = getArguments().getString("visitXID");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_medication_order_edit, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pickers must exist before bindView wires the listeners that show them, and before
        // onActivityCreated triggers the fields callback that fills them.
        initPicker();
        bindView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() != null) {
            // Keeps the soft keyboard hidden when the screen opens, and pans the window instead of
            // resizing it when the keyboard appears.
            getActivity()
                    .getWindow()
                    .setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    );
        }

        // initCache must run first: setView puts the base medication into the binding, and
        // requestDrugFields reads it from there; requestMedicationFields also reads mOrder.
        initCache();
        initData();
    }

    public final void bindView() {
        // The type codes passed here (1 dispense unit, 2 dose unit, 4 frequency, 6 route) are the
        // same ones that showPicker and setField switch on.
        mBinding.unitLayout.setOnClickListener(v -> showPicker(1));

        mBinding.doseLayout.setOnClickListener(v -> showPicker(2));

        mBinding.frequencyLayout.setOnClickListener(v -> showPicker(4));

        mBinding.routeLayout.setOnClickListener(v -> showPicker(6));

        // Opens a drug dictionary search for the bound medication's displayed name; when no
        // medication is bound it only logs.
        mBinding.stockLabel.setOnClickListener(v -> {
            if (mBinding.getMedication() != null) {
                DrugDictionarySearchResultFragment
                        .open(context, mBinding.getMedication().getDisplayedName());
            } else {
                Log.e(TAG, "setView: drug name is null");
            }
        });

        mBinding.cancelButton.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        mBinding.confirmButton.setOnClickListener(v -> confirm());

        // The quantity box is prefilled only if the binding already holds a quantity; the cursor
        // is moved to the end and the box takes focus.
        String quantity = mBinding.getQuantity();
        if (!TextUtils.isEmpty(quantity)) {
            EditText editText = mBinding.quantityInput;

            editText.setText(quantity);
            editText.setSelection(quantity.length());
            editText.setFocusable(true);
            editText.requestFocus();
        }
    }

    public final void initCache() {
        // This is null for a new order, in which case setView returns at once and leaves the
        // screen blank.
        mOrder = UserSession.getInstance().getMedicationOrder();
        setView();
    }

    public final void initPicker() {
        // Minimum and maximum selection are both 1, so each picker reports exactly one chosen
        // item.
        SelectionDialog.Builder<ItemMedicationFieldsSection> build = new SelectionDialog.Builder<>();
        build.setTitle(getString(R.string.title_medication_dispense_unit));
        build.setMaxSelect(1);
        build.setMinSelect(1);
        build.setCallback(new DispenseUnitCallback(this));
        mDispenseUnitAdapter = build.build(context);

        SelectionDialog.Builder<ItemMedicationFieldsSection> build2 = new SelectionDialog.Builder<>();
        build2.setTitle(getString(R.string.title_medication_dose_unit));
        build2.setMinSelect(1);
        build2.setMaxSelect(1);
        build2.setCallback(new DoseUnitCallback(this));
        mDoseUnitAdapter = build2.build(context);

        SelectionDialog.Builder<ItemMedicationFieldsSection> build3 = new SelectionDialog.Builder<>();
        build3.setTitle(getString(R.string.title_frequency));
        build3.setMinSelect(1);
        build3.setMaxSelect(1);
        build3.setCallback(new FrequencyCallback(this));
        mFrequencyAdapter = build3.build(context);

        SelectionDialog.Builder<ItemMedicationFieldsSection> build4 = new SelectionDialog.Builder<>();
        build4.setTitle(getString(R.string.title_usage));
        build4.setMinSelect(1);
        build4.setMaxSelect(1);
        build4.setCallback(new RouteCallback(this));
        mRouteAdapter = build4.build(context);
    }

    public final void initData() {
        requestMedicationFields();
        requestDrugFields();
    }

    /**
     * The unit and route ids are refreshed only when the order has a detail, but the frequency id
     * is always reset from the order itself, and becomes null if the order has none.
     */
    public final void setView() {
        if (mOrder == null) {
            return;
        }

        mBinding.setQuantity(String.valueOf(mOrder.getQuantity()));

        MedicationOrderDetail detail = mOrder.getMedicationOrderDetail();
        if (detail != null) {
            MedicationOrderDetail detail1 = mOrder.getMedicationOrderDetail();

            mBinding.setDose(String.valueOf(detail1.getDoseAmount()));
            mBinding.setDoseUnit(detail1.getDisplayedDoseUnit());
            mBinding.setQuantityUnit(detail1.getDisplayedDispenseUnit());
            mBinding.setRoute(detail1.getDisplayedRoute());

            mDoseUnitXid = detail1.getDoseUnitXID() == null ? null
                    : detail1.getDoseUnitXID().getStringValue();
            mDispenseUnitXid = detail1.getDispenseUnitXID() == null ? null
                    : detail1.getDispenseUnitXID().getStringValue();
            mRouteXid = detail1.getRouteXID() == null ? null : detail1.getRouteXID().getStringValue();
        }

        mFrequencyXid = mOrder.getFrequencyXID() == null ? null : mOrder.getFrequencyXID().getStringValue();

        mBinding.setFrequency(mOrder.getDisplayedFrequency());

        mBinding.setMedication(mOrder.getBaseMedication());
    }

    public final void requestDrugFields() {
        Information medication = mBinding.getMedication();
        // Without a base medication id, this shows a message and sends no request, so drug fields
        // are never loaded for a new, empty order.
        if (medication == null || TextUtils.isEmpty(medication.getXID())) {
            showMessage(getString(R.string.label_drug_name));
            return;
        }

        if (TextUtils.isEmpty(mVisitXid)) {
            Log.e(TAG, "requestDrugFields: visitXID is null");
            return;
        }

        // The loading dialog is shown only after both checks pass, so the early returns leave no
        // dialog open.
        showDialog();

        ConvenientVisitApi.getInstance()
                .getDrugFields(mVisitXid,
                        medication.getXID(),
                        new DrugFieldsCallback(this, context));
    }

    public final void requestMedicationFields() {
        // A new order sends an empty string as its id.
        String orderXid = mOrder != null ? mOrder.getXID() : "";
        ConvenientVisitApi.getInstance()
                .getMedicationFields(orderXid,
                        new MedicationFieldsCallback(this, context));
    }

    public final void confirm() {
        // The checks run in a fixed order and the first failure shows its message and stops, so
        // each tap reports at most one problem.
        String quantity = mBinding.quantityInput.getText().toString();
        if (TextUtils.isEmpty(quantity)) {
            ToastUtils.show(getActivity(), getString(R.string.tip_quantity));
            return;
        }

        // This strips every '0' to reject all-zero quantities: "000" becomes "" and is rejected,
        // while "10" becomes "1" and passes.
        String valid = quantity.replaceAll("0", "");
        if (TextUtils.isEmpty(valid)) {
            ToastUtils.show(context, getString(R.string.tip_invalid_quantity));
            return;
        }

        if (TextUtils.isEmpty(mDispenseUnitXid)) {
            ToastUtils.show(getActivity(), getString(R.string.tip_dispense_unit));
            return;
        }

        String dose = mBinding.doseInput.getText().toString();
        if (TextUtils.isEmpty(dose)) {
            ToastUtils.show(getActivity(), getString(R.string.tip_dose));
            return;
        }

        // Dose text that cannot be parsed is treated as 0, so the next check rejects it; for
        // example, "abc" gives 0 and shows the invalid-dose message.
        double doseValue;
        try {
            doseValue = Double.parseDouble(dose);
        } catch (NumberFormatException e) {
            doseValue = 0;
        }

        if (doseValue == 0) {
            ToastUtils.show(context, getString(R.string.tip_invalid_dose));
            return;
        }

        if (TextUtils.isEmpty(mDoseUnitXid)) {
            ToastUtils.show(getActivity(), getString(R.string.tip_dose_unit));
            return;
        }

        if (TextUtils.isEmpty(mFrequencyXid)) {
            ToastUtils.show(getActivity(), getString(R.string.tip_frequency));
            return;
        }

        if (TextUtils.isEmpty(mRouteXid)) {
            ToastUtils.show(getActivity(), getString(R.string.tip_route));
            return;
        }

        Information medication = mBinding.getMedication();
        if (medication == null || TextUtils.isEmpty(medication.getXID())) {
            ToastUtils.show(getActivity(), getString(R.string.tip_base_medication_id));
            return;
        }

        // The visit sent comes from UserSession, not from mVisitXid; if it is missing the
        // submit stops with only a log and no toast.
        ItemVisit visit = UserSession.getInstance().getCurrentItemVisit();
        if (visit == null || visit.getVisitID() == null) {
            Log.e(TAG, "confirm: visit is null or visitXID is null");
            return;
        }

        MedicationRequest data = new MedicationRequest();

        MedicationOrderRequest order = new MedicationOrderRequest();
        order.setQuantity(quantity);
        order.setFrequencyXID(mFrequencyXid == null ? null : new StringValue(mFrequencyXid));
        // The ordering provider comes from the session, not from the order being edited.
        order.setOrderProviderXID(new StringValue(UserSession.getInstance().getProviderXid()));
        order.setVisitXID(new StringValue(visit.getVisitID()));

        MedicationOrderDetailRequest detail = new MedicationOrderDetailRequest();
        detail.setBaseMedicationXID(new StringValue(medication.getXID()));
        detail.setDispenseUnitXID(mDispenseUnitXid == null ? null : new StringValue(mDispenseUnitXid));
        // This parses the same text that passed the nonzero check above, so it gives the value
        // that was validated.
        detail.setDoseAmount(Double.parseDouble(dose));
        detail.setDoseUnitXID(mDoseUnitXid == null ? null : new StringValue(mDoseUnitXid));
        detail.setRouteXID(mRouteXid == null ? null : new StringValue(mRouteXid));

        // Only an edited order carries its original id into the request; a new order goes out
        // without one.
        if (mOrder != null) {
            order.setXID(mOrder.getXID());
        }

        data.setMedicationOrderDetail(detail);
        data.setOrder(order);

        requestSubmit(data);
    }

    // type：1 发药单位，2 剂量单位，4 频次，6 用法
    public final void showPicker(int type) {
        // Until the fields callback has stored mFields, taps on the picker rows do nothing.
        if (mFields == null) {
            return;
        }

        // Unknown codes are ignored; the isShowing guard keeps repeated taps from opening the same
        // dialog twice.
        switch (type) {
            case 4:
                if (!mFrequencyAdapter.isShowing()) {
                    mFrequencyAdapter.show();
                }
                break;
            case 1:
                if (!mDispenseUnitAdapter.isShowing()) {
                    mDispenseUnitAdapter.show();
                }
                break;
            case 6:
                if (!mRouteAdapter.isShowing()) {
                    mRouteAdapter.show();
                }
                break;
            case 2:
                if (!mDoseUnitAdapter.isShowing()) {
                    mDoseUnitAdapter.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * To preselect the order's current values, it builds a probe item that holds only the id and
     * looks it up with indexOf, which compares using equals. A match therefore depends on how the
     * item class defines equality, and an index of -1 leaves every item unselected.
     */
    public final void fillMedicationFields() {
        MedicationOrderDetail medicationOrderDetail;
        if (mOrder != null && mOrder.getMedicationOrderDetail() != null) {
            medicationOrderDetail = mOrder.getMedicationOrderDetail();
        } else {
            medicationOrderDetail = null;
        }

        List<ItemMedicationFieldsSection> dispenseUnit = mFields.getMedicationDispenseUnitList();

        // The flag is true only when there is more than one option; a list with a single dispense
        // unit sets it to false.
        mBinding.setChecked(dispenseUnit != null && dispenseUnit.size() > 1);

        // A null or empty list leaves the picker's previous items and selection in place.
        if (dispenseUnit != null && !dispenseUnit.isEmpty()) {
            mDispenseUnitAdapter.setItems(dispenseUnit);

            if (medicationOrderDetail != null
                    && medicationOrderDetail.getDispenseUnitXID() != null) {
                ItemMedicationFieldsSection item = new ItemMedicationFieldsSection();
                item.setXID(medicationOrderDetail.getDispenseUnitXID().getStringValue());
                int index = dispenseUnit.indexOf(item);
                if (index > -1) {
                    dispenseUnit.get(index).setSelected(true);
                }
            }
        }

        List<ItemMedicationFieldsSection> doseUnit = mFields.getMedicationDoseUnitList();

        mBinding.setScheduled(doseUnit != null && doseUnit.size() > 1);

        if (doseUnit != null && !doseUnit.isEmpty()) {
            mDoseUnitAdapter.setItems(doseUnit);

            if (medicationOrderDetail != null && medicationOrderDetail.getDoseUnitXID() != null) {
                ItemMedicationFieldsSection item = new ItemMedicationFieldsSection();
                item.setXID(medicationOrderDetail.getDoseUnitXID().getStringValue());
                int index = doseUnit.indexOf(item);
                if (index > -1) {
                    doseUnit.get(index).setSelected(true);
                }
            }
        }

        List<ItemMedicationFieldsSection> frequency = mFields.getFrequencyList();

        mBinding.setPrescribed(frequency != null && frequency.size() > 1);

        if (frequency != null && !frequency.isEmpty()) {
            mFrequencyAdapter.setItems(frequency);

            // Frequency is matched against the order's own frequency id, not against the detail
            // like the other three.
            if (mOrder != null && mOrder.getFrequencyXID() != null) {
                ItemMedicationFieldsSection item = new ItemMedicationFieldsSection();
                item.setXID(mOrder.getFrequencyXID().getStringValue());
                int index = frequency.indexOf(item);
                if (index > -1) {
                    frequency.get(index).setSelected(true);
                }
            }
        }

        List<ItemMedicationFieldsSection> route = mFields.getRouteList();

        mBinding.setUnitEnabled(route != null && route.size() > 1);

        if (route != null && !route.isEmpty()) {
            mRouteAdapter.setItems(route);

            if (medicationOrderDetail != null && medicationOrderDetail.getRouteXID() != null) {
                ItemMedicationFieldsSection item = new ItemMedicationFieldsSection();
                item.setXID(medicationOrderDetail.getRouteXID().getStringValue());
                int index = route.indexOf(item);
                if (index > -1) {
                    route.get(index).setSelected(true);
                }
            }
        }
    }

    /**
     * Frequency shows its displayed name, while the dispense unit, route and dose unit show
     * getNameCN; a null item is logged and changes nothing.
     */
    public final void setField(int type, ItemMedicationFieldsSection item) {
        if (item == null) {
            Log.e(TAG, "setField: item is null");
            return;
        }

        switch (type) {
            case 4:
                mFrequencyXid = item.getXID();
                mBinding.setFrequency(item.getDisplayedName());
                break;
            case 1:
                mDispenseUnitXid = item.getXID();
                mBinding.setQuantityUnit(item.getNameCN());
                break;
            case 6:
                mRouteXid = item.getXID();
                mBinding.setRoute(item.getNameCN());
                break;
            case 2:
                mDoseUnitXid = item.getXID();
                mBinding.setDoseUnit(item.getNameCN());
                break;
            default:
                break;
        }
    }

    /**
     * The outcome is handled by MedicationOrderCallback, which receives this fragment and the
     * context.
     */
    public final void requestSubmit(MedicationRequest data) {
        ConvenientVisitApi.getInstance()
                .submitOrder(data, new MedicationOrderCallback(this, context));
    }
}
