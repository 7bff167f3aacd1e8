package com.module.data.model.care_team;

import com.module.entities.care_team.CareTeamService;

public class ItemCareTeamService extends CareTeamService {
}
