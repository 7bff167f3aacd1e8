/*
 * Lets a user record one exercise session by hand, with start time, duration in minutes, body
 * weight and a sport type, and shows an energy estimate that updates as these change. onCreate
 * reads the patient id and asks the view model for the latest weight. onViewCreated observes that
 * weight and the sport-types-loaded trigger. The type list is fetched on the first tap of the type
 * field, and the selector dialog opens once the trigger turns true. Each edit of weight or
 * duration, and each type choice, recomputes heatConsumption; submit validates, sends it with the
 * other fields, then posts a message and navigates up on success.
 */
package com.module.common.ui.health_management.step;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentNanualRecordMotionBinding;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.databinding.ItemPatientSportEventTagBinding;
import com.module.data.model.base.ItemMap;
import com.module.data.model.health_record.ItemSportEvent;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;

import api.PatientApi;
import app.bundle.ArgumentsBuilder;
import org.greenrobot.eventbus.EventBus;
import app.core.BaseErrorHandler;
import app.inputfilter.DecimalInputFilter;
import app.net.HttpResult;
import app.ui.DatePickerBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ManualRecordFragment extends NavTitleFragment {
    /**
     * Inflated in createContentView; every view read and write in this fragment, including the
     * asynchronous weight callback, goes through it.
     */
    public FragmentNanualRecordMotionBinding bi;
    public DatePickerBuilder datePickerBuilder;
    public String patientId;
    public BottomRecyclerSelectorDialog mDialog;
    /**
     * toggleTagSelection walks this list to clear an earlier selection before marking a new one.
     */
    public final List<ItemSportEvent> tags = new ArrayList<>();
    public final RecyclerAdapter tagAdapter = new RecyclerAdapter<>();
    /**
     * Set only when a type is picked in the dialog. Its extras string is parsed as the per-hour
     * multiplier in updateHeatConsumption, and submit refuses to send while it is null.
     */
    public ItemMap mHosSportType;
    /**
     * String form of the rounded estimate, sent unchanged as heatQuantity; it is first set by the
     * call in createContentView.
     */
    public String heatConsumption;
    public ManualRecordViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitleText(getString(R.string.record_motion_title));
        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id");
        }
        // Scoped to this fragment, so the model and its loaded sport types outlive view
        // recreation. The weight request starts at once, with a null id if no arguments were
        // given.
        viewModel = new ViewModelProvider(this).get(ManualRecordViewModel.class);
        viewModel.loadLatestWeight(patientId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Writing the fetched weight into etWeight fires its TextWatcher, so the estimate is
        // recomputed without an extra call.
        viewModel.getWeightLiveData().observe(getViewLifecycleOwner(), this::setWeightText);
        // LiveData hands its latest value to a newly attached observer, which is why
        // onSportTypesLoaded resets the trigger after use.
        viewModel.getSportDialogTrigger().observe(getViewLifecycleOwner(), this::onSportTypesLoaded);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        bi = DataBindingUtil.inflate(inflater, R.layout.fragment_nanual_record_motion, parent, false);
        initViews();
        // With empty fields every factor is 0, so the label starts at "0" and heatConsumption is
        // never null at submit.
        updateHeatConsumption();
        return bi.getRoot();
    }

    private void initViews() {
        // Defaults to the current time at minute precision; the picker only replaces this text,
        // and submit sends it as typed.
        bi.tvSportTime.setText(DateUtils.formatCurrentWithPattern("yyyy-MM-dd HH:mm"));
        bi.tvSportTime.setOnClickListener(this::onDateClick);
        bi.etDuration.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The filter bound of 1440 matches the 24 * 60 minute limit that submit checks.
        bi.etDuration.setFilters(new InputFilter[]{new DecimalInputFilter(1440, 1)});
        RecyclerView flexBoxLayout = bi.rvSportEvent;
        tagAdapter.setVariableId(0);
        flexBoxLayout.setHasFixedSize(true);
        flexBoxLayout.setNestedScrollingEnabled(false);
        flexBoxLayout.setLayoutManager(new FlexboxLayoutManager(mContext));
        flexBoxLayout.setAdapter(tagAdapter);
        bi.btnSave.setOnClickListener(this::onSaveClick);
        // Both buttons share the same submit path.
        bi.btnConfirm.setOnClickListener(this::onConfirmClick);
        tagAdapter.setHolderListener(this::bindTagHolder);

        bi.tvSportType.setOnClickListener(this::onSportTypeClick);
        bi.etWeight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        bi.etWeight.setFilters(new InputFilter[]{new DecimalInputFilter(700, 1)});
        // Both watchers react in afterTextChanged only, so the estimate always reflects the full
        // new text.
        bi.etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateHeatConsumption();
            }
        });
        bi.etDuration.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateHeatConsumption();
            }
        });
    }

    private void onDateClick(View view) {
        showDatePicker();
    }

    private void onSaveClick(View view) {
        submit();
    }

    private void onConfirmClick(View view) {
        submit();
    }

    /**
     * The first tap only starts loading, and the dialog appears later through the trigger. If the
     * server returned no items, every tap loads again.
     */
    private void onSportTypeClick(View view) {
        if (CollectionUtils.isEmptyList(viewModel.getSportTypes())) {
            viewModel.loadSportTypes(mContext);
        } else {
            showSportTypeDialog();
        }
    }

    /**
     * Resetting to false stops a re-delivered true from reopening the dialog when the view is
     * recreated.
     */
    private void onSportTypesLoaded(Boolean loaded) {
        if (loaded) {
            showSportTypeDialog();
            viewModel.getSportDialogTrigger().setValue(false);
        }
    }

    public final void bindTagHolder(RecyclerHolder holder) {
        ItemPatientSportEventTagBinding tagBinding = (ItemPatientSportEventTagBinding) holder.getBinding();
        holder.itemView.setOnClickListener((v) -> this.toggleTagSelection(tagBinding, v));
    }

    /**
     * Keeps at most one tag selected. Picking an unselected tag clears the first selected one
     * found in tags, then marks the new one. Tapping a selected tag only deselects it.
     */
    public final void toggleTagSelection(ItemPatientSportEventTagBinding tagBinding, View view) {
        ItemSportEvent tag = tagBinding.getSportEvent();
        if (!tag.isSelected()) {
            for (ItemSportEvent sportEvent : tags) {
                if (sportEvent.isSelected()) {
                    sportEvent.setSelected(false);
                    break;
                }
            }
            tag.setSelected(true);
        } else {
            tag.setSelected(false);
        }
    }

    public final void setWeightText(String weight) {
        bi.etWeight.setText(weight);
    }

    /**
     * Checks run in order: duration empty, weight empty, weight below 1, duration 0 or at least
     * 1440, no type. Only the first failure is shown. For example, a duration of 1440 is rejected,
     * while 1439.5 passes.
     */
    public final void submit() {
        if (TextUtils.isEmpty(bi.etDuration.getText().toString())) {
            ToastUtils.show(mContext, R.string.please_duration_exercise);
            return;
        }
        if (TextUtils.isEmpty(bi.etWeight.getText().toString())) {
            ToastUtils.show(mContext, R.string.please_input_weight);
            return;
        }
        double weight = Double.parseDouble(bi.etWeight.getText().toString());
        if (weight < 1) {
            ToastUtils.show(mContext, R.string.weight_input_error);
            return;
        }
        double sportTime = Double.parseDouble(bi.etDuration.getText().toString());
        if (sportTime >= 24 * 60 || sportTime == 0) {
            ToastUtils.show(mContext, R.string.duration_input_error);
            return;
        }
        if (mHosSportType == null) {//类型为空
            ToastUtils.show(mContext, R.string.type_input_error);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Values go out as the trimmed text the user sees, not as the parsed numbers.
        map.put("sportTime", bi.tvSportTime.getText().toString().trim());
        map.put("sportMinute", bi.etDuration.getText().toString().trim());
        map.put("typeId", mHosSportType.getId());
        map.put("patientId", patientId);
        map.put("weight", bi.etWeight.getText().toString().trim());
        map.put("heatQuantity", heatConsumption);

        PatientApi.getInstance().saveInputSport(map, new BaseErrorHandler(mContext) {
            @Override
            public void onSuccess(HttpResult result) {
                Message message = Message.obtain();
                // Notifies EventBus listeners of the new record before navigating up.
                message.what = 26004;
                EventBus.getDefault().post(message);
                // Navigating up happens only after the post, so listeners get the message while
                // this screen is still in the back stack.
                getNavViewModel().getNavigateUp().setValue(true);
            }
        });
    }


    /**
     * Computes round(multiplier × weight × minutes / 60); an empty field counts as 0. Example:
     * extras "8", weight 60 and 30 minutes give 8 × 60 × 30 / 60 = 240. Math.round returns a long,
     * so the text has no decimal part.
     */
    public final void updateHeatConsumption() {
        double time = TextUtils.isEmpty(bi.etDuration.getText().toString().trim()) ? 0 : Double.parseDouble(bi.etDuration.getText().toString().trim());
        double weightValue = TextUtils.isEmpty(bi.etWeight.getText().toString().trim()) ? 0 : Double.parseDouble(bi.etWeight.getText().toString().trim());
        double MetsValue = mHosSportType != null && !TextUtils.isEmpty(mHosSportType.getExtras()) ? Double.parseDouble(mHosSportType.getExtras()) : 0;
        heatConsumption = String.valueOf(Math.round(MetsValue * weightValue * time / 60));
        bi.setHeatConsumption(String.format(getString(R.string.heat_consumption), heatConsumption));
    }


    public final void showSportTypeDialog() {
        if (null == mDialog) {
            // Built once, on the first show, around the view model's list. Later calls reuse the
            // same dialog.
            mDialog = new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(viewModel.getSportTypes())
                    .setSelectMode(0)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener<ItemMap>() {
                        @Override
                        public void onItemSelected(Dialog dialog, ItemMap dataSelected) {
                            // A null pick closes the dialog and keeps the previous type.
                            if (null == dataSelected) {
                                Log.e("ManualRecordFragment", "onItemClick: hospital select is null");
                                dialog.dismiss();
                                return;
                            }
                            bi.setSportType(dataSelected.getName());
                            // The type must be stored before recomputing, because
                            // updateHeatConsumption reads mHosSportType.
                            mHosSportType = dataSelected;
                            updateHeatConsumption();
                            dialog.dismiss();
                        }
                    })
                    .create(mContext);
        }
        mDialog.show();
    }

    /**
     * The allowed range runs from one year back to now. The builder is created only once, so the
     * range set on the first open is the one kept.
     */
    public void showDatePicker() {
        KeyboardUtils.hideKeyboard(bi.getRoot());
        final Calendar calendar = Calendar.getInstance();

        final Calendar yearCalendar = Calendar.getInstance();//获取日历实例
        yearCalendar.add(Calendar.YEAR, -1);
        Date startDate = yearCalendar.getTime();
        Date endDate = calendar.getTime();
        if (null == datePickerBuilder) {
            datePickerBuilder = new DatePickerBuilder(mContext, "yyyy-MM-dd HH:mm:ss", new DatePickerBuilder.DateSelectListener() {
                @Override
                public void onTimeSelected(long timestamp) {
                    bi.tvSportTime.setText(DateUtils.formatMillisWithPattern(timestamp, "yyyy-MM-dd HH:mm"));
                }

                @Override
                public void onTextChanged(String changedText) {

                }
            }).setAllVisibleFields(true, true, true, true, true, false)
                    .setRangeDates(startDate, endDate)
                    .setDate(new Date())
                    .build();
        }
        datePickerBuilder.show();
    }

    /**
     * Navigates by deep-link URI, and puts the patient id under the same key that onCreate reads.
     */
    public static void navigateToCreate(NavController navController, String patientId) {
        Uri uri = Uri.parse("nav://healthRecord/createManual");
        ArgumentsBuilder argb = new ArgumentsBuilder();
        argb.putString("extra_patient_id", patientId);
        navigateToUri(navController, uri, argb.getArgs());
    }
}
