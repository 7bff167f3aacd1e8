/*
 * A mutable holder filled through setters before posting; topicId picks the topic whose viewCount
 * is reported.
 */
package event;

/**
 * EventBus payload (what 28008): a topic's view count after a view was counted.
 */
public class ViewCountEvent {
    /**
     * A plain int that the sender sets, separate from Object.hashCode; it defaults to 0.
     */
    private int hashCode;
    private int viewCount;
    private String topicId;

    public int getHashCode() {
        return hashCode;
    }

    public void setHashCode(int hashCode) {
        this.hashCode = hashCode;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
