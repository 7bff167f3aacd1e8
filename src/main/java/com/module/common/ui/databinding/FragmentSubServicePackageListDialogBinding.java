/*
 * Holds the header, recycler view and spacer view of a list dialog, together with the service
 * package variable that drives them. FragmentSubServicePackageListDialogBindingImpl implements the
 * setter by observing the package and rebuilding the patient line.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.dialog.CommonBottomDialogHeader;
import com.module.data.model.special_service.ItemServicePackage;

public abstract class FragmentSubServicePackageListDialogBinding extends ViewDataBinding {
  public ItemServicePackage mServicePackage;

  public final CommonBottomDialogHeader dialogHeader;

  public final RecyclerView recyclerView;

  public final View spaceView;

  /**
   * The views arrive by position from the subclass, which takes them from fixed slots of its
   * mapped bindings array.
   */
  public FragmentSubServicePackageListDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBottomDialogHeader dialogHeader, RecyclerView recyclerView,
      View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogHeader = dialogHeader;
    this.recyclerView = recyclerView;
    this.spaceView = spaceView;
  }

  public abstract void setServicePackage(ItemServicePackage servicePackage);
}
