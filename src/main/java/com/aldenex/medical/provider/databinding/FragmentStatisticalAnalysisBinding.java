/*
 * Declares the view references and boolean variables for a layout with five LinearLayout sections,
 * each with its own visibility flag. The setters are abstract:
 * FragmentStatisticalAnalysisBindingImpl stores each flag, marks it dirty and applies it on the
 * next binding pass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentStatisticalAnalysisBinding extends ViewDataBinding {
    public final LinearLayout firstSection;
    public final LinearLayout fifthSection;
    public final LinearLayout fourthSection;
    public final LinearLayout secondSection;
    public final LinearLayout thirdSection;

    /**
     * The constructor takes the sections in first-to-fifth order, while the fields are declared in
     * another order; each assignment matches by name.
     */
    public FragmentStatisticalAnalysisBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout firstSection,

        LinearLayout secondSection,
        LinearLayout thirdSection,
        LinearLayout fourthSection,
        LinearLayout fifthSection
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.fourthSection = fourthSection;
        this.fifthSection = fifthSection;
    }

    /**
     * These fields hold the values last passed to the setters and are what executeBindings reads;
     * writing them directly sets no dirty bit and triggers no refresh.
     */
    public boolean fifthSectionVisible;
    public boolean firstSectionVisible;
    public boolean fourthSectionVisible;
    public boolean secondSectionVisible;
    public boolean thirdSectionVisible;

    public abstract void setFifthSectionVisible(boolean variable);
    public abstract void setFirstSectionVisible(boolean variable);
    public abstract void setFourthSectionVisible(boolean variable);
    public abstract void setSecondSectionVisible(boolean variable);
    public abstract void setThirdSectionVisible(boolean variable);
}
