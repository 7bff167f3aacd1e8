/*
 * Keeps the session screen's views in step with SessionVM by recording each change as bits in
 * mDirtyFlags. Setting the view model, or a change reported by any observed LiveData or observable
 * object, sets bits under the object lock. executeBindings then takes and clears the whole bit set
 * at once and reads only the view-model values whose masks overlap those bits. It re-registers
 * observers on what it reads and writes only the views that depend on them, adding higher local
 * bits to steer later branches. The included empty layout is invalidated, given the lifecycle
 * owner and rebound together with this binding.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.module.data.model.visit.Visit;
import com.module.entities.patient.Patient;
import com.module.entities.visit.VisitStatusEnum;
import com.module.entities.visit.im.IMRemainCount;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.im.SessionVM;

import colorbinding.ViewBindingAdapters;

public class FragmentSessionVisitImBindingImpl extends FragmentSessionVisitImBinding {

  /**
   * Slot table for the included layout: the container at slot 4 holds layout_empty, and its
   * binding is stored at slot 8 of a 15-entry array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to binding slots 9 to 14. Views in slots 0 to 7 have no entry here, and the
   * constructor clears their tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(4, 
            new String[] {"layout_empty"},
            new int[] {8},
            new int[] {com.module.common.ui.R.layout.layout_empty});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.aldenex.medical.provider.R.id.head, 9);
    sViewsWithIds.put(com.aldenex.medical.provider.R.id.back, 10);
    sViewsWithIds.put(com.aldenex.medical.provider.R.id.rlCancelVisitTimer, 11);
    sViewsWithIds.put(com.aldenex.medical.provider.R.id.tvAutoCancelVisitTimerSuffix, 12);
    sViewsWithIds.put(com.aldenex.medical.provider.R.id.tvAutoCancelVisitTimer, 13);
    sViewsWithIds.put(com.aldenex.medical.provider.R.id.message_container, 14);
  }

  public final RelativeLayout mboundView0;

  public final RelativeLayout rlInputContainer;

  public FragmentSessionVisitImBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Walks the hierarchy once, fills a 15-entry array using the two static tables, and hands that
    // array to the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public FragmentSessionVisitImBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 11 is the number of local observation slots, matching field ids 0 to 10 in onFieldChange.
    // Each view below is cast from the array index fixed by the static tables.
    super(bindingComponent, root, 11
        , (android.widget.ImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        );
    this.hint.setTag(null);
    setContainedBinding(this.includeEmpty);
    this.hintText.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlInputContainer = (android.widget.RelativeLayout) bindings[4];
    this.rlInputContainer.setTag(null);
    this.tvVisitStatus.setTag(null);
    this.btnAction.setTag(null);
    this.tvOnlineStatus.setTag(null);
    this.tvTypingStatus.setTag(null);
    // Tags the root with this binding, then marks everything dirty so the first executeBindings
    // fills every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x4000 is set, and every top-level mask in executeBindings contains it, so a
        // full invalidate recomputes every view. This bit also triggers the empty-layout text.
        mDirtyFlags = 0x4000L;
    }
    includeEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included layout's pending work counts as well, because executeBindings here also rebinds
    // it.
    if (includeEmpty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only variable id 1741 maps to the view model. Any other id changes nothing and returns
      // false, so the caller knows the value was not applied.
      if (1741 == variableId) {
          setViewModel((com.aldenex.medical.provider.patient.im.SessionVM) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(com.aldenex.medical.provider.patient.im.SessionVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x800 is in every mask that reads the view model, so a new model recomputes all of its
        // values. It does not recompute the button tint, whose mask 0x6010 lacks this bit.
        mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(1741);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so LiveData used by the included layout observes the same lifecycle.
    includeEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change by the slot it was registered under, and a true result means bits were set
    // and a rebind is due. executeBindings registers these slots: 0 patient, 1 remain-count
    // object, 2 typing, 3 visit ready, 4 UI, 5 remain-count LiveData, 6 visit LiveData, 8 online,
    // 9 show-empty, 10 visit object.
    switch (localFieldId) {
        case 0 :
            return onPatientChanged((com.module.entities.patient.Patient) object, fieldId);
        case 1 :
            return onRemainCountChanged((com.module.entities.visit.im.IMRemainCount) object, fieldId);
        case 2 :
            return onChatStatusChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 3 :
            return onTypingStateChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 4 :
            return onUiChanged((com.module.data.common.UI) object, fieldId);
        case 5 :
            return onTimerStateChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 6 :
            return onVisitStatusChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 7 :
            return onEmptyLayoutChanged((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        case 8 :
            return onCancelTimerChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 9 :
            return onAutoCancelChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 10 :
            return onVisitChanged((com.module.data.model.visit.Visit) object, fieldId);
    }
    return false;
  }

  /**
   * Bit 0x1 is only in the typing mask 0x4c45. The patient name is shown there when nobody is
   * typing.
   */
  private boolean onPatientChanged(com.module.entities.patient.Patient Patient, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * A whole-object change (field 0) sets 0x2, and property 1629 sets 0x1000. Both bits are in the
   * remain mask 0x5822, so either one reformats the hint text.
   */
  private boolean onRemainCountChanged(com.module.entities.visit.im.IMRemainCount RemainCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 1629) {
      synchronized(this) {
              mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 holds the typing LiveData, so bit 0x4 feeds only the typing mask 0x4c45.
   */
  private boolean onChatStatusChanged(androidx.lifecycle.MutableLiveData ChatStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 holds the visit-ready LiveData. Bit 0x8 is only in mask 0x4c48, which drives the hint
   * banner.
   */
  public final boolean onTypingStateChanged(androidx.lifecycle.MutableLiveData TypingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4 is the shared UI instance. Bits 0x10 and 0x2000 are both in mask 0x6010, so either one
   * re-tints the action button.
   */
  private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 159) {
      synchronized(this) {
              mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5 is the remain-count LiveData. Bits 0x20 and 0x1000 both fall in mask 0x5822.
   */
  private boolean onTimerStateChanged(androidx.lifecycle.MutableLiveData TimerState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 1629) {
      synchronized(this) {
              mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6 is the visit LiveData. Bit 0x40 is in the typing, ready and visit masks because all
   * three read the visit.
   */
  private boolean onVisitStatusChanged(androidx.lifecycle.MutableLiveData VisitStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onEmptyLayoutChanged(com.module.common.ui.databinding.LayoutEmptyBinding EmptyLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 8 is the online LiveData. Bit 0x100 only affects the online/offline label, through mask
   * 0x4900.
   */
  private boolean onCancelTimerChanged(androidx.lifecycle.MutableLiveData CancelTimer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 9 is the show-empty LiveData. Bit 0x200 only affects the empty layout's visibility,
   * through mask 0x4a00.
   */
  private boolean onAutoCancelChanged(androidx.lifecycle.MutableLiveData AutoCancel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Property 352 of the visit sets the patient bit 0x1, so it reaches the typing text through mask
   * 0x4c45 just as a patient change does.
   */
  private boolean onVisitChanged(com.module.data.model.visit.Visit Visit, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == 352) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives during this pass sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SessionVM viewModel = mViewModel;
    boolean typing;
    boolean visitReady;
    int remainTotalCount;
    boolean hasRemainCount;
    LiveData visitData;
    Visit visitValue;
    String onlineText;
    boolean showEmpty;
    boolean showVisitStatus;
    // 0x5f6f is the union of all view-model masks below. If none of them overlap, every derived
    // value keeps its default and no LiveData is read.
    if ((dirtyFlags & 0x5f6fL) != 0L) {
        // For example, if only the typing LiveData changed (0x4), then 0x4 & 0x4c45 is nonzero and
        // this block runs, while the visit-ready block under 0x4c48 is skipped.
        long typingFlags = dirtyFlags & 0x4c45L;
        if (typingFlags != 0L) {
            LiveData typingData;
            if (viewModel != null) {
                typingData = viewModel.getTyping();
            } else {
                typingData = null;
            }
            // Registering slot 2 again on each pass moves the observer to whatever LiveData the
            // current model returns, or drops it when that is null.
            updateLiveDataRegistration(2, typingData);
            // safeUnbox turns a missing value into false.
            typing = ViewDataBinding.safeUnbox(typingData != null ? (Boolean) typingData.getValue() : null);
            if (typingFlags != 0L) {
                if (typing) {
                    // These bits exist only in the local copy and pick a later branch: 0x1000000
                    // selects the typing string, and 0x800000 asks for the patient name.
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            typing = false;
        }
        long visitReadyFlags = dirtyFlags & 0x4c48L;
        if (visitReadyFlags != 0L) {
            LiveData visitReadyData;
            if (viewModel != null) {
                visitReadyData = viewModel.getVisitReady();
            } else {
                visitReadyData = null;
            }
            updateLiveDataRegistration(3, visitReadyData);
            visitReady = ViewDataBinding.safeUnbox(visitReadyData != null ? (Boolean) visitReadyData.getValue() : null);
            if (visitReadyFlags != 0L) {
                if (visitReady) {
                    // 0x4000000 asks for the null-visit check further down.
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            visitReady = false;
        }
        long remainFlags = dirtyFlags & 0x5822L;
        if (remainFlags != 0L) {
            LiveData remainCountData;
            if (viewModel != null) {
                remainCountData = viewModel.getRemainCount();
            } else {
                remainCountData = null;
            }
            updateLiveDataRegistration(5, remainCountData);
            IMRemainCount remainCount;
            if (remainCountData != null) {
                remainCount = (IMRemainCount) remainCountData.getValue();
            } else {
                remainCount = null;
            }
            // Observes the count object itself as well (slot 1), so property changes on it arrive
            // even when the LiveData keeps the same instance.
            updateRegistration(1, remainCount);
            if (remainCount != null) {
                remainTotalCount = remainCount.getTotalCount();
            } else {
                remainTotalCount = 0;
            }
            // A total of -1 counts as no value. A null count object yields 0, which still counts
            // as present.
            hasRemainCount = remainTotalCount != -1;
            if (remainFlags != 0L) {
                dirtyFlags |= hasRemainCount ? 0x10000L : 0x8000L;
            }
        } else {
            remainTotalCount = 0;
            hasRemainCount = false;
        }
        // Reads the visit and asks the model whether IM is allowed for it; the answer drives the
        // visibility of tvVisitStatus.
        if ((dirtyFlags & 0x4c40L) != 0L) {
            if (viewModel != null) {
                visitData = viewModel.getVisit();
            } else {
                visitData = null;
            }
            updateLiveDataRegistration(6, visitData);
            if (visitData != null) {
                visitValue = (Visit) visitData.getValue();
            } else {
                visitValue = null;
            }
            updateRegistration(10, visitValue);
            if (viewModel != null) {
                showVisitStatus = viewModel.isImAllowed(visitValue);
            } else {
                showVisitStatus = false;
            }
        } else {
            visitData = null;
            visitValue = null;
            showVisitStatus = false;
        }
        long onlineFlags = dirtyFlags & 0x4900L;
        if (onlineFlags != 0L) {
            LiveData onlineData;
            if (viewModel != null) {
                onlineData = viewModel.getOnline();
            } else {
                onlineData = null;
            }
            updateLiveDataRegistration(8, onlineData);
            boolean online = ViewDataBinding.safeUnbox(onlineData != null ? (Boolean) onlineData.getValue() : null);
            if (onlineFlags != 0L) {
                dirtyFlags |= online ? 0x100000L : 0x80000L;
            }
            if (online) {
                onlineText = tvOnlineStatus.getResources().getString(R.string.common_ui_online);
            } else {
                onlineText = tvOnlineStatus.getResources().getString(R.string.common_ui_offline);
            }
        } else {
            onlineText = null;
        }
        if ((dirtyFlags & 0x4a00L) != 0L) {
            LiveData showEmptyData;
            if (viewModel != null) {
                showEmptyData = viewModel.getShowEmpty();
            } else {
                showEmptyData = null;
            }
            updateLiveDataRegistration(9, showEmptyData);
            showEmpty = ViewDataBinding.safeUnbox(showEmptyData != null ? (Boolean) showEmptyData.getValue() : null);
        } else {
            showEmpty = false;
        }
    } else {
        visitData = null;
        visitValue = null;
        onlineText = null;
        typing = false;
        visitReady = false;
        remainTotalCount = 0;
        showEmpty = false;
        showVisitStatus = false;
        hasRemainCount = false;
    }
    Integer buttonColor;
    // UI comes from a shared instance, not from the view model, so it is read even when viewModel
    // is null. Only bits 0x4000, 0x2000 or 0x10 trigger it.
    if ((dirtyFlags & 0x6010L) != 0L) {
        UI ui = UI.getInstance();
        updateRegistration(4, ui);
        if (ui != null) {
            buttonColor = ui.getButtonColor();
        } else {
            buttonColor = null;
        }
    } else {
        buttonColor = null;
    }
    String nameCN;
    boolean nameIsNull;
    boolean visitIsNull;
    // Runs when nobody is typing (0x800000) or when the visit is ready (0x4000000). The visit is
    // fetched again because the earlier block read it only under mask 0x4c40, so a typing-only
    // change (0x4) would leave it null here.
    if ((dirtyFlags & 0x4800000L) != 0L) {
        if (viewModel != null) {
            visitData = viewModel.getVisit();
        }
        updateLiveDataRegistration(6, visitData);
        if (visitData != null) {
            visitValue = (Visit) visitData.getValue();
        }
        updateRegistration(10, visitValue);
        long nameFlags = dirtyFlags & 0x800000L;
        if (nameFlags != 0L) {
            Patient displayPatientInfo;
            if (visitValue != null) {
                displayPatientInfo = visitValue.getDisplayPatientInfo();
            } else {
                displayPatientInfo = null;
            }
            // Observing the patient in slot 0 lets a patient change rebuild the name shown in
            // tvTypingStatus.
            updateRegistration(0, displayPatientInfo);
            if (displayPatientInfo != null) {
                nameCN = displayPatientInfo.getNameCN();
            } else {
                nameCN = null;
            }
            nameIsNull = nameCN == null;
            if (nameFlags != 0L) {
                dirtyFlags |= nameIsNull ? 0x40000L : 0x20000L;
            }
        } else {
            nameIsNull = false;
            nameCN = null;
        }
        long visitCheckFlags = dirtyFlags & 0x4000000L;
        if (visitCheckFlags != 0L) {
            // When the visit is ready, a missing visit is decided here. A present visit sets
            // 0x200000, so its IM status is read below.
            visitIsNull = visitValue == null;
            if (visitCheckFlags != 0L) {
                if (visitIsNull) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            visitIsNull = false;
        }
    } else {
        nameIsNull = false;
        visitIsNull = false;
        nameCN = null;
    }
    long remainFlags = dirtyFlags & 0x5822L;
    String hintString;
    if (remainFlags != 0L) {
        // For example, a total of 3 formats the hint with 3, while a total of -1 formats it with
        // 0.
        int shownCount = hasRemainCount ? remainTotalCount : 0;
        hintString = String.format(hintText.getResources().getString(R.string.patient_im_hint), Integer.valueOf(shownCount));
    } else {
        hintString = null;
    }
    if ((dirtyFlags & 0x800000L) != 0L) {
        if (nameIsNull) {
            // A missing patient name is shown as an empty string rather than null.
            nameCN = "";
        }
    } else {
        nameCN = null;
    }
    boolean visitEnded;
    if ((dirtyFlags & 0x200000L) != 0L) {
        VisitStatusEnum imVisitStatus = visitValue != null ? visitValue.getIMVisitStatus() : null;
        // Only a COMPLETED status counts as ended; a null status does not.
        visitEnded = VisitStatusEnum.COMPLETED == imVisitStatus;
    } else {
        visitEnded = false;
    }
    if ((dirtyFlags & 0x4000000L) != 0L) {
        // without a visit the hint is treated like an ended visit
        if (visitIsNull) {
            visitEnded = true;
        }
    } else {
        visitEnded = false;
    }
    long typingFlags = dirtyFlags & 0x4c45L;
    // While typing, the view shows the typing string, otherwise the patient name. When the typing
    // mask is clear the text is null and the view is not written.
    String typingText = typingFlags != 0L ? typing ? tvTypingStatus.getResources().getString(R.string.common_ui_im_typing) : nameCN : null;
    long visitReadyFlags = dirtyFlags & 0x4c48L;
    // The hint banner shows only when the visit is ready and either there is no visit or it has
    // completed. For example, ready with COMPLETED is visible, ready with another status is
    // hidden, and not ready is always hidden.
    boolean hintVisible = visitReadyFlags != 0L ? visitReady ? visitEnded : false : false;
    if (visitReadyFlags != 0L) {
        ViewBindingAdapters.setVisible(hint, hintVisible);
    }
    if ((dirtyFlags & 0x4a00L) != 0L) {
        ViewBindingAdapters.setVisible(includeEmpty.getRoot(), showEmpty);
    }
    if ((dirtyFlags & 0x4000L) != 0L) {
        // Bit 0x4000 comes from invalidateAll or from the initial all-ones value, so the
        // empty-layout message is written only on full rebinds.
        includeEmpty.setText(getRoot().getResources().getString(R.string.patient_im_no_follow_up));
    }
    if (remainFlags != 0L) {
        TextViewBindingAdapter.setText(hintText, hintString);
    }
    if ((dirtyFlags & 0x4c40L) != 0L) {
        ViewBindingAdapters.setVisible(tvVisitStatus, showVisitStatus);
    }
    // Background tint lists need API 21, so on older builds the button keeps its default
    // background.
    if ((dirtyFlags & 0x6010L) != 0L && getBuildSdkInt() >= 21) {
        btnAction.setBackgroundTintList(Converters.convertColorToColorStateList(buttonColor));
    }
    if ((dirtyFlags & 0x4900L) != 0L) {
        TextViewBindingAdapter.setText(tvOnlineStatus, onlineText);
    }
    if (typingFlags != 0L) {
        TextViewBindingAdapter.setText(tvTypingStatus, typingText);
    }
    // Rebinds the included layout last, so the text set on it above reaches its views in this same
    // pass.
    executeBindingsOn(includeEmpty);
  }
  // Bit set of pending binding updates; -1 marks everything dirty.
  public long mDirtyFlags = 0xffffffffffffffffL;
}
