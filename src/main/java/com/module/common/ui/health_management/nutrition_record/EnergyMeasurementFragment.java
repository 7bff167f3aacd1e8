/*
 * Collects a patient's height, weight and physical activity level, computes weight over height
 * squared locally, and posts the three values to the health record service. onCreate reads the
 * patient id from arguments and starts the view model's load, and createContentView then binds
 * that view model to the layout, so the view model must exist first. The submit button loads
 * activity levels through PatientApi when the list is empty and opens a reusable bottom selector
 * whose choice is stored in selectedLevel. The calculate button validates input, shows the
 * computed value, and sends the request only once a level is chosen.
 */
package com.module.common.ui.health_management.nutrition_record;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentEnergyMeasurementBinding;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.health_management.nutrition_record.view_model.EnergyMeasurementViewModel;
import com.module.data.http.request.EnergyMeasurementRequest;
import com.module.data.model.base.ItemMap;
import com.module.entities.ItemResult;
import com.module.util.ToastUtils;
import app.inputfilter.DecimalInputFilter;
import com.module.util.CollectionUtils;

import app.net.HttpResult;

import colorbinding.SelectableBindingItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.api.HealthRecordService;

import api.PatientApi;

public class EnergyMeasurementFragment extends NavTitleFragment {
    public EnergyMeasurementViewModel viewModel;
    public FragmentEnergyMeasurementBinding binding;
    public BottomRecyclerSelectorDialog levelDialog;
    /**
     * Set only by the selector's listener; calculateBmi will not send a request while it is null,
     * and its id becomes the request's activity level id.
     */
    public ItemMap selectedLevel;
    public String patientId;

    /**
     * Refilled in place by fetchActivityLevels and handed as this same object to the selector
     * dialog; while it is empty the submit button fetches instead of opening the dialog.
     */
    public final List<ItemMap> activityLevels = new ArrayList<>();

