/*
 * Binds an ItemVisit and a note onto the visit detail screen: a title of visit type name plus
 * visit ID with an icon, a formatted info line, the main appeal, the note, fixed placeholder texts
 * and the included title bar. Setters and observer callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots those bits, derives only the values whose
 * inputs changed, and writes only the affected views. The ItemVisit, its Visit and the Visit's
 * type are observed as local fields 0, 2 and 1.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.R;
import com.module.common.ui.databinding.LayoutTitleBinding;
import com.module.data.model.ItemVisit;
import com.module.entities.base.Information;
import com.module.entities.provider.Provider;
import com.module.entities.provider.Staff;
import com.module.data.model.visit.Visit;

public class ActivityPatientVisitInfoDetailBindingImpl extends ActivityPatientVisitInfoDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots in all; the root at slot 0 contains the layout_title include,
        // which becomes slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {9},
            new int[] {R.layout.layout_title});
        // Views that have IDs but no binding expressions, mapped to slots 10 to 15 so mapBindings
        // can still collect them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_2131298251, 10);
        sViewsWithIds.put(R.id.id_2131297583, 11);
        sViewsWithIds.put(R.id.id_2131297582, 12);
        sViewsWithIds.put(R.id.id_2131297589, 13);
        sViewsWithIds.put(R.id.id_2131298305, 14);
        sViewsWithIds.put(R.id.id_2131297591, 15);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView visitTitleText;
    @NonNull
    public final TextView visitInfoText;
    @NonNull
    public final TextView mainAppealText;
    @NonNull
    public final TextView firstEmptyText;
    @NonNull
    public final TextView thirdEmptyText;
    @NonNull
    public final TextView noteText;
    /**
     * Binding of the included title bar; its title text is written only on a full rebind.
     */
    @Nullable
    public final LayoutTitleBinding titleBinding;

    public ActivityPatientVisitInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 16-slot array using sIncludes and
        // sViewsWithIds; the other constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityPatientVisitInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: ItemVisit (0), its Visit's type (1) and
        // its Visit (2).
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            );
        this.visitTitleText = (TextView) bindings[1];
        // The layout's binding tag is cleared once the view has been captured.
        this.visitTitleText.setTag(null);
        this.visitInfoText = (TextView) bindings[2];
        this.visitInfoText.setTag(null);
        this.mainAppealText = (TextView) bindings[3];
        this.mainAppealText.setTag(null);
        this.firstEmptyText = (TextView) bindings[4];
        this.firstEmptyText.setTag(null);
        this.thirdEmptyText = (TextView) bindings[6];
        this.thirdEmptyText.setTag(null);
        this.noteText = (TextView) bindings[8];
        this.noteText.setTag(null);
        this.titleBinding = (LayoutTitleBinding) bindings[9];
        // Makes the included binding a child of this one.
        setContainedBinding(this.titleBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These two views are inherited fields, assigned by the superclass constructor.
        this.secondEmptyText.setTag(null);
        this.fourthEmptyText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit; every mask tested in executeBindings includes it.
                // It replaces the flags rather than ORing them, since a full pass covers any
                // pending narrower change.
                mDirtyFlags = 0x40L;
        }
        // The title bar is invalidated too, because executeBindings runs it through
        // executeBindingsOn.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending here.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable ID returns false, so the caller knows this layout does not declare
        // it.
        if (23 == variableId) {
            setItemVisit((ItemVisit) variable);
        }
        else if (106 == variableId) {
            setNote((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemVisit(@Nullable ItemVisit ItemVisit) {
        // Moves the observer on local field 0 to the new object, so changes on the previous one
        // stop reaching onFieldChange.
        updateRegistration(0, ItemVisit);
        this.mItemVisit = ItemVisit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // Only schedules a rebind; the views change when executeBindings runs.
        super.requestRebind();
    }
    public void setNote(@Nullable String Note) {
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observer callbacks by local field. Returning true means a dirty bit was set and a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVisit((ItemVisit) object, fieldId);
            case 1 :
                return onChangeItemVisitType((Information) object, fieldId);
            case 2 :
                return onChangeItemVisitVisit((Visit) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeItemVisit(ItemVisit ItemVisit, int fieldId) {
        // Field ID 0 means the whole object changed, so it sets the same bit as setItemVisit. The
        // other IDs set narrower bits: 0x4 feeds both title and info line, 0x10 only the title
        // (mask 0x57), and 0x20 only the info line (mask 0x65).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemVisitType(Information ItemVisitType, int fieldId) {
        // A change on the type touches only the title, since bit 0x2 appears only in masks 0x57
        // and 0x77.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemVisitVisit(Visit ItemVisitVisit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the same bit as field 155 of the ItemVisit, which refreshes both the
                    // title and the info line.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: changes arriving during this pass set fresh bits and
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemVisit itemVisit = mItemVisit;
        String note = mNote;
        String visitInfo = null;
        Visit visit;
        String subdepartmentNameCN;
        boolean subdepartmentNameCNNull;
        String typeNameCN;
        boolean typeNameCNNull;
        Drawable visitIcon;
        String mainAppeal;
        boolean mainAppealEmpty;
        boolean narrativeVisit;
        String staffNameCN;
        boolean staffNameCNNull;
        String visitID;
        boolean visitIDNull;

        // 0x77 is every input bit except the note's 0x8, so a note-only change reads none of the
        // visit values.
        if ((dirtyFlags & 0x77L) != 0) {
            visit = (itemVisit != null) ? itemVisit.getVisit() : null;
            // Re-registers local field 2 on the current Visit each pass, so a replaced Visit is
            // observed and the old one is dropped.
            updateRegistration(2, visit);
            if ((dirtyFlags & 0x65L) != 0) {
                subdepartmentNameCN = (visit != null) ? visit.getSubdepartmentNameCN() : null;
                subdepartmentNameCNNull = subdepartmentNameCN == null;
                if ((dirtyFlags & 0x65L) != 0) {
                    // Bits above 0x40 are scratch bits set only within this pass to record which
                    // branch a later step takes; 0x40000 means the name is null and will become an
                    // empty string.
                    dirtyFlags |= subdepartmentNameCNNull ? 0x40000L : 0x20000L;
                }
            }
            else {
                subdepartmentNameCN = null;
                subdepartmentNameCNNull = false;
            }
            if ((dirtyFlags & 0x57L) != 0) {
                Information type = (visit != null) ? visit.getType() : null;
                // Observes the Visit's type as local field 1, so a change on it reaches
                // onChangeItemVisitType.
                updateRegistration(1, type);
                typeNameCN = (type != null) ? type.getNameCN() : null;
                typeNameCNNull = typeNameCN == null;
                if ((dirtyFlags & 0x57L) != 0) {
                    dirtyFlags |= typeNameCNNull ? 0x100000L : 0x80000L;
                }
            }
            else {
                typeNameCN = null;
                typeNameCNNull = false;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (itemVisit != null) {
                    // The icon is built from the root view's context.
                    visitIcon = itemVisit.getVisitIcon(getRoot().getContext());
                    mainAppeal = itemVisit.getMainAppeal();
                }
                else {
                    visitIcon = null;
                    mainAppeal = null;
                }
                // TextUtils.isEmpty treats both null and "" as empty, so either falls back to the
                // placeholder string.
                mainAppealEmpty = TextUtils.isEmpty(mainAppeal);
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= mainAppealEmpty ? 0x400000L : 0x200000L;
                }
            }
            else {
                visitIcon = null;
                mainAppeal = null;
                mainAppealEmpty = false;
            }
            if ((dirtyFlags & 0x65L) != 0) {
                Provider provider;
                if (itemVisit != null) {
                    provider = itemVisit.getProvider();
                    narrativeVisit = itemVisit.isNarrativeVisit();
                }
                else {
                    provider = null;
                    narrativeVisit = false;
                }
                // 0x400 selects the creation time and 0x200 the appointment time; the later 0x600
                // block reads only the timestamp whose bit is set.
                if ((dirtyFlags & 0x865L) != 0) {
                    if (narrativeVisit) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // A missing provider or staff yields a null name, which is later shown as an empty
                // string.
                Staff staff = (provider != null) ? provider.getStaff() : null;
                staffNameCN = (staff != null) ? staff.getNameCN() : null;
                staffNameCNNull = staffNameCN == null;
                if ((dirtyFlags & 0x65L) != 0) {
                    dirtyFlags |= staffNameCNNull ? 0x4000L : 0x2000L;
                }
            }
            else {
                staffNameCN = null;
                narrativeVisit = false;
                staffNameCNNull = false;
            }
            if ((dirtyFlags & 0x57L) != 0) {
                visitID = (itemVisit != null) ? itemVisit.getVisitID() : null;
                visitIDNull = visitID == null;
                if ((dirtyFlags & 0x57L) != 0) {
                    dirtyFlags |= visitIDNull ? 0x10000L : 0x8000L;
                }
            }
            else {
                visitID = null;
                visitIDNull = false;
            }
        }
        else {
            // Nothing visit-related is dirty, so the derived values stay at defaults and their
            // views are not written.
            visit = null;
            visitIcon = null;
            typeNameCN = null;
            staffNameCN = null;
            subdepartmentNameCN = null;
            mainAppeal = null;
            visitID = null;
            subdepartmentNameCNNull = false;
            typeNameCNNull = false;
            mainAppealEmpty = false;
            narrativeVisit = false;
            staffNameCNNull = false;
            visitIDNull = false;
        }
        boolean noteNull;
        // 0x48 covers a new note or a full rebind.
        if ((dirtyFlags & 0x48L) != 0) {
            noteNull = note == null;
            if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= noteNull ? 0x100L : 0x80L;
            }
        }
        else {
            noteNull = false;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if (noteNull) {
                // A null note shows R.string.fragment_patient_health_record_title_06f1, the same text set on the four
                // empty views.
                note = noteText.getResources().getString(R.string.fragment_patient_health_record_title_06f1);
            }
        }
        else {
            note = null;
        }
        String createTimestamp;
        String appointmentTimestamp;
        if ((dirtyFlags & 0x600L) != 0) {
            // The Visit is read again and re-registered here; if itemVisit is null, visit keeps
            // the value from the first block.
            if (itemVisit != null) {
                visit = itemVisit.getVisit();
            }
            updateRegistration(2, visit);
            // Only one timestamp is fetched and the other stays null. Example: a narrative visit
            // sets 0x400, so createTimestamp is read and appointmentTimestamp stays null.
            createTimestamp = ((dirtyFlags & 0x400L) != 0 && visit != null) ? visit.getCreateTimestamp() : null;
            appointmentTimestamp = ((dirtyFlags & 0x200L) != 0 && visit != null) ? visit.getAppointmentTimestamp() : null;
        }
        else {
            createTimestamp = null;
            appointmentTimestamp = null;
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // Null names become empty strings, so String.format does not print the word null.
            if (staffNameCNNull) {
                staffNameCN = "";
            }
            if (subdepartmentNameCNNull) {
                subdepartmentNameCN = "";
            }
        }
        else {
            staffNameCN = null;
            subdepartmentNameCN = null;
        }
        String visitTitle;
        if ((dirtyFlags & 0x57L) != 0) {
            // Example: type name "A" and visit ID "123" give "A  123"; a null type name gives "
            // 123" and keeps the two spaces.
            String visitIDText = visitIDNull ? "" : visitID;
            String typeText = (typeNameCNNull ? "" : typeNameCN) + "  ";
            visitTitle = typeText + visitIDText;
        }
        else {
            visitTitle = null;
        }
        // An empty or null main appeal falls back to R.string.fragment_patient_health_record_title_06f1.
        String mainAppealValue = ((dirtyFlags & 0x41L) != 0)
                ? (mainAppealEmpty ? mainAppealText.getResources().getString(R.string.fragment_patient_health_record_title_06f1) : mainAppeal)
                : null;
        String visitTimestamp;
        boolean visitTimestampNull;
        if ((dirtyFlags & 0x65L) != 0) {
            // narrative visits show their creation time, others their appointment time
            visitTimestamp = narrativeVisit ? createTimestamp : appointmentTimestamp;
            visitTimestampNull = visitTimestamp == null;
            if ((dirtyFlags & 0x65L) != 0) {
                dirtyFlags |= visitTimestampNull ? 0x1000L : 0x800L;
            }
        }
        else {
            visitTimestamp = null;
            visitTimestampNull = false;
        }
        if ((dirtyFlags & 0x65L) != 0) {
            String visitTimestampText = visitTimestampNull ? "" : visitTimestamp;
            // The format string receives subdepartment, timestamp and staff name, in that order.
            // Example: subdepartment "X", a null timestamp and staff "Y" pass "X", "" and "Y".
            visitInfo = String.format(visitInfoText.getResources().getString(R.string.patient_visit_info_detail_visit_06e8), subdepartmentNameCN, visitTimestampText, staffNameCN);
        }
        // These texts depend on no variable, so they are written only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.titleBinding.setTitle(getRoot().getResources().getString(R.string.fragment_patient_health_record_title_06f3));
            TextViewBindingAdapter.setText(this.firstEmptyText, firstEmptyText.getResources().getString(R.string.fragment_patient_health_record_title_06f1));
            TextViewBindingAdapter.setText(this.thirdEmptyText, thirdEmptyText.getResources().getString(R.string.fragment_patient_health_record_title_06f1));
            TextViewBindingAdapter.setText(this.secondEmptyText, secondEmptyText.getResources().getString(R.string.fragment_patient_health_record_title_06f1));
            TextViewBindingAdapter.setText(this.fourthEmptyText, fourthEmptyText.getResources().getString(R.string.fragment_patient_health_record_title_06f1));
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The icon and the main appeal share mask 0x41, so they refresh only when the
            // ItemVisit is set, changes as a whole, or a full rebind runs.
            TextViewBindingAdapter.setDrawableStart(this.visitTitleText, visitIcon);
            TextViewBindingAdapter.setText(this.mainAppealText, mainAppealValue);
        }
        if ((dirtyFlags & 0x57L) != 0) {
            TextViewBindingAdapter.setText(this.visitTitleText, visitTitle);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            TextViewBindingAdapter.setText(this.visitInfoText, visitInfo);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, note);
        }
        // Runs pending work in the included title bar after this binding's own views.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
