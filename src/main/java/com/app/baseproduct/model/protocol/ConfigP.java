/*
 * Wraps a list of ConfigB entries in BaseProtocol; getConfig returns the stored list itself, or
 * null before setConfig is called.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.ConfigB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class ConfigP extends BaseProtocol {
    private List<ConfigB> config ;

    public List<ConfigB> getConfig() {
        return config;
    }

    public void setConfig(List<ConfigB> config) {
        this.config = config;
    }
}
