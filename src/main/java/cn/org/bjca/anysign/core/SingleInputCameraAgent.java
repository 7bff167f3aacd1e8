/*
 * Camera agent subclass whose construction hands the given preview to BaseCameraAgent; it adds no
 * behaviour of its own.
 */
package cn.org.bjca.anysign.core;

import cn.org.bjca.anysign.android.api.plugin.pcore.camera.BaseCameraAgent;
import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Preview;

final class SingleInputCameraAgent extends BaseCameraAgent {
	private BJCAAnySignAbsSingleInputApi api;

	public SingleInputCameraAgent(BJCAAnySignAbsSingleInputApi absSingleInputApi, Preview mPreview) {
		super(mPreview);
	}

}
