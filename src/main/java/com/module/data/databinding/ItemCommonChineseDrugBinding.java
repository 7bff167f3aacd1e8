/*
 * Declares the view fields and the drug variable for a Chinese-drug row. The generated
 * implementation passes in the layout, the remove icon and three text views, while the delete
 * button is looked up here.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.BaseChineseDrug;

public abstract class ItemCommonChineseDrugBinding extends ViewDataBinding {
  public final android.view.View deleteButton;
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    public final android.widget.TextView doseText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView statusText;
    public final android.widget.ImageView removeButton;

    /**
     * Assigned by the implementation's setDrug and returned by getDrug. It stays null until a drug
     * is set.
     */
    public com.module.data.model.prescription.BaseChineseDrug mDrug;

    public ItemCommonChineseDrugBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , android.widget.ImageView removeButton
        , android.widget.TextView doseText
        , android.widget.TextView nameText
        , android.widget.TextView statusText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.removeButton = removeButton;
        this.doseText = doseText;
        this.nameText = nameText;
        this.statusText = statusText;
        // deleteButton is not a constructor argument. findViewById on the root returns null when
        // the inflated layout has no delete_button view.
        this.deleteButton = _root.findViewById(com.module.data.R.id.delete_button);
  }

    public com.module.data.model.prescription.BaseChineseDrug getDrug() {
        return mDrug;
    }
}
