/*
 * Part of the stand-in for the app's back-end server (BackendServer): workbench, messages and
 * scanning (area B) - the appointment a scanned herbal pickup code opens and its write-off
 * (appointment.AppointmentApi, api.ProviderApi verificationChineseMedicineAppointment), and the
 * addresses the provider's QR card encodes (data.provider.ProviderApi qrCode/address, appUrl).
 */
package stub.backend;

import static stub.backend.BackendServer.route;
import static stub.backend.Handlers.fail;
import static stub.backend.Handlers.message;
import static stub.backend.Handlers.providerOf;
import static stub.backend.Handlers.store;
import static stub.backend.Store.text;

import com.google.gson.JsonObject;

import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Request;

final class AreaBRoutes {
    private AreaBRoutes() {
    }

    static void register() {
        route("GET", "XAppointment/appointment/{appointmentID}",
                r -> VisitRoutes.found(store().find("appointments", "appointmentId", r.var("appointmentID"))));
        route("POST", "XAppointment/appointment/chineseMedicineAppointment/complex/verificationChineseMedicineAppointment",
                AreaBRoutes::writeOffAppointment);
        // the provider's follow link (the patient app opens it with the provider) and the patient app's download page
        route("GET", "XProvider/provider/qrCode/address", r -> text(store().setting("qrCodeLinks").getAsJsonObject(), "follow") + providerOf(r));
        route("GET", "XConfiguration/configuration/android/patient/appUrl",
                r -> text(store().setting("qrCodeLinks").getAsJsonObject(), "patientApp"));
    }

    /** Marks a waiting appointment (status 4) as visited (5); refused for any other status. */
    static Object writeOffAppointment(Request r) throws ApiError {
        String id = text(r.jsonObject(), "appointmentId");
        JsonObject appointment = store().find("appointments", "appointmentId", id);
        if (appointment == null || !"4".equals(text(appointment, "appointmentStatusId"))) {
            throw fail(message("pickupCodeInvalid"));
        }
        JsonObject patch = new JsonObject();
        patch.addProperty("appointmentStatusId", 5);
        patch.addProperty("appointmentStatusNameCN", text(store().setting("appointmentStatusNames").getAsJsonObject(), "5"));
        return store().update("appointments", "appointmentId", id, patch);
    }
}
