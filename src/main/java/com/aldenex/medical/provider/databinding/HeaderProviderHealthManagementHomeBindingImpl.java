/*
 * Binds the health-management home header. It shows three counts from the view model's home-page
 * LiveData and shows each module entry view according to whether the view model's list LiveData
 * holds that module's key. It tints and colors text from the UI singleton and writes the names of
 * two ItemMap values. Setters and observer callbacks only OR bits into mDirtyFlags and request a
 * rebind; executeBindings snapshots the bits, recomputes only the values whose masks match, then
 * writes them to views. The five observed local fields are 0 primary item, 1 secondary item, 2 UI,
 * 3 home-page LiveData and 4 list LiveData.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.module.data.model.base.ItemMap;
import com.module.data.model.health_management.provider.ManageHomePage;
import com.aldenex.medical.provider.health_management.HealthManageVM;

import colorbinding.ViewBindingAdapters;

import java.util.List;

public class HeaderProviderHealthManagementHomeBindingImpl extends HeaderProviderHealthManagementHomeBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These views have ids only and take slots 13 to 19; bound views use slots 0 to 12.
    sViewsWithIds.put(R.id.horizon_scroll, 13);
    sViewsWithIds.put(R.id.category, 14);
    sViewsWithIds.put(R.id.info_layout, 15);
    sViewsWithIds.put(R.id.llManagementPatientTotal, 16);
    sViewsWithIds.put(R.id.llMonitor, 17);
    sViewsWithIds.put(R.id.llInterventionPlan, 18);
    sViewsWithIds.put(R.id.todo_layout, 19);
  }
  /**
   * The accent view and the three count texts are bound but absent from the base class, so this
   * class keeps its own references to them.
   */
  public final TextView accentText;
  public final TextView managementPatientTotalText;
  public final TextView unMonitorTotalText;
  public final TextView unInterventionPlanTotalText;

  public HeaderProviderHealthManagementHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  public HeaderProviderHealthManagementHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observed local fields dispatched in onFieldChange.
    super(bindingComponent, root, 5
        , (LinearLayout) bindings[14]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (HorizontalScrollView) bindings[13]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[17]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (LinearLayout) bindings[19]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        );
    // mapBindings has already found the bound views through their binding tags, so each tag is
    // cleared.
    this.rootLayout.setTag(null);
    this.interventionView.setTag(null);
    this.monitorView.setTag(null);
    this.careTeamView.setTag(null);
    this.warningView.setTag(null);
    this.accentText = (TextView) bindings[10];
    this.accentText.setTag(null);
    this.managementPatientTotalText = (TextView) bindings[7];
    this.managementPatientTotalText.setTag(null);
    this.unMonitorTotalText = (TextView) bindings[8];
    this.unMonitorTotalText.setTag(null);
    this.unInterventionPlanTotalText = (TextView) bindings[9];
    this.unInterventionPlanTotalText.setTag(null);
    this.patientManagementView.setTag(null);
    this.procedureOrderView.setTag(null);
    this.primaryNameText.setTag(null);
    this.secondaryNameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x200 is the full-invalidation bit and is part of every mask in executeBindings, so a full
      // pass recomputes every bound value.
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids not listed leave variableSet false.
    if (246 == variableId) {
      setDate((String) variable);
    }
    else if (1741 == variableId) {
      setViewModel((HealthManageVM) variable);
    }
    else if (638 == variableId) {
      setPrimaryItem((ItemMap) variable);
    }
    else if (1036 == variableId) {
      setSecondaryItem((ItemMap) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPrimaryItem(ItemMap PrimaryItem) {
    // Moves the local field 0 observer to the new item so changes on the old item stop reaching
    // this binding; a null item just drops the observer.
    updateRegistration(0, PrimaryItem);
    this.mPrimaryItem = PrimaryItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(638);
    super.requestRebind();
  }
  @Override
  public void setSecondaryItem(ItemMap SecondaryItem) {
    // Same observer swap for the secondary item as local field 1.
    updateRegistration(1, SecondaryItem);
    this.mSecondaryItem = SecondaryItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1036);
    super.requestRebind();
  }
  @Override
  public void setViewModel(HealthManageVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x40 is in masks 0x248 and 0x250, so a new view model makes executeBindings fetch and
      // register its two LiveData objects again.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1741);
    super.requestRebind();
  }

  public void setDate(String Date) {
    // Only stores the date: no dirty bit, no rebind, and executeBindings never reads mDate.
    this.mDate = Date;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onPrimaryItemChanged((ItemMap) object, fieldId);
      case 1 :
        return onSecondaryItemChanged((ItemMap) object, fieldId);
      case 2 :
        return onUiChanged((UI) object, fieldId);
      case 3 :
        return onHomePageChanged((MutableLiveData) object, fieldId);
      case 4 :
        return onTagListChanged((MutableLiveData) object, fieldId);
    }
    return false;
  }
  public final boolean onPrimaryItemChanged(ItemMap PrimaryItem, int fieldId) {
    // Field id 0 signals a change of the whole object; other field ids are ignored for both items
    // and both LiveData fields.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onSecondaryItemChanged(ItemMap SecondaryItem, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Runs when the home-page LiveData (local field 3) emits; bit 0x8 reruns only the count texts.
   */
  public final boolean onHomePageChanged(MutableLiveData HomePage, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Runs when the list LiveData (local field 4) emits; bit 0x10 reruns only the module visibility
   * checks.
   */
  public final boolean onTagListChanged(MutableLiveData TagList, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * The UI singleton reports separate fields: 0 marks both colors dirty (0x4), 1593 sets 0x80,
   * which only the theme color mask 0x284 uses, and 159 sets 0x100, which only the accent tint
   * mask 0x304 uses.
   */
  private boolean onUiChanged(UI Ui, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 1593) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 159) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock; bits set while this pass runs trigger a later pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HealthManageVM viewModel = mViewModel;
    ItemMap primaryItem = mPrimaryItem;
    ItemMap secondaryItem = mSecondaryItem;
    String name2Item = null;
    boolean listContainsJavaLangStringProviderHealthManagementProviderHealthManagementInterventioni = false;
    LiveData viewModelHomePageLiveData = null;
    String javaLangStringManagementHomePageUnMonitorTotalCountJavaLangString = null;
    boolean nameItemNullExtraItemName = false;
    int manageHomePageUnInterventionPlanTotalCount = 0;
    List viewModelListLiveDataValue = null;
    String javaLangStringManagementHomePageUnInterventionPlanTotalCountJavaLangString = null;
    String nameItemPrimaryItem = null;
    String nameItemSecondaryItem = null;
    boolean secondaryNameIsNull = false;
    boolean listContainsJavaLangStringProviderHealthManagementProviderHealthManagementHealthWarningi = false;
    boolean listContainsJavaLangStringProviderHealthManagementProviderHealthManagementPatientManagementi = false;
    boolean listContainsJavaLangStringProviderHealthManagementProviderHealthManagementHealthMonitoringi = false;
    boolean listContainsJavaLangStringProviderHealthManagementProviderHealthManagementHealthManagementCareTeam = false;
    int manageHomePageManagementPatientTotalCount = 0;
    ManageHomePage manageHomePage = null;
    String javaLangStringManagementHomePageManagementPatientTotalCountJavaLangString = null;
    LiveData viewModelListLiveData = null;
    String name2Item1 = null;
    boolean listContainsJavaLangStringProviderHealthManagementProviderHealthManagementProcedureOrderTrackingi = false;
    int manageHomePageUnMonitorTotalCount = 0;
    boolean listContainsJavaLangStringProviderHealthManagementProviderHealthManagementHealthIntervention = false;
    UI ui = null;
    Integer uiAccentColor = null;
    int uiThemeColor = 0;

    // 0x258 joins the full, view model, home-page and list bits; the inner masks then split
    // home-page work (0x248) from list work (0x250).
    if ((dirtyFlags & 0x258L) != 0) {

        if ((dirtyFlags & 0x248L) != 0) {
                if (viewModel != null) {
                    viewModelHomePageLiveData = viewModel.getHomePageLiveData();
                }

                // Registered even when the view model is null; a null LiveData removes the earlier
                // observer for field 3, and a new one replaces it.
                updateLiveDataRegistration(3, viewModelHomePageLiveData);

                if (viewModelHomePageLiveData != null) {
                    manageHomePage = (ManageHomePage) viewModelHomePageLiveData.getValue();
                }

                // With no view model, LiveData or value the counts stay 0, so each text reads "0";
                // a page whose getUnMonitorTotalCount() is 7 yields "7".
                if (manageHomePage != null) {
                    manageHomePageUnMonitorTotalCount = manageHomePage.getUnMonitorTotalCount();
                    manageHomePageManagementPatientTotalCount = manageHomePage.getManagementPatientTotalCount();
                    manageHomePageUnInterventionPlanTotalCount = manageHomePage.getUnInterventionPlanTotalCount();
                }

                javaLangStringManagementHomePageUnMonitorTotalCountJavaLangString = String.valueOf(manageHomePageUnMonitorTotalCount);
                javaLangStringManagementHomePageManagementPatientTotalCountJavaLangString = String.valueOf(manageHomePageManagementPatientTotalCount);
                javaLangStringManagementHomePageUnInterventionPlanTotalCountJavaLangString = String.valueOf(manageHomePageUnInterventionPlanTotalCount);
        }

        if ((dirtyFlags & 0x250L) != 0) {
                if (viewModel != null) {
                    viewModelListLiveData = viewModel.getListLiveData();
                }

                // Same registration rule as field 3, here for the list LiveData as field 4.
                updateLiveDataRegistration(4, viewModelListLiveData);

                if (viewModelListLiveData != null) {
                    viewModelListLiveDataValue = (List) viewModelListLiveData.getValue();
                }

                // each entry shows the view for one enabled module
                if (viewModelListLiveDataValue != null) {
                    // Flags stay false when the view model, LiveData or list value is null. Each
                    // check is an exact string match, so a list holding only
                    // "HealthManagement-HealthWarning" sets just the warning flag.
                    listContainsJavaLangStringProviderHealthManagementProviderHealthManagementHealthMonitoringi = viewModelListLiveDataValue.contains("HealthManagement-HealthMonitoring");
                    listContainsJavaLangStringProviderHealthManagementProviderHealthManagementHealthWarningi = viewModelListLiveDataValue.contains("HealthManagement-HealthWarning");
                    listContainsJavaLangStringProviderHealthManagementProviderHealthManagementHealthIntervention = viewModelListLiveDataValue.contains("HealthManagement-HealthIntervention");
                    listContainsJavaLangStringProviderHealthManagementProviderHealthManagementHealthManagementCareTeam = viewModelListLiveDataValue.contains("HealthManagement-HealthManagementCareTeam");
                    listContainsJavaLangStringProviderHealthManagementProviderHealthManagementPatientManagementi = viewModelListLiveDataValue.contains("HealthManagement-PatientManagement");
                    listContainsJavaLangStringProviderHealthManagementProviderHealthManagementProcedureOrderTrackingi = viewModelListLiveDataValue.contains("HealthManagement-ProcedureOrderTracking");
                }
        }
    }

    if ((dirtyFlags & 0x201L) != 0) {

        if (primaryItem != null) {
            nameItemPrimaryItem = primaryItem.getName();
        }

        // Branch bits 0x800 (null name) and 0x400 (non-null) record the side taken; the text is
        // empty when the item or its name is null.
        nameItemNullExtraItemName = (nameItemPrimaryItem == null);
        if((dirtyFlags & 0x201L) != 0) {
            if(nameItemNullExtraItemName) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }

        name2Item1 = ((nameItemNullExtraItemName) ? ("") : (nameItemPrimaryItem));
    }

    if ((dirtyFlags & 0x202L) != 0) {

        if (secondaryItem != null) {
            nameItemSecondaryItem = secondaryItem.getName();
        }

        // Same rule for the secondary item, using branch bits 0x2000 and 0x1000.
        secondaryNameIsNull = (nameItemSecondaryItem == null);
        if((dirtyFlags & 0x202L) != 0) {
            if(secondaryNameIsNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

        name2Item = ((secondaryNameIsNull) ? ("") : (nameItemSecondaryItem));
    }

    if ((dirtyFlags & 0x384L) != 0) {

                // The UI object comes from a static getInstance and is registered as local field 2
                // on each pass that needs a color, so its field changes come back through
                // onUiChanged.
                ui = UI.getInstance();
                updateRegistration(2, ui);

                if ((dirtyFlags & 0x304L) != 0) {
                        if (ui != null) {
                            uiAccentColor = ui.getAccentColor();
                        }
                }

                if ((dirtyFlags & 0x284L) != 0) {
                        // safeUnbox turns a missing theme color into 0, so the count texts get
                        // color 0 when the UI or its theme color is null; the accent tint receives
                        // the Integer unchanged, null included.
                        uiThemeColor = ViewDataBinding.safeUnbox(ui != null ? ui.getThemeColor() : null);
                }
    }

    // View writes follow all computations and reuse the same masks, so a view is touched only when
    // its inputs were dirty.
    if ((dirtyFlags & 0x250L) != 0) {
        ViewBindingAdapters.setVisible(this.interventionView, listContainsJavaLangStringProviderHealthManagementProviderHealthManagementHealthIntervention);
        ViewBindingAdapters.setVisible(this.monitorView, listContainsJavaLangStringProviderHealthManagementProviderHealthManagementHealthMonitoringi);
        ViewBindingAdapters.setVisible(this.careTeamView, listContainsJavaLangStringProviderHealthManagementProviderHealthManagementHealthManagementCareTeam);
        ViewBindingAdapters.setVisible(this.warningView, listContainsJavaLangStringProviderHealthManagementProviderHealthManagementHealthWarningi);
        ViewBindingAdapters.setVisible(this.patientManagementView, listContainsJavaLangStringProviderHealthManagementProviderHealthManagementPatientManagementi);
        ViewBindingAdapters.setVisible(this.procedureOrderView, listContainsJavaLangStringProviderHealthManagementProviderHealthManagementProcedureOrderTrackingi);
    }
    if ((dirtyFlags & 0x304L) != 0) {
        ViewBindingAdapters.setBackgroundTint(this.accentText, uiAccentColor);
    }
    if ((dirtyFlags & 0x248L) != 0) {
        TextViewBindingAdapter.setText(this.managementPatientTotalText, javaLangStringManagementHomePageManagementPatientTotalCountJavaLangString);
        TextViewBindingAdapter.setText(this.unMonitorTotalText, javaLangStringManagementHomePageUnMonitorTotalCountJavaLangString);
        TextViewBindingAdapter.setText(this.unInterventionPlanTotalText, javaLangStringManagementHomePageUnInterventionPlanTotalCountJavaLangString);
    }
    if ((dirtyFlags & 0x284L) != 0) {
        this.managementPatientTotalText.setTextColor(uiThemeColor);
        this.unMonitorTotalText.setTextColor(uiThemeColor);
        this.unInterventionPlanTotalText.setTextColor(uiThemeColor);
    }
    if ((dirtyFlags & 0x201L) != 0) {
        // name2Item1 carries the primary name and name2Item the secondary one.
        TextViewBindingAdapter.setText(this.primaryNameText, name2Item1);
    }
    if ((dirtyFlags & 0x202L) != 0) {
        TextViewBindingAdapter.setText(this.secondaryNameText, name2Item);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
