/*
 * Wraps a list of rows with 1-based paging metadata for responses. The factories cover three
 * cases: no data (an empty list, page 1, zero pages, not paging), a plain list treated as one
 * unpaged page, and a Spring Data Page whose 0-based number is shifted back to 1-based with paging
 * set true. No factory fills info; it is left to the setter Lombok generates.
 */
package com.bm.common.entity;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import org.springframework.data.domain.Page;

@Data
public class PageResult {
    private int page;
    private int totalPage;
    private long total;
    private boolean last;
    private List list;
    /**
     * Set true only by the factories that take a Page, so clients can tell a real page from a
     * whole list.
     */
    private boolean paging;

    private Object info;

    private PageResult() {
        this.page = 1;
        this.total = 0;
        this.totalPage = 0;
        this.last = true;
        this.list = new ArrayList();
    }

    private PageResult(boolean needEmptyList) {
        this.page = 1;
        this.total = 0;
        this.totalPage = 0;
        this.last = true;
        if (needEmptyList) {
            this.list = new ArrayList();
        }
    }

    public static PageResult of() {
        PageResult pageResult = new PageResult();
        pageResult.total = 0;
        pageResult.page = 1;
        pageResult.totalPage = 0;
        pageResult.last = true;
        pageResult.paging = false;
        pageResult.list = new ArrayList();
        return pageResult;
    }

    public static PageResult of(List list) {
        // Null or empty lists fall back to of(), so the list is never null in the result.
        if (list == null || list.size() == 0) {
            return of();
        }
        PageResult pageResult = new PageResult();
        pageResult.total = list.size();
        pageResult.totalPage = 1;
        pageResult.page = 1;
        pageResult.last = true;
        pageResult.paging = false;
        pageResult.list = list;
        return pageResult;
    }

    public static PageResult of(Page page, List list) {
        PageResult pageResult = new PageResult();
        // Spring page 0 becomes page 1 here, undoing the shift made in PageParams.page().
        pageResult.page = page.getNumber() + 1;
        pageResult.last = page.isLast();
        pageResult.totalPage = page.getTotalPages();
        pageResult.total = page.getTotalElements();
        pageResult.paging = true;
        // A null list still gives an empty list, while the counts come from the Page.
        if (list != null) {
            pageResult.list = list;
        } else {
            pageResult.list = new ArrayList();
        }
        return pageResult;
    }


    public static PageResult of(Page page) {
        if (page == null) {
            return of();
        }


        PageResult pageResult = new PageResult();
        pageResult.page = page.getNumber() + 1;
        pageResult.last = page.isLast();
        pageResult.totalPage = page.getTotalPages();
        pageResult.total = (int) page.getTotalElements();
        pageResult.paging = true;
        if (page.hasContent()) {
            pageResult.list = page.getContent();
        } else {
            pageResult.list = new ArrayList();
        }
        return pageResult;
    }


}
