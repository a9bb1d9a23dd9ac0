/*
 * Static registry that maps integer hook IDs to handler objects in a SparseArray, plus
 * pass-through calls to h.a with default arguments. Handlers are registered once per ID with
 * a(int, a_2) and invoked through b. b forwards its arguments to the handler's five-argument a,
 * which by default drops the hook ID and calls the protected four-argument a that returns null.
 */
package ms.bd.c;

import android.util.SparseArray;

import androidx.annotation.Keep;

import com.bytedance.JProtect;

@JProtect
@Keep
public final class b_2 {
    private static SparseArray<a_2> a = new SparseArray<>();

    public static Object b(int hookID, int depth, long mode, String what, Object result) {
        a_2 handler = a.get(hookID);
        // An unregistered ID throws RuntimeException, and any Throwable from the handler is
        // rethrown wrapped in one, so callers see only unchecked exceptions.
        if (handler != null) {
            try {
                Object value = handler.a(hookID, depth, mode, what, result);
                return value;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        } else {
            throw new RuntimeException(String.format((String) h.a(16777217, 0, 0L, "", new byte[]{}), Integer.valueOf(hookID)));
        }
    }

    public static Object a(int hookID, int sectionID, long st, String sd, Object ctx) {
        return h.a(hookID, sectionID, st, sd, ctx);
    }

    public static Object a(int hookID) {
        return h.a(hookID, 0, 0L, (String) null, (Object) null);
    }

    public static Object a(int hookID, String sd) {
        return h.a(hookID, 0, 0L, sd, (Object) null);
    }

    public static Object a(int hookID, long st) {
        return h.a(hookID, 0, st, (String) null, (Object) null);
    }

    public static void a(int hookID, a_2 handler) {
        a_2 existing = a.get(hookID);
        // A second registration for the same ID throws instead of replacing the first handler.
        if (existing != null) {
            throw new RuntimeException(String.format((String) h.a(16777217, 0, 0L, "", new byte[]{}), existing.toString()));
        } else {
            a.put(hookID, handler);
        }
    }

    public abstract static class a_2 {

        public Object a(int hookID, int sectionID, long st, String sd, Object context) throws Throwable {
            return this.a(sectionID, st, sd, context);
        }

        protected Object a(int sectionID, long st, String sd, Object ctx) throws Throwable {
            return null;
        }
    }
}
