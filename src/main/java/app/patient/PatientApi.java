package app.patient;

import com.module.data.http.request.AddPatientConfigRequest;
import com.module.data.http.response.BaseResponse;
import com.module.entities.patient.AddPatientConfig;
import com.module.entities.patient.PatientHealthCard;

import fq.a_2;
import fq.b_2;
import fq.f;
import fq.o_2;
import fq.s_2;
import fq.t_2;

import om.g_2;

/**
 * {@code /XPatient/...} routes.
 */
public interface PatientApi {
  /**
   * {xidFamilyMember} must match the name given in the parameter annotation.
   */
  @b_2("XPatient/patient/familyMember/{xidFamilyMember}")
  g_2<BaseResponse<Boolean>> deleteFamilyMember(@s_2("xidFamilyMember") String xidFamilyMember);

  @f("XPatient/XHealthCard/enabledVendorId")
  g_2<BaseResponse<String>> getEnabledVendorId(@t_2("organizationId") String organizationId);

  /**
   * Takes the same organizationId as getEnabledVendorId, together with patientId.
   */
  @f("XPatient/XHealthCard/healthCard")
  g_2<BaseResponse<PatientHealthCard>> getHealthCard(@t_2("patientId") String patientId,
      @t_2("organizationId") String organizationId);

  /**
   * The only route taking a whole request object rather than single string values.
   */
  @o_2("XPatient/patient/getAddPatientConfig")
  g_2<BaseResponse<AddPatientConfig>> getAddPatientConfig(@a_2 AddPatientConfigRequest body);
}
