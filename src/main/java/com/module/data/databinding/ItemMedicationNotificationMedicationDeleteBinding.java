/*
 * Holds the views of a read-only medication row and the item shown: name, number and unit texts, a
 * tip text and a delete icon. The constructor only stores the views, and a subclass fills in the
 * texts.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.medication_notification.ItemMedicationNotificationMedication;

public abstract class ItemMedicationNotificationMedicationDeleteBinding extends ViewDataBinding {
    public final AppCompatImageView deleteIcon;
    public final AppCompatTextView numText;
    public final AppCompatTextView unitText;
    public final AppCompatTextView tipText;
    public final AppCompatTextView nameText;
    /**
     * Null until the subclass's setMedication assigns it.
     */
    public ItemMedicationNotificationMedication medication;

    /**
     * _localFieldCount is the number of observed objects;
     * ItemMedicationNotificationMedicationDeleteBindingImpl passes 1 for its one item.
     */
    public ItemMedicationNotificationMedicationDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView deleteIcon, AppCompatTextView numText, AppCompatTextView unitText, AppCompatTextView tipText, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIcon = deleteIcon;
        this.numText = numText;
        this.unitText = unitText;
        this.tipText = tipText;
        this.nameText = nameText;
    }
}
