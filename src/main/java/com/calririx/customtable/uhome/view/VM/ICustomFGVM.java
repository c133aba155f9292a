/*
 * Contract for a view model that loads the custom preview page data.
 */
package com.calririx.customtable.uhome.view.VM;

public interface ICustomFGVM {
    /**
     * Function:拉取定制预览页面数据
     */
    void FetchFormatData();


}
