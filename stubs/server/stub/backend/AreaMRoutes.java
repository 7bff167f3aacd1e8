/*
 * Part of the stand-in for the app's back-end server (BackendServer): content, knowledge and
 * learning (area M) - the knowledge base (app.knowledge.KnowledgeBaseApi), health information topics
 * and short videos (app.obmero.ObmeRoApi, api.ProviderApi createTopic / externalServiceList), the health
 * blog's posts, lists, likes, notes and watched bloggers (app.valdeto.ValdeToApi).
 */
package stub.backend;

import static stub.backend.BackendServer.route;
import static stub.backend.Handlers.store;
import static stub.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer.ApiError;

final class AreaMRoutes {
    private AreaMRoutes() {
    }

    static void register() {
        // the organization's health information of one type, a page at a time; type 7 is the short videos
        route("GET", "XTopic/topic/healthInformation/{typeID}/list", r -> Handlers.page(store().filter(topicsOf(r.var("typeID")),
                t -> StartChainRoutes.forOrganization(t, StartChainRoutes.organizationOf(r))
                        && r.var("typeID").equals(Handlers.id(t.getAsJsonObject("topic"), "typeXID"))), r, "list").get("list"));
        route("POST", "XTopic/topic/healthInformation/{id}/liked/{type}", AreaMRoutes::like);
        // the knowledge columns that link to outside pages, as name and link
        route("GET", "XTopic/topic/healthKnowledgeColumn/userType/{typeID}/externalServiceList", r -> {
            JsonArray columns = new JsonArray();
            for (JsonObject c : store().filter("healthKnowledgeColumns", c -> text(c, "tagLink") != null
                    && StartChainRoutes.forOrganization(c, StartChainRoutes.organizationOf(r)))) {
                c.addProperty("name", text(c, "tagName"));
                c.addProperty("link", text(c, "tagLink"));
                columns.add(c);
            }
            return columns;
        });
        // a published short video: the uploaded video and cover become a type 7 topic of the user's organization
        route("POST", "XTopic/topic/complex/createTopic", r -> {
            JsonObject body = r.jsonObject();
            JsonObject account = Handlers.account(r);
            JsonObject topic = new JsonObject();
            topic.addProperty("title", text(body, "title"));
            topic.addProperty("typeXID", text(body, "typeXID"));
            topic.addProperty("createUserXID", text(body, "createUserXID"));
            topic.addProperty("createTimeStamp", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            topic.addProperty("likedCount", 0);
            topic.addProperty("viewdCount", 0);
            JsonObject video = new JsonObject();
            video.addProperty("organizationId", StartChainRoutes.organizationOf(r));
            video.addProperty("providerXID", text(account, "providerXID"));
            video.addProperty("firstVideoUrl", body.getAsJsonArray("mediaUrlList").get(0).getAsString());
            video.addProperty("photoUrl", text(body, "photoUrl"));
            video.add("topic", topic);
            video = store().insert(topicsOf(text(body, "typeXID")), "topicId", video);
            topic.addProperty("XID", text(video, "topicId"));
            return store().update(topicsOf(text(body, "typeXID")), "topicId", text(video, "topicId"), video);
        });

        // the topic types of the organization's topics (ItemInformation: XID, nameCN), by type id
        route("GET", "XTopic/topic/healthInformation/type/sortedList", r -> {
            Map<String, JsonObject> types = new java.util.TreeMap<>();
            for (JsonObject t : store().filter("topics", t -> StartChainRoutes.forOrganization(t, StartChainRoutes.organizationOf(r)))) {
                JsonObject topic = t.getAsJsonObject("topic");
                types.putIfAbsent(Handlers.id(topic, "typeXID"), StartChainRoutes.info(Handlers.id(topic, "typeXID"), text(topic, "displayedTypeName")));
            }
            return types.values();
        });

        // health blog: a post, liking it, noting on it, writing, editing and removing one's own posts
        // a post with its notes and whether the signed-in user likes it and watches its blogger
        route("GET", "XTopic/XValdeTo/organizationTopic", r -> {
            JsonObject blog = VisitRoutes.found(store().find("valdeToTopics", "organizationTopicId", r.query("organizationTopicId")));
            String user = text(Handlers.account(r), "XID");
            blog.add("organizationTopicNoteList", BackendServer.GSON.toJsonTree(store().filter("valdeToNotes",
                    n -> text(blog, "organizationTopicId").equals(text(n, "organizationTopicId")))));
            blog.addProperty("isLiked", store().find("valdeToLikes", "likeId", text(blog, "organizationTopicId") + "/" + user) != null);
            blog.addProperty("isWatched", store().find("valdeToWatches", "watchId", user + "/" + text(blog, "userId")) != null);
            return blog;
        });
        route("POST", "XTopic/XValdeTo/organizationTopic/like", AreaMRoutes::likeBlog);
        // isWatched true follows the blogger userId for the signed-in user, false unfollows; true when it changed
        route("POST", "XTopic/XValdeTo/provider/watch", r -> {
            JsonObject body = r.jsonObject();
            String watch = text(Handlers.account(r), "XID") + "/" + text(body, "userId");
            boolean watched = store().find("valdeToWatches", "watchId", watch) != null;
            if (Store.flag(body, "isWatched") && !watched) {
                JsonObject w = new JsonObject();
                w.addProperty("watchId", watch);
                store().insert("valdeToWatches", null, w);
            } else if (!Store.flag(body, "isWatched") && watched) {
                store().remove("valdeToWatches", "watchId", watch);
            }
            return Store.flag(body, "isWatched") != watched;
        });
        route("POST", "XTopic/XValdeTo/organizationTopic/note", r -> {
            JsonObject body = r.jsonObject();
            JsonObject blog = VisitRoutes.found(store().find("valdeToTopics", "organizationTopicId", text(body, "organizationTopicId")));
            JsonObject account = Handlers.account(r);
            body.addProperty("notedText", text(body, "organizationTopicNote"));
            body.addProperty("notedUserId", text(account, "XID"));
            body.addProperty("notedUserName", text(account.getAsJsonObject("loginUser").getAsJsonObject("provider").getAsJsonObject("staff"), "nameCN"));
            body.addProperty("createDateTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            store().insert("valdeToNotes", "organizationTopicNoteId", body);
            JsonObject patch = new JsonObject();
            patch.addProperty("notedCount", Handlers.number(text(blog, "notedCount"), 0) + 1);
            return store().update("valdeToTopics", "organizationTopicId", text(blog, "organizationTopicId"), patch) != null;
        });
        route("POST", "XTopic/XValdeTo/complex/saveOrganizationTopic", r -> {
            JsonObject body = r.jsonObject();
            JsonObject account = Handlers.account(r);
            if (text(body, "organizationTopicId") != null) {
                return store().update("valdeToTopics", "organizationTopicId", text(body, "organizationTopicId"), body) != null;
            }
            body.addProperty("userId", text(account, "XID"));
            body.addProperty("userName", text(account.getAsJsonObject("loginUser").getAsJsonObject("provider").getAsJsonObject("staff"), "nameCN"));
            body.addProperty("createDateTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            body.addProperty("organizationTopicStatusId", "3");
            return store().insert("valdeToTopics", "organizationTopicId", body) != null;
        });
        route("POST", "XTopic/XValdeTo/organizationTopic/remove",
                r -> store().remove("valdeToTopics", "organizationTopicId", text(r.jsonObject(), "organizationTopicId")) > 0);

        // knowledge base names of a type, grouped by first letter; category "all" gives the first
        // initPageSize names of every group, a letter gives page pageNo of that group
        route("POST", "knowledgeBase/complex/getKnowledgeListByTypeName", r -> {
            JsonObject body = r.jsonObject();
            String category = text(body, "category");
            boolean all = category == null || "all".equals(category);
            int size = Handlers.number(text(body, all ? "initPageSize" : "pageSize"), 20);
            int page = all ? 1 : Handlers.number(text(body, "pageNo"), 1);
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            List<JsonObject> names = store().filter("knowledgeBases", k -> text(k, "typeName").equals(text(body, "knowledgeBaseTypeName"))
                    && (all || text(k, "firstChar").equals(category)));
            names.sort((a, b) -> (text(a, "firstChar") + text(a, "name")).compareTo(text(b, "firstChar") + text(b, "name")));
            for (JsonObject k : names) {
                groups.computeIfAbsent(text(k, "firstChar"), c -> new JsonArray()).add(k);
            }
            JsonArray result = new JsonArray();
            for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
                JsonArray pageOf = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(page * size, e.getValue().size()); i++) {
                    pageOf.add(e.getValue().get(i));
                }
                JsonObject group = new JsonObject();
                group.addProperty("firstChar", e.getKey());
                group.add("knowledgeList", pageOf);
                result.add(group);
            }
            return result;
        });
    }

    /**
     * A page of blog posts (pageNo, pageSize in the body) by typeId: "3" the signed-in user's own posts of any
     * review status, "4" userId's accepted posts, "2" accepted posts of the bloggers the user watches, any other
     * type every accepted post; keyword narrows to titles, texts or names holding it. isLiked is the user's like.
     */
    static Object blogList(BackendServer.Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        String user = text(Handlers.account(r), "XID");
        String type = text(body, "typeId");
        String keyword = text(body, "keyword");
        List<JsonObject> blogs = store().filter("valdeToTopics", b -> !"7".equals(text(b, "organizationTopicDataStatusId"))
                && ("3".equals(type) ? user.equals(text(b, "userId")) : "5".equals(text(b, "organizationTopicStatusId"))
                && (!"4".equals(type) || text(b, "userId").equals(text(body, "userId")))
                && (!"2".equals(type) || store().find("valdeToWatches", "watchId", user + "/" + text(b, "userId")) != null))
                && (keyword == null || (text(b, "organizationTopicTitle") + text(b, "organizationTopicText") + text(b, "userName")).contains(keyword)));
        blogs.sort((a, b) -> String.valueOf(text(b, "createDateTime")).compareTo(String.valueOf(text(a, "createDateTime"))));
        int size = Handlers.number(text(body, "pageSize"), 10);
        int from = Math.min((Math.max(Handlers.number(text(body, "pageNo"), 1), 1) - 1) * size, blogs.size());
        JsonArray page = new JsonArray();
        for (JsonObject b : blogs.subList(from, Math.min(from + size, blogs.size()))) {
            b.addProperty("isLiked", store().find("valdeToLikes", "likeId", text(b, "organizationTopicId") + "/" + user) != null);
            page.add(b);
        }
        JsonObject pager = new JsonObject();
        pager.add("entityList", page);
        pager.addProperty("totalCount", blogs.size());
        pager.addProperty("pageIndex", from / size + 1);
        pager.addProperty("pageSize", size);
        return pager;
    }

    /** Short videos (type 7) are kept apart from the other health information topics. */
    static String topicsOf(String typeId) {
        return "7".equals(typeId) ? "shortVideos" : "topics";
    }

    /** isLiked true likes the post for the signed-in user, false takes the like back; true when the post exists. */
    static Object likeBlog(BackendServer.Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject blog = VisitRoutes.found(store().find("valdeToTopics", "organizationTopicId", text(body, "organizationTopicId")));
        String like = text(blog, "organizationTopicId") + "/" + text(Handlers.account(r), "XID");
        boolean liked = store().find("valdeToLikes", "likeId", like) != null;
        JsonObject patch = new JsonObject();
        if (Store.flag(body, "isLiked") && !liked) {
            JsonObject l = new JsonObject();
            l.addProperty("likeId", like);
            store().insert("valdeToLikes", null, l);
            patch.addProperty("likedCount", Handlers.number(text(blog, "likedCount"), 0) + 1);
        } else if (!Store.flag(body, "isLiked") && liked) {
            store().remove("valdeToLikes", "likeId", like);
            patch.addProperty("likedCount", Handlers.number(text(blog, "likedCount"), 0) - 1);
        }
        return store().update("valdeToTopics", "organizationTopicId", text(blog, "organizationTopicId"), patch) != null;
    }

    /** Type "add" likes the topic for the signed-in user, "cancel" takes the like back; answers the topic. */
    static Object like(BackendServer.Request r) throws ApiError {
        String id = r.var("id");
        String collection = store().find("topics", "topicId", id) != null ? "topics" : "shortVideos";
        JsonObject t = store().find(collection, "topicId", id);
        if (t == null) {
            throw Handlers.fail(Handlers.message("notFound"));
        }
        String like = id + "/" + text(Handlers.account(r), "XID");
        boolean liked = store().find("topicLikes", "likeId", like) != null;
        JsonObject topic = t.getAsJsonObject("topic");
        if ("add".equals(r.var("type")) && !liked) {
            JsonObject l = new JsonObject();
            l.addProperty("likeId", like);
            store().insert("topicLikes", null, l);
            topic.addProperty("likedCount", Handlers.number(text(topic, "likedCount"), 0) + 1);
        } else if ("cancel".equals(r.var("type")) && liked) {
            store().remove("topicLikes", "likeId", like);
            topic.addProperty("likedCount", Handlers.number(text(topic, "likedCount"), 0) - 1);
        }
        JsonObject patch = new JsonObject();
        patch.add("topic", topic);
        JsonObject answer = store().update(collection, "topicId", id, patch);
        answer.addProperty("isCurrentUserLiked", store().find("topicLikes", "likeId", like) != null);
        return answer;
    }
}
