/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): a policy link tapped on the one-tap
 * sign-in page. Called members only.
 */
package com.garrora.user.fusion.listener;

public interface TalAccQuickLoginPrivacyListener {
    void onCustomJumpTo(String url);
}
