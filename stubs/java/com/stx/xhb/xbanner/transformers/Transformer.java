// Stand-in for XBanner (com.stx.xhb.xbanner), not served here: the page-change effects this app names.
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    /** The plain sliding page change. */
    Default
}
