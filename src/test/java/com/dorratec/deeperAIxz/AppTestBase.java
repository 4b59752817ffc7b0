package com.dorratec.deeperAIxz;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.dorratec.deeperAIxz.bean.UserInfoBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.utils.DoubleUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stand-in server on loopback: the server starts once,
 * and before each test HttpApi's address fields (the app's own switch, as SettingIpCenterPopup
 * shows) point at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    /**
     * What a new app process starts with. Robolectric never destroys the screens of earlier tests,
     * so they would stay on EventBus; FileProvider's roots and PictureSelector's click guard (600 ms
     * by SystemClock, which restarts with every test) are statics that outlive a test.
     */
    @Before
    public void freshProcessState() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        allowPicker();
    }

    /** Lets PictureSelector open again at once: it ignores a call within 600 ms of its last one. */
    protected static void allowPicker() {
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -600_000L);
    }

    @Before
    public void pointAppAtStandInServer() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
        }
        String base = server.baseUrl();
        HttpApi.BASE_URL = base;
        HttpApi.DRAW_PUBLIC_PROTOCOL = base + "/deeper/public/protocol?platform=app&type=";
        HttpApi.ANSWER_PROMPTS = base + "/json/dsquestion.json";
        HttpApi.AI_PPT_OUTLINE_CREATE = base + "/api/ppt/generateOutline";
        HttpApi.AI_PPT_TEMPLATES_LIST = base + "/api/ppt/templates";
        HttpApi.AI_PPT_PARSE_CONTENT = base + "/api/ppt/parseFileData";
        HttpApi.AI_PPT_UPDATE_TEMPLATE = base + "/api/ppt/updatePptTemplate";
        HttpApi.QUERY_AI_PPT_DOWNLOAD_URL = base + "/api/ppt/downloadPptx";
        HttpApi.AI_PPT_PAGE = base + "/api/ppt/page";
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on, running what falls due. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the main looper run until the condition holds (network answers arrive on it). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Logs a new user in with the server and stores the session the way the login screen does. */
    protected static UserInfoBean login() {
        JsonObject data = post("/auth/app/v2/login/wx", "code=test-" + System.nanoTime()).getAsJsonObject("data");
        UserInfoBean user = new Gson().fromJson(data, UserInfoBean.class);
        CommonUtils.put("system_user_login_token", data.get("token").getAsString());
        CommonUtils.put("system_user_login_is_login", true);
        CommonUtils.setLoginData(app(), user);
        return user;
    }

    /** A form POST to the stand-in server, as the logged-in user when there is one. */
    protected static JsonObject post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            String token = CommonUtils.getString("system_user_login_token");
            if (!token.isEmpty()) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    protected static <A extends Activity> A launch(Class<A> cls) {
        return launch(cls, new Intent(app(), cls));
    }

    protected static <A extends Activity> A launch(Class<A> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the activity that the app asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A next(Class<A> expected) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return launch(expected, intent);
    }

    /** The newest dialog on screen that holds a view with this id (popups sit in dialogs). */
    protected static Dialog shownDialogWith(int id) {
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        throw new AssertionError("no dialog on screen with " + app().getResources().getResourceEntryName(id));
    }

    /** The text a person sees under the view, one visible TextView a line. */
    protected static String screenText(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                sb.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
