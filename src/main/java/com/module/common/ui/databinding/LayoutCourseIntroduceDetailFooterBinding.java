/*
 * Abstract base for a course-introduction footer binding that holds a view model, a presenter and
 * the expanded and enrolled flags. A concrete subclass must implement the four setters.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.course.CourseIntroduceVM;

import presenter.MemberInfoPresenter;

public abstract class LayoutCourseIntroduceDetailFooterBinding extends ViewDataBinding {
    public CourseIntroduceVM viewModel;
    public boolean expanded;
    public boolean enrolled;
    public MemberInfoPresenter presenter;

    /**
     * No views are passed in, so this base exposes no view fields.
     */
    public LayoutCourseIntroduceDetailFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPresenter(MemberInfoPresenter presenter);

    public abstract void setExpanded(boolean expanded);

    public abstract void setEnrolled(boolean enrolled);

    public abstract void setViewModel(CourseIntroduceVM viewModel);
}
