/*
 * Keeps references to the icon and seven text views of a medication row, together with the
 * medication item and a first-position flag. getItem returns the stored item, and setFirst is
 * abstract, so what it does comes from the concrete subclass.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemBaseMedication;

public abstract class ItemBaseMedicationBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView nameText;

  public final TextView doseText;

  public final TextView frequencyText;

  public final TextView routeText;

  public final TextView usageText;

  public final TextView remarkText;

  public final TextView statusText;

  public ItemBaseMedication mItem;

  /**
   * Starts false, as Java defaults booleans, and nothing in this class changes it.
   */
  public boolean mFirst;

  public ItemBaseMedicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView nameText, TextView doseText, TextView frequencyText,
      TextView routeText, TextView usageText, TextView remarkText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameText = nameText;
    this.doseText = doseText;
    this.frequencyText = frequencyText;
    this.routeText = routeText;
    this.usageText = usageText;
    this.remarkText = remarkText;
    this.statusText = statusText;
  }

  /**
   * Returns the field as stored, or null if no medication has been assigned.
   */
  public ItemBaseMedication getItem() {
    return mItem;
  }

  public abstract void setFirst(boolean first);
}
