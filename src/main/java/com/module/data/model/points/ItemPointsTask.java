/*
 * Wraps a points task as a list item that can be bound. complete() and numberPointsTask() read
 * counters and the point type from the parent entity. The BindingItem methods return one fixed
 * binding variable and one fixed layout for every position.
 */
package com.module.data.model.points;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.points.PointsTask;

import colorbinding.BindingItem;

public class ItemPointsTask extends PointsTask implements BindingItem {

    private static final String POINT_TYPE_PURCHASE_GOODS = "PURCHASE_GOODS";
    private static final String POINT_TYPE_ONLINE_BILL_PAYMENT = "ONLINE_BILL_PAYMENT";


    /**
     * True once the completed count reaches the daily limit, so a daily limit of 0 makes any task
     * complete.
     */
    public boolean complete() {
        return getCompletedTimes() >= getDailyLimit();
    }

    //是否为在线缴费或购买商品任务
    public boolean numberPointsTask() {
        return POINT_TYPE_ONLINE_BILL_PAYMENT.equals(getPointType())
                || POINT_TYPE_PURCHASE_GOODS.equals(getPointType());
    }

    @Override
    public int getDataId(int position) {
        return BR.task;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_points_task;
    }
}
