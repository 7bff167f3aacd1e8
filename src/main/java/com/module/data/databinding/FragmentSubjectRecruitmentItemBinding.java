/*
 * Abstract binding for a recruitment row: it keeps the title TextView handed in by the subclass
 * constructor and the bindable ItemRecruitment, which the subclass stores through setRecruitment
 * and getRecruitment returns, null before the first set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.subject_recruitment.ItemRecruitment;

/**
 * A subject recruitment row.
 */
public abstract class FragmentSubjectRecruitmentItemBinding extends ViewDataBinding {
    public final TextView titleText;

    @Bindable
    protected ItemRecruitment mRecruitment;

    /**
     * titleText is the view the implementation maps into slot 1 of its bindings array.
     */
    public FragmentSubjectRecruitmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setRecruitment(ItemRecruitment recruitment);

    public ItemRecruitment getRecruitment() {
        return mRecruitment;
    }
}
