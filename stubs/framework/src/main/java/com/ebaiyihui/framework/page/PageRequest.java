/*
 * Stand-in for the maker's framework class of the same name, which no registry serves: only the
 * members that the bill service calls.
 */
package com.ebaiyihui.framework.page;

public class PageRequest<T> {

    private Integer pageNum;
    private Integer pageSize;
    private T query;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public T getQuery() {
        return query;
    }

    public void setQuery(T query) {
        this.query = query;
    }

    @Override
    public String toString() {
        return "PageRequest{" +
                "pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                ", query=" + query +
                '}';
    }
}
