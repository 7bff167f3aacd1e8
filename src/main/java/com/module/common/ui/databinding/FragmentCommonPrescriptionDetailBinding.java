/*
 * Holds the references for a prescription detail layout: barriers and a guideline, three included
 * layouts (empty state, warning and bottom section), an image, a recycler view and a set of text
 * views. All of them are passed in once through the constructor and cannot be reassigned after
 * that. Six @Bindable fields hold the variables. Their setters are abstract, so how a change
 * reaches the views is left to the implementing subclass. getPrescription and getWarningVisible
 * return the stored fields directly. Apart from these assignments and the two getters, the class
 * does nothing with the views or the variables.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemComplexPrescription;

public abstract class FragmentCommonPrescriptionDetailBinding extends ViewDataBinding {
    /**
     * Barriers and the guideline are ConstraintLayout helpers that position other views and draw
     * nothing themselves. They are exposed like any other view reference.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier topBarrier;
    /**
     * Included layouts are held as their binding objects rather than as views, so their root view
     * and child views are reached through those objects.
     */
    @NonNull
    public final com.module.common.ui.databinding.LayoutEmptyBinding emptyLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier middleBarrier;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    /**
     * Also an include, held the same way as emptyLayout.
     */
    @NonNull
    public final com.module.common.ui.databinding.StdLayoutWarningBinding warningLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier bottomBarrier;
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * The third include, again reached through its binding object.
     */
    @NonNull
    public final com.module.common.ui.databinding.LayoutPrescriptionDetailBottomBinding bottomLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier leftBarrier;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier rightBarrier;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier endBarrier;
    /**
     * A plain RecyclerView reference. This class sets no adapter or layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Text views are stored as given. Nothing here sets their text.
     */
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView ageText;
    @NonNull
    public final android.widget.TextView genderText;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView doctorText;
    @NonNull
    public final android.widget.TextView dosageText;
    @NonNull
    public final android.widget.TextView usageText;
    @NonNull
    public final android.widget.TextView frequencyText;
    @NonNull
    public final android.widget.TextView quantityText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.widget.TextView remarkText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView codeText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView unitText;
    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final android.widget.TextView typeText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView labelText;
    /**
     * May be null. getPrescription returns whatever is stored, which is null before any
     * assignment.
     */
    @Bindable
    public ItemComplexPrescription mPrescription;
    /**
     * Both boolean flags are primitives, so they read false until a subclass stores a value.
     */
    @Bindable
    public boolean mWarningVisible;
    @Bindable
    public boolean mExpanded;
    @Bindable
    public String mTitle;
    @Bindable
    public String mSubtitle;
    @Bindable
    public String mHint;

    public FragmentCommonPrescriptionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier topBarrier
        , com.module.common.ui.databinding.LayoutEmptyBinding emptyLayout
        , androidx.constraintlayout.widget.Barrier middleBarrier
        , androidx.constraintlayout.widget.Guideline guideline
        , com.module.common.ui.databinding.StdLayoutWarningBinding warningLayout
        , androidx.constraintlayout.widget.Barrier bottomBarrier
        , android.widget.ImageView imageView
        , com.module.common.ui.databinding.LayoutPrescriptionDetailBottomBinding bottomLayout
        , androidx.constraintlayout.widget.Barrier leftBarrier
        , androidx.constraintlayout.widget.Barrier rightBarrier
        , androidx.constraintlayout.widget.Barrier endBarrier
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView nameText
        , android.widget.TextView ageText
        , android.widget.TextView genderText
        , android.widget.TextView phoneText
        , android.widget.TextView addressText
        , android.widget.TextView dateText
        , android.widget.TextView doctorText
        , android.widget.TextView dosageText
        , android.widget.TextView usageText
        , android.widget.TextView frequencyText
        , android.widget.TextView quantityText
        , android.widget.TextView priceText
        , android.widget.TextView totalText
        , android.widget.TextView remarkText
        , android.widget.TextView statusText
        , android.widget.TextView timeText
        , android.widget.TextView codeText
        , android.widget.TextView amountText
        , android.widget.TextView unitText
        , android.widget.TextView noteText
        , android.widget.TextView typeText
        , android.widget.TextView countText
        , android.widget.TextView labelText
    ) {
        // Passes the local field count unchanged to ViewDataBinding, which sizes its table of
        // observed objects from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment only stores a reference, and nothing is read here, so their order does
        // not matter.
        this.topBarrier = topBarrier;
        this.emptyLayout = emptyLayout;
        this.middleBarrier = middleBarrier;
        this.guideline = guideline;
        this.warningLayout = warningLayout;
        this.bottomBarrier = bottomBarrier;
        this.imageView = imageView;
        this.bottomLayout = bottomLayout;
        this.leftBarrier = leftBarrier;
        this.rightBarrier = rightBarrier;
        this.endBarrier = endBarrier;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.ageText = ageText;
        this.genderText = genderText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.dateText = dateText;
        this.doctorText = doctorText;
        this.dosageText = dosageText;
        this.usageText = usageText;
        this.frequencyText = frequencyText;
        this.quantityText = quantityText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.remarkText = remarkText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.codeText = codeText;
        this.amountText = amountText;
        this.unitText = unitText;
        this.noteText = noteText;
        this.typeText = typeText;
        this.countText = countText;
        this.labelText = labelText;
    }

    public abstract void setPrescription(@Nullable ItemComplexPrescription prescription);
    @Nullable
    public ItemComplexPrescription getPrescription() { return mPrescription;}
    public abstract void setWarningVisible(boolean warningVisible);
    /**
     * Reads mWarningVisible directly. Of the other variables, only the prescription has a getter.
     */
    public boolean getWarningVisible() { return mWarningVisible; }
    public abstract void setExpanded(boolean expanded);
    public abstract void setTitle(@Nullable String title);
    public abstract void setSubtitle(@Nullable String subtitle);
    public abstract void setHint(@Nullable String hint);
}
