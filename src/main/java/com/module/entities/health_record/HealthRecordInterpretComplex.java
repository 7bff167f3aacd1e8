/*
 * Sorts a list of record interpretations into one slot per section, keyed by each item's index
 * string, and records whether the list held any usable entry. The constructor is the only place
 * totalEmpty is set, so it does not change later even when slots are replaced through the setters.
 * The constructor does not fill the form title or the redirect flag, which stay null and false
 * until set. isTipsEmpty lets callers test any slot, including an empty one, for missing tips.
 */
package com.module.entities.health_record;

import android.text.TextUtils;

import java.util.List;

public class HealthRecordInterpretComplex
{
	private HealthRecordInterpret hwInterpret;// 身高体重
	private HealthRecordInterpret modernProblemInterpret;// 现患问题
	private HealthRecordInterpret historyProblemInterpret;// 既往问题
	private HealthRecordInterpret immunizationInterpret;// 疫苗接种
	private HealthRecordInterpret allergyInterpret;// 过敏源
	private HealthRecordInterpret personalHistoryInterpret;// 个人史
	private HealthRecordInterpret familyHistoryInterpret;// 家族史
	private HealthRecordInterpret sugarInterpret;// 血糖
	private HealthRecordInterpret bloodPressureInterpret;// 血压
	private String personalHealthDataFormTitle;
	private boolean isRedirectToPersonalHealthDataForm;
	private final boolean totalEmpty;

	// 按 index（"0"~"8"）把各条解读放入对应字段；空、无 index 或未启用的条目计为空项，全部为空项时 totalEmpty 为 true
	public HealthRecordInterpretComplex(List<HealthRecordInterpret> list)
	{
		// Starts as true, so a null or empty list marks the whole result as empty.
		boolean isNotRealData = true;
		if(list != null && !list.isEmpty())
		{
			// Counts the skipped entries. For a list of three holding one null, one disabled and
			// one enabled item at index "7", the count ends at 2, so totalEmpty becomes false and
			// only the sugar slot is filled.
			int enCou = 0;
			for(HealthRecordInterpret item : list)
			{
				if(item != null && !TextUtils.isEmpty(item.getIndex()) && item.isEnable())
				{
					if(!item.isEnable())
						enCou++;
					// Each index fills one slot, and a later item with the same index replaces an
					// earlier one. An enabled item whose index falls outside "0" to "8" fills no
					// slot but still counts as real data.
					if(item.getIndex().equals("0"))
						setHwInterpret(item);
					else if(item.getIndex().equals("1"))
						setModernProblemInterpret(item);
					else if(item.getIndex().equals("2"))
						setHistoryProblemInterpret(item);
					else if(item.getIndex().equals("3"))
						setImmunizationInterpret(item);
					else if(item.getIndex().equals("4"))
						setAllergyInterpret(item);
					else if(item.getIndex().equals("5"))
						setPersonalHistoryInterpret(item);
					else if(item.getIndex().equals("6"))
						setFamilyHistoryInterpret(item);
					else if(item.getIndex().equals("7"))
						setSugarInterpret(item);
					else if(item.getIndex().equals("8"))
						setBloodPressureInterpret(item);
				}
				else
					enCou++;
			}
			// Compares the skipped count with the list size, so a single enabled, indexed item is
			// enough to make the result non-empty.
			isNotRealData = enCou == list.size();
		}
		totalEmpty = isNotRealData;
	}

	/**
	 * A null-safe check that returns true for a null slot or for one whose tips are null or empty.
	 */
	public boolean isTipsEmpty(HealthRecordInterpret model)
	{
		return model == null || TextUtils.isEmpty(model.getTips());
	}

	public HealthRecordInterpret getAllergyInterpret()
	{
		return allergyInterpret;
	}

	public HealthRecordInterpret getBloodPressureInterpret()
	{
		return bloodPressureInterpret;
	}

	public HealthRecordInterpret getFamilyHistoryInterpret()
	{
		return familyHistoryInterpret;
	}

	public HealthRecordInterpret getHistoryProblemInterpret()
	{
		return historyProblemInterpret;
	}

	public HealthRecordInterpret getHwInterpret()
	{
		return hwInterpret;
	}

	public HealthRecordInterpret getImmunizationInterpret()
	{
		return immunizationInterpret;
	}

	public HealthRecordInterpret getModernProblemInterpret()
	{
		return modernProblemInterpret;
	}

	public String getPersonalHealthDataFormTitle()
	{
		return personalHealthDataFormTitle;
	}

	public HealthRecordInterpret getPersonalHistoryInterpret()
	{
		return personalHistoryInterpret;
	}

	public HealthRecordInterpret getSugarInterpret()
	{
		return sugarInterpret;
	}

	public boolean isRedirectToPersonalHealthDataForm()
	{
		return isRedirectToPersonalHealthDataForm;
	}

	public boolean isTotalEmpty()
	{
		return totalEmpty;
	}

	public void setAllergyInterpret(HealthRecordInterpret allergyInterpret)
	{
		this.allergyInterpret = allergyInterpret;
	}

	public void setBloodPressureInterpret(HealthRecordInterpret bloodPressureInterpret)
	{
		this.bloodPressureInterpret = bloodPressureInterpret;
	}

	public void setFamilyHistoryInterpret(HealthRecordInterpret familyHistoryInterpret)
	{
		this.familyHistoryInterpret = familyHistoryInterpret;
	}

	public void setHistoryProblemInterpret(HealthRecordInterpret historyProblemInterpret)
	{
		this.historyProblemInterpret = historyProblemInterpret;
	}

	public void setHwInterpret(HealthRecordInterpret hwInterpret)
	{
		this.hwInterpret = hwInterpret;
	}

	public void setImmunizationInterpret(HealthRecordInterpret immunizationInterpret)
	{
		this.immunizationInterpret = immunizationInterpret;
	}

	public void setModernProblemInterpret(HealthRecordInterpret modernProblemInterpret)
	{
		this.modernProblemInterpret = modernProblemInterpret;
	}

	public void setPersonalHealthDataFormTitle(String personalHealthDataFormTitle)
	{
		this.personalHealthDataFormTitle = personalHealthDataFormTitle;
	}

	public void setPersonalHistoryInterpret(HealthRecordInterpret personalHistoryInterpret)
	{
		this.personalHistoryInterpret = personalHistoryInterpret;
	}

	public void setRedirectToPersonalHealthDataForm(boolean redirectToPersonalHealthDataForm)
	{
		isRedirectToPersonalHealthDataForm = redirectToPersonalHealthDataForm;
	}

	public void setSugarInterpret(HealthRecordInterpret sugarInterpret)
	{
		this.sugarInterpret = sugarInterpret;
	}
}
