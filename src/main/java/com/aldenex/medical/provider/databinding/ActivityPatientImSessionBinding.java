/*
 * Abstract base for the patient chat-session screen's binding. It holds final references to that
 * screen's views and its included empty and loading layouts, all passed in by a concrete
 * subclass's constructor, and declares abstract setters for the screen's variables. Four views are
 * looked up by id under the root instead of being passed in.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.visit.im.ItemIMVisit;
import androidx.databinding.Bindable;

public abstract class ActivityPatientImSessionBinding extends ViewDataBinding {
  public final android.view.View selfTab;
  public final android.view.View sendButton;
  public final android.widget.TextView timeView;
  public final android.widget.TextView titleView;
    @Bindable
    protected boolean compact;

    @Bindable
    protected com.module.data.model.visit.im.ItemIMVisit imVisit;

    @Bindable
    protected com.module.data.model.patient.ItemPatient patient;

    @Bindable
    protected java.lang.Boolean selfTabVisible;

    @Bindable
    protected java.lang.Integer unreadCount;


    public Integer mUnreadCount;
    public Boolean mSelfTabVisible;
    public ItemIMVisit mImVisit;
    public ItemPatient mPatient;
    public boolean mCompact;
    public final ImageView back;
    public final RelativeLayout bottomLayout;
    public final LayoutEmptyBinding emptyLayout;
    public final RelativeLayout headerLayout;
    public final TextView hintText;
    public final LoadingLayoutBinding loadingLayout;
    public final FrameLayout messageContainer;
    public final TextView notification;
    public final RelativeLayout patientLayout;
    public final Button actionButton;
    public final TextView patientName;
    public final TextView status;
    public final TextView time;
    public final TextView title;

    /**
     * localFieldCount is passed on to ViewDataBinding, where it sets how many observable
     * registration slots the binding has.
     */
    public ActivityPatientImSessionBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView back
        , RelativeLayout bottomLayout
        , LayoutEmptyBinding emptyLayout
        , RelativeLayout headerLayout
        , TextView hintText
        , LoadingLayoutBinding loadingLayout
        , FrameLayout messageContainer
        , TextView notification
        , RelativeLayout patientLayout
        , Button actionButton
        , TextView patientName
        , TextView status
        , TextView time
        , TextView title
        ) {
        // The superclass constructor must run first; every field assignment follows it.
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.bottomLayout = bottomLayout;
        this.emptyLayout = emptyLayout;
        this.headerLayout = headerLayout;
        this.hintText = hintText;
        this.loadingLayout = loadingLayout;
        this.messageContainer = messageContainer;
        this.notification = notification;
        this.patientLayout = patientLayout;
        this.actionButton = actionButton;
        this.patientName = patientName;
        this.status = status;
        this.time = time;
        this.title = title;
        // findViewById searches the whole tree under root and returns null when no view has the
        // id, so these four fields may be null and need a check before use.
        this.selfTab = root.findViewById(com.aldenex.medical.provider.R.id.self_tab);
        this.sendButton = root.findViewById(com.aldenex.medical.provider.R.id.send_button);
        this.timeView = root.findViewById(com.aldenex.medical.provider.R.id.time_view);
        this.titleView = root.findViewById(com.aldenex.medical.provider.R.id.title_view);
  }
    /**
     * A concrete subclass implements these setters; each takes the value for one of the variables
     * declared above.
     */
    public abstract void setSelfTabVisible(Boolean SelfTabVisible);
    public abstract void setImVisit(ItemIMVisit ImVisit);
    public abstract void setPatient(ItemPatient Patient);
    public abstract void setCompact(boolean Compact);
    public abstract void setUnreadCount(Integer UnreadCount);
}
