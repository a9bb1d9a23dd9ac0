// Stand-in for TopOn (AnyThink) SDK's ad info (decompiled name b.a.d.b.b): the facts about a shown
// ad. The SDK is not rebuilt; the project reads it as its own AdData.
package b.a.d.b;

import lib.ads.core.base.AdData;

public class b_2 extends AdData {
}
