// Stand-in for youth Banner 1.4's Transformer: how one page gives way to the next.
package com.youth.banner;

public enum Transformer {
    /** The next page slides in from the right (the ViewPager's own paging). */
    Default
}
