package com.zallalin.smthealth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasanix.login.activity.SplashActivity;
import com.zallalin.mitao.network.net.ServerUrls;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

/**
 * Starts the app under Robolectric the way a user does and shows where it lands: it writes a PNG
 * of that screen and prints its view tree. Run through the README's start command:
 * -Dstart= a route (/app/main) or an Activity's class name (default: the launcher, SplashActivity),
 * -Dextras=key=value,key=value for the start, -Dshot= the PNG's path (default target/screen.png),
 * -Dbackend.data= a data folder for the backend stand-in (stubs/server), which then answers the
 * app, -Dwait= how many milliseconds the screen gets for its requests (default 3000).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    /** How many screens one start may pass through (splash, guide, ...) before it stops. */
    private static final int MAX_HOPS = 5;

    /** Starts the backend stand-in on the user's data folder before the app's start reads its address. */
    @BeforeClass
    public static void backend() throws Exception {
        String data = System.getProperty("backend.data", "");
        if (!data.isEmpty()) {
            String url = StandInServer.launch(Paths.get(data).toAbsolutePath(), false);
            System.setProperty(ServerUrls.LOCAL_SERVER_PROPERTY, url);
            System.out.println("Backend stand-in: " + url + " data=" + data);
        }
    }

    @Test
    public void start() throws Exception {
        String start = System.getProperty("start", "");
        Bundle extras = new Bundle();
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) extras.putString(pair.substring(0, eq), pair.substring(eq + 1));
        }
        Activity screen;
        if (start.startsWith("/")) {
            ARouter.getInstance().build(start).with(extras).navigation(RuntimeEnvironment.getApplication());
            screen = follow(null);
        } else {
            Class<?> first = start.isEmpty() ? SplashActivity.class : Class.forName(start);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), first);
            if (start.isEmpty()) intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            intent.putExtras(extras);
            screen = follow(open(intent));
        }
        if (screen == null) throw new AssertionError("no screen opened for '" + start + "'");
        settle(Long.getLong("wait", 3000));
        View root = screen.getWindow().getDecorView();
        System.out.println("Landed on " + screen.getClass().getName());
        print(root, "");
        File shot = new File(System.getProperty("shot", "target/screen.png"));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        if (shot.getAbsoluteFile().getParentFile() != null) shot.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + shot.getAbsolutePath());
    }

    /** Lets the screen's requests answer: runs the main looper for a while. */
    private static void settle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 100) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Follows the screens that each screen starts, and returns the last one still open. */
    private static Activity follow(Activity screen) throws ClassNotFoundException {
        for (int hop = 0; hop < MAX_HOPS; hop++) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            screen = open(next);
        }
        return screen;
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException noName) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