    /**
     * Stores patientId under the same "extra_patient_id" key that onCreate reads back with
     * requireArguments, so the two strings must stay identical.
     */
    public static void navigateToEnergyMeasurement(NavController navController, String patientId) {
        Bundle args = new Bundle();
        args.putString("extra_patient_id", patientId);
        NavFragment.navigateToWithArgs(navController, R.id.action_healthRecordPagerFragment_to_energyMeasurementFragment, args);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_white);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.energy_measurement));
        // get patient id
        patientId = requireArguments().getString("extra_patient_id");
        // Created here, before createContentView runs, because that method passes viewModel into
        // the binding; a null patient id is passed on to loadMeasurement as it is.
        viewModel = new ViewModelProvider(this).get(EnergyMeasurementViewModel.class);
        viewModel.loadMeasurement(patientId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ties the binding's LiveData observation to the view lifecycle rather than the fragment,
        // so updates stop when the view is destroyed.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        binding.submitButton.setOnClickListener(v -> {
            if (CollectionUtils.isEmptyList(activityLevels)) {
                fetchActivityLevels();  // 数据未加载时发起请求
            } else {
                showLevelSelector();  // 数据已加载，直接显示
            }
        });

        // 2. 体重输入框：设置输入类型和输入过滤器
        binding.weightInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The 700 matches the upper weight bound that calculateBmi checks after parsing.
        InputFilter[] weightFilters = {new DecimalInputFilter(700, 1)};
        binding.weightInput.setFilters(weightFilters);

        // 3. 计算按钮：绑定点击事件
        binding.calculateButton.setOnClickListener(v -> calculateBmi(v));

        // 4. 身高输入框：监听文本变化（处理以0开头的输入）
        binding.heightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // Clearing re-enters afterTextChanged with empty text, which this length check
                // skips; typing "0" or pasting "075" therefore leaves the field empty.
                if (input.length() >= 1) {
                    // 如果第一个字符是0，清空输入
                    if (input.charAt(0) == '0') {
                        s.clear();
                    }
                }
            }
        });

        // 5. 体重输入框（重复设置）
        binding.weightInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        InputFilter[] weightFilter = {new DecimalInputFilter(700, 1)};
        binding.weightInput.setFilters(weightFilter);

        // 6. 延迟将光标移到身高输入框末尾
        binding.heightInput.post(() -> moveCursorToEnd());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false, so the returned root is added to the parent by the caller.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_energy_measurement, parent, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * 将输入框光标移到文本末尾
     */
    public final void moveCursorToEnd() {
        EditText heightInput = binding.heightInput; // 直接获取输入框控件

        // A selection equal to the text length puts the caret after the last character; on empty
        // text it sits at 0.
        heightInput.setSelection(heightInput.getText().length());
    }

    /**
     * 加载身体活动能力等级数据
     */
    public final void fetchActivityLevels() {
        // Each response replaces the list, so overlapping fetches do not double the entries.
        PatientApi.getInstance().listCommonSelectItems("PhysicalActivityLevelDescription", new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                // When data is null the earlier entries are kept and the selector still opens,
                // possibly with an empty list.
                if (result.getData() != null) {
                    activityLevels.clear();
                    // The cast assumes every element is an ItemResult; each item's value is kept
                    // as its extras.
                    for (ItemResult re : (List<ItemResult>) result.getData()) {
                        ItemMap item = new ItemMap(re.getItemId(), re.getItemName());
                        item.setExtras(re.getItemValue());
                        activityLevels.add(item);
                    }
                }
                // 加载完成后显示选择弹窗
                showLevelSelector();
            }
        });
    }

    public void showLevelSelector() {
        // Built only on the first call and reused afterwards; it holds the activityLevels object
        // itself, which later fetches refill in place rather than replace.
        if (levelDialog == null) {
            levelDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.please_select)) // 对话框标题
                    .setDataList(activityLevels) // 传入数据
                    .setSelectMode(0)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(Dialog dialog, SelectableBindingItem data) {
                            handleSelection(dialog, (ItemMap) data);
                        }

                        public void handleSelection(Dialog dialog, ItemMap selected) {
                            // A null selection closes the dialog without touching selectedLevel,
                            // so an earlier choice survives.
                            if (selected == null) {
                                Log.e("EnergyMeasurementFragment", "onItemClick: level select is null");
                                dialog.dismiss();
                                return;
                            }
                            selectedLevel = selected;
                            
                            // Only the name goes to the view model; the id is read later from
                            // selectedLevel when the request is built.
                            viewModel.getBmrLiveData().setValue(selected.getName());
                            dialog.dismiss();
                        }
                    })
                    .create(context);
        }
        levelDialog.show();
    }

    /**
     * 计算BMI值（校验输入并更新ViewModel）
     */
    private void calculateBmi(View view) {
        // 1. 校验身高输入是否为空
        if (TextUtils.isEmpty(viewModel.getHeightLiveData().getValue())) {
            ToastUtils.show(context, R.string.input_energy_height);
            return;
        }
        // 2. 校验体重输入是否为空
        if (TextUtils.isEmpty(viewModel.getWeightLiveData().getValue())) {
            ToastUtils.show(context, R.string.input_energy_weight);
            return;
        }

        try {
            // 转换输入值
            int height = Integer.parseInt(viewModel.getHeightLiveData().getValue());
            double weight = Double.parseDouble(viewModel.getWeightLiveData().getValue());
            // 校验身高范围（20-300cm）
            if (height < 20 || height > 300) {
                ToastUtils.show(context, R.string.height_input_error);
                return;
            }
            // 校验体重范围（1-700kg）
            if (weight > 700 || weight < 1) {
                ToastUtils.show(context, R.string.weight_input_error);
                return;
            }
            // 3. 计算BMI（公式：体重(kg) / (身高(m)^2)）
            // 将身高从cm转换为m（height/100），再平方
            double bmi = weight / Math.pow(height / 100.0, 2);
            BigDecimal bigDecimal = new BigDecimal(bmi);
            bigDecimal = bigDecimal.setScale(1, RoundingMode.HALF_UP);
            // The value is shown before the level check, so a result appears even when no request
            // can be sent yet.
            viewModel.setEnergy(bigDecimal.toString());
            if (selectedLevel == null) {
                ToastUtils.show(context, R.string.select_physical_activity_level);
                return;
            }
            EnergyMeasurementRequest energyMeasurementRequest = new EnergyMeasurementRequest();
            energyMeasurementRequest.setHeight(String.valueOf(height));
            // String.valueOf on a double always includes a decimal part, so an entry of "65" is
            // sent as "65.0".
            energyMeasurementRequest.setWeight(String.valueOf(weight));
            energyMeasurementRequest.setPhysicalActivityLevelId(selectedLevel.getId());
            // The loading indicator shown here is hidden by MeasurementCallback.onStart.
            showLoading();
            HealthRecordService.getInstance().getEnergyMeasurementResult(energyMeasurementRequest, new MeasurementCallback(this, context));
        } catch (Exception e) {
            // 异常处理（如输入非数字字符）
            e.printStackTrace();
            Log.e("EnergyMeasurementFragment", "calculate bmi error");
        }
    }
}
