package app.core.common.ui.list;

/**
 * Marks the patient-record list screens that build on CommonDataListFragment.
 */
public interface ListFragmentSupport {
}
