/*
 * Describes one ordered procedure for a visit as both a bound list row and a Parcelable. It holds
 * the ordered item, its result, two times, the placing clinician, the order extension and two
 * flags: whether the report can be opened and whether it is an examination. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, including the nested parcelable
 * objects. The time getters return reformatted strings rather than the stored values.
 * isReportSourceException flags unknown data source ids, but only for the provider role.
 */
package com.module.data.model.data_platform.procedure;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.model.data_platform.HisDescription;
import com.module.data.model.data_platform.HisOrderExtension;
import com.module.data.model.data_platform.HisProcess;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;

import colorbinding.BindingItem;

import com.module.entities.BR;

import app.config.RoleUtils;

public class ItemHisProcedure extends BaseObservable implements BindingItem, Parcelable {
    /**
     * 报告来源：HIS
     */
    public static final int REPORT_SOURCE_TYPE_HIS = 1;

    /**
     * 报告来源：数据平台
     */
    public static final int REPORT_SOURCE_TYPE_DATA_PLATFORM = 2;

    /**
     * 报告来源id
     */
    private int dataSourceTypeId;

    /**
     * 检验项目
     */
    private HisDescription orderItem;
    /**
     * 检验结果
     */
    private HisProcedureResult result;
    /**
     * 服务开始时间
     */
    private String fromTime;
    /**
     * 就诊id
     */
    private String visitId;
    /**
     * 下单医生
     */
    private String placerId;
    /**
     * 录入时间
     */
    private String enteredOn;
    /**
     * 处方拓展信息
     */
    private HisOrderExtension xdiOrderExtension;
    /**
     * 是否可查看报告
     */
    private boolean reportQueryable;
    /**
     * 是否是检验项目
     */
    private boolean examination;

    public ItemHisProcedure(Parcel in) {
        // The read order mirrors writeToParcel: extension, visitId, fromTime, placerId, orderItem,
        // result, enteredOn, reportQueryable, dataSourceTypeId, examination. Moving one read
        // without the matching write shifts every later field.
        xdiOrderExtension = in.readParcelable(HisOrderExtension.class.getClassLoader());
        visitId = in.readString();
        fromTime = in.readString();
        placerId = in.readString();
        orderItem = in.readParcelable(HisDescription.class.getClassLoader());
        result = in.readParcelable(HisProcedureResult.class.getClassLoader());
        enteredOn = in.readString();
        // Any non-zero byte reads back as true.
        reportQueryable = in.readByte() != 0;
        dataSourceTypeId = in.readInt();
        examination = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Each nested object is written with writeParcelable, which also records its class. The
        // matching read passes that class's loader.
        dest.writeParcelable(xdiOrderExtension, flags);
        dest.writeString(visitId);
        dest.writeString(fromTime);
        dest.writeString(placerId);
        dest.writeParcelable(orderItem, flags);
        dest.writeParcelable(result, flags);
        dest.writeString(enteredOn);
        // Booleans take one byte each, 1 or 0, to match the readByte() != 0 checks.
        dest.writeByte((byte) (reportQueryable ? 1 : 0));
        dest.writeInt(dataSourceTypeId);
        dest.writeByte((byte) (examination ? 1 : 0));
    }

    @Override
    public int getDataId(int type) {
        // The same binding variable id is returned whatever type value is passed.
        return BR.itemHisProcedure;
    }

