package com.lannevan.accw.base;

/**
 * Base for screens that host fragments (view pagers of fragments). SuperActivity is already a
 * FragmentActivity, so this adds nothing to it.
 */
public abstract class SuperFragmentActivity extends SuperActivity {
}
