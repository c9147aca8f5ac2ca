/*
 * Checks that ParamTypeMatcher, for kinds 0 to 3, accepts only the exact parameter list each kind
 * describes. A primitive slot is not matched by its wrapper class, and a list of the wrong length
 * fails. isStringParam accepts String for kinds 0 to 2 but Object for kind 3.
 */
package app.device.info;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Each kind accepts exactly the parameter shapes it names. */
public class ParamTypeMatcherTest {
    /**
     * Builds a fresh matcher for every check, so no state carries from one assertion to the next,
     * and passes the varargs array straight through as the parameter types.
     */
    static boolean matches(int kind, Class... types) {
        return new ParamTypeMatcher(kind).matchesParamSignature(types);
    }

    @Test
    public void signatures() {
        assertEquals(true, matches(0, int.class, int.class, Object.class));
        assertEquals(false, matches(0, Integer.class, int.class, Object.class));
        assertEquals(false, matches(0, int.class, int.class));
        assertEquals(true, matches(1, String[].class, String.class, String.class, int.class));
        // Kind 1 takes both String[] and int[] in its first slot but refuses Object there.
        assertEquals(true, matches(1, int[].class, String.class, String.class, int.class));
        assertEquals(false, matches(1, Object.class, String.class, String.class, int.class));
        assertEquals(true, matches(2, Object.class, String.class, int.class, float.class));
        assertEquals(false, matches(2, Object.class, String.class, int.class, Float.class));
        assertEquals(true, matches(3, Object.class, Object.class, Object.class));
        assertEquals(false, matches(3, Object.class, Object.class, String.class));
        // A list one type short fails even though the types it has are right, so length is part of
        // each signature.
        assertEquals(false, matches(3, Object.class, Object.class));
    }

    @Test
    public void singleParameter() {
        for (int kind = 0; kind < 3; kind++) {
            assertEquals(true, new ParamTypeMatcher(kind).isStringParam(String.class));
            assertEquals(false, new ParamTypeMatcher(kind).isStringParam(Object.class));
        }
        assertEquals(true, new ParamTypeMatcher(3).isStringParam(Object.class));
        assertEquals(false, new ParamTypeMatcher(3).isStringParam(String.class));
    }
}
