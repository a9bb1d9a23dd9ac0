// Stand-in for the ByteDance security SDK's native bridge ms.bd.c.h, whose a(...) runs a native
// routine (among them decoding the hidden strings). Nothing native is available here: every call
// answers null.
package ms.bd.c;

public final class h {

    public static Object a(int id, int section, long st, String sd, Object ctx) {
        return null;
    }
}
