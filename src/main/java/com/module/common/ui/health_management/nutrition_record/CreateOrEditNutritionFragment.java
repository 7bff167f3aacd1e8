/*
 * Lets the user create or edit a nutrition record: a meal period, intake items, custom food rows
 * and photos. With no "extra_from_id" argument it builds a new request dated now; otherwise it
 * loads the saved record and then the period list. Intakes come back from AddIntakePagerFragment
 * through the shared view model, signalled by the "request_intake" fragment result. Saving first
 * uploads only the local photos, then merges them with the photos already on the server and sends
 * the whole request. On success it posts EventBus message 26003 and navigates back. onCreate must
 * create the view model and adapters before createContentView binds them.
 */
package com.module.common.ui.health_management.nutrition_record;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentCreateNutritionBinding;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.health_management.nutrition_record.view_model.CreateOrEditNutritionViewModel;
import com.module.customview.std.AddImageRecyclerView;
import com.module.customview.std.ItemPic;
import com.module.data.databinding.ItemDefineIntakeBinding;
import com.module.data.databinding.ItemNutritionIntakeBinding;
import com.module.data.databinding.ItemNutritionPeriodBinding;
import com.module.data.http.request.CreateNutritionRequest;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.health_record.ItemFoodMaterial;
import com.module.data.model.health_record.ItemNutritionPeriod;
import com.module.data.model.health_record.NutritionPic;
import com.module.entities.health_record.FoodMaterial;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;

import app.ui.DatePickerBuilder;

import app.net.HttpResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import app.media.MediaInfo;
import app.media.MediaMapper;
import app.media.MediaUploader;

import app.api.HealthRecordService;

import api.UserSession;

import org.greenrobot.eventbus.EventBus;

import colorbinding.SelectableBindingItem;

/**
 * Every callback reads and changes the single request field, so the date picker, period taps and
 * submit all edit the same object.
 */
public class CreateOrEditNutritionFragment extends NavTitleFragment
{
    /**
     * An empty fromId selects create mode in initData and in the view model's submit flag;
     * patientId is only written into the request at submit time.
     */
    public String fromId, patientId;
    public RecyclerAdapter intakeAdapter, periodAdapter, defineAdapter;
    public FragmentCreateNutritionBinding fragmentBinding;
    /**
     * Final so periodAdapter keeps the same list reference; onPeriodsLoaded clears and refills it
     * in place rather than replacing it.
     */
    public final List periodList = new ArrayList();
    /**
     * Rebuilt from the request in buildPics and refreshed from the photo recycler in
     * onDestroyView, so chosen images are re-added when the view is recreated.
     */
    public List pics;
    public CreateOrEditNutritionViewModel viewModel;
    public CreateNutritionRequest request;
    // Position of the intake being edited; -1 while a new intake is being added
    public int selectedIntakePosition = -1;
    public AddImageRecyclerView photoView;
    public DatePickerBuilder datePicker;
    /**
     * Two choices, grams and fist. Each ItemFilter uses the same string for both of its first two
     * arguments, and applyUnit stores getText() as the unit.
     */
    public List unitFilters;

    private void bindPeriodItem(RecyclerHolder holder)
    {
        ItemNutritionPeriodBinding binding = (ItemNutritionPeriodBinding) holder.getBinding();
        binding.getRoot().setOnClickListener(v -> onPeriodClick(binding, v));
    }

    private void bindDefineItem(RecyclerHolder holder)
    {
        ItemDefineIntakeBinding binding = (ItemDefineIntakeBinding) holder.getBinding();
        binding.removeView.setOnClickListener(v -> onDefineRemoveClick(holder, v));
        binding.unitText.setOnClickListener(v -> onDefineUnitClick(binding, v));
        binding.weightText.setOnClickListener(v -> onDefineWeightClick(binding, v));
        // Hides the divider on the last row only. For example, with 3 rows the holder at position
        // 2 gives 2 + 1 == 3, so GONE. The check runs only at bind time.
        binding.divider.setVisibility(defineAdapter.getItemCount() == holder.getBindingAdapterPosition() + 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Needs at least one item in either list. A custom row without a name shows a toast and
     * returns before the request's nutrition list is touched.
     */
    private void onSubmitClick(View view)
    {
        if (intakeAdapter.getItemCount() <= 0 && defineAdapter.getItemCount() <= 0)
            ToastUtils.show(mContext, R.string.input_food_material);
        else
        {
            // Intake items come first, then custom rows; the combined list replaces whatever
            // nutrition list the request held.
            List items = new ArrayList();
            if (!CollectionUtils.isEmptyList(intakeAdapter.getItems()))
                items.addAll(intakeAdapter.getItems());
            if (!CollectionUtils.isEmptyList(defineAdapter.getItems()))
            {
                for (ItemFoodMaterial t : (List<ItemFoodMaterial>) defineAdapter.getItems())
                    if (TextUtils.isEmpty(t.getFoodMaterialName()))
                    {
                        ToastUtils.show(mContext, R.string.input_food_material_name);
                        return;
                    }
                items.addAll(defineAdapter.getItems());
            }
            request.setNutritionList(items);
            uploadImagesAndSubmit();
        }
    }

    private void onDateClick(View view)
    {
        showDatePicker();
    }

    private void onCancelConfirmed(View view)
    {
        deleteRecord();
    }

    /**
     * Only the neutral button of the confirmation dialog deletes the record; the negative button
     * just closes it.
     */
    private void onCancelClick(View view)
    {
        new StdDialogBuilder(mContext)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.confirm_cancel_health_record))
                .setNeutralClickListener(v -> onCancelConfirmed(v))
                .setNegativeText(getString(R.string.cancel)).show();
    }

