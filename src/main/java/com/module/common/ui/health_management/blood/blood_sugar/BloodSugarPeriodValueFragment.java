/*
 * Lets the user edit a patient's blood-sugar target ranges per period and save them. onCreate
 * reads the patient id and has the view model load targets; createContentView binds the layout to
 * the view model and observes the save result; onViewCreated sets up the list of target rows,
 * whose inputs get decimal filters, and the save button. saveTargets checks every row before
 * calling the view model's save, and a true save result pops the screen.
 */
package com.module.common.ui.health_management.blood.blood_sugar;

import app.inputfilter.DecimalInputFilter;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentBloodSugarPeriodValueBinding;
import com.module.common.ui.health_management.blood.blood_sugar.view_model.BloodSugarPeriodValueViewModel;
import com.module.data.databinding.ItemBloodSugarTargetBinding;
import com.module.data.model.health_record.ItemVitalSignTarget;
import com.module.util.ToastUtils;

public class BloodSugarPeriodValueFragment extends NavTitleFragment {

    public String patientId;
    public BloodSugarPeriodValueViewModel viewModel;
    public FragmentBloodSugarPeriodValueBinding contentBinding;
    public RecyclerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.blood_sugar_value_dest));
        // Unlike the list fragment, this requires arguments; missing arguments throw here.
        patientId = getArguments().getString("extra_patient_id");
        viewModel = new ViewModelProvider(this)
                .get(BloodSugarPeriodValueViewModel.class);
        viewModel.loadTargets(context, patientId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on contentBinding having been set by createContentView.
        RecyclerView recyclerView = contentBinding.recyclerView;
        adapter = new RecyclerAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setHolderListener(BloodSugarPeriodValueFragment::applyInputFilters);
        contentBinding.valueText.setOnClickListener(this::saveTargets);
    }

    /**
     * setFilters replaces any filters already on the two inputs with a single DecimalInputFilter
     * each.
     */
    public static void applyInputFilters(RecyclerHolder holder) {
        ItemBloodSugarTargetBinding binding = (ItemBloodSugarTargetBinding) holder.getBinding();
        binding.secondValueInput.setFilters(new InputFilter[]{new DecimalInputFilter()});
        binding.firstValueInput.setFilters(new InputFilter[]{new DecimalInputFilter()});
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        contentBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_blood_sugar_period_value,
                container,
                false);
        contentBinding.setLifecycleOwner(getViewLifecycleOwner());
        contentBinding.setViewModel(viewModel);
        // Observing with the view lifecycle owner drops the observer when the view is destroyed
        // and adds a new one when the view is recreated.
        viewModel.getSaveResult().observe(getViewLifecycleOwner(), this::onSaveResult);
        return contentBinding.getRoot();
    }

    /**
     * A successful save leaves the screen; a failed save keeps the entered values on screen.
     */
    private void onSaveResult(Boolean aBoolean) {
        if (Boolean.TRUE.equals(aBoolean)) {
            popBackOrExit();
        }
    }

    private void saveTargets(View v) {
        // The target list value must be non-null; an empty list saves nothing and shows no
        // message.
        if (viewModel.getTargetList().getValue().isEmpty()) return;
        for (ItemVitalSignTarget target : viewModel.getTargetList().getValue()) {
            // Checking stops at the first failing row, and parsed min and max values written onto
            // earlier rows stay on them even though the save is aborted.
            if (TextUtils.isEmpty(target.getMaxValueStr())
                    || TextUtils.isEmpty(target.getMinValueStr())) {
                ToastUtils.show(context, R.string.blood_sugar_value_empty);
                return;
            }
            target.setMinValue(Double.parseDouble(target.getMinValueStr()));
            target.setMaxValue(Double.parseDouble(target.getMaxValueStr()));
            // Either bound above 30 is rejected: min 4.0 and max 31 gives 31 - 30 = 1 > 0, so the
            // row fails, while exactly 30 passes.
            if (target.getMinValue() - 30 > 0
                    || target.getMaxValue() - 30 > 0) {
                ToastUtils.show(context, R.string.please_input_correct_blood_sugar);
                return;
            }
            // Equal bounds are allowed; max 5.0 with min 6.1 gives -1.1, which is rejected.
            if (target.getMaxValue() - target.getMinValue() < 0) {
                ToastUtils.show(context, R.string.blood_sugar_value_range_error);
                return;
            }
        }
        viewModel.saveTargets(context);
    }
}
