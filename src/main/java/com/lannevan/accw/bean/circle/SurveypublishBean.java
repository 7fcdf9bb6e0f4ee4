/*
 * Declares an empty public class; it inherits everything from Object.
 */
package com.lannevan.accw.bean.circle;

public class SurveypublishBean {
}