    /**
     * The chosen food is read from the shared view model, not from the result bundle. A position
     * below zero appends it; otherwise it replaces the row if the index is still in range. With 3
     * items, position 2 passes (2 >= 2) and position 3 is ignored. The position is reset to -1 in
     * every case.
     */
    private void onIntakeResult(String requestKey, Bundle result)
    {
        ItemFoodMaterial foodAdded = viewModel.getEditingFood();
        if (foodAdded != null)
        {
            if (selectedIntakePosition < 0) intakeAdapter.addItem(foodAdded);
            else if (intakeAdapter.getItems().size() - 1 >= selectedIntakePosition)
            {
                intakeAdapter.getItems().set(selectedIntakePosition, foodAdded);
                intakeAdapter.notifyItemChanged(selectedIntakePosition);
            }
        }
        selectedIntakePosition = -1;
    }

    /**
     * Passes only the patient id, so the opened screen has no from id and starts in create mode.
     */
    public static void navigateTo(NavController controller, String patientId)
    {
        Uri uri = Uri.parse("nav://healthRecord/createNutrition");
        Bundle args = new ArgumentsBuilder()
                .putString("extra_patient_id", patientId)
                .getArgs();
        NavFragment.navigateToUri(controller, uri, args);
    }

    /**
     * Deletes by the request's nutrition id. On success it posts message 26003 with no obj, unlike
     * submitRecord, which attaches the start date.
     */
    public final void deleteRecord()
    {
        HealthRecordService.getInstance().deleteNutrition(request.getNutritionId(), new BaseErrorHandler(mContext)
        {
            @Override
            public void onSuccess(HttpResult result)
            {
                Message msg = Message.obtain();
                msg.what = 26003;
                EventBus.getDefault().post(msg);
                getNavViewModel().getNavigateBack().setValue(true);
            }
        });
    }

    /**
     * Runs from onCreate, before any view exists. Create mode fills in today's date, the current
     * time as HH:mm:ss and a fixed type id, so the period list can preselect that type. Edit mode
     * loads asynchronously and loads periods only after the record arrives.
     */
    public void initData()
    {
        if (TextUtils.isEmpty(fromId))
        {
            request = new CreateNutritionRequest();
            request.setStartDate(DateUtils.getCurrentDate());
            request.setStartTime(DateUtils.formatMillisWithPattern(Calendar.getInstance().getTimeInMillis(), "HH:mm:ss"));
            request.setTypeXID("503900001");
            viewModel.submitRequest(request);
            loadPeriods();
            buildPics(null);
        } else loadRequest();
        // The adapters are created here rather than in initViews, so they outlive view recreation
        // and keep their items.
        unitFilters = new ArrayList();
        unitFilters.add(new ItemFilter(getString(R.string.g), getString(R.string.g), false, false));
        unitFilters.add(new ItemFilter(getString(R.string.food_weight_fist), getString(R.string.food_weight_fist), false, false));
        periodAdapter = new RecyclerAdapter();
        periodAdapter.setItemList(periodList);
        periodAdapter.setHolderListener(this::bindPeriodItem);
        intakeAdapter = new RecyclerAdapter();
        intakeAdapter.setVariableId(1);
        intakeAdapter.setHolderListener(this::bindIntakeItem);
        defineAdapter = new RecyclerAdapter();
        defineAdapter.setVariableId(2);
        defineAdapter.setHolderListener(this::bindDefineItem);
    }

