/*
 * Carries one sleep record for a list row that binds under BR.record with a single layout. Most
 * fields are strings held exactly as given. The derived getters reformat the fall-asleep and
 * wake-up timestamps, expected as yyyy-MM-dd HH:mm:ss, into a date or an HH:mm clock time through
 * DateUtils. They also style the total-sleep text so its hour and minute unit words are sized
 * separately. The day flags, the states set and touchX are set by callers and read back, with no
 * logic here linking them.
 */
package com.module.data.model.health_record;

import android.content.Context;
import android.text.TextUtils;

import com.module.data.R;
import com.module.util.DateUtils;
import com.module.util.DensityUtil;
import com.module.util.SpannableUtils;

import colorbinding.BindingItem;

import java.util.List;
import java.util.Set;

import com.module.entities.BR;

public class ItemSleepRecord implements BindingItem
{

    /**
     * getDate and getTime both parse this value with the pattern yyyy-MM-dd HH:mm:ss, so what a
     * value in another format yields depends on DateUtils.convertDateFormat.
     */
    private String fallAsleepDateTime;
    private String dataSourceTypeName;
    private String wakeupDateTime;
    private String wakeupCount;
    private String physicalActivityGroupId;
    /**
     * Display text read by getAllSleepTimeWithSmallUnit, which looks in it for the localized hour
     * and minute unit strings.
     */
    private String allSleepTime;
    private String lightSleepTime;
    private String deepSleepTime;
    /**
     * The setter stores the caller's list reference as is, so later changes to that list show
     * through this getter.
     */
    private List<SleepActivity> activityDetailList;
    private boolean lastOfDay;
    private boolean firstOfDay;
    private boolean isModifiable;
    private boolean isRemovable;
    private String sleepScore;
    /**
     * Held by reference like the activity list; this class never reads or alters its contents.
     */
    private Set<String> states;
    private String date;


    /**
     * One layout for every view type.
     */
    @Override
    public int getLayoutId(int viewType)
    {
        return R.layout.item_sleep_record;
    }


    @Override
    public int getDataId(int viewType)
    {
        return BR.record;
    }


    public String getAllSleepTime()
    {
        return allSleepTime;
    }


    public List<SleepActivity> getActivityDetailList()
    {
        return activityDetailList;
    }


    public String getDataSourceTypeName()
    {
        return dataSourceTypeName;
    }


    public String getDeepSleepTime()
    {
        return deepSleepTime;
    }


    public String getFallAsleepDateTime()
    {
        return fallAsleepDateTime;
    }


    public String getLightSleepTime()
    {
        return lightSleepTime;
    }


    public String getPhysicalActivityGroupId()
    {
        return physicalActivityGroupId;
    }


    public String getWakeupCount()
    {
        return wakeupCount;
    }


    public String getWakeupDateTime()
    {
        return wakeupDateTime;
    }


    public boolean isLastOfDay()
    {
        return lastOfDay;
    }


    public boolean isModifiable()
    {
        return isModifiable;
    }


    public boolean isRemovable()
    {
        return isRemovable;
    }


    public void setActivityDetailList(List<SleepActivity> activityDetailList)
    {
        this.activityDetailList = activityDetailList;
    }


    public void setAllSleepTime(String allSleepTime)
    {
        this.allSleepTime = allSleepTime;
    }


    public void setDataSourceTypeName(String dataSourceTypeName)
    {
        this.dataSourceTypeName = dataSourceTypeName;
    }


    public void setDeepSleepTime(String deepSleepTime)
    {
        this.deepSleepTime = deepSleepTime;
    }


    public void setFallAsleepDateTime(String fallAsleepDateTime)
    {
        this.fallAsleepDateTime = fallAsleepDateTime;
    }


    public void setLastOfDay(boolean lastOfDay)
    {
        this.lastOfDay = lastOfDay;
    }


    public void setLightSleepTime(String lightSleepTime)
    {
        this.lightSleepTime = lightSleepTime;
    }


    public void setModifiable(boolean modifiable)
    {
        isModifiable = modifiable;
    }


    public void setPhysicalActivityGroupId(String physicalActivityGroupId)
    {
        this.physicalActivityGroupId = physicalActivityGroupId;
    }


    public void setRemovable(boolean removable)
    {
        isRemovable = removable;
    }


    public void setWakeupCount(String wakeupCount)
    {
        this.wakeupCount = wakeupCount;
    }


    public void setWakeupDateTime(String wakeupDateTime)
    {
        this.wakeupDateTime = wakeupDateTime;
    }


    public boolean isFirstOfDay()
    {
        return firstOfDay;
    }


    public void setFirstOfDay(boolean firstOfDay)
    {
        this.firstOfDay = firstOfDay;
    }


    public CharSequence getAllSleepTimeWithSmallUnit(Context context)
    {
        // TextUtils.isEmpty is true for both null and "", so either returns null rather than an
        // empty span, and the bound view gets no text at all.
        if (TextUtils.isEmpty(getAllSleepTime()))
        {
            return null;
        }
        // Passes an 11dp size converted to pixels together with the hour and minute unit strings
        // from resources. The context is used only to resolve those strings and is reached only
        // when the text is non-empty.
        return SpannableUtils.sizeFirstOccurrences(getAllSleepTime(), DensityUtil.dp2px(11.0F), context.getString(R.string.period_hour), context.getString(R.string.unit_min));
    }


    public String getDate()
    {
        // Drops the time part of the fall-asleep timestamp, turning yyyy-MM-dd HH:mm:ss into
        // yyyy-MM-dd; it does not read the date field.
        return DateUtils.convertDateFormat(getFallAsleepDateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
    }


    public String getTime()
    {
        // Keeps only the hours and minutes of the fall-asleep timestamp; getWakeTime below does
        // the same for the wake-up timestamp.
        return DateUtils.convertDateFormat(getFallAsleepDateTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
    }


    public String getWakeTime()
    {
        return DateUtils.convertDateFormat(getWakeupDateTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
    }


    public String getSleepScore()
    {
        return sleepScore;
    }


    public void setSleepScore(String sleepScore)
    {
        this.sleepScore = sleepScore;
    }


    public Set<String> getStates()
    {
        return states;
    }


    public void setStates(Set<String> states)
    {
        this.states = states;
    }


    /**
     * Starts at -1 and keeps that value until setTouchX stores a position; nothing else in the
     * class writes it.
     */
    private float touchX = -1;


    public float getTouchX()
    {
        return touchX;
    }


    public void setTouchX(float touchX)
    {
        this.touchX = touchX;
    }
}
