/*
 * A mutable holder that the sender fills through setters before posting. Receivers read favorite
 * to tell a follow from an unfollow, and providerXid to find the provider.
 */
package event;

/**
 * EventBus payload (what 28003/28004): a provider was followed or unfollowed.
 */
public class FavoriteEvent {
    private boolean favorite;
    private String providerXid;

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getProviderXid() {
        return providerXid;
    }

    public void setProviderXid(String providerXid) {
        this.providerXid = providerXid;
    }
}
