/*
 * JUnit rule that wraps each test. It starts a ShopServer, sets HttpModule.HOST_PROPERTY to the
 * server's URL, and records every activity created so that leftover ones can be destroyed
 * afterwards. Tests use post to call the server directly and login to get a token and store it in
 * the app's settings. after undoes the steps of before in reverse order: screens, then property,
 * then server.
 */
package com.quavetor;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quavetor.di.module.HttpModule;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.ShopServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Starts the backend stand-in on a free loopback port for one test and points the app at it
 * through HttpModule's setting.
 */
public class Backend extends ExternalResource {

    /**
     * Content type of every body that post sends.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Public so tests can query the server directly, as login does with lastCode.
     */
    public ShopServer server;

    /** The screens of the test that are not destroyed yet, oldest first. */
    private final List<Activity> screens = new ArrayList<>();

    @Override
    protected void before() {
        server = ShopServer.start();
        // Set here, before the test body runs, and cleared in after, so the value holds only for
        // this test.
        System.setProperty(HttpModule.HOST_PROPERTY, server.url());
        // The tracker adds each activity on create and removes it on destroy, so screens holds
        // only the activities still alive.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ScreenTracker());
    }

    /**
     * Destroys the screens the test left open, so that their presenters drop their requests and
     * their EventBus subscriptions before the next test, then runs what is left on the main looper
     * (such as ButterKnife's re-enabling of clicks, which would otherwise stay off).
     */
    @Override
    protected void after() {
        // Runs pending main-looper work first, so posted tasks settle before the screens are
        // destroyed.
        shadowOf(getMainLooper()).idle();
        // Newest first, the reverse of creation order. Each destroy triggers onActivityDestroyed,
        // which removes that entry from the list during this loop, so the index runs downward.
        for (int i = screens.size() - 1; i >= 0; i--) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screens.get(i));
        }
        shadowOf(getMainLooper()).idle();
        // Cleared so the next test starts without this server's URL.
        System.clearProperty(HttpModule.HOST_PROPERTY);
        server.stop();
    }

    private class ScreenTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Records every activity created during the test, whether the test or the app opened
            // it.
            screens.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            screens.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }

    /**
     * Posts a request body to a backend path and returns the whole answer (code, message, data).
     */
    public JsonObject post(String path, Map<String, ?> body) {
        Request request = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(JSON, new Gson().toJson(body))).build();
        // try-with-resources closes the response; an IOException becomes an AssertionError, so the
        // test fails at once without a checked exception.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Parses the whole body as a JsonObject whatever the HTTP status, so error answers
            // come back for the test to inspect.
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Logs the mobile number in through the server's own code login, as LoginPresenter does, and
     * keeps the token and number in the app's settings; returns the token.
     */
    public String login(String mobile) {
        // Asks the server to send a code and ignores the answer; the code is then read back from
        // the server through lastCode.
        post("/lxn/member/v1/mobile/login/send/code", Collections.singletonMap("memberMobile", mobile));
        Map<String, String> body = new HashMap<>();
        body.put("memberMobile", mobile);
        body.put("smsCaptchaCode", server.lastCode(mobile));
        // A missing data object or token makes this chain throw, which fails the test.
        String token = post("/lxn/member/v1/mobile/login/by/code", body)
                .getAsJsonObject("data").get("token").getAsString();
        // Token and mobile go through the app's own DataManager, so the app sees this login as its
        // own.
        App.getAppComponent().getDataManager().setToken(token);
        App.getAppComponent().getDataManager().setMyMobile(mobile);
        return token;
    }
}
