/*
 * Binds one ItemFeedback to the feedback detail layout. setFeedback stores the item and marks it
 * dirty, and executeBindings later copies its text fields, media list, nested visit info and
 * nested Information name into the views. The UI singleton, the visit info, the Information object
 * and the item are registered in observed slots 0, 2, 3 and 4. Their change callbacks set bits in
 * mDirtyFlags, and those bits decide which groups of views executeBindings refreshes. The included
 * visit layout, patientFeedbackItem, receives the same invalidation, pending-binding checks,
 * lifecycle owner and execution. Text colors and the title background also depend on
 * RoleUtils.isProvider().
 */
package com.module.common.ui.databinding;

import com.module.common.ui.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.customview.std.AddImageRecyclerView;
import com.module.data.common.UI;
import com.module.data.databinding.ItemVisitPatientFeedbackBinding;
import com.module.data.model.patient.feedback.ItemFeedback;
import com.module.data.model.patient.feedback.ItemFeedbackMedia;
import com.module.data.model.patient.feedback.ItemFeedbackVisit;
import com.module.entities.base.Information;
import com.module.util.CollectionUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import java.util.List;

import app.config.RoleUtils;

public class FragmentFeedbackDetailBindingImpl extends FragmentFeedbackDetailBinding {

  /**
   * Slot 1 of the 14 (the ConstraintLayout mboundView1) includes the visit feedback item layout,
   * whose binding is placed at index 10 of the bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views that have ids but no binding expressions; mapBindings places them at indices 11 to 13 so
   * the base class can expose them.
   */
  public static final SparseIntArray sViewsWithIds;
  public final NestedScrollView mboundView0;
  public final ConstraintLayout mboundView1;
  public final ConstraintLayout mboundView7;
  /**
   * Pending-refresh bits: 0x1 UI object, 0x2 included binding, 0x4 visit info, 0x8 Information
   * object, 0x10 feedback item, 0x20 tint color, 0x40 text color, 0x80 Information feedback field,
   * 0x100 full rebind. Starting at -1 sets every bit until the constructor's invalidateAll
   * replaces it with 0x100.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, new String[] {"item_visit_patient_feedback"},
        new int[] {10}, new int[] {R.layout.item_visit_patient_feedback});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llCategoryAndCreateTime, 11);
    sViewsWithIds.put(R.id.tv_feedback_prefix, 12);
    sViewsWithIds.put(R.id.recyclerReplyImages, 13);
  }

  public FragmentFeedbackDetailBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings walks the root view tree into a 14-slot array using the include and id tables
    // above; the other constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public FragmentFeedbackDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the number of observable slots that onFieldChange dispatches (ids 0 to 4); the array
    // indices passed here must follow the base constructor's parameter order.
    super(bindingComponent, root, 5
        , (android.widget.RelativeLayout) bindings[11]
        , (ItemVisitPatientFeedbackBinding) bindings[10]
        , (AddImageRecyclerView) bindings[5]
        , (AddImageRecyclerView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        );
    setContainedBinding(this.patientFeedbackItem);
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clearing the tags removes the binding markers from the layout views, which mapBindings has
    // already used.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView7 = (ConstraintLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.addImagesView.setTag(null);
    this.titleText.setTag(null);
    this.contentText.setTag(null);
    this.dateText.setTag(null);
    this.statusText.setTag(null);
    this.replyText.setTag(null);
    this.doctorNameText.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings fill every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because 0x100 is contained in every mask tested in
        // executeBindings.
        mDirtyFlags = 0x100L;
    }
    // The included layout is invalidated separately; executeBindingsOn at the end of
    // executeBindings then flushes it.
    patientFeedbackItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the included visit layout also counts as pending for this binding.
    if (patientFeedbackItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the feedback variable is known here; any other id returns false so the caller sees it
    // as unhandled.
    if (BR.feedback == variableId) {
      setFeedback((com.module.data.model.patient.feedback.ItemFeedback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFeedback(com.module.data.model.patient.feedback.ItemFeedback Feedback) {
    // Moves slot 4 observation to the new item, so its BR._all notifications reach onItemChange.
    updateRegistration(4, Feedback);
    this.mFeedback = Feedback;
    synchronized(this) {
      // 0x10 falls into masks 0x110, 0x114 and 0x198, so the text fields, the visit info and the
      // name are all recomputed.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.feedback);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // The included binding gets the same owner so its lifecycle-aware expressions follow the same
    // lifecycle.
    patientFeedbackItem.setLifecycleOwner(owner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; returning true makes the framework
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onUiChange((com.module.data.common.UI) object, fieldId);
      case 1 :
        return onVisitBindingChange((com.module.data.databinding.ItemVisitPatientFeedbackBinding) object, fieldId);
      case 2 :
        return onVisitChange((com.module.data.model.patient.feedback.ItemFeedbackVisit) object, fieldId);
      case 3 :
        return onFeedBackChange((com.module.entities.base.Information) object, fieldId);
      case 4 :
        return onItemChange((com.module.data.model.patient.feedback.ItemFeedback) object, fieldId);
    }
    return false;
  }
  private boolean onUiChange(com.module.data.common.UI Ui, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.uiTintColor) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.uiTextColor) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onVisitBindingChange(com.module.data.databinding.ItemVisitPatientFeedbackBinding VisitBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onVisitChange(com.module.data.model.patient.feedback.ItemFeedbackVisit Visit, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onFeedBackChange(com.module.entities.base.Information FeedBack, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.feedback) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onItemChange(com.module.data.model.patient.feedback.ItemFeedback Item, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock, so changes that arrive during binding are kept
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ItemFeedback feedback = mFeedback;
    long colorFlags = dirtyFlags & 0x141L;
    if (colorFlags != 0L) {
      if (colorFlags != 0L) {
        dirtyFlags |= RoleUtils.isProvider() ? 1024L : 512L;
      }
      if ((dirtyFlags & 0x100L) != 0L) {
        dirtyFlags |= RoleUtils.isProvider() ? 65536L : 32768L;
      }
    }
    Integer tintColor;
    Integer titleColor;
    int titleColorValue;
    // 0x161 covers UI replacement, tint, text color and full rebind. Example: a tint-only change
    // sets 0x20, which passes 0x161 and 0x121 but not 0x141. Only the tint is fetched and
    // reapplied, and the text colors are left untouched.
    if ((0x161L & dirtyFlags) != 0L) {
      UI ui = UI.getInstance();
      // Registering the UI singleton in slot 0 on each pass keeps onUiChange receiving its color
      // notifications.
      updateRegistration(0, ui);
      tintColor = (dirtyFlags & 0x121L) != 0L && ui != null ? ui.getTintColor() : null;
      if ((dirtyFlags & 0x141L) != 0L) {
        if (ui != null) {
          titleColor = ui.getTextColor();
        } else {
          titleColor = null;
        }
        // safeUnbox turns a null color into 0.
        titleColorValue = ViewDataBinding.safeUnbox(titleColor);
      } else {
        titleColorValue = 0;
        titleColor = null;
      }
    } else {
      titleColorValue = 0;
      titleColor = null;
      tintColor = null;
    }
    String state;
    String content;
    String createDate;
    String updateDate;
    boolean stateIsNull;
    boolean contentIsNull;
    boolean createDateIsNull;
    boolean updateDateIsNull;
    ItemFeedbackVisit visitInfo;
    boolean hasVisit;
    String nameCN;
    boolean nameIsNull;
    boolean hasName;
    int reviewVisibility;
    String reviewCommon;
    boolean hasMedia;
    // 0x19c gathers the visit, Information, item, feedback-field and full-rebind bits. Inside it,
    // 0x110 refreshes the item text, 0x114 the visit info and 0x198 the name.
    if ((dirtyFlags & 0x19cL) != 0L) {
      long itemFlags = dirtyFlags & 0x110L;
      if (itemFlags != 0L) {
        List<ItemFeedbackMedia> mediaList;
        // A null feedback yields null strings and a null media list. These later become empty
        // text, a hidden review block and a hidden media view.
        if (feedback != null) {
          reviewCommon = feedback.getReviewCommon();
          state = feedback.getState();
          content = feedback.getContent();
          mediaList = feedback.getMediaList();
          createDate = feedback.getCreateDate();
          updateDate = feedback.getUpdateDate();
        } else {
          reviewCommon = null;
          state = null;
          content = null;
          mediaList = null;
          createDate = null;
          updateDate = null;
        }
        boolean reviewEmpty = TextUtils.isEmpty(reviewCommon);
        stateIsNull = state == null;
        contentIsNull = content == null;
        boolean mediaEmpty = CollectionUtils.isEmpty(mediaList);
        createDateIsNull = createDate == null;
        updateDateIsNull = updateDate == null;
        if (itemFlags != 0L) {
          dirtyFlags |= reviewEmpty ? 4194304L : 2097152L;
        }
        if ((dirtyFlags & 0x110L) != 0L) {
          dirtyFlags |= stateIsNull ? 4096L : 2048L;
        }
        if ((dirtyFlags & 0x110L) != 0L) {
          dirtyFlags |= contentIsNull ? 16777216L : 8388608L;
        }
        if ((dirtyFlags & 0x110L) != 0L) {
          dirtyFlags |= createDateIsNull ? 16384L : 8192L;
        }
        if ((dirtyFlags & 0x110L) != 0L) {
          dirtyFlags |= updateDateIsNull ? 262144L : 131072L;
        }
        // The review block (mboundView7) is hidden when reviewCommon is null or empty.
        if (reviewEmpty) {
          reviewVisibility = View.GONE;
        } else {
          reviewVisibility = View.VISIBLE;
        }
        hasMedia = !mediaEmpty;
      } else {
        reviewVisibility = 0;
        hasMedia = false;
        stateIsNull = false;
        contentIsNull = false;
        createDateIsNull = false;
        updateDateIsNull = false;
        reviewCommon = null;
        state = null;
        content = null;
        createDate = null;
        updateDate = null;
      }
      if ((dirtyFlags & 0x114L) != 0L) {
        if (feedback != null) {
          visitInfo = feedback.getVisitInfo();
        } else {
          visitInfo = null;
        }
        // Observing the visit info in slot 2 means its BR._all notifications set 0x4 and rerun
        // this block.
        updateRegistration(2, visitInfo);
        hasVisit = visitInfo != null;
      } else {
        hasVisit = false;
        visitInfo = null;
      }
      long nameFlags = dirtyFlags & 0x198L;
      if (nameFlags != 0L) {
        Information feedBack;
        if (feedback != null) {
          feedBack = feedback.getFeedBack();
        } else {
          feedBack = null;
        }
        // Observing the Information object in slot 3 routes its notifications to onFeedBackChange,
        // which sets 0x8 or 0x80 and reruns this name block.
        updateRegistration(3, feedBack);
        if (feedBack != null) {
          nameCN = feedBack.getNameCN();
        } else {
          nameCN = null;
        }
        boolean nameEmpty = TextUtils.isEmpty(nameCN);
        nameIsNull = nameCN == null;
        if (nameFlags != 0L) {
          dirtyFlags |= nameIsNull ? 1048576L : 524288L;
        }
        // hasName is false for both a null and an empty name, which hides the title.
        hasName = !nameEmpty;
      } else {
        nameCN = null;
        hasName = false;
        nameIsNull = false;
      }
    } else {
      nameCN = null;
      visitInfo = null;
      hasVisit = false;
      hasName = false;
      state = null;
      content = null;
      createDate = null;
      updateDate = null;
      stateIsNull = false;
      contentIsNull = false;
      createDateIsNull = false;
      updateDateIsNull = false;
      nameIsNull = false;
      reviewVisibility = 0;
      reviewCommon = null;
      hasMedia = false;
    }
    long titleColorFlags = 0x141L & dirtyFlags;
    // providers use the theme text color, everyone else white
    int titleTextColor = titleColorFlags != 0L
        ? ViewDataBinding.safeUnbox(Integer.valueOf(RoleUtils.isProvider() ? titleColor.intValue()
        : ViewDataBinding.getColorFromResource(titleText, R.color.std_white))) : 0;
    long feedbackFlags = dirtyFlags & 0x110L;
    String stateText;
    String contentText;
    String createDateText;
    String updateDateText;
    if (feedbackFlags != 0L) {
      // Null values are shown as empty strings. The null branch is taken only when the block above
      // did not run, and those values are never applied.
      stateText = stateIsNull ? "" : state;
      contentText = contentIsNull ? "" : content;
      createDateText = createDateIsNull ? "" : createDate;
      updateDateText = updateDateIsNull ? "" : updateDate;
    } else {
      stateText = null;
      contentText = null;
      createDateText = null;
      updateDateText = null;
    }
    long feedBackFlags = dirtyFlags & 0x198L;
    if (feedBackFlags != 0L) {
      if (nameIsNull) {
        nameCN = "";
      }
    } else {
      nameCN = null;
    }
    if ((dirtyFlags & 0x114L) != 0L) {
      // The included visit row is hidden when the feedback has no visit info.
      ViewBindingAdapters.setVisible(patientFeedbackItem.getRoot(), hasVisit);
      patientFeedbackItem.setItem(visitInfo);
    }
    // Runs only on a full rebind, so a change in RoleUtils.isProvider() reaches the title
    // background only after invalidateAll.
    if ((dirtyFlags & 0x100L) != 0L) {
      patientFeedbackItem.setShowSelect(false);
      patientFeedbackItem.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.color_cyan_FAFAFA));
      TextView view = titleText;
      Context context;
      int backgroundRes;
      if (RoleUtils.isProvider()) {
        context = titleText.getContext();
        backgroundRes = R.drawable.bg_solid4_trans_6;
      } else {
        context = titleText.getContext();
        backgroundRes = R.drawable.std_bg_solid_4;
      }
      ViewBindingAdapter.setBackground(view, AppCompatResources.getDrawable(context, backgroundRes));
    }
    if (feedbackFlags != 0L) {
      // Field-to-view mapping as coded: contentText gets reviewCommon, dateText gets createDate,
      // statusText gets content, replyText gets state and doctorNameText gets updateDate.
      this.mboundView7.setVisibility(reviewVisibility);
      ViewBindingAdapters.setVisible(this.addImagesView, hasMedia);
      TextViewBindingAdapter.setText(this.contentText, reviewCommon);
      TextViewBindingAdapter.setText(this.dateText, createDateText);
      TextViewBindingAdapter.setText(this.statusText, contentText);
      TextViewBindingAdapter.setText(this.replyText, stateText);
      TextViewBindingAdapter.setText(this.doctorNameText, updateDateText);
    }
    if (feedBackFlags != 0L) {
      ViewBindingAdapters.setVisible(this.titleText, hasName);
      TextViewBindingAdapter.setText(this.titleText, nameCN);
    }
    // setBackgroundTintList exists from API 21, so older devices keep the untinted title
    // background.
    if ((dirtyFlags & 0x121L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
      this.titleText.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
    }
    if (titleColorFlags != 0L) {
      this.titleText.setTextColor(titleTextColor);
      // replyText takes the UI text color regardless of role, or 0 when the UI or its color is
      // null.
      this.replyText.setTextColor(titleColorValue);
    }
    // Applies the variables set on the included binding above within this same pass.
    executeBindingsOn(patientFeedbackItem);
  }
}
