/*
 * Groups one measurement record into five sections: base info, coat and trousers as grouped entry
 * lists, a shape subsection, and replenish data. It holds references only, and each getter returns
 * whatever was last set, or null.
 */
package com.calririx.customtable.uMeasure.data;

public class MeasureData {
    private BaseInfoData base;
    private ClothMeasureData coat;
    private ClothMeasureData trousers ;

    private ShapeSubData shapeSub;

    private ReplenishData replenish  ;

    public BaseInfoData getBase() {
        return base;
    }

    public void setBase(BaseInfoData base) {
        this.base = base;
    }

    public ClothMeasureData getCoat() {
        return coat;
    }

    public void setCoat(ClothMeasureData coat) {
        this.coat = coat;
    }


    public ClothMeasureData getTrousers() {
        return trousers;
    }

    public void setTrousers(ClothMeasureData trousers) {
        this.trousers = trousers;
    }

    public ShapeSubData getShapeSub() {
        return shapeSub;
    }

    public void setShapeSub(ShapeSubData shapeSub) {
        this.shapeSub = shapeSub;
    }

    public ReplenishData getReplenish() {
        return replenish;
    }

    public void setReplenish(ReplenishData replenish) {
        this.replenish = replenish;
    }
}
