/*
 * Text change hook that asks the API to refresh its current-character hint each time the input
 * text changes.
 */
package cn.org.bjca.anysign.core;

import cn.org.bjca.anysign.core.UI.Interface.MyTextChangeListener;

final class TextChangeListener implements MyTextChangeListener {
	private BJCAAnySignAbsSingleInputApi api;
	
	public TextChangeListener(BJCAAnySignAbsSingleInputApi api) {
		this.api = api;
	}

	@Override
	public final void onMyTextChange() {
    	api.updateCurrentCharHint();
    }
}
