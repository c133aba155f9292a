package com.calririx.customtable.mine.data;

/**
 * 我的设计作品：一件保存过的设计（购物清单）。
 */
public class DesignData {
    private String cartId;
    private String name;
    private String picture;
    private String catalog;
    private String gender;

    /**
     * Screen state, not sent by the server: showNormal is true in batch mode, select marks a
     * checked item.
     */
    private boolean showNormal;
    private boolean select;

    public String getCartId() {
        return cartId;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getGender() {
        return gender;
    }

    public boolean isShowNormal() {
        return showNormal;
    }

    public void setShowNormal(boolean showNormal) {
        this.showNormal = showNormal;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
