/*
 * Declares the view references and the viewModel variable for a refreshable screen layout: a root
 * ConstraintLayout, header, footer and empty FrameLayouts, a SmartRefreshLayout and its
 * ClassicsFooter. A concrete subclass finds the views, passes them to the constructor and
 * implements setViewModel to schedule a rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.base.nav.RefreshVM;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNavRefreshBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final FrameLayout footerLayout;
    public final FrameLayout headerLayout;
    public final FrameLayout emptyLayout;
    public final ClassicsFooter refreshFooter;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Holds the last RefreshVM given to setViewModel. It is null until then, and the subclass
     * reads it when it rebinds.
     */
    public RefreshVM viewModel;

    public abstract void setViewModel(RefreshVM viewModel);

    /**
     * The footer, header and empty views are all FrameLayout, so swapping their arguments still
     * compiles; callers must keep exactly this parameter order.
     */
    public FragmentNavRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout rootLayout, FrameLayout footerLayout,
                                         FrameLayout headerLayout, FrameLayout emptyLayout, ClassicsFooter refreshFooter,
                                         SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.emptyLayout = emptyLayout;
        this.refreshFooter = refreshFooter;
        this.refreshLayout = refreshLayout;
    }
}
