/*
 * Holds the views and the schedule variable shared by the schedule-date row binding. The subclass
 * supplies the recycler view and fills mSchedule.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.schedule.ItemSchedule;

public abstract class ItemScheduleDateBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerSchedule;

    public ItemScheduleDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerSchedule
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerSchedule = recyclerSchedule;
        // Looked up by id from the root during construction. findViewById returns null when the
        // layout has no recycler_view.
        this.recyclerView = _root.findViewById(com.module.data.R.id.recycler_view);
  }
    @Nullable
    public ItemSchedule getSchedule() {
        return mSchedule;
    }
    @Nullable
    public ItemSchedule mSchedule;
}
