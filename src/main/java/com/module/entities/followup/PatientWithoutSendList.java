/*
 * Carries two patient lists and a redirect flag from code that fills them through the setters to
 * code that reads them through the getters. The setters store the caller's list reference as is,
 * so later changes to that list show through the getters.
 */
package com.module.entities.followup;

import java.util.List;

public class PatientWithoutSendList {
    private List<SimplePatient> patientWithoutRelateEnterpriseWeChatList;
    private List<SimplePatient> patientWithoutSendMessageList;

    /**
     * Bean tools see this as the property redirectToSendMessage, because the accessors drop the is
     * prefix; it starts false.
     */
    private boolean isRedirectToSendMessage;

    public  List<SimplePatient> getPatientWithoutRelateEnterpriseWeChatList(){
        return patientWithoutRelateEnterpriseWeChatList;
    }
    public  List<SimplePatient> getPatientWithoutSendMessageList(){
        return patientWithoutSendMessageList;
    }
    public boolean isRedirectToSendMessage() {
        return isRedirectToSendMessage;
    }

    public void setPatientWithoutRelateEnterpriseWeChatList(List<SimplePatient> patientWithoutRelateEnterpriseWeChatList) {
        this.patientWithoutRelateEnterpriseWeChatList = patientWithoutRelateEnterpriseWeChatList;
    }

    public void setPatientWithoutSendMessageList(List<SimplePatient> patientWithoutSendMessageList) {
        this.patientWithoutSendMessageList = patientWithoutSendMessageList;
    }

    public void setRedirectToSendMessage(boolean redirectToSendMessage) {
        isRedirectToSendMessage = redirectToSendMessage;
    }
}
