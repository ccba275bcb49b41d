/*
 * Tests for ExprEngine. setUp builds a StringTable from hand-written bytes that map ids to names,
 * then gives the engine a scope that exposes the test's map as "state". Each test then runs
 * hand-assembled little-endian code, either through a SliderWidget or through evaluate directly,
 * and reads the result back from the map.
 */
package app.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

import app.framework.VafContext;
import app.slider.SliderWidget;
import app.strings.ItemTypeProvider;
import app.strings.StringTable;
import code.CodeEntry;

@RunWith(RobolectricTestRunner.class)
public class ExprEngineTest {
    /**
     * Ids that the code bytes use to name things. THIS is the hash of "this", and the other three
     * are the ids registered in the string table in setUp.
     */
    private static final int THIS = "this".hashCode();
    private static final int STATE = 1;
    private static final int PAGE = 2;
    private static final int CURRENT_INDEX = 3;

    private VafContext vafContext;
    /**
     * Exposed to the code as "state", so assignments to state.page land here as the "page" key.
     */
    private final Map<String, Object> state = new HashMap<>();

    @Before
    public void setUp() {
        vafContext = new VafContext(RuntimeEnvironment.getApplication());
        // the string table as a template carries it: count, then id, length, bytes
        ByteBuffer strings = ByteBuffer.allocate(64).putInt(3);
        for (Object[] entry : new Object[][]{{STATE, "state"}, {PAGE, "page"}, {CURRENT_INDEX, "currentIndex"}}) {
            byte[] text = ((String) entry[1]).getBytes();
            strings.putInt((Integer) entry[0]).putShort((short) text.length).put(text);
        }
        StringTable table = new StringTable();
        table.parseFrom(new ItemTypeProvider(strings.array()), 1);
        ExprEngine engine = vafContext.getExprEngine();
        engine.setExpression(table);
        KeepAnnotation scope = new KeepAnnotation();
        scope.registerObject("state", state);
        engine.setScope(scope);
    }

    /** state.page = this.currentIndex + 1, run by the slider on each page change. */
    @Test
    public void pageFlipRunsTheSliderExpression() {
        ByteBuffer code = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        // add: var + int, result in register 0
        code.put((byte) 0).put((byte) (1 << 3)).put((byte) 2).putInt(THIS).putInt(CURRENT_INDEX).putInt(1).put((byte) 0);
        // assign: state.page = register 0
        code.put((byte) 5).put((byte) 4).put((byte) 2).putInt(STATE).putInt(PAGE).putInt(0);
        SliderWidget slider = new SliderWidget(vafContext, null);
        // The CodeEntry covers only the bytes written, because position() is used as its length.
        slider.applyObjectProperty(1490730380, new CodeEntry(code.array(), 0, code.position()));

        // The result asserted below is 3 = 2 + 1, so the first argument is the value read as
        // this.currentIndex.
        slider.㯩(2, 5);

        assertEquals(3, state.get("page"));
    }

    @Test
    public void conditionalJumpSkipsTheBranchAndBadCodeFails() {
        ExprEngine engine = vafContext.getExprEngine();
        ByteBuffer code = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        // if (0) state.page = 7; state.page = 9 (the jump goes to byte 26)
        code.put((byte) 22).putInt(26).put((byte) 1).putInt(0);
        code.put((byte) 5).put((byte) 1).put((byte) 2).putInt(STATE).putInt(PAGE).putInt(7).put((byte) 1);
        code.put((byte) 5).put((byte) 1).put((byte) 2).putInt(STATE).putInt(PAGE).putInt(9).put((byte) 1);
        // The jump target 26 is the start of the third statement: the jump takes 1+4+1+4 = 10
        // bytes, and the skipped assignment takes 1+1+1+4+4+4+1 = 16 more.
        assertEquals(true, engine.evaluate(null, new CodeEntry(code.array(), 0, code.position())));
        assertEquals(9, state.get("page"));

        // A lone byte 40 makes evaluate return false rather than throw.
        assertFalse(engine.evaluate(null, new CodeEntry(new byte[]{40}, 0, 1)));
    }
}
