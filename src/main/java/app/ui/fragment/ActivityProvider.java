/*
 * Lets a fragment obtain the Activity it belongs to.
 */
package app.ui.fragment;

import android.app.Activity;

/**
 * Fragment 提供父Activity
 */
public interface ActivityProvider {
    Activity getActivity();
}
