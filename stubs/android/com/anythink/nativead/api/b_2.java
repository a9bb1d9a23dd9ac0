// Stand-in for TopOn (AnyThink) SDK's native ad renderer (decompiled name
// com.anythink.nativead.api.b).
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

public interface b_2<T> {

    /** Creates the view for an ad of the given type. */
    View a(Context context, int type);

    /** Fills the view with the ad. */
    void a(View view, T ad);
}
