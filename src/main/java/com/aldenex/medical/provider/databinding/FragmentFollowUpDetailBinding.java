/*
 * Holds the views of a follow-up detail screen and three bindable values: the ItemFollowUp shown
 * and two int positions. Fourteen view references come in through the constructor, and four more
 * are found by id on the root afterwards; those four are null when the layout lacks the id. Every
 * bindable value has a getter that returns its field and an abstract setter left to the subclass.
 * The bindable fields here carry no m prefix, unlike those in the other binding classes.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.followup.ItemFollowUp;

/**
 * Views and variables of the layout that FragmentFollowUpDetailBindingImpl binds.
 */
public abstract class FragmentFollowUpDetailBinding extends ViewDataBinding {
  /**
   * These four fields are not constructor parameters. They are filled by findViewById at the end
   * of the constructor, so any may be null. phone and add are typed only as View.
   */
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.view.View phone;
  public final android.view.View add;
  public final android.widget.TextView content;
    public final android.widget.Button actionButton;
    /**
     * Go by the types, not the names: this is the binding of an included empty layout, the
     * SmartRefreshLayout is held in surveyCountText, and emptyLayout is a TextView.
     */
    public final com.module.common.ui.databinding.LayoutEmptyBinding refreshLayout;
    public final android.view.View line;
    public final android.widget.LinearLayout containerInfo1;
    public final android.widget.RelativeLayout rlTitleBar;
    public final android.widget.LinearLayout containerInfo2;
    public final androidx.recyclerview.widget.RecyclerView rv;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout surveyCountText;
    public final android.widget.TextView surveyStatusText;
    public final android.widget.TextView patientInfoText;
    public final android.widget.TextView phoneNumberText;
    public final android.widget.TextView tvHeaderHospital;
    public final android.widget.TextView emptyLayout;
    public final android.widget.TextView tvMore;

    /**
     * Null until setItem stores a follow-up.
     */
    @Bindable
    protected ItemFollowUp item;

    /**
     * pageIndex and index are plain ints that start at 0, so 0 cannot mark a value that was never
     * set.
     */
    @Bindable
    protected int pageIndex;

    @Bindable
    protected int index;

    /**
     * The subclass passes its resolved views in this exact order, and each is stored in the field
     * of the same name. _localFieldCount sizes the base class's table of observed values.
     */
    public FragmentFollowUpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , com.module.common.ui.databinding.LayoutEmptyBinding refreshLayout
        , android.view.View line
        , android.widget.LinearLayout containerInfo1
        , android.widget.RelativeLayout rlTitleBar
        , android.widget.LinearLayout containerInfo2
        , androidx.recyclerview.widget.RecyclerView rv
        , com.scwang.smartrefresh.layout.SmartRefreshLayout surveyCountText
        , android.widget.TextView surveyStatusText
        , android.widget.TextView patientInfoText
        , android.widget.TextView phoneNumberText
        , android.widget.TextView tvHeaderHospital
        , android.widget.TextView emptyLayout
        , android.widget.TextView tvMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.refreshLayout = refreshLayout;
        this.line = line;
        this.containerInfo1 = containerInfo1;
        this.rlTitleBar = rlTitleBar;
        this.containerInfo2 = containerInfo2;
        this.rv = rv;
        this.surveyCountText = surveyCountText;
        this.surveyStatusText = surveyStatusText;
        this.patientInfoText = patientInfoText;
        this.phoneNumberText = phoneNumberText;
        this.tvHeaderHospital = tvHeaderHospital;
        this.emptyLayout = emptyLayout;
        this.tvMore = tvMore;
        // Runs after all constructor assignments. findViewById returns the first view with the id
        // anywhere under _root, or null.
        this.recyclerView = _root.findViewById(com.aldenex.medical.provider.R.id.recycler_view);
        this.phone = _root.findViewById(com.aldenex.medical.provider.R.id.phone);
        this.add = _root.findViewById(com.aldenex.medical.provider.R.id.add);
        this.content = _root.findViewById(com.aldenex.medical.provider.R.id.content);
  }

    /**
     * Abstract, so storing the item in the field and redrawing are left to the subclass.
     */
    public abstract void setItem(ItemFollowUp item);

    public ItemFollowUp getItem() {
        return item;
    }

    public abstract void setPageIndex(int pageIndex);

    public int getPageIndex() {
        return pageIndex;
    }

    public abstract void setIndex(int index);

    public int getIndex() {
        return index;
    }
}
