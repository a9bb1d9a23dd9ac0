// Stand-in for the ByteDance (Pangle) SDK's image component com.bytedance.sdk.component.image.holder.DefaultRequestHolderFactory, used by the image core
// pieces the project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.bytedance.sdk.component.image.holder;

import com.bytedance.sdk.component.image.RequestHolderFactory;

public class DefaultRequestHolderFactory implements RequestHolderFactory {

    public static RequestHolderFactory create() {
        return new DefaultRequestHolderFactory();
    }
}
