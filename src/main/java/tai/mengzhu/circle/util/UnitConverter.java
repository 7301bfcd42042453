/*
 * Converts masses through grams: each UnitType holds how many grams one of it weighs, as an exact
 * BigDecimal built from a string.
 */
package tai.mengzhu.circle.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class UnitConverter {

    // 质量单位，grams 为一个单位合多少克
    public enum UnitType {
        EG_MG("毫克", "mg", "0.001"),
        EG_G("克", "g", "1"),
        EG_KG("千克", "kg", "1000"),
        EG_T("吨", "t", "1000000"),
        EG_JIN("斤", "jin", "500"),
        EG_LIANG("两", "liang", "50"),
        EG_LB("磅", "lb", "453.59237"),
        EG_OZ("盎司", "oz", "28.349523125");

        private final String name;
        private final String symbol;
        private final BigDecimal grams;

        UnitType(String name, String symbol, String grams) {
            this.name = name;
            this.symbol = symbol;
            this.grams = new BigDecimal(grams);
        }

        /**
         * Returns the display name, such as "千克"; the enum's own name() still gives the constant,
         * "EG_KG".
         */
        public String getName() {
            return name;
        }

        public String getSymbol() {
            return symbol;
        }
    }

    // 将 value 从 from 换算为 to，四舍五入保留 scale 位小数
    public static BigDecimal convert(BigDecimal value, UnitType from, UnitType to, int scale) {
        // Example, 1.5 g to lb at scale 9: 1.5 × 1 / 453.59237 = 0.0033069339…, rounded half up to
        // 0.003306934. The result always has exactly scale decimals and keeps trailing zeros.
        return value.multiply(from.grams).divide(to.grams, scale, RoundingMode.HALF_UP);
    }
}
