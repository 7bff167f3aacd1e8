/*
 * Declares the schedule row binding: four view fields that the implementing constructor passes in,
 * alias fields that point at those same four views, and bindable plan and service variables.
 * Getters return the stored fields, and every setter is abstract, so the implementation handles
 * dirty bits and rebinding. Because aliases share view objects, a click listener set through
 * editView and another set through editButton land on the same ImageView, and the later one
 * replaces the earlier.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemService;
import com.module.data.model.schedule.ItemSchedulePlan;

/**
 * Views and variables of the layout that ItemScheduleBindingImpl binds.
 */
public abstract class ItemScheduleBinding extends ViewDataBinding {
    /**
     * The secondary and primary services have abstract setters but no getters in this type.
     */
    @Bindable
    protected com.module.data.model.provider.ItemService mSecondaryService;
    @Bindable
    protected com.module.data.model.provider.ItemService mPrimaryService;
  /**
   * The constructor assigns each alias one of the four views below; none of them is a separate
   * view.
   */
  public final android.view.View editView;
  public final android.view.View deleteView;
  public final android.view.View settingView;
  public final android.view.View planClickView;
  public final android.view.View cancelView;
  public final android.view.View editButton;
  public final android.view.View cancelButton;
  public final android.view.View planLayout;
    public final ImageView ivEdit;
    public final ImageView ivRemove;
    public final TextView tvEdit;
    public final TextView tvTime;

    @Bindable
    protected ItemSchedulePlan mSchedulePlan;

    @Bindable
    protected ItemService mAudioService;

    @Bindable
    protected ItemService mVideoService;

    @Bindable
    protected ItemService mTcmService;

    /**
     * The views arrive in the order ivEdit, ivRemove, tvEdit, tvTime; tvTime is the only one that
     * gets no alias.
     */
    public ItemScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEdit
        , ImageView ivRemove
        , TextView tvEdit
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.ivRemove = ivRemove;
        this.tvEdit = tvEdit;
        this.tvTime = tvTime;
        // The schedule screens name the row's edit icon, remove icon and add prompt by their tasks
        this.editView = ivEdit;
        this.deleteView = ivRemove;
        this.settingView = tvEdit;
        this.planClickView = tvEdit;
        this.cancelView = ivRemove;
        this.editButton = ivEdit;
        this.cancelButton = ivRemove;
        this.planLayout = tvEdit;
  }

    public abstract void setSchedulePlan(ItemSchedulePlan schedulePlan);

    public ItemSchedulePlan getSchedulePlan() {
        return mSchedulePlan;
    }

    public abstract void setAudioService(ItemService audioService);

    public ItemService getAudioService() {
        return mAudioService;
    }

    public abstract void setVideoService(ItemService videoService);

    public ItemService getVideoService() {
        return mVideoService;
    }

    public abstract void setTcmService(ItemService tcmService);

    public ItemService getTcmService() {
        return mTcmService;
    }

  public abstract void setSecondaryService(com.module.data.model.provider.ItemService secondaryService);

  public abstract void setPrimaryService(com.module.data.model.provider.ItemService primaryService);
}
