/*
 * Checks the upload-log path from LogQueue into PointDatabase, along with the database rules the
 * upload relies on. One case starts UploadLogService, enqueues a string and polls the shared
 * PointDatabase instance until the row appears. The others open a PointDatabase on a named file
 * and call insertPoint, queryPointsUntil and deletePoints directly. The last case hands
 * UploadCallback a 500 response and checks that the rows it was given are still stored.
 */
package com.brasanix.aliyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brasanix.aliyun.localdb.PointDatabase;
import com.brasanix.aliyun.point.PointBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Ref;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The upload-log queue and its local database: what the queue takes is stored by the upload
 * service's database, and the rules the upload rests on (what is stored, which rows an upload
 * takes, which rows it deletes).
 */
@RunWith(RobolectricTestRunner.class)
public class UploadLogDatabaseTest {

    @Test
    public void aQueuedLogIsStoredForTheNextUpload() throws InterruptedException {
        // The service is created before anything is queued; the enqueued log reaches the shared
        // database asynchronously, hence the polling loop below.
        Robolectric.buildService(UploadLogService.class).create();

        LogQueue.Companion.getOrCreateInstance().enqueue("page=home");

        List<PointBean> stored = null;
        long end = System.currentTimeMillis() + 10000;
        // queryPointsUntil returns null while the database is not open (see the next case), so
        // both null and empty mean keep waiting, every 20 ms for up to 10 s.
        while ((stored == null || stored.isEmpty()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            stored = PointDatabase.Companion.getOrCreateInstance().queryPointsUntil(System.currentTimeMillis());
        }
        assertEquals(1, stored.size());
        assertEquals("page=home", stored.get(0).getContent());
    }

    @Test
    public void nothingIsStoredOrFoundBeforeTheDatabaseIsOpenAndEmptyLogsAreRefused() {
        PointDatabase db = new PointDatabase();
        // Before open(), insertPoint reports -1 and queryPointsUntil returns null rather than an
        // empty list.
        assertEquals(-1L, db.insertPoint("a"));
        assertNull(db.queryPointsUntil(System.currentTimeMillis()));

        db.open(RuntimeEnvironment.getApplication(), "rules.db");
        // An empty string is refused with the same -1, while a real insert returns a positive row
        // id.
        assertEquals(-1L, db.insertPoint(""));
        assertTrue(db.insertPoint("a") > 0);
    }

    @Test
    public void anUploadTakesRowsUpToItsTimeAndDeletesOnlyThoseItSent() throws InterruptedException {
        PointDatabase db = new PointDatabase();
        db.open(RuntimeEnvironment.getApplication(), "upload.db");
        db.insertPoint("first");
        db.insertPoint("second");
        // The 5 ms sleeps on either side of the cutoff put a clear gap between the first two rows
        // and until, and between until and late, so the time filter splits them without ambiguity.
        Thread.sleep(5);
        long until = System.currentTimeMillis();
        Thread.sleep(5);
        db.insertPoint("late");

        List<PointBean> sent = db.queryPointsUntil(until);
        // Rows come back in insertion order, oldest first.
        assertEquals(Arrays.asList("first", "second"), Arrays.asList(sent.get(0).getContent(), sent.get(1).getContent()));
        assertEquals(2, sent.size());

        // deletePoints removes only the rows it is given, so late, inserted after the cutoff,
        // survives.
        db.deletePoints(sent);
        List<PointBean> left = db.queryPointsUntil(System.currentTimeMillis());
        assertEquals(1, left.size());
        assertEquals("late", left.get(0).getContent());
    }

    @Test
    public void anUploadThatTheServerRefusesKeepsItsRows() {
        UploadLogService service = Robolectric.buildService(UploadLogService.class).get();
        PointDatabase db = PointDatabase.Companion.getOrCreateInstance();
        db.open(RuntimeEnvironment.getApplication(), "refused.db");
        db.insertPoint("kept");
        // The callback takes the sent rows inside a Kotlin Ref.ObjectRef, so the queried list is
        // wrapped before the call.
        Ref.ObjectRef sent = new Ref.ObjectRef();
        sent.element = db.queryPointsUntil(System.currentTimeMillis());
        Request request = new Request.Builder().url("http://localhost/kafka/writeFile").build();
        // A 500 response with an empty body; onResponse is called directly, so the call is never
        // executed over the network.
        Response refused = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .code(500).message("Server Error").body(ResponseBody.create(null, "")).build();

        new UploadCallback(new UploadTask(new UploadLogService.LogRunnable(service)), sent)
                .onResponse(new OkHttpClient().newCall(request), refused);

        // The refused upload leaves the one inserted row in place.
        assertEquals(1, db.queryPointsUntil(System.currentTimeMillis()).size());
    }
}
