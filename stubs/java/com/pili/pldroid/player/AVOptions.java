/*
 * Stand-in for the Pili player SDK's AVOptions (the SDK is not served here): named integer options for the
 * player; the stand-in renderer decodes nothing, so they are only kept.
 */
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {

    private final Map<String, Integer> options = new HashMap<>();

    public void setInteger(String name, int value) {
        options.put(name, value);
    }
}
