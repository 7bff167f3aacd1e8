/*
 * Diagnosis result row that adds a DiagnosisResultInfo detail object, which can be set after the
 * row is created.
 */
package com.module.data.model.nephropathy_diagnosis;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.nephropathy_diagnosis.NephropathyDiagnosisResult;

public class ItemNephropathyDiagnosisResult extends NephropathyDiagnosisResult implements BindingItem {
    /**
     * A plain field with a plain setter: changing it notifies no bound view, so the view sees the
     * new value only after a rebind.
     */
    private DiagnosisResultInfo diagnosticResultsInfo;

    public DiagnosisResultInfo getDiagnosticResultsInfo() {
        return diagnosticResultsInfo;
    }

    public void setDiagnosticResultsInfo(DiagnosisResultInfo diagnosticResultsInfo) {
        this.diagnosticResultsInfo = diagnosticResultsInfo;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_galvoro_diagnosis_result;
    }

    @Override
    public int getDataId(int type) {
        return BR.result;
    }
}
