// Stand-in for JD Kepler's com.kepler.jd.Listener.OpenAppAction (not served by any registry):
// told the progress of opening a JD page (1 while loading, another status when done or failed).
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int status);
}
