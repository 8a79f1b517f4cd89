/*
 * Plain bean pairing one page of items of type T, under the name records, with a count over all
 * pages.
 */
package com.calverex.social.circle.network.entity;

import java.util.List;

/**
 * 分页数据（消息通知接口）：records 为当前页，total 为总条数。
 */
public class ListDatas<T> {

    private List<T> records;
    /**
     * Count across all pages, not the size of records; it stays 0 if never set.
     */
    private int total;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
