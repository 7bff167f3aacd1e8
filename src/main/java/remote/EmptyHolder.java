package remote;

/**
 * A holder with nothing in it; MobileRecordListFragment keeps one instance and calls no member.
 */
public interface EmptyHolder {
}
