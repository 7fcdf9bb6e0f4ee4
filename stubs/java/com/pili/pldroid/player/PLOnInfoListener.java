/*
 * Stand-in for the Pili player SDK's PLOnInfoListener (the SDK is not served here). The stand-in player
 * reports 200 (connected), 340 (metadata read) and 3 (first video frame rendered, extra = ms since start).
 */
package com.pili.pldroid.player;

public interface PLOnInfoListener {

    void onInfo(int what, int extra);
}
