package com.elvelix.ximaiwu.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class CalculateUtils {
    /*
     *商品返佣百分比=商品售价*商品返佣百分比
     * 售价-返佣
     */
    public static String getGoodsBalance(String GoodsMoney, String Rebate) {

        if (!TextUtils.isEmpty(GoodsMoney) && !TextUtils.isEmpty(Rebate)) {
            try {
                float goodsMoneyFloat = Float.parseFloat(GoodsMoney); //商品售卖金额
                float rebateFloat = Float.parseFloat(Rebate);//返利比例，例如15%
                // Rebate is a percent: price 200 at 15 gives 30 off, result 170. Worked in decimals,
                // so 10.15 at 10 gives 9.135, not a float just under it.
                BigDecimal GoodsMoneyDecimal = new BigDecimal(String.valueOf(goodsMoneyFloat));
                BigDecimal RebateMoney = GoodsMoneyDecimal.multiply(new BigDecimal(String.valueOf(rebateFloat))).divide(new BigDecimal(100));
                float result = GoodsMoneyDecimal.subtract(RebateMoney).floatValue();
                // Half-up to two decimals; String.valueOf on a float prints 170 as "170.0".
                return String.valueOf(roundHalfUp(result));
            } catch (Exception e) {
                // Non-numeric input gives "--", the same as empty input.
                return "--";
            }
        }
        return "--";
    }

    public static float roundHalfUp(float a) {

        // The float's shortest decimal form, not its exact binary value, so the float nearest a
        // .xx5 value rounds up.
        BigDecimal bd = new BigDecimal(String.valueOf(a));
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.floatValue();
    }
}
