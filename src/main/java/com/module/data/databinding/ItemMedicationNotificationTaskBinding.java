/*
 * Holds the views of a medication notification task row, a nested RecyclerView with title, time
 * and status texts, plus the task and position variables for the layout. The constructor only
 * stores the views it is given.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.medication_notification.ItemMedicationNotificationTask;

public abstract class ItemMedicationNotificationTaskBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView timeText;
    public final TextView statusText;
    /**
     * The two variable fields start as null and 0, and assigning them directly does not schedule a
     * rebind.
     */
    public ItemMedicationNotificationTask task;
    public int position;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks.
     */
    public ItemMedicationNotificationTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView titleText, TextView timeText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.timeText = timeText;
        this.statusText = statusText;
    }
}
