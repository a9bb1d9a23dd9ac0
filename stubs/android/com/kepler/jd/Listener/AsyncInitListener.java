// Stand-in for JD Kepler's com.kepler.jd.Listener.AsyncInitListener (not served by any registry).
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
