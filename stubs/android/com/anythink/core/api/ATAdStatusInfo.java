// Stand-in for TopOn (AnyThink) SDK's com.anythink.core.api.ATAdStatusInfo: the load state of an
// ad placement. The stand-in SDK never has a request in flight.
package com.anythink.core.api;

public class ATAdStatusInfo {

    /** Whether a request is loading. */
    public boolean b() {
        return false;
    }
}
