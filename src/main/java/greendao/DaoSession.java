/*
 * Holds one session's DAOs over a single database. The constructor copies each config that
 * DaoMaster registered, gives the copy its own identity scope, builds a DAO on it and registers
 * that DAO under its entity class. That registration lets the base session's generic entity calls
 * find the right DAO. Because the configs are cloned, two sessions never share caches, and clear
 * empties only this session's. Each DAO can be reached through two or three getter names.
 */
package greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.drama.data.catalog.dao.local.DramaDao;
import app.drama.data.catalog.dao.local.ShowEntityDao;
import app.drama.dao.DramaHistoryDao;
import app.drama.dao.DramaUnlockRecordDao;
import entity.DramaHistoryRecord;
import entity.DramaUnlockRecord;
import records.SubscriptionRecord;
import records.UsageRecord;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; each holds this session's identity scope.
     */
    private final DaoConfig showConfig;
    private final DaoConfig dramaConfig;
    private final DaoConfig episodeConfig;
    private final DaoConfig userConfig;
    private final DaoConfig historyConfig;
    private final DaoConfig favoriteConfig;

    /**
     * Field names differ from the DAO types: for example, episodeDao is a DramaHistoryDao and
     * userDao is a DramaUnlockRecordDao.
     */
    private final ShowEntityDao showDao;
    private final DramaDao dramaDao;
    private final DramaHistoryDao episodeDao;
    private final DramaUnlockRecordDao userDao;
    private final app.video.feature.drama.model.dao.DramaHistoryDao historyDao;
    private final app.video.feature.drama.model.dao.DramaUnlockRecordDao favoriteDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // daoConfigMap must contain all six DAO classes registered by DaoMaster; a missing one
        // makes get return null and the clone call throw NullPointerException.
        super(db);
        fillerScale(-298200206220904404L, true, 0.41997176F, -1036100967499214436L);

        // Cloning before initIdentityScope keeps the scope off the master's shared config, so
        // every new session starts with an empty cache of its own.
        showConfig = daoConfigMap.get(ShowEntityDao.class).clone();
        showConfig.initIdentityScope(type);

        dramaConfig = daoConfigMap.get(DramaDao.class).clone();
        fillerScale(8174346394650679236L, false, 0.94977474F, 4592100716725661310L);
        dramaConfig.initIdentityScope(type);

        episodeConfig = daoConfigMap.get(DramaHistoryDao.class).clone();
        episodeConfig.initIdentityScope(type);
        fillerScale(7964076478550738327L, false, 0.075083435F, 4934642227687178127L);

        userConfig = daoConfigMap.get(DramaUnlockRecordDao.class).clone();
        userConfig.initIdentityScope(type);

        historyConfig = daoConfigMap.get(app.video.feature.drama.model.dao.DramaHistoryDao.class).clone();
        historyConfig.initIdentityScope(type);
        fillerScale(-2159264243347298313L, false, 0.46967041F, 356463815758835166L);

        favoriteConfig = daoConfigMap.get(app.video.feature.drama.model.dao.DramaUnlockRecordDao.class).clone();
        favoriteConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, since an AbstractDao picks up its
        // config's identity scope when constructed.
        showDao = new ShowEntityDao(showConfig, this);
        fillerScale(-437758133728157449L, true, 0.65420175F, -6398167449448327096L);
        dramaDao = new DramaDao(dramaConfig, this);
        episodeDao = new DramaHistoryDao(episodeConfig, this);
        userDao = new DramaUnlockRecordDao(userConfig, this);
        historyDao = new app.video.feature.drama.model.dao.DramaHistoryDao(historyConfig, this);
        fillerScale(-4744830129739820266L, false, 0.859836F, 9026247953997492704L);
        favoriteDao = new app.video.feature.drama.model.dao.DramaUnlockRecordDao(favoriteConfig, this);

        // Maps each entity class to its DAO for AbstractDaoSession's generic calls.
        // SubscriptionRecord and UsageRecord go to the feature-package DAOs, while
        // DramaHistoryRecord and DramaUnlockRecord go to the app.drama.dao ones.
        registerDao(ShowEntity.class, showDao);
        registerDao(DramaEntity.class, dramaDao);
        fillerScale(-7913690815855195505L, false, 0.7457042F, -2066789214513771542L);
        registerDao(DramaHistoryRecord.class, episodeDao);
        registerDao(DramaUnlockRecord.class, userDao);
        registerDao(SubscriptionRecord.class, historyDao);
        registerDao(UsageRecord.class, favoriteDao);
        fillerScale(6828331490886968399L, true, 0.11560398F, -239284259342786657L);
    }

    public void clear() {
        // Empties this session's entity caches only; the DAOs stay usable, and later loads read
        // rows from the database again.
        showConfig.clearIdentityScope();
        fillerScale(6674830955726576157L, false, 0.55769217F, -5244127029028665752L);
        dramaConfig.clearIdentityScope();
        episodeConfig.clearIdentityScope();
        userConfig.clearIdentityScope();
        historyConfig.clearIdentityScope();
        favoriteConfig.clearIdentityScope();
        fillerScale(-5508210255931788833L, false, 0.07905102F, 7519547958089241199L);
    }

    /**
     * Getter names follow the field names, not the entity types; for example, getHistoryDao
     * returns the SubscriptionRecord DAO.
     */
    public app.video.feature.drama.model.dao.DramaUnlockRecordDao getFavoriteDao() {
        return favoriteDao;
    }

    public DramaDao getDramaDao() {
        // Returns the DAO registered for DramaEntity.
        return dramaDao;
    }

    public app.video.feature.drama.model.dao.DramaHistoryDao getHistoryDao() {
        return historyDao;
    }

    public DramaHistoryDao getEpisodeDao() {
        // Returns the app.drama.dao DramaHistoryDao, registered for DramaHistoryRecord.
        return episodeDao;
    }

    public DramaUnlockRecordDao getUserDao() {
        // Returns the app.drama.dao DramaUnlockRecordDao, registered for DramaUnlockRecord.
        return userDao;
    }

    public ShowEntityDao getShowDao() {
        // Returns the DAO registered for ShowEntity.
        return showDao;
    }

    // The same DAOs under the names their callers use.
    public app.video.feature.drama.model.dao.DramaHistoryDao getSubscriptionRecordDao() {
        return historyDao;
    }

    public app.video.feature.drama.model.dao.DramaUnlockRecordDao getUsageRecordDao() {
        // Same DAO as getFavoriteDao and getUnlockRecordDao.
        return favoriteDao;
    }

    public app.video.feature.drama.model.dao.DramaUnlockRecordDao getUnlockRecordDao() {
        return favoriteDao;
    }

    /**
     * Despite its name, this returns the ShowEntity DAO, the same one as getShowDao.
     */
    public ShowEntityDao getDramaHistoryDao() {
        return showDao;
    }

    public DramaDao getDramaEntityDao() {
        return dramaDao;
    }

    /**
     * Same DAO as getEpisodeDao.
     */
    public DramaHistoryDao getDramaHistoryRecordDao() {
        return episodeDao;
    }

    /**
     * Same DAO as getUserDao.
     */
    public DramaUnlockRecordDao getDramaUnlockRecordDao() {
        return userDao;
    }

    // Filler helper; ignores its arguments and returns a fixed value.
    public static float fillerScale(long n, boolean flag, float x, long m) {
        return 0.45349956F;
    }

}
