/*
 * Declares the views of the consultation media layout, an image list, a thumbnail list and a hint
 * text, together with the ConsultationVisitMediaVM view model that subclasses accept through
 * setViewModel.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.visit.consultation.ConsultationVisitMediaFragment;
import com.module.customview.std.AddImageRecyclerView;

public abstract class FragmentConsultationMediaBinding extends ViewDataBinding {

    public ConsultationVisitMediaFragment.ConsultationVisitMediaVM mViewModel;

    public final AddImageRecyclerView mediaList;

    public final RecyclerView thumbnailList;

    public final TextView hintText;

    public FragmentConsultationMediaBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount,
                                            AddImageRecyclerView mediaList,
                                            RecyclerView thumbnailList, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaList = mediaList;
        this.thumbnailList = thumbnailList;
        this.hintText = hintText;
    }

    public abstract void setViewModel(ConsultationVisitMediaFragment.ConsultationVisitMediaVM viewModel);

}
