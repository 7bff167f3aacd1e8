/*
 * Fills the medical record release section of a pay row from an ItemMedicalRecordRelease: delivery
 * method, copy count, issue and visit dates, patient name and ID, and organization name, plus tint
 * and text colors from UI.getCurrent(). Setters and change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * recomputes just the views whose masks match. The current UI, the patient and the organization
 * unit are observed through slots 0, 1 and 2, registered while binding, so their changes feed back
 * into the same flag word.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.medical_record_release.ItemMedicalRecordRelease;
import com.module.entities.base.DateValue;
import com.module.entities.base.Information;
import com.module.entities.login.LoginOrganization;
import com.module.entities.medical_record_release.MedicalRecordRelease;
import com.module.entities.patient.Patient;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemTodoPayMedicalReleaseBindingImpl extends ItemTodoPayMedicalReleaseBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit layout: 0x1 UI as a whole, 0x2 patient, 0x4 organization, 0x8 new release, 0x10 UI tint
   * color, 0x20 UI text color, 0x40 organization xID, 0x80 full invalidation; the constructor's
   * invalidateAll call replaces the starting value with 0x80.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView deliveryMethodText;

  @NonNull
  public final TextView copiesText;

  @NonNull
  public final TextView issueDateText;

  @NonNull
  public final TextView patientNameText;

  @NonNull
  public final TextView patientIdText;

  @NonNull
  public final TextView visitDateText;

  @NonNull
  public final TextView organizationNameText;

  public ItemTodoPayMedicalReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight is the number of views mapBindings collects into the array that the other constructor
    // reads by index 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ItemTodoPayMedicalReleaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots: 0 for the current UI, 1 for the patient and 2 for the organization
    // unit, matching the cases in onFieldChange.
    super(bindingComponent, root, 3);
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.deliveryMethodText = (TextView) bindings[1];
    this.deliveryMethodText.setTag(null);
    this.copiesText = (TextView) bindings[2];
    this.copiesText.setTag(null);
    this.issueDateText = (TextView) bindings[3];
    this.issueDateText.setTag(null);
    this.patientNameText = (TextView) bindings[4];
    this.patientNameText.setTag(null);
    this.patientIdText = (TextView) bindings[5];
    this.patientIdText.setTag(null);
    this.visitDateText = (TextView) bindings[6];
    this.visitDateText.setTag(null);
    this.organizationNameText = (TextView) bindings[7];
    this.organizationNameText.setTag(null);
    setRootTag(root);
    // Requests the first bind; 0x80 is part of every mask tested in executeBindings, so every view
    // gets filled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x80 alone already selects every branch, so other pending bits
        // would add nothing.
        mDirtyFlags = 0x80L;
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

  /**
   * Only BR.item is accepted; any other ID returns false so the caller knows the variable belongs
   * elsewhere, and a value of the wrong type fails the cast with a ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setRelease((ItemMedicalRecordRelease) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRelease(@Nullable ItemMedicalRecordRelease Release) {
    // The release's own fields are not observed; only its patient and organization unit get slots,
    // during executeBindings.
    this.mRelease = Release;
    synchronized(this) {
      // 0x8 reaches the date, delivery, copies, patient and organization branches but no color
      // branch.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onUiChanged((UI) object, fieldId);
      case 1 :
        return onPatientChanged((Patient) object, fieldId);
      case 2 :
        return onOrganizationChanged((LoginOrganization) object, fieldId);
    }
    return false;
  }

  /**
   * A whole-object change (BR._all) sets 0x1, which reaches both color branches; tintColor or
   * textColor alone sets 0x10 or 0x20 so only that color is reapplied, and other property IDs
   * return false with no rebind.
   */
  private boolean onUiChanged(UI ui, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.tintColor) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.textColor) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  public final boolean onPatientChanged(Patient Patient, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * An xID change sets 0x40, which lies in 0xce and 0xcc, so the organization name is read and
   * rebound although the ID itself is not displayed.
   */
  public final boolean onOrganizationChanged(LoginOrganization Organization, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.xID) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared inside the lock so changes arriving during binding land in a
    // fresh word and trigger their own pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MedicalRecordRelease Release = mRelease;
    String deliveryMethod;
    String createTime;
    String copies;
    String visitDate;
    boolean createTimeIsNull;
    boolean visitDateIsNull;
    String patientName;
    String patientXid;
    boolean patientNameIsNull;
    boolean patientXidIsNull;
    String organizationName;
    boolean organizationNameIsNull;
    boolean patientXidVisible;

    // 0xce covers every bit that touches release-derived values; when none is set, the outer else
    // leaves all of them null or false.
    if ((dirtyFlags & 0xceL) != 0) {
        // Example: after setRelease only 0x8 is set; 0x8 & 0x88, 0x8 & 0x8a and 0x8 & 0xcc are
        // nonzero, so dates, patient and organization rebind, while 0x8 & 0xb1 is zero and colors
        // stay untouched.
        if ((dirtyFlags & 0x88L) != 0) {
            boolean postRelease;
            String createTimestamp;
            int copyCount;
            DateValue visitStartDate;
            if (Release != null) {
                postRelease = Release.isPost();
                createTimestamp = Release.getCreateTimestamp();
                copyCount = Release.getCopyCount();
                visitStartDate = Release.getVisitStartDate();
            }
            else {
                // A null release is shown as self-collected with zero copies, and its visit date
                // falls through to empty text.
                postRelease = false;
                createTimestamp = null;
                copyCount = 0;
                visitStartDate = null;
            }
            if ((dirtyFlags & 0x88L) != 0) {
                if (postRelease) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            deliveryMethod = deliveryMethodText.getResources().getString(
                postRelease ? R.string.send_by_post : R.string.send_by_self);
            createTime = DateUtils.formatDateMinutes(createTimestamp);
            // The copy count is boxed and passed as the format argument of the how_many_copies
            // string resource.
            copies = copiesText.getResources().getString(R.string.how_many_copies,
                Integer.valueOf(copyCount));
            if (visitStartDate != null) {
                visitDate = visitStartDate.getStringValue();
            }
            else {
                visitDate = null;
            }
            createTimeIsNull = createTime == null;
            visitDateIsNull = visitDate == null;
            if ((dirtyFlags & 0x88L) != 0) {
                if (createTimeIsNull) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x88L) != 0) {
                if (visitDateIsNull) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            deliveryMethod = null;
            copies = null;
            visitDate = null;
            createTimeIsNull = false;
            createTime = null;
            visitDateIsNull = false;
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            Patient Patient;
            if (Release != null) {
                Patient = Release.getPatient();
            }
            else {
                Patient = null;
            }
            // Registering the current patient in slot 1 replaces any previously observed patient,
            // so after a new release the old patient's changes no longer arrive.
            updateRegistration(1, Patient);
            if (Patient != null) {
                patientName = Patient.getNameCN();
                patientXid = Patient.getXID();
            }
            else {
                patientXid = null;
                patientName = null;
            }
            patientNameIsNull = patientName == null;
            patientXidIsNull = patientXid == null;
            boolean patientXidEmpty = TextUtils.isEmpty(patientXid);
            if ((dirtyFlags & 0x8aL) != 0) {
                if (patientNameIsNull) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                if (patientXidIsNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // A null or empty ID gives false here, which is passed to
            // ViewBindingAdapters.setVisible for patientIdText.
            patientXidVisible = !patientXidEmpty;
        }
        else {
            patientXid = null;
            patientName = null;
            patientXidVisible = false;
            patientNameIsNull = false;
            patientXidIsNull = false;
        }
        if ((dirtyFlags & 0xccL) != 0) {
            Information OrganizationUnit;
            if (Release != null) {
                OrganizationUnit = Release.getOrganizationUnit();
            }
            else {
                OrganizationUnit = null;
            }
            // Slot 2 follows the organization unit of the current release; with a null release it
            // is registered as null.
            updateRegistration(2, OrganizationUnit);
            if (OrganizationUnit != null) {
                organizationName = OrganizationUnit.getNameCN();
            }
            else {
                organizationName = null;
            }
            organizationNameIsNull = organizationName == null;
            if ((dirtyFlags & 0xccL) != 0) {
                if (organizationNameIsNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            organizationName = null;
            organizationNameIsNull = false;
        }
    }
    else {
        organizationName = null;
        deliveryMethod = null;
        copies = null;
        visitDate = null;
        patientXid = null;
        patientName = null;
        createTimeIsNull = false;
        createTime = null;
        organizationNameIsNull = false;
        visitDateIsNull = false;
        patientNameIsNull = false;
        patientXidIsNull = false;
        patientXidVisible = false;
    }

    int textColor;
    Integer uiTintColor;
    if ((dirtyFlags & 0xb1L) != 0) {
        // The UI is fetched from UI.getCurrent() on each color pass rather than stored, and
        // registered in slot 0 so its color changes set 0x1, 0x10 or 0x20.
        UI ui = UI.getCurrent();
        textColor = 0;
        updateRegistration(0, ui);
        // Tint is read only when 0x91 matches and stays null otherwise or when no UI exists;
        // safeUnbox later turns that null into 0.
        uiTintColor = (dirtyFlags & 0x91L) != 0 && ui != null ? ui.getTintColor() : null;
        if ((dirtyFlags & 0xa1L) != 0) {
            textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
        }
    }
    else {
        textColor = 0;
        uiTintColor = null;
    }

    // null texts are shown as empty strings
    if ((dirtyFlags & 0x8aL) != 0) {
        if (patientXidIsNull) {
            patientXid = "";
        }
        if (patientNameIsNull) {
            patientName = "";
        }
    }
    else {
        // Values outside their mask are reset to null; the setText calls below use the same masks,
        // so these nulls never reach a view.
        patientXid = null;
        patientName = null;
    }
    if ((dirtyFlags & 0xccL) != 0) {
        if (organizationNameIsNull) {
            organizationName = "";
        }
    }
    else {
        organizationName = null;
    }
    if ((dirtyFlags & 0x88L) != 0) {
        if (createTimeIsNull) {
            createTime = "";
        }
        if (visitDateIsNull) {
            visitDate = "";
        }
    }
    else {
        visitDate = null;
        createTime = null;
    }

    if ((dirtyFlags & 0x88L) != 0) {
        TextViewBindingAdapter.setText(this.deliveryMethodText, deliveryMethod);
        TextViewBindingAdapter.setText(this.copiesText, copies);
        TextViewBindingAdapter.setText(this.issueDateText, createTime);
        TextViewBindingAdapter.setText(this.visitDateText, visitDate);
    }
    if ((dirtyFlags & 0x8aL) != 0) {
        TextViewBindingAdapter.setText(this.patientNameText, patientName);
        TextViewBindingAdapter.setText(this.patientIdText, patientXid);
        ViewBindingAdapters.setVisible(this.patientIdText, patientXidVisible);
    }
    // setBackgroundTintList exists only from API 21, so older builds skip the tint.
    if ((dirtyFlags & 0x91L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
        this.patientIdText.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiTintColor)));
    }
    // Example: a UI textColor change sets 0x20; only 0xb1 and 0xa1 match it, so the text color of
    // patientIdText is the only view property updated.
    if ((dirtyFlags & 0xa1L) != 0) {
        this.patientIdText.setTextColor(textColor);
    }
    if ((dirtyFlags & 0xccL) != 0) {
        TextViewBindingAdapter.setText(this.organizationNameText, organizationName);
    }
  }
}
