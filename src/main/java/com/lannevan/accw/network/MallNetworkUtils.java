/*
 * Declares an empty NetworkBaseUtils subclass that adds no requests.
 */
package com.lannevan.accw.network;

public class MallNetworkUtils extends NetworkBaseUtils {


}
