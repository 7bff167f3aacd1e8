/*
 * Declares the view handles and bindable state for the main screen, and leaves every setter
 * abstract so a subclass decides how each value reaches the views. The constructor stores thirteen
 * views that the subclass passes in and looks up twelve more by id under the root view. State
 * comes in two groups: the annotated m-prefixed fields, and plain public fields such as selector
 * and the badge counts. The subclass reads only the plain fields when it redraws. The only getters
 * are getGuest and getUpdatingText.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.Selector;
import com.module.data.model.base.UpdateVersionRedHint;

public abstract class FragmentMainBinding extends ViewDataBinding {
    /**
     * The subclass setters assign these annotated fields, but no view update in executeBindings
     * reads any of them.
     */
    @Bindable
    protected boolean mGuest;
    @Bindable
    protected String mPracticeType;
    @Bindable
    protected com.module.entities.provider.Provider mProvider;
    @Bindable
    protected boolean mColumnsVisible;
    @Bindable
    protected boolean mHealthKnowledgeEnabled;
    @Bindable
    protected String mUpdatingText;
    @Bindable
    protected int mMessageCount;
    @Bindable
    protected String mHealthKnowledgeAlias;
    @Bindable
    protected String mStatusText;
  /**
   * The subclass setter assigns this field before flagging a redraw, so writing the field directly
   * changes no view until some other change triggers a pass.
   */
  public boolean topBarVisible;

  /**
   * Its select id decides which bottom tab is highlighted. A null selector, or a null id, is
   * compared as id 0.
   */
  public Selector selector;

  /**
   * Its isNeedUpdate result shows or hides the update dot. A null hint counts as false, which
   * leaves the dot INVISIBLE.
   */
  public UpdateVersionRedHint updateRedHint;

  /**
   * Only counted when unreadCount is not positive. For example, unread 0 and badge 3 still shows
   * the message and badge dots.
   */
  public int badgeCount;

  public int unreadCount;

  /**
   * When false, the self tab becomes GONE and drops out of the layout.
   */
  public boolean selfTabVisible;

  /**
   * Stores views the subclass has already resolved. _localFieldCount is the number of observable
   * slots the base class tracks for change callbacks.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topBar, AppCompatImageView valdeToIcon, ImageView messageDot,
      LinearLayout bottomBar, FrameLayout container, TextView homeText, ConstraintLayout rootLayout,
      RelativeLayout meTab, AppCompatImageView selfIcon, ImageView updateDot,
      RelativeLayout selfTab, AppCompatImageView patientIcon, ImageView badgeDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.valdeToIcon = valdeToIcon;
    this.messageDot = messageDot;
    this.bottomBar = bottomBar;
    this.container = container;
    this.homeText = homeText;
    this.rootLayout = rootLayout;
    this.meTab = meTab;
    this.selfIcon = selfIcon;
    this.updateDot = updateDot;
    this.selfTab = selfTab;
    this.patientIcon = patientIcon;
    this.badgeDot = badgeDot;
    // These twelve views are looked up by id under _root instead of being passed in. findViewById
    // returns null for an id that is not under _root, so any of these fields can be null.
    this.loginButton = _root.findViewById(com.aldenex.medical.provider.R.id.login_button);
    this.directoryButton = _root.findViewById(com.aldenex.medical.provider.R.id.directory_button);
    this.scanButton = _root.findViewById(com.aldenex.medical.provider.R.id.scan_button);
    this.messageButton = _root.findViewById(com.aldenex.medical.provider.R.id.message_button);
    this.rvMainService = _root.findViewById(com.aldenex.medical.provider.R.id.rv_main_service);
    this.rvKnowledgeColumn = _root.findViewById(com.aldenex.medical.provider.R.id.rv_knowledge_column);
    this.rvObmeRo = _root.findViewById(com.aldenex.medical.provider.R.id.rv_obme_ro);
    this.rvInteractionArea = _root.findViewById(com.aldenex.medical.provider.R.id.rv_interaction_area);
    this.qrCodeButton = _root.findViewById(com.aldenex.medical.provider.R.id.qr_code_button);
    this.banner = _root.findViewById(com.aldenex.medical.provider.R.id.banner);
    this.emptyTopicView = _root.findViewById(com.aldenex.medical.provider.R.id.empty_topic_view);
    this.categoryLayout = _root.findViewById(com.aldenex.medical.provider.R.id.category_layout);
  }

  /**
   * Its visibility follows topBarVisible, and its id is also one of the tab ids matched against
   * the selector.
   */
  public final RelativeLayout topBar;

  public final AppCompatImageView valdeToIcon;

  public final ImageView messageDot;

  public final LinearLayout bottomBar;

  public final FrameLayout container;

  /**
   * Serves as the home tab's label and holds its top drawable. Its id is matched against the
   * selector for the home highlight.
   */
  public final TextView homeText;

  public final ConstraintLayout rootLayout;

  /**
   * Only its id is used in binding: it decides the me-selected state that drives selfIcon and the
   * label at binding index 11.
   */
  public final RelativeLayout meTab;

  public final AppCompatImageView selfIcon;

  public final ImageView updateDot;

  /**
   * Visibility follows selfTabVisible. Its id decides the highlight of patientIcon and the label
   * at binding index 4.
   */
  public final RelativeLayout selfTab;

  public final AppCompatImageView patientIcon;

  public final ImageView badgeDot;
  public final android.view.View loginButton;
  public final android.view.View directoryButton;
  public final android.view.View scanButton;
  public final android.view.View messageButton;
  public final androidx.recyclerview.widget.RecyclerView rvMainService;
  public final androidx.recyclerview.widget.RecyclerView rvKnowledgeColumn;
  public final androidx.recyclerview.widget.RecyclerView rvObmeRo;
  public final androidx.recyclerview.widget.RecyclerView rvInteractionArea;
  public final android.view.View qrCodeButton;
  public final android.view.View banner;
  public final android.view.View emptyTopicView;
  public final android.view.View categoryLayout;

  /**
   * In the subclass, this setter and the five after it store the value, set a dirty bit and
   * request a redraw.
   */
  public abstract void setUnreadCount(int unreadCount);

  public abstract void setUpdateRedHint(UpdateVersionRedHint updateRedHint);

  public abstract void setBadgeCount(int badgeCount);

  public abstract void setSelector(Selector selector);

  public abstract void setTopBarVisible(boolean topBarVisible);

  public abstract void setSelfTabVisible(boolean selfTabVisible);

  /**
   * Returns false until setGuest has been called.
   */
  public boolean getGuest() {
    return mGuest;
  }

  /**
   * In the subclass, this setter and the eight that follow only assign their field, with no dirty
   * bit and no rebind.
   */
  public abstract void setGuest(boolean guest);

  public abstract void setPracticeType(String practiceType);

  public abstract void setProvider(com.module.entities.provider.Provider provider);

  public abstract void setColumnsVisible(boolean columnsVisible);

  public abstract void setHealthKnowledgeEnabled(boolean healthKnowledgeEnabled);

  public String getUpdatingText() {
    return mUpdatingText;
  }

  public abstract void setUpdatingText(String updatingText);

  public abstract void setMessageCount(int messageCount);

  public abstract void setHealthKnowledgeAlias(String healthKnowledgeAlias);

  public abstract void setStatusText(String statusText);
}
