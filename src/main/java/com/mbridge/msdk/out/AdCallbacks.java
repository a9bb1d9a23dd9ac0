/*
 * Groups callback interfaces for ad loading, campaign lifecycle and redirection events, together
 * with a small mutable holder for two ints. FinishableCampaignListener extends CampaignListener,
 * so anyone implementing it must supply every campaign callback as well as onFinished.
 */
package com.mbridge.msdk.out;

import java.util.List;

public class AdCallbacks {

    /**
     * Adds a completion signal on top of all the CampaignListener callbacks, so both sets must be
     * implemented.
     */
    public interface FinishableCampaignListener extends CampaignListener {
        void onFinished();
    }

    public interface ResultListener {
        void onResult(int result);
    }

    public interface AdLoadListener {
        void onAdLoaded(List<Campaign> campaigns, int checkResult);

        void onAdLoadError(String string);

        void onAdFramesLoaded(List<AdFrame> list);

        void onAdClick(Campaign campaign);

        void onLoggingImpression(int adType);
    }

    public interface CampaignListener {
        void onCampaignOpened(Campaign campaign);

        void onCampaignClosed(Campaign campaign);

        boolean hasRedirection();

        void onStartRedirection(Campaign campaign, String url);

        void onFinishRedirection(Campaign campaign, String finalUrl);

        void onRedirectionFailed(Campaign campaign, String url);

        void onCampaignInstalled(Campaign campaign);

        void onCampaignFailed(Campaign campaign);

        void onCountChanged(int statusCode);
    }

    /**
     * Holds two ints by value and has setters, so any holder of a shared instance can change it in
     * place. Neither field is checked or limited.
     */
    public static class IntPair {
        private int first;
        private int second;

        public IntPair(int first, int second) {
            this.first = first;
            this.second = second;
        }

        public int getSecond() {
            return second;
        }

        public int getFirst() {
            return first;
        }

        public void setSecond(int second) {
            this.second = second;
        }

        public void setFirst(int first) {
            this.first = first;
        }
    }
}
