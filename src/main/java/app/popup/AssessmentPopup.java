/*
 * Drop-down popup for editing three text filters of a health-management assessment request:
 * management type, patient category and care-team plan name. While the popup is open the values
 * live in the data-binding layout; showAsDropDown copies them in from the request, and only
 * confirm writes them back before calling onConfirm. Tapping the plan-name field opens a selection
 * screen through the supplied ActivityResultLauncher, and setPlanName puts a chosen name into the
 * label. Dismissal by any route is forwarded to the listener's onDismiss.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.module.data.http.request.HealthManagementAssessmentRequest;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutPatientManagementPopupWindowBinding;
import com.aldenex.medical.provider.health_management.SelectHealthManagementPlanNameListFragment;

/**
 * @Description 评估管理
 */
public class AssessmentPopup extends PopupWindow implements PopupWindow.OnDismissListener {
    public Context context;
    public LayoutPatientManagementPopupWindowBinding binding;
    public HealthManagementAssessmentRequest request;
    public SelectionListener listener;
    /**
     * Passed unchanged to SelectHealthManagementPlanNameListFragment.launchForResult when the plan
     * label is tapped.
     */
    public ActivityResultLauncher launcher;

    public AssessmentPopup(Context context, SelectionListener listener, HealthManagementAssessmentRequest request, ActivityResultLauncher launcher) {
        super(context, null);
        this.context = context;
        this.launcher = launcher;
        this.listener = listener;
        this.request = request;
        // The layout is shared with PatientFilterPopup; bindClicks decides which of its sections
        // are shown here.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_patient_management_popup_window, null, false);
        setContentView(binding.getRoot());
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.std_white)));
        setFocusable(true);
        setOnDismissListener(this);
        bindClicks();
    }

    /**
     * 初始化筛选字段
     */
    public final void fillFromRequest() {
        // With a null request the fields keep whatever the binding already holds.
        if (request != null) {
            binding.setType(request.getManagementTypeNameKeyword());
            binding.setClassify(request.getPatientCategoryNameKeyword());
            binding.setOperateLabel(request.getProviderCareTeamPlanName());
        }
    }

    /**
     * 选择计划名称
     */
    public final void openPlanList(View view) {
        SelectHealthManagementPlanNameListFragment.launchForResult(context, launcher);
    }

    /**
     * 清空筛选
     */
    public final void clearFields(View view) {
        // Only the on-screen fields are cleared; the request keeps its old values until confirm
        // copies these empty strings into it.
        binding.setType("");
        binding.setClassify("");
        binding.setOperateLabel("");
    }

    /**
     * 确认
     */
    public final void confirm(View view) {
        // Confirm does not dismiss the popup; closing it is left to the listener or the user.
        if (request != null) {
            request.setManagementTypeNameKeyword(binding.getType());
            request.setPatientCategoryNameKeyword(binding.getClassify());
            request.setProviderCareTeamPlanName(binding.getOperateLabel());
        }
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * 计划名
     */
    public void setPlanName(String planName) {
        binding.setOperateLabel(planName);
    }

    /**
     * 绑定点击监听
     */
    public final void bindClicks() {
        binding.setListVisible(true);
        binding.setFilterVisible(true);
        binding.setOperateVisible(true);
        binding.operateText.setOnClickListener(this::openPlanList);
        binding.resetButton.setOnClickListener(this::clearFields);
        binding.confirmButton.setOnClickListener(this::confirm);
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Refilling on every show discards edits from an earlier opening that were never
        // confirmed.
        fillFromRequest();
        // Android 7.0 上按锚点以下的屏幕高度设置弹窗高度
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            // Example: a real screen height of 2000 px and an anchor whose visible bottom is at
            // 300 px give a 1700 px popup. The context must be an Activity for the cast above.
            setHeight(dm.heightPixels - rect.bottom);
        }
        showAsDropDown(anchor, 0, 0);
    }
}
