/*
 * Carries a service provider's target address and three track ids (service instance, terminal and
 * trace) as strings. It also holds a needNav flag, which is transient and so left out of Java
 * serialization.
 */
package com.module.data.model.continuous_care;

public class ServiceProviderStatusInfo {
    private String targetAddress;

    /**
     * The track ids are held as strings here, whereas ItemMelsaVelTrack stores its service
     * instance, terminal and trace ids as long values, so moving values between the two needs
     * parsing.
     */
    private String trackServiceInstanceId;

    private String trackTerminalId;

    private String trackTraceId;

    private transient boolean needNav;

    public String getTargetAddress() {
        return targetAddress;
    }

    public String getTrackServiceInstanceId() {
        return trackServiceInstanceId;
    }

    public String getTrackTerminalId() {
        return trackTerminalId;
    }

    public String getTrackTraceId() {
        return trackTraceId;
    }

    public boolean isNeedNav() {
        return needNav;
    }

    public void setNeedNav(boolean needNav) {
        this.needNav = needNav;
    }

    public void setTargetAddress(String targetAddress) {
        this.targetAddress = targetAddress;
    }

    public void setTrackServiceInstanceId(String trackServiceInstanceId) {
        this.trackServiceInstanceId = trackServiceInstanceId;
    }

    public void setTrackTerminalId(String trackTerminalId) {
        this.trackTerminalId = trackTerminalId;
    }

    public void setTrackTraceId(String trackTraceId) {
        this.trackTraceId = trackTraceId;
    }
}
