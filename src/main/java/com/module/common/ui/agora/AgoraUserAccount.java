/*
 * Data-binding model for one call participant, keyed by a numeric account id. The id's leading
 * digit marks the role, and the digits after the first two carry the person's id. The name,
 * hospital and department setters notify bound views, while the mute flags and the account id
 * change without notifying.
 */
package com.module.common.ui.agora;

import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

public class AgoraUserAccount extends BaseObservable {

	public int accountId;

	public boolean audioMuted;
	public boolean videoMuted;
	public String hospital;
	public String department;
	public String name;

	@Bindable
	public String getDepartment() {
		return department;
	}

	@Bindable
	public String getName() {
		return name;
	}

	@Bindable
	public String getHospital() {
		return hospital;
	}

	public String getHospitalAndDepartment() {
		StringBuilder sb = new StringBuilder();
		sb.append(hospital == null ? "": hospital);
		sb.append(" ");
		sb.append(department == null ? "": department);
		return sb.toString();
	}

	/**
	 * 根据accountId, 获取医生或患者的id
	 * 去掉第一位和第二位
	 */
	public String getPlatformId() {
		// Drops the first two characters, so 1012345 gives "12345" and 10 gives "". A one-digit id
		// makes substring throw; the error is logged and null is returned.
		String content = String.valueOf(accountId);
		String idStr = null;
		try {
			// 1 2 \u56fa\u5b9a\uff0c
			// 0 \u540e\u131a\u662f\u4eba\u7684id
			idStr = content.substring(2);
		} catch(IndexOutOfBoundsException e) {
			Log.e("AgoraUserAccount", "getPlatformId: e " + e);
		}
		return idStr;
	}

	public void setAccountId(int accountId) {
		this.accountId = accountId;

	}

	public int getAccountId() {
		return accountId;
	}

	public boolean isAudioMuted() {
		return audioMuted;
	}

	public boolean isVideoMuted() {
		return videoMuted;
	}

	/**
	 * 判断人员的id, 1开头是患者, 2是医护
	 */
	public boolean isPatient() {
		// Example: 1012345 starts with "1" and counts as a patient. Any other first character,
		// including the minus sign of a negative id, does not.
		return String.valueOf(accountId).startsWith("1");
	}


	public void setAudioMuted(boolean audioMuted) {
		this.audioMuted = audioMuted;
	}

	public void setVideoMuted(boolean videoMuted) {
		this.videoMuted = videoMuted;
	}

	public void setDepartment(String department) {
		this.department = department;
		notifyPropertyChanged(BR.department);
	}


	public void setHospital(String hospital) {
		this.hospital = hospital;
		notifyPropertyChanged(BR.hospital);
	}

	public void setName(String name) {
		this.name = name;
		notifyPropertyChanged(BR.name);
	}

}
