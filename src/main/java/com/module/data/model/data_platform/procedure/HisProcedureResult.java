/*
 * Groups a procedure's result items with its free-text result and comments. It is Parcelable so it
 * can be carried inside ItemHisProcedure. isNormal gives an overall flag from the items: the
 * result is abnormal once any item reports high or low. Items, text and comments are written and
 * read in that order.
 */
package com.module.data.model.data_platform.procedure;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class HisProcedureResult extends BaseObservable implements Parcelable {

    /**
     * 各项结果
     */
    private List<ItemHisProcedureResultItem> resultItems;

    /**
     * 文本结果
     */
    private String resultText;

    /**
     * 意见
     */
    private String comments;

    public HisProcedureResult(Parcel in) {
        // createTypedArrayList rebuilds each item with the item CREATOR. A list that
        // writeTypedList wrote as null comes back as null.
        resultItems = in.createTypedArrayList(ItemHisProcedureResultItem.CREATOR);
        resultText = in.readString();
        comments = in.readString();
    }

    @Bindable
    public boolean isNormal() {
        // A null list counts as normal. An empty list also ends with true because the loop never
        // runs.
        if (resultItems == null) {
            return true;
        }
        boolean isNormal = true;
        for (ItemHisProcedureResultItem resultItem : resultItems) {
            // Null items are skipped and do not make the result abnormal.
            if (resultItem == null) {
                continue;
            }
            // The loop stops at the first abnormal item. For example, items normal, low, high
            // return false after checking the second item.
            if (!resultItem.isNormal()) {
                isNormal = false;
                break;
            }
        }
        return isNormal;
    }


    public static final Creator<HisProcedureResult> CREATOR = new Creator<HisProcedureResult>() {
        @Override
        public HisProcedureResult createFromParcel(Parcel in) {
            return new HisProcedureResult(in);
        }

        @Override
        public HisProcedureResult[] newArray(int size) {
            return new HisProcedureResult[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order must stay aligned with the Parcel constructor: list, text, comments.
        dest.writeTypedList(resultItems);
        dest.writeString(resultText);
        dest.writeString(comments);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return 获取意见
     */
    public String getComments() {
        return comments;
    }

    /**
     * @return 获取结果
     */
    public List<ItemHisProcedureResultItem> getResultItems() {
        return resultItems;
    }

    /**
     * @return 获取结果
     */
    public String getResultText() {
        return resultText;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * @param resultItems 结果
     */
    public void setResultItems(List<ItemHisProcedureResultItem> resultItems) {
        // Raises no change event, so a bound isNormal is not notified when the list is replaced.
        this.resultItems = resultItems;
    }

    /**
     * @param resultText 结果
     */
    public void setResultText(String resultText) {
        this.resultText = resultText;
    }
}
