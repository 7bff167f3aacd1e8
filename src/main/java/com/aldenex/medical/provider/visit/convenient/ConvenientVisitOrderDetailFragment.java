/*
 * Shows a read-only sale order for a visit. The order group ID and visit ID arrive as fragment
 * arguments, and onViewCreated attaches listeners and then starts three VisitService requests,
 * each with its own callback object that receives this fragment. The layout binding holds the
 * order and the visit, two adapters drive an image grid and a medication list, and holder
 * listeners call back into the public onBind methods. The prescription button either opens a
 * single prescription directly or fills a reusable picker dialog with one entry per non-empty
 * prescription ID.
 */
package com.aldenex.medical.provider.visit.convenient;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import colorbinding.BindingItem;
import com.module.common.ui.dialog.PickerDialog;
import com.module.data.api.VisitService;
import api.ApiResponse;
import com.module.util.CollectionUtils;
import com.module.util.SharedPreferencesUtil;
import com.module.util.ToastUtils;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.activity.PhotoViewActivity;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.data.databinding.ItemImageMediumBinding;
import com.module.data.databinding.ItemPaymentMedicationBinding;
import com.module.data.model.ItemImage;
import com.module.data.model.ItemSaleOrderGroup;
import com.module.data.model.ItemSaleOrderMedication;
import com.module.data.model.ItemVisit;
import com.module.entities.base.WheelPickerData;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentConvenientVisitOrderDetailBinding;

import java.util.ArrayList;
import java.util.List;
import com.module.common.RecyclerHolder;

/**
 * 详情页
 */
public class ConvenientVisitOrderDetailFragment extends ContentFragment {
    /**
     * 上一个页面需要传递订单 ID 和问诊 ID
     */
    private static final String EXTRA_SALE_ORDER_GROUP_ID = "extra_sale_order_group_id";
    /**
     * Argument keys that start writes and onCreate reads, so the two sides must use the same
     * strings.
     */
    private static final String EXTRA_VISIT_XID = "extra_visit_xid";

    /**
     * Public so the callback and listener objects built with this fragment can reach the views; it
     * is null until onCreateView runs.
     */
    public FragmentConvenientVisitOrderDetailBinding binding;

    private String saleOrderGroupId;
    private String visitXid;
    /**
     * Source list for the photo viewer. A tapped image's position is found by searching this list,
     * so it has to hold the same item objects the image adapter shows.
     */
    public List<BindingItem> images = new ArrayList<>();
    public RecyclerAdapter<BindingItem> imageAdapter;
    public RecyclerAdapter<ItemSaleOrderMedication> medicationAdapter;
    /**
     * Created on the first tap that finds several prescriptions, then reused, with its items
     * replaced on each later tap.
     */
    private PickerDialog<WheelPickerData> prescriptionDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Either ID stays null when no arguments were given. The visit requests then log and skip,
        // while the order request is still sent.
        Bundle bundle = getArguments();
        if (bundle != null) {
            saleOrderGroupId = bundle.getString(EXTRA_SALE_ORDER_GROUP_ID);
            visitXid = bundle.getString(EXTRA_VISIT_XID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_convenient_visit_order_detail, container, false);
        // The adapters must exist before setListeners in onViewCreated attaches holder listeners
        // to them, which is why they are built here.
        initRecyclerViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListeners();
        // Listeners are attached before the requests start, and each of the three requests is
        // handled by its own callback object.
        loadData();
    }

    private void loadData() {
        requestSaleOrderGroup();
        requestItemVisit();
        requestImages();
    }

    private void initRecyclerViews() {
        // Contact visibility is read from shared preferences once, when the view is built.
        binding.setContactViewable(SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));

        RecyclerView recyclerView = binding.visitInfoLayout.imageList;
        // Case images are shown in a four-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        imageAdapter = new RecyclerAdapter<>();
        imageAdapter.setVariableId(4);
        recyclerView.setAdapter(imageAdapter);

