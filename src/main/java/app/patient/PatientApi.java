/*
 * Declares four Retrofit endpoints, each returning an RxJava Observable of BaseResponse wrapping
 * the payload type. Paths have no leading slash, so Retrofit resolves them against the base URL of
 * the Retrofit instance that created the proxy.
 */
package app.patient;

import com.module.data.http.request.AddPatientConfigRequest;
import com.module.data.http.response.BaseResponse;
import com.module.entities.patient.AddPatientConfig;
import com.module.entities.patient.PatientHealthCard;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

/**
 * {@code /XPatient/...} routes.
 */
public interface PatientApi {
  /**
   * Retrofit replaces the {xidFamilyMember} segment with the URL-encoded argument.
   */
  @DELETE("XPatient/patient/familyMember/{xidFamilyMember}")
  Observable<BaseResponse<Boolean>> deleteFamilyMember(@Path("xidFamilyMember") String xidFamilyMember);

  @GET("XPatient/XHealthCard/enabledVendorId")
  Observable<BaseResponse<String>> getEnabledVendorId(@Query("organizationId") String organizationId);

  @GET("XPatient/XHealthCard/healthCard")
  Observable<BaseResponse<PatientHealthCard>> getHealthCard(@Query("patientId") String patientId,
      @Query("organizationId") String organizationId);

  /**
   * POST request; the Retrofit converter serializes the request object as the body.
   */
  @POST("XPatient/patient/getAddPatientConfig")
  Observable<BaseResponse<AddPatientConfig>> getAddPatientConfig(@Body AddPatientConfigRequest body);
}
