// Stand-in for the ByteDance (Pangle) SDK's image component com.bytedance.sdk.component.image.ThreadPolicy, used by the image core
// pieces the project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.bytedance.sdk.component.image;

public interface ThreadPolicy {
}
