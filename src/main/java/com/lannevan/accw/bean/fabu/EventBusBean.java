/*
 * Declares an empty Serializable class with no fields or methods.
 */
package com.lannevan.accw.bean.fabu;

import java.io.Serializable;

public class EventBusBean implements Serializable {
}
