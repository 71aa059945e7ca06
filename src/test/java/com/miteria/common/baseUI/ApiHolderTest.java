/*
 * Checks that ApiHolder resolves the service type from each subclass's type argument: two models
 * built on different interfaces each return a non-null service from getApi.
 */
package com.miteria.common.baseUI;

import static org.junit.Assert.assertNotNull;

import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The models of the common layer: each gets the service of its own type, on its host's client. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ApiHolderTest {

    public interface FirstApi {
    }

    public interface SecondApi {
    }

    public static class FirstModel extends ApiHolder<FirstApi> {
    }

    public static class SecondModel extends ApiHolder<SecondApi> {
    }

    @Before
    public void setUp() {
        // Runs before each test so that app state left by an earlier test in this JVM does not
        // carry into these models.
        StandInServer.forgetAppState();
    }

    @Test
    public void twoModelsOfOneHostEachGetTheirOwnService() {
        // Each model is built fresh and asked once. The two interfaces have no methods, so only
        // non-null results can be checked.
        FirstApi first = new FirstModel().getApi();
        SecondApi second = new SecondModel().getApi();

        assertNotNull(first);
        assertNotNull(second);
    }
}
