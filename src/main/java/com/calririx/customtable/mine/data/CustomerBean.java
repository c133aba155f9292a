/*
 * Holds one customer profile as two parts: a flat list of basic entries, and body entries split
 * into groups, where each inner list is one group.
 */
package com.calririx.customtable.mine.data;

import java.util.List;

public class CustomerBean {
    private List<CustomerBaseBean> base = null;
    private List<List<CustomerBaseBean>> body = null;

    public List<CustomerBaseBean> getBase() {
        return base;
    }

    public void setBase(List<CustomerBaseBean> base) {
        this.base = base;
    }

    public List<List<CustomerBaseBean>> getBody() {
        return body;
    }

    public void setBody(List<List<CustomerBaseBean>> body) {
        this.body = body;
    }
}
