package callback;

import android.content.Context;

/**
 * The signature steps the medication-order screens need; MedicationModuleRegistry supplies them
 * over SignatureCaHelper.
 */
public interface MedicationOrderConfig {

    void startSignFlowDefault(Context context, String orgXid, ActionListener listener);

    void addSignTransactionsType1Array(Context context, ActionListener listener, String... orgXid);

    void openPinDialog(Context context, ActionListener listener);
}
