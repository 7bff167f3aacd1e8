/*
 * Declares the view references and the category variable for a subcategory row with a total check,
 * a self-selected icon, a category name text and a nested project list. A concrete subclass fills
 * these from the mapped views and binds them. The constructor passes localFieldCount to
 * ViewDataBinding and stores each view exactly as it is given.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.physical_exam.ItemAdditionalCategory;

public abstract class ItemAdditionalTotalCategorySubBinding extends ViewDataBinding {
    public ItemAdditionalTotalCategorySubBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrierTotalSelector, CheckedTextView checkedTextView, ImageView selfSelectedIcon, LinearLayoutCompat llSubcategory, RecyclerView projectList, TextView categoryNameText) {
        super(bindingComponent, root, localFieldCount);
        this.barrierTotalSelector = barrierTotalSelector;
        this.checkedTextView = checkedTextView;
        this.selfSelectedIcon = selfSelectedIcon;
        this.llSubcategory = llSubcategory;
        this.projectList = projectList;
        this.categoryNameText = categoryNameText;
    }

    /**
     * barrierTotalSelector, llSubcategory and projectList get no binding expressions in the
     * implementation; they are exposed so callers can reach them.
     */
    public final Barrier barrierTotalSelector;
    public final CheckedTextView checkedTextView;
    public final ImageView selfSelectedIcon;
    public final LinearLayoutCompat llSubcategory;
    public final RecyclerView projectList;
    public final TextView categoryNameText;

    /**
     * This stays null until a subclass setter assigns it.
     */
    public ItemAdditionalCategory category;
}
