/*
 * Holds the home page data in three parts: a list of banner strings, a NewData section, and a
 * BrandData section. NewData has a name and a ClothBean list. BrandData has a name, a string list
 * and a BrandSonData of brand name, logo and text. Every field starts null and is read and written
 * only through plain getters and setters. The nested classes are non-static inner classes, so
 * creating one in code needs an enclosing HomeData instance.
 */
package com.calririx.customtable.uhome.data;

import java.util.List;

//主页数据
public class HomeData {

    /**
     * Banner entries as plain strings; null until setBanner is called.
     */
    private List<String> banner = null;
    private NewData design = null;
    private BrandData brand = null;


    public List<String> getBanner() {
        return banner;
    }

    public void setBanner(List<String> banner) {
        this.banner = banner;
    }

    public NewData getDesign() {
        return design;
    }

    public void setDesign(NewData design) {
        this.design = design;
    }

    public BrandData getBrand() {
        return brand;
    }

    public void setBrand(BrandData brand) {
        this.brand = brand;
    }

    /**
     * 设计数据
     **/
    public class NewData {
        /**
         * Package-private, and reached through getProduct and setProduct rather than accessors
         * named after the field.
         */
        List<ClothBean> design_data = null;
        String name = null;

        public List<ClothBean> getProduct() {
            return design_data;
        }

        public void setProduct(List<ClothBean> product) {
            this.design_data = product;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    //品牌数据
    public class BrandData {
        /**
         * The brand details that BrandAdapter shows once they are passed to its setTitleData.
         */
        BrandSonData data = null;

        //面料
        List<String> mianliao = null;
        String name = null;

        public List<String> getMianliao() {
            return mianliao;
        }

        public void setMianliao(List<String> mianliao) {
            this.mianliao = mianliao;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public BrandData.BrandSonData getData() {
            return data;
        }

        public void setData(BrandData.BrandSonData data) {
            this.data = data;
        }

        //品牌内容
        public class BrandSonData {
            //名称
            private String name;
            //logo
            private String logo;
            //内容介绍
            private String content;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
