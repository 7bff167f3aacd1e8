/*
 * Receives start, end and error notifications, each tied to one InetAddress.
 */
package net.galtator;

import java.net.InetAddress;

public interface HostCallback {

    void onError(InetAddress address, Exception error);

    void onHostStart(InetAddress address);

    void onHostEnd(InetAddress address);
}
