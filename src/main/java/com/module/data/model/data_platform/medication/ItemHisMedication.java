/*
 * Holds one medication order of a visit as a bound list row. Dose quantity, unit, route and
 * frequency are joined into a single usage string for display. The order extension's process list
 * can be searched for the entry whose status number matches a requested report type. getLayoutId
 * picks one of two row layouts from the type argument. Only setLongMedication raises a change
 * event; the other setters do not notify the binding.
 */
package com.module.data.model.data_platform.medication;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.model.data_platform.HisDescription;
import com.module.data.model.data_platform.HisOrderExtension;
import com.module.data.model.data_platform.HisProcess;
import com.module.util.CollectionUtils;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemHisMedication extends BaseObservable implements BindingItem {

    /**
     * 医生端数据平台的用药信息绑定Item类型，值为0。
     */
    public static final int TYPE_PROVIDER_DATA_PLATFORM_MEDICATION = 0;

    /**
     * 健康档案的用药信息绑定Item类型，值为1。
     */
    public static final int TYPE_UNION_HEALTH_FILE_MEDICATION = 1;

    /**
     * 是否为长期用药，默认不是长期类型
     */
    private boolean longMedication;

    /**
     * 就诊id
     */
    private String visitId;
    /**
     * 药品
     */
    private HisDescription orderItem;
    /**
     * 用法
     */
    private HisDescription route;
    /**
     * 每次用量
     */
    private String doseQuantity;
    /**
     * 用量单位
     */
    private HisDescription doseUoM;
    /**
     * 频次
     */
    private HisDescription frequency;
    /**
     * 拓展属性
     */
    private HisOrderExtension xdiOrderExtension;

    public ItemHisMedication() {
    }

    @Bindable
    public String getDisplayMedicationUseMethod() {
        // Parts are appended in fixed order: quantity, unit, route, frequency. Each part that is
        // null or empty is skipped.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(doseQuantity)) {
            // No separator follows the quantity, so "2" and "tablets" become "2tablets".
            sb.append(doseQuantity);
        }
        if (doseUoM != null && !TextUtils.isEmpty(doseUoM.getDescription())) {
            sb.append(doseUoM.getDescription());
            // Two spaces follow the unit and two follow the route. For example "2", "tablets",
            // "oral", "tid" gives "2tablets  oral  tid". With no frequency the text ends in two
            // spaces.
            sb.append("  ");
        }
        if (route != null && !TextUtils.isEmpty(route.getDescription())) {
            sb.append(route.getDescription());
            sb.append("  ");
        }
        if (frequency != null && !TextUtils.isEmpty(frequency.getDescription())) {
            sb.append(frequency.getDescription());
        }
        // With every part missing the result is an empty string, never null.
        return sb.toString();
    }

    /**
     * 获取报告时间和报告医生
     *
     * @param reportType 报告状态编号
     */
    public HisProcess getDisplayReportProviderAndTime(String reportType) {
        // A missing extension, or a null or empty process list, returns null before any search.
        if (xdiOrderExtension == null || CollectionUtils.isEmptyList(xdiOrderExtension.getProcesslist())) {
            return null;
        }
        for (HisProcess process : xdiOrderExtension.getProcesslist()) {
            // Entries are checked in list order, and the first one whose non-empty status number
            // equals reportType is returned. Null entries and empty status numbers are skipped, so
            // a null or empty reportType never matches and the method returns null.
            if (process != null && !TextUtils.isEmpty(process.getStatusNumber()) && TextUtils.equals(process.getStatusNumber(), reportType)) {
                return process;
            }
        }
        return null;
    }

    public void setLongMedication(boolean longMedication) {
        this.longMedication = longMedication;
        // Raises longMedication so the bound isLongMedication getter is re-read.
        notifyPropertyChanged(BR.longMedication);
    }

    @Override
    public int getDataId(int type) {
        // The same binding variable id is returned for every type value.
        return BR.itemHisMedication;
    }

    /**
     * @return 每次用量
     */
    public String getDoseQuantity() {
        return doseQuantity;
    }

    /**
     * @return 用量单位
     */
    public HisDescription getDoseUoM() {
        return doseUoM;
    }

    /**
     * @return 频次
     */
    public HisDescription getFrequency() {
        return frequency;
    }

    @Override
    public int getLayoutId(int type) {
        // Only TYPE_UNION_HEALTH_FILE_MEDICATION selects the health-file layout. Every other
        // value, including unknown ones, gives the provider layout.
        if (type == TYPE_UNION_HEALTH_FILE_MEDICATION) {
            return R.layout.item_union_health_file_medication;
        }
        return R.layout.item_his_medication;
    }

    /**
     * @return 药品名称
     */
    public HisDescription getOrderItem() {
        return orderItem;
    }

    /**
     * @return 用法
     */
    public HisDescription getRoute() {
        return route;
    }

    /**
     * @return 就诊ID
     */
    public String getVisitId() {
        return visitId;
    }

    /**
     * @return 处方拓展属性
     */
    public HisOrderExtension getXdiOrderExtension() {
        return xdiOrderExtension;
    }

    /**
     * @return 是否为长期用药
     */
    @Bindable
    public boolean isLongMedication() {
        return longMedication;
    }

    /**
     * @param doseQuantity 每次用量
     */
    public void setDoseQuantity(String doseQuantity) {
        this.doseQuantity = doseQuantity;
    }

    /**
     * @param doseUoM 用量单位
     */
    public void setDoseUoM(HisDescription doseUoM) {
        this.doseUoM = doseUoM;
    }

    /**
     * @param frequency 频次
     */
    public void setFrequency(HisDescription frequency) {
        this.frequency = frequency;
    }

    /**
     * @param orderItem 药品名称
     */
    public void setOrderItem(HisDescription orderItem) {
        this.orderItem = orderItem;
    }

    /**
     * @param route 用法
     */
    public void setRoute(HisDescription route) {
        this.route = route;
    }

    /**
     * @param visitId 就诊ID
     */
    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    /**
     * @param xdiOrderExtension 处方拓展属性
     */
    public void setXdiOrderExtension(HisOrderExtension xdiOrderExtension) {
        this.xdiOrderExtension = xdiOrderExtension;
    }
}
