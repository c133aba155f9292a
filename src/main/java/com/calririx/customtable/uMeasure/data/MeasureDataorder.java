/*
 * Has the same five sections as MeasureData, except that the shape section is a ShapeSubDataOrder
 * holding a flat PreMeasureData list instead of a ShapeSubData. The other four sections use the
 * same types as MeasureData.
 */
package com.calririx.customtable.uMeasure.data;

public class MeasureDataorder {
    private BaseInfoData base;
    private ClothMeasureData coat;
    private ClothMeasureData trousers ;

    /**
     * This field's type is the only difference from MeasureData.
     */
    private ShapeSubDataOrder shapeSub;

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

    public ShapeSubDataOrder getShapeSub() {
        return shapeSub;
    }

    public void setShapeSub(ShapeSubDataOrder shapeSub) {
        this.shapeSub = shapeSub;
    }

    public ReplenishData getReplenish() {
        return replenish;
    }

    public void setReplenish(ReplenishData replenish) {
        this.replenish = replenish;
    }
}
