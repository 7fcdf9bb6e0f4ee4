/*
 * Stand-in for the Pili player SDK's PLOnErrorListener (the SDK is not served here).
 */
package com.pili.pldroid.player;

public interface PLOnErrorListener {

    /**
     * @return true if the error was handled
     */
    boolean onError(int errorCode);
}
