package com.module.common.ui.structured_documentation;

import com.module.data.model.medical_record.ItemStructuredDocumentation;
import com.module.entities.voice.VoiceConfig;

import java.util.List;

/**
 * What the medical record screen and the health record screens it opens share: the patient, the
 * voice input settings, the personal history list, and one document slot. The record screen puts
 * the selected document in the slot, the health record screens read it and write the saved one
 * back, and the record screen reads that as the result. clear() empties everything.
 */
public class StructuredDocumentationCache {

    private static final StructuredDocumentationCache INSTANCE = new StructuredDocumentationCache();

    private String patientId;
    private VoiceConfig voiceConfig;
    private List<ItemStructuredDocumentation> personalHistory;
    private ItemStructuredDocumentation documentation;

    public static StructuredDocumentationCache getInstance() {
        return INSTANCE;
    }

    public String getPatientXid() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public VoiceConfig getVoiceConfig() {
        return voiceConfig;
    }

    public void setVoiceConfig(VoiceConfig voiceConfig) {
        this.voiceConfig = voiceConfig;
    }

    public List<ItemStructuredDocumentation> getPersonalHistory() {
        return personalHistory;
    }

    public void setPersonalHistory(List personalHistory) {
        this.personalHistory = personalHistory;
    }

    public ItemStructuredDocumentation getDocumentation() {
        return documentation;
    }

    public void setDocumentation(ItemStructuredDocumentation documentation) {
        this.documentation = documentation;
    }

    public void setSelectedDocument(ItemStructuredDocumentation documentation) {
        setDocumentation(documentation);
    }

    public void save(ItemStructuredDocumentation documentation) {
        setDocumentation(documentation);
    }

    public ItemStructuredDocumentation getResultDocument() {
        return documentation;
    }

    public void setResultDocument(ItemStructuredDocumentation documentation) {
        setDocumentation(documentation);
    }

    public void clear() {
        patientId = null;
        voiceConfig = null;
        personalHistory = null;
        documentation = null;
    }
}
