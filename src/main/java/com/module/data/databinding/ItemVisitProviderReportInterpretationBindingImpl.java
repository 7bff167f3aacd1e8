/*
 * Binds one visit row in a report-interpretation list. It writes text, colors and visibility into
 * the row's views from three sources: an ItemComplexVisit, the Visit model nested in it, and the
 * shared UI color holder. Each source is observed under a local field id (0 visit, 1 visit model,
 * 2 UI), and each property callback sets bits in mDirtyFlags through onFieldChange. setVisit and
 * invalidateAll set bits and request a rebind. executeBindings then takes and clears the bits
 * under the lock, recomputes only the values whose bits are set, and writes only the matching
 * views.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.visit.ItemComplexVisit;
import com.module.data.model.visit.Visit;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemVisitProviderReportInterpretationBindingImpl extends ItemVisitProviderReportInterpretationBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, each mapped to its fixed slot in the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_connect fills slot 10 of the 11 slots and is passed to the base constructor with the
        // other id-only views.
        sViewsWithIds.put(R.id.tv_connect, 10);
    }
    // Dirty bits: 0x1 visit, 0x2 visit model, 0x4 UI, 0x1000 invalidate all; higher bits record branch results.
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    /**
     * Visit-type label: it gets its text, its text color and, on API 21 and up, a background tint.
     */
    public final TextView mboundView1;
    /**
     * Shows the patient name, or empty text when the name is null.
     */
    public final TextView mboundView2;
    /**
     * Shows gender and age joined by a space.
     */
    public final TextView mboundView3;
    /**
     * Shows the creation time formatted to minutes.
     */
    public final TextView mboundView4;
    /**
     * Shown only for non-customer-team visits that are neither completed remotely nor canceled.
     */
    public final LinearLayout mboundView7;

    public ItemVisitProviderReportInterpretationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an 11-slot array, using binding tags and
        // sViewsWithIds to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemVisitProviderReportInterpretationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the visit, its visit model and UI.
        super(bindingComponent, root, 3
            , (View) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        // The tags that mapBindings used to locate these views are no longer needed after mapping,
        // so they are cleared.
        this.visibilityBarrier.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.flexLayout.setTag(null);
        this.labelView.setTag(null);
        this.providerButton.setTag(null);
        // Lets this binding be found again from the root view.
        setRootTag(root);
        // Schedules the first pass with every value computed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is plain assignment, not OR. Bit 0x1000 is in every view mask tested in
        // executeBindings, so on its own it rewrites every view, whatever bits were pending.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the visit variable is known here; any other id returns false, so the caller can
        // tell the value was not applied.
        if (BR.visit == variableId) {
            setVisit((ItemComplexVisit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisit(ItemComplexVisit visit) {
        // Moves the field-0 listener from the previous visit to this one, so property changes on
        // the new visit reach updateVisitField.
        updateRegistration(0, visit);
        this.mVisit = visit;
        synchronized(this) {
            // Bit 0x1 is in every visit-derived mask, so a new visit recomputes all of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visit);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match those passed to updateRegistration: 0 in setVisit, 1 and 2 in
        // executeBindings. Returning true makes the base class schedule a rebind; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return updateVisitField((ItemComplexVisit) object, fieldId);
            case 1 :
                return updateVisitModelField((Visit) object, fieldId);
            case 2 :
                return updateUiField((UI) object, fieldId);
        }
        return false;
    }
    private boolean updateVisitField(ItemComplexVisit visit, int fieldId) {
        boolean result = false;
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.patientName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.patientGenderName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.patientAge) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.createTimestamp) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.remoteVisitCompleted) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.visitCanceled) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.visitModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return result;
    }
    private boolean updateVisitModelField(Visit visitModel, int fieldId) {
        boolean result = false;
        // Only a whole-object change of the Visit model is tracked; its single properties return
        // false and leave the row unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return result;
    }
    private boolean updateUiField(UI ui, int fieldId) {
        boolean result = false;
        // UI properties other than the three colors return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.visitTypeTintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.visitTypeTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.flexTintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return result;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared under the lock. A change that arrives during the pass sets
        // new bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemComplexVisit visit = mVisit;
        // 8 is View.GONE; the 0 values used below are View.VISIBLE.
        int goneVisibility = 8;
        boolean notCustomerTeamReportInterpretation;
        String genderAndAge;
        String providerButtonText;
        String itemVisitTypeName;
        int visitTypeNameMissing;
        String displayVisitTime;
        int displayVisitTimeMissing;
        String patientName;
        int patientNameMissing;
        int aiOrPhoneVisibility;
        int headProviderVisibility;
        boolean customerTeamReportInterpretation;
        // 0x11fb is the union of the visit bit, the visit-model bit, each visit property bit and
        // invalidate-all, so a change that touches only UI skips every visit read.
        if ((0x11fbL & dirtyFlags) != 0L) {
            // 0x1181 covers the visit, its completion, its cancellation and invalidate-all: the
            // inputs to the barrier, nested layout and provider button visibility.
            long reportFlags = dirtyFlags & 0x1181L;
            if (reportFlags != 0L) {
                // With no visit, every flag defaults to false and every text to null.
                if (visit != null) {
                    customerTeamReportInterpretation = visit.isCustomerTeamReportInterpretation();
                } else {
                    customerTeamReportInterpretation = false;
                }
                if (reportFlags != 0L) {
                    if (customerTeamReportInterpretation) {
                        // These higher bits record which branch was taken, so that later steps
                        // read remote completion and cancellation only when they matter.
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                notCustomerTeamReportInterpretation = !customerTeamReportInterpretation;
                if ((dirtyFlags & 0x1181L) != 0L) {
                    if (notCustomerTeamReportInterpretation) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                notCustomerTeamReportInterpretation = false;
                customerTeamReportInterpretation = false;
            }
            if ((dirtyFlags & 0x1031L) != 0L) {
                String patientAge;
                String patientGenderName;
                if (visit != null) {
                    patientAge = visit.getPatientAge();
                    patientGenderName = visit.getPatientGenderName();
                } else {
                    patientGenderName = null;
                    patientAge = null;
                }
                // Java string concatenation writes a null part as the text null. For example,
                // gender "F" with a null age gives "F null".
                String genderWithSpace = patientGenderName + " ";
                genderAndAge = genderWithSpace + patientAge;
            } else {
                genderAndAge = null;
            }
            if ((dirtyFlags & 0x1003L) != 0L) {
                Visit visitModel;
                if (visit != null) {
                    visitModel = visit.getVisit();
                } else {
                    visitModel = null;
                }
                // Re-registers field 1 on whichever Visit the current visit now holds, so changes
                // to the old model stop reaching this row.
                updateRegistration(1, visitModel);
                if (visit != null) {
                    // The button text is built by the visit from the root's context and the nested
                    // model; it is null when there is no visit.
                    providerButtonText = visit.getCustomerTeamReportInterpretationProviderBtn(getRoot()
                            .getContext(), visitModel);
                } else {
                    providerButtonText = null;
                }
            } else {
                providerButtonText = null;
            }
            long visitTypeFlags = dirtyFlags & 0x1001L;
            if (visitTypeFlags != 0L) {
                boolean aiOrPhoneReportInterpretation;
                boolean headProviderReportInterpretation;
                if (visit != null) {
                    itemVisitTypeName = visit.getItemVisitTypeName();
                    aiOrPhoneReportInterpretation = visit.isAiOrPhoneReportInterpretation();
                    headProviderReportInterpretation = visit.isHeadProviderReportInterpretation();
                } else {
                    aiOrPhoneReportInterpretation = false;
                    headProviderReportInterpretation = false;
                    itemVisitTypeName = null;
                }
                if (visitTypeFlags != 0L) {
                    dirtyFlags |= aiOrPhoneReportInterpretation ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x1001L) != 0L) {
                    dirtyFlags |= headProviderReportInterpretation ? 262144L : 131072L;
                }
                // A missing type name is recorded here and becomes empty text further down.
                if (itemVisitTypeName == null) {
                    visitTypeNameMissing = 1;
                } else {
                    visitTypeNameMissing = 0;
                }
                // AI or phone interpretations show labelView and head-provider interpretations
                // show flexLayout; otherwise each is set to 8.
                if (aiOrPhoneReportInterpretation) {
                    aiOrPhoneVisibility = 0;
                } else {
                    aiOrPhoneVisibility = 8;
                }
                if (headProviderReportInterpretation) {
                    headProviderVisibility = 0;
                } else {
                    headProviderVisibility = 8;
                }
                if ((dirtyFlags & 0x1001L) != 0L) {
                    dirtyFlags |= visitTypeNameMissing != 0 ? 4194304L : 2097152L;
                }
            } else {
                visitTypeNameMissing = 0;
                aiOrPhoneVisibility = 0;
                headProviderVisibility = 0;
                itemVisitTypeName = null;
            }
            long timeFlags = dirtyFlags & 0x1041L;
            if (timeFlags != 0L) {
                String createTimestamp = visit != null ? visit.getCreateTimestamp() : null;
                if (visit != null) {
                    // A visit formats its createTimestamp to minutes through DateUtils; a null
                    // result is replaced by empty text further down.
                    displayVisitTime = com.module.util.DateUtils.formatDateMinutes(createTimestamp);
                } else {
                    displayVisitTime = null;
                }
                if (displayVisitTime == null) {
                    displayVisitTimeMissing = 1;
                } else {
                    displayVisitTimeMissing = 0;
                }
                if (timeFlags != 0L) {
                    dirtyFlags |= displayVisitTimeMissing != 0 ? 67108864L : 33554432L;
                }
            } else {
                displayVisitTimeMissing = 0;
                displayVisitTime = null;
            }
            long nameFlags = dirtyFlags & 0x1009L;
            if (nameFlags != 0L) {
                if (visit != null) {
                    patientName = visit.getPatientName();
                } else {
                    patientName = null;
                }
                if (patientName == null) {
                    patientNameMissing = 1;
                } else {
                    patientNameMissing = 0;
                }
                if (nameFlags != 0L) {
                    dirtyFlags |= patientNameMissing != 0 ? 16384L : 8192L;
                }
            } else {
                patientNameMissing = 0;
                patientName = null;
            }
        } else {
            notCustomerTeamReportInterpretation = false;
            displayVisitTimeMissing = 0;
            visitTypeNameMissing = 0;
            patientNameMissing = 0;
            customerTeamReportInterpretation = false;
            aiOrPhoneVisibility = 0;
            headProviderVisibility = 0;
            displayVisitTime = null;
            genderAndAge = null;
            providerButtonText = null;
            itemVisitTypeName = null;
            patientName = null;
        }
        Integer flexTintColor;
        Integer visitTypeTintColor;
        int visitTypeTextColor;
        if ((dirtyFlags & 0x1e04L) != 0L) {
            // UI is read from its shared instance on each pass and registered under field 2, so
            // its color changes rebind this row.
            UI ui = UI.getInstance();
            updateRegistration(2, ui);
            // Each color is read only when its own bit, the UI whole-object bit or invalidate-all
            // is set; otherwise it stays null and its view is not written.
            flexTintColor = (dirtyFlags & 0x1804L) != 0L && ui != null ? ui.getFlexTintColor() : null;
            visitTypeTintColor = (dirtyFlags & 0x1204L) != 0L && ui != null ? ui.getVisitTypeTintColor() : null;
            // safeUnbox turns a null text color into 0.
            visitTypeTextColor = (dirtyFlags & 0x1404L) != 0L ? ViewDataBinding.safeUnbox(ui != null ? ui.getVisitTypeTextColor() : null) : 0;
        } else {
            visitTypeTextColor = 0;
            flexTintColor = null;
            visitTypeTintColor = null;
        }
        boolean remoteVisitCompleted;
        boolean notCompleted;
        // 0x8000 and 0x40000000 are both set only for non-customer-team visits, so remote
        // completion is read only for those.
        if ((dirtyFlags & 0x40008000L) != 0L) {
            if (visit != null) {
                remoteVisitCompleted = visit.isRemoteVisitCompleted();
            } else {
                remoteVisitCompleted = false;
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                dirtyFlags |= remoteVisitCompleted ? 268435456L : 134217728L;
            }
            if ((0x40000000L & dirtyFlags) != 0L) {
                notCompleted = !remoteVisitCompleted;
            } else {
                notCompleted = false;
            }
        } else {
            notCompleted = false;
            remoteVisitCompleted = false;
        }
        // A null name or type name becomes empty text. When the mask bit is clear the value stays
        // null, but it is unused because that view is skipped.
        String patientNameText = (dirtyFlags & 0x1009L) != 0L ? patientNameMissing != 0 ? "" : patientName : null;
        String visitTypeText = (dirtyFlags & 0x1001L) != 0L ? visitTypeNameMissing != 0 ? "" : itemVisitTypeName : null;
        if ((dirtyFlags & 0x1041L) != 0L) {
            if (displayVisitTimeMissing != 0) {
                displayVisitTime = "";
            }
        } else {
            displayVisitTime = null;
        }
        long reportFlags = dirtyFlags & 0x1181L;
        if (reportFlags != 0L) {
            // notCompleted stays true only for a non-customer-team visit whose remote visit is not
            // completed.
            if (!notCustomerTeamReportInterpretation) {
                notCompleted = false;
            }
            if (reportFlags != 0L) {
                if (notCompleted) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            notCompleted = false;
        }
        boolean visitCanceled;
        boolean layoutVisible;
        // 0x100000000 marks a pending non-customer visit, and 0x8000000 marks a visit not
        // completed remotely; cancellation is read only in these cases.
        if ((dirtyFlags & 0x108000000L) != 0L) {
            if (visit != null) {
                visitCanceled = visit.isVisitCanceled();
            } else {
                visitCanceled = false;
            }
            // The nested layout is shown for a pending visit only if it is not canceled.
            layoutVisible = (dirtyFlags & 0x100000000L) != 0L ? !visitCanceled : false;
        } else {
            visitCanceled = false;
            layoutVisible = false;
        }
        boolean barrierVisible;
        if ((dirtyFlags & 0x8000L) != 0L) {
            // For non-customer visits, the barrier shows only when the visit is neither completed
            // nor canceled.
            barrierVisible = !(remoteVisitCompleted ? true : visitCanceled);
        } else {
            barrierVisible = false;
        }
        long visibilityFlags = dirtyFlags & 0x1181L;
        if (visibilityFlags == 0L || !notCompleted) {
            layoutVisible = false;
        }
        int barrierVisibility;
        if (visibilityFlags != 0L) {
            // Customer-team visits always show the barrier. Worked cases: a customer-team visit
            // gives barrier 0, layout hidden and button flag true. A non-customer completed visit
            // gives barrier 8 and layout hidden. A non-customer pending visit gives barrier 0 and
            // layout shown, or barrier 8 and layout hidden if it is canceled.
            if (customerTeamReportInterpretation) {
                barrierVisible = true;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= barrierVisible ? 1048576L : 524288L;
            }
            barrierVisibility = barrierVisible ? 0 : goneVisibility;
        } else {
            barrierVisibility = 0;
        }
        // Barrier and nested layout are written only when the visit, its completion, its
        // cancellation or everything changed.
        if ((dirtyFlags & 0x1181L) != 0L) {
            this.visibilityBarrier.setVisibility(barrierVisibility);
            ViewBindingAdapters.setViewVisible(this.mboundView7, layoutVisible);
        }
        // Background tint lists need API 21, so below that the tint is not applied.
        if ((dirtyFlags & 0x1204L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.mboundView1.setBackgroundTintList(Converters.convertColorToColorStateList(visitTypeTintColor));
        }
        if ((dirtyFlags & 0x1001L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, visitTypeText);
            this.flexLayout.setVisibility(headProviderVisibility);
            this.labelView.setVisibility(aiOrPhoneVisibility);
            // The provider button's visibility adapter receives the customer-team flag.
            ViewBindingAdapters.setViewVisible(this.providerButton, customerTeamReportInterpretation);
        }
        if ((dirtyFlags & 0x1404L) != 0L) {
            this.mboundView1.setTextColor(visitTypeTextColor);
        }
        if ((0x1009L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, patientNameText);
        }
        if ((0x1031L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, genderAndAge);
        }
        if ((0x1041L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, displayVisitTime);
        }
        if ((dirtyFlags & 0x1804L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.flexLayout.setBackgroundTintList(Converters.convertColorToColorStateList(flexTintColor));
        }
        // The button text is refreshed when either the visit or its nested model changes.
        if ((dirtyFlags & 0x1003L) != 0L) {
            TextViewBindingAdapter.setText(this.providerButton, providerButtonText);
        }
    }
}
