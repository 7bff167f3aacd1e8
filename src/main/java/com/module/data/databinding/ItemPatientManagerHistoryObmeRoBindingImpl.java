package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

import colorbinding.ViewBindingAdapters;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.util.DateUtils;

/**
 * Binds one health-topic history row: title, creation time, and a read/unread label whose icon,
 * text and colour follow topic.isRead() and the current UI theme.
 */
public class ItemPatientManagerHistoryObmeRoBindingImpl extends ItemPatientManagerHistoryObmeRoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemPatientManagerHistoryObmeRoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped by index. bindings[0] is the root LinearLayout and 1-3 are the
        // TextViews assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPatientManagerHistoryObmeRoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are used: 0 for the topic, 1 for UI.current() and 2 for
        // topic.getTopic(). onFieldChange dispatches on these same indices.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full rebind, so every view is filled even before a topic is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x20 alone selects every branch in
                // executeBindings, because each mask tested there (0x21, 0x25, 0x2a, 0x33, 0x37)
                // includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including branch bits and the full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the topic variable is accepted; any other id returns false.
        if (BR.topic == variableId) {
            setTopic((com.module.data.model.health_topic.ItemObmeRo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopic(@Nullable com.module.data.model.health_topic.ItemObmeRo Topic) {
        // Registers the new topic in slot 0 before storing it, so its change events reach
        // onChangeTopic.
        updateRegistration(0, Topic);
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topic);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot indices match the updateRegistration calls: 0 in setTopic, 1 for
                // UI.current() and 2 for topic.getTopic().
                return onChangeTopic((com.module.data.model.health_topic.ItemObmeRo) object, fieldId);
            case 1 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 2 :
                return onChangeTopicTopic((com.module.entities.health_topic.Topic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopic(com.module.data.model.health_topic.ItemObmeRo Topic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.read) {
            synchronized(this) {
                    // Bit 0x8 is only in mask 0x2a, so a change to read refreshes only the icon
                    // tint.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    // Bit 0x10 is in masks 0x33 and 0x37, so a change to state recomputes the
                    // label colour.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicTopic(com.module.entities.health_topic.Topic TopicTopic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // topic may be null. Every read below then falls back to null or false, so the row shows
        // empty text and the unread label.
        com.module.data.model.health_topic.ItemObmeRo topic = mTopic;
        java.lang.Integer uiIconTint = null;
        java.lang.String topicTopicTitle = null;
        int uiTextColor = 0;
        java.lang.String topicIsReadIntValueUiTvReadUiTvUnreadApp = null;
        com.module.entities.health_topic.Topic topicTopic = null;
        android.graphics.drawable.Drawable topicIsReadUiIvMsgReadUiIvMsgUnreadTopicIsReadIntApp = null;
        int topicIsReadInt = 0;
        com.module.data.common.UI ui = null;
        boolean topicIsRead = false;
        java.lang.String topicCreateDataTime = null;
        java.lang.String createDataTime = null;
        boolean createDataTimeIsNull = false;

        // 0x37 covers topic, UI, nested topic, UI state and full rebind. The UI read bit 0x8 is
        // left out because it only affects the icon tint below.
        if ((dirtyFlags & 0x37L) != 0) {

                if ((dirtyFlags & 0x21L) != 0) {

                        // read DateUtils.formatDateMinutes(topic.getCreateDataTime())
                        topicCreateDataTime = DateUtils.formatDateMinutes(topic != null && topic.getTopic() != null ? topic.getTopic().getCreateTimeStamp() : null);

                        // read DateUtils.formatDateMinutes(topic.getCreateDataTime()) == null
                        createDataTimeIsNull = topicCreateDataTime == null;
                    if((dirtyFlags & 0x21L) != 0) {
                        if(createDataTimeIsNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // A null result from DateUtils.getTime is shown as an empty string rather than
                    // null.
                    if (createDataTimeIsNull) {
                            // read ""
                            createDataTime = "";
                    }
                    else {
                            // read DateUtils.formatDateMinutes(topic.getCreateDataTime())
                            createDataTime = topicCreateDataTime;
                    }
                }

                if ((dirtyFlags & 0x33L) != 0) {

                        // read topic.isRead()
                        topicIsRead = topic != null ? topic.isRead() : false;
                    // 0x40 is set only for an unread topic. It gates reading ui.textColor below,
                    // since a read topic uses a fixed gray.
                    if((dirtyFlags & 0x33L) != 0) {
                        if(topicIsRead) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x21L) != 0) {
                        if(topicIsRead) {
                                dirtyFlags |= 0x2200L;
                        }
                        else {
                                dirtyFlags |= 0x1100L;
                        }
                    }

                    if ((dirtyFlags & 0x21L) != 0) {
                        // read topic.isRead() ? @drawable/icon_letter_already_read : @drawable/icon_letter_unread
                        topicIsReadUiIvMsgReadUiIvMsgUnreadTopicIsReadIntApp = topicIsRead ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_letter_already_read) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_letter_unread);
                        // read topic.isRead() ? @string/already_read : @string/unread
                        topicIsReadIntValueUiTvReadUiTvUnreadApp = topicIsRead ? mboundView3.getResources().getString(R.string.already_read) : mboundView3.getResources().getString(R.string.unread);
                    }
                }

                if ((dirtyFlags & 0x25L) != 0) {


                        // read topic.getTopic()
                        topicTopic = topic != null ? topic.getTopic() : null;
                        // Registering slot 2 makes a change in the nested topic (bit 0x4) refresh
                        // the title. A new nested object replaces the previous registration.
                        updateRegistration(2, topicTopic);
                        // read topic.getTopic().getTitle()
                        topicTopicTitle = topicTopic != null ? topicTopic.getTitle() : null;
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // read UI.current()
            ui = UI.current();
            // UI.current() is re-read and re-registered on each pass, so a different current UI
            // takes over slot 1.
            updateRegistration(1, ui);
            // read ui.iconTint
            uiIconTint = ui != null ? ui.getIconTint() : null;
        }
        // Reached only for an unread topic (bit 0x40), so the theme text colour is fetched only
        // when it will be used.
        if ((dirtyFlags & 0x40L) != 0) {

            // read UI.current()
            ui = UI.current();
            updateRegistration(1, ui);
            // read ui.textColor
            uiTextColor = safeUnbox(ui != null ? ui.getTextColor() : null);
        }
        // A read topic gets color_gray_63. An unread one gets ui.textColor, or 0 when the theme
        // colour is null, because of safeUnbox.
        if ((dirtyFlags & 0x33L) != 0) {
            // read topic.isRead() ? @color/color_gray_63 : ui.textColor
            topicIsReadInt = topicIsRead ? getColorFromResource(mboundView3, R.color.color_gray_63) : uiTextColor;
        }

        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, topicTopicTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, createDataTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView3, topicIsReadUiIvMsgReadUiIvMsgUnreadTopicIsReadIntApp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, topicIsReadIntValueUiTvReadUiTvUnreadApp);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ViewBindingAdapters.setIconTint(this.mboundView3, uiIconTint);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            this.mboundView3.setTextColor(topicIsReadInt);
        }
    }
    // dirty flag: bits 0-2 topic, UI and topic.getTopic(), bits 3-4 UI properties,
    // bit 5 full rebind, higher bits mark the chosen branches
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