    /**
     * @return 服务开始时间
     */
    public String getFromTime() {
        // Returns the stored ISO value reformatted, not the raw field. Passing this result back
        // into setFromTime would store the formatted text in place of the original value.
        return DateUtils.formatIsoDateTime(fromTime, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * @return 报告来源
     */
    public int getDataSourceTypeId() {
        return dataSourceTypeId;
    }

    @Override
    public int getLayoutId(int type) {
        // One row layout is used for every type value.
        return R.layout.item_his_procedure_report;
    }

    /**
     * @return 检验项目
     */
    public HisDescription getOrderItem() {
        return orderItem;
    }

    /**
     * @return 下单医生
     */
    public String getPlacerId() {
        return placerId;
    }

    /**
     * @return 检验结果
     */
    public HisProcedureResult getResult() {
        return result;
    }

    /**
     * @return 就诊id
     */
    public String getVisitId() {
        return visitId;
    }

    /**
     * @return 处方拓展信息
     */
    public HisOrderExtension getXdiOrderExtension() {
        return xdiOrderExtension;
    }

    @Bindable
    public String getDisplayItemTime() {
        // Uses the same year-month-day and time format as getFromTime. setFromTime raises no
        // change event for this bindable property.
        return getFromTime();
    }

    /**
     * 获取报告时间和报告医生
     *
     * @param reportType 报告状态编号
     */
    public HisProcess getDisplayReportProviderAndTime(String reportType) {
        // A missing extension, or a null or empty process list, returns null without searching.
        if (xdiOrderExtension == null || CollectionUtils.isEmptyList(xdiOrderExtension.getProcesslist())) {
            return null;
        }
        for (HisProcess process : xdiOrderExtension.getProcesslist()) {
            // Returns the first entry in list order whose non-empty status number equals
            // reportType. Null entries are skipped, and a null or empty reportType never matches.
            if (process != null && !TextUtils.isEmpty(process.getStatusNumber()) && TextUtils.equals(process.getStatusNumber(), reportType)) {
                return process;
            }
        }
        return null;
    }

    /**
     * @return 录入时间
     */
    public String getEnteredOn() {
        // Like getFromTime, returns the formatted value and not the stored enteredOn text.
        return DateUtils.formatIsoDateTime(enteredOn, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 报告来源既不是HIS也不是数据平台时视为异常
     */
    public boolean isReportSourceException() {
        // For the provider role, any id other than REPORT_SOURCE_TYPE_HIS or
        // REPORT_SOURCE_TYPE_DATA_PLATFORM counts as an exception, so 0 or 3 returns true. For any
        // other role the id is not checked and the result is false.
        if (RoleUtils.isProvider()) {
            return dataSourceTypeId != REPORT_SOURCE_TYPE_HIS && dataSourceTypeId != REPORT_SOURCE_TYPE_DATA_PLATFORM;
        }
        return false;
    }

    /**
     * @return 是否查看报告
     */
    @Bindable
    public boolean isReportQueryable() {
        return reportQueryable;
    }

    /**
     * @return 是否是检验项目
     */
    @Bindable
    public boolean isExamination() {
        return examination;
    }

    public void setExamination(boolean examination) {
        this.examination = examination;
        // Raises examination so the bound isExamination getter is re-read. setReportQueryable
        // below does the same for its flag.
        notifyPropertyChanged(BR.examination);
    }

    public void setReportQueryable(boolean reportQueryable) {
        this.reportQueryable = reportQueryable;
        notifyPropertyChanged(BR.reportQueryable);
    }

    public void setDataSourceTypeId(int dataSourceTypeId) {
        // This setter and those after it raise no change events. Bound views of these fields,
        // including getDisplayItemTime, are not notified when the values change.
        this.dataSourceTypeId = dataSourceTypeId;
    }

    public void setEnteredOn(String enteredOn) {
        this.enteredOn = enteredOn;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    /**
     * @param orderItem 检验项目
     */
    public void setOrderItem(HisDescription orderItem) {
        this.orderItem = orderItem;
    }

    /**
     * @param placerId 下单医生
     */
    public void setPlacerId(String placerId) {
        this.placerId = placerId;
    }

    /**
     * @param result 检验结果
     */
    public void setResult(HisProcedureResult result) {
        this.result = result;
    }

    /**
     * @param visitId 就诊id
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

    /**
     * Parcel uses CREATOR to rebuild instances through the Parcel constructor. newArray sizes a
     * typed array for array reads.
     */
    public static final Creator<ItemHisProcedure> CREATOR = new Creator<ItemHisProcedure>() {
        @Override
        public ItemHisProcedure createFromParcel(Parcel in) {
            return new ItemHisProcedure(in);
        }

        @Override
        public ItemHisProcedure[] newArray(int size) {
            return new ItemHisProcedure[size];
        }
    };
}
