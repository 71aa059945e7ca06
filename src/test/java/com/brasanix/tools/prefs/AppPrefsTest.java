/*
 * Points AppGlobals.context at the Robolectric application and clears user data before each test.
 * The tests then write through one of the AppPrefs, SpUtils and ToolSpUtils entry points and read
 * back through another, showing that all three reach the same stored values.
 */
package com.brasanix.tools.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.brasanix.tools.AppGlobals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;

/** The user's preferences: what a login writes, what logout clears, and the cookie set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPrefsTest {

    @Before
    public void setUp() {
        // Set first, before clearUserData below touches the preferences.
        AppGlobals.context = RuntimeEnvironment.getApplication();
        AppPrefs.clearUserData();
    }

    @Test
    public void loginValuesReadBackUnderEveryNameAndLogoutClearsThem() {
        AppPrefs.putString3("userID", "u1");
        SpUtils.putBoolean("isLogin", true);

        assertTrue(ToolSpUtils.isLoggedIn());
        assertEquals("u1", SpUtils.AppPrefs.getString("userID"));

        AppPrefs.clearUserData();

        assertFalse(AppPrefs.isLoggedIn());
        // After logout a cleared string reads back as the empty string, not null.
        assertEquals("", ToolSpUtils.getString("userID"));
    }

    @Test
    public void anEmptyCookieSetKeepsTheStoredOne() {
        AppPrefs.putStringSet2("cookie", new HashSet<>(Arrays.asList("a=1")));
        // Writing an empty set is ignored, so the earlier cookie set survives.
        AppPrefs.putStringSet2("cookie", new HashSet<String>());

        assertEquals(new HashSet<>(Arrays.asList("a=1")), AppPrefs.getStringSet("cookie"));
    }
}
