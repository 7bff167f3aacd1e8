package com.module.entities.visit;

import e8.c_2;

/**
 * Holds a register token and a stream ID. Both stay null until they are set.
 */
public class VideoRegister {

    @c_2("register_token")
    private String registerToken;

    @c_2("stream_id")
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
