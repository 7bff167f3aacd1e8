package service;

/**
 * A callback with nothing to report; ManualRecordListFragment keeps one instance and calls no member.
 */
public interface NoopCallback {
}
