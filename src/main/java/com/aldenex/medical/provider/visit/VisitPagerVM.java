/*
 * Loads the per-type settings for the visit management screen and publishes them as LiveData:
 * whether consultation creation is enabled, a buffer-time warning and a daily remaining-visit
 * warning. Each load method starts an asynchronous request whose callback formats the result and
 * sets the matching LiveData. The fragment chooses which loaders to call from loadPageData by
 * visitTypeId, which it passes in through setVisitTypeId.
 */
package com.aldenex.medical.provider.visit;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.common.AliasConfigModule;
import com.module.data.model.base.BaseConfigMap;
import com.module.entities.visit.VisitConfig;
import com.module.entities.visit.narrative.NarrativeVisitLimitCount;
import com.aldenex.medical.provider.R;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.config.ConfigUtils;

import api.PatientApi;

import session.UserSession;

/**
 * <h3>Description</h3>
 * 就诊管理页面ViewModel
 */
public class VisitPagerVM extends NavBaseViewModel
{
	public String visitTypeId;
	//发起会诊功能
	public final MutableLiveData<Boolean> consultationEnabled = new MutableLiveData<>();
	//语音视频就诊缓冲期提醒功能
	public final MutableLiveData<String> bufferWarning = new MutableLiveData<>();
	//当日剩余接诊数提醒
	public final MutableLiveData<String> limitWarning = new MutableLiveData<>();

	public VisitPagerVM(@NonNull Application application)
	{
		super(application);
	}

	public MutableLiveData<Boolean> getConsultationEnabled()
	{
		return consultationEnabled;
	}

	public MutableLiveData<String> getBufferWarning()
	{
		return bufferWarning;
	}

	public MutableLiveData<String> getLimitWarning()
	{
		return limitWarning;
	}

	public boolean isConsultation()
	{
		return "9".equals(visitTypeId);
	}

	public void loadConsultationConfig()
	{
		PatientApi.getInstance().loadPatientWithReferral(api.UserSession.getInstance().getContextOrganizationId(), "500500069", "createConsultation", (SuccessOnlyCallback<BaseConfigMap>) this::onConsultationConfigLoaded);
	}

	/**
	 * Enabled only when the "500500069" flag is false and "createConsultation" is true; observers
	 * receive the result through consultationEnabled.
	 */
	public final void onConsultationConfigLoaded(HttpResult<BaseConfigMap> result)
	{
		BaseConfigMap configMap = result.getData();
		boolean enable = !ConfigUtils.getConfigBoolean(configMap, "500500069");
		enable = enable && ConfigUtils.getConfigBoolean(configMap, "createConsultation");
		getConsultationEnabled().setValue(enable);
	}

	/**
	 * 加载语音视频接诊缓冲时间配置，生成提醒内容，见{@link R.string#media_un_consulted_visit_warning}
	 */
	public void loadBufferConfig(Context context)
	{
		VisitRepository.getInstance().fetchVisitConfig(result -> onBufferConfigLoaded(context, result));
	}

	/**
	 * A null config or a zero buffer sets nothing. Values of 60 or more are split into hours and
	 * remainder: 120 uses the hour format with 2, and 90 uses the hour-and-minute format with 1
	 * and 30. Below 60, 45 for example uses the minute format with 45.
	 */
	public final void onBufferConfigLoaded(Context context, HttpResult<VisitConfig> result)
	{
		VisitConfig config = result.getData();
		if (config == null) return;

		int bufferMinutes = config.getVisitStartBufferTime(); //分钟
		if (bufferMinutes == 0)
			return;

		String bufferTime;
		if (bufferMinutes >= 60)
		{
			int mins = bufferMinutes % 60;
			bufferTime = mins == 0
					? String.format(context.getString(R.string.media_leaf_time_hour_format), bufferMinutes / 60)
					: String.format(context.getString(R.string.media_leaf_time_format), bufferMinutes / 60, mins);
		}
		else
			bufferTime = String.format(context.getString(R.string.media_leaf_time_min_format), bufferMinutes);

		String content = String.format(context.getString(R.string.media_un_consulted_visit_warning), bufferTime);
		getBufferWarning().setValue(content);
	}

	/**
	 * 加载当日剩余接诊数，如果当日无名额可用，则显示提醒
	 */
	public void loadLimitConfig(Context context)
	{
		VisitRepository.getInstance().getNarrativeVisitLimitCount(UserSession.getInstance().getProviderXid(), result -> onLimitConfigLoaded(context, result));
	}

	/**
	 * The remaining count is a string compared with "0" as text. "0" produces the warning with the
	 * narrative alias, while "3" or an empty value sets null, which hides the bar.
	 */
	public final void onLimitConfigLoaded(Context context, HttpResult<NarrativeVisitLimitCount> result)
	{
		String limit = result.getData().getRemainingVisitCountTodayForProvider();
		String warning = !TextUtils.isEmpty(limit) && limit.compareTo("0") <= 0
				? context.getString(R.string.narrative_visit_pre_day_limit_warn, AliasConfigModule.getInstance().getNarrativeAlias())
				: null;

		getLimitWarning().setValue(warning);
	}

	public void setVisitTypeId(String visitTypeId)
	{
		this.visitTypeId = visitTypeId;
	}
}
