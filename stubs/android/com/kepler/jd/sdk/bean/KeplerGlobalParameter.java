// Stand-in for JD Kepler's com.kepler.jd.sdk.bean.KeplerGlobalParameter (not served by any
// registry): global settings, here only the back tag shown by the JD app.
package com.kepler.jd.sdk.bean;

public class KeplerGlobalParameter {
    private static final KeplerGlobalParameter singleton = new KeplerGlobalParameter();
    private String jdAppBackTagID;

    public static KeplerGlobalParameter getSingleton() {
        return singleton;
    }

    public String getJDappBackTagID() {
        return jdAppBackTagID;
    }

    public void setJDappBackTagID(String tagId) {
        this.jdAppBackTagID = tagId;
    }
}
