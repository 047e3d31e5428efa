// Stand-in for XBanner's transformers.Transformer (not served by any registry here): the page-change effects a banner can take; only the plain slide is used.
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    /**
     * The library's enum lists many more page effects than this one.
     */
    Default
}
