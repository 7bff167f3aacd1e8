/*
 * Backs one row of the weight management screen, which is either a topic row or a head row.
 * getLayoutId picks the topic layout whenever a topic is present and the head layout otherwise.
 * The head-row data (daily loss, plan, weight and the multi-plan flag) live in @Bindable
 * properties whose setters notify data binding. All rows bind under BR.item.
 */
package com.module.data.model.health_management;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.entities.health_management.WeightLostDaily;
import com.module.entities.health_management.WeightManageData;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemWeightManagement extends BaseObservable implements BindingItem {

    /**
     * A non-null topic selects the topic layout. The no-argument constructor leaves it null, which
     * gives the head layout.
     */
    private ItemObmeRo topic;
    private WeightLostDaily lostDaily;
    private ItemWeightPlan plan;
    private boolean multiPlan;
    private WeightManageData weight;
    /**
     * getLayoutId does not read this flag; it looks only at topic.
     */
    private boolean head;
    public ItemWeightManagement() {
    }

    public void setLostDaily(WeightLostDaily lostDaily) {
        this.lostDaily = lostDaily;
        notifyPropertyChanged(BR.lostDaily);
    }

    public void setMultiPlan(boolean multiPlan) {
        this.multiPlan = multiPlan;
        notifyPropertyChanged(BR.multiPlan);
    }

    public void setPlan(ItemWeightPlan plan) {
        this.plan = plan;
        notifyPropertyChanged(BR.plan);
    }

    public void setWeight(WeightManageData weight) {
        this.weight = weight;
        notifyPropertyChanged(BR.weight);
    }

    /**
     * Setting a topic here fixes this instance to the topic layout.
     */
    public ItemWeightManagement(ItemObmeRo topic) {
        this.topic = topic;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.item;
    }

    @Override
    public int getLayoutId(int viewType) {
        if(topic != null){
            return R.layout.item_weight_manage_topic;
        }
        return R.layout.item_weight_management_head;
    }

    @Bindable
    public WeightLostDaily getLostDaily() {
        return lostDaily;
    }

    @Bindable
    public ItemWeightPlan getPlan() {
        return plan;
    }

    public ItemObmeRo getTopic() {
        return topic;
    }

    @Bindable
    public WeightManageData getWeight() {
        return weight;
    }


    public boolean isHead() {
        return head;
    }

    @Bindable
    public boolean isMultiPlan() {
        return multiPlan;
    }

    public void setHead(boolean head) {
        this.head = head;
    }

    /**
     * This setter does not notify, unlike the head-row setters, and changing it also changes which
     * layout getLayoutId returns.
     */
    public void setTopic(ItemObmeRo topic) {
        this.topic = topic;
    }


}