    /**
     * Wraps each non-null NutritionPic in an ItemPic and stores the original under
     * "nutrition_pic_key". submitRecord reads that key back to resend photos that are already
     * uploaded. A null request or media list gives an empty list.
     */
    public final void buildPics(CreateNutritionRequest request)
    {
        pics = new ArrayList();
        if (request != null)
        {
            List<NutritionPic> visitMediaList = request.getVisitMediaList();
            if (visitMediaList != null)
                for (NutritionPic pic : visitMediaList)
                    if (pic != null)
                    {
                        ItemPic item = new ItemPic(pic.getUrl());
                        item.getExtra().putParcelable("nutrition_pic_key", pic);
                        pics.add(item);
                    }
        }
    }

    /**
     * Called from createContentView and relies on the adapters and pics prepared in initData.
     */
    public void initViews()
    {
        photoView = fragmentBinding.photoRecycler;
        // An image is removed only after the user confirms in the dialog.
        photoView.addListener(new AddImageRecyclerView.ImageListener()
        {
            @Override
            public boolean onImageRemove(AddImageRecyclerView view, ItemPic item, int position)
            {
                new StdDialogBuilder(mContext)
                        .setTitle(getString(R.string.hint))
                        .setContentText(getString(R.string.health_physical_exam_remove_picture_dialog_msg))
                        .setNeutralClickListener(v -> view.removeImage(item, position)).show();
                return true;
            }
        });
        // In edit mode the record may still be loading and pics may be empty; onRequestLoaded adds
        // the images later if the view exists by then.
        photoView.addImages(pics);
        RecyclerView rvPeriod = fragmentBinding.recordRecycler;
        // Four period choices are shown per row.
        rvPeriod.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvPeriod.setAdapter(periodAdapter);
        fragmentBinding.submitText.setOnClickListener(v -> onSubmitClick(v));
        fragmentBinding.dateText.setOnClickListener(v -> onDateClick(v));
        // The header text opens the delete confirmation, and the title text triggers the save path
        // in onSaveClick.
        fragmentBinding.headerText.setOnClickListener(v -> onCancelClick(v));
        fragmentBinding.titleText.setOnClickListener(v -> onSaveClick(v));
        fragmentBinding.addIntakeText.setOnClickListener(v -> onAddIntakeClick(v));
        fragmentBinding.addDefineLayout.setOnClickListener(v -> onAddDefineClick(v));
        RecyclerView rvIntake = fragmentBinding.intakeRecycler;
        rvIntake.setLayoutManager(new LinearLayoutManager(mContext));
        rvIntake.setAdapter(intakeAdapter);
        RecyclerView rvDefine = fragmentBinding.defineIntakeRecycler;
        rvDefine.setLayoutManager(new LinearLayoutManager(mContext));
        rvDefine.setAdapter(defineAdapter);
    }

