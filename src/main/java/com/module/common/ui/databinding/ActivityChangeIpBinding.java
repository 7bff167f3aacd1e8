/*
 * Holds the four views of the IP change screen that are looked up by id: the confirm button, the
 * address edit field, the list and the note scroller. The subclass fills them from the layout's
 * binding array and adds the tinted text rows, and this class declares no bindable variables.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChangeIpBinding extends ViewDataBinding {

    public final Button confirm;
    public final EditText ipEdit;
    public final RecyclerView ipRecycler;
    public final HorizontalScrollView noteLayout;

    /**
     * The parameter order matches the subclass call, which passes slots 10, 8, 7 and 9.
     */
    public ActivityChangeIpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirm, EditText ipEdit, RecyclerView ipRecycler, HorizontalScrollView noteLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.confirm = confirm;
        this.ipEdit = ipEdit;
        this.ipRecycler = ipRecycler;
        this.noteLayout = noteLayout;
    }
}
