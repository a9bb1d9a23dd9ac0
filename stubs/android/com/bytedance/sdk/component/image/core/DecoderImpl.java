// Stand-in for the ByteDance (Pangle) SDK's image component com.bytedance.sdk.component.image.core.DecoderImpl, used by the image core
// pieces the project holds. The SDK is not rebuilt: it decodes nothing.
package com.bytedance.sdk.component.image.core;

import com.bytedance.sdk.component.image.ImageDecoder;

import java.util.concurrent.ExecutorService;

public class DecoderImpl implements ImageDecoder {

    public DecoderImpl(Object streamFactory, Object bufferPool, ExecutorService executor) {
    }
}
