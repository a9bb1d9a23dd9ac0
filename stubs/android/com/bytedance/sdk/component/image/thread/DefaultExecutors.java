// Stand-in for the ByteDance (Pangle) SDK's image component com.bytedance.sdk.component.image.thread.DefaultExecutors, used by the image core
// pieces the project holds. The SDK is not rebuilt: tasks run on a plain cached thread pool.
package com.bytedance.sdk.component.image.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DefaultExecutors {

    public static ExecutorService create() {
        return Executors.newCachedThreadPool();
    }
}
