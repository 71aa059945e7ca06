package com.zallalin.mitao.network.download;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Downloads files by URL into the save path, at most maxTaskCount at a time; further URLs wait
 * their turn. Each file is named after its URL's last path segment and downloaded from its start.
 */
public class DownloadManager {
    private static volatile DownloadManager instance;

    private final Map<String, DownloadTask> running = new LinkedHashMap<>();
    private final LinkedList<DownloadTask> waiting = new LinkedList<>();
    private final RangeDownloadApi api;
    private DownloadListener listener;
    private int maxTaskCount = 1;
    private String savePath;
    private long nextTaskId = 1;

    private DownloadManager() {
        // every request names its own absolute URL (@Url), so the base URL is never used
        api = new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RangeDownloadApi.class);
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void setMaxTaskCount(int maxTaskCount) {
        this.maxTaskCount = Math.max(maxTaskCount, 1);
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    /** Starts downloading url, or queues it; a URL already downloading or waiting is left alone. */
    public synchronized void download(String url) {
        if (running.containsKey(url) || isWaiting(url)) {
            return;
        }
        File file = new File(savePath, fileName(url));
        if (file.exists()) {
            file.delete();
        }
        DownloadInfo info = new DownloadInfo(nextTaskId++, file.getPath(), 0, 0, url, false);
        DownloadTask task = new DownloadTask(info, listener, api, this);
        if (running.size() < maxTaskCount) {
            running.put(url, task);
            task.start();
        } else {
            waiting.add(task);
        }
    }

    /** Stops every download and drops the waiting ones; each is reported to the listener as paused. */
    public synchronized void cancelAll() {
        ArrayList<DownloadTask> all = new ArrayList<>(running.values());
        all.addAll(waiting);
        waiting.clear();
        for (DownloadTask task : all) {
            task.state = DownloadTask.PAUSED;
            task.release();
            if (task.listener != null) {
                task.listener.onPause(task.info.getUrl());
            }
        }
        running.clear();
    }

    synchronized void onTaskReleased(DownloadTask task) {
        if (running.remove(task.info.getUrl()) == task && !waiting.isEmpty() && running.size() < maxTaskCount) {
            DownloadTask next = waiting.removeFirst();
            running.put(next.info.getUrl(), next);
            next.start();
        }
    }

    private boolean isWaiting(String url) {
        for (DownloadTask task : waiting) {
            if (task.info.getUrl().equals(url)) {
                return true;
            }
        }
        return false;
    }

    static String fileName(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? String.valueOf(url.hashCode()) : name;
    }
}
