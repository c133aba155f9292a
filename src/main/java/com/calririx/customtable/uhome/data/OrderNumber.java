/*
 * Carries five integer order counts, type1 through type5, each with its own getter and setter and
 * no other logic.
 */
package com.calririx.customtable.uhome.data;

/**
 * 个人中心订单数量
 */
public class OrderNumber {

    /**
     * Primitive ints, so any count that is never set reads as 0 rather than null.
     */
    private int type1;
    private int type2;
    private int type3;
    private int type4;
    private int type5;

    public int getType5() {
        return type5;
    }

    public void setType5(int type5) {
        this.type5 = type5;
    }

    public int getType4() {
        return type4;
    }

    public void setType4(int type4) {
        this.type4 = type4;
    }

    public int getType3() {
        return type3;
    }

    public void setType3(int type3) {
        this.type3 = type3;
    }

    public int getType2() {
        return type2;
    }

    public void setType2(int type2) {
        this.type2 = type2;
    }

    public int getType1() {
        return type1;
    }

    public void setType1(int type1) {
        this.type1 = type1;
    }
}
