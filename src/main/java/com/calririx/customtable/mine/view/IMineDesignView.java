/*
 * Callbacks for design-list paging, for deleting a design, and for the order data returned by a
 * cloth-part request.
 */
package com.calririx.customtable.mine.view;

import com.calririx.customtable.mine.data.DesignData;
import com.calririx.customtable.uCustom.data.OrderData;
import com.calririx.customtable.uOrder.data.SiampleRS;

import java.util.List;

public interface IMineDesignView {

    /**
     * The parameters follow the same shape as the customer-list callback: the page data, a status
     * and a mode status.
     */
    void FetchDesignListRS(List<DesignData> designData, int singleStatus, int status);

    void DeletDesignRS(SiampleRS result, int status);
    public void requestClothPart(List<OrderData> orderDataList, int status);

}
