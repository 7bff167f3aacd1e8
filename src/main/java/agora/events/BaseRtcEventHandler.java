/*
 * Empty abstract subclass of IRtcEngineEventHandler for handlers to extend.
 */
package agora.events;

import io.agora.rtc2.IRtcEngineEventHandler;

public abstract class BaseRtcEventHandler extends IRtcEngineEventHandler {
}
