package presenter;

/**
 * Actions of a course's member-info footer.
 */
public class MemberInfoPresenter {
}