        recyclerView = binding.medicationList;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        medicationAdapter = new RecyclerAdapter<>();
        medicationAdapter.setVariableId(3);
        recyclerView.setAdapter(medicationAdapter);
    }

    /**
     * 获取病例照片
     */
    private void requestImages() {
        // Both visit requests use this guard, so an empty or missing visit ID leaves images and
        // visit info unloaded with only a log entry.
        if (TextUtils.isEmpty(visitXid)) {
            Log.e(tag, "requestImages error : visitId is null");
            return;
        }

        VisitService.getInstance().requestImages("patient", visitXid, new ImagesCallback(this));
    }

    /**
     * 获取问诊信息
     */
    private void requestItemVisit() {
        if (TextUtils.isEmpty(visitXid)) {
            Log.e(tag, "requestItemVisit error : visitId is null");
            return;
        }

        VisitService.getInstance().requestItemVisit(visitXid, new ItemVisitCallback(this));
    }

    /**
     * 获取销售订单信息
     */
    private void requestSaleOrderGroup() {
        // Only this request shows the loading indicator; the other two run without it.
        showLoading();
        VisitService.getInstance().requestSaleOrderGroup(saleOrderGroupId, new SaleOrderGroupCallback(this, context));
    }

    private void setListeners() {
        binding.prescriptionButton.setOnClickListener(view -> showPrescriptions());
        imageAdapter.setHolderListener(new ImageAdapterListener(this));
        medicationAdapter.setHolderListener(new MedicationAdapterListener(this));
    }

    /**
     * 查看处方前弹出选择框
     */
    private void showPrescriptions() {
        // The order is null until an order result is bound, so a tap before loading finishes shows
        // the failure toast.
        ItemSaleOrderGroup group = binding.getOrder();
        if (group == null) {
            ToastUtils.show(context, getString(R.string.data_access_fail));
            return;
        }

        List<String> list = group.getMedicationOrderGroupXIDList();
        if (CollectionUtils.isEmpty(list)) {
            ToastUtils.show(context, getString(R.string.data_access_fail));
            return;
        }

        // 当只有一条处方信息的时候直接跳到详情页，不出现对话框
        if (list.size() == 1) {
            MedicationOrderGroupDetailFragment.startPrescriptionDetail(context, list.get(0));
            return;
        }

        // 多个处方信息的时候
        List<WheelPickerData> prescriptions = new ArrayList<>();
        WheelPickerData data;
        // Empty IDs are skipped, so ["A", "", "B"] yields two picker entries, each labelled by
        // formatting the prescription_order_id string with its ID.
        for (String s : group.getMedicationOrderGroupXIDList()) {
            if (TextUtils.isEmpty(s)) {
                continue;
            }

            data = new WheelPickerData();
            data.setXID(s);
            data.setNameCN(getString(R.string.prescription_order_id, s));
            prescriptions.add(data);
        }

        // The pick listener reads the field rather than the local dialog; this works because the
        // field is assigned right after the dialog is set up.
        if (prescriptionDialog == null) {
            PickerDialog<WheelPickerData> dialog = new PickerDialog<>(context);
            dialog.setTitleText(getString(R.string.prescription_de));
            dialog.setOnPickListener(item -> {
                // A null pick is logged and the dialog stays open.
                if (item == null) {
                    Log.e(tag, "mPrescriptionDialog: item is null");
                    return;
                }

                prescriptionDialog.dismiss();
                MedicationOrderGroupDetailFragment.startPrescriptionDetail(context, item.getXID());
            });
            prescriptionDialog = dialog;
        }
        prescriptionDialog.setItems(prescriptions);

        // Prevents showing a window over a finishing activity and prevents displaying the same
        // dialog a second time while it is already up.
        if (!getActivity().isFinishing() && !prescriptionDialog.isShowing()) {
            prescriptionDialog.display();
        }
    }

    public void onBindImageHolder(RecyclerHolder holder) {
        ItemImageMediumBinding binding = (ItemImageMediumBinding) holder.getBinding();
        final ItemImage item = binding.getItem();
        holder.itemView.setOnClickListener(view -> {
            // The position is computed at tap time; indexOf returns -1 if the item is not in
            // images.
            int position = images.indexOf(item);
            PhotoViewActivity.start(context, images, position);
        });
    }

    public void onBindMedicationHolder(RecyclerHolder holder) {
        ItemPaymentMedicationBinding binding = (ItemPaymentMedicationBinding) holder.getBinding();
        // The last row's divider is set to GONE so it takes no space; with three items, the row at
        // position 2 loses its divider.
        binding.divider.setVisibility(holder.getAdapterPosition() == medicationAdapter.getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    public void onVisitResult(ApiResponse event) {
        if (event == null || event.getData() == null) {
            return;
        }

        // A null event or null data leaves the current visit binding untouched.
        binding.setVisit((ItemVisit) event.getData());
    }

    /**
     * Opens this fragment in a SecondActivity with a close icon and the two IDs as extras.
     */
    public static void start(Context context, String orderId, String visitId) {
        SecondActivity.Launcher builder = new SecondActivity.Launcher();
        builder.setFragment(ConvenientVisitOrderDetailFragment.class);
        builder.setNavigationIcon(R.drawable.ic_close_black_24dp);
        builder.setTitle(context.getString(R.string.prescription_order_no));
        builder.putExtra(EXTRA_SALE_ORDER_GROUP_ID, orderId);
        builder.putExtra(EXTRA_VISIT_XID, visitId);
        builder.start(context);
    }
}
