/*
 * Plain JUnit checks of the two AppUtils mappings. getUnityType turns a module code into a numeric
 * type and a camera string, and getClothStyle turns a catalog id into a style number; codes and
 * ids the mappings do not know give 0.
 */
package com.calririx.customtable.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppUtilsTest {

    @Test
    public void knownModulesGiveTheirTypeAndCamera() {
        assertEquals(1, AppUtils.getUnityType("ML_SY").type);
        assertEquals("1", AppUtils.getUnityType("ML_SY").camera);
        assertEquals(2, AppUtils.getUnityType("LX_SY").type);
        assertEquals("2", AppUtils.getUnityType("LX_SY").camera);
        assertEquals(8, AppUtils.getUnityType("ML_XK").type);
        assertEquals("4", AppUtils.getUnityType("ML_XK").camera);
        // the two types UnityVM keeps out of an order
        assertEquals(12, AppUtils.getUnityType("CX_SY").type);
        assertEquals(19, AppUtils.getUnityType("MX_RT").type);
    }

    @Test
    public void unknownOrMissingModuleIsTypeZeroOnTheWholeFigure() {
        // The lowercase code gives 0 just like null, empty and unknown codes, so matching is
        // case-sensitive.
        for (String module : new String[]{null, "", "ml_sy", "XX_YY"}) {
            assertEquals(0, AppUtils.getUnityType(module).type);
            assertEquals("0", AppUtils.getUnityType(module).camera);
        }
    }

    @Test
    public void clothStyleByCatalog() {
        assertEquals(1, AppUtils.getClothStyle("15464981034950"));
        assertEquals(2, AppUtils.getClothStyle("15464981034951"));
        // An id that is not one of the two catalogs, and a null id, both fall back to style 0.
        assertEquals(0, AppUtils.getClothStyle("1"));
        assertEquals(0, AppUtils.getClothStyle(null));
    }
}
