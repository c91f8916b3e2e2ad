/*
 * Checks how PageParams turns a caller's 1-based page, sort field and order into a 0-based Spring
 * Data Pageable, and how PageResult reports a Spring page back as 1-based.
 */
package com.bm.common.entity;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Pages are 1-based for callers and 0-based for Spring Data.
 */
class PageTest {

    @Test
    void paramsTurnTheCallersPageIntoAnIndexWithDefaults() {
        PageParams params = new PageParams();
        params.setPage(2);
        params.setSortBy("name");
        params.setOrder(PageParams.ORDER_ASC);
        Pageable page = params.page();
        // Page 2 from the caller becomes index 1, and the size, never set, defaults to 20.
        assertEquals(1, page.getPageNumber());
        assertEquals(20, page.getPageSize());
        assertEquals(Sort.Direction.ASC, page.getSort().getOrderFor("name").getDirection());
        // of wraps the search text in percent signs on both sides.
        assertEquals("%ab%", PageParams.of("ab").getSearchText());
    }

    @Test
    void resultReportsThePageOneBased() {
        // Index 1 of size 2 over 5 elements: reported page is 2, and ceil(5 / 2) = 3 pages, so
        // paging is on.
        PageResult result = PageResult.of(new PageImpl<>(Arrays.asList("c", "d"), PageRequest.of(1, 2), 5));
        assertEquals(2, result.getPage());
        assertEquals(3, result.getTotalPage());
        assertTrue(result.isPaging());
        // A plain list becomes one single page.
        assertEquals(1, PageResult.of(Arrays.asList("a")).getTotalPage());
    }
}
