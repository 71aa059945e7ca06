package com.zallalin.mitao.network.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zallalin.mitao.network.net.ServerUrls;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

/**
 * Test helper (not app code): runs the backend stand-in, stubs/server/BackendStandIn.java, as a
 * child process on a free port of 127.0.0.1 with a data folder that the tests fill, once for the
 * whole test JVM, and points the app at it: it sets the system property app.server.url
 * (ServerUrls.LOCAL_SERVER_PROPERTY), which ServerUrls.configureForBuildType reads, and points
 * ServerUrls at it at once.
 *
 * Call StandInServer.start() in @BeforeClass, before the app's start runs and before
 * RetrofitClient is first used (it copies ServerUrls.sitUrl once); each start() also empties the
 * data folder and forgets what was sent. Then write the answers
 * with ok/error/put and read what the app sent with requests.
 */
public final class StandInServer {

    private static final String URL_PROPERTY = ServerUrls.LOCAL_SERVER_PROPERTY;
    private static final String DATA_PROPERTY = "app.server.data";

    private final String url;
    private final Path data;

    private StandInServer(String url, Path data) {
        this.url = url;
        this.data = data;
    }

    /**
     * Starts the stand-in unless this JVM already runs one (it is shared through system
     * properties, since Robolectric loads this class once per sandbox), and empties it.
     */
    public static synchronized StandInServer start() {
        String url = System.getProperty(URL_PROPERTY);
        String data = System.getProperty(DATA_PROPERTY);
        if (url == null || data == null || !answers(url)) {
            try {
                Path folder = Files.createTempDirectory("standin-data");
                url = launch(folder, true);
                data = folder.toString();
                System.setProperty(DATA_PROPERTY, data);
                System.setProperty(URL_PROPERTY, url);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        StandInServer server = new StandInServer(url, new File(data).toPath());
        ServerUrls.pointAt(url);
        server.empty();
        return server;
    }

    /** The stand-in's base URL, http://127.0.0.1:PORT/. */
    public String url() {
        return url;
    }

    public Path dataFolder() {
        return data;
    }

    /** Answers path with the success envelope around dataJson. */
    public StandInServer ok(String path, String dataJson) {
        return put(path, "{\"tag\":0,\"code\":\"0\",\"errMsg\":\"\",\"data\":" + dataJson + "}");
    }

    /** Answers path with the error envelope. */
    public StandInServer error(String path, String code, String errMsg) {
        return put(path, "{\"tag\":1,\"code\":" + JSON.toJSONString(code) + ",\"errMsg\":"
                + JSON.toJSONString(errMsg) + "}");
    }

    /** Writes DATA/path.json, the file the stand-in answers path from. */
    public StandInServer put(String path, String envelopeJson) {
        try {
            Path file = data.resolve(path.replaceAll("^/+", "") + ".json");
            Files.createDirectories(file.getParent());
            Files.write(file, envelopeJson.getBytes(StandardCharsets.UTF_8));
            return this;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * What the app sent to path, oldest first: objects with method, path, query, contentType and
     * body (the JSON body, the form fields as an object, or null).
     */
    public JSONArray requests(String path) {
        return JSON.parseArray(call("GET", "__standin/requests?path=" + encode(path)));
    }

    /**
     * Empties the data folder, forgets what was sent and what the app keeps app-wide
     * (forgetAppState); call it once the test's Application has started (@Before, not @BeforeClass).
     */
    public void reset() {
        empty();
        forgetAppState();
    }

    /** Empties the data folder and forgets what was sent. */
    public void empty() {
        deleteBelow(data);
        call("POST", "__standin/reset");
    }

    /**
     * Forgets what the app keeps app-wide, though each test has an Application of its own: the
     * common RetrofitClient's clients (made with the base URL of their time), ToastUtils' Toast and
     * context (read once, from an earlier test's Application),
     * ClickThrottle's last tap (each test's clock starts anew), FileProvider's roots and
     * StoragePaths.rootDir (an earlier test's storage folders), the IM stand-in's sign-in and the screens of earlier tests that still listen on the EventBus.
     * First it lets requests that earlier tests left running end and hands their answers (and
     * their toasts) to the main looper now, so that they come before this test's own.
     */
    /** Whether a worker thread of the app's network layers (RxJava, OkHttp) is running. */
    private static boolean workersBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if ((name.startsWith("Rx") || name.startsWith("OkHttp")) && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    public static void forgetAppState() {
        long end = System.currentTimeMillis() + 3000;
        while (workersBusy() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        try {
            java.lang.reflect.Field clients = com.miteria.common.net.RetrofitClient.class.getDeclaredField("instances");
            clients.setAccessible(true);
            ((java.util.Map<?, ?>) clients.get(null)).clear();
            java.lang.reflect.Field toast = com.zallalin.mitao.network.net.loading.ToastUtils.class.getDeclaredField("toast");
            toast.setAccessible(true);
            toast.set(null, null);
            java.lang.reflect.Field toastContext = com.zallalin.mitao.network.net.loading.ToastUtils.class.getDeclaredField("context");
            toastContext.setAccessible(true);
            toastContext.set(null, org.robolectric.RuntimeEnvironment.getApplication());
            // each test has its own external storage; a new process is signed out of IM
            com.brasanix.config.StoragePaths.rootDir = android.os.Environment.getExternalStorageDirectory().getPath() + "/smthealth/";
            com.tencent.imsdk.TIMManager.getInstance().logout(null);
            java.lang.reflect.Field last = com.brasanix.tools.util.ClickThrottle.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -com.brasanix.tools.util.ClickThrottle.MIN_INTERVAL);
            java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
            java.lang.reflect.Field subscribers = org.greenrobot.eventbus.EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            for (Object subscriber : new java.util.ArrayList<>(((java.util.Map<?, ?>) subscribers.get(bus)).keySet())) {
                if (subscriber instanceof android.app.Activity || subscriber instanceof android.support.v4.app.Fragment) {
                    bus.unregister(subscriber);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void deleteBelow(Path folder) {
        try (Stream<Path> files = Files.walk(folder)) {
            files.sorted(Comparator.reverseOrder()).filter(p -> !p.equals(folder)).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private String call(String method, String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url + path).openConnection();
            c.setRequestMethod(method);
            c.setConnectTimeout(2000);
            c.setReadTimeout(5000);
            try (InputStream in = c.getInputStream()) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static boolean answers(String url) {
        if (url == null) {
            return false;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url + "__standin/requests?path=-").openConnection();
            c.setConnectTimeout(1000);
            c.setReadTimeout(2000);
            return c.getResponseCode() == 200;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Runs the stand-in's source file with this JVM's java on the data folder and returns the
     * address it prints; a temporary folder is deleted when the JVM ends.
     */
    public static String launch(Path folder, boolean temporary) throws IOException {
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir.getParentFile() != null && !new File(dir, "stubs/server/BackendStandIn.java").isFile()) {
            dir = dir.getParentFile();
        }
        File source = new File(dir, "stubs/server/BackendStandIn.java");
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process process = new ProcessBuilder(java, source.getPath(), "--port", "0", "--data", folder.toString(),
                "--exit-with-parent").redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            process.destroy();
            if (temporary) {
                deleteBelow(folder);
                folder.toFile().delete();
            }
        }));
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String line = out.readLine();
        String marker = "listening on ";
        if (line == null || !line.contains(marker)) {
            process.destroy();
            throw new IOException("the stand-in did not start: " + line);
        }
        Thread drain = new Thread(() -> {
            try {
                while (out.readLine() != null) {
                    // the stand-in prints only errors after its first line
                }
            } catch (IOException ignored) {
                // the stand-in has ended
            }
        });
        drain.setDaemon(true);
        drain.start();
        String rest = line.substring(line.indexOf(marker) + marker.length());
        return rest.substring(0, rest.indexOf(' '));
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
