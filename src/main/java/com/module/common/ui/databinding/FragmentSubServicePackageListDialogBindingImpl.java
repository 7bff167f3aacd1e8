/*
 * Binds a service package to a dialog layout in two ways: a patient line built from the package's
 * patient name and resident ID, and a background tint taken from the shared UI singleton.
 * setServicePackage and the change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then updates just the views whose masks
 * match. The package is registered as observed slot 0 and the UI instance as slot 1, so their
 * notifications come back through onFieldChange.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.dialog.CommonBottomDialogHeader;
import com.module.data.common.UI;
import com.module.data.model.special_service.ItemServicePackage;
import com.module.entities.special_service.ServicePackage;

import com.module.entities.BR;

public class FragmentSubServicePackageListDialogBindingImpl extends FragmentSubServicePackageListDialogBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to fixed slots 3 to 5. Slots 0 to 2 (the root and two TextViews) are found by
    // tag instead, which is why mapBindings is asked for 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.space_view, 3);
    sViewsWithIds.put(R.id.dialog_header, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
  }

  // views
  public final LinearLayout mboundView0;

  public final TextView mboundView1;

  public final TextView mboundView2;

  /**
   * Starts with every bit set, so nothing is skipped before the constructor's invalidateAll
   * narrows the value to 0x8. The bits follow the flag mapping at the end of the class.
   */
  public long mDirtyFlags = -1L;

  public FragmentSubServicePackageListDialogBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentSubServicePackageListDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (CommonBottomDialogHeader) bindings[4]
        , (RecyclerView) bindings[5]
        , (View) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the binding tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets 0x8, which falls inside both masks in executeBindings (0x9 and 0xe). The first pass
    // therefore fills the text and registers the UI singleton.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    // Returns false for any other id, so the caller can tell the variable does not belong to this
    // layout.
    if (BR.servicePackage == variableId) {
      setServicePackage((ItemServicePackage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setServicePackage(ItemServicePackage servicePackage) {
    // Moves the slot 0 observer to the new package, so later notifications come from it and not
    // from the previous one.
    updateRegistration(0, servicePackage);
    this.mServicePackage = servicePackage;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.servicePackage);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeServicePackage((ItemServicePackage) object, fieldId);
      case 1 :
        return onChangeUi((UI) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeServicePackage(ItemServicePackage ServicePackage, int fieldId) {
    // Only a whole-object notification counts. A change to a single package property returns false
    // and leaves the views as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUi(UI Ui, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.tintColor) {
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
    // The flags are snapshotted and cleared under the lock. Changes that arrive during the bind
    // then set fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mboundView2Resources = null;
    java.lang.Integer uiGetTintColor = null;
    ServicePackage servicePackage = mServicePackage;
    UI ui = null;

    // Mask 0x9 is the package bit plus the full-rebind bit. Example: after setServicePackage the
    // flags are 0x1, so this block runs and the 0xe block is skipped. A null package still formats
    // the string, with both arguments null.
    if ((dirtyFlags & 0x9L) != 0) {
        java.lang.String servicePackageGetPatientName = null;
        java.lang.String servicePackageGetPatientResidentID = null;

        if (servicePackage != null) {
          // read servicePackage.patientName
          servicePackageGetPatientName = servicePackage.getPatientName();
          // read servicePackage.patientResidentID
          servicePackageGetPatientResidentID = servicePackage.getPatientResidentID();
        }

        // read @string/patient_name_resident_id_s
        mboundView2Resources = mboundView2.getResources().getString(R.string.patient_name_resident_id_s, servicePackageGetPatientName, servicePackageGetPatientResidentID);
    }
    // Mask 0xe covers the UI object, its tint colour and the full rebind. Registering here keeps
    // slot 1 on the current singleton.
    if ((dirtyFlags & 0xeL) != 0) {
        // read UI.getInstance()
        ui = UI.getInstance();
        updateRegistration(1, ui);
        if (ui != null) {
          // read UI.getInstance().getTintColor()
          uiGetTintColor = ui.getTintColor();
        }
    }
    // Background tint lists exist only from API 21, so older builds keep the layout's background.
    if ((dirtyFlags & 0xeL) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
      this.mboundView1.setBackgroundTintList(Converters.convertColorToColorStateList(uiGetTintColor));
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, mboundView2Resources);
    }
  }

  /* flag mapping
      flag 0 (0x1L): servicePackage
      flag 1 (0x2L): ui
      flag 2 (0x4L): ui.tintColor
      flag 3 (0x8L): null
    flag mapping end*/
}
