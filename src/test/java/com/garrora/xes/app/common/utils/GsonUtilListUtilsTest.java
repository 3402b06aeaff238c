package com.garrora.xes.app.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The tracking-id flattening of bridge payloads and the null-safe emptiness checks. */
public class GsonUtilListUtilsTest {

    @Test
    public void toMapFlattensTopLevelValuesToText() {
        JsonObject json = JsonParser.parseString(
                "{\"a\":1,\"b\":\"x\",\"c\":true,\"d\":null,\"e\":{\"f\":2},\"g\":[1,2]}").getAsJsonObject();
        HashMap<String, String> map = GsonUtil.toMap(json);
        assertEquals("1", map.get("a"));
        assertEquals("x", map.get("b"));
        assertEquals("true", map.get("c"));
        assertTrue(map.containsKey("d"));
        assertNull(map.get("d"));
        assertEquals("{\"f\":2}", map.get("e"));
        assertEquals("[1,2]", map.get("g"));
        assertTrue(GsonUtil.toMap(null).isEmpty());
    }

    @Test
    public void isEmptyTreatsNullAsEmpty() {
        assertTrue(ListUtils.isEmpty((java.util.List<String>) null));
        assertTrue(ListUtils.isEmpty(Collections.emptyList()));
        assertFalse(ListUtils.isEmpty(Collections.singletonList("a")));
        assertTrue(ListUtils.isEmpty((Map<String, String>) null));
        assertFalse(ListUtils.isEmpty(Collections.singletonMap("k", "v")));
    }
}
