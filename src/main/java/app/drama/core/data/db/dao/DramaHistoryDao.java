package app.drama.core.data.db.dao;

import org.greenrobot.greendao.internal.DaoConfig;

import app.drama.data.catalog.dao.local.ShowEntityDao;

/**
 * The show (CDP history) table under the name its readers use; its Properties are ShowEntityDao's.
 */
public class DramaHistoryDao extends ShowEntityDao {

    public DramaHistoryDao(DaoConfig config) {
        super(config);
    }
}
