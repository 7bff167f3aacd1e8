/*
 * Part of the stand-in for the app's back-end server (BackendServer): content, knowledge and
 * learning (area M) - the knowledge base (app.knowledge.KnowledgeBaseApi), health information topics
 * and short videos (app.obmero.ObmeRoApi, api.ProviderApi createTopic / externalServiceList), the health
 * blog's posts, lists, likes, notes, reposts, watched bloggers and fans (app.valdeto.ValdeToApi).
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
        // a short video that began to play counts one view more; answers the video
        route("POST", "XTopic/topic/shortVideo/statisticsViewCount/{topicId}", r -> {
            JsonObject video = store().find("shortVideos", "topicId", r.var("topicId"));
            if (video == null) {
                throw Handlers.fail(Handlers.message("notFound"));
            }
            JsonObject topic = video.getAsJsonObject("topic");
            topic.addProperty("viewdCount", Handlers.number(text(topic, "viewdCount"), 0) + 1);
            JsonObject patch = new JsonObject();
            patch.add("topic", topic);
            return store().update("shortVideos", "topicId", r.var("topicId"), patch);
        });
        // one provider's short videos in the organization, a page at a time
        route("GET", "XTopic/topic/shortVideo/{providerID}/list", r -> Handlers.page(store().filter("shortVideos",
                t -> r.var("providerID").equals(text(t, "providerXID")) && StartChainRoutes.forOrganization(t, StartChainRoutes.organizationOf(r))), r, "list").get("list"));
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
            topic.add("typeXID", VisitRoutes.stringValue(Handlers.id(body, "typeXID")));
            topic.addProperty("createUserXID", text(body, "createUserXID"));
            topic.addProperty("createTimeStamp", AreaGRoutes.now());
            topic.addProperty("likedCount", 0);
            topic.addProperty("viewdCount", 0);
            JsonObject video = new JsonObject();
            video.addProperty("organizationId", StartChainRoutes.organizationOf(r));
            video.addProperty("providerXID", text(account, "providerXID"));
            // the author line: the publishing provider's name, title, department and hospital
            JsonObject provider = WorkbenchRoutes.provider(account);
            JsonObject unit = provider.getAsJsonObject("staff").getAsJsonObject("primaryStaffOrganizationUnit");
            video.addProperty("createUserName", text(provider.getAsJsonObject("staff"), "nameCN"));
            video.addProperty("licenseName", text(provider.getAsJsonObject("academicRank"), "nameCN"));
            video.addProperty("departmentName", text(unit.getAsJsonObject("organizationUnit"), "nameCN"));
            video.addProperty("hospitalName", text(unit.getAsJsonObject("organization"), "nameCN"));
            video.addProperty("firstVideoUrl", body.getAsJsonArray("mediaUrlList").get(0).getAsString());
            video.addProperty("photoUrl", text(body, "photoUrl"));
            video.add("topic", topic);
            video = store().insert(topicsOf(Handlers.id(body, "typeXID")), "topicId", video);
            topic.addProperty("XID", text(video, "topicId"));
            return store().update(topicsOf(Handlers.id(body, "typeXID")), "topicId", text(video, "topicId"), video);
        });
        // the user's own short video removed (ShortVideoRemoveRequest topicXID); true when there was one
        route("POST", "XTopic/topic/complex/removeTopic", r -> {
            String provider = text(Handlers.account(r), "providerXID");
            JsonObject video = store().find("shortVideos", "topicId", text(r.jsonObject(), "topicXID"));
            return video != null && provider.equals(text(video, "providerXID")) && store().remove("shortVideos", "topicId", text(video, "topicId")) > 0;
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
            JsonObject topic = store().find("valdeToTopics", "organizationTopicId", r.query("organizationTopicId"));
            JsonObject blog = VisitRoutes.found(topic != null ? topic : store().find("blogReviews", "organizationTopicId", r.query("organizationTopicId"))); // area G: a post in review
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
            body.addProperty("createDateTime", AreaGRoutes.now());
            store().insert("valdeToNotes", "organizationTopicNoteId", body);
            JsonObject patch = new JsonObject();
            patch.addProperty("notedCount", Handlers.number(text(blog, "notedCount"), 0) + 1);
            return store().update("valdeToTopics", "organizationTopicId", text(blog, "organizationTopicId"), patch) != null;
        });
        // removes the note organizationTopicNoteId; its post counts one note less
        route("POST", "XTopic/XValdeTo/myNote/remove", r -> {
            JsonObject note = VisitRoutes.found(store().find("valdeToNotes", "organizationTopicNoteId", text(r.jsonObject(), "organizationTopicNoteId")));
            store().remove("valdeToNotes", "organizationTopicNoteId", text(note, "organizationTopicNoteId"));
            JsonObject blog = store().find("valdeToTopics", "organizationTopicId", text(note, "organizationTopicId"));
            JsonObject patch = new JsonObject();
            patch.addProperty("notedCount", Handlers.number(text(blog, "notedCount"), 1) - 1);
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
            body.addProperty("createDateTime", AreaGRoutes.now());
            body.addProperty("createChannelId", "1"); // written in the app, as the seed's app posts
            body.addProperty("organizationTopicStatusId", "3");
            return store().insert("valdeToTopics", "organizationTopicId", body) != null;
        });
        route("POST", "XTopic/XValdeTo/organizationTopic/remove",
                r -> store().remove("valdeToTopics", "organizationTopicId", text(r.jsonObject(), "organizationTopicId")) > 0);
        // a repost: a post of the signed-in user (in review) with repostedText, quoting the original's fields as
        // parent...; the original counts one more repost
        route("POST", "XTopic/XValdeTo/organizationTopic/repost", r -> {
            JsonObject body = r.jsonObject();
            JsonObject parent = VisitRoutes.found(store().find("valdeToTopics", "organizationTopicId", text(body, "organizationTopicId")));
            JsonObject account = Handlers.account(r);
            JsonObject repost = new JsonObject();
            for (String f : new String[] {"createChannelId", "createDateTime", "organizationName", "organizationTopicDataStatusId", "organizationTopicId",
                    "organizationTopicMediaList", "organizationTopicText", "organizationTopicTitle", "subdepartmentName", "userId", "userName", "userPhotoUrl"}) {
                if (parent.has(f)) {
                    repost.add("parent" + Character.toUpperCase(f.charAt(0)) + f.substring(1), parent.get(f));
                }
            }
            repost.addProperty("organizationTopicText", text(body, "repostedText"));
            repost.addProperty("isReposted", true);
            repost.addProperty("userId", text(account, "XID"));
            repost.addProperty("userName", text(staffOf(text(account, "XID")), "nameCN"));
            repost.addProperty("createDateTime", AreaGRoutes.now());
            repost.addProperty("organizationTopicStatusId", "3");
            store().insert("valdeToTopics", "organizationTopicId", repost);
            JsonObject patch = new JsonObject();
            patch.addProperty("repostedCount", Handlers.number(text(parent, "repostedCount"), 0) + 1);
            return store().update("valdeToTopics", "organizationTopicId", text(parent, "organizationTopicId"), patch) != null;
        });
        // typeId "2" the signed-in user's reposts, else the reposts of the user's posts by others; an original
        // no longer stored shows as removed (data status 7)
        route("POST", "XTopic/XValdeTo/myRepost", r -> {
            JsonObject body = r.jsonObject();
            String user = text(Handlers.account(r), "XID");
            List<JsonObject> reposts = store().filter("valdeToTopics", b -> text(b, "parentOrganizationTopicId") != null
                    && ("2".equals(text(body, "typeId")) ? user.equals(text(b, "userId")) : user.equals(text(b, "parentUserId")) && !user.equals(text(b, "userId"))));
            for (JsonObject b : reposts) {
                b.addProperty("repostedUserId", text(b, "userId"));
                if (store().find("valdeToTopics", "organizationTopicId", text(b, "parentOrganizationTopicId")) == null) {
                    b.addProperty("parentOrganizationTopicDataStatusId", "7");
                }
            }
            return pageOf(reposts, body);
        });
        // typeId "2" the likes the signed-in user gave, else the likes others gave the user's posts, each with
        // its post; a post no longer stored shows as removed (data status 7)
        route("POST", "XTopic/XValdeTo/myLike", r -> {
            JsonObject body = r.jsonObject();
            String user = text(Handlers.account(r), "XID");
            List<JsonObject> likes = new java.util.ArrayList<>();
            for (JsonObject l : store().list("valdeToLikes")) {
                String[] key = text(l, "likeId").split("/");
                JsonObject blog = store().find("valdeToTopics", "organizationTopicId", key[0]);
                if ("2".equals(text(body, "typeId")) ? !user.equals(key[1])
                        : blog == null || !user.equals(text(blog, "userId")) || user.equals(key[1])) {
                    continue;
                }
                JsonObject like = new JsonObject();
                like.addProperty("likedUserId", key[1]);
                like.addProperty("createDateTime", text(l, "createDateTime"));
                like.addProperty("organizationTopicId", key[0]);
                like.addProperty("organizationTopicTitle", blog == null ? null : text(blog, "organizationTopicTitle"));
                like.addProperty("organizationTopicText", blog == null ? null : text(blog, "organizationTopicText"));
                like.addProperty("organizationTopicDataStatusId", blog == null ? "7" : text(blog, "organizationTopicDataStatusId"));
                likes.add(like);
            }
            return pageOf(likes, body);
        });
        // typeId "2" the notes the signed-in user wrote, else the notes others wrote on the user's posts, each with
        // its post's title and text; a post no longer stored shows as removed (data status 7)
        route("POST", "XTopic/XValdeTo/myNote", r -> {
            JsonObject body = r.jsonObject();
            String user = text(Handlers.account(r), "XID");
            List<JsonObject> notes = new java.util.ArrayList<>();
            for (JsonObject n : store().list("valdeToNotes")) {
                JsonObject blog = store().find("valdeToTopics", "organizationTopicId", text(n, "organizationTopicId"));
                if ("2".equals(text(body, "typeId")) ? !user.equals(text(n, "notedUserId"))
                        : blog == null || !user.equals(text(blog, "userId")) || user.equals(text(n, "notedUserId"))) {
                    continue;
                }
                n.addProperty("organizationTopicTitle", blog == null ? null : text(blog, "organizationTopicTitle"));
                n.addProperty("organizationTopicText", blog == null ? null : text(blog, "organizationTopicText"));
                n.addProperty("organizationTopicDataStatusId", blog == null ? "7" : text(blog, "organizationTopicDataStatusId"));
                notes.add(n);
            }
            return pageOf(notes, body);
        });
        // the users watching the signed-in user (fans) and the users the signed-in user watches
        route("POST", "XTopic/XValdeTo/myFans", r -> pageOf(watchesOf(r, 1), r.jsonObject()));
        route("POST", "XTopic/XValdeTo/myWatch", r -> pageOf(watchesOf(r, 0), r.jsonObject()));
        // a blogger's name, organization, department and photo, and whether the signed-in user watches the blogger
        route("POST", "XTopic/XValdeTo/bloggerDetail/{userId}", r -> {
            JsonObject staff = staffOf(r.var("userId"));
            JsonObject blogger = new JsonObject();
            blogger.addProperty("userName", text(staff, "nameCN"));
            blogger.addProperty("organizationName", text(staff.getAsJsonObject("primaryStaffOrganizationUnit").getAsJsonObject("organization"), "nameCN"));
            blogger.addProperty("subdepartmentName", text(staff.getAsJsonObject("primaryStaffOrganizationUnit").getAsJsonObject("organizationUnit"), "nameCN"));
            blogger.addProperty("userPhotoUrl", text(staff.getAsJsonObject("personDetail"), "photographUrl"));
            blogger.addProperty("isWatched", store().find("valdeToWatches", "watchId", text(Handlers.account(r), "XID") + "/" + r.var("userId")) != null);
            return blogger;
        });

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
        // the properties of a knowledge entry (its termId), each named after the entry
        route("POST", "knowledgeBase/getDetails", r -> {
            JsonObject entry = store().find("knowledgeBases", "id", text(r.jsonObject(), "termId"));
            List<JsonObject> properties = store().filter("knowledgeBaseDetails", d -> entry != null && text(entry, "id").equals(text(d, "termId")));
            for (JsonObject d : properties) {
                d.addProperty("termName", text(entry, "name"));
            }
            return properties;
        });
        // entries whose name holds the query are the results (with their first property as content); entries
        // that only mention it in a property are the related ones
        route("POST", "knowledgeBase/getSearchResult", r -> {
            String query = String.valueOf(text(r.jsonObject(), "query"));
            JsonArray results = new JsonArray();
            JsonArray relations = new JsonArray();
            for (JsonObject entry : store().list("knowledgeBases")) {
                List<JsonObject> properties = store().filter("knowledgeBaseDetails", d -> text(entry, "id").equals(text(d, "termId")));
                if (text(entry, "name").contains(query)) {
                    JsonObject result = new JsonObject();
                    result.addProperty("resultTitle", text(entry, "name"));
                    result.addProperty("resultLabel", text(entry, "typeName"));
                    result.addProperty("resultTermId", text(entry, "id"));
                    result.addProperty("content", properties.isEmpty() ? "" : text(properties.get(0), "propertyContent"));
                    results.add(result);
                } else if (properties.stream().anyMatch(d -> String.valueOf(text(d, "propertyContent")).contains(query))) {
                    JsonObject relation = new JsonObject();
                    relation.addProperty("relationTitle", text(entry, "name"));
                    relation.addProperty("relationLabel", text(entry, "typeName"));
                    JsonArray termIds = new JsonArray();
                    termIds.add(text(entry, "id"));
                    relation.add("relationTermIdList", termIds);
                    relations.add(relation);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("resultList", results);
            answer.add("relationList", relations);
            return answer;
        });
        // the names of the entries holding the typed text, as suggestions
        route("POST", "knowledgeBase/getSearchStatementList", r -> {
            String query = String.valueOf(text(r.jsonObject(), "query"));
            JsonArray names = new JsonArray();
            store().filter("knowledgeBases", k -> text(k, "name").contains(query)).forEach(k -> names.add(text(k, "name")));
            return names;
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
        for (JsonObject b : blogs) {
            b.addProperty("isLiked", store().find("valdeToLikes", "likeId", text(b, "organizationTopicId") + "/" + user) != null);
        }
        return pageOf(blogs, body);
    }

    /** Handlers.page of the items, newest createDateTime first. */
    static JsonObject pageOf(List<JsonObject> items, JsonObject body) {
        items.sort((a, b) -> String.valueOf(text(b, "createDateTime")).compareTo(String.valueOf(text(a, "createDateTime"))));
        return Handlers.page(items, body);
    }

    /**
     * The watches (valdeToWatches, watchId "watcher/watched") with the signed-in user on side "side" (1: watched, so
     * the other side is a fan; 0: watcher), as the other user's name, organization, department and photo, with the
     * watch as entityPreferenceId and whether each side watches the other.
     */
    static List<JsonObject> watchesOf(BackendServer.Request r, int side) throws ApiError {
        String user = text(Handlers.account(r), "XID");
        List<JsonObject> users = new java.util.ArrayList<>();
        for (JsonObject w : store().filter("valdeToWatches", x -> user.equals(text(x, "watchId").split("/")[side]))) {
            String other = text(w, "watchId").split("/")[1 - side];
            JsonObject staff = staffOf(other);
            JsonObject u = new JsonObject();
            u.addProperty("entityPreferenceId", text(w, "watchId"));
            u.addProperty("userId", other);
            u.addProperty("userName", text(staff, "nameCN"));
            u.addProperty("userOrganizationName", text(staff.getAsJsonObject("primaryStaffOrganizationUnit").getAsJsonObject("organization"), "nameCN"));
            u.addProperty("userSubdepartmentName", text(staff.getAsJsonObject("primaryStaffOrganizationUnit").getAsJsonObject("organizationUnit"), "nameCN"));
            u.addProperty("userPhotoUrl", text(staff.getAsJsonObject("personDetail"), "photographUrl"));
            u.addProperty("isMyFans", store().find("valdeToWatches", "watchId", other + "/" + user) != null);
            u.addProperty("isMyWatch", store().find("valdeToWatches", "watchId", user + "/" + other) != null);
            users.add(u);
        }
        return users;
    }

    /** The staff record of the account with the user id. */
    static JsonObject staffOf(String userId) throws ApiError {
        return VisitRoutes.found(store().find("accounts", "XID", userId)).getAsJsonObject("loginUser").getAsJsonObject("provider").getAsJsonObject("staff");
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
            l.addProperty("createDateTime", AreaGRoutes.now());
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
