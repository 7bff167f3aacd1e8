/*
 * Concrete data binding for the layout. Each setter stores a variable, sets its bit in mDirtyFlags
 * and requests a rebind; executeBindings later reads the stored values and writes only the views
 * whose flag masks are dirty. The shared UI singleton is observed through local field slot 0, so
 * its changes arrive through onFieldChange and reapply the title resource. Text typed into
 * reasonInput flows back through an inverse listener into setReason, which in turn refreshes the
 * read-only reason text. Setters may run before or during a pass because the flags are swapped out
 * under the object's lock.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutConsultationReasonBindingImpl extends LayoutConsultationReasonBinding {
  /**
   * Null because the layout has no included sub-layouts and no id-only views, so mapBindings
   * resolves all sixteen views from their binding tags alone.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // pushes text typed into the reason input back into the reason variable
  public InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Reads the current EditText content as a String and stores it with setReason, which
          // sets bit 0x10. The next pass writes it to reasonView and back to reasonInput, where
          // TextViewBindingAdapter.setText leaves unchanged text alone, so the echo does not loop.
          String callbackArg_0 = TextViewBindingAdapter.getTextString(LayoutConsultationReasonBindingImpl.this.reasonInput);
          LayoutConsultationReasonBindingImpl binding = LayoutConsultationReasonBindingImpl.this;
          String reason = binding.mReason;
          if (binding != null) {
              binding.setReason(callbackArg_0);
          }
      }
  };
  /**
   * Bit layout: 0x1 means all UI properties changed. 0x2 through 0x1000 are the twelve variables
   * in setter order (providerName, hint, placeholder, reason, detailVisible, secondaryVisible,
   * subtitle, editable, imageEnabled, hintText, emptyText, title). 0x2000 is the UI titleResRes
   * property and 0x4000 means refresh everything. Every view mask in executeBindings includes
   * 0x4000, and the initial -1 is replaced by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  /**
   * Views with no public name, numbered by their index in the bindings array: 0 is the root, 10
   * shows emptyText, 15 follows editable, 2 follows secondaryVisible and 3 shows the provider
   * line.
   */
  @NonNull
  public final RelativeLayout mboundView0;

  @NonNull
  public final TextView mboundView10;

  @NonNull
  public final TextView mboundView15;

  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final TextView mboundView3;

  public LayoutConsultationReasonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and returns the sixteen tagged views indexed by their
    // binding number, which the next constructor casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public LayoutConsultationReasonBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // A local field count of 1 reserves observable slot 0, later used for the UI singleton. The
    // array indices here fix which view each base-class field refers to; for example, index 9 is
    // reasonInput and 13 is iconLeft.
    super(bindingComponent, root, 1
      , (EditText) bindings[9]
      , (ImageView) bindings[13]
      , (ImageView) bindings[7]
      , (TextView) bindings[1]
      , (LinearLayout) bindings[11]
      , (LinearLayout) bindings[5]
      , (AddImageRecyclerView) bindings[14]
      , (RelativeLayout) bindings[8]
      , (TextView) bindings[12]
      , (TextView) bindings[4]
      , (TextView) bindings[6]
      );
    // Clears the tags mapBindings used to find each view before the root is tagged with this
    // binding.
    this.reasonInput.setTag(null);
    this.iconLeft.setTag(null);
    this.iconRight.setTag(null);
    this.titleView.setTag(null);
    this.containerA.setTag(null);
    this.containerB.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView15 = (TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.imageList.setTag(null);
    this.headerContainer.setTag(null);
    this.hintView.setTag(null);
    this.reasonView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first executeBindings fills every view and installs the
    // text watcher.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the constructor's 0x4000, means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4000L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.providerName == variableId) {
      setProviderName((java.lang.String) variable);
    }
    else if (BR.hint == variableId) {
      setHint((java.lang.CharSequence) variable);
    }
    else if (BR.placeholder == variableId) {
      setPlaceholder((java.lang.String) variable);
    }
    else if (BR.reason == variableId) {
      setReason((java.lang.String) variable);
    }
    else if (BR.detailVisible == variableId) {
      setDetailVisible((java.lang.Boolean) variable);
    }
    else if (BR.secondaryVisible == variableId) {
      setSecondaryVisible((java.lang.Boolean) variable);
    }
    else if (BR.subtitle == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else if (BR.editable == variableId) {
      setEditable((java.lang.Boolean) variable);
    }
    else if (BR.imageEnabled == variableId) {
      setImageEnabled((java.lang.Boolean) variable);
    }
    else if (BR.hintText == variableId) {
      setHintText((java.lang.CharSequence) variable);
    }
    else if (BR.emptyText == variableId) {
      setEmptyText((java.lang.CharSequence) variable);
    }
    else if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProviderName(@Nullable java.lang.String ProviderName) {
    // Every setter follows the same order: store the value, OR in its dirty bit under the lock,
    // notify property listeners for its BR id, then request a rebind. The views change only in the
    // later executeBindings pass.
    this.mProviderName = ProviderName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.providerName);
    super.requestRebind();
  }
  @Override
  public void setHint(@Nullable java.lang.CharSequence Hint) {
    this.mHint = Hint;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.hint);
    super.requestRebind();
  }
  @Override
  public void setPlaceholder(@Nullable java.lang.String Placeholder) {
    this.mPlaceholder = Placeholder;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.placeholder);
    super.requestRebind();
  }
  @Override
  public void setReason(@Nullable java.lang.String Reason) {
    this.mReason = Reason;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.reason);
    super.requestRebind();
  }
  @Override
  public void setDetailVisible(boolean DetailVisible) {
    this.mDetailVisible = DetailVisible;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.detailVisible);
    super.requestRebind();
  }
  @Override
  public void setSecondaryVisible(boolean SecondaryVisible) {
    this.mSecondaryVisible = SecondaryVisible;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.secondaryVisible);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable java.lang.String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.subtitle);
    super.requestRebind();
  }
  @Override
  public void setEditable(boolean Editable) {
    this.mEditable = Editable;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.editable);
    super.requestRebind();
  }
  @Override
  public void setImageEnabled(boolean ImageEnabled) {
    this.mImageEnabled = ImageEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.imageEnabled);
    super.requestRebind();
  }
  @Override
  public void setHintText(@Nullable java.lang.CharSequence HintText) {
    this.mHintText = HintText;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.hintText);
    super.requestRebind();
  }
  @Override
  public void setEmptyText(@Nullable java.lang.CharSequence EmptyText) {
    this.mEmptyText = EmptyText;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(BR.emptyText);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observable registered (the UI instance from executeBindings), so changes
    // from any other slot are ignored.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeUiState((UI) object, fieldId);
  }
  private boolean onChangeUiState(UI UiState, int fieldId) {
    // Returning true asks for a rebind. BR._all sets 0x1 and titleResRes sets 0x2000, both inside
    // the 0x6001 mask that reapplies the title resource; any other UI property returns false and
    // causes no refresh.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    if (fieldId == BR.titleResRes) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
          return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Takes and clears the pending bits under the lock, so a setter running during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    java.lang.String providerName = mProviderName;
    java.lang.CharSequence hint = mHint;
    java.lang.String placeholder = mPlaceholder;
    java.lang.String reason = mReason;
    boolean detailVisible = mDetailVisible;
    boolean secondaryVisible = mSecondaryVisible;
    java.lang.String subtitle = mSubtitle;
    boolean editable = mEditable;
    boolean imageEnabled = mImageEnabled;
    java.lang.CharSequence hintText = mHintText;
    CharSequence emptyText = mEmptyText;
    java.lang.String title = mTitle;
    // Each block below tests the variable's own bit together with 0x4000. The bits it ORs into the
    // local dirtyFlags only record which branch was taken and are never saved back to mDirtyFlags.
    long providerFlags = dirtyFlags & 0x4002L;
    boolean reasonViewHidden = true;
    boolean providerJavaLangObjectNull;
    int providerVisibility;
    if (providerFlags != 0L) {
      boolean providerJavaLangStringEmpty = TextUtils.isEmpty(providerName);
      providerJavaLangObjectNull = providerName == null;
      if (providerFlags != 0L) {
        dirtyFlags |= providerJavaLangStringEmpty ? 0x400000000000L : 0x200000000000L;
      }
      if ((dirtyFlags & 0x4002L) != 0L) {
        dirtyFlags |= providerJavaLangObjectNull ? 0x1000000L : 0x800000L;
      }
      // For example, an empty or null providerName yields GONE and "abc" yields VISIBLE.
      providerVisibility = providerJavaLangStringEmpty ? View.GONE : View.VISIBLE;
    } else {
      // Zero equals View.VISIBLE, but these defaults are never applied, because the view updates
      // below use the same mask that skipped this branch.
      providerVisibility = 0;
      providerJavaLangObjectNull = false;
    }
    long hintFlags = dirtyFlags & 0x4004L;
    boolean hintNull;
    if (hintFlags != 0L) {
      hintNull = hint == null;
      if (hintFlags != 0L) {
        dirtyFlags |= hintNull ? 0x40000L : 0x20000L;
      }
    } else {
      hintNull = false;
    }
    long placeholderFlags = dirtyFlags & 0x4008L;
    boolean placeholderNull;
    if (placeholderFlags != 0L) {
      placeholderNull = placeholder == null;
      if (placeholderFlags != 0L) {
        dirtyFlags |= placeholderNull ? 0x10000000L : 0x8000000L;
      }
    } else {
      placeholderNull = false;
    }
    long reasonFlags = dirtyFlags & 0x4010L;
    boolean reasonNull;
    if (reasonFlags != 0L) {
      reasonNull = reason == null;
      if (reasonFlags != 0L) {
        dirtyFlags |= reasonNull ? 0x1000000000000L : 0x800000000000L;
      }
    } else {
      reasonNull = false;
    }
    long detailFlags = dirtyFlags & 0x4020L;
    int detailVisibility;
    if (detailFlags != 0L) {
      if (detailFlags != 0L) {
        dirtyFlags |= detailVisible ? 0x4000000L : 0x2000000L;
      }
      detailVisibility = detailVisible ? View.VISIBLE : View.GONE;
    } else {
      detailVisibility = 0;
    }
    long secondaryFlags = dirtyFlags & 0x4040L;
    int secondaryVisibility;
    if (secondaryFlags != 0L) {
      if (secondaryFlags != 0L) {
        dirtyFlags |= secondaryVisible ? 0x100000000L : 0x80000000L;
      }
      secondaryVisibility = secondaryVisible ? View.VISIBLE : View.GONE;
    } else {
      secondaryVisibility = 0;
    }
    long subtitleFlags = dirtyFlags & 0x4080L;
    boolean subtitleNull;
    if (subtitleFlags != 0L) {
      subtitleNull = subtitle == null;
      if (subtitleFlags != 0L) {
        dirtyFlags |= subtitleNull ? 0x40000000L : 0x20000000L;
      }
    } else {
      subtitleNull = false;
    }
    int editableVisibility;
    java.lang.Integer uiStateGetTitleResRes;
    if ((dirtyFlags & 0x6001L) != 0L) {
      // Fetches the UI singleton and registers it in slot 0 on every pass that touches the title
      // resource, so later property changes on it reach onFieldChange; a null instance leaves the
      // resource id null.
      UI uiState = UI.getInstance();
      editableVisibility = 0;
      updateRegistration(0, uiState);
      if (uiState != null) {
        uiStateGetTitleResRes = uiState.getTitleRes();
      } else {
        uiStateGetTitleResRes = null;
      }
    } else {
      editableVisibility = 0;
      uiStateGetTitleResRes = null;
    }
    // The editable flag feeds three outputs gated by different masks: the left icon (0x4500, also
    // when hintText changes), the shared editable visibility (0x4100) and the reason text
    // visibility (0x4110, also when reason changes).
    if ((dirtyFlags & 0x4510L) != 0L) {
      if ((dirtyFlags & 0x4500L) != 0L) {
        dirtyFlags |= editable ? 0x400000000L : 0x200000000L;
      }
      if ((dirtyFlags & 0x4100L) != 0L) {
        dirtyFlags |= editable ? 0x4000000000L : 0x2000000000L;
      }
      if ((dirtyFlags & 0x4110L) != 0L) {
        dirtyFlags |= editable ? 0x10000000000L : 0x8000000000L;
      }
      if ((dirtyFlags & 0x4100L) != 0L) {
        editableVisibility = editable ? View.VISIBLE : View.GONE;
      }
    }
    long imageFlags = dirtyFlags & 0x4200L;
    int imageVisibility;
    if (imageFlags != 0L) {
      if (imageFlags != 0L) {
        dirtyFlags |= imageEnabled ? 0x100000000000L : 0x80000000000L;
      }
      imageVisibility = imageEnabled ? View.VISIBLE : View.GONE;
    } else {
      imageVisibility = 0;
    }
    long hintTextFlags = dirtyFlags & 0x4400L;
    boolean hintTextNull;
    if (hintTextFlags != 0L) {
      hintTextNull = hintText == null;
      if (hintTextFlags != 0L) {
        dirtyFlags |= hintTextNull ? 0x400000L : 0x200000L;
      }
    } else {
      hintTextNull = false;
    }
    long emptyTextFlags = dirtyFlags & 0x4800L;
    int emptyTextVisibility;
    if (emptyTextFlags != 0L) {
      boolean emptyTextEmpty = TextUtils.isEmpty(emptyText);
      if (emptyTextFlags != 0L) {
        dirtyFlags |= emptyTextEmpty ? 0x100000L : 0x80000L;
      }
      emptyTextVisibility = emptyTextEmpty ? View.GONE : View.VISIBLE;
    } else {
      emptyTextVisibility = 0;
    }
    long titleFlags = dirtyFlags & 0x5000L;
    boolean titleJavaLangObjectNull;
    if (titleFlags != 0L) {
      titleJavaLangObjectNull = title == null;
      if (titleFlags != 0L) {
        dirtyFlags |= titleJavaLangObjectNull ? 0x40000000000L : 0x20000000000L;
      }
    } else {
      titleJavaLangObjectNull = false;
    }
    // A null hint falls back to the pdf_file_upload_hint string resource; an empty one is kept as
    // is.
    if ((dirtyFlags & 0x4004L) != 0L) {
      if (hintNull) {
        hint = hintView.getResources().getString(R.string.pdf_file_upload_hint);
      }
    } else {
      hint = null;
    }
    java.lang.String formatProviderProviderStringR0xalueString;
    // Formats the provider line from the consultation_operate_provider_format resource,
    // substituting "" for null. With null the line is formatted but hidden, since
    // TextUtils.isEmpty treats null as empty.
    if ((dirtyFlags & 0x4002L) != 0L) {
      if (providerJavaLangObjectNull) {
        providerName = "";
      }
      formatProviderProviderStringR0xalueString = String.format(mboundView3.getResources().getString(R.string.consultation_operate_provider_format), providerName);
    } else {
      formatProviderProviderStringR0xalueString = null;
    }
    // A null placeholder falls back to the please_input resource; otherwise the given string, even
    // if empty, becomes reasonInput's hint.
    java.lang.String placeholderText = (dirtyFlags & 0x4008L) != 0L ? placeholderNull ? reasonInput.getResources().getString(R.string.please_input) : placeholder : null;
    boolean textUtilsIsEmptyReason;
    // Bit 0x8000000000 is set only when editable is false, so the emptiness of reason is computed
    // only in the case where reasonView can show.
    if ((dirtyFlags & 0x808000000000L) != 0L && (dirtyFlags & 0x8000000000L) != 0L) {
      textUtilsIsEmptyReason = TextUtils.isEmpty(reason);
    } else {
      textUtilsIsEmptyReason = false;
    }
    java.lang.String subtitleJavaLangObjectNull;
    if ((dirtyFlags & 0x4080L) != 0L) {
      subtitleJavaLangObjectNull = subtitleNull ? "" : subtitle;
    } else {
      subtitleJavaLangObjectNull = null;
    }
    boolean hasHintText;
    // Bit 0x400000000 is set only when editable is true, so hintText is checked only then, using
    // the raw value before null is replaced with "" below.
    if ((dirtyFlags & 0x400200000L) != 0L && (dirtyFlags & 0x400000000L) != 0L) {
      hasHintText = !TextUtils.isEmpty(hintText);
    } else {
      hasHintText = false;
    }
    java.lang.String mboundView2AndroidTextTitle;
    if ((dirtyFlags & 0x5000L) != 0L) {
      mboundView2AndroidTextTitle = titleJavaLangObjectNull ? "" : title;
    } else {
      mboundView2AndroidTextTitle = null;
    }
    if ((dirtyFlags & 0x4400L) != 0L) {
      if (hintTextNull) {
        hintText = "";
      }
    } else {
      hintText = null;
    }
    long iconLeftFlags = dirtyFlags & 0x4500L;
    int iconLeftVisibility;
    if (iconLeftFlags != 0L) {
      // Example: editable true with hintText "x" shows iconLeft; editable false, or hintText null
      // or empty, hides it.
      if (!editable) {
        hasHintText = false;
      }
      if (iconLeftFlags != 0L) {
        dirtyFlags |= hasHintText ? 0x1000000000L : 0x800000000L;
      }
      iconLeftVisibility = hasHintText ? View.VISIBLE : View.GONE;
    } else {
      iconLeftVisibility = 0;
    }
    long reasonViewFlags = dirtyFlags & 0x4110L;
    int reasonViewVisibility;
    if (reasonViewFlags != 0L) {
      // the read-only reason text shows only when not editable and a reason exists
      if (!editable) {
        reasonViewHidden = textUtilsIsEmptyReason;
      }
      if (reasonViewFlags != 0L) {
        dirtyFlags |= reasonViewHidden ? 0x10000L : 0x8000L;
      }
      // Example: editable false with reason "abc" gives VISIBLE and with reason "" gives GONE;
      // editable true keeps reasonViewHidden at its initial true, so GONE.
      reasonViewVisibility = !reasonViewHidden ? View.VISIBLE : View.GONE;
    } else {
      reasonViewVisibility = 0;
    }
    long reasonTextFlags = dirtyFlags & 0x4010L;
    java.lang.String reasonJavaLangObjectNull;
    if (reasonTextFlags != 0L) {
      reasonJavaLangObjectNull = reasonNull ? "" : reason;
    } else {
      reasonJavaLangObjectNull = null;
    }
    if ((dirtyFlags & 0x4008L) != 0L) {
      reasonInput.setHint(placeholderText);
    }
    if (reasonTextFlags != 0L) {
      // reasonInput gets the raw reason, null included, while reasonView gets "" in place of null.
      TextViewBindingAdapter.setText(reasonInput, reason);
      TextViewBindingAdapter.setText(reasonView, reasonJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x4000L) != 0L) {
      // The text watcher is attached only on a full refresh (the constructor, invalidateAll or the
      // four extra setters), so it is not re-added each time reason changes.
      TextViewBindingAdapter.setTextWatcher(reasonInput, null, null, null, mboundView9androidTextAttrChanged);
    }
    if ((dirtyFlags & 0x4500L) != 0L) {
      iconLeft.setVisibility(iconLeftVisibility);
    }
    if ((dirtyFlags & 0x4200L) != 0L) {
      iconRight.setVisibility(imageVisibility);
    }
    if ((dirtyFlags & 0x6001L) != 0L) {
      // Runs before the title text below, so when both masks are dirty in one pass the title
      // string is written after the resource is applied.
      ViewBindingAdapters.applyTitleRes(titleView, uiStateGetTitleResRes);
    }
    if ((dirtyFlags & 0x5000L) != 0L) {
      TextViewBindingAdapter.setText(titleView, mboundView2AndroidTextTitle);
    }
    if ((dirtyFlags & 0x4020L) != 0L) {
      containerA.setVisibility(detailVisibility);
    }
    if ((dirtyFlags & 0x4100L) != 0L) {
      // containerB, mboundView15, imageList and headerContainer share one visibility, which is
      // VISIBLE only when editable is true.
      containerB.setVisibility(editableVisibility);
      mboundView15.setVisibility(editableVisibility);
      imageList.setVisibility(editableVisibility);
      headerContainer.setVisibility(editableVisibility);
    }
    if ((dirtyFlags & 0x4800L) != 0L) {
      // emptyText is written as given, and its view is hidden when it is null or empty.
      TextViewBindingAdapter.setText(mboundView10, emptyText);
      mboundView10.setVisibility(emptyTextVisibility);
    }
    if ((dirtyFlags & 0x4040L) != 0L) {
      mboundView2.setVisibility(secondaryVisibility);
    }
    if ((dirtyFlags & 0x4002L) != 0L) {
      TextViewBindingAdapter.setText(mboundView3, formatProviderProviderStringR0xalueString);
      mboundView3.setVisibility(providerVisibility);
    }
    if ((dirtyFlags & 0x4004L) != 0L) {
      // hintView receives the hint as its placeholder and hintText as its content, each under its
      // own mask.
      hintView.setHint(hint);
    }
    if ((dirtyFlags & 0x4400L) != 0L) {
      TextViewBindingAdapter.setText(hintView, hintText);
    }
    if ((dirtyFlags & 0x4110L) != 0L) {
      reasonView.setVisibility(reasonViewVisibility);
    }
    if ((dirtyFlags & 0x4080L) != 0L) {
      TextViewBindingAdapter.setText(subtitleView, subtitleJavaLangObjectNull);
    }
  }

  @Override
  public void setKey(String key) {
    // The four extra setters mark only the full-refresh bit 0x4000 and send no property
    // notification, so each call redraws every view on the next pass.
    this.mKey = key;
    synchronized(this) {
      mDirtyFlags |= 0x4000L;
    }
    super.requestRebind();
  }

  @Override
  public void setOpinion(boolean opinion) {
    this.mOpinion = opinion;
    synchronized(this) {
      mDirtyFlags |= 0x4000L;
    }
    super.requestRebind();
  }

  @Override
  public void setShowAction(boolean showAction) {
    this.mShowAction = showAction;
    synchronized(this) {
      mDirtyFlags |= 0x4000L;
    }
    super.requestRebind();
  }

  @Override
  public void setShowProvider(boolean showProvider) {
    this.mShowProvider = showProvider;
    synchronized(this) {
      mDirtyFlags |= 0x4000L;
    }
    super.requestRebind();
  }
}
