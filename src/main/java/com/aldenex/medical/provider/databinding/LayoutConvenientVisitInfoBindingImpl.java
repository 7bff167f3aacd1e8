/*
 * Binds a visit's patient line, creation time, contact phone, follow-up name, first reason and an
 * amount into a linear layout that also holds an included title layout and a recycler view. Each
 * setter and each observed change sets its own bit in mDirtyFlags; executeBindings reads and
 * clears those bits, then recomputes only the groups of views whose mask overlaps them. Three
 * observers follow the visit (slot 1), its patient (slot 0) and the patient's gender (slot 2), and
 * they are re-pointed during each bind. The included title binding is invalidated, queried for
 * pending work, given the lifecycle owner and executed together with this one.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.aldenex.medical.provider.R;

public class LayoutConvenientVisitInfoBindingImpl extends LayoutConvenientVisitInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve bound slots; slot 11 is the included title layout placed inside the root at index
        // 0, so mapBindings puts its binding object there instead of a view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_label_title"},
            new int[] {11},
            new int[] {R.layout.layout_label_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Space mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    @Nullable
    public final com.module.data.databinding.LayoutLabelTitleBinding mboundView11;

    public LayoutConvenientVisitInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers views and the include into one array by binding tag: 0 to 9 are plain views, 10
        // is the recycler view and 11 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutConvenientVisitInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed objects: slot 0 the patient, slot 1 the visit, slot 2 the patient's
        // gender.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView11 = (com.module.data.databinding.LayoutLabelTitleBinding) bindings[11];
        // Registers the include as a child binding so it is rebound along with this one.
        setContainedBinding(this.mboundView11);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Space) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is the full-refresh bit; every mask in executeBindings contains it,
                // and the title text is written only when it is set.
                mDirtyFlags = 0x100L;
        }
        // The include keeps its own dirty flags, so it has to be reset as well.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since it is executed at the end of this
        // binding's pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id maps to exactly one setter; an unknown id returns false.
        if (31 == variableId) {
            setVisit((com.module.data.model.ItemVisit) variable);
        }
        else if (152 == variableId) {
            setMaskPhone((java.lang.Boolean) variable);
        }
        else if (696 == variableId) {
            setAmount((java.lang.Double) variable);
        }
        else if (130 == variableId) {
            setTitleVisible((java.lang.Boolean) variable);
        }
        else if (662 == variableId) {
            setDetailsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisit(@Nullable com.module.data.model.ItemVisit Visit) {
        // The slot-1 observer moves to the new visit, and bit 0x2 then refreshes every group that
        // reads the visit.
        updateRegistration(1, Visit);
        this.mVisit = Visit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setMaskPhone(boolean maskPhone) {
        this.mMaskPhone = maskPhone;
        synchronized(this) {
            // Bit 0x8 appears only in the phone mask 0x10a, so toggling masking rewrites the phone
            // view alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setTitleVisible(boolean titleVisible) {
        this.mTitleVisible = titleVisible;
        synchronized(this) {
            // Bit 0x20 feeds only the title visibility group, mask 0x120.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setDetailsVisible(boolean detailsVisible) {
        this.mDetailsVisible = detailsVisible;
        synchronized(this) {
            // Bit 0x40 feeds only the details text and list swap, mask 0x140.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(662);
        super.requestRebind();
    }
    @Override
    public void setAmount(double amount) {
        this.mAmount = amount;
        synchronized(this) {
            // Bit 0x10 reformats only the amount text, mask 0x110.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(696);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes the same lifecycle as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisitPatient((com.module.entities.patient.Patient) object, fieldId);
            case 1 :
                return onChangeVisit((com.module.data.model.ItemVisit) object, fieldId);
            case 2 :
                return onChangeVisitPatientGender((com.module.entities.base.Information) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVisitPatient(com.module.entities.patient.Patient visitPatient, int fieldId) {
        // A whole-object change of the patient marks bit 0x1, which re-runs the patient block
        // under mask 0x107.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisit(com.module.data.model.ItemVisit visit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 313) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisitPatientGender(com.module.entities.base.Information visitPatientGender, int fieldId) {
        // Gender changes set 0x4, which is also inside mask 0x107, so the patient line is rebuilt.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear the bits under the lock, so changes made during the pass schedule a
            // later one.
            mDirtyFlags = 0;
        }
        com.module.data.model.ItemVisit visit = mVisit;
        boolean maskPhone = mMaskPhone;
        double amount = mAmount;
        boolean titleVisible = mTitleVisible;
        boolean detailsVisible = mDetailsVisible;
        com.module.entities.patient.Patient visitPatient = null;
        com.module.entities.base.Information visitPatientGender = null;
        com.module.entities.visit.Reason visitFirstReason = null;
        java.lang.String visitPatientName = null;
        java.lang.String patientGender = null;
        int visitPatientAge = 0;
        boolean visitPatientNameEmptyText = false;
        boolean patientGenderEmptyText = false;
        java.lang.String visitSubsequentName = null;
        java.lang.String visitCreateTime = null;
        boolean visitSubsequentNameEmptyText = false;
        boolean visitCreateTimeEmptyText = false;
        java.lang.String visitFirstReasonName = null;
        java.lang.String visitFirstReasonComment = null;
        boolean visitFirstReasonNameEmptyText = false;
        boolean visitFirstReasonCommentEmptyText = false;
        java.lang.String visitContactPhone = null;
        boolean visitContactPhoneEmptyText = false;
        java.lang.String amountText = null;
        java.lang.String patientInfo = null;
        int titleVisibility = 0;
        int detailsTextViewVisibility = 0;
        int recyclerViewVisibility = 0;

        // Outer mask 0x18f joins the masks of the three blocks below, skipping them all when only
        // the amount, title or details flag changed.
        if ((dirtyFlags & 0x18fL) != 0) {
            if ((dirtyFlags & 0x107L) != 0) {

                if (visit != null) {
                    // read visit.patient
                    visitPatient = visit.getPatient();
                }
                // The observer follows the current patient; when the visit or its patient is null
                // it is removed, and name, gender and age stay null, null and 0.
                updateRegistration(0, visitPatient);

                if (visitPatient != null) {
                    // read visit.patient.gender
                    visitPatientGender = visitPatient.getGender();
                    // read visit.patient.nameCN
                    visitPatientName = visitPatient.getNameCN();
                    // read visit.patient.age
                    visitPatientAge = visitPatient.getAge();
                }
                // Same for the gender object, so edits to it rebuild the patient line.
                updateRegistration(2, visitPatientGender);

                if (visitPatientGender != null) {
                    // read visit.patient.gender.nameCN
                    patientGender = visitPatientGender.getNameCN();
                }


                // read visit.patient.nameCN == null
                visitPatientNameEmptyText = (visitPatientName) == (null);
                if((dirtyFlags & 0x107L) != 0) {
                    if(visitPatientNameEmptyText) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read visit.patient.gender.nameCN == null
                patientGenderEmptyText = (patientGender) == (null);
                if((dirtyFlags & 0x107L) != 0) {
                    if(patientGenderEmptyText) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Subsequent name and creation time depend only on the visit itself, so patient or
            // gender changes skip this block.
            if ((dirtyFlags & 0x102L) != 0) {

                // The subsequent name is computed with the root view's context.
                if (visit != null) {
                    // read visit.subsequentName
                    visitSubsequentName = visit.getSubsequentName(getRoot().getContext());
                    // read visit.visitCreateTime
                    visitCreateTime = visit.getVisitCreateTime();
                }


                // read visit.subsequentName == null
                visitSubsequentNameEmptyText = (visitSubsequentName) == (null);
                // read visit.visitCreateTime == null
                visitCreateTimeEmptyText = (visitCreateTime) == (null);
                if((dirtyFlags & 0x102L) != 0) {
                    if(visitSubsequentNameEmptyText) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x102L) != 0) {
                    if(visitCreateTimeEmptyText) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // Reason name and comment come from the visit's first reason; a null visit or reason
            // leaves both texts empty.
            if ((dirtyFlags & 0x182L) != 0) {

                if (visit != null) {
                    // read visit.firstReason
                    visitFirstReason = visit.getFirstReason();
                }

                if (visitFirstReason != null) {
                    // read visit.firstReason.name
                    visitFirstReasonName = visitFirstReason.getName();
                    // read visit.firstReason.comment
                    visitFirstReasonComment = visitFirstReason.getComment();
                }


                // read visit.firstReason.name == null
                visitFirstReasonNameEmptyText = (visitFirstReasonName) == (null);
                // read visit.firstReason.comment == null
                visitFirstReasonCommentEmptyText = (visitFirstReasonComment) == (null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(visitFirstReasonNameEmptyText) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x182L) != 0) {
                    if(visitFirstReasonCommentEmptyText) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // The displayed phone depends on both the visit and maskPhone. Example: setMaskPhone(true)
        // sets only 0x8; of all masks only 0x10a matches, so just mboundView5 is rewritten.
        if ((dirtyFlags & 0x10aL) != 0) {

                if (visit != null) {
                    // read visit.getDisplayContactPhone(maskPhone)
                    visitContactPhone = visit.getDisplayContactPhone(maskPhone);
                }


                // read visit.getDisplayContactPhone(maskPhone) == null
                visitContactPhoneEmptyText = (visitContactPhone) == (null);
            if((dirtyFlags & 0x10aL) != 0) {
                if(visitContactPhoneEmptyText) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The format string receives the amount boxed as a Double; this runs on amount changes
            // and on full refresh.
            amountText = java.lang.String.format(this.mboundView2.getResources().getString(R.string.fragment_transfer_procedure_order_detail_format_081d), java.lang.Double.valueOf(amount));
        }
        // A visible title shows both the included title root and the spacer, and a hidden one
        // removes both from the layout with GONE.
        if ((dirtyFlags & 0x120L) != 0) {
            if(titleVisible) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            titleVisibility = (titleVisible) ? (View.VISIBLE) : (View.GONE);
        }
        // Example: detailsVisible false makes mboundView9 GONE and the recycler view VISIBLE, and
        // true does the reverse, so exactly one of them shows.
        if ((dirtyFlags & 0x140L) != 0) {
            if(detailsVisible) {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
            }
            // the details text and the list are shown alternately
            detailsTextViewVisibility = (detailsVisible) ? (View.VISIBLE) : (View.GONE);
            recyclerViewVisibility = (detailsVisible) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x107L) != 0) {
            // Fills name, gender and age into one line; a missing name or gender becomes an empty
            // string and a missing patient gives age 0.
            patientInfo = java.lang.String.format(this.mboundView3.getResources().getString(R.string.layout_convenient_visit_info_format_0896),
                    (visitPatientNameEmptyText) ? ("") : (visitPatientName),
                    (patientGenderEmptyText) ? ("") : (patientGender),
                    java.lang.Integer.valueOf(visitPatientAge));
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            // A null phone is swapped for an empty string before it reaches the view.
            if (visitContactPhoneEmptyText) {
                visitContactPhone = "";
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.mboundView11.getRoot().setVisibility(titleVisibility);
            this.mboundView1.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The title text is a fixed resource, so it is only set on full invalidation.
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.layout_convenient_visit_info_title_0893));
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, amountText);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, patientInfo);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (visitCreateTimeEmptyText)?(""):(visitCreateTime));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, (visitSubsequentNameEmptyText)?(""):(visitSubsequentName));
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, visitContactPhone);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, (visitFirstReasonNameEmptyText)?(""):(visitFirstReasonName));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, (visitFirstReasonCommentEmptyText)?(""):(visitFirstReasonComment));
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView9.setVisibility(detailsTextViewVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // Runs the include's pending bindings after this binding's own updates, including the
        // title set above.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
