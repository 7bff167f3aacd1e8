/*
 * Process-wide holder, through INSTANCE, of the currently selected drug info and sale-order
 * medication. updateMedication copies the dosage form values from a
 * ReviewMedicationDosageViewModel into the held medication, creating one when none is held, and
 * rebuilds its display text; clearSelection drops both selections.
 */
package app.prescription;

import android.content.Context;
import android.text.TextUtils;

import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.MedicationDosageDrugInfoEntity;
import com.aldenex.medical.provider.medical_order.medication.review.ReviewMedicationDosageViewModel;

public class MedicationSelection {
    public static MedicationSelection INSTANCE = new MedicationSelection();

    public static MedicationSelection getInstance() {
        return INSTANCE;
    }

    public MedicationDosageDrugInfoEntity drugInfo;
    public ItemSaleOrderMedication saleOrderMedication;

    public void clearSelection() {
        MedicationSelection.getInstance().setDrugInfo(null);
        MedicationSelection.getInstance().setSaleOrderMedication(null);
    }

    public MedicationDosageDrugInfoEntity getDrugInfo() {
        return drugInfo;
    }

    public ItemSaleOrderMedication getSaleOrderMedication() {
        return saleOrderMedication;
    }

    public void updateMedication(Context context, ReviewMedicationDosageViewModel vm) {
        if (vm == null) {
            return;
        }

        // Edits the held object in place, so anything else holding the same reference sees the
        // changes.
        ItemSaleOrderMedication saleOrderMedication = getSaleOrderMedication();
        if (saleOrderMedication == null) {
            saleOrderMedication = new ItemSaleOrderMedication();
            setSaleOrderMedication(saleOrderMedication);
        }
        // dose
        String dosage = vm.getDose().getValue();
        // A null or blank dose becomes 0; otherwise the text is parsed, so "2.5" gives 2.5 and
        // non-numeric text throws NumberFormatException.
        saleOrderMedication.setDose((dosage != null && !TextUtils.isEmpty(dosage.trim())) ? Double.parseDouble(dosage) : 0D);

        // dose unit
        saleOrderMedication.setDoseUnitSection(vm.getDoseSection().getValue());

        // frequency
        saleOrderMedication.setFrequencySection(vm.getFrequencySection().getValue());

        // route
        saleOrderMedication.setRouteSection(vm.getRouteSection().getValue());

        // duration count
        String durationCount = vm.getDuration().getValue();
        // Duration follows the same rule after trimming: " 7 " gives 7, an empty string gives 0,
        // and text such as "7d" throws NumberFormatException.
        saleOrderMedication.setDurationCount(durationCount != null && !TextUtils.isEmpty(durationCount.trim()) ? Integer.parseInt(durationCount.trim()) : 0);

        // update displayManual
        StringBuilder sb = new StringBuilder();
        // The sections must be set before this point because the unit, route and frequency names
        // come from the medication, not the view model; the dose shown is the raw text, not the
        // parsed number.
        sb.append(String.format(context.getString(R.string.item_convenient_edit_medication_drug_frequency),
                vm.getDose().getValue(), saleOrderMedication.getDisplayDoseUnitName(),
                saleOrderMedication.getDisplayRouteName(), saleOrderMedication.getDisplayFrequencyName()));
        // The duration suffix, preceded by a full-width space, appears only when the count is
        // above 0.
        sb.append(saleOrderMedication.getDurationCount() > 0 ? "　" + String.format(context.getString(R.string.provider_drug_duration_count_format),
                saleOrderMedication.getDurationCount()) : "");
        saleOrderMedication.setDisplayManual(sb.toString());
    }

    public void setDrugInfo(MedicationDosageDrugInfoEntity drugInfo) {
        this.drugInfo = drugInfo;
    }

    public void setSaleOrderMedication(ItemSaleOrderMedication saleOrderMedication) {
        this.saleOrderMedication = saleOrderMedication;
    }

}
