/*
 * A mutable holder that is filled through setters and then posted. topicId names the topic, and
 * liked and likedCount carry its state after the request.
 */
package event;

/**
 * EventBus payload (what 28007): a topic's liked flag and liked count after a like request.
 */
public class LikeEvent {
    /**
     * A plain int that the sender sets; it is not this object's Object.hashCode, and it stays 0
     * until setHashCode is called.
     */
    private int hashCode;
    private boolean liked;
    private int likedCount;
    private String topicId;

    public int getHashCode() {
        return hashCode;
    }

    public void setHashCode(int hashCode) {
        this.hashCode = hashCode;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getLikedCount() {
        return likedCount;
    }

    public void setLikedCount(int likedCount) {
        this.likedCount = likedCount;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
