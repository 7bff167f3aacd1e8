/*
 * Holds one line of a procedure or lab result: test item, value, units, normal range,
 * interpretation and an extension. Whether the line is high, low or normal comes only from the
 * extension's report status, never from the value or the range. HisProcedureResult.isNormal relies
 * on this check for each item. evenNumber is a bound flag set from outside and kept when
 * parceling. The Parcel constructor and writeToParcel share one field order.
 */
package com.module.data.model.data_platform.procedure;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.model.data_platform.HisDescription;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemHisProcedureResultItem extends BaseObservable implements BindingItem, Parcelable {
    /**
     * These codes are compared case-insensitively with the extension's report status. Codes other
     * than these three fall through to normal.
     */
    public static final String RESULT_HIGH = "H";
    public static final String RESULT_NORMAL = "N";
    public static final String RESULT_LOW = "L";
    /**
     * 测试项目（代码和名称）
     */
    private HisDescription testItemCode;

    /**
     * 测试结果
     */
    private String resultValue;

    /**
     * 测试结果单位
     */
    private String resultValueUnits;

    /**
     * 结果正常范围
     */
    private String resultNormalRange;

    /**
     * 结果判读
     */
    private String resultInterpretation;

    /**
     * 奇偶项目
     */
    private boolean evenNumber;

    /**
     * 拓展属性
     */
    private HisInspectionResultItemExtension xdiLabResultItemExtension;

    public ItemHisProcedureResultItem(Parcel in) {
        // The read order must match writeToParcel: resultValue, testItemCode, units, normal range,
        // interpretation, extension, evenNumber. Moving one read without the matching write shifts
        // every later field.
        resultValue = in.readString();
        testItemCode = in.readParcelable(HisDescription.class.getClassLoader());
        resultValueUnits = in.readString();
        resultNormalRange = in.readString();
        resultInterpretation = in.readString();
        xdiLabResultItemExtension = in.readParcelable(HisInspectionResultItemExtension.class.getClassLoader());
        evenNumber = in.readByte() != 0;
    }

    /**
     * @return 偏高
     */
    @Bindable
    public boolean isHigh() {
        // A null extension, a null status or any status other than "H" or "h" gives false.
        return xdiLabResultItemExtension != null && RESULT_HIGH.equalsIgnoreCase(xdiLabResultItemExtension.getReportStatus());
    }

    /**
     * @return 偏低
     */
    @Bindable
    public boolean isLow() {
        // A null extension, a null status or any status other than "L" or "l" gives false.
        return xdiLabResultItemExtension != null && RESULT_LOW.equalsIgnoreCase(xdiLabResultItemExtension.getReportStatus());
    }

    /**
     * @return 正常
     */
    @Bindable
    public boolean isNormal() {
        // Anything neither high nor low counts as normal. A missing extension, a null status, "N"
        // or an unknown code such as "X" all give true.
        return !isHigh() && !isLow();
    }

    /**
     * @param evenNumber 奇偶数
     */
    public void setEvenNumber(boolean evenNumber) {
        this.evenNumber = evenNumber;
        // Raises evenNumber so the bound isEvenNumber getter is re-read.
        notifyPropertyChanged(BR.evenNumber);
    }

    /**
     * @param resultInterpretation 结果判读
     */
    public void setResultInterpretation(String resultInterpretation) {
        this.resultInterpretation = resultInterpretation;
        // Raises resultInterpretation for its bindable getter. setXdiLabResultItemExtension raises
        // nothing, so the bound isHigh, isLow and isNormal are not notified when the status
        // changes.
        notifyPropertyChanged(BR.resultInterpretation);
    }

    public static final Creator<ItemHisProcedureResultItem> CREATOR = new Creator<ItemHisProcedureResultItem>() {
        @Override
        public ItemHisProcedureResultItem createFromParcel(Parcel in) {
            return new ItemHisProcedureResultItem(in);
        }

        @Override
        public ItemHisProcedureResultItem[] newArray(int size) {
            return new ItemHisProcedureResultItem[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(resultValue);
        dest.writeParcelable(testItemCode, flags);
        dest.writeString(resultValueUnits);
        dest.writeString(resultNormalRange);
        dest.writeString(resultInterpretation);
        dest.writeParcelable(xdiLabResultItemExtension, flags);
        // Written as one byte, 1 or 0, and read back as true for any non-zero value.
        dest.writeByte((byte) (evenNumber ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getDataId(int type) {
        // The same binding variable id is returned for every type value.
        return BR.itemHisProcedureResultItem;
    }

    /**
     * @return 结果判读
     */
    @Bindable
    public String getResultInterpretation() {
        return resultInterpretation;
    }

    /**
     * @return 检验结果范围
     */
    public String getResultNormalRange() {
        return resultNormalRange;
    }

    /**
     * @return 结果
     */
    public String getResultValue() {
        return resultValue;
    }

    /**
     * @return 结果单位
     */
    public String getResultValueUnits() {
        return resultValueUnits;
    }

    /**
     * @return 检验项目
     */
    public HisDescription getTestItemCode() {
        return testItemCode;
    }

    /**
     * @return 检验结果拓展属性
     */
    public HisInspectionResultItemExtension getXdiLabResultItemExtension() {
        return xdiLabResultItemExtension;
    }

    /**
     * @param resultNormalRange 正常范围
     */
    public void setResultNormalRange(String resultNormalRange) {
        this.resultNormalRange = resultNormalRange;
    }

    @Override
    public int getLayoutId(int type) {
        // One row layout is used whatever type value is passed.
        return R.layout.item_his_inspection_result;
    }

    @Bindable
    public boolean isEvenNumber() {
        return evenNumber;
    }

    /**
     * @param resultValue 结果
     */
    public void setResultValue(String resultValue) {
        this.resultValue = resultValue;
    }

    /**
     * @param resultValueUnits 结果单位
     */
    public void setResultValueUnits(String resultValueUnits) {
        this.resultValueUnits = resultValueUnits;
    }

    /**
     * @param testItemCode 检验项目
     */
    public void setTestItemCode(HisDescription testItemCode) {
        this.testItemCode = testItemCode;
    }

    /**
     * @param xdiLabResultItemExtension 检验结果拓展属性
     */
    public void setXdiLabResultItemExtension(HisInspectionResultItemExtension xdiLabResultItemExtension) {
        this.xdiLabResultItemExtension = xdiLabResultItemExtension;
    }
}
