/*
 * Checks that WhileSubscribedStrategy instances built with no arguments are equal, hash alike and
 * print as SharingStarted.WhileSubscribed(), and that IntCodeWrapper keeps the int it is given.
 */
package flow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.bridge.IntCodeWrapper;
import org.junit.Test;

public class WhileSubscribedStrategyTest {
    @Test
    public void instancesAreEqualHashAlikeAndPrint() {
        WhileSubscribedStrategy strategy = new WhileSubscribedStrategy();
        assertEquals(strategy, new WhileSubscribedStrategy());
        // A StartMode must compare unequal, so equals has to check the other object's type rather
        // than treat every object as a match.
        assertNotEquals(strategy, StartMode.START);
        assertEquals(strategy.hashCode(), new WhileSubscribedStrategy().hashCode());
        assertEquals("SharingStarted.WhileSubscribed()", strategy.toString());
    }

    @Test
    public void startModesAndIntCode() {
        // assertArrayEquals also checks order, so reordering or adding StartMode constants breaks
        // this test.
        assertArrayEquals(new StartMode[] {StartMode.START, StartMode.STOP, StartMode.STOP_AND_RESET_REPLAY_CACHE},
                StartMode.values());
        assertEquals(7, new IntCodeWrapper(7).value);
    }
}
