/*
 * Holds one collection page: overall total, its collection type and the items.
 */
package com.quavetor.model.http.response;

import java.util.List;

public class CollectPageInfo<T> {
    public int total;
    public String memberCollectionType;
    public List<T> resultList;

}
