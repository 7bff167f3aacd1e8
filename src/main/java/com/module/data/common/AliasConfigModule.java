package com.module.data.common;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.module.common.BaseApplication;
import com.module.data.R;

/**
 * The names the organization gives its visit services (text, video and audio visits, the
 * pre-visit consultation, the medical record), read from its configuration after sign-in. A name
 * the configuration leaves empty reads as the app's default one. Bound views are told of each
 * change.
 */
public class AliasConfigModule extends BaseObservable {

    public static final AliasConfigModule INSTANCE = new AliasConfigModule();

    public String narrativeAlias;
    public String videoAlias;
    public String audioAlias;
    public String consultationPreVisitAlias;
    public String medicalRecordAlias;

    public static AliasConfigModule getInstance() {
        return INSTANCE;
    }

    private static String orDefault(String alias, int defaultRes) {
        return TextUtils.isEmpty(alias) ? BaseApplication.getInstance().getString(defaultRes) : alias;
    }

    public String getNarrativeAlias() {
        return orDefault(narrativeAlias, R.string.narrative_default_alias);
    }

    public void setNarrativeAlias(String alias) {
        this.narrativeAlias = alias;
        notifyChange();
    }

    public void setNarrativeVisitAlias(String alias) { setNarrativeAlias(alias); }

    public String getVideoAlias() {
        return orDefault(videoAlias, R.string.video_default_alias);
    }

    public void setVideoAlias(String alias) {
        this.videoAlias = alias;
        notifyChange();
    }

    public void setVideoVisitAlias(String alias) { setVideoAlias(alias); }

    public String getAudioAlias() {
        return orDefault(audioAlias, R.string.audio_default_alias);
    }

    public void setAudioAlias(String alias) {
        this.audioAlias = alias;
        notifyChange();
    }

    public void setAudioVisitAlias(String alias) { setAudioAlias(alias); }

    /**
     * Null while the organization has the pre-visit consultation turned off.
     */
    public String getConsultationAlias() {
        return consultationPreVisitAlias;
    }

    public void setConsultationPreVisitAlias(String alias) {
        this.consultationPreVisitAlias = alias;
        notifyChange();
    }

    /** The visit-note screens are titled with the organization's medical record name, else Record folder. */
    public String getVisitNoteManageTitle() {
        return orDefault(medicalRecordAlias, R.string.medical_record_folder);
    }

    public void setMedicalRecordAlias(String alias) {
        this.medicalRecordAlias = alias;
        notifyChange();
    }

    /**
     * The label of a visit entrance on the workbench: the menu's own name.
     */
    public static class MediaAlias {
        public final String name;

        public MediaAlias(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
