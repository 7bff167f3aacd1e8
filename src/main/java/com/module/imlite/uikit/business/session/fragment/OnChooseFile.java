package com.module.imlite.uikit.business.session.fragment;

/**
 * Set on the group chat by its host; the group chat keeps it for the file action.
 */
public interface OnChooseFile {
}
