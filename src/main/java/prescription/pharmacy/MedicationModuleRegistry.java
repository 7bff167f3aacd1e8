/*
 * Plugs this app's implementations into MedicationOrderHub's static setters:
 * registerMedicationCallbacks installs an order context backed by UserSession, a config that
 * forwards signing and PIN requests to SignatureCaHelper, and a launcher that opens the medication
 * advice screen in rewrite mode or the medical data pager. Each hook looks up its singleton at
 * call time, so the values follow the current session rather than the one present at registration.
 */
package prescription.pharmacy;

import android.content.Context;

import com.module.common.ui.medical_order.medication.MedicationOrderHub;
import com.module.entities.provider.Provider;
import com.aldenex.medical.provider.medical_order.medication.CreateMedicationAdviceFragment;
import com.aldenex.medical.provider.patient.medical_data.MedicalDataPagerFragment;

import callback.MedicationOrderConfig;
import callback.ActionListener;
import session.UserSession;
import signature.ca.SignatureCaHelper;

public class MedicationModuleRegistry {

    public static final MedicationModuleRegistry INSTANCE = new MedicationModuleRegistry();

    public static MedicationModuleRegistry getInstance() {
        return INSTANCE;
    }

    public void registerMedicationCallbacks() {
        setMedicationOrderContext();
        setMedicationOrderConfig();
        setMedicationOrderLauncher();
    }

    private void setMedicationOrderContext() {
        MedicationOrderHub.setOrderContext(new MedicationOrderHub.OrderContext() {
            @Override
            public String getOrderXid() {
                // The order xid handed to the hub is the provider's xid from the session, not an
                // order-specific id.
                UserSession session = UserSession.getInstance();
                return session.getProviderXid();
            }

            @Override
            public Provider getProvider() {
                UserSession session = UserSession.getInstance();
                return session.getProvider();
            }

            @Override
            public String getOrderTitle() {
                UserSession session = UserSession.getInstance();
                return session.formatMobileNumber(true);
            }
        });
    }

    private void setMedicationOrderConfig() {
        MedicationOrderHub.setConfig(new MedicationOrderConfig() {
            @Override
            public void startSignFlowDefault(Context context, String orgXid, ActionListener callback) {
                SignatureCaHelper.getInstance().startSignFlowDefault(context, orgXid, callback);
            }

            @Override
            public void addSignTransactionsType1Array(Context context, ActionListener signatureCallback, String... orgXid) {
                // The varargs orgXid array is passed through unchanged to SignatureCaHelper.
                SignatureCaHelper.getInstance().addSignTransactionsType1Array(context, signatureCallback, orgXid);
            }

            @Override
            public void openPinDialog(Context context, ActionListener callback) {
                SignatureCaHelper.getInstance().openPinDialog(context, callback);
            }
        });
    }

    private void setMedicationOrderLauncher() {
        MedicationOrderHub.setLauncher(new MedicationOrderHub.MedicationOrderLauncher() {
            @Override
            public void openOrder(Context context, boolean isAdvice, String xid, String patientXid, String hospitalXid) {
                // isAdvice picks mode 5 or 4 and is also passed on itself, together with the
                // existing order xid; the final argument is null.
                int mode = isAdvice ? 5 : 4;
                CreateMedicationAdviceFragment.launchRewrite(context, mode, patientXid, hospitalXid, isAdvice, xid, null);
            }

            @Override
            public void openOrderDetail(Context context, String orderXid) {
                // The detail pager is opened from the order xid alone; no patient or hospital id
                // is needed.
                MedicalDataPagerFragment.startMedicalDataPager(context, orderXid);
            }
        });
    }
}
