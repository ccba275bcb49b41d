package model;

import java.util.List;

/**
 * A page of compilations from the CDP content server; coin is the amount a reward request granted.
 */
public class AppConfig {

    public List<DramaItem> dramas;

    public int coin;
}
