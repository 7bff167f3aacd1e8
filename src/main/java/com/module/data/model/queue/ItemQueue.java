/*
 * Wraps a queue entry from QueuingInfo as a data-binding list item that always binds under
 * BR.itemQueue into item_queue. It turns queueStatusId and the actual queue position into display
 * text. Both text methods read the same queueStatusId, so status 6 changes the label in
 * getStatusString and the highlight color in getWaitCount together.
 */
package com.module.data.model.queue;

import android.content.Context;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.entities.queue.QueuingInfo;
import com.module.util.DensityUtil;
import com.module.util.SpannableUtils;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemQueue extends QueuingInfo implements BindingItem {

    // 当前排队状态
    public String getStatusString(Context context) {
        // Statuses 4 and 5 share the in-service text and statuses 3, 4 and 5 insert the queue
        // position into the format string. Status 6 uses a fixed string with no position, and any
        // other status yields null, so bound views must accept a missing label.
        switch (queueStatusId) {
            case 3://候诊中
                return String.format(context.getString(R.string.queuing_info_wait), getActualPositionInQueue());
            case 5:
            case 4:
                return String.format(context.getString(R.string.queuing_info_in_service), getActualPositionInQueue());
            case 6://已过号
                return context.getString(R.string.queuing_info_expired);
            default:
                return null;
        }
    }

    public CharSequence getWaitCount(Context context) {
        // The position is formatted into the wait-count string, and its string form is passed as
        // the text to style at 28dp. The color is red for status 6 and the default theme text
        // color otherwise.
        return SpannableUtils.colorAndSizeAllOccurrences(
                String.format(context.getString(R.string.queuing_info_in_wait_num), getActualPositionInQueue()),
                String.valueOf(getActualPositionInQueue()),
                queueStatusId == 6 ? context.getColor(R.color.std_red_E31818) : UI.defaultTheme.getTextColor(), DensityUtil.dp2px(28.0f));
    }

    // 队列类型 3：门诊
    public boolean isOutPatient() {
        return getQueueTypeTagId() == 3;
    }

    public boolean isProcedure() {
        return getQueueTypeTagId() == 4 || getQueueTypeTagId() == 5;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.itemQueue;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_queue;
    }
}
