package com.module.imlite.uikit.business.session.fragment;

/**
 * The chat of a team session (a visit's chat room): the same chat as IMMessageFragment, opened
 * with type SessionTypeEnum.Team.
 */
public class IMTeamMessageFragment extends IMMessageFragment {
}
