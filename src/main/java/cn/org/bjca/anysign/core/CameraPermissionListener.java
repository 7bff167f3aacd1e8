/*
 * Dialog click handler that, on any button press, checks whether camera permission is still
 * missing and, if it is, closes the signing API instance it was built with.
 */
package cn.org.bjca.anysign.core;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

final class CameraPermissionListener implements DialogInterface.OnClickListener {
	private BJCAAnySignAbsSingleInputApi api;
	
	public CameraPermissionListener(BJCAAnySignAbsSingleInputApi api) {
		this.api = api;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		if (ContextCompat.checkSelfPermission(BJCAAnySignAbsSingleInputApi.getContext(api), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			BJCAAnySignAbsSingleInputApi.closeFromApi(api);
		}
	}
}
