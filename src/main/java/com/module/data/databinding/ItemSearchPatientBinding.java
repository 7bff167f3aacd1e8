/*
 * Holds the views of one patient search-result row and the row's ItemPatient for subclasses that
 * bind them. The constructor stores the views it is given in order. It looks up tagRecyclerView
 * itself from the root by id.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.patient.ItemPatient;

public abstract class ItemSearchPatientBinding extends ViewDataBinding {
  /**
   * Not passed to the constructor; findViewById returns null if the inflated row lacks this id.
   */
  public final androidx.recyclerview.widget.RecyclerView tagRecyclerView;

    /**
     * No setter is declared here; getPatient returns whatever a subclass or caller last assigned.
     */
    public ItemPatient mPatient;

    public final Barrier barrierStart;
    public final Barrier barrierEnd;
    public final RecyclerView recyclerView;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView genderText;
    public final TextView phoneText;
    public final TextView addressText;
    public final TextView idCardText;
    public final TextView lastVisitText;
    public final TextView remarkText;
    public final TextView tagText;

    /**
     * The int is passed to ViewDataBinding as the count of observable local fields, and the views
     * are assigned to the fields in the order listed.
     */
    public ItemSearchPatientBinding(Object obj, View view, int i,
                                    Barrier barrier,
                                    Barrier barrier2,
                                    RecyclerView recyclerView,
                                    TextView textView,
                                    TextView textView2,
                                    TextView textView3,
                                    TextView textView4,
                                    TextView textView5,
                                    TextView textView6,
                                    TextView textView7,
                                    TextView textView8,
                                    TextView textView9) {
        super(obj, view, i);
        this.barrierStart = barrier;
        this.barrierEnd = barrier2;
        this.recyclerView = recyclerView;
        this.nameText = textView;
        this.ageText = textView2;
        this.genderText = textView3;
        this.phoneText = textView4;
        this.addressText = textView5;
        this.idCardText = textView6;
        this.lastVisitText = textView7;
        this.remarkText = textView8;
        this.tagText = textView9;
        this.tagRecyclerView = view.findViewById(com.module.data.R.id.tag_recycler_view);
  }

    public ItemPatient getPatient() {
        return this.mPatient;
    }
}
