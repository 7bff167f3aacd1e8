/*
 * Keeps the current visit's reason, code and patient in one shared object reached through INSTANCE
 * or getInstance, which return the same eagerly created instance.
 */
package app.visit;

import com.module.data.model.patient.ItemVisitPatient2;

public class PatientVisitInfo {
    public static final PatientVisitInfo INSTANCE = new PatientVisitInfo();
    public String visitRemark;//就诊缘由
    public String visitCode;//就诊码
    /**
     * Has no setter; callers assign the public field directly, while remark and code also have
     * setters.
     */
    public ItemVisitPatient2 visitPatient;
    
    public static PatientVisitInfo getInstance() {
        return INSTANCE;
    }
    

    
    public String getVisitRemark() {
        return visitRemark;
    }
    
    public String getVisitCode() {
        return visitCode;
    }

    public ItemVisitPatient2 getVisitPatient() {
        return visitPatient;
    }

    public void setVisitRemark(String visitRemark) {
        this.visitRemark = visitRemark;
    }

    public void setVisitCode(String visitCode) {
        this.visitCode = visitCode;
    }

}