    /**
     * Keeps a single selection: only the period whose type id matches the tapped one is marked,
     * and the request takes that id. The whole list is then redrawn.
     */
    public final void onPeriodClick(ItemNutritionPeriodBinding binding, View view)
    {
        for (ItemNutritionPeriod d : ((List<ItemNutritionPeriod>) periodList))
            if (TextUtils.equals(binding.getItem().getTypeXID(), d.getTypeXID()))
            {
                d.setSelected(true);
                request.setTypeXID(d.getTypeXID());
            } else d.setSelected(false);
        periodAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the tapped row's position before navigating, so onIntakeResult replaces that row
     * instead of appending a new one.
     */
    public final void onIntakeEditClick(RecyclerHolder holder, View v)
    {
        selectedIntakePosition = holder.getBindingAdapterPosition();
        AddIntakePagerFragment.navigateToAddIntake(getNavController());
    }

    public final void onIntakeRemoveClick(RecyclerHolder holder, View v)
    {
        intakeAdapter.removeItem(holder.getBindingAdapterPosition());
    }

    public final void bindIntakeItem(RecyclerHolder holder)
    {
        ItemNutritionIntakeBinding d = (ItemNutritionIntakeBinding) holder.getBinding();
        d.getRoot().setOnClickListener(v -> onIntakeEditClick(holder, v));
        d.removeView.setOnClickListener(v -> onIntakeRemoveClick(holder, v));
    }

    /**
     * The view model flag becomes true once no custom rows remain; onAddDefineClick applies the
     * same rule.
     */
    public final void onDefineRemoveClick(RecyclerHolder holder, View v)
    {
        defineAdapter.removeItem(holder.getBindingAdapterPosition());
        viewModel.getFlag().setValue(defineAdapter.getItemCount() <= 0);
    }

    /**
     * Both the unit and the weight tap open the same unit selector for the row's material.
     */
    public final void onDefineUnitClick(ItemDefineIntakeBinding d, View v)
    {
        showUnitSelector(d.getFoodMaterial());
    }

    public final void onDefineWeightClick(ItemDefineIntakeBinding d, View v)
    {
        showUnitSelector(d.getFoodMaterial());
    }

    /**
     * Requires a type id that parses to a positive number; "0" shows the toast. Unlike
     * onSubmitClick, it does not rebuild the nutrition list and sends whatever list the request
     * already holds.
     */
    public final void onSaveClick(View view)
    {
        if (TextUtils.isEmpty(request.getTypeXID()) || Integer.parseInt(request.getTypeXID()) <= 0)
            ToastUtils.show(mContext, R.string.select_nutrition_tag_toast);
        else uploadImagesAndSubmit();
    }

    public final void onAddIntakeClick(View view)
    {
        AddIntakePagerFragment.navigateToAddIntake(getNavController());
    }

    /**
     * New custom rows get type "3" and grams as the unit. They are appended to the adapter's own
     * list and refreshed with notifyDataSetChanged, which also updates the dividers.
     */
    public final void onAddDefineClick(View view)
    {
        FoodMaterial<ItemFoodMaterial> defaultNewItem = new ItemFoodMaterial();
        defaultNewItem.setType("3");
        defaultNewItem.setFoodMaterialWeightUnit(getString(R.string.g));
        defineAdapter.getItems().add(defaultNewItem);
        defineAdapter.notifyDataSetChanged();
        viewModel.getFlag().setValue(defineAdapter.getItemCount() <= 0);
    }

    /**
     * Replaces the working request with the loaded one. When the data is null the request is left
     * as it was and periods are never loaded.
     */
    public final void onRequestLoaded(HttpResult result)
    {
        if (result.getData() != null)
        {
            request = (CreateNutritionRequest) result.getData();
            viewModel.submitRequest(request);
            loadPeriods();
            buildPics(request);
            // Images are added here only when the view and photo recycler exist; otherwise
            // initViews adds pics when the view is created.
            if (getView() != null && photoView != null)
                photoView.addImages(pics);
        }
    }

    /**
     * Clears first so that reloading does not duplicate periods. Each period is marked selected
     * only when its type id equals the request's. With null data the list stays empty and the
     * adapter is not notified.
     */
    public final void onPeriodsLoaded(HttpResult result)
    {
        periodList.clear();
        if (result.getData() != null)
        {
            List<ItemNutritionPeriod> nutritionPeriods = (List<ItemNutritionPeriod>) result.getData();
            for (ItemNutritionPeriod period : nutritionPeriods)
                period.setSelected(TextUtils.equals(period.getTypeXID(), request.getTypeXID()));
            periodList.addAll(nutritionPeriods);
            periodAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(mContext.getString(R.string.add_record));
        setViewState(32);
        if (getArguments() != null)
        {
            fromId = getArguments().getString("extra_from_id");
            patientId = getArguments().getString("extra_patient_id");
        }
        // Scoped to the current back stack entry, so the intake screen opened from here can reach
        // the same view model and set the editing food.
        viewModel = new ViewModelProvider(getNavController().getCurrentBackStackEntry()).get(CreateOrEditNutritionViewModel.class);
        // Flags create mode (no from id) for the view model.
        viewModel.setSubmitResult(TextUtils.isEmpty(fromId));
        // Registered before initData, on the parent fragment manager, so results from the intake
        // screen reach onIntakeResult while this fragment is alive.
        getParentFragmentManager().setFragmentResultListener(
                "request_intake", this, this::onIntakeResult);
        initData();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Keeps the current images, including local picks, for the next view; initViews puts them
        // back.
        pics = fragmentBinding.photoRecycler.getAllPics();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Lets LiveData-backed bindings in the layout update with the view's lifecycle.
        fragmentBinding.setLifecycleOwner(getViewLifecycleOwner());
    }

    public final void loadRequest()
    {
        HealthRecordService.getInstance().getNutritionByType(fromId, result -> onRequestLoaded(result));
    }

    public final void loadPeriods()
    {
        HealthRecordService.getInstance().listNutritionTypes(result -> onPeriodsLoaded(result));
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The view model must already exist; onCreate sets it up before this runs.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_nutrition, container, false);
        fragmentBinding.setViewModel(viewModel);
        initViews();
        return fragmentBinding.getRoot();
    }

    /**
     * Rebuilds the media list from two sources: the NutritionPic kept in each network image's
     * extras, followed by the newly uploaded pictures. The patient id is set on the request only
     * at this point.
     */
    public final void submitRecord(List uploadedImages)
    {
        CreateNutritionRequest info = request;
        info.setPatientId(patientId);
        List nutritionPics = new ArrayList();
        List<ItemPic> networkImages = photoView.getNetworkPics();
        for (ItemPic image : networkImages)
            nutritionPics.add((NutritionPic) image.getExtra().getParcelable("nutrition_pic_key"));
        nutritionPics.addAll(uploadedImages);
        info.setVisitMediaList(nutritionPics);
        HealthRecordService.getInstance().addNutrition(info, new BaseErrorHandler(mContext)
        {
            @Override
            public void onSuccess(HttpResult result)
            {
                // Posts 26003 with the start date as obj and navigates back only when the call
                // succeeded and the fragment is still attached.
                if (result.isSuccess())
                    if (getActivity() != null)
                    {
                        Message msg = Message.obtain();
                        msg.obj = info.getStartDate();
                        msg.what = 26003;
                        EventBus.getDefault().post(msg);
                        getNavViewModel().getNavigateBack().setValue(true);
                    }
            }
        });
    }

    /**
     * The selectable range runs from one year ago to now. The picker is built once and reused, so
     * later openings keep the range computed at the first opening.
     */
    public void showDatePicker()
    {
        KeyboardUtils.hideKeyboard(fragmentBinding.getRoot());
        Calendar c = Calendar.getInstance();
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        Date startDate = lastYear.getTime(), endDate = c.getTime();
        if (datePicker == null)
        {
            datePicker = new DatePickerBuilder(mContext, "yyyy-MM-dd HH:mm:ss", new DatePickerBuilder.DateSelectListener()
            {
                @Override
                public void onTimeSelected(long timestamp)
                {
                    // One timestamp is split into the separate date and time strings the request
                    // expects.
                    request.setStartDate(DateUtils.formatMillisWithPattern(timestamp, "yyyy-MM-dd"));
                    request.setStartTime(DateUtils.formatMillisWithPattern(timestamp, "HH:mm:ss"));
                }

                @Override
                public void onTextChanged(String current)
                {
                }
            });
            datePicker = datePicker.setAllVisibleFields(true, true, true, true, true, false)
                    .setRangeDates(startDate, endDate).setDate(new Date()).build();
        }
        datePicker.show();
    }

    /**
     * Selecting a unit dismisses the dialog and writes the unit text into the given material;
     * select mode 1 is passed to the builder.
     */
    public void showUnitSelector(ItemFoodMaterial current)
    {
        new BottomRecyclerSelectorDialog.Builder<>().setMessage(getString(R.string.please_select)).setDataList(unitFilters).setSelectMode(1)
                .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener()
                {
                    @Override
                    public void onItemSelected(Dialog dlg, SelectableBindingItem item)
                    {
                        applyUnit(dlg, (ItemFilter) item);
                    }

                    public void applyUnit(Dialog dlg, ItemFilter filter)
                    {
                        dlg.dismiss();
                        current.setFoodMaterialWeightUnit(filter.getText());
                    }
                }).create(mContext).show();
    }

