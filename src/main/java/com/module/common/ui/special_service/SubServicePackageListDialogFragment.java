/*
 * Shows a bottom-anchored dialog that lists those sub-packages of one service package that still
 * have remaining uses. setPackageInfo, and setListener if a remark is wanted, must be called
 * before the view is created, because onViewCreated reads servicePackage once. Tapping a row makes
 * it the selected row, clearing the previous one. It then asks ServicePackageManager for a
 * verification prompt, sending the parent serial and the row's serial. If the answer carries a
 * non-empty prompt message, an input dialog limited to 15 characters opens, and confirming it
 * passes the sub-package serial and the typed text to the listener.
 */
package com.module.common.ui.special_service;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.servicepackage.ServicePackageManager;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.BaseDialogFragment;
import com.module.common.ui.databinding.FragmentSubServicePackageListDialogBinding;
import com.module.common.ui.dialog.CommonBottomDialogHeader;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.databinding.ItemSubServicePackageBinding;
import com.module.data.model.special_service.ItemServicePackage;
import com.module.data.model.special_service.ItemSubServicePackage;
import com.module.entities.special_service.ServicePackageVerificationPrompt;
import com.module.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class SubServicePackageListDialogFragment extends BaseDialogFragment {

    /**
     * Serial of the parent package; it is always sent as the first argument of the verification
     * request, and the tapped sub-package's serial goes second.
     */
    public String packageSn;
    /**
     * Read once in onViewCreated; when it is null the list stays empty, but the binding still
     * receives null.
     */
    public ItemServicePackage servicePackage;
    public FragmentSubServicePackageListDialogBinding binding;
    /**
     * Final and shared by every row click, which reads its current items to clear the previous
     * selection.
     */
    public final RecyclerAdapter adapter = new RecyclerAdapter();

    /**
     * May stay null, in which case a confirmed remark is silently dropped.
     */
    public OnRemarkConfirmListener listener;

    /**
     * The arguments Bundle stays empty; package data and listener arrive through the setters, so a
     * fragment recreated by the system from its arguments starts with them null.
     */
    public static SubServicePackageListDialogFragment newInstance() {
        Bundle args = new Bundle();
        SubServicePackageListDialogFragment fragment = new SubServicePackageListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setPackageInfo(String packageSn, ItemServicePackage servicePackage) {
        this.packageSn = packageSn;
        this.servicePackage = servicePackage;
    }

    public void setListener(OnRemarkConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the serial of the sub-package that was verified and the remark typed into the input
     * dialog.
     */
    public interface OnRemarkConfirmListener {
        void onConfirm(String packageSn, String remark);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog window gets its content, which
        // is why it is done here rather than in onStart.
        if (getDialog() != null) {
            // 去掉默认的标题栏
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().setCancelable(true);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sub_service_package_list_dialog, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() == null) {
            return;
        }
        // Layout is applied in onStart, once the dialog window exists; bottom gravity with full
        // width makes the dialog behave like a bottom sheet.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();

            lp.gravity = android.view.Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);  // 应用上面的系统参数，让window满足上面的设定

            // The spacer above the list is set to a third of the screen height, e.g. a 2400 px
            // screen gives 800 px, and tapping it dismisses the dialog; the cast requires
            // spaceView's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.spaceView.getLayoutParams();
            int height = DensityUtil.getScreenHeight(window.getContext());
            layoutParams.height = height / 3;
            binding.spaceView.setLayoutParams(layoutParams);

            // Fully transparent window background, so only the layout's own drawing shows and the
            // spacer looks like empty space.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));

            window.setWindowAnimations(R.style.BottomSlideAnim);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        binding.spaceView.setOnClickListener(v -> dismiss());

        // The holder listener attaches the row click handler each time a row is bound.
        adapter.setHolderListener(this::bindItemHolder);

        binding.setServicePackage(servicePackage);
        // Only sub-packages with remainNum above zero are listed, so one with 0 remaining never
        // appears.
        if (servicePackage != null) {
            List<ItemSubServicePackage> items = new ArrayList<>();
            for (ItemSubServicePackage subPackage : servicePackage.getSubPackages()) {
                if (subPackage.remainNum() > 0) {
                    items.add(subPackage);
                }
            }
            adapter.setItemsAndRefresh(items);
        }

        binding.dialogHeader.setOnCustomHeaderClickListener(new CommonBottomDialogHeader.CustomHeaderClickListener() {
            @Override
            public void onLeftClick(View view) {
                dismiss();
            }

            @Override
            public void onRightClick(View view) {

            }
        });
    }

    /**
     * The click reads the sub-package from the row binding at click time, so a recycled holder
     * acts on the item it currently shows.
     */
    public final void bindItemHolder(RecyclerHolder holder) {
        ItemSubServicePackageBinding itemBinding = (ItemSubServicePackageBinding) holder.getBinding();
        holder.itemView.setOnClickListener(view -> onSubPackageClicked(itemBinding, view));
    }

    public final void onSubPackageClicked(ItemSubServicePackageBinding itemBinding, View view) {
        ItemSubServicePackage clickedItem = itemBinding.getSubServicePackage();
        // Single selection: at most one item is expected to be selected, so the loop stops after
        // clearing the first selected one; tapping an already selected row skips this but still
        // verifies.
        if (!clickedItem.isSelected()) {
            List<ItemSubServicePackage> items = adapter.getItems();
            for (ItemSubServicePackage item : items) {
                if (item.isSelected()) {
                    item.setSelected(false);
                    break;
                }
            }
            clickedItem.setSelected(true);
        }

        verifyPackage(clickedItem.getSn());
    }

    /**
     * The parameter shadows the field: this.packageSn is the parent package, packageSn is the
     * tapped sub-package.
     */
    public final void verifyPackage(String packageSn) {
        showLoading();
        ServicePackageManager.getInstance().getVerificationPrompt(
                this.packageSn,
                packageSn,
                new SuccessOnlyCallback() {
                    // The loading indicator shown above is hidden in the callback's onStart rather
                    // than after the result arrives.
                    @Override
                    public void onStart() {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(HttpResult data) {
                        // No dialog appears when the data is null or its prompt message is empty;
                        // the data is cast to ServicePackageVerificationPrompt before use.
                        if (data.getData() != null
                                && !TextUtils.isEmpty(((ServicePackageVerificationPrompt) data.getData()).getPromptMsg())) {
                            showRemarkInputDialog(((ServicePackageVerificationPrompt) data.getData()).getPromptMsg(), packageSn);
                        }
                    }
                }
        );
    }

    /**
     * The remark input is capped at 15 characters, and the positive button forwards the
     * sub-package serial to onRemarkConfirmed.
     */
    public final void showRemarkInputDialog(String prompt, final String packageSn) {
        new StdDialogBuilder(getContext())
                .setContentText(prompt)
                .setShowInput(true)
                .setSubtitleText(getString(R.string.input_servicepackage_remark_limit))
                .setMaxLengthLimit(15)
                .setAutoDismiss(true)
                .setPositiveButtonBinder((dialog, itemBinding, config) -> onRemarkConfirmed(packageSn, dialog, itemBinding, config))
                .show();
    }

    /**
     * Reads the typed text from the dialog config before dismissing, then hands the serial and
     * text to the listener only if one is set.
     */
    public final void onRemarkConfirmed(String packageSn, AppCompatDialog dialog, ViewDataBinding itemBinding, StdDialogConfig config) {
        String hintString = config.getInputTextString();
        dialog.dismiss();
        if (listener != null) {
            listener.onConfirm(packageSn, hintString);
        }
    }
}
