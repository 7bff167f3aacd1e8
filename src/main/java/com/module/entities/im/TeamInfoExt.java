/*
 * Wraps a single visit-type code string and tells which kind of visit it is by comparing the code
 * with fixed code constants.
 */
package com.module.entities.im;

public class TeamInfoExt {


    private String VisitType;
    //6.视频随访 7.音频随访 8.叙事随访 9.在线会诊
    public static final String VIDEO         = "6";
    public static final String AUDIO         = "7";
    public static final String NARRATIVE     = "8";
    public static final String CONSULTATION  = "9";

    public static final String TEAM_HEALTH_COUNSEL  = "39";



    /**
     * Each check calls equals on the constant rather than on the field, so a null visit type makes
     * every check return false instead of throwing. For example, "7" makes only isAudio true.
     */
    public boolean isAudio() {
        return AUDIO.equals(VisitType);
    }

    public boolean isConsultation() {
        return CONSULTATION.equals(VisitType);
    }

    public boolean isNarrative() {
        return NARRATIVE.equals(VisitType);
    }

    public boolean isVideo() {
        return VIDEO.equals(VisitType);
    }

    public boolean isTeamHealthCounsel(){
        return TEAM_HEALTH_COUNSEL.equals(VisitType);
    }

    public String getVisitType() {
        return VisitType;
    }

    public void setVisitType(String VisitType) {
        this.VisitType = VisitType;
    }




}
