// Stand-in for the ByteDance (Pangle) SDK's image component com.bytedance.sdk.component.image.step.RequestStep, used by the image core
// pieces the project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.bytedance.sdk.component.image.step;

import com.bytedance.sdk.component.image.core.ImageRequest;

public abstract class RequestStep {

    public abstract String getName();

    public abstract void execute(ImageRequest request);
}
