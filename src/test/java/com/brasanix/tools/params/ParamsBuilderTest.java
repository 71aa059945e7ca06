package com.brasanix.tools.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The request parameter rules that every presenter's map rests on. */
public class ParamsBuilderTest {

    @Test
    public void pairsBecomeEntriesAndALaterKeyWins() {
        // through a name that callers import from another package
        HashMap<String, Object> map = com.brasanix.tools.request.ParamsBuilder.build(
                "page", 1, "appUserid", null, "page", 2);

        assertEquals(2, map.size());
        assertEquals(2, map.get("page"));
        assertNull(map.get("appUserid"));
        assertEquals(map, RequestParamUtils.getRequestParams("page", 2, "appUserid", null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aKeyWithoutValueIsRefused() {
        Map<String, Object> ignored = ParamsBuilder.build("page", 1, "limit");
    }
}
