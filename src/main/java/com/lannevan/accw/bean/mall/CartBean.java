/*
 * Declares cart totals, a nested per-shop type, and inside that a further nested type holding an
 * int id and a name. All of them are private fields with no accessors, so only code inside
 * CartBean or reflection can reach them.
 */
package com.lannevan.accw.bean.mall;

import java.io.Serializable;

public class CartBean implements Serializable {


    private double allmoney;//总计
    private double amountpayable;
    /**
     * Counts and selection fields are Integer objects, so an unset one is null, and unboxing it
     * into an int throws NullPointerException; the money fields are doubles and default to 0.0.
     */
    private Integer count;
    private double delmoney;
    private Integer isselect;//是否选中
    private Integer selectedcount;

    public static class ShopListBean implements Serializable {
        private Integer count;
        private double delmoney;


        private Integer isselected;

        /**
         * shopid : 1
         * shopname : string
         * totalmoney : 0--当前商家总额
         * paymoney : 0--用于支付的有效商品总额
         * delmoney : 0--
         * count : 0--库存
         */

        private Integer selectCount;//商家被勾选了的数量

        public static class ActListBean implements Serializable {
            /**
             * actid : 1
             * actname : string
             */
            private Integer actid;
            private String actname;
        }

        private double selectTotalMoney;//选中的商品总额
        private Integer shopid;
        private String shopname;
        private double totalmoney;
        private double paymoney;
    }
}
