package com.lannevan.accw.bean.main;

import java.io.Serializable;

/**
 * One city entry of the city list reply. No screen reads a member of it.
 */
public class CityListBean implements Serializable {
}
