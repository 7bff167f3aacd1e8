/*
 * Keeps direct references to the views of a chat screen and declares the variables its layout
 * binds to, on top of ViewDataBinding. The constructor receives every view by position and stores
 * it in a final field, so callers reach views through these fields without any lookup. Variables
 * go in through five abstract setters, and getViewModel is the only getter. The class is abstract,
 * so an instance exists only as a subclass that implements those setters.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.view.NavRootConstraintLayout;
import com.module.entities.visit.im.IMRemainCount;
import com.module.data.model.ItemVisit;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.netease.nim.uikit.databinding.NimMessageActivityReplyLayoutBinding;
import com.aldenex.medical.provider.visit.narrative.IMVM;
import androidx.databinding.Bindable;

public abstract class FragmentNarrativeImBinding extends ViewDataBinding {
    @Bindable
    protected IMRemainCount remainCount;

    @Bindable
    protected String sessionId;

    @Bindable
    protected IMVM viewModel;

  public final Button sendButton;

  public final FrameLayout contentLayout;

  public final ImageView emojiButton;

  public final ImageView micButton;

  public final ImageView addButton;

  public final ImageView cameraButton;

  public final EditText inputEdit;

  public final ImageView voiceSwitch;

  public final EmoticonPickerView emoticonPicker;

  public final FrameLayout moreLayout;

  /**
   * replyLayout is a nested binding object rather than a View, so its views are reached through
   * that binding's own fields.
   */
  public final NimMessageActivityReplyLayoutBinding replyLayout;

  public final RelativeLayout bottomLayout;

  public final MsgBkImageView backgroundImage;

  public final LinearLayout topLayout;

  public final NavRootConstraintLayout navRoot;

  public final FrameLayout emptyLayout;

  public final RecyclerView messageList;

  public final RecyclerView quickActionList;

  public final ImageView quickReplyButton;

  public final RecyclerView quickReplyList;

  public final FrameLayout loadingLayout;

  public final FrameLayout networkLayout;

  public final FrameLayout timerLayout;

  public final RelativeLayout recordLayout;

  public final Chronometer recordTimer;

  public final TextView tipText;

  public final LinearLayout footerLayout;

  public final TextView nameText;

  public final TextView titleText;

  public IMVM mViewModel;

  public String mSessionId;

  public IMRemainCount mRemainCount;

  public ItemVisit mVisit;

  public String mProviderId;

  /**
   * The 29 views after the first three arguments arrive by position. messageList, quickActionList
   * and quickReplyList share a type, as do six FrameLayouts. Swapping any two of the same type at the
   * call site still compiles and binds the wrong view.
   */
  public FragmentNarrativeImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sendButton, FrameLayout contentLayout, ImageView emojiButton, ImageView micButton,
      ImageView addButton, ImageView cameraButton, EditText inputEdit, ImageView voiceSwitch,
      EmoticonPickerView emoticonPicker, FrameLayout moreLayout,
      NimMessageActivityReplyLayoutBinding replyLayout, RelativeLayout bottomLayout,
      MsgBkImageView backgroundImage, LinearLayout topLayout, NavRootConstraintLayout navRoot,
      FrameLayout emptyLayout, RecyclerView messageList, RecyclerView quickActionList,
      ImageView quickReplyButton, RecyclerView quickReplyList, FrameLayout loadingLayout,
      FrameLayout networkLayout, FrameLayout timerLayout, RelativeLayout recordLayout,
      Chronometer recordTimer, TextView tipText, LinearLayout footerLayout, TextView nameText,
      TextView titleText) {
    // ViewDataBinding has to be set up first. The view fields are final, so each is assigned
    // exactly once after that call, and a forgotten assignment fails to compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.contentLayout = contentLayout;
    this.emojiButton = emojiButton;
    this.micButton = micButton;
    this.addButton = addButton;
    this.cameraButton = cameraButton;
    this.inputEdit = inputEdit;
    this.voiceSwitch = voiceSwitch;
    this.emoticonPicker = emoticonPicker;
    this.moreLayout = moreLayout;
    this.replyLayout = replyLayout;
    this.bottomLayout = bottomLayout;
    this.backgroundImage = backgroundImage;
    this.topLayout = topLayout;
    this.navRoot = navRoot;
    this.emptyLayout = emptyLayout;
    this.messageList = messageList;
    this.quickActionList = quickActionList;
    this.quickReplyButton = quickReplyButton;
    this.quickReplyList = quickReplyList;
    this.loadingLayout = loadingLayout;
    this.networkLayout = networkLayout;
    this.timerLayout = timerLayout;
    this.recordLayout = recordLayout;
    this.recordTimer = recordTimer;
    this.tipText = tipText;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.titleText = titleText;
  }

  /**
   * Implemented by the subclass; nothing in this class decides whether it writes viewModel,
   * mViewModel or both.
   */
  public abstract void setViewModel(IMVM viewModel);

  /**
   * Returns the protected viewModel field, not mViewModel. It stays null until something assigns
   * viewModel, whatever has been written to mViewModel.
   */
  public IMVM getViewModel() {
    return viewModel;
  }

  public abstract void setSessionId(String sessionId);

  public abstract void setRemainCount(IMRemainCount remainCount);

  public abstract void setVisit(ItemVisit visit);

  public abstract void setProviderId(String providerId);
}
