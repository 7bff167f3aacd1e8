/*
 * Binds a diagnosis entity as BR.diagnosis across eight row layouts. getLayoutId also stores the
 * view type in type, and getDisplayName reads it, so the name shown depends on which layout was
 * last chosen for this item. Selection and the default workspace type are observable and raise
 * BR.selected and BR.defWorkspaceType. The two name lookups map the context type and status values
 * to string array entries by position.
 */
package com.module.data.model.visit;

import android.content.Context;

import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.visit.DiagnosisEntity;

import java.util.Arrays;

public class ItemDiagnosis extends DiagnosisEntity<ItemDiagnosisInformation> implements BindingItem {

    public static final int TYPE_VISIT = 1;
    public static final int TYPE_EDIT = 2;
    public static final int TYPE_PROCEDURE = 3;
    public static final int TYPE_COMMON_DIAGNOSIS = 4;
    public static final int TYPE_TRANSFER_DIAGNOSIS = 5;
    public static final int TYPE_SELECTOR = 7;
    public static final int TYPE_COMMON = 8;
    /** The visit's diagnoses in its medical record. */
    public static final int TYPE_MEDICAL_RECORD = 9;

    /**
     * Written by getLayoutId and 0 until then, which sends getDisplayName down the
     * getDisplayNameCN path.
     */
    public int type;
    public boolean selected;

    @Override
    public int getLayoutId(int viewType) {
        type = viewType;
        switch (viewType) {
            case TYPE_VISIT:
                return R.layout.item_diagnosis;
            case TYPE_EDIT:
                return R.layout.item_edit_diagnosis;
            case TYPE_PROCEDURE:
                return R.layout.item_procedure_diagnosis;
            case TYPE_COMMON_DIAGNOSIS:
                // Shares the edit layout with TYPE_EDIT, but the stored type still differs, so
                // getDisplayName takes the base entity's name for this type.
                return R.layout.item_edit_diagnosis;
            case TYPE_TRANSFER_DIAGNOSIS:
                return R.layout.item_transfer_procedure_diagnosis;
            case TYPE_SELECTOR:
                return R.layout.item_diagnosis_selector;
            case TYPE_COMMON:
                return R.layout.item_common_diagnosis;
            case TYPE_MEDICAL_RECORD:
                return R.layout.item_medical_record_diagnosis;
            default:
                return 0;
        }
    }

    @Override
    public int getDataId(int viewType) {
        return BR.diagnosis;
    }

    public String getDisplayName() {
        if (type == ItemDiagnosis.TYPE_COMMON_DIAGNOSIS || type == ItemDiagnosis.TYPE_COMMON) {
            // For the two common types the name comes from the base entity, and null is returned
            // when there is none; other types use getDisplayNameCN.
            return getBaseEntity() == null ? null : getBaseEntity().getNameCN();
        }
        return getDisplayNameCN();
    }

    public String getBaseEntityID() {
        // Returns "" rather than null when the XID object is missing.
        return getBaseEntityXID() != null ? getBaseEntityXID().getStringValue() : "";
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    private int defWorkspaceType;
    private boolean workspace;

    @Bindable
    public int getDefWorkspaceType() {
        return defWorkspaceType;
    }

    public void setDefWorkspaceType(int defWorkspaceType) {
        this.defWorkspaceType = defWorkspaceType;
        notifyPropertyChanged(BR.defWorkspaceType);
    }

    public boolean isWorkspace() {
        return workspace;
    }

    /** Name of the context type by its place in R.array.diagnostic_type (501400001 to 501400004); empty otherwise. */
    public String getContextTypeXIDName(Context context) {
        // indexOf compares with equals, so the value must have the same type as the constants, and
        // the array must list its names in this constant order.
        int index = Arrays.asList(DIAGNOSIS_TYPE_INITIAL, DIAGNOSIS_TYPE_OUTPATIENT, DIAGNOSIS_TYPE_INPATIENT, DIAGNOSIS_TYPE_LEAVE_HOSPITAL).indexOf(getContextTypeXIDValue());
        return index < 0 ? "" : context.getResources().getStringArray(R.array.diagnostic_type)[index];
    }

    /** Name of the status by its place in R.array.diagnostic_status ("3" to "5"); empty otherwise. */
    public String getStatusName(Context context) {
        // Same lookup as above: a value matching none of the three constants gives index -1 and so
        // "".
        int index = Arrays.asList(DIAGNOSIS_STATUS_CONFIRMED, DIAGNOSIS_STATUS_PENDING, DIAGNOSIS_STATUS_SUSPECTED).indexOf(getStatusXIDValue());
        return index < 0 ? "" : context.getResources().getStringArray(R.array.diagnostic_status)[index];
    }
}
