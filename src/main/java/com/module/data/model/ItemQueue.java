/*
 * Queue information shown as a list row, with a helper that turns the queue status and positions
 * into a localized status line.
 */
package com.module.data.model;

import android.content.Context;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.queue.QueuingInfo;

public class ItemQueue extends QueuingInfo implements BindingItem {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_queue;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.queue;
    }

    /**
     * Statuses 3 and 4 show the remaining places, computed as positionInQueue minus
     * positionInService: 7 and 4 give 3 waiting, while 4 and 4, or any smaller gap, show the
     * in-service text. Status 5 also shows the in-service text, and every other status shows the
     * expired text.
     */
    public String getStatusString(Context context){
        if (queueStatusId == 4 || queueStatusId == 3){
            if (positionInQueue - positionInService > 0){
              return String.format(context.getString(R.string.queuing_info_wait),
                       positionInQueue - positionInService);
            } else {
                return context.getString(R.string.queuing_info_in_service);
            }
        } else if (queueStatusId == 5){
            return context.getString(R.string.queuing_info_in_service);
        } else if (queueStatusId == 6){
            return context.getString(R.string.queuing_info_expired);
        } else {
            return context.getString(R.string.queuing_info_expired);
        }
    }
}
