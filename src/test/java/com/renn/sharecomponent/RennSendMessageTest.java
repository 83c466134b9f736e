/*
 * Exercises RennSendMessage using Robolectric's package manager. installClient adds the client
 * package with a version code and the intent actions its share activity answers. sender builds a
 * sender with a fixed key and a listener that records failures, and each test then calls
 * sendMessageToTalk or sendMessageToRenn. A send that passes the checks starts the client's
 * activity as a new task with an args bundle. A refused send calls the listener with a code and
 * starts nothing, which assertRefused checks in one step; messageMap is static, so setUp clears it
 * before every test.
 */
package com.renn.sharecomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.renn.sharecomponent.message.RennImageMessage;
import com.renn.sharecomponent.message.RennImgTextMessage;
import com.renn.sharecomponent.message.RennMessage;
import com.renn.sharecomponent.message.RennTextMessage;
import com.renn.sharecomponent.message.RennVideoMessage;
import com.renn.sharecomponent.message.RennVoiceMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RennSendMessageTest {

    /**
     * The sender looks for this package, and installClient installs it under this name.
     */
    private static final String CLIENT = "com.renren.concept.android";
    /**
     * The tests show that sendMessageToTalk starts this action and sendMessageToRenn starts
     * FEED_ACTION.
     */
    private static final String SHARE_ACTION = "com.renren.android.action.SHARE";
    private static final String FEED_ACTION = "third_app_share_to_news_feed";

    private Application application;
    /**
     * The listener fills these two lists, one entry per refused send, in call order.
     */
    private final List<String> failedKeys = new ArrayList<>();
    private final List<Integer> errorCodes = new ArrayList<>();

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        // Starting an intent that no activity answers throws, as on a device.
        shadowOf(application).checkActivities(true);
        // messageMap is static and holds senders by message key, so without clearing, entries
        // would leak between tests.
        RennSendMessage.messageMap.clear();
    }

    /** Installs the client app with the given version and share activities for the actions. */
    private void installClient(int versionCode, String... actions) {
        PackageInfo info = new PackageInfo();
        info.packageName = CLIENT;
        // The version code drives the client check: 9742 is accepted, while 9741 is refused with
        // 1000.
        info.versionCode = versionCode;
        info.versionName = "5.9.2";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = CLIENT;
        ShadowPackageManager packageManager = shadowOf(application.getPackageManager());
        packageManager.installPackage(info);
        ComponentName share = new ComponentName(CLIENT, CLIENT + ".ShareActivity");
        // One share activity serves every given action. With no actions it exists but answers
        // nothing.
        packageManager.addActivityIfNotPresent(share);
        for (String action : actions) {
            IntentFilter filter = new IntentFilter(action);
            // Implicit starts match only filters with CATEGORY_DEFAULT, so without it the activity
            // would not resolve.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            packageManager.addIntentFilterForActivity(share, filter);
        }
    }

    private RennSendMessage sender(RennMessage message) {
        // Every message uses key-1, so messageMap and failedKeys are checked against that key.
        message.setMessageKey("key-1");
        return new RennSendMessage(application)
                .setAppId("app-1")
                .setApiKey("api-1")
                .setMessageType(MessageTarget.TO_TALK)
                .setMessage(message)
                .setSendMessageListener((messageKey, error) -> {
                    failedKeys.add(messageKey);
                    errorCodes.add(error.getCode());
                });
    }

    private Bundle startedArgs(String action) {
        // Takes the next started intent, which is null if nothing started.
        Intent intent = shadowOf(application).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return intent.getBundleExtra("args");
    }

    /**
     * Checks for exactly one refusal, with that code, for key-1, and no activity started.
     */
    private void assertRefused(int code) {
        assertEquals(Arrays.asList(code), errorCodes);
        assertEquals(Arrays.asList("key-1"), failedKeys);
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    private static RennTextMessage text(String text, String url) {
        RennTextMessage message = new RennTextMessage();
        message.setText(text);
        message.setTitle("Fresh fruit");
        message.setUrl(url);
        return message;
    }

    private static Bitmap thumbnail(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff33aa55);
        return bitmap;
    }

    // Sending

    @Test
    public void textMessageStartsClientShareActivityWithItsBundle() {
        installClient(9742, SHARE_ACTION);
        RennSendMessage sender = sender(text("Apples on sale", "http://shop.example/apples"));

        sender.sendMessageToTalk();

        Bundle args = startedArgs(SHARE_ACTION);
        // The type code for text is 1. The tests below show 2 for image, 3 for image-text, 7 for
        // voice and 8 for video.
        assertEquals("1", args.getString("messageType"));
        assertEquals("Apples on sale", args.getString("des"));
        assertEquals("Fresh fruit", args.getString("title"));
        assertEquals("http://shop.example/apples", args.getString("url"));
        assertEquals("app-1", args.getString("appId"));
        assertEquals("1.0", args.getString("sdkVersion"));
        assertEquals("TO_TALK", args.getString("sendType"));
        assertEquals("key-1", args.getString("messageKey"));
        // A send that starts leaves its sender registered in messageMap under the message key.
        assertEquals(sender, RennSendMessage.messageMap.get("key-1"));
        assertTrue(errorCodes.isEmpty());
    }

    @Test
    public void textNeedsUrlOnlyWhenPostedToFeed() {
        installClient(9742, SHARE_ACTION, FEED_ACTION);
        RennSendMessage sender = sender(text("Apples on sale", null));

        // With no url, the feed send is refused with 1031, while the talk send from the same
        // sender still goes through.
        sender.sendMessageToRenn();
        assertRefused(1031);

        sender.sendMessageToTalk();
        assertEquals("1", startedArgs(SHARE_ACTION).getString("messageType"));
    }

    @Test
    public void feedSendStartsNewsFeedAction() {
        installClient(9742, FEED_ACTION);

        sender(text("Apples on sale", "http://shop.example/apples")).sendMessageToRenn();

        assertEquals("http://shop.example/apples", startedArgs(FEED_ACTION).getString("url"));
    }

    @Test
    public void longFieldsAreCutAndEndWithEllipsis() {
        installClient(9742, SHARE_ACTION);
        // The text is 2001 characters, one over the limit, so des keeps the first 2000 and adds
        // three dots. The 55-character title keeps its first 50 in the same way.
        char[] longText = new char[2001];
        Arrays.fill(longText, 'a');
        RennTextMessage message = text(new String(longText), "http://shop.example/apples");
        message.setTitle("0123456789012345678901234567890123456789012345678901234");

        sender(message).sendMessageToTalk();

        Bundle args = startedArgs(SHARE_ACTION);
        assertEquals(new String(longText, 0, 2000) + "...", args.getString("des"));
        assertEquals("01234567890123456789012345678901234567890123456789...", args.getString("title"));
    }

    @Test
    public void imageMessageSendsCroppedThumbnailAndLocalPath() throws Exception {
        installClient(9742, SHARE_ACTION);
        File image = File.createTempFile("apple", ".png", application.getCacheDir());
        RennImageMessage message = new RennImageMessage();
        // A 1000 by 400 thumbnail comes back 260 by 260, so it is both made square and scaled
        // down.
        message.setThumbData(thumbnail(1000, 400));
        message.setImageLocalPath(image.getPath());
        message.setImageUrl("http://shop.example/apple.png");

        sender(message).sendMessageToTalk();

        Bundle args = startedArgs(SHARE_ACTION);
        assertEquals("2", args.getString("messageType"));
        // The local image path is sent under reshighurl, and the web URL is sent separately under
        // imageUrl.
        assertEquals(image.getPath(), args.getString("reshighurl"));
        assertEquals("http://shop.example/apple.png", args.getString("imageUrl"));
        byte[] thumbData = args.getByteArray("thumbData");
        Bitmap sent = BitmapFactory.decodeByteArray(thumbData, 0, thumbData.length);
        assertEquals(260, sent.getWidth());
        assertEquals(260, sent.getHeight());
    }

    @Test
    public void linkMessagesCarryTheirTypeCodes() {
        installClient(9742, SHARE_ACTION);
        RennImgTextMessage imgText = new RennImgTextMessage();
        RennVideoMessage video = new RennVideoMessage();
        RennVoiceMessage voice = new RennVoiceMessage();
        imgText.setUrl("http://shop.example/recipe");
        imgText.setTitle("Recipe");
        video.setUrl("http://shop.example/video");
        video.setDescription("How to cook");
        voice.setUrl("http://shop.example/voice");
        voice.setTitle("Voice note");

        // One sender is made per message, and each start is taken off the queue before the next
        // send.
        sender(imgText).sendMessageToTalk();
        Bundle args = startedArgs(SHARE_ACTION);
        assertEquals("3", args.getString("messageType"));
        assertEquals("Recipe", args.getString("title"));
        sender(video).sendMessageToTalk();
        args = startedArgs(SHARE_ACTION);
        assertEquals("8", args.getString("messageType"));
        assertEquals("How to cook", args.getString("des"));
        sender(voice).sendMessageToTalk();
        args = startedArgs(SHARE_ACTION);
        assertEquals("7", args.getString("messageType"));
        assertEquals("http://shop.example/voice", args.getString("url"));
        assertTrue(errorCodes.isEmpty());
    }

    // Invalid messages

    @Test
    public void missingAppIdIsError1001() {
        installClient(9742, SHARE_ACTION);

        // A null appId is refused with 1001 before the empty url matters.
        sender(text("Apples on sale", null)).setAppId(null).sendMessageToTalk();

        assertRefused(1001);
    }

    @Test
    public void emptyTextIsError1010() {
        installClient(9742, SHARE_ACTION);

        sender(text("", "http://shop.example/apples")).sendMessageToTalk();

        assertRefused(1010);
    }

    @Test
    public void imageWithoutThumbnailIsError1020() {
        installClient(9742, SHARE_ACTION);
        RennImageMessage message = new RennImageMessage();
        message.setImageUrl("http://shop.example/apple.png");

        sender(message).sendMessageToTalk();

        assertRefused(1020);
    }

    @Test
    public void imageWithoutPathOrUrlIsError1021() {
        installClient(9742, SHARE_ACTION);
        RennImageMessage message = new RennImageMessage();
        message.setThumbData(thumbnail(100, 100));

        sender(message).sendMessageToTalk();

        assertRefused(1021);
    }

    @Test
    public void imageWithMissingLocalFileIsError1022EvenWithUrl() {
        installClient(9742, SHARE_ACTION);
        RennImageMessage message = new RennImageMessage();
        message.setThumbData(thumbnail(100, 100));
        // The path names a file that was never created.
        message.setImageLocalPath(new File(application.getCacheDir(), "gone.png").getPath());
        message.setImageUrl("http://shop.example/apple.png");

        sender(message).sendMessageToTalk();

        assertRefused(1022);
    }

    @Test
    public void linkMessagesWithoutUrlAreError1031() {
        installClient(9742, SHARE_ACTION);
        RennImgTextMessage imgText = new RennImgTextMessage();
        RennVideoMessage video = new RennVideoMessage();
        RennVoiceMessage voice = new RennVoiceMessage();
        imgText.setTitle("Recipe");
        video.setTitle("Video");
        voice.setTitle("Voice note");

        sender(imgText).sendMessageToTalk();
        sender(video).sendMessageToTalk();
        sender(voice).sendMessageToTalk();

        // Three refusals arrive in call order, one per link type.
        assertEquals(Arrays.asList(1031, 1031, 1031), errorCodes);
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void linkMessageWithoutThumbnailTitleOrDescriptionIsError1030() {
        installClient(9742, SHARE_ACTION);
        RennImgTextMessage message = new RennImgTextMessage();
        // The message sets only a url: no thumbnail, title or description.
        message.setUrl("http://shop.example/recipe");

        sender(message).sendMessageToTalk();

        assertRefused(1030);
    }

    @Test
    public void linkMessageToFeedWithoutThumbnailIsError1020() {
        installClient(9742, FEED_ACTION);
        RennImgTextMessage message = new RennImgTextMessage();
        message.setUrl("http://shop.example/recipe");
        message.setTitle("Recipe");

        // For the feed a title is not enough: a missing thumbnail is refused with 1020.
        sender(message).sendMessageToRenn();

        assertRefused(1020);
    }

    // The client app

    @Test
    public void noClientInstalledIsError1000() {
        // Nothing is installed, so the client check fails.
        sender(text("Apples on sale", "http://shop.example/apples")).sendMessageToTalk();

        assertRefused(1000);
    }

    @Test
    public void clientAtMinimumVersionIsError1000() {
        installClient(9741, SHARE_ACTION);

        sender(text("Apples on sale", "http://shop.example/apples")).sendMessageToTalk();

        assertRefused(1000);
    }

    @Test
    public void clientWithoutShareActivityIsError1000AndDropsThePendingSend() {
        // The package is present, but no activity answers SHARE_ACTION. The start fails, the
        // listener gets 1000, and the key is removed from messageMap again.
        installClient(9742);

        sender(text("Apples on sale", "http://shop.example/apples")).sendMessageToTalk();

        assertRefused(1000);
        assertFalse(RennSendMessage.messageMap.containsKey("key-1"));
    }
}
