// Stand-in for the ByteDance (Pangle) SDK's image component com.bytedance.sdk.component.image.step.FailureStep, used by the image core
// pieces the project holds. The SDK is not rebuilt: it reports the failure to the request's callback.
package com.bytedance.sdk.component.image.step;

import com.bytedance.sdk.component.image.core.ImageRequest;

public class FailureStep extends RequestStep {
    private final int code;
    private final String message;
    private final Throwable error;

    public FailureStep(int code, String message, Throwable error) {
        this.code = code;
        this.message = message;
        this.error = error;
    }

    @Override
    public String getName() {
        return "failure";
    }

    @Override
    public void execute(ImageRequest request) {
        if (request.getCallback() != null) {
            request.getCallback().onFailed(code, message, error);
        }
    }
}
