package com.lannevan.accw.bean.main;

import java.io.Serializable;
import java.util.List;

/**
 * The whole region tree: province, its cities (CityBean), and each city's districts (AreaBean).
 */
public class AllAddressBean implements Serializable {
    private String code;//省编码
    private String name;//省名称
    private List<CityBean> list;//该省的市

    public static class CityBean implements Serializable {
        private String code;//市编码
        private String name;//市名称
        private List<AreaBean> list;//该市的区

        public static class AreaBean implements Serializable {
            private String code;//区编码
            private String name;//区名称

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * The region picker shows each item by its text, so this is the name.
             */
            @Override
            public String toString() {
                return name;
            }
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AreaBean> getList() {
            return list;
        }

        public void setList(List<AreaBean> list) {
            this.list = list;
        }

        /**
         * The region picker shows each item by its text, so this is the name.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getList() {
        return list;
    }

    public void setList(List<CityBean> list) {
        this.list = list;
    }

    /**
     * The region picker shows each item by its text, so this is the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
