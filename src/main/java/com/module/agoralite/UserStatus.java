/*
 * Holds the local user's call state as bindable properties and carries it between components,
 * either as a Parcelable or through the copy constructor. The setters write the public field and
 * then notify the binding. Writing a public field directly changes the value without notifying, so
 * bound views keep showing the old value. The Parcel constructor must read the fields in exactly
 * the order writeToParcel writes them: five booleans as bytes, then two ints.
 */
package com.module.agoralite;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

/**
 * The local user's state in a call: muted microphone or camera, voice mute, camera facing, audio
 * route and headset. Call screens bind to it, so each setter notifies its property.
 */
public class UserStatus extends BaseObservable implements Parcelable {

    public boolean audioMuted;
    public boolean videoMuted;
    public boolean voiceMuted;
    public boolean cameraSwitched;
    /**
     * Starts as true, so a new status made with the no-argument constructor begins on the front
     * camera; the other two constructors overwrite it.
     */
    public boolean frontCamera = true;
    /**
     * Stored and parcelled as a plain int, with no range check here.
     */
    public int audioRoute;
    public int headsetState;

    public UserStatus() {
    }

    /**
     * A copy of another call screen's state, handed on when the call moves to another screen.
     */
    public UserStatus(UserStatus other) {
        // Copies the values only: the new object starts with no property-change listeners of its
        // own, and nothing is notified.
        audioMuted = other.audioMuted;
        videoMuted = other.videoMuted;
        voiceMuted = other.voiceMuted;
        cameraSwitched = other.cameraSwitched;
        frontCamera = other.frontCamera;
        audioRoute = other.audioRoute;
        headsetState = other.headsetState;
    }

    public UserStatus(Parcel in) {
        // Each boolean was written as one byte, and any nonzero byte reads back as true.
        audioMuted = in.readByte() != 0;
        videoMuted = in.readByte() != 0;
        voiceMuted = in.readByte() != 0;
        cameraSwitched = in.readByte() != 0;
        frontCamera = in.readByte() != 0;
        audioRoute = in.readInt();
        headsetState = in.readInt();
    }

    @Bindable
    public boolean isAudioMuted() {
        return audioMuted;
    }

    public void setAudioMuted(boolean audioMuted) {
        this.audioMuted = audioMuted;
        // BR.audioMuted is generated from the @Bindable getter above; the other setters follow the
        // same pattern with their own BR id.
        notifyPropertyChanged(BR.audioMuted);
    }

    @Bindable
    public boolean isVideoMuted() {
        return videoMuted;
    }

    public void setVideoMuted(boolean videoMuted) {
        this.videoMuted = videoMuted;
        notifyPropertyChanged(BR.videoMuted);
    }

    @Bindable
    public boolean isVoiceMuted() {
        return voiceMuted;
    }

    public void setVoiceMuted(boolean voiceMuted) {
        this.voiceMuted = voiceMuted;
        notifyPropertyChanged(BR.voiceMuted);
    }

    @Bindable
    public boolean isCameraSwitched() {
        return cameraSwitched;
    }

    public void setCameraSwitched(boolean cameraSwitched) {
        this.cameraSwitched = cameraSwitched;
        notifyPropertyChanged(BR.cameraSwitched);
    }

    @Bindable
    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        notifyPropertyChanged(BR.frontCamera);
    }

    @Bindable
    public int getAudioRoute() {
        return audioRoute;
    }

    public void setAudioRoute(int audioRoute) {
        this.audioRoute = audioRoute;
        notifyPropertyChanged(BR.audioRoute);
    }

    @Bindable
    public int getHeadsetState() {
        return headsetState;
    }

    public void setHeadsetState(int headsetState) {
        this.headsetState = headsetState;
        notifyPropertyChanged(BR.headsetState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added to the class must be written here and read at the same position in the
        // Parcel constructor, or every later field reads shifted bytes.
        dest.writeByte((byte) (audioMuted ? 1 : 0));
        dest.writeByte((byte) (videoMuted ? 1 : 0));
        dest.writeByte((byte) (voiceMuted ? 1 : 0));
        dest.writeByte((byte) (cameraSwitched ? 1 : 0));
        dest.writeByte((byte) (frontCamera ? 1 : 0));
        dest.writeInt(audioRoute);
        dest.writeInt(headsetState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel and Intent.getParcelableExtra use this to rebuild the object, as VideoChatService
     * does with its start intent.
     */
    public static final Creator<UserStatus> CREATOR = new Creator<UserStatus>() {
        @Override
        public UserStatus createFromParcel(Parcel in) {
            return new UserStatus(in);
        }

        @Override
        public UserStatus[] newArray(int size) {
            return new UserStatus[size];
        }
    };
}
