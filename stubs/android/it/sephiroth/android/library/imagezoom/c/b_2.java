// Stand-in for the image-zoom library's drawable interface (decompiled name
// it.sephiroth.android.library.imagezoom.c.b): a drawable backed by a bitmap.
package it.sephiroth.android.library.imagezoom.c;

import android.graphics.Bitmap;

public interface b_2 {

    /** The bitmap. */
    Bitmap a();
}
