package com.app.model.protocol;

import java.io.Serializable;

/**
 * Fields every server answer carries: error 0 means success; error_url is a page the server asks
 * the app to open; sid is a new session id when the server hands one out.
 */
public class BaseProtocol implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * HTTPCaller sets ERROR_NET (-1) instead when the request failed.
     */
    public static final int ERROR_NONE = 0;

    /**
     * Zero by default, so an answer whose JSON has no error field reads as success.
     */
    private int error = ERROR_NONE;
    private int error_code = ERROR_NONE;
    private String error_reason;
    private String error_url;
    private String sid;
    /** A notice the server wants shown, with the page it leads to. */
    private String tip_content;
    private String tip_url;

    /**
     * Only error is tested, not error_code; a failed request sets both to -1.
     */
    public boolean isErrorNone() {
        return error == ERROR_NONE;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getError_reason() {
        return error_reason;
    }

    public void setError_reason(String error_reason) {
        this.error_reason = error_reason;
    }

    public String getError_url() {
        return error_url;
    }

    public void setError_url(String error_url) {
        this.error_url = error_url;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTip_content() {
        return tip_content;
    }

    public void setTip_content(String tip_content) {
        this.tip_content = tip_content;
    }

    public String getTip_url() {
        return tip_url;
    }

    public void setTip_url(String tip_url) {
        this.tip_url = tip_url;
    }
}
