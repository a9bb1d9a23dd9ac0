// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.foundation.entity.CampaignEx, used by the SDK pieces the
// project holds. The SDK is not rebuilt: type only, with the members those pieces call.
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {
    private String noticeUrl;
    private RewardTemplateMode rewardTemplateMode = new RewardTemplateMode();

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public RewardTemplateMode getRewardTemplateMode() {
        return rewardTemplateMode;
    }

    public static class RewardTemplateMode {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
