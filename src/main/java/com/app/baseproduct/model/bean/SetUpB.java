/*
 * Wraps one PrivacySetB under privacy over BaseProtocol; it stays null until setPrivacy runs.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

public class SetUpB extends BaseProtocol {
    private PrivacySetB privacy;

    public PrivacySetB getPrivacy() {
        return privacy;
    }

    public void setPrivacy(PrivacySetB privacy) {
        this.privacy = privacy;
    }
}
