// Stand-in for the ByteDance (Pangle) SDK's image component com.bytedance.sdk.component.image.step.StartStep, used by the image core
// pieces the project holds. The SDK is not rebuilt: no image is loaded: the request goes on to a failure.
package com.bytedance.sdk.component.image.step;

import com.bytedance.sdk.component.image.core.ImageRequest;

public class StartStep extends RequestStep {

    @Override
    public String getName() {
        return "start";
    }

    @Override
    public void execute(ImageRequest request) {
        request.addStep(new FailureStep(1002, "image loading not available", null));
    }
}
