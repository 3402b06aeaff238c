package com.garrora.xol.newclass.interact.coursegame.webview;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The course game's bridge: every message the game posts is answered, whatever its data holds.
 */
@RunWith(RobolectricTestRunner.class)
public class GameBridgeHandlerTest {

    /** A game-over message whose data is JSON null reaches no callback but is still answered. */
    @Test
    public void gameOverWithNullDataIsAnswered() {
        GameBridgeHandler handler = new GameBridgeHandler(null);
        List<String> replies = new ArrayList<>();
        handler.handler("{\"type\":\"game_over\",\"data\":null}", replies::add);
        assertEquals(Collections.singletonList(""), replies);
    }
}
