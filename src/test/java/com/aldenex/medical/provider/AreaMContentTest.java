package com.aldenex.medical.provider;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.aldenex.medical.provider.knowledge_base.KnowledgeBasePagerFragment;
import com.aldenex.medical.provider.knowledge_base.KnowledgeBaseSearchFragment;
import com.module.common.ui.health_blog.CreateOrEditValdeToFragment;
import com.module.common.ui.health_blog.CreateValdeToNoteFragment;
import com.module.common.ui.health_blog.ValdeToDetailFragment;
import com.module.common.ui.health_blog.ValdeToPagerFragment;
import com.module.common.ui.health_blog.RepostedValdeToFragment;
import com.module.common.ui.health_blog.UserValdeToListFragment;
import com.module.common.ui.health_blog.my.MyProviderValdeToListFragment;
import com.module.common.ui.health_blog.reposted.MyValdeToRepostedPagerFragment;
import com.module.common.ui.topic.NavHealthKnowledgePagerFragment;
import com.aldenex.medical.provider.main.MainActivity;

import app.common.util.DebouncedClickListener;


import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stub.backend.BackendServer;

/** Area M, content, knowledge and learning: the workbench entries of the signed-in provider. */
@Config(application = TestApp.class)
public class AreaMContentTest extends AppTestBase {

