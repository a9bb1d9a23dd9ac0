// Stand-in for the ByteDance (Pangle) SDK's image component com.bytedance.sdk.component.image.thread.DefaultThreadPolicy, used by the image core
// pieces the project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.bytedance.sdk.component.image.thread;

import com.bytedance.sdk.component.image.ThreadPolicy;

public class DefaultThreadPolicy implements ThreadPolicy {

    public static ThreadPolicy create() {
        return new DefaultThreadPolicy();
    }
}
