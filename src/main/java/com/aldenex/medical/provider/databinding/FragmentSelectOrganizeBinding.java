/*
 * Declares the binding contract for an organization and department picker. It holds the logo, the
 * included custom title bar, the two picker rows with their text views and the confirm button. It
 * also holds the SelectVM and TitleConfig variables that its concrete subclass binds.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.LayoutTitleCustomBinding;
import com.aldenex.medical.provider.account.login.SelectVM;

public abstract class FragmentSelectOrganizeBinding extends ViewDataBinding {

    public final ImageView ivAppLogo;
    /**
     * This is the binding of an included layout, not a view; the subclass forwards the title
     * config to it.
     */
    public final LayoutTitleCustomBinding titleLayout;
    public final Button confirmButton;
    public final RelativeLayout departmentLayout;
    public final TextView departmentText;
    public final RelativeLayout organizeLayout;
    public final TextView organizationText;
    /**
     * The subclass's setters write these fields and mark the binding dirty. Writing a field
     * directly refreshes nothing.
     */
    public SelectVM mViewModel;
    public TitleConfig mTitleConfig;

    public FragmentSelectOrganizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAppLogo, LayoutTitleCustomBinding titleLayout, Button confirmButton,
        RelativeLayout departmentLayout, TextView departmentText, RelativeLayout organizeLayout,
        TextView organizationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAppLogo = ivAppLogo;
        this.titleLayout = titleLayout;
        this.confirmButton = confirmButton;
        this.departmentLayout = departmentLayout;
        this.departmentText = departmentText;
        this.organizeLayout = organizeLayout;
        this.organizationText = organizationText;
    }

    public abstract void setViewModel(@Nullable SelectVM viewModel);

    public abstract void setTitleConfig(@Nullable TitleConfig titleConfig);
}
