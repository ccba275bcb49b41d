/*
 * Per-session holder of the single UserRingModelDao. The constructor clones the master's shared
 * DaoConfig, gives the clone its own identity scope of the requested type and registers the DAO
 * for CallRecord. The map must contain UserRingModelDao.class, which the UserRingDaoMaster
 * constructor registers; without that entry the clone call throws NullPointerException.
 */
package app.call;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class UserRingModelDaoSession extends AbstractDaoSession {

    private final DaoConfig userRingModelDaoConfig;

    private final UserRingModelDao userRingModelDao;

    public UserRingModelDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        userRingModelDaoConfig = daoConfigMap.get(UserRingModelDao.class).clone();
        userRingModelDaoConfig.initIdentityScope(type);

        userRingModelDao = new UserRingModelDao(userRingModelDaoConfig, this);

        registerDao(CallRecord.class, userRingModelDao);
    }
    
    /**
     * Empties only this session's cached entities, because the scope belongs to the cloned config.
     */
    public void clear() {
        userRingModelDaoConfig.clearIdentityScope();
    }

    public UserRingModelDao getUserRingModelDao() {
        return userRingModelDao;
    }

}
