package chat.input.action;

import com.module.data.model.visit.im.IMRecentContact;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide unread state of the visit chats: the recent IM contacts by chat id, and the badge
 * counts the server reports per visit kind (narrative "8", media "6", fast visit "100",
 * consultation "9-102" + "9-106").
 */
public class UnreadManager {
    public static final UnreadManager INSTANCE = new UnreadManager();

    public final Map<String, IMRecentContact> recentContacts = new HashMap<>();

    public int blackUnread;
    public int sysUnread;
    public int groupUnread;
    public int p2pUnread;
    public int videoUnread;
    public int videoPendingCount;
    public int customerUnread;
    public int contactUnread;
    public int robotUnread;

    public static UnreadManager getInstance() {
        return INSTANCE;
    }

    public Map<String, IMRecentContact> getRecentContacts() {
        return recentContacts;
    }

    /**
     * Narrative visit count.
     */
    public int getBlackUnread() {
        return blackUnread;
    }

    public void setBlackUnread(int blackUnread) {
        this.blackUnread = blackUnread;
    }

    /**
     * Media visit count.
     */
    public int getSysUnread() {
        return sysUnread;
    }

    public void setSysUnread(int sysUnread) {
        this.sysUnread = sysUnread;
    }

    /**
     * Fast visit count.
     */
    public int getGroupUnread() {
        return groupUnread;
    }

    public void setGroupUnread(int groupUnread) {
        this.groupUnread = groupUnread;
    }

    /**
     * Consultation count.
     */
    public int getP2pUnread() {
        return p2pUnread;
    }

    public void setP2pUnread(int p2pUnread) {
        this.p2pUnread = p2pUnread;
    }

    public int getVideoUnread() {
        return videoUnread;
    }

    public int getVideoPendingCount() {
        return videoPendingCount;
    }

    public int getCustomerUnread() {
        return customerUnread;
    }

    public int getContactUnread() {
        return contactUnread;
    }

    public int getRobotUnread() {
        return robotUnread;
    }

    /**
     * The launcher badge: the four server counts added up.
     */
    public int getTotalUnread() {
        return blackUnread + sysUnread + groupUnread + p2pUnread;
    }
}
