package com.dalmetra.main.mode;

/**
 * The TopOn error code and description the ad managers pass to their listeners.
 */
public class TopOnAdError {
    /**
     * Both fields stay null until set. The helper fills them from the SDK error.
     */
    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
