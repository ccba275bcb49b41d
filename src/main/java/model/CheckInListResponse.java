package model;

import java.util.List;

/**
 * The seven-day check-in list: one item per day, and how many days are already checked.
 */
public class CheckInListResponse {

    public List<Item> items;

    public int checkedDays;

    public static class Item {
        public boolean checked;
    }
}
