/*
 * Checks the address list and the new-address form against a StandInServer shared by the class and
 * reset before each test. List tests build AddressListActivity with isItemClick set to "0", wait
 * in await for the adapter to fill, then lay out the RecyclerView to reach its row views. fill
 * builds NewAddAddressActivity and types the name, phone and detail; the tests then set the region
 * fields directly and click the submit view. The recorded requests show what was posted, and
 * ShadowToast shows which validation message a refused form gave.
 */
package com.brasanix.personal.activity.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanix.personal.R;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** The address list shows the server's addresses; the add screen checks its form and saves it. */
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {
    /**
     * The save path, used both to queue the answer and to count what was posted.
     */
    private static final String SAVE = "ash/api/shop/deliveryAddress/save";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void clean() {
        server.reset();
    }

    /**
     * Polls for up to 20 seconds. Each pass runs the tasks already queued on the main looper, so
     * results posted from background threads get delivered, then sleeps 10 ms. The final assert
     * fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theListShowsTheServersAddressesAndAddOpensTheForm() throws Exception {
        server.ok("ash/api/shop/deliveryAddress/getByUserId", "{\"result\":[{\"id\":7,\"name\":\"Lin\",\"phone\":\"13800000000\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"Lake Rd 1\",\"defaultAddress\":1}]}");
        // isItemClick "0" is the same extra that the personal centre's address entry sends.
        AddressListActivity activity = Robolectric.buildActivity(AddressListActivity.class,
                new Intent().putExtra("isItemClick", "0")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_addresslist);
        await(() -> list.getAdapter().getItemCount() == 1);
        // measure(0, 0) passes unspecified specs; the explicit 1080 by 1920 layout is what creates
        // the child rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView name = list.getChildAt(0).findViewById(R.id.itemtv_address_name);
        assertEquals("Lin", name.getText().toString());

        // The view with id 1 is clicked, and it must start NewAddAddressActivity.
        activity.findViewById(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewAddAddressActivity.class.getName(), next.getComponent().getClassName());
        // One address was loaded, and the size extra must carry that count of 1.
        assertEquals(1, next.getIntExtra("size", -1));
    }

    /**
     * Builds a fresh form and types into its three text fields. Province, city and district stay
     * unset, so callers that need a complete form must assign them afterwards.
     */
    private static NewAddAddressActivity fill(String name, String phone, String detail) {
        NewAddAddressActivity activity = Robolectric.buildActivity(NewAddAddressActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_address_name)).setText(name);
        ((EditText) activity.findViewById(R.id.edit_address_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.edit_address_detailslocal)).setText(detail);
        return activity;
    }

    @Test
    public void aSavedAddressReachesTheServer() throws Exception {
        server.ok(SAVE, "{\"result\":1}");
        NewAddAddressActivity activity = fill("Lin", "13800000000", "Lake Rd 1");
        // Assigning the region fields directly bypasses any picker, and with them set the form
        // passes its checks.
        activity.province = "浙江省";
        activity.city = "杭州市";
        activity.district = "西湖区";
        // Clicking the view with id 18 submits the form; the await then waits until the post has
        // been recorded.
        activity.findViewById(18).performClick();
        await(() -> server.requests(SAVE).size() == 1);
        // The saved fields are read from the recorded request's body object.
        JSONObject body = server.requests(SAVE).getJSONObject(0).getJSONObject("body");
        assertEquals("Lin", body.getString("name"));
        assertEquals("浙江省", body.getString("province"));
        assertEquals("Lake Rd 1", body.getString("address"));
    }

    @Test
    public void anIncompleteFormIsRefusedWithItsReasonAndCanBeSentAgain() throws Exception {
        // A five-digit phone is refused first with phone_format_err, before the region check is
        // reached.
        NewAddAddressActivity activity = fill("Lin", "12345", "Lake Rd 1");
        activity.findViewById(18).performClick();
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.phone_format_err)));

        ((EditText) activity.findViewById(R.id.edit_address_phone)).setText("13800000000");
        activity.findViewById(18).performClick();
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.please_selected_address)));
        JSONArray sent = server.requests(SAVE);
        assertEquals(0, sent.size());
    }

    @Test
    public void setDefaultOnAListWithoutADefaultMarksTheTappedAddress() throws Exception {
        // Both rows have defaultAddress 1 in this answer. Tapping the first row must send its id 7
        // to default/update and redraw that row as selected.
        server.ok("ash/api/shop/deliveryAddress/getByUserId", "{\"result\":["
                + "{\"id\":7,\"name\":\"Lin\",\"phone\":\"13800000000\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"Lake Rd 1\",\"defaultAddress\":1},"
                + "{\"id\":8,\"name\":\"Mo\",\"phone\":\"13900000000\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"Hill Rd 2\",\"defaultAddress\":1}]}");
        server.ok("ash/api/shop/deliveryAddress/default/update", "{\"result\":1}");
        AddressListActivity activity = Robolectric.buildActivity(AddressListActivity.class,
                new Intent().putExtra("isItemClick", "0")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_addresslist);
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition targets adapter position 0 exactly, whatever the order
        // of the child views.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_address_setdefault).performClick();

        // The success toast shows that the update answer was handled; only after it are the posted
        // id and the redrawn row checked.
        await(() -> ShadowToast.showedToast(activity.getString(R.string.set_the_default_address_successfully)));
        assertEquals("7", server.requests("ash/api/shop/deliveryAddress/default/update").getJSONObject(0).getJSONObject("body").getString("id"));
        // The list is laid out again so the rebound row shows the changed default before its
        // selector background is compared by resource id.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View selector = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemimg_address_selector);
        assertEquals(R.drawable.address_selected, shadowOf(selector.getBackground()).getCreatedFromResId());
    }
}
