/*
 * Pairs a UnitConverter unit type with an optional BigDecimal; MeasuringAdapetr uses the unit both
 * for conversion and for each row's label.
 */
package tai.mengzhu.circle.entity;

import java.math.BigDecimal;

import tai.mengzhu.circle.util.UnitConverter;

public class Namemolde {
    private UnitConverter.UnitType name;
    /**
     * Null until setBm is called.
     */
    private BigDecimal bm;
    public Namemolde(UnitConverter.UnitType name) {
        this.name = name;
    }

    public BigDecimal getBm() {
        return bm;
    }

    public UnitConverter.UnitType getName() {
        return name;
    }

    public void setBm(BigDecimal bm) {
        this.bm = bm;
    }

    public void setName(UnitConverter.UnitType name) {
        this.name = name;
    }
}
