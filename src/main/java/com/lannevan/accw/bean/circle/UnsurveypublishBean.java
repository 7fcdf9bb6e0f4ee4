/*
 * Declares another empty public class, with nothing beyond Object's members.
 */
package com.lannevan.accw.bean.circle;

public class UnsurveypublishBean {
}
