package com.calririx.customtable.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Tables of the 3D model: module code -> unity type and camera, catalog -> cloth style.
 */
public class AppUtils {

    /**
     * type: unity里的部位类型, 用于加载资源和隐藏部位; camera: 切换到的摄像机
     * camera "0" 全身, "1" 上身正面, "2" 领子特写, "3" 袖子, "4" 下身, "5" 背面
     */
    public static class UnityType {
        public final int type;
        public final String camera;

        UnityType(int type, String camera) {
            this.type = type;
            this.camera = camera;
        }
    }

    private static final UnityType UNKNOWN = new UnityType(0, "0");
    private static final Map<String, UnityType> MODULES = new HashMap<>();
    private static final Map<String, Integer> CLOTH_STYLES = new HashMap<>();

    static {
        MODULES.put("ML_SY", new UnityType(1, "1"));   // 上衣面料
        MODULES.put("LX_SY", new UnityType(2, "2"));   // 上衣领型
        MODULES.put("KX_SY", new UnityType(3, "1"));   // 上衣扣型
        MODULES.put("KD_SY", new UnityType(4, "1"));   // 上衣口袋
        MODULES.put("XK_SY", new UnityType(5, "3"));   // 上衣袖扣
        MODULES.put("KC_SY", new UnityType(6, "5"));   // 上衣开衩
        MODULES.put("LB_SY", new UnityType(7, "1"));   // 上衣里布
        MODULES.put("ML_XK", new UnityType(8, "4"));   // 西裤面料
        MODULES.put("YT_XK", new UnityType(9, "4"));   // 西裤腰头
        MODULES.put("KJ_XK", new UnityType(10, "4"));  // 西裤裤脚
        MODULES.put("ML_MJ", new UnityType(11, "1"));  // 马甲面料
        MODULES.put("CX_SY", new UnityType(12, "2"));  // 刺绣, 默认值不下单
        MODULES.put("MX_RT", new UnityType(19, "0"));  // 模特人体, 不下单

        CLOTH_STYLES.put("15464981034950", 1);         // 单排扣西服
        CLOTH_STYLES.put("15464981034951", 2);         // 双排扣西服
        CLOTH_STYLES.put("15464981034960", 3);         // 衬衫
    }

    /**
     * 模块编码对应的部位类型和摄像机; 未知编码(含null)为类型0, 全身摄像机
     */
    public static UnityType getUnityType(String module) {
        UnityType type = module == null ? null : MODULES.get(module);
        return type == null ? UNKNOWN : type;
    }

    /**
     * 版型对应的AO贴图类型, 未知版型为0
     */
    public static int getClothStyle(String catalog) {
        Integer style = catalog == null ? null : CLOTH_STYLES.get(catalog);
        return style == null ? 0 : style;
    }
}
