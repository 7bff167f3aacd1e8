// Stand-in for the NetEase IM (NIM) SDK class com.netease.nimlib.sdk.NIMClient and the IM service behind it. The IM
// service is not reachable here, so the stand-in is an in-memory IM service for the one logged-in account: a login
// with an account and token succeeds for that account, sent messages are kept in their session's history (a team is
// known once a message went to it, or once the app's back end made it for a visit: the team then answers the
// extension text the back end gave it, setServerTeams), incoming messages saved locally with notify, or sent into a chat by the back end (deliver), reach the receive observers, custom
// notifications are kept as sent, and the quiet hours given are kept.
package com.netease.nimlib.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class NIMClient {
  /** Error code the IM service gives for a wrong account or token. */
  private static final int CODE_BAD_CREDENTIALS = 302;

  private static Context context;
  private static SDKOptions options = new SDKOptions();
  private static StatusCode status = StatusCode.UNLOGIN;
  private static LoginInfo loginInfo;
  private static boolean pushNoDisturb;
  private static String pushNoDisturbStart;
  private static String pushNoDisturbEnd;

  private static final Map<String, List<IMMessage>> history = new HashMap<>();
  private static final Map<String, Integer> unreadCounts = new HashMap<>();
  private static final Map<String, Team> teams = new HashMap<>();
  /** The IM server's extension text of each team the app's back end made (by team id), null for another team. */
  private static java.util.function.Function<String, String> serverTeams = teamId -> null;
  /** The app's parser of custom messages' JSON text (none until the app registers one). */
  private static com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser attachmentParser;
  private static final List<CustomNotification> sentNotifications = new ArrayList<>();
  private static final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
  private static final List<Observer<CustomNotification>> notificationObservers =
      new CopyOnWriteArrayList<>();
  private static final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();

  private static final Map<Class<?>, Object> services = new HashMap<>();

  static {
    services.put(AuthService.class, new Auth());
    services.put(AuthServiceObserver.class, (AuthServiceObserver) (observer, register) ->
        observe(statusObservers, observer, register));
    services.put(MsgService.class, new Msg());
    services.put(MsgServiceObserve.class, new MsgServiceObserve() {
      @Override
      public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        observe(notificationObservers, observer, register);
      }

      @Override
      public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        observe(receiveObservers, observer, register);
      }
    });
    services.put(TeamService.class, (TeamService) teamId -> {
      if (!teams.containsKey(teamId) && serverTeams.apply(teamId) != null) {
        teams.put(teamId, new KnownTeam(teamId));
      }
      return teams.get(teamId);
    });
    services.put(MixPushService.class, (MixPushService) (isOpen, startTime, stopTime) -> {
      pushNoDisturb = isOpen;
      pushNoDisturbStart = startTime;
      pushNoDisturbEnd = stopTime;
      return done(null);
    });
  }

  /** Starts the client; with a saved login it is logged in again at once. */
  public static void init(Context appContext, LoginInfo info, SDKOptions sdkOptions) {
    context = appContext;
    if (sdkOptions != null) {
      options = sdkOptions;
    }
    if (info != null) {
      ((Auth) services.get(AuthService.class)).login(info);
    }
  }

  /** Where the IM server reads the teams the app's back end made for its visits: their extension text by team id. */
  public static void setServerTeams(java.util.function.Function<String, String> extensionOfTeam) {
    serverTeams = extensionOfTeam;
  }

  /**
   * The IM server passes on a custom message the app's back end sent into a team's chat from an account (the card's
   * text and its JSON, made its attachment by the app's registered parser): kept in the chat's history and, on the
   * main thread as the SDK calls them, given to the receive observers.
   */
  public static void deliver(String teamId, String fromAccount, String content, String attach) {
    IMMessage message = new com.netease.nimlib.sdk.msg.model.NIMMessage(teamId, SessionTypeEnum.Team, fromAccount,
        java.util.Objects.equals(fromAccount, getCurrentAccount()) ? MsgDirectionEnum.Out : MsgDirectionEnum.In,
        com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.custom, content,
        attachmentParser != null ? attachmentParser.parse(attach) : send -> attach, System.currentTimeMillis());
    message.setStatus(MsgStatusEnum.success);
    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
      ((Msg) services.get(MsgService.class)).sessionHistory(teamId).add(message);
      for (Observer<List<IMMessage>> observer : receiveObservers) {
        observer.onEvent(Collections.singletonList(message));
      }
    });
  }

  @SuppressWarnings("unchecked")
  public static <T> T getService(Class<T> clazz) {
    return (T) services.get(clazz);
  }

  public static StatusCode getStatus() {
    return status;
  }

  public static String getCurrentAccount() {
    return loginInfo == null ? null : loginInfo.getAccount();
  }

  public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
    options.statusBarNotificationConfig = config;
  }

  private static <T> void observe(List<Observer<T>> list, Observer<T> observer, boolean register) {
    if (register) {
      list.add(observer);
    } else {
      list.remove(observer);
    }
  }

  private static void setStatus(StatusCode code) {
    status = code;
    for (Observer<StatusCode> observer : statusObservers) {
      observer.onEvent(code);
    }
  }

  private static <T> InvocationFuture<T> done(T result) {
    return callback -> {
      if (callback != null) {
        callback.onSuccess(result);
      }
    };
  }

  private static <T> InvocationFuture<T> failed(int code) {
    return callback -> {
      if (callback != null) {
        callback.onFailed(code);
      }
    };
  }

  private static class Auth implements AuthService {
    @Override
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
      if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
        return failed(CODE_BAD_CREDENTIALS);
      }
      setStatus(StatusCode.LOGINING);
      loginInfo = info;
      setStatus(StatusCode.LOGINED);
      return done(info);
    }

    @Override
    public void logout() {
      loginInfo = null;
      setStatus(StatusCode.UNLOGIN);
    }
  }

  private static class Msg implements MsgService {
    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
      if (status != StatusCode.LOGINED) {
        message.setStatus(MsgStatusEnum.fail);
        return failed(CODE_BAD_CREDENTIALS);
      }
      message.setStatus(MsgStatusEnum.success);
      if (message.getSessionType() == SessionTypeEnum.Team
          || message.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
        String teamId = message.getSessionId();
        if (!teams.containsKey(teamId)) {
          teams.put(teamId, new KnownTeam(teamId));
        }
      }
      if (!resend || !sessionHistory(message.getSessionId()).contains(message)) {
        sessionHistory(message.getSessionId()).add(message);
      }
      return done(null);
    }

    @Override
    public InvocationFuture<Void> replyMessage(IMMessage message, IMMessage replyMessage, boolean resend) {
      return sendMessage(message, resend);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
      sessionHistory(message.getSessionId()).add(message);
      if (notify && message.getDirect() == MsgDirectionEnum.In) {
        List<IMMessage> received = Collections.singletonList(message);
        for (Observer<List<IMMessage>> observer : receiveObservers) {
          observer.onEvent(received);
        }
      }
      return done(null);
    }

    @Override
    public void updateIMMessageStatus(IMMessage message) {
      List<IMMessage> list = sessionHistory(message.getSessionId());
      for (int i = 0; i < list.size(); i++) {
        if (list.get(i).getUuid().equals(message.getUuid())) {
          list.set(i, message);
        }
      }
    }

    @Override
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
      if (status != StatusCode.LOGINED) {
        return failed(CODE_BAD_CREDENTIALS);
      }
      notification.setFromAccount(getCurrentAccount());
      sentNotifications.add(notification);
      return done(null);
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
      unreadCounts.put(account, 0);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(
        IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
      List<IMMessage> found = new ArrayList<>();
      for (IMMessage message : sessionHistory(anchor.getSessionId())) {
        boolean older = message.getTime() < anchor.getTime();
        if (direction == QueryDirectionEnum.QUERY_OLD ? older : !older && message != anchor) {
          found.add(message);
        }
      }
      Collections.sort(found, (a, b) -> Long.compare(a.getTime(), b.getTime()));
      // QUERY_OLD keeps the newest ones before the anchor, QUERY_NEW the oldest ones after it.
      if (found.size() > limit) {
        found = direction == QueryDirectionEnum.QUERY_OLD
            ? new ArrayList<>(found.subList(found.size() - limit, found.size()))
            : new ArrayList<>(found.subList(0, limit));
      }
      if (!asc) {
        Collections.reverse(found);
      }
      return done(found);
    }

    @Override
    public void registerCustomAttachmentParser(com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser parser) {
      attachmentParser = parser;
    }

    private List<IMMessage> sessionHistory(String sessionId) {
      List<IMMessage> list = history.get(sessionId);
      if (list == null) {
        list = new ArrayList<>();
        history.put(sessionId, list);
      }
      return list;
    }
  }

  private static class KnownTeam implements Team {
    private final String id;

    KnownTeam(String id) {
      this.id = id;
    }

    @Override
    public String getId() {
      return id;
    }

    /** The app's extension text, which the back end set on the team when it made it (null for another team). */
    @Override
    public String getExtServer() {
      return serverTeams.apply(id);
    }
  }
}
