package app.common2;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Coin amounts are shown in wan (10000 coins), cut to two decimals; labels carry their unit. */
public class AdUrlBuilderTest {

    @Test
    public void amountsAreShownInWan() {
        assertEquals("1.5", AdUrlBuilder.formatAmount(15000));
        assertEquals("1.23", AdUrlBuilder.formatAmount(12399));
        assertEquals("0", AdUrlBuilder.formatAmount(0));
        assertEquals("100元", AdUrlBuilder.formatWithUnit(1000000, "元"));
    }
}
