/*
 * Gson-mapped pair of a register token and a stream id, read from JSON keys written in snake_case.
 */
package com.module.entities.visit;

import com.google.gson.annotations.SerializedName;

public class VideoRegister {

    @SerializedName("register_token")
    private String registerToken;

    /**
     * Mapped from the JSON key stream_id.
     */
    @SerializedName("stream_id")
    private String streamID;

    public String getRegisterToken() {
        return registerToken;
    }

    public String getStreamID() {
        return streamID;
    }

    public void setRegisterToken(String registerToken) {
        this.registerToken = registerToken;
    }

    public void setStreamID(String streamID) {
        this.streamID = streamID;
    }

    @Override
    public String toString() {
        return "VideoRegister{" +
                "registerToken='" + registerToken + '\'' +
                ", streamID='" + streamID + '\'' +
                '}';
    }
}
