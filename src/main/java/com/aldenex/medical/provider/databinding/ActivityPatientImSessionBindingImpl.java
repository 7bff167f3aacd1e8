/*
 * Binds a patient session screen: it pushes a patient name, an unread-count hint, a compact flag,
 * a button tint and a bottom-layout visibility into the views, and drives two included layouts.
 * Setters and observable-change callbacks only set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose masks intersect them. Observed objects are registered under local field ids 0–6, and
 * onFieldChange turns a change on one of them into its dirty bit. The included bindings are
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package com.aldenex.medical.provider.databinding;

import colorbinding.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.data.common.UI;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.visit.im.ItemIMVisit;
import com.module.entities.patient.Patient;
import com.module.data.model.visit.Visit;
import com.module.entities.visit.VisitStatusEnum;
import com.aldenex.medical.provider.R;

public class ActivityPatientImSessionBindingImpl extends ActivityPatientImSessionBinding {

    /**
     * Slot table for mapBindings: the root container (slot 0) includes loading_layout into slot 8,
     * and the container in slot 3 includes layout_empty into slot 7. The total of 16 slots must
     * match the count passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {8},
            new int[] {com.module.common.ui.R.layout.loading_layout});
        sIncludes.setIncludes(3, 
            new String[] {"layout_empty"},
            new int[] {7},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        // Views located by id rather than by tag, each mapped to its slot 9–15 in the bindings
        // array that the constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.sub_title, 11);
        sViewsWithIds.put(R.id.rlCancelVisitTimer, 12);
        sViewsWithIds.put(R.id.tvAutoCancelVisitTimerSuffix, 13);
        sViewsWithIds.put(R.id.tvAutoCancelVisitTimer, 14);
        sViewsWithIds.put(R.id.message_container, 15);
    }
    /**
     * Bit set of pending changes, read and written only under synchronized(this). Own bits: 0x1
     * loading include, 0x2 UI instance, 0x4 visit, 0x8 patient, 0x10 imVisit, 0x20 empty include,
     * 0x40 display patient entity, 0x80 unread count, 0x100 compact, 0x200 self-tab flag, 0x400
     * and 0x800 specific property changes on UI and imVisit, 0x1000 full invalidate. Higher bits
     * are set only on the local copy inside executeBindings, to record which way a null check
     * went. Starts at -1, but the constructor replaces it through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout topContainer;
    public final android.widget.RelativeLayout bottomContainer;

    public ActivityPatientImSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the inflated view tree into a 16-slot array using the include and id tables, then
        // hands that array to the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityPatientImSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable field ids, matching cases 0–6 of onFieldChange.
        // Each argument's slot index must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.module.common.ui.databinding.LoadingLayoutBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Bound views were located through their tags in mapBindings; the tags are cleared once
        // the views are held in fields.
        this.bottomLayout.setTag(null);
        // Registering the includes as contained bindings routes their rebind requests through this
        // binding.
        setContainedBinding(this.emptyLayout);
        this.hintText.setTag(null);
        setContainedBinding(this.loadingLayout);
        this.topContainer = (android.widget.RelativeLayout) bindings[0];
        this.topContainer.setTag(null);
        this.bottomContainer = (android.widget.RelativeLayout) bindings[3];
        this.bottomContainer.setTag(null);
        this.notification.setTag(null);
        this.actionButton.setTag(null);
        this.status.setTag(null);
        // Tags the root with this binding so it can be looked up from the view; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x1000 is in every view-update mask below, so this
                // single bit makes one pass rewrite all bound views.
                mDirtyFlags = 0x1000L;
        }
        emptyLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by variable id; the ids matched here are the same ones each setter passes to
        // notifyPropertyChanged. An unknown id returns false and leaves the value unset. A value
        // of the wrong type fails the cast, and a null Boolean for the compact id fails on
        // unboxing.
        boolean variableSet = true;
        if (719 == variableId) {
            setPatient((com.module.data.model.patient.ItemPatient) variable);
        }
        else if (710 == variableId) {
            setImVisit((com.module.data.model.visit.im.ItemIMVisit) variable);
        }
        else if (1778 == variableId) {
            setUnreadCount((java.lang.Integer) variable);
        }
        else if (1550 == variableId) {
            setCompact((java.lang.Boolean) variable);
        }
        else if (641 == variableId) {
            setSelfTabVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPatient(com.module.data.model.patient.ItemPatient Patient) {
        // Moves the change listener from the previous patient to this one under local id 3, so
        // later whole-object changes arrive through onChangePatient.
        updateRegistration(3, Patient);
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(719);
        super.requestRebind();
    }
    @Override
    public void setImVisit(com.module.data.model.visit.im.ItemIMVisit ImVisit) {
        // Observed under local id 4. Besides whole-object changes, two specific properties of
        // imVisit set the visit bit or the 0x800 bit (see onChangeImVisit).
        updateRegistration(4, ImVisit);
        this.mImVisit = ImVisit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(710);
        super.requestRebind();
    }
    @Override
    public void setUnreadCount(java.lang.Integer UnreadCount) {
        // The unread count is not observed, so only calling this setter again refreshes the hint.
        this.mUnreadCount = UnreadCount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1778);
        super.requestRebind();
    }
    @Override
    public void setCompact(boolean Compact) {
        // Compact is a primitive, so unlike the boxed variables it cannot be null.
        this.mCompact = Compact;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1550);
        super.requestRebind();
    }
    @Override
    public void setSelfTabVisible(java.lang.Boolean SelfTabVisible) {
        // Null is allowed here because executeBindings unboxes it with safeUnbox, which treats
        // null as false.
        this.mSelfTabVisible = SelfTabVisible;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(641);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps the included layouts' lifecycle-aware bindings in step with
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on a registered object to the handler for its local id; the ids come
        // from the updateRegistration calls and the two contained includes. Returning true asks
        // for a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((com.module.common.ui.databinding.LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 2 :
                return onChangeVisit((com.module.data.model.visit.Visit) object, fieldId);
            case 3 :
                return onChangePatient((com.module.data.model.patient.ItemPatient) object, fieldId);
            case 4 :
                return onChangeImVisit((com.module.data.model.visit.im.ItemIMVisit) object, fieldId);
            case 5 :
                return onChangeEmptyLayout((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
            case 6 :
                return onChangePatientPatient((com.module.entities.patient.Patient) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(com.module.common.ui.databinding.LoadingLayoutBinding LoadingLayout, int fieldId) {
        // Field id 0 is a whole-object change; narrower property changes of the include are
        // ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(com.module.data.common.UI ui, int fieldId) {
        // UI is observed for a full change (0x2) and for one specific property (0x400). Both bits
        // appear only in the 0x1402 mask, so they refresh just the button tint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisit(com.module.data.model.visit.Visit visit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePatient(com.module.data.model.patient.ItemPatient patient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImVisit(com.module.data.model.visit.im.ItemIMVisit imVisit, int fieldId) {
        // Property 1854 is folded into the visit bit 0x4, so the name and visibility are
        // recomputed as if the visit changed. Property 614 sets 0x800, which only the visibility
        // mask 0x1a14 includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 1854) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 614) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.module.common.ui.databinding.LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePatientPatient(com.module.entities.patient.Patient PatientPatient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change made during this pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Patient patient = this.patient;
        ItemIMVisit imVisit = this.imVisit;
        Integer unreadCount = this.unreadCount;
        boolean compact = this.compact;
        Boolean selfTabVisible = this.selfTabVisible;
        Integer uiPrimaryColor;
        // The tint comes from the UI singleton, which is re-registered under local id 1 on each
        // pass that needs it so its changes are observed. A null instance yields a null color.
        if ((dirtyFlags & 0x1402L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                uiPrimaryColor = ui.getPrimaryColor();
            } else {
                uiPrimaryColor = null;
            }
        } else {
            uiPrimaryColor = null;
        }
        int topLayoutVisibility = 0;
        Visit visit;
        Patient visitDisplayPatientInfo;
        String visitDisplayPatientInfoNameCN;
        boolean visitNameCNNull;
        // Walks from imVisit to its visit, then to the visit's display patient, then to that
        // patient's getNameCN. The visit (id 2) and display patient (id 6) are registered so their
        // changes are observed. A null at any step leaves the rest null.
        if ((dirtyFlags & 0x105cL) != 0) {
            if (imVisit != null) {
                visit = imVisit.getVisit();
            } else {
                visit = null;
            }
            updateRegistration(2, visit);
            if (visit != null) {
                visitDisplayPatientInfo = visit.getDisplayPatientInfo();
            } else {
                visitDisplayPatientInfo = null;
            }
            updateRegistration(6, visitDisplayPatientInfo);
            if (visitDisplayPatientInfo != null) {
                visitDisplayPatientInfoNameCN = visitDisplayPatientInfo.getNameCN();
            } else {
                visitDisplayPatientInfoNameCN = null;
            }
            visitNameCNNull = visitDisplayPatientInfoNameCN == null;
            // Records whether the visit name was null, in 0x100000 if null or 0x80000 if not. The
            // 0x905c mask covers every bit of the enclosing 0x105c mask, so one of the two is
            // always set here.
            if((dirtyFlags & 0x905cL) != 0) {
                if(visitNameCNNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        } else {
            visitNameCNNull = false;
            visit = null;
            visitDisplayPatientInfo = null;
            visitDisplayPatientInfoNameCN = null;
        }
        boolean unreadCountNull;
        // Sets 0x1000000 for a null unread count and 0x800000 otherwise.
        if ((dirtyFlags & 0x1080L) != 0) {
            unreadCountNull = unreadCount == null;
            if((dirtyFlags & 0x1080L) != 0) {
                if(unreadCountNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        } else {
            unreadCountNull = false;
        }
        boolean selfTabVisibleValue;
        // Only changes that affect bottom-layout visibility unbox the self-tab flag. Bit 0x4000000
        // then means the flag is true and gates the visit checks below.
        if ((dirtyFlags & 0x1a14L) != 0) {
            selfTabVisibleValue = ViewDataBinding.safeUnbox(selfTabVisible);
            if((dirtyFlags & 0x1a14L) != 0) {
                if(selfTabVisibleValue) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            selfTabVisibleValue = false;
        }
        String hintText;
        if ((dirtyFlags & 0x1080L) != 0) {
            // A null unread count is shown as 0; for example, a count of 3 is substituted into the
            // patient_im_hint format string.
            int count = unreadCountNull ? 0 : unreadCount.intValue();
            hintText = String.format(this.hintText.getResources().getString(R.string.patient_im_hint), Integer.valueOf(count));
        } else {
            hintText = null;
        }
        String patientName;
        // The item's own patient name is read only when the visit name was null (bit 0x100000).
        if ((dirtyFlags & 0x100000L) != 0 && patient != null) {
            patientName = patient.getNameCN();
        } else {
            patientName = null;
        }
        boolean imVisitNull;
        // When the self-tab flag is true, records whether imVisit is null (0x4000) or not
        // (0x2000). When the visit name was non-null, re-reads the visit chain and name, keeping
        // the registrations on ids 2 and 6.
        if ((dirtyFlags & 0x4080000L) != 0) {
            if ((dirtyFlags & 0x4000000L) != 0) {
                imVisitNull = imVisit == null;
                if((dirtyFlags & 0x4000000L) != 0) {
                    if(imVisitNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                imVisitNull = false;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                if (imVisit != null) {
                    visit = imVisit.getVisit();
                }
                updateRegistration(2, visit);
                if (visit != null) {
                    visitDisplayPatientInfo = visit.getDisplayPatientInfo();
                }
                updateRegistration(6, visitDisplayPatientInfo);
                if (visitDisplayPatientInfo != null) {
                    visitDisplayPatientInfoNameCN = visitDisplayPatientInfo.getNameCN();
                }
            }
        } else {
            imVisitNull = false;
        }
        boolean patientNameNull;
        if ((dirtyFlags & 0x105cL) != 0) {
            // The visit's display name wins; the item's own name is only the fallback
            if (!visitNameCNNull) {
                patientName = visitDisplayPatientInfoNameCN;
            }
            // Example: a null visit name with patient name "A" gives "A". When both are null,
            // patientName stays null, and the next block turns it into an empty string so the
            // status text is cleared.
            patientNameNull = patientName == null;
            if((dirtyFlags & 0x105cL) != 0) {
                if(patientNameNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        } else {
            patientNameNull = false;
            patientName = null;
        }
        if ((dirtyFlags & 0x105cL) != 0) {
            if (patientNameNull) {
                patientName = "";
            }
        } else {
            patientName = null;
        }
        boolean visitMissing;
        // Bit 0x2000 (imVisit non-null) is set only when the self-tab flag is true; in that case
        // visitMissing records whether imVisit has no visit.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (imVisit != null) {
                visit = imVisit.getVisit();
            }
            updateRegistration(2, visit);
            visitMissing = visit == null;
        } else {
            visitMissing = false;
        }
        // A null imVisit counts as a missing visit; 0x40000 records missing and 0x20000 present.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (imVisitNull) {
                visitMissing = true;
            }
            if((dirtyFlags & 0x4000000L) != 0) {
                if(visitMissing) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        } else {
            visitMissing = false;
        }
        boolean topLayoutShown;
        if ((dirtyFlags & 0x20000L) != 0) {
            // With a visit present, the layout is shown only if the status is COMPLETED. The
            // constant is compared first, so a null status simply gives false.
            VisitStatusEnum imVisitStatus = imVisit != null ? imVisit.getIMVisitStatus() : null;
            topLayoutShown = VisitStatusEnum.COMPLETED == imVisitStatus;
        } else {
            topLayoutShown = false;
        }
        // A missing visit or a null imVisit always shows the layout, but only while the self-tab
        // flag is true; with the flag false the result is false.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (visitMissing) {
                topLayoutShown = true;
            }
        } else {
            topLayoutShown = false;
        }
        // Net rule: bottomLayout is VISIBLE (0) only when the self-tab flag is true and the
        // imVisit is absent, its visit is absent, or its status is COMPLETED; otherwise it is
        // GONE. Example: flag true with a visit in another status gives GONE, and a null flag
        // gives GONE.
        if ((dirtyFlags & 0x1a14L) != 0) {
            if (!selfTabVisibleValue) {
                topLayoutShown = false;
            }
            if((dirtyFlags & 0x1a14L) != 0) {
                if(topLayoutShown) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if (!topLayoutShown) {
                topLayoutVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x1a14L) != 0) {
            // Visibility is written only when one of the 0x1a14 inputs changed.
            this.bottomLayout.setVisibility(topLayoutVisibility);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The empty-state text is a fixed resource, so it is set only on a full invalidate.
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.patient_im_no_follow_up));
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, hintText);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            ViewBindingAdapters.bindCompact(this.notification, compact);
        }
        // setBackgroundTintList exists only from API 21, so older builds keep the default button
        // background.
        if ((dirtyFlags & 0x1402L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.actionButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiPrimaryColor));
        }
        if ((dirtyFlags & 0x105cL) != 0) {
            // status receives the name resolved above, or an empty string when no name was found.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, patientName);
        }
        // The included layouts run their own pending bindings after this binding's views are
        // updated.
        ViewDataBinding.executeBindingsOn(emptyLayout);
        ViewDataBinding.executeBindingsOn(loadingLayout);
    }

}
