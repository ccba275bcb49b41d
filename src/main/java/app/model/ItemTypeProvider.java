package app.model;

import java.util.List;

/**
 * The app server's withdraw list: the amounts a user can withdraw.
 */
public class ItemTypeProvider {
    public List<WithdrawItem> items;
}
