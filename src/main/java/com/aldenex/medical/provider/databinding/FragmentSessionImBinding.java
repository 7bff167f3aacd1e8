/*
 * Declares the view references and the view model slot exposed by the session chat fragment's
 * binding. A concrete subclass finds the views, passes them up through the constructor and
 * implements setViewModel.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.view.NavRootConstraintLayout;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.netease.nim.uikit.databinding.NimMessageActivityReplyLayoutBinding;
import com.aldenex.medical.provider.patient.im.SessionVM;

public abstract class FragmentSessionImBinding extends ViewDataBinding {

    public final EmoticonPickerView emoticonPickerView;
    public final FrameLayout audioPlayLayout;
    /**
     * This is the only field that is not final; the subclass's setViewModel writes it and its
     * executeBindings reads it.
     */
    public SessionVM mViewModel;
    /**
     * This holds the binding of the included reply layout rather than a view, and the subclass
     * drives it as a child binding.
     */
    public final NimMessageActivityReplyLayoutBinding replyLayoutBinding;
    public final RelativeLayout teamNotifyPanel;
    public final MsgBkImageView messageBackgroundView;
    public final LinearLayout visitStatusLayout;
    public final NavRootConstraintLayout rootLayout;
    public final FrameLayout messageListContainer;
    public final RecyclerView messageListView;
    public final FrameLayout messageBackground;
    public final Chronometer timer;
    public final TextView timerTip;
    public final LinearLayout timerTipContainer;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its observer slots; the subclass
     * passes 7. Each view is stored once in a final field, so all of them must be resolved before
     * this call.
     */
    public FragmentSessionImBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmoticonPickerView emoticonPickerView, FrameLayout audioPlayLayout, NimMessageActivityReplyLayoutBinding replyLayoutBinding, RelativeLayout teamNotifyPanel, MsgBkImageView messageBackgroundView, LinearLayout visitStatusLayout, NavRootConstraintLayout rootLayout, FrameLayout messageListContainer, RecyclerView messageListView, FrameLayout messageBackground, Chronometer timer, TextView timerTip, LinearLayout timerTipContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emoticonPickerView = emoticonPickerView;
        this.audioPlayLayout = audioPlayLayout;
        this.replyLayoutBinding = replyLayoutBinding;
        this.teamNotifyPanel = teamNotifyPanel;
        this.messageBackgroundView = messageBackgroundView;
        this.visitStatusLayout = visitStatusLayout;
        this.rootLayout = rootLayout;
        this.messageListContainer = messageListContainer;
        this.messageListView = messageListView;
        this.messageBackground = messageBackground;
        this.timer = timer;
        this.timerTip = timerTip;
        this.timerTipContainer = timerTipContainer;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(SessionVM viewModel);
}
