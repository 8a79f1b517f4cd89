/*
 * Plain bean pairing one page of items of type T with a count over all pages.
 */
package com.calverex.social.circle.network.entity;

import java.util.List;

/**
 * 分页数据：list 为当前页，total 为总条数。
 */
public class ListData<T> {

    private List<T> list;
    /**
     * Count across all pages, not the size of list, so it can exceed list.size(); it stays 0 if
     * never set.
     */
    private int total;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
