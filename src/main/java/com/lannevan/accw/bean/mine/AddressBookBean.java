package com.lannevan.accw.bean.mine;

import java.io.Serializable;

/**
 * One contact of the address book reply. No screen reads a member of it.
 */
public class AddressBookBean implements Serializable {
}
