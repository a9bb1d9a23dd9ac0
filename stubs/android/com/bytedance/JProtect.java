// Stand-in for ByteDance's com.bytedance.JProtect marker annotation (code protection hint).
package com.bytedance;

public @interface JProtect {
}