    /** Signs in and taps the workbench entry that reads the label (a menu of the organization's configuration). */
    static MainActivity openMenu(String label) {
        MainActivity main = AreaBMessagesTest.workbench();
        AreaBMessagesTest.tapText(main, label);
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** J099: menu 5009_1 opens the knowledge base with the disease names under their letter. */
    @Test
    public void knowledgeBaseListsNames() {
        MainActivity main = openMenu("知识库");
        waitForText(main, "冠心病");
        waitForText(main, "高血压");
    }

    /** J099: a knowledge entry's page shows its properties; a finger on the search bar opens the search, whose input finds the entry and the ones that mention it. */
    @Test
    public void knowledgeBaseDetailAndSearch() {
        MainActivity a = openMenu("知识库");
        waitForText(a, "高血压");
        clickText(a.getWindow().getDecorView(), "高血压");
        waitForText(a, "概述");
        waitForText(a, "高血压是以体循环动脉血压增高为主要特征的慢性病。");
        ((androidx.fragment.app.FragmentActivity) a).getOnBackPressedDispatcher().onBackPressed();
        waitFor("the list again", () -> findResumed(((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager(), KnowledgeBasePagerFragment.class) != null);
        tapHint(a.getWindow().getDecorView(), a.getString(R.string.please_input_keyword_search)); // the search bar, where its hint shows
        waitFor("search", () -> findResumed(((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager(), KnowledgeBaseSearchFragment.class) != null);
        tapHint(a.getWindow().getDecorView(), a.getString(R.string.search)); // the search page's input takes the finger and the text
        type(a, a.getString(R.string.search), "高血压");
        android.widget.EditText input = input(a.getWindow().getDecorView(), a.getString(R.string.search));
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor("the entry found", () -> texts(a.getWindow().getDecorView()).contains("高血压是以体循环动脉血压增高为主要特征的慢性病。")
                && findResumed(((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager(), KnowledgeBaseSearchFragment.class) != null);
        waitForText(a, "冠心病"); // its overview mentions the entry
    }

    /**
     * J096: menu 4011_1 opens health knowledge with the organization's topics; the share icon offers the category's
     * topics to WeChat with the list's link; a topic's page takes a like.
     */
    @Test
    public void healthKnowledgeTopicLiked() {
        MainActivity main = openMenu("健康知识");
        waitForText(main, "春季过敏性鼻炎的预防");
        clickDescription(findResumed(main.getSupportFragmentManager(), NavHealthKnowledgePagerFragment.class).getView(), main.getString(R.string.share));
        waitFor("the share targets", () -> dialogWith(main.getString(R.string.we_chat)) != null);
        clickText(dialogWith(main.getString(R.string.we_chat)), main.getString(R.string.we_chat));
        android.content.Intent sent = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        while (sent != null && (sent.getComponent() == null || !"com.tencent.mm".equals(sent.getComponent().getPackageName()))) {
            sent = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        }
        assertEquals("https://patient.example.invalid/topics?typeId=1&organizationId=org-1001", sent.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals("健康科普", sent.getStringExtra("_wxobject_title"));
        clickText(main.getWindow().getDecorView(), "春季过敏性鼻炎的预防");
        Activity page = launchNext(main);
        waitForText(page, "Likes 12");
        clickText(page.getWindow().getDecorView(), "Likes 12"); // the page's like button holds its count
        waitFor("the like kept", () -> BackendServer.store().find("topics", "topicId", "topic-1")
                .getAsJsonObject("topic").get("likedCount").getAsInt() == 13);
        waitForText(page, "Likes 13");
        page.finish();
    }

    /** J096: where the organization lays the topic categories out as chips (config 401100010), the chips show the categories; a chip opens its topics. */
    @Test
    public void healthKnowledgeCategoryChips() {
        com.google.gson.JsonObject flex = new com.google.gson.JsonObject();
        flex.addProperty("XID", "401100010");
        flex.addProperty("organizationId", "org-1001");
        flex.addProperty("text", "1");
        BackendServer.store().insert("configs", null, flex);
        MainActivity main = openMenu("健康知识");
        waitFor("category chips", () -> find(main.getSupportFragmentManager(), com.module.common.ui.topic.NavObmeRoPagerFragment.class) != null
                && texts(find(main.getSupportFragmentManager(), com.module.common.ui.topic.NavObmeRoPagerFragment.class).getView()).contains("慢病管理"));
        View chips = find(main.getSupportFragmentManager(), com.module.common.ui.topic.NavObmeRoPagerFragment.class).getView();
        assertTrue(texts(chips).contains("健康科普"));
        clickText(chips, "慢病管理");
        waitForText(main, "高血压患者的日常饮食");
    }

    /** J096: the knowledge page's search icon opens the topic search; a searched word lists the topics whose title holds it. */
    @Test
    public void healthKnowledgeSearchFindsTopic() {
        MainActivity main = openMenu("健康知识");
        waitForText(main, "春季过敏性鼻炎的预防");
        clickDescription(findResumed(main.getSupportFragmentManager(), NavHealthKnowledgePagerFragment.class).getView(), main.getString(R.string.search));
        waitFor("topic search", () -> findResumed(main.getSupportFragmentManager(), com.module.common.ui.topic.NavSearchObmeRoListFragment.class) != null);
        com.module.common.ui.topic.NavSearchObmeRoListFragment search = findResumed(main.getSupportFragmentManager(), com.module.common.ui.topic.NavSearchObmeRoListFragment.class);
        type(main, main.getString(R.string.search_health_topic), "饮食");
        input(search.getView(), main.getString(R.string.search_health_topic)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor("the topic found", () -> texts(search.getView()).contains("高血压患者的日常饮食"));
        assertFalse(texts(search.getView()).contains("春季过敏性鼻炎的预防"));
    }

    /** The list row (the RecyclerView's child) that shows the text. */
    static View rowOf(Activity activity, String text) {
        View v = findText(activity.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** J098: menu 4011_2 opens the health blog with the accepted posts; a row's like is kept, counted and listed under my likes; "mine" ▸ likes lists the likes received. */
    @Test
    public void healthBlogPostLiked() {
        BackendServer.store().insert("valdeToLikes", null, com.google.gson.JsonParser.parseString(
                "{\"likeId\": \"blog-2/user-1002\", \"createDateTime\": \"2024-06-02 09:00:00\"}").getAsJsonObject());
        MainActivity main = openMenu("健康博客");
        waitForText(main, "控糖小贴士");
        waitForText(main, "夏季心血管保健");
        clickDescription(rowOf(main, "夏季心血管保健"), main.getString(R.string.thumb_up)); // the row's like
        waitFor("the like kept", () -> BackendServer.store().find("valdeToTopics", "organizationTopicId", "blog-1")
                .get("likedCount").getAsInt() == 5);
        waitFor("the row's count", () -> texts(rowOf(main, "夏季心血管保健")).contains("5"));

        // "mine" ▸ likes ▸ my likes lists the liked post by its title and text
        openMineEntrance(main, R.string.thumb_up);
        MainActivity activity = main;
        waitFor("the likes", () -> findResumed(activity.getSupportFragmentManager(), com.module.common.ui.health_blog.like.MyValdeToLikePagerFragment.class) != null);
        View received = findResumed(activity.getSupportFragmentManager(), com.module.common.ui.health_blog.like.MyValdeToLikePagerFragment.class).getView();
        waitFor("the like received", () -> texts(received).contains("控糖小贴士")); // 李娜's like of the user's post
        clickText(received, main.getResources().getStringArray(R.array.health_blog_like_titles)[1]); // "my likes" tab
        View likes = findResumed(activity.getSupportFragmentManager(), com.module.common.ui.health_blog.like.MyValdeToLikePagerFragment.class).getView();
        waitFor("the liked post", () -> texts(likes).contains("夏季心血管保健") && texts(likes).contains("高温天气注意补水，避免清晨剧烈运动。"));
    }

    /** The blog's "mine" tab tapped, and the named post's picture (Edit or Delete) on its row, taps half a second apart as a user's. */
    static void tapOnMine(MainActivity main, String title, int picture) {
        DebouncedClickListener.lastClickTime = 0;
        clickText(findResumed(main.getSupportFragmentManager(), ValdeToPagerFragment.class).getView(), main.getString(R.string.mine));
        waitFor("mine", () -> findResumed(main.getSupportFragmentManager(), MyProviderValdeToListFragment.class) != null);
        waitForText(main, title);
        DebouncedClickListener.lastClickTime = 0;
        clickDescription(rowOf(main, title), main.getString(picture));
    }

    /** J098: the blog's create button writes a post; the back end keeps it and "mine" lists it; refused in review, its Edit opens it filled and keeps the change. */
    @Test
    public void healthBlogPostWritten() {
        MainActivity main = openMenu("健康博客");
        waitForText(main, "控糖小贴士");
        clickText(main.getWindow().getDecorView(), main.getString(R.string.create_new_health_blog));
        waitFor("the form", () -> findResumed(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager(), CreateOrEditValdeToFragment.class) != null);
        CreateOrEditValdeToFragment form = findResumed(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager(), CreateOrEditValdeToFragment.class);
        type(main, main.getString(R.string.hint_input_max_twenty), "秋季养肺");
        type(main, main.getString(R.string.please_input_content), "多喝温水，适度运动。");
        clickText(form.getView(), main.getString(R.string.publish));
        waitFor("the post kept", () -> BackendServer.store().find("valdeToTopics", "organizationTopicTitle", "秋季养肺") != null);
        assertEquals("user-1001", BackendServer.store().find("valdeToTopics", "organizationTopicTitle", "秋季养肺").get("userId").getAsString());
        // the form closes and "my posts" lists the new post (in review)
        waitFor("my posts", () -> findResumed(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager(),
                com.module.common.ui.health_blog.my.MyProviderValdeToListFragment.class) != null
                && find(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager(), CreateOrEditValdeToFragment.class) == null);
        waitFor("the new post listed", () -> texts(findResumed(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager(),
                com.module.common.ui.health_blog.my.MyProviderValdeToListFragment.class).getView()).contains("秋季养肺"));

        // refused in review, the post written in the app shows Edit on "mine": the form opens filled and keeps the change
        String id = BackendServer.store().find("valdeToTopics", "organizationTopicTitle", "秋季养肺").get("organizationTopicId").getAsString();
        BackendServer.store().update("valdeToTopics", "organizationTopicId", id,
                com.google.gson.JsonParser.parseString("{\"organizationTopicStatusId\": \"6\"}").getAsJsonObject());
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor("the blog", () -> findResumed(main.getSupportFragmentManager(), ValdeToPagerFragment.class) != null);
        tapOnMine(main, "秋季养肺", R.string.edit);
        waitFor("the post in the form", () -> findResumed(main.getSupportFragmentManager(), CreateOrEditValdeToFragment.class) != null
                && texts(findResumed(main.getSupportFragmentManager(), CreateOrEditValdeToFragment.class).getView()).contains("多喝温水，适度运动。"));
        type(main, main.getString(R.string.please_input_content), "多喝温水，早睡早起。");
        DebouncedClickListener.lastClickTime = 0;
        clickText(findResumed(main.getSupportFragmentManager(), CreateOrEditValdeToFragment.class).getView(), main.getString(R.string.publish));
        waitFor("the change kept", () -> "多喝温水，早睡早起。".equals(BackendServer.store().find("valdeToTopics", "organizationTopicId", id).get("organizationTopicText").getAsString()));
    }

    /** J098: on "mine", my refused post's Delete picture, confirmed, removes it from the list and the store (its Edit: healthBlogPostWritten). */
    @Test
    public void healthBlogOwnPostDeleted() {
        BackendServer.store().insert("valdeToTopics", "organizationTopicId", com.google.gson.JsonParser.parseString(
                "{\"organizationTopicId\": \"blog-9\", \"userId\": \"user-1001\", \"userName\": \"张伟\", \"organizationTopicTitle\": \"秋季养肺\", "
                + "\"organizationTopicText\": \"多喝温水，适度运动。\", \"createChannelId\": \"1\", \"createDateTime\": \"2024-06-06 10:00:00\", "
                + "\"organizationTopicStatusId\": \"6\", \"organizationTopicDataStatusId\": \"1\"}").getAsJsonObject()); // refused in review
        MainActivity main = openMenu("健康博客");
        waitForText(main, "控糖小贴士");
        tapOnMine(main, "秋季养肺", R.string.delete);
        waitFor("the question", () -> dialogView() != null && texts(dialogView()).contains(main.getString(R.string.tip_confirm_remove_blog)));
        clickText(dialogView(), main.getString(R.string.confirm));
        waitFor("the post removed", () -> BackendServer.store().find("valdeToTopics", "organizationTopicId", "blog-9") == null);
        waitFor("the post gone from mine", () -> !texts(findResumed(main.getSupportFragmentManager(), MyProviderValdeToListFragment.class).getView()).contains("秋季养肺"));
        assertTrue(texts(findResumed(main.getSupportFragmentManager(), MyProviderValdeToListFragment.class).getView()).contains("控糖小贴士"));
    }

    /** J098: a post's detail takes a note; the back end keeps it as the signed-in user's note; "mine" ▸ comments lists the notes received and written. */
    @Test
    public void healthBlogNoteWritten() {
        BackendServer.store().insert("valdeToNotes", "organizationTopicNoteId", com.google.gson.JsonParser.parseString(
                "{\"organizationTopicId\": \"blog-2\", \"notedText\": \"很实用，已转给患者\", \"notedUserId\": \"user-1002\", "
                + "\"notedUserName\": \"李娜\", \"createDateTime\": \"2024-06-01 10:00:00\"}").getAsJsonObject());
        MainActivity main = openMenu("健康博客");
        waitForText(main, "夏季心血管保健");
        DebouncedClickListener.lastClickTime = 0; // taps more than half a second apart, as a user's
        touch(rowOf(main, "夏季心血管保健"));
        waitFor("the post", () -> findResumed(main.getSupportFragmentManager(), ValdeToDetailFragment.class) != null);
        waitForText(main, "高温天气注意补水，避免清晨剧烈运动。");
        DebouncedClickListener.lastClickTime = 0;
        clickDescription(findResumed(main.getSupportFragmentManager(), ValdeToDetailFragment.class).getView(), main.getString(R.string.comment_on));
        waitFor("the note form", () -> findResumed(main.getSupportFragmentManager(), CreateValdeToNoteFragment.class) != null);
        CreateValdeToNoteFragment form = findResumed(main.getSupportFragmentManager(), CreateValdeToNoteFragment.class);
        type(main, main.getString(R.string.please_input_content), "老人晨练也要注意保暖");
        DebouncedClickListener.lastClickTime = 0;
        clickText(form.getView(), main.getString(R.string.submit));
        waitFor("the note kept", () -> BackendServer.store().find("valdeToNotes", "notedText", "老人晨练也要注意保暖") != null);
        assertEquals("user-1001", BackendServer.store().find("valdeToNotes", "notedText", "老人晨练也要注意保暖").get("notedUserId").getAsString());
        waitFor("the note under the post", () -> findResumed(main.getSupportFragmentManager(), ValdeToDetailFragment.class) != null
                && texts(findResumed(main.getSupportFragmentManager(), ValdeToDetailFragment.class).getView()).contains("老人晨练也要注意保暖"));

        // back on the blog, "mine" ▸ comments ▸ my notes lists the note with the post it was written on
        main.getOnBackPressedDispatcher().onBackPressed();
        openMineEntrance(main, R.string.comment_on);
        waitFor("the notes", () -> findResumed(main.getSupportFragmentManager(), com.module.common.ui.health_blog.note.MyValdeToNotePagerFragment.class) != null);
        View notes = findResumed(main.getSupportFragmentManager(), com.module.common.ui.health_blog.note.MyValdeToNotePagerFragment.class).getView();
        waitFor("the note received", () -> texts(notes).contains("李娜") && texts(notes).contains("很实用，已转给患者")
                && texts(notes).contains("控糖小贴士")); // 李娜's note on the user's post
        clickText(notes, main.getResources().getStringArray(R.array.provider_health_blog_note_titles)[1]); // "my notes" tab
        waitFor("the note", () -> texts(notes).contains("老人晨练也要注意保暖") && texts(notes).contains("夏季心血管保健"));
    }

    /** J098: the like on a post's detail page is kept, and the page's like count goes up by one. */
    @Test
    public void healthBlogDetailLikeCounted() {
        MainActivity main = openMenu("健康博客");
        waitForText(main, "控糖小贴士");
        int likes = BackendServer.store().find("valdeToTopics", "organizationTopicId", "blog-2").get("likedCount").getAsInt();
        DebouncedClickListener.lastClickTime = 0;
        touch(rowOf(main, "控糖小贴士"));
        waitFor("the post", () -> findResumed(main.getSupportFragmentManager(), ValdeToDetailFragment.class) != null);
        View page = findResumed(main.getSupportFragmentManager(), ValdeToDetailFragment.class).getView();
        waitFor("the like count", () -> texts(page).contains(String.valueOf(likes)));
        DebouncedClickListener.lastClickTime = 0;
        clickDescription(page, main.getString(R.string.thumb_up));
        waitFor("the like kept", () -> BackendServer.store().find("valdeToTopics", "organizationTopicId", "blog-2").get("likedCount").getAsInt() == likes + 1);
        waitFor("the page's count", () -> texts(page).contains(String.valueOf(likes + 1)));
    }

    /** Taps the blog pager's left text ("mine") and the header entrance with the name. */
    static void openMineEntrance(MainActivity main, int name) {
        waitFor("the blog", () -> findResumed(main.getSupportFragmentManager(), ValdeToPagerFragment.class) != null);
        DebouncedClickListener.lastClickTime = 0;
        clickText(findResumed(main.getSupportFragmentManager(), ValdeToPagerFragment.class).getView(), main.getString(R.string.mine));
        waitFor("mine", () -> findResumed(main.getSupportFragmentManager(), MyProviderValdeToListFragment.class) != null);
        waitForText(main, main.getString(name));
        DebouncedClickListener.lastClickTime = 0;
        clickText(findResumed(main.getSupportFragmentManager(), MyProviderValdeToListFragment.class).getView(), main.getString(name));
    }

    /** J098: a row's repost is kept as the user's post quoting the original; "mine" ▸ reposted lists the reposts received and made. */
    @Test
    public void healthBlogPostReposted() {
        MainActivity main = openMenu("健康博客");
        waitForText(main, "夏季心血管保健");
        DebouncedClickListener.lastClickTime = 0;
        clickDescription(rowOf(main, "夏季心血管保健"), main.getString(R.string.reposted)); // the row's repost
        waitFor("the repost form", () -> findResumed(main.getSupportFragmentManager(), RepostedValdeToFragment.class) != null);
        RepostedValdeToFragment form = findResumed(main.getSupportFragmentManager(), RepostedValdeToFragment.class);
        type(main, main.getString(R.string.please_input_content), "转给科室同事看看");
        DebouncedClickListener.lastClickTime = 0;
        clickText(form.getView(), main.getString(R.string.reposted));
        waitFor("the repost kept", () -> BackendServer.store().find("valdeToTopics", "organizationTopicText", "转给科室同事看看") != null);
        assertEquals("blog-1", BackendServer.store().find("valdeToTopics", "organizationTopicText", "转给科室同事看看").get("parentOrganizationTopicId").getAsString());
        waitFor("back on the blog", () -> findResumed(main.getSupportFragmentManager(), ValdeToPagerFragment.class) != null);
        openMineEntrance(main, R.string.reposted);
        waitFor("the reposts", () -> findResumed(main.getSupportFragmentManager(), MyValdeToRepostedPagerFragment.class) != null);
        waitForText(main, "推荐给控糖的患者看看"); // received: 李娜's repost of the user's post
        clickText(findResumed(main.getSupportFragmentManager(), MyValdeToRepostedPagerFragment.class).getView(),
                main.getResources().getStringArray(R.array.health_blog_reposted_titles)[1]); // "my reposts" tab
        waitForText(main, "转给科室同事看看");
        waitForText(main, "夏季心血管保健");
    }

    /** J098: "mine" ▸ fans lists the users watching the user; a fan's row opens the fan's blog page. */
    @Test
    public void healthBlogFansListed() {
        MainActivity main = openMenu("健康博客");
        waitForText(main, "控糖小贴士");
        openMineEntrance(main, R.string.fans);
        waitForText(main, "李娜");
        waitForText(main, "示范社区卫生服务中心");
        DebouncedClickListener.lastClickTime = 0;
        clickText(main.getWindow().getDecorView(), "李娜");
        waitFor("the blogger's page", () -> findResumed(main.getSupportFragmentManager(), UserValdeToListFragment.class) != null);
        waitForText(main, "家庭医生团队");
        waitForText(main, "夏季心血管保健");
    }

    /** J098: "mine" ▸ attention lists the users the user watches; tapping a row's attention button stops watching, as the store keeps. */
    @Test
    public void healthBlogWatchedListedAndDropped() {
        com.google.gson.JsonObject watch = new com.google.gson.JsonObject();
        watch.addProperty("watchId", "user-1001/user-1002");
        stub.backend.BackendServer.store().insert("valdeToWatches", null, watch);
        MainActivity main = openMenu("健康博客");
        waitForText(main, "控糖小贴士");
        openMineEntrance(main, R.string.attention);
        waitForText(main, "李娜");
        waitForText(main, main.getString(R.string.each_attention)); // she watches the user too
        DebouncedClickListener.lastClickTime = 0;
        clickText(main.getWindow().getDecorView(), main.getString(R.string.each_attention));
        waitFor("no longer watched", () -> stub.backend.BackendServer.store().find("valdeToWatches", "watchId", "user-1001/user-1002") == null);
    }

    /** J098: the signed-in user's own post offers no follow; another's post does. */
    @Test
    public void healthBlogOwnPostOffersNoFollow() {
        MainActivity main = openMenu("健康博客");
        waitForText(main, "控糖小贴士");
        int likes = BackendServer.store().find("valdeToTopics", "organizationTopicId", "blog-2").get("likedCount").getAsInt();
        DebouncedClickListener.lastClickTime = 0;
        touch(rowOf(main, "控糖小贴士")); // the user's own post
        waitFor("the post", () -> findResumed(main.getSupportFragmentManager(), ValdeToDetailFragment.class) != null);
        View mine = findResumed(main.getSupportFragmentManager(), ValdeToDetailFragment.class).getView();
        waitFor("the post loaded", () -> texts(mine).contains(String.valueOf(likes)));
        assertFalse(texts(mine).contains(main.getString(R.string.health_blog_no_attention)));
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor("the blog", () -> findResumed(main.getSupportFragmentManager(), ValdeToPagerFragment.class) != null);
        DebouncedClickListener.lastClickTime = 0;
        touch(rowOf(main, "夏季心血管保健")); // 李娜's post
        waitFor("her post", () -> findResumed(main.getSupportFragmentManager(), ValdeToDetailFragment.class) != null);
        View hers = findResumed(main.getSupportFragmentManager(), ValdeToDetailFragment.class).getView();
        waitFor("its follow", () -> texts(hers).contains(main.getString(R.string.health_blog_no_attention)));
    }

    /** J098: the delete icon of my own comment under a post, confirmed, removes the comment from the page and the store; the post counts one comment less. */
    @Test
    public void healthBlogOwnNoteDeleted() {
        BackendServer.store().insert("valdeToNotes", "organizationTopicNoteId", com.google.gson.JsonParser.parseString(
                "{\"organizationTopicNoteId\": \"note-9\", \"organizationTopicId\": \"blog-2\", \"notedText\": \"餐后散步二十分钟\", "
                + "\"notedUserId\": \"user-1001\", \"notedUserName\": \"张伟\", \"createDateTime\": \"2024-06-05 10:00:00\"}").getAsJsonObject());
        BackendServer.store().update("valdeToTopics", "organizationTopicId", "blog-2", com.google.gson.JsonParser.parseString("{\"notedCount\": 1}").getAsJsonObject());
        MainActivity main = openMenu("健康博客");
        waitForText(main, "控糖小贴士");
        DebouncedClickListener.lastClickTime = 0;
        touch(rowOf(main, "控糖小贴士"));
        waitForText(main, "餐后散步二十分钟");
        DebouncedClickListener.lastClickTime = 0;
        clickDescription(rowOf(main, "餐后散步二十分钟"), main.getString(R.string.delete)); // its delete icon
        waitFor("the question", () -> dialogView() != null && texts(dialogView()).contains(main.getString(R.string.tip_confirm_remove_blog_note)));
        clickText(dialogView(), main.getString(R.string.confirm));
        waitFor("the note removed", () -> BackendServer.store().find("valdeToNotes", "organizationTopicNoteId", "note-9") == null);
        assertEquals(0, BackendServer.store().find("valdeToTopics", "organizationTopicId", "blog-2").get("notedCount").getAsInt());
        View page = findResumed(main.getSupportFragmentManager(), ValdeToDetailFragment.class).getView();
        waitFor("the note gone from the page", () -> !texts(page).contains("餐后散步二十分钟"));
    }

    /** J098: Follow on another's post is kept, and the button then reads Following. */
    @Test
    public void healthBlogFollowReadsFollowing() {
        MainActivity main = openMenu("健康博客");
        waitForText(main, "夏季心血管保健");
        DebouncedClickListener.lastClickTime = 0;
        touch(rowOf(main, "夏季心血管保健"));
        waitForText(main, main.getString(R.string.health_blog_no_attention));
        DebouncedClickListener.lastClickTime = 0;
        clickText(findResumed(main.getSupportFragmentManager(), ValdeToDetailFragment.class).getView(), main.getString(R.string.health_blog_no_attention));
        waitFor("the follow kept", () -> BackendServer.store().find("valdeToWatches", "watchId", "user-1001/user-1002") != null);
        waitForText(main, main.getString(R.string.health_blog_has_attention));
    }
}
