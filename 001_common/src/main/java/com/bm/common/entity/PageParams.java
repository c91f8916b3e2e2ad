/*
 * Holds paging, sorting and search input from callers and turns it into Spring Data Pageable
 * objects. All three page variants go through page(), which converts the 1-based page field in
 * place, defaults the size and applies sortBy and order; the two overloads with arguments then
 * rebuild a PageRequest with a chosen Sort. getSearchText wraps the search term for SQL LIKE
 * matching.
 */
package com.bm.common.entity;

import lombok.Data;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.util.StringUtils;

@Data
public class PageParams {

    public static final String ORDER_DESC = "descending";
    public static final String ORDER_ASC = "ascending";

    private int page;
    private int pageSize;
    private String sortBy;
    private String order;
    private String search;


    /**
     * Builds a first-page request of up to 500 rows for the given search, with no sort.
     */
    public static PageParams of(String search) {
        PageParams pageParams = new PageParams();
        pageParams.setPage(1);
        pageParams.setSearch(search);
        pageParams.setPageSize(500);
        return pageParams;
    }

    public String getSearchText() {
        if (!StringUtils.isEmpty(search)) {
            // For "abc" this yields "%abc%"; a null or empty search gives "".
            return "%" + search + "%";
        }
        return "";
    }

    public boolean isSearch() {
        return !StringUtils.isEmpty(search);
    }

    public Pageable page(String sortBy, String order) {
        Pageable page = page();

        Sort defaultSort = Sort.by(sortBy);
        if(ORDER_ASC.equalsIgnoreCase(order)) {
            defaultSort = defaultSort.ascending();
        }else {
            defaultSort = defaultSort.descending();
        }
        // getSortOr keeps the sort page() built from the sortBy field, so the arguments are used
        // only when that field is empty.
        Sort sort = page.getSortOr(defaultSort);

        return PageRequest.of(page.getPageNumber(), page.getPageSize(), sort);
    }
    public Pageable page(Sort sort) {
        Pageable page = page();
        return PageRequest.of(page.getPageNumber(), page.getPageSize(), sort);
    }
    public Pageable page() {
        // callers use 1-based pages, Spring Data uses 0-based
        page--;
        // Because page is decremented on the field itself, a second call on the same instance
        // moves one more page back; stored pages 0 and 1 both end as 0.
        if (page < 0) {
            page = 0;
        }

        if(pageSize ==0){
            pageSize =20;
        }

        if (!StringUtils.isEmpty(sortBy)) {

            Sort sort = Sort.by(sortBy);
            if(ORDER_ASC.equalsIgnoreCase(order)) {
                sort = sort.ascending();
            }else {
                sort = sort.descending();
            }

            return PageRequest.of(page, pageSize, sort);
        }
        return PageRequest.of(page, pageSize);
    }

}
