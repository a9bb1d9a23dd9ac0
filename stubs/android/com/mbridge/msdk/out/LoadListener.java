// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.out.LoadListener, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.mbridge.msdk.out;

import java.io.Serializable;

public interface LoadListener extends Serializable {
}