    /**
     * Shows loading and uploads only the photo recycler's local URIs, skipping null ones; network
     * images are resent in submitRecord instead.
     */
    public final void uploadImagesAndSubmit()
    {
        showLoading();
        List<MediaInfo> list = new ArrayList();
        List<Uri> texts = photoView.getLocalUris();
        if (texts != null)
            for (Uri uri : texts)
            {
                if (uri == null) continue;
                MediaInfo info = new MediaInfo();
                info.setUri(uri);
                // Each upload is labelled with the logged-in patient id and a name built from the
                // URI, with "nutrition.jpg" passed as the file name.
                info.setLabel(MediaUploader.buildLabel(mContext, UserSession.getInstance().getLoginPatientId(), uri, "nutrition.jpg"));
                info.setTitle(MediaUploader.buildTitle(mContext, uri, "nutrition.jpg"));
                info.setSubtitle("nutritionImagePathPrefix");
                Bundle b = new Bundle();
                // Each upload carries a fixed media category code in its extras.
                b.putString("MEDIA_CATEGORY", "301200001");
                info.setExtras(b);
                list.add(info);
            }
        MediaUploader.getInstance().upload(mContext, list, new MediaUploader.UploadCallback()
        {

            @Override
            public void onFailure()
            {
                hideLoading();
                showToast(getString(R.string.consultation_upload_fail));
            }

            @Override
            public void onComplete(List uploadedImages)
            {
                // Uploaded media are converted to NutritionPic objects before being merged with
                // the existing pictures.
                List nutritionPics = MediaMapper.toNutritionPicList(uploadedImages);
                submitRecord(nutritionPics);
            }
        });
    }
}
