/*
 * Describes an audio or video recording as a DataObj whose media type and container format are
 * limited to fixed constant values by their setters. After setting type and format, callers run
 * autoAsignDataFormat and autoAsignEvidenceType, which read the current values to fill the
 * inherited Format string and evidenceType. Any later setter call therefore needs those methods
 * run again. setMediaData loads a cached file and stores it Base64-encoded in Data.
 */
package cn.org.bjca.anysign.android.R3.api;

import android.content.Context;
import android.util.Base64;

import cn.org.bjca.anysign.android.api.exceptions.FileManager;

public class MediaObj extends DataObj {
    public static final String MEDIA_FORMAT_3GP = "3gp";
	public static final String MEDIA_FORMAT_MPEG4 = "mpeg4";
    public static final String MEDIA_FORMAT_WAV = "wav";
    public static final int RECORD_DURATION_LIMIT = 50;
    public static final String MEDIA_TYPE_AUDIO = "audio";
    public static final String MEDIA_TYPE_VIDEO = "video";
	
	protected int max_duration;
	protected String mediaFormat;
    protected String mediaType;

    public MediaObj(int Cid, String mediaData, String name, boolean nessesary, boolean toDG) {
        super(Cid, mediaData, name, nessesary, toDG);
        mediaType = MEDIA_TYPE_AUDIO;
        mediaFormat = MEDIA_FORMAT_MPEG4;
        max_duration = 10;
	}
	public MediaObj(int Cid, boolean evidenceTransaction) {
		super(Cid, evidenceTransaction);
        mediaType = MEDIA_TYPE_AUDIO;
        mediaFormat = MEDIA_FORMAT_MPEG4;
        max_duration = 10;
	}

	/**
	 * Maps mpeg4, 3gp and wav to their Format strings; any other value leaves Format as it was.
	 */
	public void autoAsignDataFormat() {
		if (MEDIA_FORMAT_MPEG4.equals(mediaFormat)) {
			this.Format = "media/mp4";
		} else if (MEDIA_FORMAT_3GP.equals(mediaFormat)) {
			this.Format = "media/3gp";
		} else if (MEDIA_FORMAT_WAV.equals(mediaFormat)) {
            this.Format = "media/wave";
        }
	}
    /**
     * Every type other than video, including audio, yields TYPE_AUDIO.
     */
    public void autoAsignEvidenceType() {
        boolean flag = MEDIA_TYPE_VIDEO.equals(mediaType);
        this.evidenceType = flag ? DataObj.TYPE_VIDEO : DataObj.TYPE_AUDIO;
    }
    public int getMaxDuration() {
		return max_duration;
	}

    public String getMediaFormat() {
        return mediaFormat;
    }

    public String getMediaType() {
        return mediaType;
    }

    public boolean isAudioObj() {
        return MEDIA_TYPE_AUDIO.equals(mediaType);
    }
    public boolean isVideoObj() {
        return MEDIA_TYPE_VIDEO.equals(mediaType);
    }

    /**
     * Accepts 1 to RECORD_DURATION_LIMIT seconds; 0, negatives or 60 are ignored and the previous
     * limit stays.
     */
    public void setMaxDuration(int seconds) {
		//default as 10 seconds
		if(0 < seconds && seconds <= RECORD_DURATION_LIMIT ) {
			max_duration = seconds;
		}
	}

    /**
     * When the read returns null, Data keeps its old content; NO_WRAP yields one line of Base64
     * with no line breaks.
     */
    public void setMediaData(Context context, String fileName) {
        byte[] data = FileManager.readBytesFromAppCache(context, fileName, true);
        if(data != null) {
            Data = new String(Base64.encode(data, Base64.NO_WRAP));
        }
    }

    /**
     * Returns false and keeps the current format for null or unlisted values.
     */
    public boolean setMediaFormat(final String mediaFormat) {
        if(mediaFormat != null && (MEDIA_FORMAT_MPEG4.equals(mediaFormat) || MEDIA_FORMAT_3GP.equals(mediaFormat)||MEDIA_FORMAT_WAV.equals(mediaFormat))) {
            this.mediaFormat = mediaFormat;
            return true;
        }
        return false;
    }

    public boolean setMediaType(final String mediaType) {
        if(mediaType != null && (MEDIA_TYPE_AUDIO.equals(mediaType) || MEDIA_TYPE_VIDEO.equals(mediaType))) {
            this.mediaType = mediaType;
            return true;
        }
        return false;
    }
}
