/*
 * Declares a screen made of six included title-and-comment-list sections, held in fixed order from
 * first to sixth. The subclass constructor passes each section in. Each one is attached as a
 * contained binding, so rebind requests from any section go through this binding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPatientHealthRecordBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleCommentListBinding firstSection;
    @NonNull
    public final LayoutTitleCommentListBinding secondSection;
    @NonNull
    public final LayoutTitleCommentListBinding thirdSection;
    @NonNull
    public final LayoutTitleCommentListBinding fourthSection;
    @NonNull
    public final LayoutTitleCommentListBinding fifthSection;
    @NonNull
    public final LayoutTitleCommentListBinding sixthSection;

    public FragmentPatientHealthRecordBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, LayoutTitleCommentListBinding firstSection, LayoutTitleCommentListBinding secondSection,
                                                 LayoutTitleCommentListBinding thirdSection, LayoutTitleCommentListBinding fourthSection,
                                                 LayoutTitleCommentListBinding fifthSection, LayoutTitleCommentListBinding sixthSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstSection = firstSection;
        // Each section is attached right after it is stored; a section added later needs the same
        // call, or its rebind requests would not pass through this binding.
        setContainedBinding(this.firstSection);
        this.secondSection = secondSection;
        setContainedBinding(this.secondSection);
        this.thirdSection = thirdSection;
        setContainedBinding(this.thirdSection);
        this.fourthSection = fourthSection;
        setContainedBinding(this.fourthSection);
        this.fifthSection = fifthSection;
        setContainedBinding(this.fifthSection);
        this.sixthSection = sixthSection;
        setContainedBinding(this.sixthSection);
    }
}
