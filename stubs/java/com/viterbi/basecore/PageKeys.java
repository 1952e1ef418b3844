// Stand-in for the maker's ad-page keys (com.viterbi.basecore), not served by any registry:
// names for the pages that report to CoreManager.onPageResume.
package com.viterbi.basecore;

public final class PageKeys {
    public static final String PAGE_ONE = "page_one";
    public static final String PAGE_TWO = "page_two";
    public static final String PAGE_THREE = "page_three";
    public static final String PAGE_MY = "page_my";

    private PageKeys() {
    }
}
