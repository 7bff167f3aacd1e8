/*
 * Holds the views of an editable medication row and the item they show: name and number edit
 * fields, a delete icon, two tip texts and a unit text. The constructor only stores the views, and
 * a subclass does the binding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.medication_notification.ItemMedicationNotificationMedication;

public abstract class ItemMedicationNotificationMedicationAddBinding extends ViewDataBinding {
    public final AppCompatEditText nameEdit;
    public final AppCompatEditText numEdit;
    public final AppCompatImageView deleteIcon;
    public final AppCompatTextView tipOneText;
    public final AppCompatTextView tipTwoText;
    public final AppCompatTextView unitText;
    /**
     * Null until the subclass's setMedication assigns it; the subclass's text listeners read it
     * each time the user types.
     */
    public ItemMedicationNotificationMedication medication;

    /**
     * _localFieldCount is how many observed objects the subclass tracks;
     * ItemMedicationNotificationMedicationAddBindingImpl passes 1.
     */
    public ItemMedicationNotificationMedicationAddBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText nameEdit, AppCompatEditText numEdit, AppCompatImageView deleteIcon, AppCompatTextView tipOneText, AppCompatTextView tipTwoText, AppCompatTextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.numEdit = numEdit;
        this.deleteIcon = deleteIcon;
        this.tipOneText = tipOneText;
        this.tipTwoText = tipTwoText;
        this.unitText = unitText;
    }
}
