package com.app.model.protocol;

/**
 * The newest app version the server offers: name, what is new, the apk and whether it must be
 * installed (force_update 1).
 */
public class UpdateP extends BaseProtocol {
    public String version_name;
    public int version_code;
    public String feature;
    /**
     * ServiceMain offers an update only when this is non-empty.
     */
    public String file_url;
    public int force_update;
}
